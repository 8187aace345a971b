/*
 * Defines, on top of EMF, a process-diagram metamodel that carries security annotations. Integer
 * constants give each classifier its index, and give each class the indices of its structural
 * features and operations. Getter methods return the matching EClass, EAttribute, EReference,
 * EOperation and EEnum objects, and the nested Literals interface keeps those same objects as
 * constants. The one package object comes from SecBPMNPackageImpl.init() when this interface is
 * first initialized, and every Literals constant is read from that object. The numbers here must
 * stay in step with the metamodel objects the getters return, because EMF code addresses features
 * and classifiers by these indices.
 */
package it.unitn.disi.sweng.secbpmn.model.meta;

import it.unitn.disi.sweng.secbpmn.model.impl.SecBPMNPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because this extends EPackage, the instance is also the metamodel root that generic EMF code
 * walks through getEClassifiers() and getEFactoryInstance(). The typed getters below are shortcuts
 * into that same structure.
 */
public interface SecBPMNPackage extends EPackage {
    String eNAME = "secbpmn";
    /**
     * EMF treats the namespace URI as the identity of a package. Changing any character makes it a
     * different namespace, so models serialized under the old text would no longer match this
     * package.
     */
    String eNS_URI = "http://it.unitn.disi.sweng.secbpmn.model/1.0";
    String eNS_PREFIX = "secbpmn";
    /**
     * Assigned by calling SecBPMNPackageImpl.init() during this interface's static initialization.
     * That runs on first use of a non-constant member, such as eINSTANCE itself or a Literals
     * field. The int constants below are compile-time constants that the compiler inlines, so
     * reading them never triggers init().
     */
    SecBPMNPackage eINSTANCE = SecBPMNPackageImpl.init();

