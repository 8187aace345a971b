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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage
 * @generated
 */
public class SecBPMNAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static SecBPMNPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SecBPMNAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SecBPMNPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch the delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected SecBPMNSwitch<Adapter> modelSwitch = new SecBPMNSwitch<Adapter>() {
		@Override
		public Adapter caseProcess(it.unitn.disi.sweng.secbpmn.model.Process object) {
			return createProcessAdapter();
		}

		@Override
		public Adapter caseTemplateProcess(TemplateProcess object) {
			return createTemplateProcessAdapter();
		}

		@Override
		public Adapter caseSecBpmnElement(SecBpmnElement object) {
			return createSecBpmnElementAdapter();
		}

		@Override
		public Adapter caseParticipant(Participant object) {
			return createParticipantAdapter();
		}

		@Override
		public Adapter caseLane(Lane object) {
			return createLaneAdapter();
		}

		@Override
		public Adapter caseFlowNode(FlowNode object) {
			return createFlowNodeAdapter();
		}

		@Override
		public Adapter caseActivity(Activity object) {
			return createActivityAdapter();
		}

		@Override
		public Adapter caseTask(Task object) {
			return createTaskAdapter();
		}

		@Override
		public Adapter caseCallActivity(CallActivity object) {
			return createCallActivityAdapter();
		}

		@Override
		public Adapter caseSubProcess(SubProcess object) {
			return createSubProcessAdapter();
		}

		@Override
		public Adapter caseEvent(Event object) {
			return createEventAdapter();
		}

		@Override
		public Adapter caseCatchEvent(CatchEvent object) {
			return createCatchEventAdapter();
		}

		@Override
		public Adapter caseThrowEvent(ThrowEvent object) {
			return createThrowEventAdapter();
		}

		@Override
		public Adapter caseStartEvent(StartEvent object) {
			return createStartEventAdapter();
		}

		@Override
		public Adapter caseEndEvent(EndEvent object) {
			return createEndEventAdapter();
		}

		@Override
		public Adapter caseBoundaryEvent(BoundaryEvent object) {
			return createBoundaryEventAdapter();
		}

		@Override
		public Adapter caseGateway(Gateway object) {
			return createGatewayAdapter();
		}

		@Override
		public Adapter caseExclusiveGateway(ExclusiveGateway object) {
			return createExclusiveGatewayAdapter();
		}

		@Override
		public Adapter caseInclusiveGateway(InclusiveGateway object) {
			return createInclusiveGatewayAdapter();
		}

		@Override
		public Adapter caseParallelGateway(ParallelGateway object) {
			return createParallelGatewayAdapter();
		}

		@Override
		public Adapter caseComplexGateway(ComplexGateway object) {
			return createComplexGatewayAdapter();
		}

		@Override
		public Adapter caseEventBasedGateway(EventBasedGateway object) {
			return createEventBasedGatewayAdapter();
		}

		@Override
		public Adapter caseDataItems(DataItems object) {
			return createDataItemsAdapter();
		}

		@Override
		public Adapter caseDataObject(DataObject object) {
			return createDataObjectAdapter();
		}

		@Override
		public Adapter caseDataStore(DataStore object) {
			return createDataStoreAdapter();
		}

		@Override
		public Adapter caseDataInput(DataInput object) {
			return createDataInputAdapter();
		}

		@Override
		public Adapter caseDataOutput(DataOutput object) {
			return createDataOutputAdapter();
		}

		@Override
		public Adapter caseMessage(Message object) {
			return createMessageAdapter();
		}

		@Override
		public Adapter caseMessageRef(MessageRef object) {
			return createMessageRefAdapter();
		}

		@Override
		public Adapter caseSequenceFlow(SequenceFlow object) {
			return createSequenceFlowAdapter();
		}

		@Override
		public Adapter caseMessageFlow(MessageFlow object) {
			return createMessageFlowAdapter();
		}

		@Override
		public Adapter caseAssociation(Association object) {
			return createAssociationAdapter();
		}

		@Override
		public Adapter caseDataAssociation(DataAssociation object) {
			return createDataAssociationAdapter();
		}

		@Override
		public Adapter caseSecurityAssociation(SecurityAssociation object) {
			return createSecurityAssociationAdapter();
		}

		@Override
		public Adapter caseSecurityAnnotation(SecurityAnnotation object) {
			return createSecurityAnnotationAdapter();
		}

		@Override
		public Adapter caseAccountability(Accountability object) {
			return createAccountabilityAdapter();
		}

		@Override
		public Adapter caseAuditability(Auditability object) {
			return createAuditabilityAdapter();
		}

		@Override
		public Adapter caseAuthenticity(Authenticity object) {
			return createAuthenticityAdapter();
		}

