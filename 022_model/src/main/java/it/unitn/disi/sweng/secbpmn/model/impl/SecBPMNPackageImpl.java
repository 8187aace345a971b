package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;
import it.unitn.disi.sweng.secbpmn.model.Accountability;
import it.unitn.disi.sweng.secbpmn.model.Activity;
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
import it.unitn.disi.sweng.secbpmn.model.Event;
import it.unitn.disi.sweng.secbpmn.model.EventBasedGateway;
import it.unitn.disi.sweng.secbpmn.model.EventDefinition;
import it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.ExecutionSpecification;
import it.unitn.disi.sweng.secbpmn.model.FlowNode;
import it.unitn.disi.sweng.secbpmn.model.Frequency;
import it.unitn.disi.sweng.secbpmn.model.FrequencyPeriod;
import it.unitn.disi.sweng.secbpmn.model.Gateway;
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
import it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation;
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
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNFactory;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SecBPMNPackageImpl extends EPackageImpl implements SecBPMNPackage {

	private EClass processEClass = null;

	private EClass templateProcessEClass = null;

	private EClass secBpmnElementEClass = null;

	private EClass participantEClass = null;

	private EClass laneEClass = null;

	private EClass flowNodeEClass = null;

	private EClass activityEClass = null;

	private EClass taskEClass = null;

	private EClass callActivityEClass = null;

	private EClass subProcessEClass = null;

	private EClass eventEClass = null;

	private EClass catchEventEClass = null;

	private EClass throwEventEClass = null;

	private EClass startEventEClass = null;

	private EClass endEventEClass = null;

	private EClass boundaryEventEClass = null;

	private EClass gatewayEClass = null;

	private EClass exclusiveGatewayEClass = null;

	private EClass inclusiveGatewayEClass = null;

	private EClass parallelGatewayEClass = null;

	private EClass complexGatewayEClass = null;

	private EClass eventBasedGatewayEClass = null;

	private EClass dataItemsEClass = null;

	private EClass dataObjectEClass = null;

	private EClass dataStoreEClass = null;

	private EClass dataInputEClass = null;

	private EClass dataOutputEClass = null;

	private EClass messageEClass = null;

	private EClass messageRefEClass = null;

	private EClass sequenceFlowEClass = null;

	private EClass messageFlowEClass = null;

	private EClass associationEClass = null;

	private EClass dataAssociationEClass = null;

	private EClass securityAssociationEClass = null;

	private EClass securityAnnotationEClass = null;

	private EClass accountabilityEClass = null;

	private EClass auditabilityEClass = null;

	private EClass authenticityEClass = null;

	private EClass availabilityEClass = null;

	private EClass confidentialityEClass = null;

	private EClass integrityEClass = null;

	private EClass nonRepudiationEClass = null;

	private EClass privacyEClass = null;

	private EClass bindOfDutyEClass = null;

	private EClass separationOfDutyEClass = null;

	private EClass nonDelegationEClass = null;

	private EClass bpmnNoteEClass = null;

	private EClass groupEClass = null;

	private EClass importEClass = null;

	private EClass enforcerEClass = null;

	private EClass userEClass = null;

	private EClass writerEClass = null;

	private EClass readerEClass = null;

	private EClass informationEClass = null;

	private EClass frequencyEClass = null;

	private EEnum eventDefinitionEEnum = null;

	private EEnum taskTypeEEnum = null;

	private EEnum bpmnNoteColorEEnum = null;

	private EEnum frequencyPeriodEEnum = null;

	private EEnum executionSpecificationEEnum = null;

	private EEnum loopCharacteristicEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private SecBPMNPackageImpl() {
		super("http://it.unitn.disi.sweng.secbpmn.model/1.0", SecBPMNFactory.eINSTANCE);
	}

	/**
	 * Private flag indicating if the package has been initialized. This flag prevents
	 * the package from being initialized more than once.
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * The dependencies of the package are resolved, loaded, and initialized.
	 * <p><b>Note:</b> the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SecBPMNPackage init() {
		if (isInited) return (SecBPMNPackage)EPackage.Registry.INSTANCE.getEPackage("http://it.unitn.disi.sweng.secbpmn.model/1.0");

		// Obtain or create package
		SecBPMNPackageImpl theSecBPMNPackage = (SecBPMNPackageImpl)(EPackage.Registry.INSTANCE.get("http://it.unitn.disi.sweng.secbpmn.model/1.0") instanceof SecBPMNPackageImpl ? EPackage.Registry.INSTANCE.get("http://it.unitn.disi.sweng.secbpmn.model/1.0") : new SecBPMNPackageImpl());

		isInited = true;

		// Initialize dependent packages
		GMTPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSecBPMNPackage.createPackageContents();

		// Initialize created meta-data
		theSecBPMNPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSecBPMNPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://it.unitn.disi.sweng.secbpmn.model/1.0", theSecBPMNPackage);
		return theSecBPMNPackage;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Process <em>Process</em>}'.
	 * @return the meta object for class '<em>Process</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Process
	 * @generated
	 */
	@Override
	public EClass getProcess()
	{
		return processEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Process#isGlobal <em>Global</em>}'.
	 * @return the meta object for the attribute '<em>Global</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Process#isGlobal()
	 * @see #getProcess()
	 * @generated
	 */
	@Override
	public EAttribute getProcess_Global()
	{
		return (EAttribute)processEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Process#getImports <em>Imports</em>}'.
	 * @return the meta object for the containment reference list '<em>Imports</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Process#getImports()
	 * @see #getProcess()
	 * @generated
	 */
	@Override
	public EReference getProcess_Imports()
	{
		return (EReference)processEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.TemplateProcess <em>Template Process</em>}'.
	 * @return the meta object for class '<em>Template Process</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.TemplateProcess
	 * @generated
	 */
	@Override
	public EClass getTemplateProcess()
	{
		return templateProcessEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.TemplateProcess#getTemplateId <em>Template Id</em>}'.
	 * @return the meta object for the attribute '<em>Template Id</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.TemplateProcess#getTemplateId()
	 * @see #getTemplateProcess()
	 * @generated
	 */
	@Override
	public EAttribute getTemplateProcess_TemplateId()
	{
		return (EAttribute)templateProcessEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SecBpmnElement <em>SecBpmn Element</em>}'.
	 * @return the meta object for class '<em>SecBpmn Element</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecBpmnElement
	 * @generated
	 */
	@Override
	public EClass getSecBpmnElement()
	{
		return secBpmnElementEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SecBpmnElement#getDocumentation <em>Documentation</em>}'.
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecBpmnElement#getDocumentation()
	 * @see #getSecBpmnElement()
	 * @generated
	 */
	@Override
	public EAttribute getSecBpmnElement_Documentation()
	{
		return (EAttribute)secBpmnElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SecBpmnElement#getDescription <em>Description</em>}'.
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecBpmnElement#getDescription()
	 * @see #getSecBpmnElement()
	 * @generated
	 */
	@Override
	public EAttribute getSecBpmnElement_Description()
	{
		return (EAttribute)secBpmnElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Participant <em>Participant</em>}'.
	 * @return the meta object for class '<em>Participant</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant
	 * @generated
	 */
	@Override
	public EClass getParticipant()
	{
		return participantEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Participant#isHorizontal <em>Horizontal</em>}'.
	 * @return the meta object for the attribute '<em>Horizontal</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant#isHorizontal()
	 * @see #getParticipant()
	 * @generated
	 */
	@Override
	public EAttribute getParticipant_Horizontal()
	{
		return (EAttribute)participantEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Participant#getLanes <em>Lanes</em>}'.
	 * @return the meta object for the containment reference list '<em>Lanes</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant#getLanes()
	 * @see #getParticipant()
	 * @generated
	 */
	@Override
	public EReference getParticipant_Lanes()
	{
		return (EReference)participantEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Participant#getFlowNodes <em>Flow Nodes</em>}'.
	 * @return the meta object for the containment reference list '<em>Flow Nodes</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant#getFlowNodes()
	 * @see #getParticipant()
	 * @generated
	 */
	@Override
	public EReference getParticipant_FlowNodes()
	{
		return (EReference)participantEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.Participant#getProcessRef <em>Process Ref</em>}'.
	 * @return the meta object for the reference '<em>Process Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Participant#getProcessRef()
	 * @see #getParticipant()
	 * @generated
	 */
	@Override
	public EReference getParticipant_ProcessRef()
	{
		return (EReference)participantEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Lane <em>Lane</em>}'.
	 * @return the meta object for class '<em>Lane</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Lane
	 * @generated
	 */
	@Override
	public EClass getLane()
	{
		return laneEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.Lane#getParticipantRef <em>Participant Ref</em>}'.
	 * @return the meta object for the reference '<em>Participant Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Lane#getParticipantRef()
	 * @see #getLane()
	 * @generated
	 */
	@Override
	public EReference getLane_ParticipantRef()
	{
		return (EReference)laneEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Lane#getLanes <em>Lanes</em>}'.
	 * @return the meta object for the containment reference list '<em>Lanes</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Lane#getLanes()
	 * @see #getLane()
	 * @generated
	 */
	@Override
	public EReference getLane_Lanes()
	{
		return (EReference)laneEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Lane#getFlowNodes <em>Flow Nodes</em>}'.
	 * @return the meta object for the containment reference list '<em>Flow Nodes</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Lane#getFlowNodes()
	 * @see #getLane()
	 * @generated
	 */
	@Override
	public EReference getLane_FlowNodes()
	{
		return (EReference)laneEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.FlowNode <em>Flow Node</em>}'.
	 * @return the meta object for class '<em>Flow Node</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.FlowNode
	 * @generated
	 */
	@Override
	public EClass getFlowNode()
	{
		return flowNodeEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Activity <em>Activity</em>}'.
	 * @return the meta object for class '<em>Activity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity
	 * @generated
	 */
	@Override
	public EClass getActivity()
	{
		return activityEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Activity#isForCompensation <em>For Compensation</em>}'.
	 * @return the meta object for the attribute '<em>For Compensation</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity#isForCompensation()
	 * @see #getActivity()
	 * @generated
	 */
	@Override
	public EAttribute getActivity_IsForCompensation()
	{
		return (EAttribute)activityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Activity#getLoopCharacteristic <em>Loop Characteristic</em>}'.
	 * @return the meta object for the attribute '<em>Loop Characteristic</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity#getLoopCharacteristic()
	 * @see #getActivity()
	 * @generated
	 */
	@Override
	public EAttribute getActivity_LoopCharacteristic()
	{
		return (EAttribute)activityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Activity#getStartQuantity <em>Start Quantity</em>}'.
	 * @return the meta object for the attribute '<em>Start Quantity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity#getStartQuantity()
	 * @see #getActivity()
	 * @generated
	 */
	@Override
	public EAttribute getActivity_StartQuantity()
	{
		return (EAttribute)activityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Activity#getCompletitionQuantity <em>Completition Quantity</em>}'.
	 * @return the meta object for the attribute '<em>Completition Quantity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity#getCompletitionQuantity()
	 * @see #getActivity()
	 * @generated
	 */
	@Override
	public EAttribute getActivity_CompletitionQuantity()
	{
		return (EAttribute)activityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Activity#getBoundaryEventRefs <em>Boundary Event Refs</em>}'.
	 * @return the meta object for the containment reference list '<em>Boundary Event Refs</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Activity#getBoundaryEventRefs()
	 * @see #getActivity()
	 * @generated
	 */
	@Override
	public EReference getActivity_BoundaryEventRefs()
	{
		return (EReference)activityEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Task <em>Task</em>}'.
	 * @return the meta object for class '<em>Task</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Task
	 * @generated
	 */
	@Override
	public EClass getTask()
	{
		return taskEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Task#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Task#getType()
	 * @see #getTask()
	 * @generated
	 */
	@Override
	public EAttribute getTask_Type()
	{
		return (EAttribute)taskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the '{@link it.unitn.disi.sweng.secbpmn.model.Task#getDescription() <em>Get Description</em>}' operation.
	 * @return the meta object for the '<em>Get Description</em>' operation.
	 * @see it.unitn.disi.sweng.secbpmn.model.Task#getDescription()
	 * @generated
	 */
	@Override
	public EOperation getTask__GetDescription()
	{
		return (EOperation)taskEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.CallActivity <em>Call Activity</em>}'.
	 * @return the meta object for class '<em>Call Activity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.CallActivity
	 * @generated
	 */
	@Override
	public EClass getCallActivity()
	{
		return callActivityEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.CallActivity#getProcessRef <em>Process Ref</em>}'.
	 * @return the meta object for the reference '<em>Process Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.CallActivity#getProcessRef()
	 * @see #getCallActivity()
	 * @generated
	 */
	@Override
	public EReference getCallActivity_ProcessRef()
	{
		return (EReference)callActivityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess <em>Sub Process</em>}'.
	 * @return the meta object for class '<em>Sub Process</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SubProcess
	 * @generated
	 */
	@Override
	public EClass getSubProcess()
	{
		return subProcessEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}'.
	 * @return the meta object for the attribute '<em>Triggered By Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SubProcess#isTriggeredByEvent()
	 * @see #getSubProcess()
	 * @generated
	 */
	@Override
	public EAttribute getSubProcess_TriggeredByEvent()
	{
		return (EAttribute)subProcessEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SubProcess#isIsAdHoc <em>Is Ad Hoc</em>}'.
	 * @return the meta object for the attribute '<em>Is Ad Hoc</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SubProcess#isIsAdHoc()
	 * @see #getSubProcess()
	 * @generated
	 */
	@Override
	public EAttribute getSubProcess_IsAdHoc()
	{
		return (EAttribute)subProcessEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Event <em>Event</em>}'.
	 * @return the meta object for class '<em>Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Event
	 * @generated
	 */
	@Override
	public EClass getEvent()
	{
		return eventEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Event#getDefinition <em>Definition</em>}'.
	 * @return the meta object for the attribute '<em>Definition</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Event#getDefinition()
	 * @see #getEvent()
	 * @generated
	 */
	@Override
	public EAttribute getEvent_Definition()
	{
		return (EAttribute)eventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.CatchEvent <em>Catch Event</em>}'.
	 * @return the meta object for class '<em>Catch Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.CatchEvent
	 * @generated
	 */
	@Override
	public EClass getCatchEvent()
	{
		return catchEventEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.ThrowEvent <em>Throw Event</em>}'.
	 * @return the meta object for class '<em>Throw Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.ThrowEvent
	 * @generated
	 */
	@Override
	public EClass getThrowEvent()
	{
		return throwEventEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.StartEvent <em>Start Event</em>}'.
	 * @return the meta object for class '<em>Start Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.StartEvent
	 * @generated
	 */
	@Override
	public EClass getStartEvent()
	{
		return startEventEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.EndEvent <em>End Event</em>}'.
	 * @return the meta object for class '<em>End Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.EndEvent
	 * @generated
	 */
	@Override
	public EClass getEndEvent()
	{
		return endEventEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.BoundaryEvent <em>Boundary Event</em>}'.
	 * @return the meta object for class '<em>Boundary Event</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BoundaryEvent
	 * @generated
	 */
	@Override
	public EClass getBoundaryEvent()
	{
		return boundaryEventEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.BoundaryEvent#isCancelActivity <em>Cancel Activity</em>}'.
	 * @return the meta object for the attribute '<em>Cancel Activity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BoundaryEvent#isCancelActivity()
	 * @see #getBoundaryEvent()
	 * @generated
	 */
	@Override
	public EAttribute getBoundaryEvent_CancelActivity()
	{
		return (EAttribute)boundaryEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Gateway <em>Gateway</em>}'.
	 * @return the meta object for class '<em>Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Gateway
	 * @generated
	 */
	@Override
	public EClass getGateway()
	{
		return gatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway <em>Exclusive Gateway</em>}'.
	 * @return the meta object for class '<em>Exclusive Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway
	 * @generated
	 */
	@Override
	public EClass getExclusiveGateway()
	{
		return exclusiveGatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.InclusiveGateway <em>Inclusive Gateway</em>}'.
	 * @return the meta object for class '<em>Inclusive Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.InclusiveGateway
	 * @generated
	 */
	@Override
	public EClass getInclusiveGateway()
	{
		return inclusiveGatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.ParallelGateway <em>Parallel Gateway</em>}'.
	 * @return the meta object for class '<em>Parallel Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.ParallelGateway
	 * @generated
	 */
	@Override
	public EClass getParallelGateway()
	{
		return parallelGatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.ComplexGateway <em>Complex Gateway</em>}'.
	 * @return the meta object for class '<em>Complex Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.ComplexGateway
	 * @generated
	 */
	@Override
	public EClass getComplexGateway()
	{
		return complexGatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.EventBasedGateway <em>Event Based Gateway</em>}'.
	 * @return the meta object for class '<em>Event Based Gateway</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.EventBasedGateway
	 * @generated
	 */
	@Override
	public EClass getEventBasedGateway()
	{
		return eventBasedGatewayEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataItems <em>Data Items</em>}'.
	 * @return the meta object for class '<em>Data Items</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataItems
	 * @generated
	 */
	@Override
	public EClass getDataItems()
	{
		return dataItemsEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataObject <em>Data Object</em>}'.
	 * @return the meta object for class '<em>Data Object</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataObject
	 * @generated
	 */
	@Override
	public EClass getDataObject()
	{
		return dataObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataObject#isIsCollection <em>Is Collection</em>}'.
	 * @return the meta object for the attribute '<em>Is Collection</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataObject#isIsCollection()
	 * @see #getDataObject()
	 * @generated
	 */
	@Override
	public EAttribute getDataObject_IsCollection()
	{
		return (EAttribute)dataObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataObject#getDataState <em>Data State</em>}'.
	 * @return the meta object for the attribute '<em>Data State</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataObject#getDataState()
	 * @see #getDataObject()
	 * @generated
	 */
	@Override
	public EAttribute getDataObject_DataState()
	{
		return (EAttribute)dataObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataStore <em>Data Store</em>}'.
	 * @return the meta object for class '<em>Data Store</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataStore
	 * @generated
	 */
	@Override
	public EClass getDataStore()
	{
		return dataStoreEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataStore#getCapacity <em>Capacity</em>}'.
	 * @return the meta object for the attribute '<em>Capacity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataStore#getCapacity()
	 * @see #getDataStore()
	 * @generated
	 */
	@Override
	public EAttribute getDataStore_Capacity()
	{
		return (EAttribute)dataStoreEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataStore#isIsUnlimited <em>Is Unlimited</em>}'.
	 * @return the meta object for the attribute '<em>Is Unlimited</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataStore#isIsUnlimited()
	 * @see #getDataStore()
	 * @generated
	 */
	@Override
	public EAttribute getDataStore_IsUnlimited()
	{
		return (EAttribute)dataStoreEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataInput <em>Data Input</em>}'.
	 * @return the meta object for class '<em>Data Input</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataInput
	 * @generated
	 */
	@Override
	public EClass getDataInput()
	{
		return dataInputEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataInput#isIsCollection <em>Is Collection</em>}'.
	 * @return the meta object for the attribute '<em>Is Collection</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataInput#isIsCollection()
	 * @see #getDataInput()
	 * @generated
	 */
	@Override
	public EAttribute getDataInput_IsCollection()
	{
		return (EAttribute)dataInputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataOutput <em>Data Output</em>}'.
	 * @return the meta object for class '<em>Data Output</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataOutput
	 * @generated
	 */
	@Override
	public EClass getDataOutput()
	{
		return dataOutputEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.DataOutput#isIsCollection <em>Is Collection</em>}'.
	 * @return the meta object for the attribute '<em>Is Collection</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataOutput#isIsCollection()
	 * @see #getDataOutput()
	 * @generated
	 */
	@Override
	public EAttribute getDataOutput_IsCollection()
	{
		return (EAttribute)dataOutputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Message <em>Message</em>}'.
	 * @return the meta object for class '<em>Message</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Message
	 * @generated
	 */
	@Override
	public EClass getMessage()
	{
		return messageEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link it.unitn.disi.sweng.secbpmn.model.Message#getReferences <em>References</em>}'.
	 * @return the meta object for the reference list '<em>References</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Message#getReferences()
	 * @see #getMessage()
	 * @generated
	 */
	@Override
	public EReference getMessage_References()
	{
		return (EReference)messageEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.MessageRef <em>Message Ref</em>}'.
	 * @return the meta object for class '<em>Message Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageRef
	 * @generated
	 */
	@Override
	public EClass getMessageRef()
	{
		return messageRefEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.MessageRef#getReference <em>Reference</em>}'.
	 * @return the meta object for the reference '<em>Reference</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageRef#getReference()
	 * @see #getMessageRef()
	 * @generated
	 */
	@Override
	public EReference getMessageRef_Reference()
	{
		return (EReference)messageRefEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow <em>Sequence Flow</em>}'.
	 * @return the meta object for class '<em>Sequence Flow</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SequenceFlow
	 * @generated
	 */
	@Override
	public EClass getSequenceFlow()
	{
		return sequenceFlowEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow#isDefaultFlow <em>Default Flow</em>}'.
	 * @return the meta object for the attribute '<em>Default Flow</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SequenceFlow#isDefaultFlow()
	 * @see #getSequenceFlow()
	 * @generated
	 */
	@Override
	public EAttribute getSequenceFlow_DefaultFlow()
	{
		return (EAttribute)sequenceFlowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SequenceFlow#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SequenceFlow#getName()
	 * @see #getSequenceFlow()
	 * @generated
	 */
	@Override
	public EAttribute getSequenceFlow_Name()
	{
		return (EAttribute)sequenceFlowEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.MessageFlow <em>Message Flow</em>}'.
	 * @return the meta object for class '<em>Message Flow</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageFlow
	 * @generated
	 */
	@Override
	public EClass getMessageFlow()
	{
		return messageFlowEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.MessageFlow#getMessage <em>Message</em>}'.
	 * @return the meta object for the reference '<em>Message</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageFlow#getMessage()
	 * @see #getMessageFlow()
	 * @generated
	 */
	@Override
	public EReference getMessageFlow_Message()
	{
		return (EReference)messageFlowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link it.unitn.disi.sweng.secbpmn.model.MessageFlow#getMessageRef <em>Message Ref</em>}'.
	 * @return the meta object for the containment reference '<em>Message Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.MessageFlow#getMessageRef()
	 * @see #getMessageFlow()
	 * @generated
	 */
	@Override
	public EReference getMessageFlow_MessageRef()
	{
		return (EReference)messageFlowEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Association <em>Association</em>}'.
	 * @return the meta object for class '<em>Association</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Association
	 * @generated
	 */
	@Override
	public EClass getAssociation()
	{
		return associationEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.DataAssociation <em>Data Association</em>}'.
	 * @return the meta object for class '<em>Data Association</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.DataAssociation
	 * @generated
	 */
	@Override
	public EClass getDataAssociation()
	{
		return dataAssociationEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAssociation <em>Security Association</em>}'.
	 * @return the meta object for class '<em>Security Association</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAssociation
	 * @generated
	 */
	@Override
	public EClass getSecurityAssociation()
	{
		return securityAssociationEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation <em>Security Annotation</em>}'.
	 * @return the meta object for class '<em>Security Annotation</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation
	 * @generated
	 */
	@Override
	public EClass getSecurityAnnotation()
	{
		return securityAnnotationEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation#getSecurityAssociation <em>Security Association</em>}'.
	 * @return the meta object for the reference list '<em>Security Association</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation#getSecurityAssociation()
	 * @see #getSecurityAnnotation()
	 * @generated
	 */
	@Override
	public EReference getSecurityAnnotation_SecurityAssociation()
	{
		return (EReference)securityAnnotationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation#getEnforcedBy <em>Enforced By</em>}'.
	 * @return the meta object for the containment reference list '<em>Enforced By</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation#getEnforcedBy()
	 * @see #getSecurityAnnotation()
	 * @generated
	 */
	@Override
	public EReference getSecurityAnnotation_EnforcedBy()
	{
		return (EReference)securityAnnotationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Accountability <em>Accountability</em>}'.
	 * @return the meta object for class '<em>Accountability</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Accountability
	 * @generated
	 */
	@Override
	public EClass getAccountability()
	{
		return accountabilityEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Accountability#getUsersToMonitor <em>Users To Monitor</em>}'.
	 * @return the meta object for the containment reference list '<em>Users To Monitor</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Accountability#getUsersToMonitor()
	 * @see #getAccountability()
	 * @generated
	 */
	@Override
	public EReference getAccountability_UsersToMonitor()
	{
		return (EReference)accountabilityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Auditability <em>Auditability</em>}'.
	 * @return the meta object for class '<em>Auditability</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Auditability
	 * @generated
	 */
	@Override
	public EClass getAuditability()
	{
		return auditabilityEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link it.unitn.disi.sweng.secbpmn.model.Auditability#getFrequency <em>Frequency</em>}'.
	 * @return the meta object for the containment reference '<em>Frequency</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Auditability#getFrequency()
	 * @see #getAuditability()
	 * @generated
	 */
	@Override
	public EReference getAuditability_Frequency()
	{
		return (EReference)auditabilityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Authenticity <em>Authenticity</em>}'.
	 * @return the meta object for class '<em>Authenticity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Authenticity
	 * @generated
	 */
	@Override
	public EClass getAuthenticity()
	{
		return authenticityEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Authenticity#getAuthentication <em>Authentication</em>}'.
	 * @return the meta object for the attribute '<em>Authentication</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Authenticity#getAuthentication()
	 * @see #getAuthenticity()
	 * @generated
	 */
	@Override
	public EAttribute getAuthenticity_Authentication()
	{
		return (EAttribute)authenticityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Authenticity#getIdentification <em>Identification</em>}'.
	 * @return the meta object for the attribute '<em>Identification</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Authenticity#getIdentification()
	 * @see #getAuthenticity()
	 * @generated
	 */
	@Override
	public EAttribute getAuthenticity_Identification()
	{
		return (EAttribute)authenticityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Authenticity#getTrustValue <em>Trust Value</em>}'.
	 * @return the meta object for the attribute '<em>Trust Value</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Authenticity#getTrustValue()
	 * @see #getAuthenticity()
	 * @generated
	 */
	@Override
	public EAttribute getAuthenticity_TrustValue()
	{
		return (EAttribute)authenticityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Availability <em>Availability</em>}'.
	 * @return the meta object for class '<em>Availability</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Availability
	 * @generated
	 */
	@Override
	public EClass getAvailability()
	{
		return availabilityEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Availability#getAvailabilityLevel <em>Availability Level</em>}'.
	 * @return the meta object for the attribute '<em>Availability Level</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Availability#getAvailabilityLevel()
	 * @see #getAvailability()
	 * @generated
	 */
	@Override
	public EAttribute getAvailability_AvailabilityLevel()
	{
		return (EAttribute)availabilityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Availability#getAuthorizedEndUsers <em>Authorized End Users</em>}'.
	 * @return the meta object for the containment reference list '<em>Authorized End Users</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Availability#getAuthorizedEndUsers()
	 * @see #getAvailability()
	 * @generated
	 */
	@Override
	public EReference getAvailability_AuthorizedEndUsers()
	{
		return (EReference)availabilityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Confidentiality <em>Confidentiality</em>}'.
	 * @return the meta object for class '<em>Confidentiality</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Confidentiality
	 * @generated
	 */
	@Override
	public EClass getConfidentiality()
	{
		return confidentialityEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Confidentiality#getWriters <em>Writers</em>}'.
	 * @return the meta object for the containment reference list '<em>Writers</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Confidentiality#getWriters()
	 * @see #getConfidentiality()
	 * @generated
	 */
	@Override
	public EReference getConfidentiality_Writers()
	{
		return (EReference)confidentialityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Confidentiality#getReaders <em>Readers</em>}'.
	 * @return the meta object for the containment reference list '<em>Readers</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Confidentiality#getReaders()
	 * @see #getConfidentiality()
	 * @generated
	 */
	@Override
	public EReference getConfidentiality_Readers()
	{
		return (EReference)confidentialityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Integrity <em>Integrity</em>}'.
	 * @return the meta object for class '<em>Integrity</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Integrity
	 * @generated
	 */
	@Override
	public EClass getIntegrity()
	{
		return integrityEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Integrity#isHardware <em>Hardware</em>}'.
	 * @return the meta object for the attribute '<em>Hardware</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Integrity#isHardware()
	 * @see #getIntegrity()
	 * @generated
	 */
	@Override
	public EAttribute getIntegrity_Hardware()
	{
		return (EAttribute)integrityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Integrity#isSoftware <em>Software</em>}'.
	 * @return the meta object for the attribute '<em>Software</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Integrity#isSoftware()
	 * @see #getIntegrity()
	 * @generated
	 */
	@Override
	public EAttribute getIntegrity_Software()
	{
		return (EAttribute)integrityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Integrity#isPersonnel <em>Personnel</em>}'.
	 * @return the meta object for the attribute '<em>Personnel</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Integrity#isPersonnel()
	 * @see #getIntegrity()
	 * @generated
	 */
	@Override
	public EAttribute getIntegrity_Personnel()
	{
		return (EAttribute)integrityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.NonRepudiation <em>Non Repudiation</em>}'.
	 * @return the meta object for class '<em>Non Repudiation</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.NonRepudiation
	 * @generated
	 */
	@Override
	public EClass getNonRepudiation()
	{
		return nonRepudiationEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.NonRepudiation#getExecution <em>Execution</em>}'.
	 * @return the meta object for the attribute '<em>Execution</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.NonRepudiation#getExecution()
	 * @see #getNonRepudiation()
	 * @generated
	 */
	@Override
	public EAttribute getNonRepudiation_Execution()
	{
		return (EAttribute)nonRepudiationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Privacy <em>Privacy</em>}'.
	 * @return the meta object for class '<em>Privacy</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Privacy
	 * @generated
	 */
	@Override
	public EClass getPrivacy()
	{
		return privacyEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.secbpmn.model.Privacy#getSensitiveInformation <em>Sensitive Information</em>}'.
	 * @return the meta object for the containment reference list '<em>Sensitive Information</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Privacy#getSensitiveInformation()
	 * @see #getPrivacy()
	 * @generated
	 */
	@Override
	public EReference getPrivacy_SensitiveInformation()
	{
		return (EReference)privacyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.BindOfDuty <em>Bind Of Duty</em>}'.
	 * @return the meta object for class '<em>Bind Of Duty</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BindOfDuty
	 * @generated
	 */
	@Override
	public EClass getBindOfDuty()
	{
		return bindOfDutyEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.BindOfDuty#isDynamic <em>Dynamic</em>}'.
	 * @return the meta object for the attribute '<em>Dynamic</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BindOfDuty#isDynamic()
	 * @see #getBindOfDuty()
	 * @generated
	 */
	@Override
	public EAttribute getBindOfDuty_Dynamic()
	{
		return (EAttribute)bindOfDutyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty <em>Separation Of Duty</em>}'.
	 * @return the meta object for class '<em>Separation Of Duty</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty
	 * @generated
	 */
	@Override
	public EClass getSeparationOfDuty()
	{
		return separationOfDutyEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty#isDynamic <em>Dynamic</em>}'.
	 * @return the meta object for the attribute '<em>Dynamic</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.SeparationOfDuty#isDynamic()
	 * @see #getSeparationOfDuty()
	 * @generated
	 */
	@Override
	public EAttribute getSeparationOfDuty_Dynamic()
	{
		return (EAttribute)separationOfDutyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.NonDelegation <em>Non Delegation</em>}'.
	 * @return the meta object for class '<em>Non Delegation</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.NonDelegation
	 * @generated
	 */
	@Override
	public EClass getNonDelegation()
	{
		return nonDelegationEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.BpmnNote <em>Bpmn Note</em>}'.
	 * @return the meta object for class '<em>Bpmn Note</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BpmnNote
	 * @generated
	 */
	@Override
	public EClass getBpmnNote()
	{
		return bpmnNoteEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.BpmnNote#getColor <em>Color</em>}'.
	 * @return the meta object for the attribute '<em>Color</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BpmnNote#getColor()
	 * @see #getBpmnNote()
	 * @generated
	 */
	@Override
	public EAttribute getBpmnNote_Color()
	{
		return (EAttribute)bpmnNoteEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Group <em>Group</em>}'.
	 * @return the meta object for class '<em>Group</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Group
	 * @generated
	 */
	@Override
	public EClass getGroup()
	{
		return groupEClass;
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Import <em>Import</em>}'.
	 * @return the meta object for class '<em>Import</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Import
	 * @generated
	 */
	@Override
	public EClass getImport()
	{
		return importEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Import#getFilename <em>Filename</em>}'.
	 * @return the meta object for the attribute '<em>Filename</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Import#getFilename()
	 * @see #getImport()
	 * @generated
	 */
	@Override
	public EAttribute getImport_Filename()
	{
		return (EAttribute)importEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Import#getLocation <em>Location</em>}'.
	 * @return the meta object for the attribute '<em>Location</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Import#getLocation()
	 * @see #getImport()
	 * @generated
	 */
	@Override
	public EAttribute getImport_Location()
	{
		return (EAttribute)importEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference '{@link it.unitn.disi.sweng.secbpmn.model.Import#getProcessRef <em>Process Ref</em>}'.
	 * @return the meta object for the reference '<em>Process Ref</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Import#getProcessRef()
	 * @see #getImport()
	 * @generated
	 */
	@Override
	public EReference getImport_ProcessRef()
	{
		return (EReference)importEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Enforcer <em>Enforcer</em>}'.
	 * @return the meta object for class '<em>Enforcer</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Enforcer
	 * @generated
	 */
	@Override
	public EClass getEnforcer()
	{
		return enforcerEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Enforcer#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Enforcer#getName()
	 * @see #getEnforcer()
	 * @generated
	 */
	@Override
	public EAttribute getEnforcer_Name()
	{
		return (EAttribute)enforcerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.User <em>User</em>}'.
	 * @return the meta object for class '<em>User</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.User
	 * @generated
	 */
	@Override
	public EClass getUser()
	{
		return userEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.User#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.User#getName()
	 * @see #getUser()
	 * @generated
	 */
	@Override
	public EAttribute getUser_Name()
	{
		return (EAttribute)userEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Writer <em>Writer</em>}'.
	 * @return the meta object for class '<em>Writer</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Writer
	 * @generated
	 */
	@Override
	public EClass getWriter()
	{
		return writerEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Writer#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Writer#getName()
	 * @see #getWriter()
	 * @generated
	 */
	@Override
	public EAttribute getWriter_Name()
	{
		return (EAttribute)writerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Reader <em>Reader</em>}'.
	 * @return the meta object for class '<em>Reader</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Reader
	 * @generated
	 */
	@Override
	public EClass getReader()
	{
		return readerEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Reader#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Reader#getName()
	 * @see #getReader()
	 * @generated
	 */
	@Override
	public EAttribute getReader_Name()
	{
		return (EAttribute)readerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Information <em>Information</em>}'.
	 * @return the meta object for class '<em>Information</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Information
	 * @generated
	 */
	@Override
	public EClass getInformation()
	{
		return informationEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Information#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Information#getName()
	 * @see #getInformation()
	 * @generated
	 */
	@Override
	public EAttribute getInformation_Name()
	{
		return (EAttribute)informationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.secbpmn.model.Frequency <em>Frequency</em>}'.
	 * @return the meta object for class '<em>Frequency</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Frequency
	 * @generated
	 */
	@Override
	public EClass getFrequency()
	{
		return frequencyEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Frequency#getFrequencyValue <em>Frequency Value</em>}'.
	 * @return the meta object for the attribute '<em>Frequency Value</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Frequency#getFrequencyValue()
	 * @see #getFrequency()
	 * @generated
	 */
	@Override
	public EAttribute getFrequency_FrequencyValue()
	{
		return (EAttribute)frequencyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.secbpmn.model.Frequency#getFrequencyPeriod <em>Frequency Period</em>}'.
	 * @return the meta object for the attribute '<em>Frequency Period</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.Frequency#getFrequencyPeriod()
	 * @see #getFrequency()
	 * @generated
	 */
	@Override
	public EAttribute getFrequency_FrequencyPeriod()
	{
		return (EAttribute)frequencyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.EventDefinition <em>Event Definition</em>}'.
	 * @return the meta object for enum '<em>Event Definition</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.EventDefinition
	 * @generated
	 */
	@Override
	public EEnum getEventDefinition()
	{
		return eventDefinitionEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.TaskType <em>Task Type</em>}'.
	 * @return the meta object for enum '<em>Task Type</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.TaskType
	 * @generated
	 */
	@Override
	public EEnum getTaskType()
	{
		return taskTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.BpmnNoteColor <em>Bpmn Note Color</em>}'.
	 * @return the meta object for enum '<em>Bpmn Note Color</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.BpmnNoteColor
	 * @generated
	 */
	@Override
	public EEnum getBpmnNoteColor()
	{
		return bpmnNoteColorEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.FrequencyPeriod <em>Frequency Period</em>}'.
	 * @return the meta object for enum '<em>Frequency Period</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.FrequencyPeriod
	 * @generated
	 */
	@Override
	public EEnum getFrequencyPeriod()
	{
		return frequencyPeriodEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.ExecutionSpecification <em>Execution Specification</em>}'.
	 * @return the meta object for enum '<em>Execution Specification</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.ExecutionSpecification
	 * @generated
	 */
	@Override
	public EEnum getExecutionSpecification()
	{
		return executionSpecificationEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link it.unitn.disi.sweng.secbpmn.model.LoopCharacteristic <em>Loop Characteristic</em>}'.
	 * @return the meta object for enum '<em>Loop Characteristic</em>'.
	 * @see it.unitn.disi.sweng.secbpmn.model.LoopCharacteristic
	 * @generated
	 */
	@Override
	public EEnum getLoopCharacteristic()
	{
		return loopCharacteristicEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public SecBPMNFactory getSecBPMNFactory()
	{
		return (SecBPMNFactory)getEFactoryInstance();
	}

	/**
	 * Private flag indicating if the package contents have been created to prevent multiple invocations.
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		processEClass = createEClass(PROCESS);
		createEAttribute(processEClass, PROCESS__GLOBAL);
		createEReference(processEClass, PROCESS__IMPORTS);

		templateProcessEClass = createEClass(TEMPLATE_PROCESS);
		createEAttribute(templateProcessEClass, TEMPLATE_PROCESS__TEMPLATE_ID);

		secBpmnElementEClass = createEClass(SEC_BPMN_ELEMENT);
		createEAttribute(secBpmnElementEClass, SEC_BPMN_ELEMENT__DOCUMENTATION);
		createEAttribute(secBpmnElementEClass, SEC_BPMN_ELEMENT__DESCRIPTION);

		participantEClass = createEClass(PARTICIPANT);
		createEAttribute(participantEClass, PARTICIPANT__HORIZONTAL);
		createEReference(participantEClass, PARTICIPANT__LANES);
		createEReference(participantEClass, PARTICIPANT__FLOW_NODES);
		createEReference(participantEClass, PARTICIPANT__PROCESS_REF);

		laneEClass = createEClass(LANE);
		createEReference(laneEClass, LANE__PARTICIPANT_REF);
		createEReference(laneEClass, LANE__LANES);
		createEReference(laneEClass, LANE__FLOW_NODES);

		flowNodeEClass = createEClass(FLOW_NODE);

		activityEClass = createEClass(ACTIVITY);
		createEAttribute(activityEClass, ACTIVITY__IS_FOR_COMPENSATION);
		createEAttribute(activityEClass, ACTIVITY__LOOP_CHARACTERISTIC);
		createEAttribute(activityEClass, ACTIVITY__START_QUANTITY);
		createEAttribute(activityEClass, ACTIVITY__COMPLETITION_QUANTITY);
		createEReference(activityEClass, ACTIVITY__BOUNDARY_EVENT_REFS);

		taskEClass = createEClass(TASK);
		createEAttribute(taskEClass, TASK__TYPE);
		createEOperation(taskEClass, TASK___GET_DESCRIPTION);

		callActivityEClass = createEClass(CALL_ACTIVITY);
		createEReference(callActivityEClass, CALL_ACTIVITY__PROCESS_REF);

		subProcessEClass = createEClass(SUB_PROCESS);
		createEAttribute(subProcessEClass, SUB_PROCESS__TRIGGERED_BY_EVENT);
		createEAttribute(subProcessEClass, SUB_PROCESS__IS_AD_HOC);

		eventEClass = createEClass(EVENT);
		createEAttribute(eventEClass, EVENT__DEFINITION);

		catchEventEClass = createEClass(CATCH_EVENT);

		throwEventEClass = createEClass(THROW_EVENT);

		startEventEClass = createEClass(START_EVENT);

		endEventEClass = createEClass(END_EVENT);

		boundaryEventEClass = createEClass(BOUNDARY_EVENT);
		createEAttribute(boundaryEventEClass, BOUNDARY_EVENT__CANCEL_ACTIVITY);

		gatewayEClass = createEClass(GATEWAY);

		exclusiveGatewayEClass = createEClass(EXCLUSIVE_GATEWAY);

		inclusiveGatewayEClass = createEClass(INCLUSIVE_GATEWAY);

		parallelGatewayEClass = createEClass(PARALLEL_GATEWAY);

		complexGatewayEClass = createEClass(COMPLEX_GATEWAY);

		eventBasedGatewayEClass = createEClass(EVENT_BASED_GATEWAY);

		dataItemsEClass = createEClass(DATA_ITEMS);

		dataObjectEClass = createEClass(DATA_OBJECT);
		createEAttribute(dataObjectEClass, DATA_OBJECT__IS_COLLECTION);
		createEAttribute(dataObjectEClass, DATA_OBJECT__DATA_STATE);

		dataStoreEClass = createEClass(DATA_STORE);
		createEAttribute(dataStoreEClass, DATA_STORE__CAPACITY);
		createEAttribute(dataStoreEClass, DATA_STORE__IS_UNLIMITED);

		dataInputEClass = createEClass(DATA_INPUT);
		createEAttribute(dataInputEClass, DATA_INPUT__IS_COLLECTION);

		dataOutputEClass = createEClass(DATA_OUTPUT);
		createEAttribute(dataOutputEClass, DATA_OUTPUT__IS_COLLECTION);

		messageEClass = createEClass(MESSAGE);
		createEReference(messageEClass, MESSAGE__REFERENCES);

		messageRefEClass = createEClass(MESSAGE_REF);
		createEReference(messageRefEClass, MESSAGE_REF__REFERENCE);

		sequenceFlowEClass = createEClass(SEQUENCE_FLOW);
		createEAttribute(sequenceFlowEClass, SEQUENCE_FLOW__DEFAULT_FLOW);
		createEAttribute(sequenceFlowEClass, SEQUENCE_FLOW__NAME);

		messageFlowEClass = createEClass(MESSAGE_FLOW);
		createEReference(messageFlowEClass, MESSAGE_FLOW__MESSAGE);
		createEReference(messageFlowEClass, MESSAGE_FLOW__MESSAGE_REF);

		associationEClass = createEClass(ASSOCIATION);

		dataAssociationEClass = createEClass(DATA_ASSOCIATION);

		securityAssociationEClass = createEClass(SECURITY_ASSOCIATION);

		securityAnnotationEClass = createEClass(SECURITY_ANNOTATION);
		createEReference(securityAnnotationEClass, SECURITY_ANNOTATION__SECURITY_ASSOCIATION);
		createEReference(securityAnnotationEClass, SECURITY_ANNOTATION__ENFORCED_BY);

		accountabilityEClass = createEClass(ACCOUNTABILITY);
		createEReference(accountabilityEClass, ACCOUNTABILITY__USERS_TO_MONITOR);

		auditabilityEClass = createEClass(AUDITABILITY);
		createEReference(auditabilityEClass, AUDITABILITY__FREQUENCY);

		authenticityEClass = createEClass(AUTHENTICITY);
		createEAttribute(authenticityEClass, AUTHENTICITY__AUTHENTICATION);
		createEAttribute(authenticityEClass, AUTHENTICITY__IDENTIFICATION);
		createEAttribute(authenticityEClass, AUTHENTICITY__TRUST_VALUE);

		availabilityEClass = createEClass(AVAILABILITY);
		createEAttribute(availabilityEClass, AVAILABILITY__AVAILABILITY_LEVEL);
		createEReference(availabilityEClass, AVAILABILITY__AUTHORIZED_END_USERS);

		confidentialityEClass = createEClass(CONFIDENTIALITY);
		createEReference(confidentialityEClass, CONFIDENTIALITY__WRITERS);
		createEReference(confidentialityEClass, CONFIDENTIALITY__READERS);

		integrityEClass = createEClass(INTEGRITY);
		createEAttribute(integrityEClass, INTEGRITY__HARDWARE);
		createEAttribute(integrityEClass, INTEGRITY__SOFTWARE);
		createEAttribute(integrityEClass, INTEGRITY__PERSONNEL);

		nonRepudiationEClass = createEClass(NON_REPUDIATION);
		createEAttribute(nonRepudiationEClass, NON_REPUDIATION__EXECUTION);

		privacyEClass = createEClass(PRIVACY);
		createEReference(privacyEClass, PRIVACY__SENSITIVE_INFORMATION);

		bindOfDutyEClass = createEClass(BIND_OF_DUTY);
		createEAttribute(bindOfDutyEClass, BIND_OF_DUTY__DYNAMIC);

		separationOfDutyEClass = createEClass(SEPARATION_OF_DUTY);
		createEAttribute(separationOfDutyEClass, SEPARATION_OF_DUTY__DYNAMIC);

		nonDelegationEClass = createEClass(NON_DELEGATION);

		bpmnNoteEClass = createEClass(BPMN_NOTE);
		createEAttribute(bpmnNoteEClass, BPMN_NOTE__COLOR);

		groupEClass = createEClass(GROUP);

		importEClass = createEClass(IMPORT);
		createEAttribute(importEClass, IMPORT__FILENAME);
		createEAttribute(importEClass, IMPORT__LOCATION);
		createEReference(importEClass, IMPORT__PROCESS_REF);

		enforcerEClass = createEClass(ENFORCER);
		createEAttribute(enforcerEClass, ENFORCER__NAME);

		userEClass = createEClass(USER);
		createEAttribute(userEClass, USER__NAME);

		writerEClass = createEClass(WRITER);
		createEAttribute(writerEClass, WRITER__NAME);

		readerEClass = createEClass(READER);
		createEAttribute(readerEClass, READER__NAME);

		informationEClass = createEClass(INFORMATION);
		createEAttribute(informationEClass, INFORMATION__NAME);

		frequencyEClass = createEClass(FREQUENCY);
		createEAttribute(frequencyEClass, FREQUENCY__FREQUENCY_VALUE);
		createEAttribute(frequencyEClass, FREQUENCY__FREQUENCY_PERIOD);

		// Create enums
		eventDefinitionEEnum = createEEnum(EVENT_DEFINITION);
		taskTypeEEnum = createEEnum(TASK_TYPE);
		loopCharacteristicEEnum = createEEnum(LOOP_CHARACTERISTIC);
		bpmnNoteColorEEnum = createEEnum(BPMN_NOTE_COLOR);
		frequencyPeriodEEnum = createEEnum(FREQUENCY_PERIOD);
		executionSpecificationEEnum = createEEnum(EXECUTION_SPECIFICATION);
	}

	/**
	 * Private flag indicating if the package contents have been initialized to prevent multiple invocations.
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents()	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("secbpmn");
		setNsPrefix("secbpmn");
		setNsURI("http://it.unitn.disi.sweng.secbpmn.model/1.0");

		// Obtain other dependent packages
		GMTPackage theGMTPackage = (GMTPackage)EPackage.Registry.INSTANCE.getEPackage("http://it.unitn.disi.sweng.gmt.model/1.0");

		// Add supertypes to classes
		processEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		processEClass.getESuperTypes().add(this.getSecBpmnElement());
		templateProcessEClass.getESuperTypes().add(this.getProcess());
		secBpmnElementEClass.getESuperTypes().add(theGMTPackage.getGMTElement());
		participantEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		participantEClass.getESuperTypes().add(this.getSecBpmnElement());
		laneEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		laneEClass.getESuperTypes().add(this.getSecBpmnElement());
		flowNodeEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		flowNodeEClass.getESuperTypes().add(this.getSecBpmnElement());
		activityEClass.getESuperTypes().add(this.getFlowNode());
		taskEClass.getESuperTypes().add(this.getActivity());
		callActivityEClass.getESuperTypes().add(this.getActivity());
		subProcessEClass.getESuperTypes().add(this.getActivity());
		eventEClass.getESuperTypes().add(this.getFlowNode());
		catchEventEClass.getESuperTypes().add(this.getEvent());
		throwEventEClass.getESuperTypes().add(this.getEvent());
		startEventEClass.getESuperTypes().add(this.getCatchEvent());
		endEventEClass.getESuperTypes().add(this.getThrowEvent());
		boundaryEventEClass.getESuperTypes().add(this.getEvent());
		gatewayEClass.getESuperTypes().add(this.getFlowNode());
		exclusiveGatewayEClass.getESuperTypes().add(this.getGateway());
		inclusiveGatewayEClass.getESuperTypes().add(this.getGateway());
		parallelGatewayEClass.getESuperTypes().add(this.getGateway());
		complexGatewayEClass.getESuperTypes().add(this.getGateway());
		eventBasedGatewayEClass.getESuperTypes().add(this.getGateway());
		dataItemsEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		dataItemsEClass.getESuperTypes().add(this.getSecBpmnElement());
		dataObjectEClass.getESuperTypes().add(this.getDataItems());
		dataStoreEClass.getESuperTypes().add(this.getDataItems());
		dataInputEClass.getESuperTypes().add(this.getDataItems());
		dataOutputEClass.getESuperTypes().add(this.getDataItems());
		messageEClass.getESuperTypes().add(this.getDataItems());
		messageRefEClass.getESuperTypes().add(this.getMessage());
		sequenceFlowEClass.getESuperTypes().add(theGMTPackage.getGMTRelation());
		sequenceFlowEClass.getESuperTypes().add(this.getSecBpmnElement());
		messageFlowEClass.getESuperTypes().add(theGMTPackage.getGMTRelation());
		messageFlowEClass.getESuperTypes().add(this.getSecBpmnElement());
		associationEClass.getESuperTypes().add(theGMTPackage.getGMTRelation());
		associationEClass.getESuperTypes().add(this.getSecBpmnElement());
		dataAssociationEClass.getESuperTypes().add(this.getAssociation());
		securityAssociationEClass.getESuperTypes().add(this.getAssociation());
		securityAnnotationEClass.getESuperTypes().add(theGMTPackage.getGMTNode());
		securityAnnotationEClass.getESuperTypes().add(this.getSecBpmnElement());
		accountabilityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		auditabilityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		authenticityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		availabilityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		confidentialityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		integrityEClass.getESuperTypes().add(this.getSecurityAnnotation());
		nonRepudiationEClass.getESuperTypes().add(this.getSecurityAnnotation());
		privacyEClass.getESuperTypes().add(this.getSecurityAnnotation());
		bindOfDutyEClass.getESuperTypes().add(this.getSecurityAnnotation());
		separationOfDutyEClass.getESuperTypes().add(this.getSecurityAnnotation());
		nonDelegationEClass.getESuperTypes().add(this.getSecurityAnnotation());
		bpmnNoteEClass.getESuperTypes().add(theGMTPackage.getNote());
		groupEClass.getESuperTypes().add(theGMTPackage.getGMTNamedNode());
		groupEClass.getESuperTypes().add(this.getSecBpmnElement());

		// Initialize classes and features; add operations and parameters
		initEClass(processEClass, it.unitn.disi.sweng.secbpmn.model.Process.class, "Process", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcess_Global(), ecorePackage.getEBoolean(), "global", "false", 0, 1, it.unitn.disi.sweng.secbpmn.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Imports(), this.getImport(), null, "imports", null, 0, -1, it.unitn.disi.sweng.secbpmn.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(templateProcessEClass, TemplateProcess.class, "TemplateProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemplateProcess_TemplateId(), ecorePackage.getEString(), "templateId", null, 0, 1, TemplateProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(secBpmnElementEClass, SecBpmnElement.class, "SecBpmnElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSecBpmnElement_Documentation(), ecorePackage.getEString(), "documentation", null, 0, 1, SecBpmnElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecBpmnElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, SecBpmnElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(participantEClass, Participant.class, "Participant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParticipant_Horizontal(), ecorePackage.getEBooleanObject(), "horizontal", null, 0, 1, Participant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParticipant_Lanes(), this.getLane(), null, "lanes", null, 0, -1, Participant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParticipant_FlowNodes(), this.getFlowNode(), null, "flowNodes", null, 0, -1, Participant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParticipant_ProcessRef(), this.getProcess(), null, "processRef", null, 0, 1, Participant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(laneEClass, Lane.class, "Lane", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLane_ParticipantRef(), this.getParticipant(), null, "participantRef", null, 0, 1, Lane.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLane_Lanes(), this.getLane(), null, "lanes", null, 0, -1, Lane.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLane_FlowNodes(), this.getFlowNode(), null, "flowNodes", null, 0, -1, Lane.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flowNodeEClass, FlowNode.class, "FlowNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(activityEClass, Activity.class, "Activity", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getActivity_IsForCompensation(), ecorePackage.getEBoolean(), "isForCompensation", "false", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_LoopCharacteristic(), this.getLoopCharacteristic(), "loopCharacteristic", "None", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_StartQuantity(), ecorePackage.getEInt(), "startQuantity", "1", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_CompletitionQuantity(), ecorePackage.getEInt(), "completitionQuantity", "1", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_BoundaryEventRefs(), this.getBoundaryEvent(), null, "boundaryEventRefs", null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTask_Type(), this.getTaskType(), "type", "Default", 0, 1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getTask__GetDescription(), ecorePackage.getEString(), "getDescription", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(callActivityEClass, CallActivity.class, "CallActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCallActivity_ProcessRef(), this.getProcess(), null, "processRef", null, 0, 1, CallActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subProcessEClass, SubProcess.class, "SubProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubProcess_TriggeredByEvent(), ecorePackage.getEBoolean(), "triggeredByEvent", "false", 0, 1, SubProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubProcess_IsAdHoc(), ecorePackage.getEBoolean(), "isAdHoc", "false", 0, 1, SubProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventEClass, Event.class, "Event", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEvent_Definition(), this.getEventDefinition(), "definition", "Default", 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catchEventEClass, CatchEvent.class, "CatchEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(throwEventEClass, ThrowEvent.class, "ThrowEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(startEventEClass, StartEvent.class, "StartEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(endEventEClass, EndEvent.class, "EndEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(boundaryEventEClass, BoundaryEvent.class, "BoundaryEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBoundaryEvent_CancelActivity(), ecorePackage.getEBoolean(), "cancelActivity", "true", 0, 1, BoundaryEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gatewayEClass, Gateway.class, "Gateway", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(exclusiveGatewayEClass, ExclusiveGateway.class, "ExclusiveGateway", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(inclusiveGatewayEClass, InclusiveGateway.class, "InclusiveGateway", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parallelGatewayEClass, ParallelGateway.class, "ParallelGateway", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(complexGatewayEClass, ComplexGateway.class, "ComplexGateway", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(eventBasedGatewayEClass, EventBasedGateway.class, "EventBasedGateway", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dataItemsEClass, DataItems.class, "DataItems", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dataObjectEClass, DataObject.class, "DataObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataObject_IsCollection(), ecorePackage.getEBoolean(), "isCollection", "false", 0, 1, DataObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataObject_DataState(), ecorePackage.getEString(), "dataState", null, 0, 1, DataObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataStoreEClass, DataStore.class, "DataStore", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataStore_Capacity(), ecorePackage.getEInt(), "capacity", "1", 0, 1, DataStore.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataStore_IsUnlimited(), ecorePackage.getEBoolean(), "isUnlimited", "false", 0, 1, DataStore.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataInputEClass, DataInput.class, "DataInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataInput_IsCollection(), ecorePackage.getEBoolean(), "isCollection", "false", 0, 1, DataInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataOutputEClass, DataOutput.class, "DataOutput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataOutput_IsCollection(), ecorePackage.getEBoolean(), "isCollection", "false", 0, 1, DataOutput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMessage_References(), this.getMessageRef(), this.getMessageRef_Reference(), "references", null, 0, -1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageRefEClass, MessageRef.class, "MessageRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMessageRef_Reference(), this.getMessage(), this.getMessage_References(), "reference", null, 1, 1, MessageRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceFlowEClass, SequenceFlow.class, "SequenceFlow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSequenceFlow_DefaultFlow(), ecorePackage.getEBoolean(), "defaultFlow", "false", 0, 1, SequenceFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequenceFlow_Name(), ecorePackage.getEString(), "name", null, 0, 1, SequenceFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageFlowEClass, MessageFlow.class, "MessageFlow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMessageFlow_Message(), this.getMessage(), null, "message", null, 1, 1, MessageFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getMessageFlow_MessageRef(), this.getMessageRef(), null, "messageRef", null, 0, 1, MessageFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(associationEClass, Association.class, "Association", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dataAssociationEClass, DataAssociation.class, "DataAssociation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securityAssociationEClass, SecurityAssociation.class, "SecurityAssociation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securityAnnotationEClass, SecurityAnnotation.class, "SecurityAnnotation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSecurityAnnotation_SecurityAssociation(), this.getSecurityAssociation(), null, "securityAssociation", null, 1, -1, SecurityAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSecurityAnnotation_EnforcedBy(), this.getEnforcer(), null, "enforcedBy", null, 0, -1, SecurityAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(accountabilityEClass, Accountability.class, "Accountability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccountability_UsersToMonitor(), this.getUser(), null, "usersToMonitor", null, 0, -1, Accountability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(auditabilityEClass, Auditability.class, "Auditability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAuditability_Frequency(), this.getFrequency(), null, "frequency", null, 0, 1, Auditability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(authenticityEClass, Authenticity.class, "Authenticity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAuthenticity_Authentication(), ecorePackage.getEBoolean(), "authentication", null, 0, 1, Authenticity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAuthenticity_Identification(), ecorePackage.getEBoolean(), "identification", null, 0, 1, Authenticity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAuthenticity_TrustValue(), ecorePackage.getEFloat(), "trustValue", null, 0, 1, Authenticity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(availabilityEClass, Availability.class, "Availability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAvailability_AvailabilityLevel(), ecorePackage.getEFloat(), "availabilityLevel", null, 0, 1, Availability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAvailability_AuthorizedEndUsers(), this.getUser(), null, "authorizedEndUsers", null, 0, -1, Availability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(confidentialityEClass, Confidentiality.class, "Confidentiality", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConfidentiality_Writers(), this.getWriter(), null, "writers", null, 0, -1, Confidentiality.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfidentiality_Readers(), this.getReader(), null, "readers", null, 0, -1, Confidentiality.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integrityEClass, Integrity.class, "Integrity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntegrity_Hardware(), ecorePackage.getEBoolean(), "hardware", null, 0, 1, Integrity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntegrity_Software(), ecorePackage.getEBoolean(), "software", null, 0, 1, Integrity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntegrity_Personnel(), ecorePackage.getEBoolean(), "personnel", null, 0, 1, Integrity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nonRepudiationEClass, NonRepudiation.class, "NonRepudiation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNonRepudiation_Execution(), this.getExecutionSpecification(), "execution", "NotSpecified", 0, 1, NonRepudiation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(privacyEClass, Privacy.class, "Privacy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrivacy_SensitiveInformation(), this.getInformation(), null, "sensitiveInformation", null, 0, -1, Privacy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bindOfDutyEClass, BindOfDuty.class, "BindOfDuty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBindOfDuty_Dynamic(), ecorePackage.getEBoolean(), "dynamic", null, 0, 1, BindOfDuty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(separationOfDutyEClass, SeparationOfDuty.class, "SeparationOfDuty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSeparationOfDuty_Dynamic(), ecorePackage.getEBoolean(), "dynamic", null, 0, 1, SeparationOfDuty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nonDelegationEClass, NonDelegation.class, "NonDelegation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bpmnNoteEClass, BpmnNote.class, "BpmnNote", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBpmnNote_Color(), this.getBpmnNoteColor(), "color", null, 0, 1, BpmnNote.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(importEClass, Import.class, "Import", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImport_Filename(), ecorePackage.getEString(), "filename", null, 0, 1, Import.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImport_Location(), ecorePackage.getEString(), "location", null, 0, 1, Import.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getImport_ProcessRef(), this.getProcess(), null, "processRef", null, 0, 1, Import.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enforcerEClass, Enforcer.class, "Enforcer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnforcer_Name(), ecorePackage.getEString(), "name", null, 0, 1, Enforcer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userEClass, User.class, "User", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUser_Name(), ecorePackage.getEString(), "name", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(writerEClass, Writer.class, "Writer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWriter_Name(), ecorePackage.getEString(), "name", null, 0, 1, Writer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(readerEClass, Reader.class, "Reader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReader_Name(), ecorePackage.getEString(), "name", null, 0, 1, Reader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(informationEClass, Information.class, "Information", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInformation_Name(), ecorePackage.getEString(), "name", null, 0, 1, Information.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(frequencyEClass, Frequency.class, "Frequency", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFrequency_FrequencyValue(), ecorePackage.getEFloat(), "frequencyValue", null, 0, 1, Frequency.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrequency_FrequencyPeriod(), this.getFrequencyPeriod(), "frequencyPeriod", "Seconds", 0, 1, Frequency.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(eventDefinitionEEnum, EventDefinition.class, "EventDefinition");
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.DEFAULT);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.TERMINATE);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.CONDITIONAL);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.TIMER);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.SIGNAL);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.MESSAGE);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.ESCALATION);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.COMPENSATE);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.LINK);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.ERROR);
		addEEnumLiteral(eventDefinitionEEnum, EventDefinition.CANCEL);

		initEEnum(taskTypeEEnum, TaskType.class, "TaskType");
		addEEnumLiteral(taskTypeEEnum, TaskType.DEFAULT);
		addEEnumLiteral(taskTypeEEnum, TaskType.BUSINESS_RULE);
		addEEnumLiteral(taskTypeEEnum, TaskType.MANUAL);
		addEEnumLiteral(taskTypeEEnum, TaskType.RECEIVE);
		addEEnumLiteral(taskTypeEEnum, TaskType.SCRIPT);
		addEEnumLiteral(taskTypeEEnum, TaskType.SEND);
		addEEnumLiteral(taskTypeEEnum, TaskType.SERVICE);
		addEEnumLiteral(taskTypeEEnum, TaskType.USER);

		initEEnum(loopCharacteristicEEnum, LoopCharacteristic.class, "LoopCharacteristic");
		addEEnumLiteral(loopCharacteristicEEnum, LoopCharacteristic.NONE);
		addEEnumLiteral(loopCharacteristicEEnum, LoopCharacteristic.STANDARD);
		addEEnumLiteral(loopCharacteristicEEnum, LoopCharacteristic.MULTI_INSTANCE_PARALLEL);
		addEEnumLiteral(loopCharacteristicEEnum, LoopCharacteristic.MULTI_INSTANCE_SEQUENTIAL);

		initEEnum(bpmnNoteColorEEnum, BpmnNoteColor.class, "BpmnNoteColor");
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.YELLOW);
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.ORANGE);
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.PURPLE);
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.GREEN);
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.BLUE);
		addEEnumLiteral(bpmnNoteColorEEnum, BpmnNoteColor.RED);

		initEEnum(frequencyPeriodEEnum, FrequencyPeriod.class, "FrequencyPeriod");
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.SECONDS);
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.MINUTES);
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.HOURS);
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.DAYS);
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.MONTHS);
		addEEnumLiteral(frequencyPeriodEEnum, FrequencyPeriod.YEARS);

		initEEnum(executionSpecificationEEnum, ExecutionSpecification.class, "ExecutionSpecification");
		addEEnumLiteral(executionSpecificationEEnum, ExecutionSpecification.NOT_SPECIFIED);
		addEEnumLiteral(executionSpecificationEEnum, ExecutionSpecification.TRUE);
		addEEnumLiteral(executionSpecificationEEnum, ExecutionSpecification.FALSE);

		// Create resource
		createResource("http://it.unitn.disi.sweng.secbpmn.model/1.0");

		// Create annotations
		// description
		createDescriptionAnnotations();
	}

	/**
	 * Initializes the annotations for <b>description</b>.
	 * @generated
	 */
	protected void createDescriptionAnnotations()
	{
		String source = "description";
		addAnnotation
		  (getTask__GetDescription(), 
		   source, 
		   new String[] {
			 "body", "return \"A Task is an atomic Activity that is included within a Process. A Task is used when the work in the Process is not broken down to a finer level of Process detail.\""
		   });
	}

} //SecBPMNPackageImpl