    /**
     * Classifier ID: the index EMF's getClassifierID() reports for this class within the package.
     * Classes take IDs 0 to 54 and enums take 55 to 60, so every classifier has a distinct number.
     */
    int PROCESS = 0;
    /**
     * Feature IDs index a class's whole feature list, inherited features included. UUID,
     * GRAPHICALS_CONSTRAINTS, INCOMING_CONNECTIONS and OUTGOING_CONNECTIONS sit at 0 to 3 in every
     * class from ID 0 to 47. PARENT sits at 4 in all of those except SEC_BPMN_ELEMENT, which puts
     * DOCUMENTATION there.
     */
    int PROCESS__UUID = 0;
    int PROCESS__GRAPHICALS_CONSTRAINTS = 1;
    int PROCESS__INCOMING_CONNECTIONS = 2;
    int PROCESS__OUTGOING_CONNECTIONS = 3;
    int PROCESS__PARENT = 4;
    int PROCESS__NODES = 5;
    int PROCESS__RELATIONS = 6;
    int PROCESS__NAME = 7;
    int PROCESS__DOCUMENTATION = 8;
    int PROCESS__DESCRIPTION = 9;
    /**
     * Global and imports are the only process features with accessors in this interface: global is
     * an attribute and imports a reference. Features 0 to 9 have no process-specific getter.
     */
    int PROCESS__GLOBAL = 10;
    int PROCESS__IMPORTS = 11;
    /**
     * The feature count is one more than the highest feature ID, here 11 + 1 = 12. Numbering for
     * an extension begins at this count, as TEMPLATE_PROCESS__TEMPLATE_ID = 12 shows.
     */
    int PROCESS_FEATURE_COUNT = 12;
    /**
     * Operation IDs are numbered apart from feature IDs and also start at 0. GET_ROOT_PARENT holds
     * slot 0 in every class whose operation count is above zero, yet no getter for it appears in
     * this interface.
     */
    int PROCESS___GET_ROOT_PARENT = 0;
    int PROCESS_OPERATION_COUNT = 1;
    /**
     * Template process repeats all twelve process feature numbers unchanged and appends
     * TEMPLATE_ID at 12. A feature number taken from the PROCESS__ constants therefore addresses
     * the same-named feature on a template process.
     */
    int TEMPLATE_PROCESS = 1;
    int TEMPLATE_PROCESS__UUID = 0;
    int TEMPLATE_PROCESS__GRAPHICALS_CONSTRAINTS = 1;
    int TEMPLATE_PROCESS__INCOMING_CONNECTIONS = 2;
    int TEMPLATE_PROCESS__OUTGOING_CONNECTIONS = 3;
    int TEMPLATE_PROCESS__PARENT = 4;
    int TEMPLATE_PROCESS__NODES = 5;
    int TEMPLATE_PROCESS__RELATIONS = 6;
    int TEMPLATE_PROCESS__NAME = 7;
    int TEMPLATE_PROCESS__DOCUMENTATION = 8;
    int TEMPLATE_PROCESS__DESCRIPTION = 9;
    int TEMPLATE_PROCESS__GLOBAL = 10;
    int TEMPLATE_PROCESS__IMPORTS = 11;
    int TEMPLATE_PROCESS__TEMPLATE_ID = 12;
    /**
     * 12 inherited-position slots plus TEMPLATE_ID give 13; any further feature added to this
     * class would take 13 and raise the count to 14.
     */
    int TEMPLATE_PROCESS_FEATURE_COUNT = 13;
    int TEMPLATE_PROCESS___GET_ROOT_PARENT = 0;
    int TEMPLATE_PROCESS_OPERATION_COUNT = 1;
    /**
     * SEC_BPMN_ELEMENT has six features and no operations. Unlike the classes after it, it has no
     * PARENT, NODES, RELATIONS or NAME, so DOCUMENTATION and DESCRIPTION land at 4 and 5 instead
     * of 8 and 9. Numbers from here cannot be reused for the other classes past 3.
     */
    int SEC_BPMN_ELEMENT = 2;
    int SEC_BPMN_ELEMENT__UUID = 0;
    int SEC_BPMN_ELEMENT__GRAPHICALS_CONSTRAINTS = 1;
    int SEC_BPMN_ELEMENT__INCOMING_CONNECTIONS = 2;
    int SEC_BPMN_ELEMENT__OUTGOING_CONNECTIONS = 3;
    /**
     * Documentation and description are the only features of this class given accessors below.
     * Slots 0 to 3 get none, even though they are counted in SEC_BPMN_ELEMENT_FEATURE_COUNT = 6.
     */
    int SEC_BPMN_ELEMENT__DOCUMENTATION = 4;
    int SEC_BPMN_ELEMENT__DESCRIPTION = 5;
    int SEC_BPMN_ELEMENT_FEATURE_COUNT = 6;
    int SEC_BPMN_ELEMENT_OPERATION_COUNT = 0;
    /**
     * Participant keeps the shared layout 0 to 9 and appends horizontal, lanes, flow nodes and a
     * process reference at 10 to 13, giving 14 features. Horizontal is an attribute; the other
     * three are references.
     */
    int PARTICIPANT = 3;
    int PARTICIPANT__UUID = 0;
    int PARTICIPANT__GRAPHICALS_CONSTRAINTS = 1;
    int PARTICIPANT__INCOMING_CONNECTIONS = 2;
    int PARTICIPANT__OUTGOING_CONNECTIONS = 3;
    int PARTICIPANT__PARENT = 4;
    int PARTICIPANT__NODES = 5;
    int PARTICIPANT__RELATIONS = 6;
    int PARTICIPANT__NAME = 7;
    int PARTICIPANT__DOCUMENTATION = 8;
    int PARTICIPANT__DESCRIPTION = 9;
    int PARTICIPANT__HORIZONTAL = 10;
    int PARTICIPANT__LANES = 11;
    int PARTICIPANT__FLOW_NODES = 12;
    /**
     * This PROCESS_REF is a different feature from CALL_ACTIVITY__PROCESS_REF (15) and
     * IMPORT__PROCESS_REF (2). Each has its own getter and number, so a matching name says nothing
     * about a matching slot.
     */
    int PARTICIPANT__PROCESS_REF = 13;
    int PARTICIPANT_FEATURE_COUNT = 14;
    int PARTICIPANT___GET_ROOT_PARENT = 0;
    int PARTICIPANT_OPERATION_COUNT = 1;
    /**
     * Lane puts PARTICIPANT_REF at 10 where participant has HORIZONTAL. LANES and FLOW_NODES sit
     * at 11 and 12 in both classes, but they are separate reference objects (getLane_Lanes versus
     * getParticipant_Lanes). Slot 13 exists only in participant, so numbers above 9 should be
     * looked up per class.
     */
    int LANE = 4;
    int LANE__UUID = 0;
    int LANE__GRAPHICALS_CONSTRAINTS = 1;
    int LANE__INCOMING_CONNECTIONS = 2;
    int LANE__OUTGOING_CONNECTIONS = 3;
    int LANE__PARENT = 4;
    int LANE__NODES = 5;
    int LANE__RELATIONS = 6;
    int LANE__NAME = 7;
    int LANE__DOCUMENTATION = 8;
    int LANE__DESCRIPTION = 9;
    int LANE__PARTICIPANT_REF = 10;
    int LANE__LANES = 11;
    int LANE__FLOW_NODES = 12;
    int LANE_FEATURE_COUNT = 13;
    int LANE___GET_ROOT_PARENT = 0;
    int LANE_OPERATION_COUNT = 1;
    /**
     * Flow node adds nothing to the shared ten features, so its count is 10. The activity, event,
     * gateway, data and message classes below all place their first own feature at 10, equal to
     * this count.
     */
    int FLOW_NODE = 5;
    int FLOW_NODE__UUID = 0;
    int FLOW_NODE__GRAPHICALS_CONSTRAINTS = 1;
    int FLOW_NODE__INCOMING_CONNECTIONS = 2;
    int FLOW_NODE__OUTGOING_CONNECTIONS = 3;
    int FLOW_NODE__PARENT = 4;
    int FLOW_NODE__NODES = 5;
    int FLOW_NODE__RELATIONS = 6;
    int FLOW_NODE__NAME = 7;
    int FLOW_NODE__DOCUMENTATION = 8;
    int FLOW_NODE__DESCRIPTION = 9;
    int FLOW_NODE_FEATURE_COUNT = 10;
    int FLOW_NODE___GET_ROOT_PARENT = 0;
    int FLOW_NODE_OPERATION_COUNT = 1;
    /**
     * Activity appends five features at 10 to 14, for a count of 15. Task, call activity and
     * sub-process repeat those fifteen slots before adding their own from 15 on.
     */
    int ACTIVITY = 6;
    int ACTIVITY__UUID = 0;
    int ACTIVITY__GRAPHICALS_CONSTRAINTS = 1;
    int ACTIVITY__INCOMING_CONNECTIONS = 2;
    int ACTIVITY__OUTGOING_CONNECTIONS = 3;
    int ACTIVITY__PARENT = 4;
    int ACTIVITY__NODES = 5;
    int ACTIVITY__RELATIONS = 6;
    int ACTIVITY__NAME = 7;
    int ACTIVITY__DOCUMENTATION = 8;
    int ACTIVITY__DESCRIPTION = 9;
    int ACTIVITY__IS_FOR_COMPENSATION = 10;
    int ACTIVITY__LOOP_CHARACTERISTIC = 11;
    int ACTIVITY__START_QUANTITY = 12;
    /**
     * The constant name is spelled COMPLETITION, and the getter getActivity_CompletitionQuantity
     * and the literal ACTIVITY__COMPLETITION_QUANTITY use the same spelling, so searches must use
     * it as written.
     */
    int ACTIVITY__COMPLETITION_QUANTITY = 13;
    int ACTIVITY__BOUNDARY_EVENT_REFS = 14;
    int ACTIVITY_FEATURE_COUNT = 15;
    int ACTIVITY___GET_ROOT_PARENT = 0;
    int ACTIVITY_OPERATION_COUNT = 1;
    /**
     * Task appends TYPE at 15 and has two operations, the only class with more than one.
     * GET_DESCRIPTION takes operation slot 1 after GET_ROOT_PARENT at 0, so TASK_OPERATION_COUNT
     * is 2.
     */
    int TASK = 7;
    int TASK__UUID = 0;
    int TASK__GRAPHICALS_CONSTRAINTS = 1;
    int TASK__INCOMING_CONNECTIONS = 2;
    int TASK__OUTGOING_CONNECTIONS = 3;
    int TASK__PARENT = 4;
    int TASK__NODES = 5;
    int TASK__RELATIONS = 6;
    int TASK__NAME = 7;
    int TASK__DOCUMENTATION = 8;
    int TASK__DESCRIPTION = 9;
    int TASK__IS_FOR_COMPENSATION = 10;
    int TASK__LOOP_CHARACTERISTIC = 11;
    int TASK__START_QUANTITY = 12;
    int TASK__COMPLETITION_QUANTITY = 13;
    int TASK__BOUNDARY_EVENT_REFS = 14;
    int TASK__TYPE = 15;
    int TASK_FEATURE_COUNT = 16;
    int TASK___GET_ROOT_PARENT = 0;
    /**
     * GET_DESCRIPTION is the only operation with an accessor in this interface,
     * getTask__GetDescription, which returns the EOperation that this index identifies.
     */
    int TASK___GET_DESCRIPTION = 1;
    int TASK_OPERATION_COUNT = 2;
    /**
     * Call activity and sub-process both extend the activity layout at 15 but mean different
     * things there: PROCESS_REF (a reference) here, TRIGGERED_BY_EVENT (an attribute) in
     * sub-process. A slot number above 14 must be read with its class.
     */
    int CALL_ACTIVITY = 8;
    int CALL_ACTIVITY__UUID = 0;
    int CALL_ACTIVITY__GRAPHICALS_CONSTRAINTS = 1;
    int CALL_ACTIVITY__INCOMING_CONNECTIONS = 2;
    int CALL_ACTIVITY__OUTGOING_CONNECTIONS = 3;
    int CALL_ACTIVITY__PARENT = 4;
    int CALL_ACTIVITY__NODES = 5;
    int CALL_ACTIVITY__RELATIONS = 6;
    int CALL_ACTIVITY__NAME = 7;
    int CALL_ACTIVITY__DOCUMENTATION = 8;
    int CALL_ACTIVITY__DESCRIPTION = 9;
    int CALL_ACTIVITY__IS_FOR_COMPENSATION = 10;
    int CALL_ACTIVITY__LOOP_CHARACTERISTIC = 11;
    int CALL_ACTIVITY__START_QUANTITY = 12;
    int CALL_ACTIVITY__COMPLETITION_QUANTITY = 13;
    int CALL_ACTIVITY__BOUNDARY_EVENT_REFS = 14;
    int CALL_ACTIVITY__PROCESS_REF = 15;
    int CALL_ACTIVITY_FEATURE_COUNT = 16;
    int CALL_ACTIVITY___GET_ROOT_PARENT = 0;
    int CALL_ACTIVITY_OPERATION_COUNT = 1;
    /**
     * Sub-process is the only activity-family class adding two features, TRIGGERED_BY_EVENT at 15
     * and IS_AD_HOC at 16, so its count reaches 17.
     */
    int SUB_PROCESS = 9;
    int SUB_PROCESS__UUID = 0;
    int SUB_PROCESS__GRAPHICALS_CONSTRAINTS = 1;
    int SUB_PROCESS__INCOMING_CONNECTIONS = 2;
    int SUB_PROCESS__OUTGOING_CONNECTIONS = 3;
    int SUB_PROCESS__PARENT = 4;
    int SUB_PROCESS__NODES = 5;
    int SUB_PROCESS__RELATIONS = 6;
    int SUB_PROCESS__NAME = 7;
    int SUB_PROCESS__DOCUMENTATION = 8;
    int SUB_PROCESS__DESCRIPTION = 9;
    int SUB_PROCESS__IS_FOR_COMPENSATION = 10;
    int SUB_PROCESS__LOOP_CHARACTERISTIC = 11;
    int SUB_PROCESS__START_QUANTITY = 12;
    int SUB_PROCESS__COMPLETITION_QUANTITY = 13;
    int SUB_PROCESS__BOUNDARY_EVENT_REFS = 14;
    int SUB_PROCESS__TRIGGERED_BY_EVENT = 15;
    int SUB_PROCESS__IS_AD_HOC = 16;
    int SUB_PROCESS_FEATURE_COUNT = 17;
    int SUB_PROCESS___GET_ROOT_PARENT = 0;
    int SUB_PROCESS_OPERATION_COUNT = 1;
    /**
     * Event adds DEFINITION at 10, for 11 features. Catch, throw, start and end events repeat
     * these eleven slots exactly and add nothing, so their counts are also 11.
     */
    int EVENT = 10;
    int EVENT__UUID = 0;
    int EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int EVENT__INCOMING_CONNECTIONS = 2;
    int EVENT__OUTGOING_CONNECTIONS = 3;
    int EVENT__PARENT = 4;
    int EVENT__NODES = 5;
    int EVENT__RELATIONS = 6;
    int EVENT__NAME = 7;
    int EVENT__DOCUMENTATION = 8;
    int EVENT__DESCRIPTION = 9;
    int EVENT__DEFINITION = 10;
    int EVENT_FEATURE_COUNT = 11;
    int EVENT___GET_ROOT_PARENT = 0;
    int EVENT_OPERATION_COUNT = 1;
    int CATCH_EVENT = 11;
    int CATCH_EVENT__UUID = 0;
    int CATCH_EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int CATCH_EVENT__INCOMING_CONNECTIONS = 2;
    int CATCH_EVENT__OUTGOING_CONNECTIONS = 3;
    int CATCH_EVENT__PARENT = 4;
    int CATCH_EVENT__NODES = 5;
    int CATCH_EVENT__RELATIONS = 6;
    int CATCH_EVENT__NAME = 7;
    int CATCH_EVENT__DOCUMENTATION = 8;
    int CATCH_EVENT__DESCRIPTION = 9;
    int CATCH_EVENT__DEFINITION = 10;
    int CATCH_EVENT_FEATURE_COUNT = 11;
    int CATCH_EVENT___GET_ROOT_PARENT = 0;
    int CATCH_EVENT_OPERATION_COUNT = 1;
    int THROW_EVENT = 12;
    int THROW_EVENT__UUID = 0;
    int THROW_EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int THROW_EVENT__INCOMING_CONNECTIONS = 2;
    int THROW_EVENT__OUTGOING_CONNECTIONS = 3;
    int THROW_EVENT__PARENT = 4;
    int THROW_EVENT__NODES = 5;
    int THROW_EVENT__RELATIONS = 6;
    int THROW_EVENT__NAME = 7;
    int THROW_EVENT__DOCUMENTATION = 8;
    int THROW_EVENT__DESCRIPTION = 9;
    int THROW_EVENT__DEFINITION = 10;
    int THROW_EVENT_FEATURE_COUNT = 11;
    int THROW_EVENT___GET_ROOT_PARENT = 0;
    int THROW_EVENT_OPERATION_COUNT = 1;
    int START_EVENT = 13;
    int START_EVENT__UUID = 0;
    int START_EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int START_EVENT__INCOMING_CONNECTIONS = 2;
    int START_EVENT__OUTGOING_CONNECTIONS = 3;
    int START_EVENT__PARENT = 4;
    int START_EVENT__NODES = 5;
    int START_EVENT__RELATIONS = 6;
    int START_EVENT__NAME = 7;
    int START_EVENT__DOCUMENTATION = 8;
    int START_EVENT__DESCRIPTION = 9;
    int START_EVENT__DEFINITION = 10;
    int START_EVENT_FEATURE_COUNT = 11;
    int START_EVENT___GET_ROOT_PARENT = 0;
    int START_EVENT_OPERATION_COUNT = 1;
    int END_EVENT = 14;
    int END_EVENT__UUID = 0;
    int END_EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int END_EVENT__INCOMING_CONNECTIONS = 2;
    int END_EVENT__OUTGOING_CONNECTIONS = 3;
    int END_EVENT__PARENT = 4;
    int END_EVENT__NODES = 5;
    int END_EVENT__RELATIONS = 6;
    int END_EVENT__NAME = 7;
    int END_EVENT__DOCUMENTATION = 8;
    int END_EVENT__DESCRIPTION = 9;
    int END_EVENT__DEFINITION = 10;
    int END_EVENT_FEATURE_COUNT = 11;
    int END_EVENT___GET_ROOT_PARENT = 0;
    int END_EVENT_OPERATION_COUNT = 1;
    /**
     * Boundary event is the only event class with an extra feature: CANCEL_ACTIVITY at 11 raises
     * its count to 12.
     */
    int BOUNDARY_EVENT = 15;
    int BOUNDARY_EVENT__UUID = 0;
    int BOUNDARY_EVENT__GRAPHICALS_CONSTRAINTS = 1;
    int BOUNDARY_EVENT__INCOMING_CONNECTIONS = 2;
    int BOUNDARY_EVENT__OUTGOING_CONNECTIONS = 3;
    int BOUNDARY_EVENT__PARENT = 4;
    int BOUNDARY_EVENT__NODES = 5;
    int BOUNDARY_EVENT__RELATIONS = 6;
    int BOUNDARY_EVENT__NAME = 7;
    int BOUNDARY_EVENT__DOCUMENTATION = 8;
    int BOUNDARY_EVENT__DESCRIPTION = 9;
    int BOUNDARY_EVENT__DEFINITION = 10;
    int BOUNDARY_EVENT__CANCEL_ACTIVITY = 11;
    int BOUNDARY_EVENT_FEATURE_COUNT = 12;
    int BOUNDARY_EVENT___GET_ROOT_PARENT = 0;
    int BOUNDARY_EVENT_OPERATION_COUNT = 1;
    /**
     * Gateway adds nothing to the shared ten features. The five gateway kinds from 17 to 21 repeat
     * the same ten slots and one operation, and none of them has a feature getter below, only a
     * class getter.
     */
    int GATEWAY = 16;
    int GATEWAY__UUID = 0;
    int GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int GATEWAY__INCOMING_CONNECTIONS = 2;
    int GATEWAY__OUTGOING_CONNECTIONS = 3;
    int GATEWAY__PARENT = 4;
    int GATEWAY__NODES = 5;
    int GATEWAY__RELATIONS = 6;
    int GATEWAY__NAME = 7;
    int GATEWAY__DOCUMENTATION = 8;
    int GATEWAY__DESCRIPTION = 9;
    int GATEWAY_FEATURE_COUNT = 10;
    int GATEWAY___GET_ROOT_PARENT = 0;
    int GATEWAY_OPERATION_COUNT = 1;
    int EXCLUSIVE_GATEWAY = 17;
    int EXCLUSIVE_GATEWAY__UUID = 0;
    int EXCLUSIVE_GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int EXCLUSIVE_GATEWAY__INCOMING_CONNECTIONS = 2;
    int EXCLUSIVE_GATEWAY__OUTGOING_CONNECTIONS = 3;
    int EXCLUSIVE_GATEWAY__PARENT = 4;
    int EXCLUSIVE_GATEWAY__NODES = 5;
    int EXCLUSIVE_GATEWAY__RELATIONS = 6;
    int EXCLUSIVE_GATEWAY__NAME = 7;
    int EXCLUSIVE_GATEWAY__DOCUMENTATION = 8;
    int EXCLUSIVE_GATEWAY__DESCRIPTION = 9;
    int EXCLUSIVE_GATEWAY_FEATURE_COUNT = 10;
    int EXCLUSIVE_GATEWAY___GET_ROOT_PARENT = 0;
    int EXCLUSIVE_GATEWAY_OPERATION_COUNT = 1;
    int INCLUSIVE_GATEWAY = 18;
    int INCLUSIVE_GATEWAY__UUID = 0;
    int INCLUSIVE_GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int INCLUSIVE_GATEWAY__INCOMING_CONNECTIONS = 2;
    int INCLUSIVE_GATEWAY__OUTGOING_CONNECTIONS = 3;
    int INCLUSIVE_GATEWAY__PARENT = 4;
    int INCLUSIVE_GATEWAY__NODES = 5;
    int INCLUSIVE_GATEWAY__RELATIONS = 6;
    int INCLUSIVE_GATEWAY__NAME = 7;
    int INCLUSIVE_GATEWAY__DOCUMENTATION = 8;
    int INCLUSIVE_GATEWAY__DESCRIPTION = 9;
    int INCLUSIVE_GATEWAY_FEATURE_COUNT = 10;
    int INCLUSIVE_GATEWAY___GET_ROOT_PARENT = 0;
    int INCLUSIVE_GATEWAY_OPERATION_COUNT = 1;
    int PARALLEL_GATEWAY = 19;
    int PARALLEL_GATEWAY__UUID = 0;
    int PARALLEL_GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int PARALLEL_GATEWAY__INCOMING_CONNECTIONS = 2;
    int PARALLEL_GATEWAY__OUTGOING_CONNECTIONS = 3;
    int PARALLEL_GATEWAY__PARENT = 4;
    int PARALLEL_GATEWAY__NODES = 5;
    int PARALLEL_GATEWAY__RELATIONS = 6;
    int PARALLEL_GATEWAY__NAME = 7;
    int PARALLEL_GATEWAY__DOCUMENTATION = 8;
    int PARALLEL_GATEWAY__DESCRIPTION = 9;
    int PARALLEL_GATEWAY_FEATURE_COUNT = 10;
    int PARALLEL_GATEWAY___GET_ROOT_PARENT = 0;
    int PARALLEL_GATEWAY_OPERATION_COUNT = 1;
    int COMPLEX_GATEWAY = 20;
    int COMPLEX_GATEWAY__UUID = 0;
    int COMPLEX_GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int COMPLEX_GATEWAY__INCOMING_CONNECTIONS = 2;
    int COMPLEX_GATEWAY__OUTGOING_CONNECTIONS = 3;
    int COMPLEX_GATEWAY__PARENT = 4;
    int COMPLEX_GATEWAY__NODES = 5;
    int COMPLEX_GATEWAY__RELATIONS = 6;
    int COMPLEX_GATEWAY__NAME = 7;
    int COMPLEX_GATEWAY__DOCUMENTATION = 8;
    int COMPLEX_GATEWAY__DESCRIPTION = 9;
    int COMPLEX_GATEWAY_FEATURE_COUNT = 10;
    int COMPLEX_GATEWAY___GET_ROOT_PARENT = 0;
    int COMPLEX_GATEWAY_OPERATION_COUNT = 1;
    int EVENT_BASED_GATEWAY = 21;
    int EVENT_BASED_GATEWAY__UUID = 0;
    int EVENT_BASED_GATEWAY__GRAPHICALS_CONSTRAINTS = 1;
    int EVENT_BASED_GATEWAY__INCOMING_CONNECTIONS = 2;
    int EVENT_BASED_GATEWAY__OUTGOING_CONNECTIONS = 3;
    int EVENT_BASED_GATEWAY__PARENT = 4;
    int EVENT_BASED_GATEWAY__NODES = 5;
    int EVENT_BASED_GATEWAY__RELATIONS = 6;
    int EVENT_BASED_GATEWAY__NAME = 7;
    int EVENT_BASED_GATEWAY__DOCUMENTATION = 8;
    int EVENT_BASED_GATEWAY__DESCRIPTION = 9;
    int EVENT_BASED_GATEWAY_FEATURE_COUNT = 10;
    int EVENT_BASED_GATEWAY___GET_ROOT_PARENT = 0;
    int EVENT_BASED_GATEWAY_OPERATION_COUNT = 1;
    /**
     * Data items keeps the plain ten-feature layout. Data object, data store, data input and data
     * output each start their own features at 10 on top of it.
     */
    int DATA_ITEMS = 22;
    int DATA_ITEMS__UUID = 0;
    int DATA_ITEMS__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_ITEMS__INCOMING_CONNECTIONS = 2;
    int DATA_ITEMS__OUTGOING_CONNECTIONS = 3;
    int DATA_ITEMS__PARENT = 4;
    int DATA_ITEMS__NODES = 5;
    int DATA_ITEMS__RELATIONS = 6;
    int DATA_ITEMS__NAME = 7;
    int DATA_ITEMS__DOCUMENTATION = 8;
    int DATA_ITEMS__DESCRIPTION = 9;
    int DATA_ITEMS_FEATURE_COUNT = 10;
    int DATA_ITEMS___GET_ROOT_PARENT = 0;
    int DATA_ITEMS_OPERATION_COUNT = 1;
    int DATA_OBJECT = 23;
    int DATA_OBJECT__UUID = 0;
    int DATA_OBJECT__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_OBJECT__INCOMING_CONNECTIONS = 2;
    int DATA_OBJECT__OUTGOING_CONNECTIONS = 3;
    int DATA_OBJECT__PARENT = 4;
    int DATA_OBJECT__NODES = 5;
    int DATA_OBJECT__RELATIONS = 6;
    int DATA_OBJECT__NAME = 7;
    int DATA_OBJECT__DOCUMENTATION = 8;
    int DATA_OBJECT__DESCRIPTION = 9;
    /**
     * IS_COLLECTION sits at 10 in data object, data input and data output, but each is a distinct
     * attribute with its own getter. In data store slot 10 is CAPACITY instead, so the same number
     * means different features across these classes.
     */
    int DATA_OBJECT__IS_COLLECTION = 10;
    int DATA_OBJECT__DATA_STATE = 11;
    int DATA_OBJECT_FEATURE_COUNT = 12;
    int DATA_OBJECT___GET_ROOT_PARENT = 0;
    int DATA_OBJECT_OPERATION_COUNT = 1;
    int DATA_STORE = 24;
    int DATA_STORE__UUID = 0;
    int DATA_STORE__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_STORE__INCOMING_CONNECTIONS = 2;
    int DATA_STORE__OUTGOING_CONNECTIONS = 3;
    int DATA_STORE__PARENT = 4;
    int DATA_STORE__NODES = 5;
    int DATA_STORE__RELATIONS = 6;
    int DATA_STORE__NAME = 7;
    int DATA_STORE__DOCUMENTATION = 8;
    int DATA_STORE__DESCRIPTION = 9;
    /**
     * CAPACITY and IS_UNLIMITED occupy 10 and 11, the slots where data object keeps IS_COLLECTION
     * and DATA_STATE.
     */
    int DATA_STORE__CAPACITY = 10;
    int DATA_STORE__IS_UNLIMITED = 11;
    int DATA_STORE_FEATURE_COUNT = 12;
    int DATA_STORE___GET_ROOT_PARENT = 0;
    int DATA_STORE_OPERATION_COUNT = 1;
    int DATA_INPUT = 25;
    int DATA_INPUT__UUID = 0;
    int DATA_INPUT__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_INPUT__INCOMING_CONNECTIONS = 2;
    int DATA_INPUT__OUTGOING_CONNECTIONS = 3;
    int DATA_INPUT__PARENT = 4;
    int DATA_INPUT__NODES = 5;
    int DATA_INPUT__RELATIONS = 6;
    int DATA_INPUT__NAME = 7;
    int DATA_INPUT__DOCUMENTATION = 8;
    int DATA_INPUT__DESCRIPTION = 9;
    int DATA_INPUT__IS_COLLECTION = 10;
    int DATA_INPUT_FEATURE_COUNT = 11;
    int DATA_INPUT___GET_ROOT_PARENT = 0;
    int DATA_INPUT_OPERATION_COUNT = 1;
    int DATA_OUTPUT = 26;
    int DATA_OUTPUT__UUID = 0;
    int DATA_OUTPUT__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_OUTPUT__INCOMING_CONNECTIONS = 2;
    int DATA_OUTPUT__OUTGOING_CONNECTIONS = 3;
    int DATA_OUTPUT__PARENT = 4;
    int DATA_OUTPUT__NODES = 5;
    int DATA_OUTPUT__RELATIONS = 6;
    int DATA_OUTPUT__NAME = 7;
    int DATA_OUTPUT__DOCUMENTATION = 8;
    int DATA_OUTPUT__DESCRIPTION = 9;
    int DATA_OUTPUT__IS_COLLECTION = 10;
    int DATA_OUTPUT_FEATURE_COUNT = 11;
    int DATA_OUTPUT___GET_ROOT_PARENT = 0;
    int DATA_OUTPUT_OPERATION_COUNT = 1;
    /**
     * Message adds the REFERENCES reference at 10. Message ref repeats it at the same number and
     * appends the single REFERENCE at 11, so both features exist on a message ref.
     */
    int MESSAGE = 27;
    int MESSAGE__UUID = 0;
    int MESSAGE__GRAPHICALS_CONSTRAINTS = 1;
    int MESSAGE__INCOMING_CONNECTIONS = 2;
    int MESSAGE__OUTGOING_CONNECTIONS = 3;
    int MESSAGE__PARENT = 4;
    int MESSAGE__NODES = 5;
    int MESSAGE__RELATIONS = 6;
    int MESSAGE__NAME = 7;
    int MESSAGE__DOCUMENTATION = 8;
    int MESSAGE__DESCRIPTION = 9;
    int MESSAGE__REFERENCES = 10;
    int MESSAGE_FEATURE_COUNT = 11;
    int MESSAGE___GET_ROOT_PARENT = 0;
    int MESSAGE_OPERATION_COUNT = 1;
    int MESSAGE_REF = 28;
    int MESSAGE_REF__UUID = 0;
    int MESSAGE_REF__GRAPHICALS_CONSTRAINTS = 1;
    int MESSAGE_REF__INCOMING_CONNECTIONS = 2;
    int MESSAGE_REF__OUTGOING_CONNECTIONS = 3;
    int MESSAGE_REF__PARENT = 4;
    int MESSAGE_REF__NODES = 5;
    int MESSAGE_REF__RELATIONS = 6;
    int MESSAGE_REF__NAME = 7;
    int MESSAGE_REF__DOCUMENTATION = 8;
    int MESSAGE_REF__DESCRIPTION = 9;
    int MESSAGE_REF__REFERENCES = 10;
    int MESSAGE_REF__REFERENCE = 11;
    int MESSAGE_REF_FEATURE_COUNT = 12;
    int MESSAGE_REF___GET_ROOT_PARENT = 0;
    int MESSAGE_REF_OPERATION_COUNT = 1;
    /**
     * Sequence flow breaks the node layout after PARENT: SOURCE and TARGET take 5 and 6 where
     * nodes keep NODES and RELATIONS, and DOCUMENTATION and DESCRIPTION move down to 7 and 8. NAME
     * comes last at 10, so SEQUENCE_FLOW__NAME is 10 while FLOW_NODE__NAME is 7. It has no
     * operations.
     */
    int SEQUENCE_FLOW = 29;
    int SEQUENCE_FLOW__UUID = 0;
    int SEQUENCE_FLOW__GRAPHICALS_CONSTRAINTS = 1;
    int SEQUENCE_FLOW__INCOMING_CONNECTIONS = 2;
    int SEQUENCE_FLOW__OUTGOING_CONNECTIONS = 3;
    int SEQUENCE_FLOW__PARENT = 4;
    int SEQUENCE_FLOW__SOURCE = 5;
    int SEQUENCE_FLOW__TARGET = 6;
    int SEQUENCE_FLOW__DOCUMENTATION = 7;
    int SEQUENCE_FLOW__DESCRIPTION = 8;
    int SEQUENCE_FLOW__DEFAULT_FLOW = 9;
    int SEQUENCE_FLOW__NAME = 10;
    int SEQUENCE_FLOW_FEATURE_COUNT = 11;
    int SEQUENCE_FLOW_OPERATION_COUNT = 0;
    /**
     * Message flow shares sequence flow's slots 0 to 8, then puts MESSAGE at 9 and MESSAGE_REF at
     * 10. It has no NAME feature and no operations.
     */
    int MESSAGE_FLOW = 30;
    int MESSAGE_FLOW__UUID = 0;
    int MESSAGE_FLOW__GRAPHICALS_CONSTRAINTS = 1;
    int MESSAGE_FLOW__INCOMING_CONNECTIONS = 2;
    int MESSAGE_FLOW__OUTGOING_CONNECTIONS = 3;
    int MESSAGE_FLOW__PARENT = 4;
    int MESSAGE_FLOW__SOURCE = 5;
    int MESSAGE_FLOW__TARGET = 6;
    int MESSAGE_FLOW__DOCUMENTATION = 7;
    int MESSAGE_FLOW__DESCRIPTION = 8;
    int MESSAGE_FLOW__MESSAGE = 9;
    int MESSAGE_FLOW__MESSAGE_REF = 10;
    int MESSAGE_FLOW_FEATURE_COUNT = 11;
    int MESSAGE_FLOW_OPERATION_COUNT = 0;
    /**
     * Association, data association and security association all have exactly the nine features 0
     * to 8 of the connection layout, with nothing added and no operations. Only class getters
     * exist for them below.
     */
    int ASSOCIATION = 31;
    int ASSOCIATION__UUID = 0;
    int ASSOCIATION__GRAPHICALS_CONSTRAINTS = 1;
    int ASSOCIATION__INCOMING_CONNECTIONS = 2;
    int ASSOCIATION__OUTGOING_CONNECTIONS = 3;
    int ASSOCIATION__PARENT = 4;
    int ASSOCIATION__SOURCE = 5;
    int ASSOCIATION__TARGET = 6;
    int ASSOCIATION__DOCUMENTATION = 7;
    int ASSOCIATION__DESCRIPTION = 8;
    int ASSOCIATION_FEATURE_COUNT = 9;
    int ASSOCIATION_OPERATION_COUNT = 0;
    int DATA_ASSOCIATION = 32;
    int DATA_ASSOCIATION__UUID = 0;
    int DATA_ASSOCIATION__GRAPHICALS_CONSTRAINTS = 1;
    int DATA_ASSOCIATION__INCOMING_CONNECTIONS = 2;
    int DATA_ASSOCIATION__OUTGOING_CONNECTIONS = 3;
    int DATA_ASSOCIATION__PARENT = 4;
    int DATA_ASSOCIATION__SOURCE = 5;
    int DATA_ASSOCIATION__TARGET = 6;
    int DATA_ASSOCIATION__DOCUMENTATION = 7;
    int DATA_ASSOCIATION__DESCRIPTION = 8;
    int DATA_ASSOCIATION_FEATURE_COUNT = 9;
    int DATA_ASSOCIATION_OPERATION_COUNT = 0;
    int SECURITY_ASSOCIATION = 33;
    int SECURITY_ASSOCIATION__UUID = 0;
    int SECURITY_ASSOCIATION__GRAPHICALS_CONSTRAINTS = 1;
    int SECURITY_ASSOCIATION__INCOMING_CONNECTIONS = 2;
    int SECURITY_ASSOCIATION__OUTGOING_CONNECTIONS = 3;
    int SECURITY_ASSOCIATION__PARENT = 4;
    int SECURITY_ASSOCIATION__SOURCE = 5;
    int SECURITY_ASSOCIATION__TARGET = 6;
    int SECURITY_ASSOCIATION__DOCUMENTATION = 7;
    int SECURITY_ASSOCIATION__DESCRIPTION = 8;
    int SECURITY_ASSOCIATION_FEATURE_COUNT = 9;
    int SECURITY_ASSOCIATION_OPERATION_COUNT = 0;
    /**
     * Security annotation keeps NODES and RELATIONS at 5 and 6 but has no NAME, so DOCUMENTATION
     * and DESCRIPTION fall to 7 and 8. SECURITY_ASSOCIATION and ENFORCED_BY follow at 9 and 10,
     * and every class from ACCOUNTABILITY (35) through NON_DELEGATION (45) repeats these eleven
     * slots before adding its own from 11.
     */
    int SECURITY_ANNOTATION = 34;
    int SECURITY_ANNOTATION__UUID = 0;
    int SECURITY_ANNOTATION__GRAPHICALS_CONSTRAINTS = 1;
    int SECURITY_ANNOTATION__INCOMING_CONNECTIONS = 2;
    int SECURITY_ANNOTATION__OUTGOING_CONNECTIONS = 3;
    int SECURITY_ANNOTATION__PARENT = 4;
    int SECURITY_ANNOTATION__NODES = 5;
    int SECURITY_ANNOTATION__RELATIONS = 6;
    int SECURITY_ANNOTATION__DOCUMENTATION = 7;
    int SECURITY_ANNOTATION__DESCRIPTION = 8;
    int SECURITY_ANNOTATION__SECURITY_ASSOCIATION = 9;
    int SECURITY_ANNOTATION__ENFORCED_BY = 10;
    int SECURITY_ANNOTATION_FEATURE_COUNT = 11;
    int SECURITY_ANNOTATION___GET_ROOT_PARENT = 0;
    int SECURITY_ANNOTATION_OPERATION_COUNT = 1;
    /**
     * Accountability adds the USERS_TO_MONITOR reference at 11, for a count of 12.
     */
    int ACCOUNTABILITY = 35;
    int ACCOUNTABILITY__UUID = 0;
    int ACCOUNTABILITY__GRAPHICALS_CONSTRAINTS = 1;
    int ACCOUNTABILITY__INCOMING_CONNECTIONS = 2;
    int ACCOUNTABILITY__OUTGOING_CONNECTIONS = 3;
    int ACCOUNTABILITY__PARENT = 4;
    int ACCOUNTABILITY__NODES = 5;
    int ACCOUNTABILITY__RELATIONS = 6;
    int ACCOUNTABILITY__DOCUMENTATION = 7;
    int ACCOUNTABILITY__DESCRIPTION = 8;
    int ACCOUNTABILITY__SECURITY_ASSOCIATION = 9;
    int ACCOUNTABILITY__ENFORCED_BY = 10;
    int ACCOUNTABILITY__USERS_TO_MONITOR = 11;
    int ACCOUNTABILITY_FEATURE_COUNT = 12;
    int ACCOUNTABILITY___GET_ROOT_PARENT = 0;
    int ACCOUNTABILITY_OPERATION_COUNT = 1;
    /**
     * FREQUENCY here is a reference feature at slot 11. It is not classifier ID 54 and not the
     * FREQUENCY_PERIOD enum (59), even though the names overlap.
     */
    int AUDITABILITY = 36;
    int AUDITABILITY__UUID = 0;
    int AUDITABILITY__GRAPHICALS_CONSTRAINTS = 1;
    int AUDITABILITY__INCOMING_CONNECTIONS = 2;
    int AUDITABILITY__OUTGOING_CONNECTIONS = 3;
    int AUDITABILITY__PARENT = 4;
    int AUDITABILITY__NODES = 5;
    int AUDITABILITY__RELATIONS = 6;
    int AUDITABILITY__DOCUMENTATION = 7;
    int AUDITABILITY__DESCRIPTION = 8;
    int AUDITABILITY__SECURITY_ASSOCIATION = 9;
    int AUDITABILITY__ENFORCED_BY = 10;
    int AUDITABILITY__FREQUENCY = 11;
    int AUDITABILITY_FEATURE_COUNT = 12;
    int AUDITABILITY___GET_ROOT_PARENT = 0;
    int AUDITABILITY_OPERATION_COUNT = 1;
    /**
     * Authenticity appends three attributes, AUTHENTICATION, IDENTIFICATION and TRUST_VALUE, at 11
     * to 13, for a count of 14.
     */
    int AUTHENTICITY = 37;
    int AUTHENTICITY__UUID = 0;
    int AUTHENTICITY__GRAPHICALS_CONSTRAINTS = 1;
    int AUTHENTICITY__INCOMING_CONNECTIONS = 2;
    int AUTHENTICITY__OUTGOING_CONNECTIONS = 3;
    int AUTHENTICITY__PARENT = 4;
    int AUTHENTICITY__NODES = 5;
    int AUTHENTICITY__RELATIONS = 6;
    int AUTHENTICITY__DOCUMENTATION = 7;
    int AUTHENTICITY__DESCRIPTION = 8;
    int AUTHENTICITY__SECURITY_ASSOCIATION = 9;
    int AUTHENTICITY__ENFORCED_BY = 10;
    int AUTHENTICITY__AUTHENTICATION = 11;
    int AUTHENTICITY__IDENTIFICATION = 12;
    int AUTHENTICITY__TRUST_VALUE = 13;
    int AUTHENTICITY_FEATURE_COUNT = 14;
    int AUTHENTICITY___GET_ROOT_PARENT = 0;
    int AUTHENTICITY_OPERATION_COUNT = 1;
    /**
     * Availability mixes kinds: AVAILABILITY_LEVEL at 11 is an attribute, while
     * AUTHORIZED_END_USERS at 12 is a reference.
     */
    int AVAILABILITY = 38;
    int AVAILABILITY__UUID = 0;
    int AVAILABILITY__GRAPHICALS_CONSTRAINTS = 1;
    int AVAILABILITY__INCOMING_CONNECTIONS = 2;
    int AVAILABILITY__OUTGOING_CONNECTIONS = 3;
    int AVAILABILITY__PARENT = 4;
    int AVAILABILITY__NODES = 5;
    int AVAILABILITY__RELATIONS = 6;
    int AVAILABILITY__DOCUMENTATION = 7;
    int AVAILABILITY__DESCRIPTION = 8;
    int AVAILABILITY__SECURITY_ASSOCIATION = 9;
    int AVAILABILITY__ENFORCED_BY = 10;
    int AVAILABILITY__AVAILABILITY_LEVEL = 11;
    int AVAILABILITY__AUTHORIZED_END_USERS = 12;
    int AVAILABILITY_FEATURE_COUNT = 13;
    int AVAILABILITY___GET_ROOT_PARENT = 0;
    int AVAILABILITY_OPERATION_COUNT = 1;
    /**
     * Confidentiality appends WRITERS at 11 and READERS at 12, both references. WRITER (51) and
     * READER (52) are separate classifiers with their own IDs.
     */
    int CONFIDENTIALITY = 39;
    int CONFIDENTIALITY__UUID = 0;
    int CONFIDENTIALITY__GRAPHICALS_CONSTRAINTS = 1;
    int CONFIDENTIALITY__INCOMING_CONNECTIONS = 2;
    int CONFIDENTIALITY__OUTGOING_CONNECTIONS = 3;
    int CONFIDENTIALITY__PARENT = 4;
    int CONFIDENTIALITY__NODES = 5;
    int CONFIDENTIALITY__RELATIONS = 6;
    int CONFIDENTIALITY__DOCUMENTATION = 7;
    int CONFIDENTIALITY__DESCRIPTION = 8;
    int CONFIDENTIALITY__SECURITY_ASSOCIATION = 9;
    int CONFIDENTIALITY__ENFORCED_BY = 10;
    int CONFIDENTIALITY__WRITERS = 11;
    int CONFIDENTIALITY__READERS = 12;
    int CONFIDENTIALITY_FEATURE_COUNT = 13;
    int CONFIDENTIALITY___GET_ROOT_PARENT = 0;
    int CONFIDENTIALITY_OPERATION_COUNT = 1;
    /**
     * Integrity adds three attributes, HARDWARE, SOFTWARE and PERSONNEL, at 11 to 13.
     */
    int INTEGRITY = 40;
    int INTEGRITY__UUID = 0;
    int INTEGRITY__GRAPHICALS_CONSTRAINTS = 1;
    int INTEGRITY__INCOMING_CONNECTIONS = 2;
    int INTEGRITY__OUTGOING_CONNECTIONS = 3;
    int INTEGRITY__PARENT = 4;
    int INTEGRITY__NODES = 5;
    int INTEGRITY__RELATIONS = 6;
    int INTEGRITY__DOCUMENTATION = 7;
    int INTEGRITY__DESCRIPTION = 8;
    int INTEGRITY__SECURITY_ASSOCIATION = 9;
    int INTEGRITY__ENFORCED_BY = 10;
    int INTEGRITY__HARDWARE = 11;
    int INTEGRITY__SOFTWARE = 12;
    int INTEGRITY__PERSONNEL = 13;
    int INTEGRITY_FEATURE_COUNT = 14;
    int INTEGRITY___GET_ROOT_PARENT = 0;
    int INTEGRITY_OPERATION_COUNT = 1;
    /**
     * Non-repudiation adds the EXECUTION attribute at 11.
     */
    int NON_REPUDIATION = 41;
    int NON_REPUDIATION__UUID = 0;
    int NON_REPUDIATION__GRAPHICALS_CONSTRAINTS = 1;
    int NON_REPUDIATION__INCOMING_CONNECTIONS = 2;
    int NON_REPUDIATION__OUTGOING_CONNECTIONS = 3;
    int NON_REPUDIATION__PARENT = 4;
    int NON_REPUDIATION__NODES = 5;
    int NON_REPUDIATION__RELATIONS = 6;
    int NON_REPUDIATION__DOCUMENTATION = 7;
    int NON_REPUDIATION__DESCRIPTION = 8;
    int NON_REPUDIATION__SECURITY_ASSOCIATION = 9;
    int NON_REPUDIATION__ENFORCED_BY = 10;
    int NON_REPUDIATION__EXECUTION = 11;
    int NON_REPUDIATION_FEATURE_COUNT = 12;
    int NON_REPUDIATION___GET_ROOT_PARENT = 0;
    int NON_REPUDIATION_OPERATION_COUNT = 1;
    /**
     * Privacy adds the SENSITIVE_INFORMATION reference at 11.
     */
    int PRIVACY = 42;
    int PRIVACY__UUID = 0;
    int PRIVACY__GRAPHICALS_CONSTRAINTS = 1;
    int PRIVACY__INCOMING_CONNECTIONS = 2;
    int PRIVACY__OUTGOING_CONNECTIONS = 3;
    int PRIVACY__PARENT = 4;
    int PRIVACY__NODES = 5;
    int PRIVACY__RELATIONS = 6;
    int PRIVACY__DOCUMENTATION = 7;
    int PRIVACY__DESCRIPTION = 8;
    int PRIVACY__SECURITY_ASSOCIATION = 9;
    int PRIVACY__ENFORCED_BY = 10;
    int PRIVACY__SENSITIVE_INFORMATION = 11;
    int PRIVACY_FEATURE_COUNT = 12;
    int PRIVACY___GET_ROOT_PARENT = 0;
    int PRIVACY_OPERATION_COUNT = 1;
    /**
     * Bind of duty and separation of duty both hold DYNAMIC at 11. They are distinct attributes,
     * reached through getBindOfDuty_Dynamic and getSeparationOfDuty_Dynamic.
     */
    int BIND_OF_DUTY = 43;
    int BIND_OF_DUTY__UUID = 0;
    int BIND_OF_DUTY__GRAPHICALS_CONSTRAINTS = 1;
    int BIND_OF_DUTY__INCOMING_CONNECTIONS = 2;
    int BIND_OF_DUTY__OUTGOING_CONNECTIONS = 3;
    int BIND_OF_DUTY__PARENT = 4;
    int BIND_OF_DUTY__NODES = 5;
    int BIND_OF_DUTY__RELATIONS = 6;
    int BIND_OF_DUTY__DOCUMENTATION = 7;
    int BIND_OF_DUTY__DESCRIPTION = 8;
    int BIND_OF_DUTY__SECURITY_ASSOCIATION = 9;
    int BIND_OF_DUTY__ENFORCED_BY = 10;
    int BIND_OF_DUTY__DYNAMIC = 11;
    int BIND_OF_DUTY_FEATURE_COUNT = 12;
    int BIND_OF_DUTY___GET_ROOT_PARENT = 0;
    int BIND_OF_DUTY_OPERATION_COUNT = 1;
    int SEPARATION_OF_DUTY = 44;
    int SEPARATION_OF_DUTY__UUID = 0;
    int SEPARATION_OF_DUTY__GRAPHICALS_CONSTRAINTS = 1;
    int SEPARATION_OF_DUTY__INCOMING_CONNECTIONS = 2;
    int SEPARATION_OF_DUTY__OUTGOING_CONNECTIONS = 3;
    int SEPARATION_OF_DUTY__PARENT = 4;
    int SEPARATION_OF_DUTY__NODES = 5;
    int SEPARATION_OF_DUTY__RELATIONS = 6;
    int SEPARATION_OF_DUTY__DOCUMENTATION = 7;
    int SEPARATION_OF_DUTY__DESCRIPTION = 8;
    int SEPARATION_OF_DUTY__SECURITY_ASSOCIATION = 9;
    int SEPARATION_OF_DUTY__ENFORCED_BY = 10;
    int SEPARATION_OF_DUTY__DYNAMIC = 11;
    int SEPARATION_OF_DUTY_FEATURE_COUNT = 12;
    int SEPARATION_OF_DUTY___GET_ROOT_PARENT = 0;
    int SEPARATION_OF_DUTY_OPERATION_COUNT = 1;
    /**
     * Non-delegation is the only class between 35 and 45 that adds nothing to the eleven
     * security-annotation slots, so its count stays at 11.
     */
    int NON_DELEGATION = 45;
    int NON_DELEGATION__UUID = 0;
    int NON_DELEGATION__GRAPHICALS_CONSTRAINTS = 1;
    int NON_DELEGATION__INCOMING_CONNECTIONS = 2;
    int NON_DELEGATION__OUTGOING_CONNECTIONS = 3;
    int NON_DELEGATION__PARENT = 4;
    int NON_DELEGATION__NODES = 5;
    int NON_DELEGATION__RELATIONS = 6;
    int NON_DELEGATION__DOCUMENTATION = 7;
    int NON_DELEGATION__DESCRIPTION = 8;
    int NON_DELEGATION__SECURITY_ASSOCIATION = 9;
    int NON_DELEGATION__ENFORCED_BY = 10;
    int NON_DELEGATION_FEATURE_COUNT = 11;
    int NON_DELEGATION___GET_ROOT_PARENT = 0;
    int NON_DELEGATION_OPERATION_COUNT = 1;
    /**
     * BPMN note keeps NODES and RELATIONS at 5 and 6, then puts CONTENT at 7 and COLOR at 8. It
     * has no NAME, DOCUMENTATION or DESCRIPTION, giving a count of 9. Only COLOR has a getter
     * below.
     */
    int BPMN_NOTE = 46;
    int BPMN_NOTE__UUID = 0;
    int BPMN_NOTE__GRAPHICALS_CONSTRAINTS = 1;
    int BPMN_NOTE__INCOMING_CONNECTIONS = 2;
    int BPMN_NOTE__OUTGOING_CONNECTIONS = 3;
    int BPMN_NOTE__PARENT = 4;
    int BPMN_NOTE__NODES = 5;
    int BPMN_NOTE__RELATIONS = 6;
    int BPMN_NOTE__CONTENT = 7;
    int BPMN_NOTE__COLOR = 8;
    int BPMN_NOTE_FEATURE_COUNT = 9;
    int BPMN_NOTE___GET_ROOT_PARENT = 0;
    int BPMN_NOTE_OPERATION_COUNT = 1;
    /**
     * Group uses the plain shared ten-feature layout, with no additions.
     */
    int GROUP = 47;
    int GROUP__UUID = 0;
    int GROUP__GRAPHICALS_CONSTRAINTS = 1;
    int GROUP__INCOMING_CONNECTIONS = 2;
    int GROUP__OUTGOING_CONNECTIONS = 3;
    int GROUP__PARENT = 4;
    int GROUP__NODES = 5;
    int GROUP__RELATIONS = 6;
    int GROUP__NAME = 7;
    int GROUP__DOCUMENTATION = 8;
    int GROUP__DESCRIPTION = 9;
    int GROUP_FEATURE_COUNT = 10;
    int GROUP___GET_ROOT_PARENT = 0;
    int GROUP_OPERATION_COUNT = 1;
    /**
     * Import restarts feature numbering at 0 with none of the shared features (no UUID or
     * connections) and has no operations. Its three features are two attributes and one reference.
     */
    int IMPORT = 48;
    int IMPORT__FILENAME = 0;
    int IMPORT__LOCATION = 1;
    int IMPORT__PROCESS_REF = 2;
    int IMPORT_FEATURE_COUNT = 3;
    int IMPORT_OPERATION_COUNT = 0;
    /**
     * Enforcer, user, writer, reader and information each have a single NAME attribute at 0 and no
     * operations. Each NAME is a separate attribute with its own getter.
     */
    int ENFORCER = 49;
    int ENFORCER__NAME = 0;
    int ENFORCER_FEATURE_COUNT = 1;
    int ENFORCER_OPERATION_COUNT = 0;
    int USER = 50;
    int USER__NAME = 0;
    int USER_FEATURE_COUNT = 1;
    int USER_OPERATION_COUNT = 0;
    int WRITER = 51;
    int WRITER__NAME = 0;
    int WRITER_FEATURE_COUNT = 1;
    int WRITER_OPERATION_COUNT = 0;
    int READER = 52;
    int READER__NAME = 0;
    int READER_FEATURE_COUNT = 1;
    int READER_OPERATION_COUNT = 0;
    int INFORMATION = 53;
    int INFORMATION__NAME = 0;
    int INFORMATION_FEATURE_COUNT = 1;
    int INFORMATION_OPERATION_COUNT = 0;
    /**
     * Frequency holds FREQUENCY_VALUE at 0 and FREQUENCY_PERIOD at 1, both attributes. The feature
     * ID FREQUENCY__FREQUENCY_PERIOD = 1 is unrelated to the enum classifier ID FREQUENCY_PERIOD =
     * 59 below.
     */
    int FREQUENCY = 54;
    int FREQUENCY__FREQUENCY_VALUE = 0;
    int FREQUENCY__FREQUENCY_PERIOD = 1;
    int FREQUENCY_FEATURE_COUNT = 2;
    int FREQUENCY_OPERATION_COUNT = 0;
    /**
     * Enum IDs continue after the last class ID, 54. They are declared out of numeric order:
     * LOOP_CHARACTERISTIC is declared last but holds 57. In numeric order they run 55 event
     * definition, 56 task type, 57 loop characteristic, 58 note color, 59 frequency period, 60
     * execution specification.
     */
    int EVENT_DEFINITION = 55;
    int TASK_TYPE = 56;
    int BPMN_NOTE_COLOR = 58;
    int FREQUENCY_PERIOD = 59;
    int EXECUTION_SPECIFICATION = 60;
    int LOOP_CHARACTERISTIC = 57;