		@Override
		public Adapter caseAvailability(Availability object) {
			return createAvailabilityAdapter();
		}

		@Override
		public Adapter caseConfidentiality(Confidentiality object) {
			return createConfidentialityAdapter();
		}

		@Override
		public Adapter caseIntegrity(Integrity object) {
			return createIntegrityAdapter();
		}

		@Override
		public Adapter caseNonRepudiation(NonRepudiation object) {
			return createNonRepudiationAdapter();
		}

		@Override
		public Adapter casePrivacy(Privacy object) {
			return createPrivacyAdapter();
		}

		@Override
		public Adapter caseBindOfDuty(BindOfDuty object) {
			return createBindOfDutyAdapter();
		}

		@Override
		public Adapter caseSeparationOfDuty(SeparationOfDuty object) {
			return createSeparationOfDutyAdapter();
		}

		@Override
		public Adapter caseNonDelegation(NonDelegation object) {
			return createNonDelegationAdapter();
		}

		@Override
		public Adapter caseBpmnNote(BpmnNote object) {
			return createBpmnNoteAdapter();
		}

		@Override
		public Adapter caseGroup(Group object) {
			return createGroupAdapter();
		}

		@Override
		public Adapter caseImport(Import object) {
			return createImportAdapter();
		}

		@Override
		public Adapter caseEnforcer(Enforcer object) {
			return createEnforcerAdapter();
		}

		@Override
		public Adapter caseUser(User object) {
			return createUserAdapter();
		}

		@Override
		public Adapter caseWriter(Writer object) {
			return createWriterAdapter();
		}

		@Override
		public Adapter caseReader(Reader object) {
			return createReaderAdapter();
		}

		@Override
		public Adapter caseInformation(Information object) {
			return createInformationAdapter();
		}

		@Override
		public Adapter caseFrequency(Frequency object) {
			return createFrequencyAdapter();
		}

		@Override
		public Adapter caseGMTElement(GMTElement object) {
			return createGMTElementAdapter();
		}

		@Override
		public Adapter caseGMTNode(GMTNode object) {
			return createGMTNodeAdapter();
		}

		@Override
		public Adapter caseGMTNamedNode(GMTNamedNode object) {
			return createGMTNamedNodeAdapter();
		}

		@Override
		public Adapter caseGMTRelation(GMTRelation object) {
			return createGMTRelationAdapter();
		}

