/*
 * Link joining two RefinementNode objects; RefinementNode exposes such bindings through its
 * getOutgoingBinding and getIncomingBinding lists.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getRefinementBinding()
 */
public interface RefinementBinding extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
	
	RefinementNode getBindingSource();
	
	void setBindingSource(RefinementNode value);
	
	RefinementNode getTargetBinding();
	
	void setTargetBinding(RefinementNode value);
	
}