    /**
     * Each getter returns the metamodel object for the named class or feature from the package
     * instance. An attribute getter returns EAttribute and a reference getter returns EReference,
     * so the return type shows which kind a feature is; for example, global is an attribute and
     * imports is a reference.
     */
    EClass getProcess();

    EAttribute getProcess_Global();

    EReference getProcess_Imports();

    EClass getTemplateProcess();

    EAttribute getTemplateProcess_TemplateId();

    /**
     * Gives the class whose layout puts DOCUMENTATION and DESCRIPTION at 4 and 5, not the 8 and 9
     * that most node classes use.
     */
    EClass getSecBpmnElement();

    EAttribute getSecBpmnElement_Documentation();

    EAttribute getSecBpmnElement_Description();

    EClass getParticipant();

    EAttribute getParticipant_Horizontal();

    EReference getParticipant_Lanes();

    EReference getParticipant_FlowNodes();

    EReference getParticipant_ProcessRef();

    EClass getLane();

    EReference getLane_ParticipantRef();

    EReference getLane_Lanes();

    EReference getLane_FlowNodes();

    EClass getFlowNode();

    EClass getActivity();

    EAttribute getActivity_IsForCompensation();

    EAttribute getActivity_LoopCharacteristic();

    EAttribute getActivity_StartQuantity();

