package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTRelation;

/**
 * A representation of the model object '<em><b>Sequence Flow</b></em>'.
 * 
 * The model <code>it.unitn.disi.sweng.secbpmn.model.SequenceFlow</code> represents the relationship between the flow elements (e.g., Activities, GateWays, Events ...) in the process. It can be derivated by the <code>it.unitn.disi.sweng.gmt.model.GMTRelation</code>. It is composed of the following sub-element:
 * <ul>
 * <li><code>defaultFlow</code>: Attribute of the type <code>Boolean</code>, which denoted if the source of the <li><code>SequenceFlow</code> has more than one outgoing <code>SequenceFlow</code>, If this attribute value is true then this <code>SequenceFlow</code> is by default chosen as the <code>SequenceFlow</code> to take ;
 * <li><code>name</code>: Attribute of type <code>String</code> specifying the label of the <code>SequenceFlow</code>. </li>
 * </ul>
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSequenceFlow()
 * @model
 * @generated
 */
public interface SequenceFlow extends GMTRelation, SecBpmnElement {
	/**
	 * Returns the value of the '<em><b>Default Flow</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * The attribute <code>defaultFlow</code> of the model <code>SequenceFlow</code> denotes if the source of the <code>SequenceFlow</code> has more than one outgoing <code>SequenceFlow</code>, If this attribute value is true then this <code>SequenceFlow</code> is by default chosen as the <code>SequenceFlow</code> to take ;
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Default Flow</em>' attribute.
	 * @see #setDefaultFlow(boolean)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSequenceFlow_DefaultFlow()
	 * @model
	 * @generated
	 */
	boolean isDefaultFlow();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow#isDefaultFlow <em>Default Flow</em>}' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Flow</em>' attribute.
	 * @see #isDefaultFlow()
	 * @generated
	 */
	void setDefaultFlow(boolean value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * The attribute <code>name</code> of the model <code>SequenceFlow</code> specifies the label of the <code>SequenceFlow</code>;
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getSequenceFlow_Name()
	 * @model
	 * @generated NOT
	 */
	String getName();

	/**
	 * Sets the value of the '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow#getName <em>Name</em>}' attribute.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // SequenceFlow
