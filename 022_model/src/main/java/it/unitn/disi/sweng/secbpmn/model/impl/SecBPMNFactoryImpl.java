/*
 * Acts as the EMF factory for the SecBPMN model. It builds a new model object for each class ID
 * handled in its switch, and it turns the model's enumeration data types into strings and back.
 * The EMF runtime calls create(EClass) when it creates objects reflectively, for example while
 * loading a resource, and a switch on the classifier ID sends the call to one typed create method
 * that returns a fresh implementation instance. createFromString and convertToString switch on the
 * data type's classifier ID in the same way and pass the value to per-enumeration helpers, which
 * reject unknown literals. init() returns a factory already registered for the package's namespace
 * URI if one exists, and otherwise falls back to a new instance.
 */
package it.unitn.disi.sweng.secbpmn.model.impl;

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
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNFactory;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 */
public class SecBPMNFactoryImpl extends EFactoryImpl implements SecBPMNFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static SecBPMNFactory init() {
		// The lookup and the cast to SecBPMNFactory both run inside the try. If the registry
		// throws, or if it holds a factory of another type under this URI and the cast fails, the
		// exception is logged and not rethrown. Because of this, init() hands back a usable
		// factory in every case.
		try {
			SecBPMNFactory theSecBPMNFactory = (SecBPMNFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://it.unitn.disi.sweng.secbpmn.model/1.0");
			// A null result means nothing is registered under the namespace yet, so control falls
			// through to building a fresh factory below.
			if (theSecBPMNFactory != null) {
				return theSecBPMNFactory;
			}
		} catch (Exception exception) {
			// Logging goes through the Ecore plugin's logger, so a failed lookup is recorded but
			// stays invisible to the caller, who still receives the fallback instance.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is only returned. This method does not put it in the registry, so
		// a second call with an empty registry builds another, separate factory.
		return new SecBPMNFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public SecBPMNFactoryImpl() {
		// Only the EFactoryImpl state is set up here. The package this factory belongs to is
		// assigned elsewhere, and getSecBPMNPackage reads it back later.
		super();
	}

	// Case labels are the classifier IDs of the package's classes.
	@Override
	public EObject create(EClass eClass) {
		// Only the numeric classifier ID is tested, not the package that owns the EClass, so
		// callers must pass classes of this package. For example, the class whose ID equals
		// SecBPMNPackage.TASK yields a new TaskImpl, and any unlisted ID reaches the default
		// branch.
		switch (eClass.getClassifierID()) {
			case SecBPMNPackage.PROCESS:
				return createProcess();
			case SecBPMNPackage.TEMPLATE_PROCESS:
				return createTemplateProcess();
			case SecBPMNPackage.SEC_BPMN_ELEMENT:
				return createSecBpmnElement();
			case SecBPMNPackage.PARTICIPANT:
				return createParticipant();
			case SecBPMNPackage.LANE:
				return createLane();
			case SecBPMNPackage.FLOW_NODE:
				return createFlowNode();
			case SecBPMNPackage.TASK:
				return createTask();
			case SecBPMNPackage.CALL_ACTIVITY:
				return createCallActivity();
			case SecBPMNPackage.SUB_PROCESS:
				return createSubProcess();
			case SecBPMNPackage.CATCH_EVENT:
				return createCatchEvent();
			case SecBPMNPackage.THROW_EVENT:
				return createThrowEvent();
			case SecBPMNPackage.START_EVENT:
				return createStartEvent();
			case SecBPMNPackage.END_EVENT:
				return createEndEvent();
			case SecBPMNPackage.BOUNDARY_EVENT:
				return createBoundaryEvent();
			case SecBPMNPackage.EXCLUSIVE_GATEWAY:
				return createExclusiveGateway();
			case SecBPMNPackage.INCLUSIVE_GATEWAY:
				return createInclusiveGateway();
			case SecBPMNPackage.PARALLEL_GATEWAY:
				return createParallelGateway();
			case SecBPMNPackage.COMPLEX_GATEWAY:
				return createComplexGateway();
			case SecBPMNPackage.EVENT_BASED_GATEWAY:
				return createEventBasedGateway();
			case SecBPMNPackage.DATA_ITEMS:
				return createDataItems();
			case SecBPMNPackage.DATA_OBJECT:
				return createDataObject();
			case SecBPMNPackage.DATA_STORE:
				return createDataStore();
			case SecBPMNPackage.DATA_INPUT:
				return createDataInput();
			case SecBPMNPackage.DATA_OUTPUT:
				return createDataOutput();
			case SecBPMNPackage.MESSAGE:
				return createMessage();
			case SecBPMNPackage.MESSAGE_REF:
				return createMessageRef();
			case SecBPMNPackage.SEQUENCE_FLOW:
				return createSequenceFlow();
			case SecBPMNPackage.MESSAGE_FLOW:
				return createMessageFlow();
			case SecBPMNPackage.ASSOCIATION:
				return createAssociation();
			case SecBPMNPackage.DATA_ASSOCIATION:
				return createDataAssociation();
			case SecBPMNPackage.SECURITY_ASSOCIATION:
				return createSecurityAssociation();
			case SecBPMNPackage.ACCOUNTABILITY:
				return createAccountability();
			case SecBPMNPackage.AUDITABILITY:
				return createAuditability();
			case SecBPMNPackage.AUTHENTICITY:
				return createAuthenticity();
			case SecBPMNPackage.AVAILABILITY:
				return createAvailability();
			case SecBPMNPackage.CONFIDENTIALITY:
				return createConfidentiality();
			case SecBPMNPackage.INTEGRITY:
				return createIntegrity();
			case SecBPMNPackage.NON_REPUDIATION:
				return createNonRepudiation();
			case SecBPMNPackage.PRIVACY:
				return createPrivacy();
			case SecBPMNPackage.BIND_OF_DUTY:
				return createBindOfDuty();
			case SecBPMNPackage.SEPARATION_OF_DUTY:
				return createSeparationOfDuty();
			case SecBPMNPackage.NON_DELEGATION:
				return createNonDelegation();
			case SecBPMNPackage.BPMN_NOTE:
				return createBpmnNote();
			case SecBPMNPackage.GROUP:
				return createGroup();
			case SecBPMNPackage.IMPORT:
				return createImport();
			case SecBPMNPackage.ENFORCER:
				return createEnforcer();
			case SecBPMNPackage.USER:
				return createUser();
			case SecBPMNPackage.WRITER:
				return createWriter();
			case SecBPMNPackage.READER:
				return createReader();
			case SecBPMNPackage.INFORMATION:
				return createInformation();
			case SecBPMNPackage.FREQUENCY:
				return createFrequency();
			default:
				// Any ID not listed above lands here, such as the ID of one of the package's data
				// types. The message uses the EClass name so the caller can see which class was
				// refused.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	// Case labels are the classifier IDs of the package's data types.
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each helper reached from here ignores eDataType and parses initialValue alone. So if a
		// literal is not valid for the chosen enumeration, the IllegalArgumentException comes from
		// that enumeration's create method, not from this switch.
		switch (eDataType.getClassifierID()) {
			case SecBPMNPackage.EVENT_DEFINITION:
				return createEventDefinitionFromString(eDataType, initialValue);
			case SecBPMNPackage.TASK_TYPE:
				return createTaskTypeFromString(eDataType, initialValue);
			case SecBPMNPackage.LOOP_CHARACTERISTIC:
				return createLoopCharacteristicFromString(eDataType, initialValue);
			case SecBPMNPackage.BPMN_NOTE_COLOR:
				return createBpmnNoteColorFromString(eDataType, initialValue);
			case SecBPMNPackage.FREQUENCY_PERIOD:
				return createFrequencyPeriodFromString(eDataType, initialValue);
			case SecBPMNPackage.EXECUTION_SPECIFICATION:
				return createExecutionSpecificationFromString(eDataType, initialValue);
			default:
				// An ID that matches none of the six enumeration data types is rejected here, the
				// same way create rejects an unknown class.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This switch mirrors createFromString, with the same six IDs. Each helper casts
		// instanceValue to the enumeration for that ID, so a value of the wrong enum type raises
		// ClassCastException, and a null value comes back as null.
		switch (eDataType.getClassifierID()) {
			case SecBPMNPackage.EVENT_DEFINITION:
				return convertEventDefinitionToString(eDataType, instanceValue);
			case SecBPMNPackage.TASK_TYPE:
				return convertTaskTypeToString(eDataType, instanceValue);
			case SecBPMNPackage.LOOP_CHARACTERISTIC:
				return convertLoopCharacteristicToString(eDataType, instanceValue);
			case SecBPMNPackage.BPMN_NOTE_COLOR:
				return convertBpmnNoteColorToString(eDataType, instanceValue);
			case SecBPMNPackage.FREQUENCY_PERIOD:
				return convertFrequencyPeriodToString(eDataType, instanceValue);
			case SecBPMNPackage.EXECUTION_SPECIFICATION:
				return convertExecutionSpecificationToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The return type is written fully qualified because a bare Process would resolve to
	 * java.lang.Process, which every Java file imports implicitly.
	 */
	@Override
	public it.unitn.disi.sweng.secbpmn.model.Process createProcess() {
		// Every typed create method follows this pattern: it builds a new implementation object
		// with no container and returns it. The object belongs to no resource until the caller
		// adds it to some containment.
		ProcessImpl process = new ProcessImpl();
		return process;
	}

	@Override
	public TemplateProcess createTemplateProcess() {
		TemplateProcessImpl templateProcess = new TemplateProcessImpl();
		return templateProcess;
	}

	/**
	 * The base element class can be instantiated here like the concrete node types, and
	 * create(EClass) routes SEC_BPMN_ELEMENT to this method.
	 */
	@Override
	public SecBpmnElement createSecBpmnElement() {
		SecBpmnElementImpl secBpmnElement = new SecBpmnElementImpl();
		return secBpmnElement;
	}

	@Override
	public Participant createParticipant() {
		ParticipantImpl participant = new ParticipantImpl();
		return participant;
	}

	@Override
	public Lane createLane() {
		LaneImpl lane = new LaneImpl();
		return lane;
	}

	/**
	 * FlowNode gets its own concrete instance too, so reflective creation of the FLOW_NODE class
	 * succeeds rather than falling to the default branch.
	 */
	@Override
	public FlowNode createFlowNode() {
		FlowNodeImpl flowNode = new FlowNodeImpl();
		return flowNode;
	}

	@Override
	public Task createTask() {
		TaskImpl task = new TaskImpl();
		return task;
	}

	@Override
	public CallActivity createCallActivity() {
		CallActivityImpl callActivity = new CallActivityImpl();
		return callActivity;
	}

	@Override
	public SubProcess createSubProcess() {
		SubProcessImpl subProcess = new SubProcessImpl();
		return subProcess;
	}

	@Override
	public CatchEvent createCatchEvent() {
		CatchEventImpl catchEvent = new CatchEventImpl();
		return catchEvent;
	}

	@Override
	public ThrowEvent createThrowEvent() {
		ThrowEventImpl throwEvent = new ThrowEventImpl();
		return throwEvent;
	}

	@Override
	public StartEvent createStartEvent() {
		StartEventImpl startEvent = new StartEventImpl();
		return startEvent;
	}

	@Override
	public EndEvent createEndEvent() {
		EndEventImpl endEvent = new EndEventImpl();
		return endEvent;
	}

	@Override
	public BoundaryEvent createBoundaryEvent() {
		BoundaryEventImpl boundaryEvent = new BoundaryEventImpl();
		return boundaryEvent;
	}

	@Override
	public ExclusiveGateway createExclusiveGateway() {
		ExclusiveGatewayImpl exclusiveGateway = new ExclusiveGatewayImpl();
		return exclusiveGateway;
	}

	@Override
	public InclusiveGateway createInclusiveGateway() {
		InclusiveGatewayImpl inclusiveGateway = new InclusiveGatewayImpl();
		return inclusiveGateway;
	}

	@Override
	public ParallelGateway createParallelGateway() {
		ParallelGatewayImpl parallelGateway = new ParallelGatewayImpl();
		return parallelGateway;
	}

	@Override
	public ComplexGateway createComplexGateway() {
		ComplexGatewayImpl complexGateway = new ComplexGatewayImpl();
		return complexGateway;
	}

	@Override
	public EventBasedGateway createEventBasedGateway() {
		EventBasedGatewayImpl eventBasedGateway = new EventBasedGatewayImpl();
		return eventBasedGateway;
	}

	@Override
	public DataItems createDataItems() {
		DataItemsImpl dataItems = new DataItemsImpl();
		return dataItems;
	}

	@Override
	public DataObject createDataObject() {
		DataObjectImpl dataObject = new DataObjectImpl();
		return dataObject;
	}

	@Override
	public DataStore createDataStore() {
		DataStoreImpl dataStore = new DataStoreImpl();
		return dataStore;
	}

	@Override
	public DataInput createDataInput() {
		DataInputImpl dataInput = new DataInputImpl();
		return dataInput;
	}

	@Override
	public DataOutput createDataOutput() {
		DataOutputImpl dataOutput = new DataOutputImpl();
		return dataOutput;
	}

	@Override
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	@Override
	public MessageRef createMessageRef() {
		MessageRefImpl messageRef = new MessageRefImpl();
		return messageRef;
	}

	@Override
	public SequenceFlow createSequenceFlow() {
		SequenceFlowImpl sequenceFlow = new SequenceFlowImpl();
		return sequenceFlow;
	}

	@Override
	public MessageFlow createMessageFlow() {
		MessageFlowImpl messageFlow = new MessageFlowImpl();
		return messageFlow;
	}

	@Override
	public Association createAssociation() {
		AssociationImpl association = new AssociationImpl();
		return association;
	}

	@Override
	public DataAssociation createDataAssociation() {
		DataAssociationImpl dataAssociation = new DataAssociationImpl();
		return dataAssociation;
	}

	@Override
	public SecurityAssociation createSecurityAssociation() {
		// Security associations are created empty, in the same way as the plain and data
		// associations above. Any endpoints must be set by the caller after creation.
		SecurityAssociationImpl securityAssociation = new SecurityAssociationImpl();
		return securityAssociation;
	}

	@Override
	public Accountability createAccountability() {
		// The security requirement types from here through createNonDelegation each map one
		// classifier ID to one new implementation object, with no shared state between calls.
		AccountabilityImpl accountability = new AccountabilityImpl();
		return accountability;
	}

	@Override
	public Auditability createAuditability() {
		AuditabilityImpl auditability = new AuditabilityImpl();
		return auditability;
	}

	@Override
	public Authenticity createAuthenticity() {
		AuthenticityImpl authenticity = new AuthenticityImpl();
		return authenticity;
	}

	@Override
	public Availability createAvailability() {
		AvailabilityImpl availability = new AvailabilityImpl();
		return availability;
	}

	@Override
	public Confidentiality createConfidentiality() {
		ConfidentialityImpl confidentiality = new ConfidentialityImpl();
		return confidentiality;
	}

	@Override
	public Integrity createIntegrity() {
		IntegrityImpl integrity = new IntegrityImpl();
		return integrity;
	}

	@Override
	public NonRepudiation createNonRepudiation() {
		NonRepudiationImpl nonRepudiation = new NonRepudiationImpl();
		return nonRepudiation;
	}

	@Override
	public Privacy createPrivacy() {
		PrivacyImpl privacy = new PrivacyImpl();
		return privacy;
	}

	@Override
	public BindOfDuty createBindOfDuty() {
		BindOfDutyImpl bindOfDuty = new BindOfDutyImpl();
		return bindOfDuty;
	}

	@Override
	public SeparationOfDuty createSeparationOfDuty() {
		SeparationOfDutyImpl separationOfDuty = new SeparationOfDutyImpl();
		return separationOfDuty;
	}

	@Override
	public NonDelegation createNonDelegation() {
		NonDelegationImpl nonDelegation = new NonDelegationImpl();
		return nonDelegation;
	}

	@Override
	public BpmnNote createBpmnNote() {
		BpmnNoteImpl bpmnNote = new BpmnNoteImpl();
		return bpmnNote;
	}

	@Override
	public Group createGroup() {
		GroupImpl group = new GroupImpl();
		return group;
	}

	@Override
	public Import createImport() {
		// The local variable ends in an underscore because import is a reserved word in Java and
		// cannot be used as an identifier.
		ImportImpl import_ = new ImportImpl();
		return import_;
	}

	@Override
	public Enforcer createEnforcer() {
		EnforcerImpl enforcer = new EnforcerImpl();
		return enforcer;
	}

	@Override
	public User createUser() {
		UserImpl user = new UserImpl();
		return user;
	}

	@Override
	public Writer createWriter() {
		WriterImpl writer = new WriterImpl();
		return writer;
	}

	@Override
	public Reader createReader() {
		ReaderImpl reader = new ReaderImpl();
		return reader;
	}

	@Override
	public Information createInformation() {
		InformationImpl information = new InformationImpl();
		return information;
	}

	@Override
	public Frequency createFrequency() {
		FrequencyImpl frequency = new FrequencyImpl();
		// Frequency is the last class the create switch handles. Any class added to the package
		// needs both a case there and a method like this one, or create throws.
		return frequency;
	}

	@Override
	public EventDefinition createEventDefinition(String literal) {
		// EventDefinition.get returns null when no enumerator matches. This method turns that null
		// into an IllegalArgumentException whose message includes the data type name taken from
		// the package literals, so it never returns null.
		EventDefinition result = EventDefinition.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.EVENT_DEFINITION.getName() + "'");
		}
		return result;
	}

	public EventDefinition createEventDefinitionFromString(EDataType eDataType, String initialValue) {
		// This delegates directly, so createFromString for the EVENT_DEFINITION ID behaves exactly
		// like createEventDefinition, including the exception for unknown text.
		return createEventDefinition(initialValue);
	}

	@Override
	public String convertEventDefinition(EventDefinition instanceValue) {
		// A null enumerator converts to null rather than to a string. Otherwise the text is the
		// enumerator's toString, which is also the text that serialization later passes back to
		// createFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertEventDefinitionToString(EDataType eDataType, Object instanceValue) {
		// The cast assumes convertToString has already matched the EVENT_DEFINITION ID. A value of
		// any other type throws ClassCastException here.
		return convertEventDefinition((EventDefinition) instanceValue);
	}

	@Override
	public TaskType createTaskType(String literal) {
		// This follows the same lookup-or-throw rule as event definitions. A task type literal
		// that TaskType.get does not recognise fails right away instead of producing a null
		// attribute value.
		TaskType result = TaskType.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.TASK_TYPE.getName() + "'");
		}
		return result;
	}

	public TaskType createTaskTypeFromString(EDataType eDataType, String initialValue) {
		// This is reached from createFromString for the TASK_TYPE ID, and it passes along only the
		// string.
		return createTaskType(initialValue);
	}

	@Override
	public String convertTaskType(TaskType instanceValue) {
		// A null task type stays null; any other value becomes its toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertTaskTypeToString(EDataType eDataType, Object instanceValue) {
		// This method is called only from convertToString's TASK_TYPE branch, which makes sure the
		// data type is right before the cast.
		return convertTaskType((TaskType) instanceValue);
	}

	@Override
	public BpmnNoteColor createBpmnNoteColor(String literal) {
		// Note colours are checked against BpmnNoteColor.get. An unrecognised colour name raises
		// an exception naming the BPMN_NOTE_COLOR data type.
		BpmnNoteColor result = BpmnNoteColor.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.BPMN_NOTE_COLOR.getName() + "'");
		}
		return result;
	}