    EAttribute getActivity_CompletitionQuantity();

    EReference getActivity_BoundaryEventRefs();

    EClass getTask();

    EAttribute getTask_Type();

    /**
     * This is the only operation getter in the interface. It returns an EOperation rather than a
     * feature, and it pairs with the operation index TASK___GET_DESCRIPTION = 1.
     */
    EOperation getTask__GetDescription();

    EClass getCallActivity();

    EReference getCallActivity_ProcessRef();

    EClass getSubProcess();

    EAttribute getSubProcess_TriggeredByEvent();

    EAttribute getSubProcess_IsAdHoc();

    EClass getEvent();

    EAttribute getEvent_Definition();

    EClass getCatchEvent();

    EClass getThrowEvent();

    EClass getStartEvent();

    EClass getEndEvent();

    EClass getBoundaryEvent();

    EAttribute getBoundaryEvent_CancelActivity();

    EClass getGateway();

    EClass getExclusiveGateway();

    EClass getInclusiveGateway();

    EClass getParallelGateway();

    EClass getComplexGateway();

    EClass getEventBasedGateway();

    EClass getDataItems();

    EClass getDataObject();

    EAttribute getDataObject_IsCollection();

    EAttribute getDataObject_DataState();

    EClass getDataStore();

    EAttribute getDataStore_Capacity();

