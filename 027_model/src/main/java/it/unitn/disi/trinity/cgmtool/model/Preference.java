package it.unitn.disi.trinity.cgmtool.model;

/**
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.Preference#getSource  <em>Source</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.Preference#getTarget  <em>Target</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.Preference#getPriority  <em>Priority</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage
 */
public interface Preference extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Either end may be an ElementNode or a RefinementNode, since both are Preferable.
	 */
	Preferable getSource();
	
	void setSource(Preferable value);
	
	Preferable getTarget();
	
	void setTarget(Preferable value);
	
	/**
	 * Each preference carries its own int priority.
	 */
	int getPriority();
	
	void setPriority(int value);
	
} // Preference
