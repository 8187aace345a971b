package it.unitn.disi.sweng.secbpmn.model.util;

import it.unitn.disi.sweng.gmt.model.GMTElement;
import it.unitn.disi.sweng.gmt.model.GMTNamedNode;
import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.Note;
import it.unitn.disi.sweng.secbpmn.model.Accountability;
import it.unitn.disi.sweng.secbpmn.model.Activity;
import it.unitn.disi.sweng.secbpmn.model.Association;
import it.unitn.disi.sweng.secbpmn.model.Auditability;
import it.unitn.disi.sweng.secbpmn.model.Authenticity;
import it.unitn.disi.sweng.secbpmn.model.Availability;
import it.unitn.disi.sweng.secbpmn.model.BindOfDuty;
import it.unitn.disi.sweng.secbpmn.model.BoundaryEvent;
import it.unitn.disi.sweng.secbpmn.model.BpmnNote;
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
import it.unitn.disi.sweng.secbpmn.model.Event;
import it.unitn.disi.sweng.secbpmn.model.EventBasedGateway;
import it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.FlowNode;
import it.unitn.disi.sweng.secbpmn.model.Frequency;
import it.unitn.disi.sweng.secbpmn.model.Gateway;
import it.unitn.disi.sweng.secbpmn.model.Group;
import it.unitn.disi.sweng.secbpmn.model.Import;
import it.unitn.disi.sweng.secbpmn.model.InclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.Information;
import it.unitn.disi.sweng.secbpmn.model.Integrity;
import it.unitn.disi.sweng.secbpmn.model.Lane;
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
import it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation;
import it.unitn.disi.sweng.secbpmn.model.SecurityAssociation;
import it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty;
import it.unitn.disi.sweng.secbpmn.model.SequenceFlow;
import it.unitn.disi.sweng.secbpmn.model.StartEvent;
import it.unitn.disi.sweng.secbpmn.model.SubProcess;
import it.unitn.disi.sweng.secbpmn.model.Task;
import it.unitn.disi.sweng.secbpmn.model.TemplateProcess;
import it.unitn.disi.sweng.secbpmn.model.ThrowEvent;
import it.unitn.disi.sweng.secbpmn.model.User;
import it.unitn.disi.sweng.secbpmn.model.Writer;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage
 * @generated
 */
