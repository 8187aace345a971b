package it.unitn.disi.sweng.gmt.model.meta;

import it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 */
public interface GMTPackage extends EPackage {
  /**
   * The copyright statement. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  String copyright = "Copyright © Sample Institute 2017. All Rights Reserved.";

  /**
   * The singleton instance of the package. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  GMTPackage eINSTANCE = GMTPackageImpl.init();

  String eNAME = "gmt";

  String eNS_URI = "http://it.unitn.disi.sweng.gmt.model/1.0";

  String eNS_PREFIX = "gmt";

  /**
   * The meta object id for the '{@link it.unitn.disi.sweng.gmt.model.GMTElement
   * <em>GMT Element</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.GMTElement
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTElement()
   * @generated
   */
  int GMT_ELEMENT = 0;

  /**
   * The feature id for the '<em><b>Uuid</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT__UUID = 0;

  /**
   * The feature id for the '<em><b>Graphicals Constraints</b></em>' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT__GRAPHICALS_CONSTRAINTS = 1;

  /**
   * The feature id for the '<em><b>Incoming Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT__INCOMING_CONNECTIONS = 2;

  /**
   * The feature id for the '<em><b>Outgoing Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT__OUTGOING_CONNECTIONS = 3;

  /**
   * The number of structural features of the '<em>GMT Element</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT_FEATURE_COUNT = 4;

  /**
   * The number of operations of the '<em>GMT Element</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_ELEMENT_OPERATION_COUNT = 0;

  /**
   * The meta object id for the '{@link it.unitn.disi.sweng.gmt.model.GMTNode
   * <em>GMT Node</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.GMTNode
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTNode()
   * @generated
   */
  int GMT_NODE = 1;

  /**
   * The feature id for the '<em><b>Uuid</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__UUID = 0;

  /**
   * The feature id for the '<em><b>Graphicals Constraints</b></em>' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__GRAPHICALS_CONSTRAINTS = 1;

  /**
   * The feature id for the '<em><b>Incoming Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__INCOMING_CONNECTIONS = 2;

  /**
   * The feature id for the '<em><b>Outgoing Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__OUTGOING_CONNECTIONS = 3;

  /**
   * The feature id for the '<em><b>Parent</b></em>' container reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__PARENT = 4;

  /**
   * The feature id for the '<em><b>Nodes</b></em>' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__NODES = 5;

  /**
   * The feature id for the '<em><b>Relations</b></em>' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE__RELATIONS = 6;

  /**
   * The number of structural features of the '<em>GMT Node</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE_FEATURE_COUNT = 7;

  /**
   * The operation id for the '<em>Get Root Parent</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE___GET_ROOT_PARENT = 0;

  /**
   * The number of operations of the '<em>GMT Node</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NODE_OPERATION_COUNT = 1;

  /**
   * The meta object id for the '{@link it.unitn.disi.sweng.gmt.model.GMTRelation
   * <em>GMT Relation</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.GMTRelation
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTRelation()
   * @generated
   */
  int GMT_RELATION = 2;

  /**
   * The feature id for the '<em><b>Uuid</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__UUID = 0;

  /**
   * The feature id for the '<em><b>Graphicals Constraints</b></em>' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__GRAPHICALS_CONSTRAINTS = 1;

  /**
   * The feature id for the '<em><b>Incoming Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__INCOMING_CONNECTIONS = 2;

  /**
   * The feature id for the '<em><b>Outgoing Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__OUTGOING_CONNECTIONS = 3;

  /**
   * The feature id for the '<em><b>Parent</b></em>' container reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__PARENT = 4;

  /**
   * The feature id for the '<em><b>Source</b></em>' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__SOURCE = 5;

  /**
   * The feature id for the '<em><b>Target</b></em>' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION__TARGET = 6;

  /**
   * The number of structural features of the '<em>GMT Relation</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION_FEATURE_COUNT = 7;

  /**
   * The number of operations of the '<em>GMT Relation</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_RELATION_OPERATION_COUNT = 0;

  /**
   * The meta object id for the
   * '{@link it.unitn.disi.sweng.gmt.model.impl.StringToGraphicalConstraintMapImpl
   * <em>String To Graphical Constraint Map</em>}' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.impl.StringToGraphicalConstraintMapImpl
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getStringToGraphicalConstraintMap()
   * @generated
   */
  int STRING_TO_GRAPHICAL_CONSTRAINT_MAP = 3;

