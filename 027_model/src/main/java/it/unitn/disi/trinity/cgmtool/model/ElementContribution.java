package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> 
 * A representation of the model object '<em><b>Element Contribution</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.ElementContribution#getType <em>Type</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.ElementContribution#getSourceContribution <em>Source Contribution</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.ElementContribution#getTargetContribution <em>Target Contribution</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getElementContribution()
 */
public interface ElementContribution extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
	
	ElementContributionType getType();
	
	void setType(ElementContributionType value);
	
	/**
	 * Returns the value of the '<em><b>Source Contribution</b></em>' reference.
	 *
	 * @return ElementNode
	 */
	ElementNode getSourceContribution();
	
	/**
	 * Both ends are ElementNode, so a RefinementNode can be neither the source nor the target of a
	 * contribution.
	 */
	void setSourceContribution(ElementNode value);

	/**
	 * Returns the value of the '<em><b>Target Contribution</b></em>' reference.
	 *
	 * @return ElementNode
	 */
	ElementNode getTargetContribution();
	
	/**
	 * ElementNode exposes the other side of this relation through getOutgoingContribution and
	 * getIncomingContribution.
	 */
	void setTargetContribution(ElementNode value);
} // ElementContribution
