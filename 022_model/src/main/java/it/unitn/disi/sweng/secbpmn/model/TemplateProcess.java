package it.unitn.disi.sweng.secbpmn.model;

/**
 * A representation of the model object '<em><b>Template Process</b></em>'.
 *
 * The model <code>it.unitn.disi.sweng.secbpmn.model.TemplateProcess</code> is same as the  <code>it.unitn.disi.sweng.secbpmn.model.Process</code>. The only difference is that is also contains an attribute <code>templateId<a href="#getTemplateId"></a></code> that distinguishes the process in a pool of processes.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.TemplateProcess#getTemplateId <em>Template Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getTemplateProcess()
 * @model
 * @generated
 */
public interface TemplateProcess extends Process {
	/**
	 * Returns the value of the '<em><b>Template Id</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * The attribute <code>templateId<a href="#getTemplateId"></a></code> distinguishes the process in a pool of processes.
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Template Id</em>' attribute.
	 * @see #setTemplateId(String)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getTemplateProcess_TemplateId()
	 * @model required="true"
	 * @generated
	 */
	String getTemplateId();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.TemplateProcess#getTemplateId <em>Template Id</em>}' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Template Id</em>' attribute.
	 * @see #getTemplateId()
	 * @generated
	 */
	void setTemplateId(String value);

} // TemplateProcess