  /**
   * The feature id for the '<em><b>Key</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int STRING_TO_GRAPHICAL_CONSTRAINT_MAP__KEY = 0;

  /**
   * The feature id for the '<em><b>Value</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int STRING_TO_GRAPHICAL_CONSTRAINT_MAP__VALUE = 1;

  /**
   * The number of structural features of the '<em>String To Graphical
   * Constraint Map</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int STRING_TO_GRAPHICAL_CONSTRAINT_MAP_FEATURE_COUNT = 2;

  /**
   * The number of operations of the '<em>String To Graphical Constraint
   * Map</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int STRING_TO_GRAPHICAL_CONSTRAINT_MAP_OPERATION_COUNT = 0;

  /**
   * The meta object id for the
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint
   * <em>Graphical Constraint</em>}' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalConstraint()
   * @generated
   */
  int GRAPHICAL_CONSTRAINT = 4;

  /**
   * The feature id for the '<em><b>Visible</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT__VISIBLE = 0;

  /**
   * The feature id for the '<em><b>Decorators</b></em>' containment reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT__DECORATORS = 1;

  /**
   * The feature id for the '<em><b>Properties</b></em>' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT__PROPERTIES = 2;

  /**
   * The number of structural features of the '<em>Graphical Constraint</em>'
   * class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_FEATURE_COUNT = 3;

  /**
   * The operation id for the '<em>Get Owner</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT___GET_OWNER = 0;

  /**
   * The operation id for the '<em>Set Property</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT___SET_PROPERTY__STRING_STRING = 1;

  /**
   * The operation id for the '<em>Get Property</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT___GET_PROPERTY__STRING = 2;

  /**
   * The number of operations of the '<em>Graphical Constraint</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_OPERATION_COUNT = 3;

  /**
   * The meta object id for the
   * '{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalDecoratorImpl
   * <em>Graphical Decorator</em>}' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.impl.GraphicalDecoratorImpl
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalDecorator()
   * @generated
   */
  int GRAPHICAL_DECORATOR = 5;

  /**
   * The feature id for the '<em><b>Owner</b></em>' container reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR__OWNER = 0;

  /**
   * The feature id for the '<em><b>Id</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR__ID = 1;

  /**
   * The feature id for the '<em><b>Attributes</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR__ATTRIBUTES = 2;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR__DESCRIPTION = 3;

  /**
   * The number of structural features of the '<em>Graphical Decorator</em>'
   * class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR_FEATURE_COUNT = 4;

  /**
   * The number of operations of the '<em>Graphical Decorator</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_DECORATOR_OPERATION_COUNT = 0;

  /**
   * The meta object id for the
   * '{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintPropertyImpl
   * <em>Graphical Constraint Property</em>}' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintPropertyImpl
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalConstraintProperty()
   * @generated
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY = 6;

  /**
   * The feature id for the '<em><b>Key</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY__KEY = 0;

  /**
   * The feature id for the '<em><b>Value</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY__VALUE = 1;

  /**
   * The feature id for the '<em><b>Owner</b></em>' container reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY__OWNER = 2;

  /**
   * The number of structural features of the '<em>Graphical Constraint
   * Property</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY_FEATURE_COUNT = 3;

  /**
   * The number of operations of the '<em>Graphical Constraint Property</em>'
   * class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GRAPHICAL_CONSTRAINT_PROPERTY_OPERATION_COUNT = 0;

  /**
   * The meta object id for the
   * '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named Node</em>}'
   * class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTNamedNode()
   * @generated
   */
  int GMT_NAMED_NODE = 7;