    EAttribute getDataStore_IsUnlimited();

    EClass getDataInput();

    EAttribute getDataInput_IsCollection();

    EClass getDataOutput();

    EAttribute getDataOutput_IsCollection();

    EClass getMessage();

    EReference getMessage_References();

    EClass getMessageRef();

    EReference getMessageRef_Reference();

    EClass getSequenceFlow();

    /**
     * Default flow and name are the only sequence-flow features with getters. Source and target,
     * at 5 and 6, have none here.
     */
    EAttribute getSequenceFlow_DefaultFlow();

    EAttribute getSequenceFlow_Name();

    EClass getMessageFlow();

    EReference getMessageFlow_Message();

    EReference getMessageFlow_MessageRef();

    EClass getAssociation();

    EClass getDataAssociation();

    EClass getSecurityAssociation();

    EClass getSecurityAnnotation();

    /**
     * These two references, security association and enforced-by, belong to the
     * security-annotation class; the eleven classes numbered 35 to 45 have no getters of their own
     * for them.
     */
    EReference getSecurityAnnotation_SecurityAssociation();

    EReference getSecurityAnnotation_EnforcedBy();

    EClass getAccountability();

    EReference getAccountability_UsersToMonitor();

    EClass getAuditability();

    EReference getAuditability_Frequency();

