package it.unitn.disi.sweng.secbpmn.model.meta;

import it.unitn.disi.sweng.secbpmn.model.Accountability;
import it.unitn.disi.sweng.secbpmn.model.Association;
import it.unitn.disi.sweng.secbpmn.model.Auditability;
import it.unitn.disi.sweng.secbpmn.model.Authenticity;
import it.unitn.disi.sweng.secbpmn.model.Availability;
import it.unitn.disi.sweng.secbpmn.model.BindOfDuty;
import it.unitn.disi.sweng.secbpmn.model.BoundaryEvent;
import it.unitn.disi.sweng.secbpmn.model.BpmnNote;
import it.unitn.disi.sweng.secbpmn.model.BpmnNoteColor;
import it.unitn.disi.sweng.secbpmn.model.CallActivity;
import it.unitn.disi.sweng.secbpmn.model.CatchEvent;
import it.unitn.disi.sweng.secbpmn.model.ComplexGateway;
import it.unitn.disi.sweng.secbpmn.model.Confidentiality;
import it.unitn.disi.sweng.secbpmn.model.DataAssociation;
import it.unitn.disi.sweng.secbpmn.model.DataInput;
import it.unitn.disi.sweng.secbpmn.model.DataItems;
import it.unitn.disi.sweng.secbpmn.model.DataObject;
import it.unitn.disi.sweng.secbpmn.model.DataOutput;
import it.unitn.disi.sweng.secbpmn.model.DataStore;
import it.unitn.disi.sweng.secbpmn.model.EndEvent;
import it.unitn.disi.sweng.secbpmn.model.Enforcer;
import it.unitn.disi.sweng.secbpmn.model.EventBasedGateway;
import it.unitn.disi.sweng.secbpmn.model.EventDefinition;
import it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.ExecutionSpecification;
import it.unitn.disi.sweng.secbpmn.model.FlowNode;
import it.unitn.disi.sweng.secbpmn.model.Frequency;
import it.unitn.disi.sweng.secbpmn.model.FrequencyPeriod;
import it.unitn.disi.sweng.secbpmn.model.Group;
import it.unitn.disi.sweng.secbpmn.model.Import;
import it.unitn.disi.sweng.secbpmn.model.InclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.Information;
import it.unitn.disi.sweng.secbpmn.model.Integrity;
import it.unitn.disi.sweng.secbpmn.model.Lane;
import it.unitn.disi.sweng.secbpmn.model.LoopCharacteristic;
import it.unitn.disi.sweng.secbpmn.model.Message;
import it.unitn.disi.sweng.secbpmn.model.MessageFlow;
import it.unitn.disi.sweng.secbpmn.model.MessageRef;
import it.unitn.disi.sweng.secbpmn.model.NonDelegation;
import it.unitn.disi.sweng.secbpmn.model.NonRepudiation;
import it.unitn.disi.sweng.secbpmn.model.ParallelGateway;
import it.unitn.disi.sweng.secbpmn.model.Participant;
import it.unitn.disi.sweng.secbpmn.model.Privacy;
import it.unitn.disi.sweng.secbpmn.model.Reader;
import it.unitn.disi.sweng.secbpmn.model.SecBpmnElement;
import it.unitn.disi.sweng.secbpmn.model.SecurityAssociation;
import it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty;
import it.unitn.disi.sweng.secbpmn.model.SequenceFlow;
import it.unitn.disi.sweng.secbpmn.model.StartEvent;
import it.unitn.disi.sweng.secbpmn.model.SubProcess;
import it.unitn.disi.sweng.secbpmn.model.Task;
import it.unitn.disi.sweng.secbpmn.model.TaskType;
import it.unitn.disi.sweng.secbpmn.model.TemplateProcess;
import it.unitn.disi.sweng.secbpmn.model.ThrowEvent;
import it.unitn.disi.sweng.secbpmn.model.User;
import it.unitn.disi.sweng.secbpmn.model.Writer;
import it.unitn.disi.sweng.secbpmn.model.impl.SecBPMNFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage
 * @generated
 */