  /**
   * The feature id for the '<em><b>Uuid</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__UUID = GMT_NODE__UUID;

  /**
   * The feature id for the '<em><b>Graphicals Constraints</b></em>' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__GRAPHICALS_CONSTRAINTS = GMT_NODE__GRAPHICALS_CONSTRAINTS;

  /**
   * The feature id for the '<em><b>Incoming Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__INCOMING_CONNECTIONS = GMT_NODE__INCOMING_CONNECTIONS;

  /**
   * The feature id for the '<em><b>Outgoing Connections</b></em>' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__OUTGOING_CONNECTIONS = GMT_NODE__OUTGOING_CONNECTIONS;

  /**
   * The feature id for the '<em><b>Parent</b></em>' container reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__PARENT = GMT_NODE__PARENT;

  /**
   * The feature id for the '<em><b>Nodes</b></em>' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__NODES = GMT_NODE__NODES;

  /**
   * The feature id for the '<em><b>Relations</b></em>' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__RELATIONS = GMT_NODE__RELATIONS;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE__NAME = GMT_NODE_FEATURE_COUNT + 0;

  /**
   * The number of structural features of the '<em>GMT Named Node</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE_FEATURE_COUNT = GMT_NODE_FEATURE_COUNT + 1;

  /**
   * The operation id for the '<em>Get Root Parent</em>' operation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE___GET_ROOT_PARENT = GMT_NODE___GET_ROOT_PARENT;

  /**
   * The number of operations of the '<em>GMT Named Node</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int GMT_NAMED_NODE_OPERATION_COUNT = GMT_NODE_OPERATION_COUNT + 0;

  /**
   * The meta object id for the '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see it.unitn.disi.sweng.gmt.model.Note
   * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getNote()
   * @generated
   */
  int NOTE = 8;

  /**
   * The feature id for the '<em><b>Uuid</b></em>' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__UUID = GMT_NODE__UUID;

  /**
   * The feature id for the '<em><b>Graphicals Constraints</b></em>' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__GRAPHICALS_CONSTRAINTS = GMT_NODE__GRAPHICALS_CONSTRAINTS;

  /**
   * The feature id for the '<em><b>Incoming Connections</b></em>' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__INCOMING_CONNECTIONS = GMT_NODE__INCOMING_CONNECTIONS;

  /**
   * The feature id for the '<em><b>Outgoing Connections</b></em>' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__OUTGOING_CONNECTIONS = GMT_NODE__OUTGOING_CONNECTIONS;

  /**
   * The feature id for the '<em><b>Parent</b></em>' container reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__PARENT = GMT_NODE__PARENT;

  /**
   * The feature id for the '<em><b>Nodes</b></em>' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__NODES = GMT_NODE__NODES;

  /**
   * The feature id for the '<em><b>Relations</b></em>' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__RELATIONS = GMT_NODE__RELATIONS;

  /**
   * The feature id for the '<em><b>Content</b></em>' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE__CONTENT = GMT_NODE_FEATURE_COUNT + 0;

  /**
   * The number of structural features of the '<em>Note</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE_FEATURE_COUNT = GMT_NODE_FEATURE_COUNT + 1;

  /**
   * The operation id for the '<em>Get Root Parent</em>' operation.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE___GET_ROOT_PARENT = GMT_NODE___GET_ROOT_PARENT;

  /**
   * The number of operations of the '<em>Note</em>' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int NOTE_OPERATION_COUNT = GMT_NODE_OPERATION_COUNT + 0;


  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTElement <em>GMT Element</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>GMT Element</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTElement
   * @generated
   */
  EClass getGMTElement();

  /**
   * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.GMTElement#getUuid <em>Uuid</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Uuid</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTElement#getUuid()
   * @see #getGMTElement()
   * @generated
   */
  EAttribute getGMTElement_Uuid();

  /**
   * Returns the meta object for the containment reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GMTElement#getGraphicalsConstraints
   * <em>Graphicals Constraints</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Graphicals
   *         Constraints</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTElement#getGraphicalsConstraints()
   * @see #getGMTElement()
   * @generated
   */
  EReference getGMTElement_GraphicalsConstraints();

