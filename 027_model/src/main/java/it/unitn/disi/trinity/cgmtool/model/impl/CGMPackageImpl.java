/*
 * Builds, registers and hands out the Ecore metamodel of the cgmtool diagram model: classes for
 * diagrams, nodes, links, refinements, preferences and SMT variables, plus five enums and three
 * data types. init() reuses or creates the single instance. It then calls createPackageContents,
 * which creates empty classifiers and appends each class's own features in a fixed order, and
 * initializePackageContents, which adds supertypes, types, bounds, opposite pairs, operations and
 * enum literals. Finally it freezes the package and puts it in the global EPackage registry. Every
 * feature getter reads its class's feature list by position, so those positions must match the
 * append order in createPackageContents.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalContributionType;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;
import it.unitn.disi.trinity.cgmtool.model.IMarker;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.NoteLink;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one field per classifier and answers the CGMPackage accessors from those fields. The
 * constructor is private, so outside code gets instances only through init(), which fills every
 * field before the package is returned or registered.
 */
public class CGMPackageImpl extends EPackageImpl implements CGMPackage {

    public static final String copyright = "Example Lab 2014";
    /**
     * Each classifier field is assigned once in createPackageContents and only read afterwards;
     * the isCreated guard makes later calls return before any field could be overwritten.
     */
    private EClass cgmDiagramEClass = null;
    private EClass noteEClass = null;
    private EClass cgmNodeEClass = null;

    private EClass cgmLinkEClass = null;

    private EClass cgmElementEClass = null;

    private EClass graphicalNodeConstraintEClass = null;

    private EClass graphicalLinkConstraintEClass = null;

    private EClass graphicalConstraintEClass = null;

    private EClass cgmNamedNodeEClass = null;

    private EClass noteLinkEClass = null;

    private EClass graphicalDiagramConstraintEClass = null;

    private EClass graphicalPropertyEClass = null;

    private EClass elementNeedEClass = null;

    private EClass elementNeedPropertyEClass = null;

    private EClass elementNodeEClass = null;

    private EClass goalNodeEClass = null;

    private EClass domainAssumptionNodeEClass = null;

    private EClass requriementEClass = null;

    private EClass taskEClass = null;

    private EClass refinementNodeEClass = null;

    private EClass outcomingRefinementEClass = null;

    private EClass incomingRefinementEClass = null;

    private EClass goalContributionTypeEClass = null;

    private EClass goalEClass = null;

    private EClass refinementEClass = null;

    private EClass refinementLinkEClass = null;

    private EClass elementContributionEClass = null;

    private EClass refinementBindingEClass = null;

    private EClass smtVariableEClass = null;

    private EClass nonIntermediateCGMNodeEClass = null;

    private EClass preferableEClass = null;

    private EClass preferenceEClass = null;

    private EClass modelOptimizationObjectivesEClass = null;

    /**
     * The five EEnum fields are created empty in createPackageContents and receive their literals
     * only in initializePackageContents, so an enum read between those two calls has no literals
     * yet.
     */
    private EEnum elementContributionTypeEEnum = null;

    private EEnum objectiveValueEEnum = null;

    private EEnum smtVariableCalculationValueEEnum = null;

    private EEnum preferenceTypeEEnum = null;

    private EEnum modelOptimizationValueEEnum = null;

    /**
     * The three EDataType fields are created with no instance class; initializePackageContents
     * later binds them to CGMBound, CGMRelativeBendPoint and IMarker.
     */
    private EDataType boundEDataType = null;

    private EDataType relativeBendPointEDataType = null;