public class SecBPMNSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SecBPMNPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SecBPMNSwitch() {
		if (modelPackage == null) {
			modelPackage = SecBPMNPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SecBPMNPackage.PROCESS: {
				it.unitn.disi.sweng.secbpmn.model.Process process = (it.unitn.disi.sweng.secbpmn.model.Process)theEObject;
				T result = caseProcess(process);
				if (result == null) result = caseGMTNamedNode(process);
				if (result == null) result = caseSecBpmnElement(process);
				if (result == null) result = caseGMTNode(process);
				if (result == null) result = caseGMTElement(process);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.TEMPLATE_PROCESS: {
				TemplateProcess templateProcess = (TemplateProcess)theEObject;
				T result = caseTemplateProcess(templateProcess);
				if (result == null) result = caseProcess(templateProcess);
				if (result == null) result = caseGMTNamedNode(templateProcess);
				if (result == null) result = caseSecBpmnElement(templateProcess);
				if (result == null) result = caseGMTNode(templateProcess);
				if (result == null) result = caseGMTElement(templateProcess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SEC_BPMN_ELEMENT: {
				SecBpmnElement secBpmnElement = (SecBpmnElement)theEObject;
				T result = caseSecBpmnElement(secBpmnElement);
				if (result == null) result = caseGMTElement(secBpmnElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.PARTICIPANT: {
				Participant participant = (Participant)theEObject;
				T result = caseParticipant(participant);
				if (result == null) result = caseGMTNamedNode(participant);
				if (result == null) result = caseSecBpmnElement(participant);
				if (result == null) result = caseGMTNode(participant);
				if (result == null) result = caseGMTElement(participant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.LANE: {
				Lane lane = (Lane)theEObject;
				T result = caseLane(lane);
				if (result == null) result = caseGMTNamedNode(lane);
				if (result == null) result = caseSecBpmnElement(lane);
				if (result == null) result = caseGMTNode(lane);
				if (result == null) result = caseGMTElement(lane);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.FLOW_NODE: {
				FlowNode flowNode = (FlowNode)theEObject;
				T result = caseFlowNode(flowNode);
				if (result == null) result = caseGMTNamedNode(flowNode);
				if (result == null) result = caseSecBpmnElement(flowNode);
				if (result == null) result = caseGMTNode(flowNode);
				if (result == null) result = caseGMTElement(flowNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.ACTIVITY: {
				Activity activity = (Activity)theEObject;
				T result = caseActivity(activity);
				if (result == null) result = caseFlowNode(activity);
				if (result == null) result = caseGMTNamedNode(activity);
				if (result == null) result = caseSecBpmnElement(activity);
				if (result == null) result = caseGMTNode(activity);
				if (result == null) result = caseGMTElement(activity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.TASK: {
				Task task = (Task)theEObject;
				T result = caseTask(task);
				if (result == null) result = caseActivity(task);
				if (result == null) result = caseFlowNode(task);
				if (result == null) result = caseGMTNamedNode(task);
				if (result == null) result = caseSecBpmnElement(task);
				if (result == null) result = caseGMTNode(task);
				if (result == null) result = caseGMTElement(task);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.CALL_ACTIVITY: {
				CallActivity callActivity = (CallActivity)theEObject;
				T result = caseCallActivity(callActivity);
				if (result == null) result = caseActivity(callActivity);
				if (result == null) result = caseFlowNode(callActivity);
				if (result == null) result = caseGMTNamedNode(callActivity);
				if (result == null) result = caseSecBpmnElement(callActivity);
				if (result == null) result = caseGMTNode(callActivity);
				if (result == null) result = caseGMTElement(callActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SUB_PROCESS: {
				SubProcess subProcess = (SubProcess)theEObject;
				T result = caseSubProcess(subProcess);
				if (result == null) result = caseActivity(subProcess);
				if (result == null) result = caseFlowNode(subProcess);
				if (result == null) result = caseGMTNamedNode(subProcess);
				if (result == null) result = caseSecBpmnElement(subProcess);
				if (result == null) result = caseGMTNode(subProcess);
				if (result == null) result = caseGMTElement(subProcess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.EVENT: {
				Event event = (Event)theEObject;
				T result = caseEvent(event);
				if (result == null) result = caseFlowNode(event);
				if (result == null) result = caseGMTNamedNode(event);
				if (result == null) result = caseSecBpmnElement(event);
				if (result == null) result = caseGMTNode(event);
				if (result == null) result = caseGMTElement(event);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.CATCH_EVENT: {
				CatchEvent catchEvent = (CatchEvent)theEObject;
				T result = caseCatchEvent(catchEvent);
				if (result == null) result = caseEvent(catchEvent);
				if (result == null) result = caseFlowNode(catchEvent);
				if (result == null) result = caseGMTNamedNode(catchEvent);
				if (result == null) result = caseSecBpmnElement(catchEvent);
				if (result == null) result = caseGMTNode(catchEvent);
				if (result == null) result = caseGMTElement(catchEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.THROW_EVENT: {
				ThrowEvent throwEvent = (ThrowEvent)theEObject;
				T result = caseThrowEvent(throwEvent);
				if (result == null) result = caseEvent(throwEvent);
				if (result == null) result = caseFlowNode(throwEvent);
				if (result == null) result = caseGMTNamedNode(throwEvent);
				if (result == null) result = caseSecBpmnElement(throwEvent);
				if (result == null) result = caseGMTNode(throwEvent);
				if (result == null) result = caseGMTElement(throwEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.START_EVENT: {
				StartEvent startEvent = (StartEvent)theEObject;
				T result = caseStartEvent(startEvent);
				if (result == null) result = caseCatchEvent(startEvent);
				if (result == null) result = caseEvent(startEvent);
				if (result == null) result = caseFlowNode(startEvent);
				if (result == null) result = caseGMTNamedNode(startEvent);
				if (result == null) result = caseSecBpmnElement(startEvent);
				if (result == null) result = caseGMTNode(startEvent);
				if (result == null) result = caseGMTElement(startEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.END_EVENT: {
				EndEvent endEvent = (EndEvent)theEObject;
				T result = caseEndEvent(endEvent);
				if (result == null) result = caseThrowEvent(endEvent);
				if (result == null) result = caseEvent(endEvent);
				if (result == null) result = caseFlowNode(endEvent);
				if (result == null) result = caseGMTNamedNode(endEvent);
				if (result == null) result = caseSecBpmnElement(endEvent);
				if (result == null) result = caseGMTNode(endEvent);
				if (result == null) result = caseGMTElement(endEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.BOUNDARY_EVENT: {
				BoundaryEvent boundaryEvent = (BoundaryEvent)theEObject;
				T result = caseBoundaryEvent(boundaryEvent);
				if (result == null) result = caseEvent(boundaryEvent);
				if (result == null) result = caseFlowNode(boundaryEvent);
				if (result == null) result = caseGMTNamedNode(boundaryEvent);
				if (result == null) result = caseSecBpmnElement(boundaryEvent);
				if (result == null) result = caseGMTNode(boundaryEvent);
				if (result == null) result = caseGMTElement(boundaryEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.GATEWAY: {
				Gateway gateway = (Gateway)theEObject;
				T result = caseGateway(gateway);
				if (result == null) result = caseFlowNode(gateway);
				if (result == null) result = caseGMTNamedNode(gateway);
				if (result == null) result = caseSecBpmnElement(gateway);
				if (result == null) result = caseGMTNode(gateway);
				if (result == null) result = caseGMTElement(gateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.EXCLUSIVE_GATEWAY: {
				ExclusiveGateway exclusiveGateway = (ExclusiveGateway)theEObject;
				T result = caseExclusiveGateway(exclusiveGateway);
				if (result == null) result = caseGateway(exclusiveGateway);
				if (result == null) result = caseFlowNode(exclusiveGateway);
				if (result == null) result = caseGMTNamedNode(exclusiveGateway);
				if (result == null) result = caseSecBpmnElement(exclusiveGateway);
				if (result == null) result = caseGMTNode(exclusiveGateway);
				if (result == null) result = caseGMTElement(exclusiveGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.INCLUSIVE_GATEWAY: {
				InclusiveGateway inclusiveGateway = (InclusiveGateway)theEObject;
				T result = caseInclusiveGateway(inclusiveGateway);
				if (result == null) result = caseGateway(inclusiveGateway);
				if (result == null) result = caseFlowNode(inclusiveGateway);
				if (result == null) result = caseGMTNamedNode(inclusiveGateway);
				if (result == null) result = caseSecBpmnElement(inclusiveGateway);
				if (result == null) result = caseGMTNode(inclusiveGateway);
				if (result == null) result = caseGMTElement(inclusiveGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.PARALLEL_GATEWAY: {
				ParallelGateway parallelGateway = (ParallelGateway)theEObject;
				T result = caseParallelGateway(parallelGateway);
				if (result == null) result = caseGateway(parallelGateway);
				if (result == null) result = caseFlowNode(parallelGateway);
				if (result == null) result = caseGMTNamedNode(parallelGateway);
				if (result == null) result = caseSecBpmnElement(parallelGateway);
				if (result == null) result = caseGMTNode(parallelGateway);
				if (result == null) result = caseGMTElement(parallelGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.COMPLEX_GATEWAY: {
				ComplexGateway complexGateway = (ComplexGateway)theEObject;
				T result = caseComplexGateway(complexGateway);
				if (result == null) result = caseGateway(complexGateway);
				if (result == null) result = caseFlowNode(complexGateway);
				if (result == null) result = caseGMTNamedNode(complexGateway);
				if (result == null) result = caseSecBpmnElement(complexGateway);
				if (result == null) result = caseGMTNode(complexGateway);
				if (result == null) result = caseGMTElement(complexGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.EVENT_BASED_GATEWAY: {
				EventBasedGateway eventBasedGateway = (EventBasedGateway)theEObject;
				T result = caseEventBasedGateway(eventBasedGateway);
				if (result == null) result = caseGateway(eventBasedGateway);
				if (result == null) result = caseFlowNode(eventBasedGateway);
				if (result == null) result = caseGMTNamedNode(eventBasedGateway);
				if (result == null) result = caseSecBpmnElement(eventBasedGateway);
				if (result == null) result = caseGMTNode(eventBasedGateway);
				if (result == null) result = caseGMTElement(eventBasedGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_ITEMS: {
				DataItems dataItems = (DataItems)theEObject;
				T result = caseDataItems(dataItems);
				if (result == null) result = caseGMTNamedNode(dataItems);
				if (result == null) result = caseSecBpmnElement(dataItems);
				if (result == null) result = caseGMTNode(dataItems);
				if (result == null) result = caseGMTElement(dataItems);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_OBJECT: {
				DataObject dataObject = (DataObject)theEObject;
				T result = caseDataObject(dataObject);
				if (result == null) result = caseDataItems(dataObject);
				if (result == null) result = caseGMTNamedNode(dataObject);
				if (result == null) result = caseSecBpmnElement(dataObject);
				if (result == null) result = caseGMTNode(dataObject);
				if (result == null) result = caseGMTElement(dataObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_STORE: {
				DataStore dataStore = (DataStore)theEObject;
				T result = caseDataStore(dataStore);
				if (result == null) result = caseDataItems(dataStore);
				if (result == null) result = caseGMTNamedNode(dataStore);
				if (result == null) result = caseSecBpmnElement(dataStore);
				if (result == null) result = caseGMTNode(dataStore);
				if (result == null) result = caseGMTElement(dataStore);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_INPUT: {
				DataInput dataInput = (DataInput)theEObject;
				T result = caseDataInput(dataInput);
				if (result == null) result = caseDataItems(dataInput);
				if (result == null) result = caseGMTNamedNode(dataInput);
				if (result == null) result = caseSecBpmnElement(dataInput);
				if (result == null) result = caseGMTNode(dataInput);
				if (result == null) result = caseGMTElement(dataInput);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_OUTPUT: {
				DataOutput dataOutput = (DataOutput)theEObject;
				T result = caseDataOutput(dataOutput);
				if (result == null) result = caseDataItems(dataOutput);
				if (result == null) result = caseGMTNamedNode(dataOutput);
				if (result == null) result = caseSecBpmnElement(dataOutput);
				if (result == null) result = caseGMTNode(dataOutput);
				if (result == null) result = caseGMTElement(dataOutput);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.MESSAGE: {
				Message message = (Message)theEObject;
				T result = caseMessage(message);
				if (result == null) result = caseDataItems(message);
				if (result == null) result = caseGMTNamedNode(message);
				if (result == null) result = caseSecBpmnElement(message);
				if (result == null) result = caseGMTNode(message);
				if (result == null) result = caseGMTElement(message);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.MESSAGE_REF: {
				MessageRef messageRef = (MessageRef)theEObject;
				T result = caseMessageRef(messageRef);
				if (result == null) result = caseMessage(messageRef);
				if (result == null) result = caseDataItems(messageRef);
				if (result == null) result = caseGMTNamedNode(messageRef);
				if (result == null) result = caseSecBpmnElement(messageRef);
				if (result == null) result = caseGMTNode(messageRef);
				if (result == null) result = caseGMTElement(messageRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SEQUENCE_FLOW: {
				SequenceFlow sequenceFlow = (SequenceFlow)theEObject;
				T result = caseSequenceFlow(sequenceFlow);
				if (result == null) result = caseGMTRelation(sequenceFlow);
				if (result == null) result = caseSecBpmnElement(sequenceFlow);
				if (result == null) result = caseGMTElement(sequenceFlow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.MESSAGE_FLOW: {
				MessageFlow messageFlow = (MessageFlow)theEObject;
				T result = caseMessageFlow(messageFlow);
				if (result == null) result = caseGMTRelation(messageFlow);
				if (result == null) result = caseSecBpmnElement(messageFlow);
				if (result == null) result = caseGMTElement(messageFlow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.ASSOCIATION: {
				Association association = (Association)theEObject;
				T result = caseAssociation(association);
				if (result == null) result = caseGMTRelation(association);
				if (result == null) result = caseSecBpmnElement(association);
				if (result == null) result = caseGMTElement(association);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.DATA_ASSOCIATION: {
				DataAssociation dataAssociation = (DataAssociation)theEObject;
				T result = caseDataAssociation(dataAssociation);
				if (result == null) result = caseAssociation(dataAssociation);
				if (result == null) result = caseGMTRelation(dataAssociation);
				if (result == null) result = caseSecBpmnElement(dataAssociation);
				if (result == null) result = caseGMTElement(dataAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SECURITY_ASSOCIATION: {
				SecurityAssociation securityAssociation = (SecurityAssociation)theEObject;
				T result = caseSecurityAssociation(securityAssociation);
				if (result == null) result = caseAssociation(securityAssociation);
				if (result == null) result = caseGMTRelation(securityAssociation);
				if (result == null) result = caseSecBpmnElement(securityAssociation);
				if (result == null) result = caseGMTElement(securityAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SECURITY_ANNOTATION: {
				SecurityAnnotation securityAnnotation = (SecurityAnnotation)theEObject;
				T result = caseSecurityAnnotation(securityAnnotation);
				if (result == null) result = caseGMTNode(securityAnnotation);
				if (result == null) result = caseSecBpmnElement(securityAnnotation);
				if (result == null) result = caseGMTElement(securityAnnotation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.ACCOUNTABILITY: {
				Accountability accountability = (Accountability)theEObject;
				T result = caseAccountability(accountability);
				if (result == null) result = caseSecurityAnnotation(accountability);
				if (result == null) result = caseGMTNode(accountability);
				if (result == null) result = caseSecBpmnElement(accountability);
				if (result == null) result = caseGMTElement(accountability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.AUDITABILITY: {
				Auditability auditability = (Auditability)theEObject;
				T result = caseAuditability(auditability);
				if (result == null) result = caseSecurityAnnotation(auditability);
				if (result == null) result = caseGMTNode(auditability);
				if (result == null) result = caseSecBpmnElement(auditability);
				if (result == null) result = caseGMTElement(auditability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.AUTHENTICITY: {
				Authenticity authenticity = (Authenticity)theEObject;
				T result = caseAuthenticity(authenticity);
				if (result == null) result = caseSecurityAnnotation(authenticity);
				if (result == null) result = caseGMTNode(authenticity);
				if (result == null) result = caseSecBpmnElement(authenticity);
				if (result == null) result = caseGMTElement(authenticity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.AVAILABILITY: {
				Availability availability = (Availability)theEObject;
				T result = caseAvailability(availability);
				if (result == null) result = caseSecurityAnnotation(availability);
				if (result == null) result = caseGMTNode(availability);
				if (result == null) result = caseSecBpmnElement(availability);
				if (result == null) result = caseGMTElement(availability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.CONFIDENTIALITY: {
				Confidentiality confidentiality = (Confidentiality)theEObject;
				T result = caseConfidentiality(confidentiality);
				if (result == null) result = caseSecurityAnnotation(confidentiality);
				if (result == null) result = caseGMTNode(confidentiality);
				if (result == null) result = caseSecBpmnElement(confidentiality);
				if (result == null) result = caseGMTElement(confidentiality);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.INTEGRITY: {
				Integrity integrity = (Integrity)theEObject;
				T result = caseIntegrity(integrity);
				if (result == null) result = caseSecurityAnnotation(integrity);
				if (result == null) result = caseGMTNode(integrity);
				if (result == null) result = caseSecBpmnElement(integrity);
				if (result == null) result = caseGMTElement(integrity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.NON_REPUDIATION: {
				NonRepudiation nonRepudiation = (NonRepudiation)theEObject;
				T result = caseNonRepudiation(nonRepudiation);
				if (result == null) result = caseSecurityAnnotation(nonRepudiation);
				if (result == null) result = caseGMTNode(nonRepudiation);
				if (result == null) result = caseSecBpmnElement(nonRepudiation);
				if (result == null) result = caseGMTElement(nonRepudiation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.PRIVACY: {
				Privacy privacy = (Privacy)theEObject;
				T result = casePrivacy(privacy);
				if (result == null) result = caseSecurityAnnotation(privacy);
				if (result == null) result = caseGMTNode(privacy);
				if (result == null) result = caseSecBpmnElement(privacy);
				if (result == null) result = caseGMTElement(privacy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.BIND_OF_DUTY: {
				BindOfDuty bindOfDuty = (BindOfDuty)theEObject;
				T result = caseBindOfDuty(bindOfDuty);
				if (result == null) result = caseSecurityAnnotation(bindOfDuty);
				if (result == null) result = caseGMTNode(bindOfDuty);
				if (result == null) result = caseSecBpmnElement(bindOfDuty);
				if (result == null) result = caseGMTElement(bindOfDuty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.SEPARATION_OF_DUTY: {
				SeparationOfDuty separationOfDuty = (SeparationOfDuty)theEObject;
				T result = caseSeparationOfDuty(separationOfDuty);
				if (result == null) result = caseSecurityAnnotation(separationOfDuty);
				if (result == null) result = caseGMTNode(separationOfDuty);
				if (result == null) result = caseSecBpmnElement(separationOfDuty);
				if (result == null) result = caseGMTElement(separationOfDuty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.NON_DELEGATION: {
				NonDelegation nonDelegation = (NonDelegation)theEObject;
				T result = caseNonDelegation(nonDelegation);
				if (result == null) result = caseSecurityAnnotation(nonDelegation);
				if (result == null) result = caseGMTNode(nonDelegation);
				if (result == null) result = caseSecBpmnElement(nonDelegation);
				if (result == null) result = caseGMTElement(nonDelegation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.BPMN_NOTE: {
				BpmnNote bpmnNote = (BpmnNote)theEObject;
				T result = caseBpmnNote(bpmnNote);
				if (result == null) result = caseNote(bpmnNote);
				if (result == null) result = caseGMTNode(bpmnNote);
				if (result == null) result = caseGMTElement(bpmnNote);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.GROUP: {
				Group group = (Group)theEObject;
				T result = caseGroup(group);
				if (result == null) result = caseGMTNamedNode(group);
				if (result == null) result = caseSecBpmnElement(group);
				if (result == null) result = caseGMTNode(group);
				if (result == null) result = caseGMTElement(group);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.IMPORT: {
				Import import_ = (Import)theEObject;
				T result = caseImport(import_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.ENFORCER: {
				Enforcer enforcer = (Enforcer)theEObject;
				T result = caseEnforcer(enforcer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.USER: {
				User user = (User)theEObject;
				T result = caseUser(user);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.WRITER: {
				Writer writer = (Writer)theEObject;
				T result = caseWriter(writer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.READER: {
				Reader reader = (Reader)theEObject;
				T result = caseReader(reader);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.INFORMATION: {
				Information information = (Information)theEObject;
				T result = caseInformation(information);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecBPMNPackage.FREQUENCY: {
				Frequency frequency = (Frequency)theEObject;
				T result = caseFrequency(frequency);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProcess(it.unitn.disi.sweng.secbpmn.model.Process object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Template Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Template Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTemplateProcess(TemplateProcess object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSecBpmnElement(SecBpmnElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Participant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Participant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParticipant(Participant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lane</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lane</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLane(Lane object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlowNode(FlowNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActivity(Activity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTask(Task object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCallActivity(CallActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubProcess(SubProcess object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEvent(Event object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catch Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catch Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCatchEvent(CatchEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Throw Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseThrowEvent(ThrowEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Start Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Start Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStartEvent(StartEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>End Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>End Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEndEvent(EndEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boundary Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boundary Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBoundaryEvent(BoundaryEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGateway(Gateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exclusive Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exclusive Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExclusiveGateway(ExclusiveGateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inclusive Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inclusive Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInclusiveGateway(InclusiveGateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parallel Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parallel Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParallelGateway(ParallelGateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complex Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complex Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComplexGateway(ComplexGateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Based Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Based Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEventBasedGateway(EventBasedGateway object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Items</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Items</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataItems(DataItems object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataObject(DataObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Store</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Store</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataStore(DataStore object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Input</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Input</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataInput(DataInput object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Output</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Output</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataOutput(DataOutput object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessage(Message object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageRef(MessageRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence Flow</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence Flow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSequenceFlow(SequenceFlow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Flow</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Flow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageFlow(MessageFlow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssociation(Association object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataAssociation(DataAssociation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Security Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Security Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSecurityAssociation(SecurityAssociation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Security Annotation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Security Annotation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSecurityAnnotation(SecurityAnnotation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Accountability</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Accountability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccountability(Accountability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Auditability</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Auditability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAuditability(Auditability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Authenticity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Authenticity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAuthenticity(Authenticity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Availability</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Availability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAvailability(Availability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Confidentiality</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Confidentiality</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConfidentiality(Confidentiality object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integrity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integrity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegrity(Integrity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Non Repudiation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Non Repudiation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNonRepudiation(NonRepudiation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Privacy</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Privacy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrivacy(Privacy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Bind Of Duty</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Bind Of Duty</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBindOfDuty(BindOfDuty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Separation Of Duty</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Separation Of Duty</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSeparationOfDuty(SeparationOfDuty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Non Delegation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Non Delegation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNonDelegation(NonDelegation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BPMN Note</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BPMN Note</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBpmnNote(BpmnNote object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGroup(Group object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Import</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Import</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImport(Import object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enforcer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enforcer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnforcer(Enforcer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUser(User object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Writer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Writer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWriter(Writer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reader</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reader</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReader(Reader object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformation(Information object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Frequency</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Frequency</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFrequency(Frequency object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>GMT Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>GMT Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGMTElement(GMTElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>GMT Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>GMT Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGMTNode(GMTNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>GMT Named Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>GMT Named Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGMTNamedNode(GMTNamedNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>GMT Relation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>GMT Relation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGMTRelation(GMTRelation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Note</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Note</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNote(Note object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //SecBPMNSwitch