  /**
   * Returns the meta object for the reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GMTElement#getIncomingConnections
   * <em>Incoming Connections</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @return the meta object for the reference list '<em>Incoming
   *         Connections</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTElement#getIncomingConnections()
   * @see #getGMTElement()
   * @generated
   */
  EReference getGMTElement_IncomingConnections();

  /**
   * Returns the meta object for the reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GMTElement#getOutgoingConnections
   * <em>Outgoing Connections</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for the reference list '<em>Outgoing
   *         Connections</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTElement#getOutgoingConnections()
   * @see #getGMTElement()
   * @generated
   */
  EReference getGMTElement_OutgoingConnections();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTNode <em>GMT Node</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>GMT Node</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNode
   * @generated
   */
  EClass getGMTNode();

  /**
   * Returns the meta object for the container reference
   * '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getParent <em>Parent</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the container reference '<em>Parent</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNode#getParent()
   * @see #getGMTNode()
   * @generated
   */
  EReference getGMTNode_Parent();

  /**
   * Returns the meta object for the containment reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getNodes <em>Nodes</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Nodes</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNode#getNodes()
   * @see #getGMTNode()
   * @generated
   */
  EReference getGMTNode_Nodes();

  /**
   * Returns the meta object for the containment reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getRelations
   * <em>Relations</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list
   *         '<em>Relations</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNode#getRelations()
   * @see #getGMTNode()
   * @generated
   */
  EReference getGMTNode_Relations();

  /**
   * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getRootParent() <em>Get Root
   * Parent</em>}' operation. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the '<em>Get Root Parent</em>' operation.
   * @see it.unitn.disi.sweng.gmt.model.GMTNode#getRootParent()
   * @generated
   */
  EOperation getGMTNode__GetRootParent();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTRelation <em>GMT
   * Relation</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>GMT Relation</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTRelation
   * @generated
   */
  EClass getGMTRelation();

  /**
   * Returns the meta object for the container reference
   * '{@link it.unitn.disi.sweng.gmt.model.GMTRelation#getParent <em>Parent</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the container reference '<em>Parent</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTRelation#getParent()
   * @see #getGMTRelation()
   * @generated
   */
  EReference getGMTRelation_Parent();

  /**
   * Returns the meta object for the reference
   * '{@link it.unitn.disi.sweng.gmt.model.GMTRelation#getSource <em>Source</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the reference '<em>Source</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTRelation#getSource()
   * @see #getGMTRelation()
   * @generated
   */
  EReference getGMTRelation_Source();

  /**
   * Returns the meta object for the reference
   * '{@link it.unitn.disi.sweng.gmt.model.GMTRelation#getTarget <em>Target</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the reference '<em>Target</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTRelation#getTarget()
   * @see #getGMTRelation()
   * @generated
   */
  EReference getGMTRelation_Target();

  /**
   * Returns the meta object for class
   * '{@link it.unitn.disi.sweng.gmt.model.impl.StringToGraphicalConstraintMapImpl
   * <em>String To Graphical Constraint Map</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for class '<em>String To Graphical Constraint
   *         Map</em>'.
   * @see java.util.Map.Entry
   * @model keyUnique="false" keyDataType="org.eclipse.emf.ecore.EString"
   *        valueType="it.unitn.disi.sweng.gmt.model.GraphicalConstraint"
   *        valueContainment="true"
   * @generated
   */
  EClass getStringToGraphicalConstraintMap();

  /**
   * Returns the meta object for the attribute '{@link java.util.Map.Entry
   * <em>Key</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Key</em>'.
   * @see java.util.Map.Entry
   * @see #getStringToGraphicalConstraintMap()
   * @generated
   */
  EAttribute getStringToGraphicalConstraintMap_Key();