public interface SecBPMNFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	SecBPMNFactory eINSTANCE = SecBPMNFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Process</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Process</em>'.
	 * @generated
	 */
	it.unitn.disi.sweng.secbpmn.model.Process createProcess();

	/**
	 * Returns a new object of class '<em>Template Process</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Template Process</em>'.
	 * @generated
	 */
	TemplateProcess createTemplateProcess();

	/**
	 * Returns a new object of class '<em>SecBpmn Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>SecBpmn Element</em>'.
	 * @generated
	 */
	SecBpmnElement createSecBpmnElement();

	/**
	 * Returns a new object of class '<em>Participant</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Participant</em>'.
	 * @generated
	 */
	Participant createParticipant();

	/**
	 * Returns a new object of class '<em>Lane</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Lane</em>'.
	 * @generated
	 */
	Lane createLane();

	/**
	 * Returns a new object of class '<em>Flow Node</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Flow Node</em>'.
	 * @generated
	 */
	FlowNode createFlowNode();

	/**
	 * Returns a new object of class '<em>Task</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Task</em>'.
	 * @generated
	 */
	Task createTask();

	/**
	 * Returns a new object of class '<em>Call Activity</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Call Activity</em>'.
	 * @generated
	 */
	CallActivity createCallActivity();

	/**
	 * Returns a new object of class '<em>Sub Process</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sub Process</em>'.
	 * @generated
	 */
	SubProcess createSubProcess();

	/**
	 * Returns a new object of class '<em>Catch Event</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Catch Event</em>'.
	 * @generated
	 */
	CatchEvent createCatchEvent();

	/**
	 * Returns a new object of class '<em>Throw Event</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Throw Event</em>'.
	 * @generated
	 */
	ThrowEvent createThrowEvent();

	/**
	 * Returns a new object of class '<em>Start Event</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Start Event</em>'.
	 * @generated
	 */
	StartEvent createStartEvent();

	/**
	 * Returns a new object of class '<em>End Event</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>End Event</em>'.
	 * @generated
	 */
	EndEvent createEndEvent();

	/**
	 * Returns a new object of class '<em>Boundary Event</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Boundary Event</em>'.
	 * @generated
	 */
	BoundaryEvent createBoundaryEvent();

	/**
	 * Returns a new object of class '<em>Exclusive Gateway</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Exclusive Gateway</em>'.
	 * @generated
	 */
	ExclusiveGateway createExclusiveGateway();

	/**
	 * Returns a new object of class '<em>Inclusive Gateway</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Inclusive Gateway</em>'.
	 * @generated
	 */
	InclusiveGateway createInclusiveGateway();

	/**
	 * Returns a new object of class '<em>Parallel Gateway</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Parallel Gateway</em>'.
	 * @generated
	 */
	ParallelGateway createParallelGateway();

	/**
	 * Returns a new object of class '<em>Complex Gateway</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Complex Gateway</em>'.
	 * @generated
	 */
	ComplexGateway createComplexGateway();

	/**
	 * Returns a new object of class '<em>Event Based Gateway</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Event Based Gateway</em>'.
	 * @generated
	 */
	EventBasedGateway createEventBasedGateway();

	/**
	 * Returns a new object of class '<em>Data Items</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Items</em>'.
	 * @generated
	 */
	DataItems createDataItems();

	/**
	 * Returns a new object of class '<em>Data Object</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Object</em>'.
	 * @generated
	 */
	DataObject createDataObject();

	/**
	 * Returns a new object of class '<em>Data Store</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Store</em>'.
	 * @generated
	 */
	DataStore createDataStore();

	/**
	 * Returns a new object of class '<em>Data Input</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Input</em>'.
	 * @generated
	 */
	DataInput createDataInput();

	/**
	 * Returns a new object of class '<em>Data Output</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Output</em>'.
	 * @generated
	 */
	DataOutput createDataOutput();

	/**
	 * Returns a new object of class '<em>Message</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Message</em>'.
	 * @generated
	 */
	Message createMessage();

	/**
	 * Returns a new object of class '<em>Message Ref</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Message Ref</em>'.
	 * @generated
	 */
	MessageRef createMessageRef();

	/**
	 * Returns a new object of class '<em>Sequence Flow</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sequence Flow</em>'.
	 * @generated
	 */
	SequenceFlow createSequenceFlow();

	/**
	 * Returns a new object of class '<em>Message Flow</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Message Flow</em>'.
	 * @generated
	 */
	MessageFlow createMessageFlow();

	/**
	 * Returns a new object of class '<em>Association</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Association</em>'.
	 * @generated
	 */
	Association createAssociation();

	/**
	 * Returns a new object of class '<em>Data Association</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Association</em>'.
	 * @generated
	 */
	DataAssociation createDataAssociation();

	/**
	 * Returns a new object of class '<em>Security Association</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Security Association</em>'.
	 * @generated
	 */
	SecurityAssociation createSecurityAssociation();

	/**
	 * Returns a new object of class '<em>Accountability</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Accountability</em>'.
	 * @generated
	 */
	Accountability createAccountability();

	/**
	 * Returns a new object of class '<em>Auditability</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Auditability</em>'.
	 * @generated
	 */
	Auditability createAuditability();

	/**
	 * Returns a new object of class '<em>Authenticity</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Authenticity</em>'.
	 * @generated
	 */
	Authenticity createAuthenticity();

	/**
	 * Returns a new object of class '<em>Availability</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Availability</em>'.
	 * @generated
	 */
	Availability createAvailability();

	/**
	 * Returns a new object of class '<em>Confidentiality</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Confidentiality</em>'.
	 * @generated
	 */
	Confidentiality createConfidentiality();

	/**
	 * Returns a new object of class '<em>Integrity</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Integrity</em>'.
	 * @generated
	 */
	Integrity createIntegrity();

	/**
	 * Returns a new object of class '<em>Non Repudiation</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Non Repudiation</em>'.
	 * @generated
	 */
	NonRepudiation createNonRepudiation();

	/**
	 * Returns a new object of class '<em>Privacy</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Privacy</em>'.
	 * @generated
	 */
	Privacy createPrivacy();

	/**
	 * Returns a new object of class '<em>Bind Of Duty</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Bind Of Duty</em>'.
	 * @generated
	 */
	BindOfDuty createBindOfDuty();

	/**
	 * Returns a new object of class '<em>Separation Of Duty</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Separation Of Duty</em>'.
	 * @generated
	 */
	SeparationOfDuty createSeparationOfDuty();

	/**
	 * Returns a new object of class '<em>Non Delegation</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Non Delegation</em>'.
	 * @generated
	 */
	NonDelegation createNonDelegation();

	/**
	 * Returns a new object of class '<em>Note</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Note</em>'.
	 * @generated
	 */
	BpmnNote createBpmnNote();

	/**
	 * Returns a new object of class '<em>Group</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Group</em>'.
	 * @generated
	 */
	Group createGroup();

	/**
	 * Returns a new object of class '<em>Import</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Import</em>'.
	 * @generated
	 */
	Import createImport();

	/**
	 * Returns a new object of class '<em>Enforcer</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Enforcer</em>'.
	 * @generated
	 */
	Enforcer createEnforcer();

	/**
	 * Returns a new object of class '<em>User</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>User</em>'.
	 * @generated
	 */
	User createUser();

	/**
	 * Returns a new object of class '<em>Writer</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Writer</em>'.
	 * @generated
	 */
	Writer createWriter();

	/**
	 * Returns a new object of class '<em>Reader</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Reader</em>'.
	 * @generated
	 */
	Reader createReader();

	/**
	 * Returns a new object of class '<em>Information</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Information</em>'.
	 * @generated
	 */
	Information createInformation();

	/**
	 * Returns a new object of class '<em>Frequency</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Frequency</em>'.
	 * @generated
	 */
	Frequency createFrequency();

	/**
	 * Returns the '<em>Event Definition</em>' value for the given literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EventDefinition createEventDefinition(String literal);

	/**
	 * Converts the given '<em>Event Definition</em>' to its string form. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	String convertEventDefinition(EventDefinition instance);

	/**
	 * Returns the '<em>Task Type</em>' value for the given literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TaskType createTaskType(String literal);

	/**
	 * Converts the given '<em>Task Type</em>' to its string form. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	String convertTaskType(TaskType instance);

	/**
	 * Returns the '<em>Note Color</em>' value for the given literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BpmnNoteColor createBpmnNoteColor(String literal);

	/**
	 * Converts the given '<em>Note Color</em>' to its string form. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	String convertBpmnNoteColor(BpmnNoteColor instance);

	/**
	 * Returns the '<em>Frequency Period</em>' value for the given literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	FrequencyPeriod createFrequencyPeriod(String literal);

	/**
	 * Converts the given '<em>Frequency Period</em>' to its string form. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	String convertFrequencyPeriod(FrequencyPeriod instance);

	/**
	 * Returns the '<em>Execution Specification</em>' value for the given literal. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ExecutionSpecification createExecutionSpecification(String literal);

	/**
	 * Converts the given '<em>Execution Specification</em>' to its string form.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String convertExecutionSpecification(ExecutionSpecification instance);

	/**
	 * Returns the '<em>Loop Characteristic</em>' value for the given literal. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	LoopCharacteristic createLoopCharacteristic(String literal);

	/**
	 * Converts the given '<em>Loop Characteristic</em>' to its string form.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String convertLoopCharacteristic(LoopCharacteristic instance);

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SecBPMNPackage getSecBPMNPackage();

} //SecBPMNFactory