    private EDataType iMarkerEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b> for the package namespace
     * URI.
     * <p>
     * Note: the correct way to create the package is via the static factory method
     * {@link #init init()}, which also performs initialization of the package, or returns
     * the registered package, if one already exists.
     *
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private CGMPackageImpl() {
        // Binds the new package to its namespace URI and to CGMFactory.eINSTANCE, which
        // getCGMFactory later returns through getEFactoryInstance; the package holds no
        // classifiers until createPackageContents runs.
        super("http://sts-tool.eu/ststool/model/2.0.0", CGMFactory.eINSTANCE);
    }

    /**
     * This is a boolean that's set on entry to init and once set will allow
     * recursively called init to complete.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model.
     *
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static CGMPackage init() {
        // Once the static flag is set, every later call skips all building and returns whatever
        // the global registry holds under the namespace URI, including calls that arrive while the
        // first call is still building.
        if (isInited) {
            // During the first call the registry entry is written only at the end, so a call that
            // reaches this line earlier gets the earlier registry entry, if there is one, and not
            // the instance still being built.
            return (CGMPackage) EPackage.Registry.INSTANCE.getEPackage("http://sts-tool.eu/ststool/model/2.0.0");
        }

        // Obtain or create package

        CGMPackageImpl theCGMPackage = (CGMPackageImpl) (EPackage.Registry.INSTANCE.get("http://sts-tool.eu/ststool/model/2.0.0") instanceof CGMPackageImpl
                ? EPackage.Registry.INSTANCE.get("http://sts-tool.eu/ststool/model/2.0.0")
                : new CGMPackageImpl());

        // Set before any content is built, so a re-entrant init call returns early instead of
        // constructing a second instance. The two content calls below must stay in this order,
        // because initializePackageContents reaches features through getters that index the lists
        // createPackageContents fills.
        isInited = true;

        // Create package meta-data objects
        theCGMPackage.createPackageContents();

        // Initialize created meta-data
        theCGMPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theCGMPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://sts-tool.eu/ststool/model/2.0.0", theCGMPackage);
        // Returns the instance just placed in the registry; every later call reaches the same
        // object through the isInited branch at the top.
        return theCGMPackage;
    }

    /**
     * Returns the field set in createPackageContents; for any instance obtained through init() it
     * is never null.
     */
    @Override
    public EClass getCGMDiagram() {
        return cgmDiagramEClass;
    }

    /**
     * Each feature getter casts the entry at a fixed position of the class's own feature list.
     * getEStructuralFeatures holds only features declared on that class, in the order
     * createPackageContents appended them. name is the first append for CGMDiagram, so it sits at
     * position 0. Reordering those appends without moving these indexes returns the wrong feature
     * or throws ClassCastException.
     */
    @Override
    public EAttribute getCGMDiagram_Name() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCGMDiagram_Author() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getCGMDiagram_Revision() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCGMDiagram_Description() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4 is a reference among attributes, because the fifth append for CGMDiagram is
     * createEReference. This getter therefore casts to EReference while its neighbours cast to
     * EAttribute.
     */
    @Override
    public EReference getCGMDiagram_GraphicalConstraint() {
        return (EReference) cgmDiagramEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getCGMDiagram_Version() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getCGMDiagram_Company() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getCGMDiagram_Elements() {
        return (EReference) cgmDiagramEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Position 8 is the many-valued string list of constraints, declared with upper bound -1 in
     * initializePackageContents.
     */
    @Override
    public EAttribute getCGMDiagram_Constraint() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getCGMDiagram_Scenario() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getCGMDiagram_TotalCost() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Position 11 is the containment list of SMTVariable objects owned directly by the diagram,
     * separate from the per-node lists on ElementNode.
     */
    @Override
    public EReference getCGMDiagram_ModelSMTVariables() {
        return (EReference) cgmDiagramEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getCGMDiagram_PerferenceType() {
        return (EAttribute) cgmDiagramEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Position 13 is the last of the fourteen CGMDiagram features; a new feature appended after
     * OPTIMIZATION_OBJECTIVES in createPackageContents would take position 14.
     */
    @Override
    public EReference getCGMDiagram_OptimizationObjectives() {
        return (EReference) cgmDiagramEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EClass getNote() {
        return noteEClass;
    }

    /**
     * Note declares only two features. Its name and the CGMElement features come from supertypes
     * and are absent from this list, so the indexes restart at 0 here.
     */
    @Override
    public EReference getNote_TargetElement() {
        return (EReference) noteEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getNote_OutgoingLink() {
        return (EReference) noteEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCGMNode() {
        return cgmNodeEClass;
    }

    /**
     * CGMNode lists its graphicalConstraints reference first and then six attributes at positions
     * 1 to 6, matching the order of appends in createPackageContents.
     */
    @Override
    public EReference getCGMNode_GraphicalConstraints() {
        return (EReference) cgmNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCGMNode_AtomicPrepostion() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getCGMNode_ForcedTrue() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCGMNode_PositiveConstraint() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getCGMNode_ForcedFalse() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getCGMNode_NegativeConstraint() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Weight is the last CGMNode feature, at position 6, and is typed as an int.
     */
    @Override
    public EAttribute getCGMNode_Weight() {
        return (EAttribute) cgmNodeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getCGMLink() {
        return cgmLinkEClass;
    }

    /**
     * CGMLink declares a single feature, its graphicalConstraints containment list, so position 0
     * is the only valid index for this class.
     */
    @Override
    public EReference getCGMLink_GraphicalConstraints() {
        return (EReference) cgmLinkEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getCGMElement() {
        return cgmElementEClass;
    }

    /**
     * CGMElement has seven own features at positions 0 to 6, mixing attributes and references.
     * Nodes, links and Refinement all inherit them, but those subclasses do not list them in their
     * own feature lists.
     */
    @Override
    public EAttribute getCGMElement_Id() {
        return (EAttribute) cgmElementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCGMElement_Notes() {
        return (EReference) cgmElementEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getCGMElement_Description() {
        return (EAttribute) cgmElementEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getCGMElement_Diagram() {
        return (EReference) cgmElementEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getCGMElement_ElementNeeds() {
        return (EReference) cgmElementEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getCGMElement_Satified() {
        return (EAttribute) cgmElementEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getCGMElement_Unsat() {
        return (EAttribute) cgmElementEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getGraphicalNodeConstraint() {
        return graphicalNodeConstraintEClass;
    }

    /**
     * Both GraphicalNodeConstraint and GraphicalLinkConstraint put owner at 0, even though they
     * share the GraphicalConstraint supertype, whose viewID, properties and marker occupy
     * positions 0 to 2 of that supertype's own list.
     */
    @Override
    public EReference getGraphicalNodeConstraint_Owner() {
        return (EReference) graphicalNodeConstraintEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGraphicalNodeConstraint_Bound() {
        return (EAttribute) graphicalNodeConstraintEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getGraphicalLinkConstraint() {
        return graphicalLinkConstraintEClass;
    }

    @Override
    public EReference getGraphicalLinkConstraint_Owner() {
        return (EReference) graphicalLinkConstraintEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Bendpoints is a many-valued attribute whose elements use the RelativeBendPoint data type.
     */
    @Override
    public EAttribute getGraphicalLinkConstraint_Bendpoints() {
        return (EAttribute) graphicalLinkConstraintEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getGraphicalConstraint() {
        return graphicalConstraintEClass;
    }

    /**
     * GraphicalConstraint declares viewID, properties and marker at positions 0, 1 and 2; the
     * three constraint subclasses inherit them.
     */
    @Override
    public EAttribute getGraphicalConstraint_ViewID() {
        return (EAttribute) graphicalConstraintEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGraphicalConstraint_Properties() {
        return (EReference) graphicalConstraintEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGraphicalConstraint_Marker() {
        return (EAttribute) graphicalConstraintEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getCGMNamedNode() {
        return cgmNamedNodeEClass;
    }

    /**
     * CGMNamedNode adds only name, at position 0; Note, ElementNode and RefinementNode inherit it.
     */
    @Override
    public EAttribute getCGMNamedNode_Name() {
        return (EAttribute) cgmNamedNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getNoteLink() {
        return noteLinkEClass;
    }

    /**
     * NoteLink stores target at 0 and source at 1, the reverse of the source-then-target order
     * used by the refinement and preference link classes.
     */
    @Override
    public EReference getNoteLink_Target() {
        return (EReference) noteLinkEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getNoteLink_Source() {
        return (EReference) noteLinkEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getGraphicalDiagramConstraint() {
        return graphicalDiagramConstraintEClass;
    }

    @Override
    public EReference getGraphicalDiagramConstraint_Owner() {
        return (EReference) graphicalDiagramConstraintEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGraphicalProperty() {
        return graphicalPropertyEClass;
    }

    /**
     * GraphicalProperty is a plain name/value pair of strings, at positions 0 and 1.
     */
    @Override
    public EAttribute getGraphicalProperty_Name() {
        return (EAttribute) graphicalPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGraphicalProperty_Value() {
        return (EAttribute) graphicalPropertyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getElementNeed() {
        return elementNeedEClass;
    }

    /**
     * ElementNeed lists elementNeedID, elementOwner, resolved and properties at positions 0 to 3,
     * in their append order.
     */
    @Override
    public EAttribute getElementNeed_ElementNeedID() {
        return (EAttribute) elementNeedEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getElementNeed_ElementOwner() {
        return (EReference) elementNeedEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getElementNeed_Resolved() {
        return (EAttribute) elementNeedEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getElementNeed_Properties() {
        return (EReference) elementNeedEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getElementNeedProperty() {
        return elementNeedPropertyEClass;
    }

    /**
     * ElementNeedProperty has the same two-string name/value shape as GraphicalProperty but is a
     * separate class.
     */
    @Override
    public EAttribute getElementNeedProperty_Name() {
        return (EAttribute) elementNeedPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getElementNeedProperty_Value() {
        return (EAttribute) elementNeedPropertyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getElementNode() {
        return elementNodeEClass;
    }

    /**
     * ElementNode declares six references at positions 0 to 5. Its inherited name, id and other
     * features are not in this list, so position 0 is outcomingRefinement.
     */
    @Override
    public EReference getElementNode_OutcomingRefinement() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getElementNode_IncomingRefinement() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getElementNode_RefinedTo() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getElementNode_OutgoingContribution() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getElementNode_IncomingContribution() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getElementNode_ElementNodesSMTVariables() {
        return (EReference) elementNodeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * GoalNode, DomainAssumptionNode and Requriement declare no features of their own, so only
     * their classifier getters exist.
     */
    @Override
    public EClass getGoalNode() {
        return goalNodeEClass;
    }

    @Override
    public EClass getDomainAssumptionNode() {
        return domainAssumptionNodeEClass;
    }

    @Override
    public EClass getRequriement() {
        return requriementEClass;
    }

    @Override
    public EClass getTask() {
        return taskEClass;
    }

    /**
     * TaskListCheck is the only feature Task declares, hence position 0.
     */
    @Override
    public EAttribute getTask_TaskListCheck() {
        return (EAttribute) taskEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRefinementNode() {
        return refinementNodeEClass;
    }

    /**
     * RefinementNode declares five references at positions 0 to 4. Its incomingRefinement comes
     * first even though the matching ElementNode list puts outcomingRefinement first.
     */
    @Override
    public EReference getRefinementNode_IncomingRefinement() {
        return (EReference) refinementNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRefinementNode_OutcomingRefinement() {
        return (EReference) refinementNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRefinementNode_RefinedBy() {
        return (EReference) refinementNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getRefinementNode_OutgoingBinding() {
        return (EReference) refinementNodeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getRefinementNode_IncomingBinding() {
        return (EReference) refinementNodeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getOutcomingRefinement() {
        return outcomingRefinementEClass;
    }

    /**
     * OutcomingRefinement and IncomingRefinement both store source at 0 and target at 1, but their
     * endpoint types are swapped, as initializePackageContents sets out.
     */
    @Override
    public EReference getOutcomingRefinement_Source() {
        return (EReference) outcomingRefinementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getOutcomingRefinement_Target() {
        return (EReference) outcomingRefinementEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getIncomingRefinement() {
        return incomingRefinementEClass;
    }

    @Override
    public EReference getIncomingRefinement_Source() {
        return (EReference) incomingRefinementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getIncomingRefinement_Target() {
        return (EReference) incomingRefinementEClass.getEStructuralFeatures().get(1);
    }

    /**
     * GoalContributionType, Goal and Refinement declare no features, so only these classifier
     * getters exist for them.
     */
    @Override
    public EClass getGoalContributionType() {
        return goalContributionTypeEClass;
    }

    @Override
    public EClass getGoal() {
        return goalEClass;
    }

    @Override
    public EClass getRefinement() {
        return refinementEClass;
    }

    @Override
    public EClass getRefinementLink() {
        return refinementLinkEClass;
    }

    /**
     * RefinementLink stores source at 0 and target at 1; they pair with ElementNode.refinedTo and
     * RefinementNode.refinedBy.
     */
    @Override
    public EReference getRefinementLink_Source() {
        return (EReference) refinementLinkEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRefinementLink_Target() {
        return (EReference) refinementLinkEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getElementContribution() {
        return elementContributionEClass;
    }

    /**
     * ElementContribution lists its enum-typed type attribute at 0, before its two endpoint
     * references at 1 and 2.
     */
    @Override
    public EAttribute getElementContribution_Type() {
        return (EAttribute) elementContributionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getElementContribution_SourceContribution() {
        return (EReference) elementContributionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getElementContribution_TargetContribution() {
        return (EReference) elementContributionEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getRefinementBinding() {
        return refinementBindingEClass;
    }

    /**
     * RefinementBinding links two RefinementNode objects, with bindingSource at 0 and
     * targetBinding at 1.
     */
    @Override
    public EReference getRefinementBinding_BindingSource() {
        return (EReference) refinementBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRefinementBinding_TargetBinding() {
        return (EReference) refinementBindingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSMTVariable() {
        return smtVariableEClass;
    }

    /**
     * SMTVariable declares eight attributes at positions 0 to 7, in the order priority,
     * upperBound, lowerBound, objective, name, negativeValue, positiveValue and calculation.
     */
    @Override
    public EAttribute getSMTVariable_Priority() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getSMTVariable_UpperBound() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getSMTVariable_LowerBound() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getSMTVariable_Objective() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getSMTVariable_Name() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getSMTVariable_NegativeValue() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getSMTVariable_PositiveValue() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getSMTVariable_Calculation() {
        return (EAttribute) smtVariableEClass.getEStructuralFeatures().get(7);
    }

    /**
     * NonIntermediateCGMNode declares no features; it exists only as an extra supertype for
     * DomainAssumptionNode, Requriement and Task.
     */
    @Override
    public EClass getNonIntermediateCGMNode() {
        return nonIntermediateCGMNodeEClass;
    }

    @Override
    public EClass getPreferable() {
        return preferableEClass;
    }

    /**
     * Preferable declares the two preference lists at positions 0 and 1; ElementNode and
     * RefinementNode gain them by inheritance.
     */
    @Override
    public EReference getPreferable_OutgoingPreference() {
        return (EReference) preferableEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPreferable_IncomingPreference() {
        return (EReference) preferableEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPreference() {
        return preferenceEClass;
    }

    /**
     * Preference stores source at 0, target at 1 and the int Priority attribute at 2.
     */
    @Override
    public EReference getPreference_Source() {
        return (EReference) preferenceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPreference_Target() {
        return (EReference) preferenceEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPreference_Priority() {
        return (EAttribute) preferenceEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getModelOptimizationObjectives() {
        return modelOptimizationObjectivesEClass;
    }

    /**
     * ModelOptimizationObjectives holds an enum value at 0 and an int Priority at 1.
     */
    @Override
    public EAttribute getModelOptimizationObjectives_ModelOptimization() {
        return (EAttribute) modelOptimizationObjectivesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getModelOptimizationObjectives_Priority() {
        return (EAttribute) modelOptimizationObjectivesEClass.getEStructuralFeatures().get(1);
    }

    /**
     * The enum getters return the EEnum fields; their literal lists are filled only in
     * initializePackageContents.
     */
    @Override
    public EEnum getElementContributionType() {
        return elementContributionTypeEEnum;
    }

    @Override
    public EEnum getObjectiveValue() {
        return objectiveValueEEnum;
    }

    @Override
    public EEnum getSMTVariableCalculationValue() {
        return smtVariableCalculationValueEEnum;
    }

    @Override
    public EEnum getPreferenceType() {
        return preferenceTypeEEnum;
    }

    @Override
    public EEnum getModelOptimizationValue() {
        return modelOptimizationValueEEnum;
    }

    /**
     * The data type getters return the EDataType fields; their instance classes are bound only in
     * initializePackageContents.
     */
    @Override
    public EDataType getBound() {
        return boundEDataType;
    }

    @Override
    public EDataType getRelativeBendPoint() {
        return relativeBendPointEDataType;
    }

    @Override
    public EDataType getIMarker() {
        return iMarkerEDataType;
    }

    /**
     * Casts the factory bound in the constructor back to CGMFactory; the cast holds as long as
     * that binding is unchanged.
     */
    @Override
    public CGMFactory getCGMFactory() {
        return (CGMFactory) getEFactoryInstance();
    }

    /**
     * <b>Note:</b> Is used to indicate the Package contents creation status.
     * Enhanced initialization pattern.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to
     * have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second pass would create fresh classifiers and overwrite every field, splitting the
        // metadata across two sets of objects, so every call after the first returns here.
        if (isCreated) {
            return;
        }
        // The flag is set before any classifier is created, so a call that re-enters during
        // creation also returns at once.
        isCreated = true;

        // Create classes and their features; feature IDs count inherited features too
        cgmDiagramEClass = createEClass(CGM_DIAGRAM);

        // Each createEAttribute or createEReference call appends to the class's own feature list
        // under the given feature ID. The append order, not the ID, fixes the positions the
        // getters read: here name lands at 0, author at 1, and so on up to optimizationObjectives
        // at 13.
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__NAME);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__AUTHOR);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__REVISION);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__DESCRIPTION);
        // This reference sits between attributes; getCGMDiagram_GraphicalConstraint relies on it
        // being the fifth append.
        createEReference(cgmDiagramEClass, CGM_DIAGRAM__GRAPHICAL_CONSTRAINT);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__VERSION);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__COMPANY);
        createEReference(cgmDiagramEClass, CGM_DIAGRAM__ELEMENTS);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__CONSTRAINT);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__SCENARIO);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__TOTAL_COST);
        createEReference(cgmDiagramEClass, CGM_DIAGRAM__MODEL_SMT_VARIABLES);
        createEAttribute(cgmDiagramEClass, CGM_DIAGRAM__PERFERENCE_TYPE);
        createEReference(cgmDiagramEClass, CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES);

        // Note appends two references, targetElement at 0 and OutgoingLink at 1.
        noteEClass = createEClass(NOTE);
        createEReference(noteEClass, NOTE__TARGET_ELEMENT);
        createEReference(noteEClass, NOTE__OUTGOING_LINK);

        // For CGMNode the reference is appended first and then six attributes, giving the
        // positions 0 to 6 that the CGMNode getters read.
        cgmNodeEClass = createEClass(CGM_NODE);
        createEReference(cgmNodeEClass, CGM_NODE__GRAPHICAL_CONSTRAINTS);
        createEAttribute(cgmNodeEClass, CGM_NODE__ATOMIC_PREPOSTION);
        createEAttribute(cgmNodeEClass, CGM_NODE__FORCED_TRUE);
        createEAttribute(cgmNodeEClass, CGM_NODE__POSITIVE_CONSTRAINT);
        createEAttribute(cgmNodeEClass, CGM_NODE__FORCED_FALSE);
        createEAttribute(cgmNodeEClass, CGM_NODE__NEGATIVE_CONSTRAINT);
        createEAttribute(cgmNodeEClass, CGM_NODE__WEIGHT);

        cgmLinkEClass = createEClass(CGM_LINK);
        createEReference(cgmLinkEClass, CGM_LINK__GRAPHICAL_CONSTRAINTS);

        // CGMElement appends seven features; the diagram reference at position 3 later becomes the
        // container side of CGMDiagram.elements.
        cgmElementEClass = createEClass(CGM_ELEMENT);
        createEAttribute(cgmElementEClass, CGM_ELEMENT__ID);
        createEReference(cgmElementEClass, CGM_ELEMENT__NOTES);
        createEAttribute(cgmElementEClass, CGM_ELEMENT__DESCRIPTION);
        createEReference(cgmElementEClass, CGM_ELEMENT__DIAGRAM);
        createEReference(cgmElementEClass, CGM_ELEMENT__ELEMENT_NEEDS);
        createEAttribute(cgmElementEClass, CGM_ELEMENT__SATIFIED);
        createEAttribute(cgmElementEClass, CGM_ELEMENT__UNSAT);

        // Each graphical constraint subclass appends owner before its own attribute, matching the
        // position-0 owner getters.
        graphicalNodeConstraintEClass = createEClass(GRAPHICAL_NODE_CONSTRAINT);
        createEReference(graphicalNodeConstraintEClass, GRAPHICAL_NODE_CONSTRAINT__OWNER);
        createEAttribute(graphicalNodeConstraintEClass, GRAPHICAL_NODE_CONSTRAINT__BOUND);

        graphicalLinkConstraintEClass = createEClass(GRAPHICAL_LINK_CONSTRAINT);
        createEReference(graphicalLinkConstraintEClass, GRAPHICAL_LINK_CONSTRAINT__OWNER);
        createEAttribute(graphicalLinkConstraintEClass, GRAPHICAL_LINK_CONSTRAINT__BENDPOINTS);

        // GraphicalConstraint appends viewID, properties and marker; the subclasses above do not
        // repeat them.
        graphicalConstraintEClass = createEClass(GRAPHICAL_CONSTRAINT);
        createEAttribute(graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__VIEW_ID);
        createEReference(graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__PROPERTIES);
        createEAttribute(graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__MARKER);

        cgmNamedNodeEClass = createEClass(CGM_NAMED_NODE);
        createEAttribute(cgmNamedNodeEClass, CGM_NAMED_NODE__NAME);

        noteLinkEClass = createEClass(NOTE_LINK);
        createEReference(noteLinkEClass, NOTE_LINK__TARGET);
        createEReference(noteLinkEClass, NOTE_LINK__SOURCE);

        graphicalDiagramConstraintEClass = createEClass(GRAPHICAL_DIAGRAM_CONSTRAINT);
        createEReference(graphicalDiagramConstraintEClass, GRAPHICAL_DIAGRAM_CONSTRAINT__OWNER);

        graphicalPropertyEClass = createEClass(GRAPHICAL_PROPERTY);
        createEAttribute(graphicalPropertyEClass, GRAPHICAL_PROPERTY__NAME);
        createEAttribute(graphicalPropertyEClass, GRAPHICAL_PROPERTY__VALUE);

        // ElementNeed appends four features, alternating attribute and reference.
        elementNeedEClass = createEClass(ELEMENT_NEED);
        createEAttribute(elementNeedEClass, ELEMENT_NEED__ELEMENT_NEED_ID);
        createEReference(elementNeedEClass, ELEMENT_NEED__ELEMENT_OWNER);
        createEAttribute(elementNeedEClass, ELEMENT_NEED__RESOLVED);
        createEReference(elementNeedEClass, ELEMENT_NEED__PROPERTIES);

        elementNeedPropertyEClass = createEClass(ELEMENT_NEED_PROPERTY);
        createEAttribute(elementNeedPropertyEClass, ELEMENT_NEED_PROPERTY__NAME);
        createEAttribute(elementNeedPropertyEClass, ELEMENT_NEED_PROPERTY__VALUE);

        // ElementNode appends six references in the order outcoming refinement, incoming
        // refinement, refinedTo, outgoing contribution, incoming contribution and SMT variables.
        elementNodeEClass = createEClass(ELEMENT_NODE);
        createEReference(elementNodeEClass, ELEMENT_NODE__OUTCOMING_REFINEMENT);
        createEReference(elementNodeEClass, ELEMENT_NODE__INCOMING_REFINEMENT);
        createEReference(elementNodeEClass, ELEMENT_NODE__REFINED_TO);
        createEReference(elementNodeEClass, ELEMENT_NODE__OUTGOING_CONTRIBUTION);
        createEReference(elementNodeEClass, ELEMENT_NODE__INCOMING_CONTRIBUTION);
        createEReference(elementNodeEClass, ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES);

        // GoalNode, DomainAssumptionNode and Requriement are created without own features; once
        // their supertypes are added they carry only inherited ones.
        goalNodeEClass = createEClass(GOAL_NODE);

        domainAssumptionNodeEClass = createEClass(DOMAIN_ASSUMPTION_NODE);

        requriementEClass = createEClass(REQURIEMENT);

        // Task appends its one attribute, taskListCheck.
        taskEClass = createEClass(TASK);
        createEAttribute(taskEClass, TASK__TASK_LIST_CHECK);

        // RefinementNode appends five references, incoming refinement first, matching the order
        // its getters read.
        refinementNodeEClass = createEClass(REFINEMENT_NODE);
        createEReference(refinementNodeEClass, REFINEMENT_NODE__INCOMING_REFINEMENT);
        createEReference(refinementNodeEClass, REFINEMENT_NODE__OUTCOMING_REFINEMENT);
        createEReference(refinementNodeEClass, REFINEMENT_NODE__REFINED_BY);
        createEReference(refinementNodeEClass, REFINEMENT_NODE__OUTGOING_BINDING);
        createEReference(refinementNodeEClass, REFINEMENT_NODE__INCOMING_BINDING);

        outcomingRefinementEClass = createEClass(OUTCOMING_REFINEMENT);
        createEReference(outcomingRefinementEClass, OUTCOMING_REFINEMENT__SOURCE);
        createEReference(outcomingRefinementEClass, OUTCOMING_REFINEMENT__TARGET);

        incomingRefinementEClass = createEClass(INCOMING_REFINEMENT);
        createEReference(incomingRefinementEClass, INCOMING_REFINEMENT__SOURCE);
        createEReference(incomingRefinementEClass, INCOMING_REFINEMENT__TARGET);

        // GoalContributionType, Goal and Refinement, created around here, have no feature appends.
        goalContributionTypeEClass = createEClass(GOAL_CONTRIBUTION_TYPE);

        goalEClass = createEClass(GOAL);

        refinementEClass = createEClass(REFINEMENT);

        refinementLinkEClass = createEClass(REFINEMENT_LINK);
        createEReference(refinementLinkEClass, REFINEMENT_LINK__SOURCE);
        createEReference(refinementLinkEClass, REFINEMENT_LINK__TARGET);

        elementContributionEClass = createEClass(ELEMENT_CONTRIBUTION);
        createEAttribute(elementContributionEClass, ELEMENT_CONTRIBUTION__TYPE);
        createEReference(elementContributionEClass, ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION);
        createEReference(elementContributionEClass, ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION);

        refinementBindingEClass = createEClass(REFINEMENT_BINDING);
        createEReference(refinementBindingEClass, REFINEMENT_BINDING__BINDING_SOURCE);
        createEReference(refinementBindingEClass, REFINEMENT_BINDING__TARGET_BINDING);

        // SMTVariable appends eight attributes; moving any of them changes which attribute each of
        // its getters returns.
        smtVariableEClass = createEClass(SMT_VARIABLE);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__PRIORITY);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__UPPER_BOUND);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__LOWER_BOUND);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__OBJECTIVE);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__NAME);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__NEGATIVE_VALUE);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__POSITIVE_VALUE);
        createEAttribute(smtVariableEClass, SMT_VARIABLE__CALCULATION);

        nonIntermediateCGMNodeEClass = createEClass(NON_INTERMEDIATE_CGM_NODE);

        // Preferable's two references are appended here, although it is later declared abstract
        // and an interface.
        preferableEClass = createEClass(PREFERABLE);
        createEReference(preferableEClass, PREFERABLE__OUTGOING_PREFERENCE);
        createEReference(preferableEClass, PREFERABLE__INCOMING_PREFERENCE);

        // Preference appends source, target and Priority, matching positions 0, 1 and 2.
        preferenceEClass = createEClass(PREFERENCE);
        createEReference(preferenceEClass, PREFERENCE__SOURCE);
        createEReference(preferenceEClass, PREFERENCE__TARGET);
        createEAttribute(preferenceEClass, PREFERENCE__PRIORITY);

        // ModelOptimizationObjectives appends ModelOptimization and then Priority.
        modelOptimizationObjectivesEClass = createEClass(MODEL_OPTIMIZATION_OBJECTIVES);
        createEAttribute(modelOptimizationObjectivesEClass, MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION);
        createEAttribute(modelOptimizationObjectivesEClass, MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY);

        // Create enums
        elementContributionTypeEEnum = createEEnum(ELEMENT_CONTRIBUTION_TYPE);
        // The enums are created empty here; their literals are added only in
        // initializePackageContents.
        objectiveValueEEnum = createEEnum(OBJECTIVE_VALUE);
        smtVariableCalculationValueEEnum = createEEnum(SMT_VARIABLE_CALCULATION_VALUE);
        preferenceTypeEEnum = createEEnum(PREFERENCE_TYPE);
        modelOptimizationValueEEnum = createEEnum(MODEL_OPTIMIZATION_VALUE);

        // Create data types
        boundEDataType = createEDataType(BOUND);
        // The data types are created here without an instance class or serializable flag; both are
        // set later by initEDataType.
        relativeBendPointEDataType = createEDataType(RELATIVE_BEND_POINT);
        iMarkerEDataType = createEDataType(IMARKER);
    }

    /**
     * <b>Note:</b> Is used to indicate the Package Contents initialization status.
     * Enhanced initialization pattern.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Guarded like createPackageContents: a repeated pass would add every supertype,
        // operation, parameter and literal a second time.
        if (isInitialized) {
            return;
        }
        // The flag is set before any work, so a re-entrant call returns without touching the
        // partly initialized classifiers.
        isInitialized = true;

        // Initialize package
        setName("cgmtool");
        // The prefix equals the package name, and the nsURI set next is the same string passed to
        // the constructor and used as the registry key in init().
        setNsPrefix("cgmtool");
        setNsURI("http://sts-tool.eu/ststool/model/2.0.0");

        // Add supertypes to classes
        noteEClass.getESuperTypes().add(this.getCGMNamedNode());
        // After Note becomes a CGMNamedNode on the line above, CGMNode and CGMLink both extend
        // CGMElement here. Every node and every link therefore inherits id, notes, description,
        // diagram, elementNeeds, satified and unsat.
        cgmNodeEClass.getESuperTypes().add(this.getCGMElement());
        cgmLinkEClass.getESuperTypes().add(this.getCGMElement());
        graphicalNodeConstraintEClass.getESuperTypes().add(this.getGraphicalConstraint());
        graphicalLinkConstraintEClass.getESuperTypes().add(this.getGraphicalConstraint());
        // CGMNamedNode extends CGMNode, so every named node, Note included, also gets
        // graphicalConstraints and the node attributes such as forcedTrue and weight.
        cgmNamedNodeEClass.getESuperTypes().add(this.getCGMNode());
        noteLinkEClass.getESuperTypes().add(this.getCGMLink());
        graphicalDiagramConstraintEClass.getESuperTypes().add(this.getGraphicalConstraint());
        // ElementNode takes two supertypes: CGMNamedNode, added first, and the Preferable
        // interface on the next line, which supplies the preference lists.
        elementNodeEClass.getESuperTypes().add(this.getCGMNamedNode());
        elementNodeEClass.getESuperTypes().add(this.getPreferable());
        // GoalNode extends ElementNode without adding features, and Goal, Requriement and Task
        // build on it further below.
        goalNodeEClass.getESuperTypes().add(this.getElementNode());
        // DomainAssumptionNode extends ElementNode directly and also NonIntermediateCGMNode, which
        // itself extends ElementNode.
        domainAssumptionNodeEClass.getESuperTypes().add(this.getElementNode());
        domainAssumptionNodeEClass.getESuperTypes().add(this.getNonIntermediateCGMNode());
        // Requriement reaches ElementNode by two paths, through GoalNode and through
        // NonIntermediateCGMNode, which is declared a subtype of ElementNode further down.
        requriementEClass.getESuperTypes().add(this.getGoalNode());
        requriementEClass.getESuperTypes().add(this.getNonIntermediateCGMNode());
        // Task has the same two supertypes as Requriement; its only own feature is taskListCheck.
        taskEClass.getESuperTypes().add(this.getGoalNode());
        taskEClass.getESuperTypes().add(this.getNonIntermediateCGMNode());
        // RefinementNode takes three supertypes: CGMNamedNode for node features, Refinement, and
        // Preferable for the preference lists.
        refinementNodeEClass.getESuperTypes().add(this.getCGMNamedNode());
        refinementNodeEClass.getESuperTypes().add(this.getRefinement());
        refinementNodeEClass.getESuperTypes().add(this.getPreferable());
        // Both refinement link classes are CGMLink subtypes, so each carries its own list of
        // GraphicalLinkConstraint objects.
        outcomingRefinementEClass.getESuperTypes().add(this.getCGMLink());
        incomingRefinementEClass.getESuperTypes().add(this.getCGMLink());
        goalEClass.getESuperTypes().add(this.getGoalNode());
        // Refinement extends CGMElement directly, not CGMNode or CGMLink. It therefore gives
        // element features but no graphical constraints; RefinementNode and RefinementLink get
        // those from their other supertypes.
        refinementEClass.getESuperTypes().add(this.getCGMElement());
        // RefinementLink is both a CGMLink and a Refinement, so it reaches CGMElement by two
        // paths.
        refinementLinkEClass.getESuperTypes().add(this.getCGMLink());
        refinementLinkEClass.getESuperTypes().add(this.getRefinement());
        // ElementContribution and, on the next line, RefinementBinding are plain CGMLink subtypes.
        elementContributionEClass.getESuperTypes().add(this.getCGMLink());
        refinementBindingEClass.getESuperTypes().add(this.getCGMLink());
        // NonIntermediateCGMNode extends ElementNode, so DomainAssumptionNode, Requriement and
        // Task see ElementNode through it as well.
        nonIntermediateCGMNodeEClass.getESuperTypes().add(this.getElementNode());
        // Preference is a CGMLink, while Preferable is the interface carried by ElementNode and
        // RefinementNode, so preferences connect those two node kinds.
        preferenceEClass.getESuperTypes().add(this.getCGMLink());

        // Initialize classes and features; add operations and parameters
        initEClass(cgmDiagramEClass, CGMDiagram.class, "CGMDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The arguments after the type are name, default literal, lower bound, upper bound and
        // owning Java class, then the flags. Bounds 0 and 1 make name optional and single-valued,
        // and a null default literal leaves the Java default.
        initEAttribute(getCGMDiagram_Name(), ecorePackage.getEString(), "name", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMDiagram_Author(), ecorePackage.getEString(), "author", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Revision is an EInt, so an unset revision reads as 0.
        initEAttribute(getCGMDiagram_Revision(), ecorePackage.getEInt(), "revision", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMDiagram_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 marks the diagram's single GraphicalDiagramConstraint as required, but
        // Ecore checks that bound only when the model is validated, not on set. Being containment
        // with the owner opposite, setting this reference also sets the constraint's owner to this
        // diagram.
        initEReference(getCGMDiagram_GraphicalConstraint(), this.getGraphicalDiagramConstraint(),
                this.getGraphicalDiagramConstraint_Owner(), "graphicalConstraint", null, 1, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMDiagram_Version(), ecorePackage.getEString(), "version", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMDiagram_Company(), ecorePackage.getEString(), "company", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Elements is the containment list that owns every node, link and other CGMElement of a
        // diagram, with CGMElement.diagram as its opposite. Adding an element sets its diagram,
        // and because an object has one container, adding it to another diagram removes it from
        // this one.
        initEReference(getCGMDiagram_Elements(), this.getCGMElement(), this.getCGMElement_Diagram(), "elements", null, 0,
                -1, CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 makes constraint a list of strings. As a unique list, adding a string
        // equal to one already present leaves the list unchanged.
        initEAttribute(getCGMDiagram_Constraint(), ecorePackage.getEString(), "constraint", null, 0, -1,
                CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMDiagram_Scenario(), ecorePackage.getEBoolean(), "scenario", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // TotalCost is typed as a string, not a number, so any arithmetic on it needs parsing
        // elsewhere.
        initEAttribute(getCGMDiagram_TotalCost(), ecorePackage.getEString(), "totalCost", null, 0, 1, CGMDiagram.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // ModelSMTVariables contains its SMTVariable objects but has no opposite, so a variable
        // reaches its diagram only through its container.
        initEReference(getCGMDiagram_ModelSMTVariables(), this.getSMTVariable(), null, "modelSMTVariables", null, 0, -1,
                CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // PerferenceType is enum-typed with no default literal, so an unset value reads as the
        // first PreferenceType literal added below, DEFAULT.
        initEAttribute(getCGMDiagram_PerferenceType(), this.getPreferenceType(), "perferenceType", null, 0, 1,
                CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // OptimizationObjectives is a contained, unbounded list, so several
        // ModelOptimizationObjectives entries, each with its own Priority, can sit on one diagram.
        initEReference(getCGMDiagram_OptimizationObjectives(), this.getModelOptimizationObjectives(), null,
                "optimizationObjectives", null, 0, -1, CGMDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // Declares a no-argument operation returning an optional string; its body lives in the
        // CGMDiagram implementation class, not here.
        addEOperation(cgmDiagramEClass, ecorePackage.getEString(), "getCurrentView", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(noteEClass, Note.class, "Note", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // TargetElement is a plain cross-reference with no opposite and proxy resolution on, so it
        // may point to an element in another resource.
        initEReference(getNote_TargetElement(), this.getCGMElement(), null, "targetElement", null, 0, 1, Note.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // OutgoingLink does not contain its NoteLinks; they are CGMElements, so their container is
        // the diagram's elements list. NoteLink.source is kept in step as the opposite.
        initEReference(getNote_OutgoingLink(), this.getNoteLink(), this.getNoteLink_Source(), "OutgoingLink", null, 0,
                -1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // CGMNode is abstract, so only its concrete subclasses can be instantiated.
        initEClass(cgmNodeEClass, CGMNode.class, "CGMNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each node owns its GraphicalNodeConstraint objects; the owner opposite lets a constraint
        // find its node.
        initEReference(getCGMNode_GraphicalConstraints(), this.getGraphicalNodeConstraint(),
                this.getGraphicalNodeConstraint_Owner(), "graphicalConstraints", null, 0, -1, CGMNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_AtomicPrepostion(), ecorePackage.getEBoolean(), "atomicPrepostion", null, 0, 1,
                CGMNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_ForcedTrue(), ecorePackage.getEBoolean(), "forcedTrue", null, 0, 1, CGMNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_PositiveConstraint(), ecorePackage.getEString(), "positiveConstraint", null, 0, 1,
                CGMNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_ForcedFalse(), ecorePackage.getEBoolean(), "forcedFalse", null, 0, 1, CGMNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_NegativeConstraint(), ecorePackage.getEString(), "negativeConstraint", null, 0, 1,
                CGMNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMNode_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, CGMNode.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // Declares getGraphicalConstraint with one string parameter and an optional
        // GraphicalNodeConstraint result. The op variable is reused for every later operation, and
        // each addEParameter attaches to whichever op was assigned last.
        EOperation op = addEOperation(cgmNodeEClass, this.getGraphicalNodeConstraint(), "getGraphicalConstraint", 0, 1,
                IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "viewID", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(cgmLinkEClass, CGMLink.class, "CGMLink", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCGMLink_GraphicalConstraints(), this.getGraphicalLinkConstraint(),
                this.getGraphicalLinkConstraint_Owner(), "graphicalConstraints", null, 0, -1, CGMLink.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // CGMLink declares an operation of the same name and parameter but with a
        // GraphicalLinkConstraint result.
        op = addEOperation(cgmLinkEClass, this.getGraphicalLinkConstraint(), "getGraphicalConstraint", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "viewID", 0, 1, IS_UNIQUE, IS_ORDERED);

        // CGMElement is abstract and is the root type for nodes, links and Refinement.
        initEClass(cgmElementEClass, CGMElement.class, "CGMElement", IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The id attribute is declared with !IS_ID, so Ecore does not treat it as the object's
        // identifier, and duplicate values are not rejected by the metamodel.
        initEAttribute(getCGMElement_Id(), ecorePackage.getEString(), "id", null, 0, 1, CGMElement.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Notes is the inverse of NoteLink.target. It is not containment, so removing a NoteLink
        // from this list does not delete it from the diagram.
        initEReference(getCGMElement_Notes(), this.getNoteLink(), this.getNoteLink_Target(), "notes", null, 0, -1,
                CGMElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMElement_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                CGMElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Diagram is the opposite of the containment list CGMDiagram.elements, so it works as the
        // container reference: its value is whichever diagram currently holds the element. Proxy
        // resolution is off for it.
        initEReference(getCGMElement_Diagram(), this.getCGMDiagram(), this.getCGMDiagram_Elements(), "diagram", null,
                1, 1, CGMElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each element owns its ElementNeed objects; elementOwner on the need is the matching
        // container reference.
        initEReference(getCGMElement_ElementNeeds(), this.getElementNeed(), this.getElementNeed_ElementOwner(),
                "elementNeeds", null, 0, -1, CGMElement.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Satified and the unsat attribute on the next line are separate booleans; nothing in this
        // metamodel ties one to the other.
        initEAttribute(getCGMElement_Satified(), ecorePackage.getEBoolean(), "satified", null, 0, 1, CGMElement.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCGMElement_Unsat(), ecorePackage.getEBoolean(), "unsat", null, 0, 1, CGMElement.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(graphicalNodeConstraintEClass, GraphicalNodeConstraint.class, "GraphicalNodeConstraint", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Owner is the container side of CGMNode.graphicalConstraints, with bounds 1 and 1, so a
        // constraint placed in a node's list reports that node here.
        initEReference(getGraphicalNodeConstraint_Owner(), this.getCGMNode(), this.getCGMNode_GraphicalConstraints(),
                "owner", null, 1, 1, GraphicalNodeConstraint.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Bound is typed with the Bound data type, bound below to CGMBound and marked
        // serializable, so values pass through the factory's string conversion when saved and
        // loaded.
        initEAttribute(getGraphicalNodeConstraint_Bound(), this.getBound(), "bound", null, 0, 1,
                GraphicalNodeConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(graphicalLinkConstraintEClass, GraphicalLinkConstraint.class, "GraphicalLinkConstraint",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Owner is the container side of CGMLink.graphicalConstraints for link constraints.
        initEReference(getGraphicalLinkConstraint_Owner(), this.getCGMLink(), this.getCGMLink_GraphicalConstraints(),
                "owner", null, 1, 1, GraphicalLinkConstraint.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Bendpoints is an ordered, unique list of RelativeBendPoint values.
        initEAttribute(getGraphicalLinkConstraint_Bendpoints(), this.getRelativeBendPoint(), "bendpoints", null, 0, -1,
                GraphicalLinkConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // GraphicalConstraint is abstract; the concrete constraint types are the node, link and
        // diagram subclasses.
        initEClass(graphicalConstraintEClass, GraphicalConstraint.class, "GraphicalConstraint", IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGraphicalConstraint_ViewID(), ecorePackage.getEString(), "viewID", null, 0, 1,
                GraphicalConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Properties contains GraphicalProperty objects with no opposite; the getProperty,
        // getPropertyValue and setProperty operations declared below work on this list by name.
        initEReference(getGraphicalConstraint_Properties(), this.getGraphicalProperty(), null, "properties", null, 0,
                -1, GraphicalConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // IS_TRANSIENT keeps resources from saving the marker, which fits IMarker being declared
        // non-serializable below.
        initEAttribute(getGraphicalConstraint_Marker(), this.getIMarker(), "marker", null, 0, 1, GraphicalConstraint.class,
                IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        op = addEOperation(graphicalConstraintEClass, this.getGraphicalProperty(), "getProperty", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(graphicalConstraintEClass, ecorePackage.getEString(), "getPropertyValue", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        // A null return type declares setProperty as void; its two string parameters follow.
        op = addEOperation(graphicalConstraintEClass, null, "setProperty", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(cgmNamedNodeEClass, CGMNamedNode.class, "CGMNamedNode", IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // CGMNamedNode's name is a single optional string.
        initEAttribute(getCGMNamedNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, CGMNamedNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(noteLinkEClass, NoteLink.class, "NoteLink", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Target is required, with bounds 1 and 1, and is kept in step with CGMElement.notes on
        // the target element.
        initEReference(getNoteLink_Target(), this.getCGMElement(), this.getCGMElement_Notes(), "target", null, 1, 1,
                NoteLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Source is required and mirrors Note.OutgoingLink, so one note can have many links while
        // each link names one note.
        initEReference(getNoteLink_Source(), this.getNote(), this.getNote_OutgoingLink(), "source", null, 1, 1,
                NoteLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(graphicalDiagramConstraintEClass, GraphicalDiagramConstraint.class, "GraphicalDiagramConstraint",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Owner is the container side of CGMDiagram.graphicalConstraint; both ends are
        // single-valued, making the pair one-to-one.
        initEReference(getGraphicalDiagramConstraint_Owner(), this.getCGMDiagram(), this.getCGMDiagram_GraphicalConstraint(), "owner", null,
                1, 1, GraphicalDiagramConstraint.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(graphicalPropertyEClass, GraphicalProperty.class, "GraphicalProperty", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGraphicalProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                GraphicalProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGraphicalProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                GraphicalProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(elementNeedEClass, ElementNeed.class, "ElementNeed", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getElementNeed_ElementNeedID(), ecorePackage.getEString(), "elementNeedID", null, 0, 1,
                ElementNeed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // ElementOwner is the container side of CGMElement.elementNeeds.
        initEReference(getElementNeed_ElementOwner(), this.getCGMElement(), this.getCGMElement_ElementNeeds(),
                "elementOwner", null, 1, 1, ElementNeed.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Resolved has the literal default "false" and is transient, so it is never saved. Every
        // loaded or newly created need starts unresolved until code sets it.
        initEAttribute(getElementNeed_Resolved(), ecorePackage.getEBoolean(), "resolved", "false", 0, 1,
                ElementNeed.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each need owns its ElementNeedProperty objects; the name-based operations below operate
        // on this list.
        initEReference(getElementNeed_Properties(), this.getElementNeedProperty(), null, "properties", null, 0, -1,
                ElementNeed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        op = addEOperation(elementNeedEClass, this.getElementNeedProperty(), "getProperty", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(elementNeedEClass, null, "setProperty", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(elementNeedEClass, ecorePackage.getEString(), "getPropertyValue", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(elementNeedPropertyEClass, ElementNeedProperty.class, "ElementNeedProperty", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getElementNeedProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ElementNeedProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getElementNeedProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                ElementNeedProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // ElementNode is concrete, so plain element nodes can exist besides the goal, domain
        // assumption, requirement and task subtypes.
        initEClass(elementNodeEClass, ElementNode.class, "ElementNode", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // OutcomingRefinement lists the OutcomingRefinement links whose source is this node; those
        // links lead to a RefinementNode.
        initEReference(getElementNode_OutcomingRefinement(), this.getOutcomingRefinement(),
                this.getOutcomingRefinement_Source(), "outcomingRefinement", null, 0, -1, ElementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // IncomingRefinement lists the IncomingRefinement links whose target is this node; those
        // links arrive from a RefinementNode.
        initEReference(getElementNode_IncomingRefinement(), this.getIncomingRefinement(),
                this.getIncomingRefinement_Target(), "incomingRefinement", null, 0, -1, ElementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // RefinedTo is the inverse of RefinementLink.source; the links themselves are contained by
        // the diagram.
        initEReference(getElementNode_RefinedTo(), this.getRefinementLink(), this.getRefinementLink_Source(),
                "refinedTo", null, 0, -1, ElementNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // The two contribution lists hold ElementContribution links in each direction; one
        // contribution from A to B appears in A's outgoing and B's incoming list.
        initEReference(getElementNode_OutgoingContribution(), this.getElementContribution(),
                this.getElementContribution_SourceContribution(), "outgoingContribution", null, 0, -1, ElementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getElementNode_IncomingContribution(), this.getElementContribution(),
                this.getElementContribution_TargetContribution(), "incomingContribution", null, 0, -1, ElementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each element node owns its own SMTVariable objects through this containment list, apart
        // from the diagram-level variables.
        initEReference(getElementNode_ElementNodesSMTVariables(), this.getSMTVariable(), null,
                "elementNodesSMTVariables", null, 0, -1, ElementNode.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(goalNodeEClass, GoalNode.class, "GoalNode", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(domainAssumptionNodeEClass, DomainAssumptionNode.class, "DomainAssumptionNode", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(requriementEClass, Requriement.class, "Requriement", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // TaskListCheck is an ordered, unique list of strings, so a repeated entry is not added
        // twice.
        initEAttribute(getTask_TaskListCheck(), ecorePackage.getEString(), "taskListCheck", null, 0, -1, Task.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(refinementNodeEClass, RefinementNode.class, "RefinementNode", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The names cross on purpose. An OutcomingRefinement r from goal G to refinement node R
        // has r.source = G and r.target = R, so it sits in G.outcomingRefinement but in
        // R.incomingRefinement. With bounds 1 and 1, R holds one such link, and setting another
        // one clears the old link's target through the opposite.
        initEReference(getRefinementNode_IncomingRefinement(), this.getOutcomingRefinement(),
                this.getOutcomingRefinement_Target(), "incomingRefinement", null, 1, 1, RefinementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Likewise an IncomingRefinement leaving R is stored here as outcomingRefinement, typed
        // IncomingRefinement, with its source pointing back to R.
        initEReference(getRefinementNode_OutcomingRefinement(), this.getIncomingRefinement(),
                this.getIncomingRefinement_Source(), "outcomingRefinement", null, 1, 1, RefinementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // RefinedBy collects every RefinementLink whose target is this refinement node; it is
        // many-valued, unlike the two refinement references above.
        initEReference(getRefinementNode_RefinedBy(), this.getRefinementLink(), this.getRefinementLink_Target(),
                "refinedBy", null, 0, -1, RefinementNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // A RefinementBinding from R1 to R2 appears in R1.outgoingBinding and in
        // R2.incomingBinding, both kept in step by the opposites.
        initEReference(getRefinementNode_OutgoingBinding(), this.getRefinementBinding(),
                this.getRefinementBinding_BindingSource(), "outgoingBinding", null, 0, -1, RefinementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRefinementNode_IncomingBinding(), this.getRefinementBinding(),
                this.getRefinementBinding_TargetBinding(), "incomingBinding", null, 0, -1, RefinementNode.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(outcomingRefinementEClass, OutcomingRefinement.class, "OutcomingRefinement", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getOutcomingRefinement_Source(), this.getElementNode(), this.getElementNode_OutcomingRefinement(),
                "source", null, 1, 1, OutcomingRefinement.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Target is single-valued and its opposite RefinementNode.incomingRefinement is
        // single-valued too, so each RefinementNode pairs with exactly one OutcomingRefinement.
        initEReference(getOutcomingRefinement_Target(), this.getRefinementNode(),
                this.getRefinementNode_IncomingRefinement(), "target", null, 1, 1, OutcomingRefinement.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(incomingRefinementEClass, IncomingRefinement.class, "IncomingRefinement", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getIncomingRefinement_Source(), this.getRefinementNode(),
                this.getRefinementNode_OutcomingRefinement(), "source", null, 1, 1, IncomingRefinement.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Target mirrors ElementNode.incomingRefinement; the source reference above is the
        // one-to-one partner of RefinementNode.outcomingRefinement.
        initEReference(getIncomingRefinement_Target(), this.getElementNode(), this.getElementNode_IncomingRefinement(),
                "target", null, 1, 1, IncomingRefinement.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // GoalContributionType is a concrete class with no features of its own and no supertypes.
        initEClass(goalContributionTypeEClass, GoalContributionType.class, "GoalContributionType", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(goalEClass, Goal.class, "Goal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Refinement is concrete even though it also serves as a shared supertype of
        // RefinementNode and RefinementLink.
        initEClass(refinementEClass, Refinement.class, "Refinement", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(refinementLinkEClass, RefinementLink.class, "RefinementLink", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Source mirrors ElementNode.refinedTo and target, below, mirrors
        // RefinementNode.refinedBy, so a RefinementLink always runs from an element node to a
        // refinement node.
        initEReference(getRefinementLink_Source(), this.getElementNode(), this.getElementNode_RefinedTo(), "source", null, 1,
                1, RefinementLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRefinementLink_Target(), this.getRefinementNode(), this.getRefinementNode_RefinedBy(),
                "target", null, 1, 1, RefinementLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(elementContributionEClass, ElementContribution.class, "ElementContribution", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Type has no default literal, so an unset contribution reads as POSITIVE, the first
        // literal added to ElementContributionType below.
        initEAttribute(getElementContribution_Type(), this.getElementContributionType(), "type", null, 0, 1,
                ElementContribution.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Source and target are both ElementNode references and are required, kept in step with
        // the outgoing and incoming contribution lists.
        initEReference(getElementContribution_SourceContribution(), this.getElementNode(),
                this.getElementNode_OutgoingContribution(), "sourceContribution", null, 1, 1, ElementContribution.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getElementContribution_TargetContribution(), this.getElementNode(),
                this.getElementNode_IncomingContribution(), "targetContribution", null, 1, 1, ElementContribution.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(refinementBindingEClass, RefinementBinding.class, "RefinementBinding", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both ends of a binding are RefinementNode objects, tied to outgoingBinding and
        // incomingBinding.
        initEReference(getRefinementBinding_BindingSource(), this.getRefinementNode(),
                this.getRefinementNode_OutgoingBinding(), "bindingSource", null, 1, 1, RefinementBinding.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRefinementBinding_TargetBinding(), this.getRefinementNode(),
                this.getRefinementNode_IncomingBinding(), "targetBinding", null, 1, 1, RefinementBinding.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(smtVariableEClass, SMTVariable.class, "SMTVariable", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSMTVariable_Priority(), ecorePackage.getEInt(), "priority", null, 0, 1, SMTVariable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // UpperBound and lowerBound are independent doubles; nothing in this metamodel requires
        // lowerBound to be at most upperBound.
        initEAttribute(getSMTVariable_UpperBound(), ecorePackage.getEDouble(), "upperBound", null, 0, 1,
                SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSMTVariable_LowerBound(), ecorePackage.getEDouble(), "lowerBound", null, 0, 1,
                SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Objective defaults to MINIMIZE, the first ObjectiveValue literal, when never set.
        initEAttribute(getSMTVariable_Objective(), this.getObjectiveValue(), "objective", null, 0, 1,
                SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSMTVariable_Name(), ecorePackage.getEString(), "name", null, 0, 1, SMTVariable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // NegativeValue and positiveValue are plain ints that default to 0.
        initEAttribute(getSMTVariable_NegativeValue(), ecorePackage.getEInt(), "negativeValue", null, 0, 1,
                SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSMTVariable_PositiveValue(), ecorePackage.getEInt(), "positiveValue", null, 0, 1,
                SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Calculation defaults to DEFAULT, the first SMTVariableCalculationValue literal, when
        // never set.
        initEAttribute(getSMTVariable_Calculation(), this.getSMTVariableCalculationValue(), "calculation", null, 0,
                1, SMTVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(nonIntermediateCGMNodeEClass, NonIntermediateCGMNode.class, "NonIntermediateCGMNode", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Preferable is abstract and an interface, so no Preferable object is created on its own;
        // ElementNode and RefinementNode carry its two lists.
        initEClass(preferableEClass, Preferable.class, "Preferable", IS_ABSTRACT, IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // OutgoingPreference and incomingPreference mirror Preference.source and
        // Preference.target, so a preference from A to B appears in A's outgoing list and B's
        // incoming list.
        initEReference(getPreferable_OutgoingPreference(), this.getPreference(), this.getPreference_Source(),
                "outgoingPreference", null, 0, -1, Preferable.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getPreferable_IncomingPreference(), this.getPreference(), this.getPreference_Target(),
                "incomingPreference", null, 0, -1, Preferable.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(preferenceEClass, Preference.class, "Preference", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Source and target are typed Preferable, so either end may be an ElementNode or a
        // RefinementNode.
        initEReference(getPreference_Source(), this.getPreferable(), this.getPreferable_OutgoingPreference(), "source", null, 1, 1,
                Preference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPreference_Target(), this.getPreferable(), this.getPreferable_IncomingPreference(), "target", null, 1,
                1, Preference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The feature is named Priority with a capital P; that exact string is the serialized
        // name, not the lower-case form used on SMTVariable.
        initEAttribute(getPreference_Priority(), ecorePackage.getEInt(), "Priority", null, 0, 1, Preference.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(modelOptimizationObjectivesEClass, ModelOptimizationObjectives.class, "ModelOptimizationObjectives",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // ModelOptimization defaults to the first ModelOptimizationValue literal added below when
        // never set.
        initEAttribute(getModelOptimizationObjectives_ModelOptimization(), this.getModelOptimizationValue(), "ModelOptimization",
                null, 0, 1, ModelOptimizationObjectives.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getModelOptimizationObjectives_Priority(), ecorePackage.getEInt(), "Priority", null, 0, 1,
                ModelOptimizationObjectives.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(elementContributionTypeEEnum, ElementContributionType.class, "ElementContributionType");
        // Literals are added in list order, and the first literal of an EEnum is the default for
        // attributes of that type. Here POSITIVE is first, then NEGATIVE, then BICONTRIBUTION.
        addEEnumLiteral(elementContributionTypeEEnum, ElementContributionType.POSITIVE);
        addEEnumLiteral(elementContributionTypeEEnum, ElementContributionType.NEGATIVE);
        addEEnumLiteral(elementContributionTypeEEnum, ElementContributionType.BICONTRIBUTION);

        initEEnum(objectiveValueEEnum, ObjectiveValue.class, "ObjectiveValue");
        // MINIMIZE, added first, is the default for SMTVariable.objective.
        addEEnumLiteral(objectiveValueEEnum, ObjectiveValue.MINIMIZE);
        addEEnumLiteral(objectiveValueEEnum, ObjectiveValue.MAXIMIZE);

        initEEnum(smtVariableCalculationValueEEnum, SMTVariableCalculationValue.class, "SMTVariableCalculationValue");
        // DEFAULT, added first, is what an unset SMTVariable.calculation reads as.
        addEEnumLiteral(smtVariableCalculationValueEEnum, SMTVariableCalculationValue.DEFAULT);
        addEEnumLiteral(smtVariableCalculationValueEEnum, SMTVariableCalculationValue.USER_DEFINED);

        initEEnum(preferenceTypeEEnum, PreferenceType.class, "PreferenceType");
        // PreferenceType lists DEFAULT, MAX and ORDER, so CGMDiagram.perferenceType starts as
        // DEFAULT.
        addEEnumLiteral(preferenceTypeEEnum, PreferenceType.DEFAULT);
        addEEnumLiteral(preferenceTypeEEnum, PreferenceType.MAX);
        addEEnumLiteral(preferenceTypeEEnum, PreferenceType.ORDER);

        initEEnum(modelOptimizationValueEEnum, ModelOptimizationValue.class, "ModelOptimizationValue");
        // The first of the three ModelOptimizationValue literals is the default for
        // ModelOptimizationObjectives.ModelOptimization.
        addEEnumLiteral(modelOptimizationValueEEnum, ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES);
        addEEnumLiteral(modelOptimizationValueEEnum,
                ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS);
        addEEnumLiteral(modelOptimizationValueEEnum, ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS);

        // Initialize data types
        initEDataType(boundEDataType, CGMBound.class, "Bound", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // Bound and RelativeBendPoint are serializable and map to CGMBound and
        // CGMRelativeBendPoint, so their values are written and read as strings through the
        // factory's conversion methods.
        initEDataType(relativeBendPointEDataType, CGMRelativeBendPoint.class, "RelativeBendPoint", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // IMarker is bound with !IS_SERIALIZABLE and is used only by the transient marker
        // attribute.
        initEDataType(iMarkerEDataType, IMarker.class, "IMarker", !IS_SERIALIZABLE,
                !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://sts-tool.eu/ststool/model/2.0.0");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for
     * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        // The source string is the annotation key that ExtendedMetaData looks up.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // Under ExtendedMetaData the name detail sets the XML name of the annotated classifier, so
        // the node constraint class serializes as GraphicalConstraint.
        addAnnotation(graphicalNodeConstraintEClass, source, new String[]{
            "name", "GraphicalConstraint"
        });
        // The link constraint class gets the same XML name, GraphicalConstraint, as the node
        // constraint class above.
        addAnnotation(graphicalLinkConstraintEClass, source, new String[]{
            "name", "GraphicalConstraint"
        });
        // The Bound data type is given the XML name GraphicalConstraint as well.
        addAnnotation(boundEDataType, source, new String[]{
            "name", "GraphicalConstraint"
        });
        // RelativeBendPoint receives the same name detail, bringing the number of classifiers that
        // share the XML name GraphicalConstraint to four.
        addAnnotation(relativeBendPointEDataType, source, new String[]{
            "name", "GraphicalConstraint"
        });
    }

} //CGMPackageImpl