  /**
   * Returns the meta object for the containment reference '{@link java.util.Map.Entry <em>Value</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Value</em>'.
   * @see java.util.Map.Entry
   * @see #getStringToGraphicalConstraintMap()
   * @generated
   */
  EReference getStringToGraphicalConstraintMap_Value();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint <em>Graphical
   * Constraint</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>Graphical Constraint</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint
   * @generated
   */
  EClass getGraphicalConstraint();

  /**
   * Returns the meta object for the attribute
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#isVisible
   * <em>Visible</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Visible</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#isVisible()
   * @see #getGraphicalConstraint()
   * @generated
   */
  EAttribute getGraphicalConstraint_Visible();

  /**
   * Returns the meta object for the containment reference
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getDecorators
   * <em>Decorators</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Decorators</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getDecorators()
   * @see #getGraphicalConstraint()
   * @generated
   */
  EReference getGraphicalConstraint_Decorators();

  /**
   * Returns the meta object for the containment reference list
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperties
   * <em>Properties</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list
   *         '<em>Properties</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperties()
   * @see #getGraphicalConstraint()
   * @generated
   */
  EReference getGraphicalConstraint_Properties();

  /**
   * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getOwner() <em>Get
   * Owner</em>}' operation. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the '<em>Get Owner</em>' operation.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getOwner()
   * @generated
   */
  EOperation getGraphicalConstraint__GetOwner();

  /**
   * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#setProperty(java.lang.String,
   * java.lang.String) <em>Set Property</em>}' operation. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the meta object for the '<em>Set Property</em>' operation.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#setProperty(java.lang.String, java.lang.String)
   * @generated
   */
  EOperation getGraphicalConstraint__SetProperty__String_String();

  /**
   * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperty(java.lang.String)
   * <em>Get Property</em>}' operation. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for the '<em>Get Property</em>' operation.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperty(java.lang.String)
   * @generated
   */
  EOperation getGraphicalConstraint__GetProperty__String();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator <em>Graphical
   * Decorator</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>Graphical Decorator</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator
   * @generated
   */
  EClass getGraphicalDecorator();

  /**
   * Returns the meta object for the container reference
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getOwner
   * <em>Owner</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the container reference '<em>Owner</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getOwner()
   * @see #getGraphicalDecorator()
   * @generated
   */
  EReference getGraphicalDecorator_Owner();

  /**
   * Returns the meta object for the attribute
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getId <em>Id</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Id</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getId()
   * @see #getGraphicalDecorator()
   * @generated
   */
  EAttribute getGraphicalDecorator_Id();

  /**
   * Returns the meta object for the attribute
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getAttributes
   * <em>Attributes</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Attributes</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getAttributes()
   * @see #getGraphicalDecorator()
   * @generated
   */
  EAttribute getGraphicalDecorator_Attributes();

  /**
   * Returns the meta object for the attribute
   * '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getDescription
   * <em>Description</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Description</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator#getDescription()
   * @see #getGraphicalDecorator()
   * @generated
   */
  EAttribute getGraphicalDecorator_Description();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty
   * <em>Graphical Constraint Property</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for class '<em>Graphical Constraint Property</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty
   * @generated
   */
  EClass getGraphicalConstraintProperty();

  /**
   * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getKey
   * <em>Key</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Key</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getKey()
   * @see #getGraphicalConstraintProperty()
   * @generated
   */
  EAttribute getGraphicalConstraintProperty_Key();

  /**
   * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getValue
   * <em>Value</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getValue()
   * @see #getGraphicalConstraintProperty()
   * @generated
   */
  EAttribute getGraphicalConstraintProperty_Value();

  /**
   * Returns the meta object for the container reference '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getOwner
   * <em>Owner</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the container reference '<em>Owner</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getOwner()
   * @see #getGraphicalConstraintProperty()
   * @generated
   */
  EReference getGraphicalConstraintProperty_Owner();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named
   * Node</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>GMT Named Node</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
   * @generated
   */
  EClass getGMTNamedNode();

  /**
   * Returns the meta object for the attribute
   * '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode#getName <em>Name</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode#getName()
   * @see #getGMTNamedNode()
   * @generated
   */
  EAttribute getGMTNamedNode_Name();