	public BpmnNoteColor createBpmnNoteColorFromString(EDataType eDataType, String initialValue) {
		// This is the string-based entry used by createFromString for the BPMN_NOTE_COLOR ID.
		return createBpmnNoteColor(initialValue);
	}

	@Override
	public String convertBpmnNoteColor(BpmnNoteColor instanceValue) {
		// Null passes through unchanged, so an unset colour is not written as any colour string.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertBpmnNoteColorToString(EDataType eDataType, Object instanceValue) {
		// The cast matches the BPMN_NOTE_COLOR branch of convertToString.
		return convertBpmnNoteColor((BpmnNoteColor) instanceValue);
	}

	@Override
	public FrequencyPeriod createFrequencyPeriod(String literal) {
		// The frequency period literal must name a FrequencyPeriod enumerator. Otherwise the
		// method throws and gives no default period.
		FrequencyPeriod result = FrequencyPeriod.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.FREQUENCY_PERIOD.getName() + "'");
		}
		return result;
	}

	public FrequencyPeriod createFrequencyPeriodFromString(EDataType eDataType, String initialValue) {
		// createFromString reaches this for the FREQUENCY_PERIOD ID, and the data type argument is
		// not consulted.
		return createFrequencyPeriod(initialValue);
	}

	@Override
	public String convertFrequencyPeriod(FrequencyPeriod instanceValue) {
		// Null in gives null out; otherwise the result is the enumerator's toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertFrequencyPeriodToString(EDataType eDataType, Object instanceValue) {
		// This is reached only from the FREQUENCY_PERIOD case of convertToString.
		return convertFrequencyPeriod((FrequencyPeriod) instanceValue);
	}

	@Override
	public ExecutionSpecification createExecutionSpecification(String literal) {
		// Execution specification literals go through the same validation as the other
		// enumerations. A miss raises an exception that names EXECUTION_SPECIFICATION.
		ExecutionSpecification result = ExecutionSpecification.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.EXECUTION_SPECIFICATION.getName() + "'");
		}
		return result;
	}

	public ExecutionSpecification createExecutionSpecificationFromString(EDataType eDataType, String initialValue) {
		// This is the createFromString entry for the EXECUTION_SPECIFICATION ID.
		return createExecutionSpecification(initialValue);
	}

	@Override
	public String convertExecutionSpecification(ExecutionSpecification instanceValue) {
		// Null stays null, so an absent specification round-trips as absent.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertExecutionSpecificationToString(EDataType eDataType, Object instanceValue) {
		// The cast depends on convertToString having matched EXECUTION_SPECIFICATION.
		return convertExecutionSpecification((ExecutionSpecification) instanceValue);
	}

	@Override
	public LoopCharacteristic createLoopCharacteristic(String literal) {
		// Loop characteristic literals are checked with LoopCharacteristic.get. An unknown value
		// throws, and nothing falls back to a default loop kind.
		LoopCharacteristic result = LoopCharacteristic.get(literal);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '"
					+ SecBPMNPackage.Literals.LOOP_CHARACTERISTIC.getName() + "'");
		}
		return result;
	}

	public LoopCharacteristic createLoopCharacteristicFromString(EDataType eDataType, String initialValue) {
		// createFromString calls this for the LOOP_CHARACTERISTIC ID, even though that case comes
		// third in its switch, ahead of the colour and frequency cases.
		return createLoopCharacteristic(initialValue);
	}

	@Override
	public String convertLoopCharacteristic(LoopCharacteristic instanceValue) {
		// Null maps to null; any other loop characteristic maps to its toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertLoopCharacteristicToString(EDataType eDataType, Object instanceValue) {
		// The cast matches the LOOP_CHARACTERISTIC branch of convertToString.
		return convertLoopCharacteristic((LoopCharacteristic) instanceValue);
	}

	@Override
	public SecBPMNPackage getSecBPMNPackage() {
		// This returns the package attached to this factory instance, cast to the SecBPMN package
		// interface. The cast fails if the factory was attached to some other package.
		return (SecBPMNPackage)getEPackage();
	}

	@Deprecated
	public static SecBPMNPackage getPackage() {
		// This static accessor needs no factory instance and returns the package interface's
		// shared eINSTANCE, whereas getSecBPMNPackage reads the package from the instance.
		return SecBPMNPackage.eINSTANCE;
	}

} //SecBPMNFactoryImpl