    EClass getAuthenticity();

    EAttribute getAuthenticity_Authentication();

    EAttribute getAuthenticity_Identification();

    EAttribute getAuthenticity_TrustValue();

    EClass getAvailability();

    EAttribute getAvailability_AvailabilityLevel();

    EReference getAvailability_AuthorizedEndUsers();

    EClass getConfidentiality();

    EReference getConfidentiality_Writers();

    EReference getConfidentiality_Readers();

    EClass getIntegrity();

    EAttribute getIntegrity_Hardware();

    EAttribute getIntegrity_Software();

    EAttribute getIntegrity_Personnel();

    EClass getNonRepudiation();

    EAttribute getNonRepudiation_Execution();

    EClass getPrivacy();

    EReference getPrivacy_SensitiveInformation();

    EClass getBindOfDuty();

    EAttribute getBindOfDuty_Dynamic();

    EClass getSeparationOfDuty();

    EAttribute getSeparationOfDuty_Dynamic();

    EClass getNonDelegation();

    EClass getBpmnNote();

    /**
     * The note's colour is an attribute. CONTENT, at feature 7, has no getter in this interface.
     */
    EAttribute getBpmnNote_Color();

    EClass getGroup();

    EClass getImport();

    EAttribute getImport_Filename();

    EAttribute getImport_Location();