		@Override
		public Adapter caseNote(Note object) {
			return createNoteAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @see org.eclipse.emf.common.notify.Adapter
	 * @see org.eclipse.emf.common.notify.Adapter.Factory#createAdapter(org.eclipse.emf.common.notify.Notifier)
	 * @see org.eclipse.emf.common.util.Switch
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Process <em>Process</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Process
	 * @generated
	 */
	public Adapter createProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.TemplateProcess <em>Template Process</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.TemplateProcess
	 * @generated
	 */
	public Adapter createTemplateProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SecBpmnElement <em>Element</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecBpmnElement
	 * @generated
	 */
	public Adapter createSecBpmnElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Participant <em>Participant</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant
	 * @generated
	 */
	public Adapter createParticipantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Lane <em>Lane</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Lane
	 * @generated
	 */
	public Adapter createLaneAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.FlowNode <em>Flow Node</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.FlowNode
	 * @generated
	 */
	public Adapter createFlowNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Activity <em>Activity</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity
	 * @generated
	 */
	public Adapter createActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Task <em>Task</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Task
	 * @generated
	 */
	public Adapter createTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.CallActivity <em>Call Activity</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.CallActivity
	 * @generated
	 */
	public Adapter createCallActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess <em>Sub Process</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SubProcess
	 * @generated
	 */
	public Adapter createSubProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Event <em>Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Event
	 * @generated
	 */
	public Adapter createEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.CatchEvent <em>Catch Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.CatchEvent
	 * @generated
	 */
	public Adapter createCatchEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.ThrowEvent <em>Throw Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.ThrowEvent
	 * @generated
	 */
	public Adapter createThrowEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.StartEvent <em>Start Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.StartEvent
	 * @generated
	 */
	public Adapter createStartEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.EndEvent <em>End Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.EndEvent
	 * @generated
	 */
	public Adapter createEndEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.BoundaryEvent <em>Boundary Event</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.BoundaryEvent
	 * @generated
	 */
	public Adapter createBoundaryEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Gateway <em>Gateway</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Gateway
	 * @generated
	 */
	public Adapter createGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway <em>Exclusive Gateway</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway
	 * @generated
	 */
	public Adapter createExclusiveGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.InclusiveGateway <em>Inclusive Gateway</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.InclusiveGateway
	 * @generated
	 */
	public Adapter createInclusiveGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.ParallelGateway <em>Parallel Gateway</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.ParallelGateway
	 * @generated
	 */
	public Adapter createParallelGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.ComplexGateway <em>Complex Gateway</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.ComplexGateway
	 * @generated
	 */
	public Adapter createComplexGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.EventBasedGateway <em>Event Based Gateway</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.EventBasedGateway
	 * @generated
	 */
	public Adapter createEventBasedGatewayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataItems <em>Data Items</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataItems
	 * @generated
	 */
	public Adapter createDataItemsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataObject <em>Data Object</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataObject
	 * @generated
	 */
	public Adapter createDataObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataStore <em>Data Store</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataStore
	 * @generated
	 */
	public Adapter createDataStoreAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataInput <em>Data Input</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataInput
	 * @generated
	 */
	public Adapter createDataInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataOutput <em>Data Output</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataOutput
	 * @generated
	 */
	public Adapter createDataOutputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Message <em>Message</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Message
	 * @generated
	 */
	public Adapter createMessageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.MessageRef <em>Message Ref</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageRef
	 * @generated
	 */
	public Adapter createMessageRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow <em>Sequence Flow</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SequenceFlow
	 * @generated
	 */
	public Adapter createSequenceFlowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.MessageFlow <em>Message Flow</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageFlow
	 * @generated
	 */
	public Adapter createMessageFlowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Association <em>Association</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Association
	 * @generated
	 */
	public Adapter createAssociationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.DataAssociation <em>Data Association</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataAssociation
	 * @generated
	 */
	public Adapter createDataAssociationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAssociation <em>Security Association</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAssociation
	 * @generated
	 */
	public Adapter createSecurityAssociationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation <em>Security Annotation</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation
	 * @generated
	 */
	public Adapter createSecurityAnnotationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Accountability <em>Accountability</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Accountability
	 * @generated
	 */
	public Adapter createAccountabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Auditability <em>Auditability</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Auditability
	 * @generated
	 */
	public Adapter createAuditabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Authenticity <em>Authenticity</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Authenticity
	 * @generated
	 */
	public Adapter createAuthenticityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Availability <em>Availability</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Availability
	 * @generated
	 */
	public Adapter createAvailabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Confidentiality <em>Confidentiality</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Confidentiality
	 * @generated
	 */
	public Adapter createConfidentialityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Integrity <em>Integrity</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Integrity
	 * @generated
	 */
	public Adapter createIntegrityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.NonRepudiation <em>Non Repudiation</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.NonRepudiation
	 * @generated
	 */
	public Adapter createNonRepudiationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Privacy <em>Privacy</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Privacy
	 * @generated
	 */
	public Adapter createPrivacyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.BindOfDuty <em>Bind Of Duty</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.BindOfDuty
	 * @generated
	 */
	public Adapter createBindOfDutyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty <em>Separation Of Duty</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty
	 * @generated
	 */
	public Adapter createSeparationOfDutyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.NonDelegation <em>Non Delegation</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.NonDelegation
	 * @generated
	 */
	public Adapter createNonDelegationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.BpmnNote <em>Bpmn Note</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.BpmnNote
	 * @generated
	 */
	public Adapter createBpmnNoteAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Group <em>Group</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Group
	 * @generated
	 */
	public Adapter createGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Import <em>Import</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Import
	 * @generated
	 */
	public Adapter createImportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Enforcer <em>Enforcer</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Enforcer
	 * @generated
	 */
	public Adapter createEnforcerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.User <em>User</em>}'.
	 * <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.User
	 * @generated
	 */
	public Adapter createUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Writer <em>Writer</em>}'.
	 * <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Writer
	 * @generated
	 */
	public Adapter createWriterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Reader <em>Reader</em>}'.
	 * <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Reader
	 * @generated
	 */
	public Adapter createReaderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Information <em>Information</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Information
	 * @generated
	 */
	public Adapter createInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.secbpmn.model.Frequency <em>Frequency</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.secbpmn.model.Frequency
	 * @generated
	 */
	public Adapter createFrequencyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTElement <em>GMT Element</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.gmt.model.GMTElement
	 * @generated
	 */
	public Adapter createGMTElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTNode <em>GMT Node</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.gmt.model.GMTNode
	 * @generated
	 */
	public Adapter createGMTNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named Node</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
	 * @generated
	 */
	public Adapter createGMTNamedNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTRelation <em>GMT Relation</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.gmt.model.GMTRelation
	 * @generated
	 */
	public Adapter createGMTRelationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}'.
	 * <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see it.unitn.disi.sweng.gmt.model.Note
	 * @generated
	 */
	public Adapter createNoteAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
