package it.unitn.disi.sweng.secbpmn.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sub Process</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isIsAdHoc <em>Is Ad Hoc</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSubProcess()
 * @model annotation="it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation correspondingClass='SubProcess'"
 * @generated
 */
public interface SubProcess extends Activity {
	/**
	 * Returns the value of the '<em><b>Triggered By Event</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Triggered By Event</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggered By Event</em>' attribute.
	 * @see #setTriggeredByEvent(boolean)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSubProcess_TriggeredByEvent()
	 * @model
	 * @generated
	 */
	boolean isTriggeredByEvent();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Triggered By Event</em>' attribute.
	 * @see #isTriggeredByEvent()
	 * @generated
	 */
	void setTriggeredByEvent(boolean value);

	/**
	 * Returns the value of the '<em><b>Is Ad Hoc</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Is Ad Hoc</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Ad Hoc</em>' attribute.
	 * @see #setIsAdHoc(boolean)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSubProcess_IsAdHoc()
	 * @model
	 * @generated
	 */
	boolean isIsAdHoc();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isIsAdHoc <em>Is Ad Hoc</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Is Ad Hoc</em>' attribute.
	 * @see #isIsAdHoc()
	 * @generated
	 */
	void setIsAdHoc(boolean value);

} // SubProcess