  /**
   * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the meta object for class '<em>Note</em>'.
   * @see it.unitn.disi.sweng.gmt.model.Note
   * @generated
   */
  EClass getNote();

  /**
   * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.Note#getContent <em>Content</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Content</em>'.
   * @see it.unitn.disi.sweng.gmt.model.Note#getContent()
   * @see #getNote()
   * @generated
   */
  EAttribute getNote_Content();

  /**
   * Returns the factory that creates the instances of the model. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the factory that creates the instances of the model.
   * @generated
   */
  GMTFactory getGMTFactory();

  /**
   * <!-- begin-user-doc --> Defines literals for the meta objects that
   * represent
   * <ul>
   * <li>each class,</li>
   * <li>each feature of each class,</li>
   * <li>each operation of each class,</li>
   * <li>each enum,</li>
   * <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   * 
   * @generated
   */
  interface Literals {
    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.GMTElement <em>GMT Element</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.GMTElement
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTElement()
     * @generated
     */
    EClass GMT_ELEMENT = eINSTANCE.getGMTElement();

    /**
     * The meta object literal for the '<em><b>Uuid</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GMT_ELEMENT__UUID = eINSTANCE.getGMTElement_Uuid();

    /**
     * The meta object literal for the '<em><b>Graphicals Constraints</b></em>' containment reference list feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_ELEMENT__GRAPHICALS_CONSTRAINTS = eINSTANCE.getGMTElement_GraphicalsConstraints();

    /**
     * The meta object literal for the '<em><b>Incoming Connections</b></em>' reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_ELEMENT__INCOMING_CONNECTIONS = eINSTANCE.getGMTElement_IncomingConnections();

    /**
     * The meta object literal for the '<em><b>Outgoing Connections</b></em>' reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_ELEMENT__OUTGOING_CONNECTIONS = eINSTANCE.getGMTElement_OutgoingConnections();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.GMTNode <em>GMT Node</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.GMTNode
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTNode()
     * @generated
     */
    EClass GMT_NODE = eINSTANCE.getGMTNode();

    /**
     * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_NODE__PARENT = eINSTANCE.getGMTNode_Parent();

    /**
     * The meta object literal for the '<em><b>Nodes</b></em>' containment reference list feature. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_NODE__NODES = eINSTANCE.getGMTNode_Nodes();

    /**
     * The meta object literal for the '<em><b>Relations</b></em>' containment reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_NODE__RELATIONS = eINSTANCE.getGMTNode_Relations();

    /**
     * The meta object literal for the '<em><b>Get Root Parent</b></em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EOperation GMT_NODE___GET_ROOT_PARENT = eINSTANCE.getGMTNode__GetRootParent();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.GMTRelation <em>GMT Relation</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.GMTRelation
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTRelation()
     * @generated
     */
    EClass GMT_RELATION = eINSTANCE.getGMTRelation();

    /**
     * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_RELATION__PARENT = eINSTANCE.getGMTRelation_Parent();

    /**
     * The meta object literal for the '<em><b>Source</b></em>' reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_RELATION__SOURCE = eINSTANCE.getGMTRelation_Source();

    /**
     * The meta object literal for the '<em><b>Target</b></em>' reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GMT_RELATION__TARGET = eINSTANCE.getGMTRelation_Target();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.impl.StringToGraphicalConstraintMapImpl
     * <em>String To Graphical Constraint Map</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.impl.StringToGraphicalConstraintMapImpl
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getStringToGraphicalConstraintMap()
     * @generated
     */
    EClass STRING_TO_GRAPHICAL_CONSTRAINT_MAP = eINSTANCE.getStringToGraphicalConstraintMap();

    /**
     * The meta object literal for the '<em><b>Key</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute STRING_TO_GRAPHICAL_CONSTRAINT_MAP__KEY = eINSTANCE.getStringToGraphicalConstraintMap_Key();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' containment reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference STRING_TO_GRAPHICAL_CONSTRAINT_MAP__VALUE = eINSTANCE.getStringToGraphicalConstraintMap_Value();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint <em>Graphical
     * Constraint</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalConstraint()
     * @generated
     */
    EClass GRAPHICAL_CONSTRAINT = eINSTANCE.getGraphicalConstraint();

