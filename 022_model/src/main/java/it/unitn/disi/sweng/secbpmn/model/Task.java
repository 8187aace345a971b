package it.unitn.disi.sweng.secbpmn.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Task</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.Task#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getTask()
 * @model annotation="it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation correspondingClass='Task'"
 * @generated
 */
public interface Task extends Activity {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The default value is <code>"Default"</code>.
	 * The literals are from the enumeration {@link it.unitn.disi.sweng.secbpmn.model.TaskType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see it.unitn.disi.sweng.secbpmn.model.TaskType
	 * @see #setType(TaskType)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getTask_Type()
	 * @model default="Default"
	 * @generated
	 */
	TaskType getType();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.Task#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see it.unitn.disi.sweng.secbpmn.model.TaskType
	 * @see #getType()
	 * @generated
	 */
	void setType(TaskType value);
	
	/**
	 * Returns a textual description of the security annotation used.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model dataType=""
	 *        annotation="http://www.eclipse.org/emf/2002/GenModel body='return DESCRIPTION;'"
	 * @generated NOT
	 */
	@Override
	String getDescription();

} // Task
