package it.unitn.disi.sweng.secbpmn.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Separation Of Duty</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSeparationOfDuty()
 * @model
 * @generated
 */
public interface SeparationOfDuty extends SecurityAnnotation{
	/**
	 * Returns the value of the '<em><b>Dynamic</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Dynamic</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dynamic</em>' attribute.
	 * @see #setDynamic(boolean)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSeparationOfDuty_Dynamic()
	 * @model
	 * @generated
	 */
	boolean isDynamic();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty#isDynamic <em>Dynamic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Dynamic</em>' attribute.
	 * @see #isDynamic()
	 * @generated
	 */
	void setDynamic(boolean value);

} // SeparationOfDuty