    /**
     * The meta object literal for the '<em><b>Visible</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_CONSTRAINT__VISIBLE = eINSTANCE.getGraphicalConstraint_Visible();

    /**
     * The meta object literal for the '<em><b>Decorators</b></em>' containment reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GRAPHICAL_CONSTRAINT__DECORATORS = eINSTANCE.getGraphicalConstraint_Decorators();

    /**
     * The meta object literal for the '<em><b>Properties</b></em>' containment reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GRAPHICAL_CONSTRAINT__PROPERTIES = eINSTANCE.getGraphicalConstraint_Properties();

    /**
     * The meta object literal for the '<em><b>Get Owner</b></em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EOperation GRAPHICAL_CONSTRAINT___GET_OWNER = eINSTANCE.getGraphicalConstraint__GetOwner();

    /**
     * The meta object literal for the '<em><b>Set Property</b></em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EOperation GRAPHICAL_CONSTRAINT___SET_PROPERTY__STRING_STRING = eINSTANCE.getGraphicalConstraint__SetProperty__String_String();

    /**
     * The meta object literal for the '<em><b>Get Property</b></em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EOperation GRAPHICAL_CONSTRAINT___GET_PROPERTY__STRING = eINSTANCE.getGraphicalConstraint__GetProperty__String();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalDecoratorImpl
     * <em>Graphical Decorator</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.impl.GraphicalDecoratorImpl
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalDecorator()
     * @generated
     */
    EClass GRAPHICAL_DECORATOR = eINSTANCE.getGraphicalDecorator();

    /**
     * The meta object literal for the '<em><b>Owner</b></em>' container reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GRAPHICAL_DECORATOR__OWNER = eINSTANCE.getGraphicalDecorator_Owner();

    /**
     * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_DECORATOR__ID = eINSTANCE.getGraphicalDecorator_Id();

    /**
     * The meta object literal for the '<em><b>Attributes</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_DECORATOR__ATTRIBUTES = eINSTANCE.getGraphicalDecorator_Attributes();

    /**
     * The meta object literal for the '<em><b>Description</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_DECORATOR__DESCRIPTION = eINSTANCE.getGraphicalDecorator_Description();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintPropertyImpl
     * <em>Graphical Constraint Property</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintPropertyImpl
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGraphicalConstraintProperty()
     * @generated
     */
    EClass GRAPHICAL_CONSTRAINT_PROPERTY = eINSTANCE.getGraphicalConstraintProperty();

    /**
     * The meta object literal for the '<em><b>Key</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_CONSTRAINT_PROPERTY__KEY = eINSTANCE.getGraphicalConstraintProperty_Key();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GRAPHICAL_CONSTRAINT_PROPERTY__VALUE = eINSTANCE.getGraphicalConstraintProperty_Value();

    /**
     * The meta object literal for the '<em><b>Owner</b></em>' container reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference GRAPHICAL_CONSTRAINT_PROPERTY__OWNER = eINSTANCE.getGraphicalConstraintProperty_Owner();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named Node</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getGMTNamedNode()
     * @generated
     */
    EClass GMT_NAMED_NODE = eINSTANCE.getGMTNamedNode();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute GMT_NAMED_NODE__NAME = eINSTANCE.getGMTNamedNode_Name();

    /**
     * The meta object literal for the '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see it.unitn.disi.sweng.gmt.model.Note
     * @see it.unitn.disi.sweng.gmt.model.impl.GMTPackageImpl#getNote()
     * @generated
     */
    EClass NOTE = eINSTANCE.getNote();

    /**
     * The meta object literal for the '<em><b>Content</b></em>' attribute feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    EAttribute NOTE__CONTENT = eINSTANCE.getNote_Content();

  }

} // GMTPackage
