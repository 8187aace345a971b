package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Domain Assumption Node</b></em>'. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getDomainAssumptionNode()
 * @model
 * @generated
 */
public interface DomainAssumptionNode extends ElementNode, NonIntermediateCGMNode {
	
	String copyright = "Sample Institute " + "2014";
	
} // DomainAssumptionNode