    EReference getImport_ProcessRef();

    EClass getEnforcer();

    EAttribute getEnforcer_Name();

    EClass getUser();

    EAttribute getUser_Name();

    EClass getWriter();

    EAttribute getWriter_Name();

    EClass getReader();

    EAttribute getReader_Name();

    EClass getInformation();

    EAttribute getInformation_Name();

    EClass getFrequency();

    EAttribute getFrequency_FrequencyValue();

    EAttribute getFrequency_FrequencyPeriod();

    /**
     * Each enum getter returns an EEnum. The allowed literals are read from the returned object,
     * since none are listed in this interface.
     */
    EEnum getEventDefinition();

    EEnum getTaskType();

    EEnum getBpmnNoteColor();

    EEnum getFrequencyPeriod();

    EEnum getExecutionSpecification();

    EEnum getLoopCharacteristic();

    /**
     * SecBPMNFactory is not imported, so Java resolves it from this same package. It creates model
     * instances of the classes described above.
     */
    SecBPMNFactory getSecBPMNFactory();

    /**
     * Holds each metamodel object as a constant, so callers can write Literals.TASK instead of
     * eINSTANCE.getTask(). Java initializes this nested interface on first access to one of its
     * fields. Every initializer calls through eINSTANCE, so that first access also forces
     * SecBPMNPackageImpl.init() if it has not yet run.
     */
    interface Literals {
        /**
         * Inside Literals these names shadow the outer int constants of the same spelling. Here an
         * unqualified PROCESS is the EClass, while SecBPMNPackage.PROCESS is the int 0.
         */
        EClass PROCESS = eINSTANCE.getProcess();
        /**
         * Only features that have getters get a literal. Shared features such as UUID or PARENT
         * have int IDs above but no object constant here.
         */
        EAttribute PROCESS__GLOBAL = eINSTANCE.getProcess_Global();
        EReference PROCESS__IMPORTS = eINSTANCE.getProcess_Imports();
        EClass TEMPLATE_PROCESS = eINSTANCE.getTemplateProcess();
        EAttribute TEMPLATE_PROCESS__TEMPLATE_ID = eINSTANCE.getTemplateProcess_TemplateId();
        EClass SEC_BPMN_ELEMENT = eINSTANCE.getSecBpmnElement();
        EAttribute SEC_BPMN_ELEMENT__DOCUMENTATION = eINSTANCE.getSecBpmnElement_Documentation();
        EAttribute SEC_BPMN_ELEMENT__DESCRIPTION = eINSTANCE.getSecBpmnElement_Description();
        EClass PARTICIPANT = eINSTANCE.getParticipant();
        EAttribute PARTICIPANT__HORIZONTAL = eINSTANCE.getParticipant_Horizontal();
        EReference PARTICIPANT__LANES = eINSTANCE.getParticipant_Lanes();
        EReference PARTICIPANT__FLOW_NODES = eINSTANCE.getParticipant_FlowNodes();
        EReference PARTICIPANT__PROCESS_REF = eINSTANCE.getParticipant_ProcessRef();
        EClass LANE = eINSTANCE.getLane();
        EReference LANE__PARTICIPANT_REF = eINSTANCE.getLane_ParticipantRef();
        EReference LANE__LANES = eINSTANCE.getLane_Lanes();
        EReference LANE__FLOW_NODES = eINSTANCE.getLane_FlowNodes();
        EClass FLOW_NODE = eINSTANCE.getFlowNode();
        EClass ACTIVITY = eINSTANCE.getActivity();
        EAttribute ACTIVITY__IS_FOR_COMPENSATION = eINSTANCE.getActivity_IsForCompensation();
        EAttribute ACTIVITY__LOOP_CHARACTERISTIC = eINSTANCE.getActivity_LoopCharacteristic();
        EAttribute ACTIVITY__START_QUANTITY = eINSTANCE.getActivity_StartQuantity();
        EAttribute ACTIVITY__COMPLETITION_QUANTITY = eINSTANCE.getActivity_CompletitionQuantity();
        EReference ACTIVITY__BOUNDARY_EVENT_REFS = eINSTANCE.getActivity_BoundaryEventRefs();
        EClass TASK = eINSTANCE.getTask();
        EAttribute TASK__TYPE = eINSTANCE.getTask_Type();
        /**
         * This is the only EOperation literal. GET_ROOT_PARENT has an index in every class with
         * operations but no literal.
         */
        EOperation TASK___GET_DESCRIPTION = eINSTANCE.getTask__GetDescription();
        EClass CALL_ACTIVITY = eINSTANCE.getCallActivity();
        EReference CALL_ACTIVITY__PROCESS_REF = eINSTANCE.getCallActivity_ProcessRef();
        EClass SUB_PROCESS = eINSTANCE.getSubProcess();
        EAttribute SUB_PROCESS__TRIGGERED_BY_EVENT = eINSTANCE.getSubProcess_TriggeredByEvent();
        EAttribute SUB_PROCESS__IS_AD_HOC = eINSTANCE.getSubProcess_IsAdHoc();
        EClass EVENT = eINSTANCE.getEvent();
        EAttribute EVENT__DEFINITION = eINSTANCE.getEvent_Definition();
        EClass CATCH_EVENT = eINSTANCE.getCatchEvent();
        EClass THROW_EVENT = eINSTANCE.getThrowEvent();
        EClass START_EVENT = eINSTANCE.getStartEvent();
        EClass END_EVENT = eINSTANCE.getEndEvent();
        EClass BOUNDARY_EVENT = eINSTANCE.getBoundaryEvent();
        EAttribute BOUNDARY_EVENT__CANCEL_ACTIVITY = eINSTANCE.getBoundaryEvent_CancelActivity();
        EClass GATEWAY = eINSTANCE.getGateway();
        EClass EXCLUSIVE_GATEWAY = eINSTANCE.getExclusiveGateway();
        EClass INCLUSIVE_GATEWAY = eINSTANCE.getInclusiveGateway();
        EClass PARALLEL_GATEWAY = eINSTANCE.getParallelGateway();
        EClass COMPLEX_GATEWAY = eINSTANCE.getComplexGateway();
        EClass EVENT_BASED_GATEWAY = eINSTANCE.getEventBasedGateway();
        EClass DATA_ITEMS = eINSTANCE.getDataItems();
        EClass DATA_OBJECT = eINSTANCE.getDataObject();
        EAttribute DATA_OBJECT__IS_COLLECTION = eINSTANCE.getDataObject_IsCollection();
        EAttribute DATA_OBJECT__DATA_STATE = eINSTANCE.getDataObject_DataState();
        EClass DATA_STORE = eINSTANCE.getDataStore();
        EAttribute DATA_STORE__CAPACITY = eINSTANCE.getDataStore_Capacity();
        EAttribute DATA_STORE__IS_UNLIMITED = eINSTANCE.getDataStore_IsUnlimited();
        EClass DATA_INPUT = eINSTANCE.getDataInput();
        EAttribute DATA_INPUT__IS_COLLECTION = eINSTANCE.getDataInput_IsCollection();
        EClass DATA_OUTPUT = eINSTANCE.getDataOutput();
        EAttribute DATA_OUTPUT__IS_COLLECTION = eINSTANCE.getDataOutput_IsCollection();
        EClass MESSAGE = eINSTANCE.getMessage();
        EReference MESSAGE__REFERENCES = eINSTANCE.getMessage_References();
        EClass MESSAGE_REF = eINSTANCE.getMessageRef();
        EReference MESSAGE_REF__REFERENCE = eINSTANCE.getMessageRef_Reference();
        EClass SEQUENCE_FLOW = eINSTANCE.getSequenceFlow();
        EAttribute SEQUENCE_FLOW__DEFAULT_FLOW = eINSTANCE.getSequenceFlow_DefaultFlow();
        EAttribute SEQUENCE_FLOW__NAME = eINSTANCE.getSequenceFlow_Name();
        EClass MESSAGE_FLOW = eINSTANCE.getMessageFlow();
        EReference MESSAGE_FLOW__MESSAGE = eINSTANCE.getMessageFlow_Message();
        EReference MESSAGE_FLOW__MESSAGE_REF = eINSTANCE.getMessageFlow_MessageRef();
        EClass ASSOCIATION = eINSTANCE.getAssociation();
        EClass DATA_ASSOCIATION = eINSTANCE.getDataAssociation();
        EClass SECURITY_ASSOCIATION = eINSTANCE.getSecurityAssociation();
        EClass SECURITY_ANNOTATION = eINSTANCE.getSecurityAnnotation();
        EReference SECURITY_ANNOTATION__SECURITY_ASSOCIATION = eINSTANCE.getSecurityAnnotation_SecurityAssociation();
        EReference SECURITY_ANNOTATION__ENFORCED_BY = eINSTANCE.getSecurityAnnotation_EnforcedBy();
        EClass ACCOUNTABILITY = eINSTANCE.getAccountability();
        EReference ACCOUNTABILITY__USERS_TO_MONITOR = eINSTANCE.getAccountability_UsersToMonitor();
        EClass AUDITABILITY = eINSTANCE.getAuditability();
        /**
         * This is the reference feature of auditability, distinct from the FREQUENCY class literal
         * and the FREQUENCY_PERIOD enum literal further down.
         */
        EReference AUDITABILITY__FREQUENCY = eINSTANCE.getAuditability_Frequency();
        EClass AUTHENTICITY = eINSTANCE.getAuthenticity();
        EAttribute AUTHENTICITY__AUTHENTICATION = eINSTANCE.getAuthenticity_Authentication();
        EAttribute AUTHENTICITY__IDENTIFICATION = eINSTANCE.getAuthenticity_Identification();
        EAttribute AUTHENTICITY__TRUST_VALUE = eINSTANCE.getAuthenticity_TrustValue();
        EClass AVAILABILITY = eINSTANCE.getAvailability();
        EAttribute AVAILABILITY__AVAILABILITY_LEVEL = eINSTANCE.getAvailability_AvailabilityLevel();
        EReference AVAILABILITY__AUTHORIZED_END_USERS = eINSTANCE.getAvailability_AuthorizedEndUsers();
        EClass CONFIDENTIALITY = eINSTANCE.getConfidentiality();
        EReference CONFIDENTIALITY__WRITERS = eINSTANCE.getConfidentiality_Writers();
        EReference CONFIDENTIALITY__READERS = eINSTANCE.getConfidentiality_Readers();
        EClass INTEGRITY = eINSTANCE.getIntegrity();
        EAttribute INTEGRITY__HARDWARE = eINSTANCE.getIntegrity_Hardware();
        EAttribute INTEGRITY__SOFTWARE = eINSTANCE.getIntegrity_Software();
        EAttribute INTEGRITY__PERSONNEL = eINSTANCE.getIntegrity_Personnel();
        EClass NON_REPUDIATION = eINSTANCE.getNonRepudiation();
        EAttribute NON_REPUDIATION__EXECUTION = eINSTANCE.getNonRepudiation_Execution();
        EClass PRIVACY = eINSTANCE.getPrivacy();
        EReference PRIVACY__SENSITIVE_INFORMATION = eINSTANCE.getPrivacy_SensitiveInformation();
        EClass BIND_OF_DUTY = eINSTANCE.getBindOfDuty();
        EAttribute BIND_OF_DUTY__DYNAMIC = eINSTANCE.getBindOfDuty_Dynamic();
        EClass SEPARATION_OF_DUTY = eINSTANCE.getSeparationOfDuty();
        EAttribute SEPARATION_OF_DUTY__DYNAMIC = eINSTANCE.getSeparationOfDuty_Dynamic();
        EClass NON_DELEGATION = eINSTANCE.getNonDelegation();
        EClass BPMN_NOTE = eINSTANCE.getBpmnNote();
        EAttribute BPMN_NOTE__COLOR = eINSTANCE.getBpmnNote_Color();
        EClass GROUP = eINSTANCE.getGroup();
        EClass IMPORT = eINSTANCE.getImport();
        EAttribute IMPORT__FILENAME = eINSTANCE.getImport_Filename();
        EAttribute IMPORT__LOCATION = eINSTANCE.getImport_Location();
        EReference IMPORT__PROCESS_REF = eINSTANCE.getImport_ProcessRef();
        EClass ENFORCER = eINSTANCE.getEnforcer();
        EAttribute ENFORCER__NAME = eINSTANCE.getEnforcer_Name();
        EClass USER = eINSTANCE.getUser();
        EAttribute USER__NAME = eINSTANCE.getUser_Name();
        EClass WRITER = eINSTANCE.getWriter();
        EAttribute WRITER__NAME = eINSTANCE.getWriter_Name();
        EClass READER = eINSTANCE.getReader();
        EAttribute READER__NAME = eINSTANCE.getReader_Name();
        EClass INFORMATION = eINSTANCE.getInformation();
        EAttribute INFORMATION__NAME = eINSTANCE.getInformation_Name();
        EClass FREQUENCY = eINSTANCE.getFrequency();
        EAttribute FREQUENCY__FREQUENCY_VALUE = eINSTANCE.getFrequency_FrequencyValue();
        EAttribute FREQUENCY__FREQUENCY_PERIOD = eINSTANCE.getFrequency_FrequencyPeriod();
        /**
         * The enum literals follow the declaration order of the int constants, not their numeric
         * IDs, so LOOP_CHARACTERISTIC (57) comes last.
         */
        EEnum EVENT_DEFINITION = eINSTANCE.getEventDefinition();
        EEnum TASK_TYPE = eINSTANCE.getTaskType();
        EEnum BPMN_NOTE_COLOR = eINSTANCE.getBpmnNoteColor();
        EEnum FREQUENCY_PERIOD = eINSTANCE.getFrequencyPeriod();
        EEnum EXECUTION_SPECIFICATION = eINSTANCE.getExecutionSpecification();
        EEnum LOOP_CHARACTERISTIC = eINSTANCE.getLoopCharacteristic();
    }
}
