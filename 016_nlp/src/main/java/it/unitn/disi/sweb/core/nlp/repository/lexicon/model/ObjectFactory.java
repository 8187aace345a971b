/*
 * Supplies one no-argument factory method per lexicon model class in this package, and each method
 * returns a newly constructed instance. The @XmlRegistry mark lets JAXB find this factory when a
 * context is built for the package or for this class, and the return types tell it which classes
 * to bind. The factory has no fields, so its methods can be called in any order and two calls
 * never return the same object. Callers then fill the returned objects through their lazy list
 * getters and setters before marshalling, or receive them already filled from unmarshalling.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * There are no fields to initialise, so an instance is needed only to call the create methods.
     */
    public ObjectFactory() {
    }

    /**
     * Sets no property on the new object, so it holds only what the class's own constructor gives
     * it, as with every create method here.
     */
    public Condition createCondition() {
        return new Condition();
    }

    /**
     * A Feat list is the first child element of every model class in this package whose code is
     * shown here, so this is the method used when attaching features to any of them.
     */
    public Feat createFeat() {
        return new Feat();
    }

    public SynArgMap createSynArgMap() {
        return new SynArgMap();
    }

    public ListOfComponents createListOfComponents() {
        return new ListOfComponents();
    }

    public Component createComponent() {
        return new Component();
    }

    public SemanticArgument createSemanticArgument() {
        return new SemanticArgument();
    }

    public SynsetRelation createSynsetRelation() {
        return new SynsetRelation();
    }

    public SenseRelation createSenseRelation() {
        return new SenseRelation();
    }

    public LexicalResource createLexicalResource() {
        return new LexicalResource();
    }

    public GlobalInformation createGlobalInformation() {
        return new GlobalInformation();
    }

    public Lexicon createLexicon() {
        return new Lexicon();
    }

    public LexicalEntry createLexicalEntry() {
        return new LexicalEntry();
    }

    public Lemma createLemma() {
        return new Lemma();
    }

    public FormRepresentation createFormRepresentation() {
        return new FormRepresentation();
    }

    public WordForm createWordForm() {
        return new WordForm();
    }

    public StemOrRoot createStemOrRoot() {
        return new StemOrRoot();
    }

    public GrammaticalFeatures createGrammaticalFeatures() {
        return new GrammaticalFeatures();
    }

    public DerivedForm createDerivedForm() {
        return new DerivedForm();
    }

    public ReferredRoot createReferredRoot() {
        return new ReferredRoot();
    }

    public TransformCategory createTransformCategory() {
        return new TransformCategory();
    }

    /**
     * A Sense built here can be added to another Sense's getSense() list, so nested subsenses are
     * created by repeated calls to this same method and then linked by the caller.
     */
    public Sense createSense() {
        return new Sense();
    }

    public Equivalent createEquivalent() {
        return new Equivalent();
    }

    public TextRepresentation createTextRepresentation() {
        return new TextRepresentation();
    }

    public Context createContext() {
        return new Context();
    }

    public SubjectField createSubjectField() {
        return new SubjectField();
    }

    public PredicativeRepresentation createPredicativeRepresentation() {
        return new PredicativeRepresentation();
    }

    public SenseExample createSenseExample() {
        return new SenseExample();
    }

    public Definition createDefinition() {
        return new Definition();
    }

    public Statement createStatement() {
        return new Statement();
    }

    public MonolingualExternalRef createMonolingualExternalRef() {
        return new MonolingualExternalRef();
    }

    public SyntacticBehaviour createSyntacticBehaviour() {
        return new SyntacticBehaviour();
    }

    public SubcategorizationFrame createSubcategorizationFrame() {
        return new SubcategorizationFrame();
    }

    public LexemeProperty createLexemeProperty() {
        return new LexemeProperty();
    }

    public SyntacticArgument createSyntacticArgument() {
        return new SyntacticArgument();
    }

    public SubcategorizationFrameSet createSubcategorizationFrameSet() {
        return new SubcategorizationFrameSet();
    }

    public SemanticPredicate createSemanticPredicate() {
        return new SemanticPredicate();
    }

    public PredicateRelation createPredicateRelation() {
        return new PredicateRelation();
    }

    /**
     * The Synset created here can be stored through Sense.setSynset or added to
     * SenseAxis.getSynsets, which accept any Object and are written as IDREFs, so what appears in
     * the XML is the referenced object's ID, not a copy of it.
     */
    public Synset createSynset() {
        return new Synset();
    }

    public SynSemCorrespondence createSynSemCorrespondence() {
        return new SynSemCorrespondence();
    }

    public SynSemArgMap createSynSemArgMap() {
        return new SynSemArgMap();
    }

    public ParadigmPattern createParadigmPattern() {
        return new ParadigmPattern();
    }

    public TransformSet createTransformSet() {
        return new TransformSet();
    }

    /**
     * Inside this package the simple name Process resolves to the model class, not to
     * java.lang.Process, because types in the same package take precedence over the implicit
     * java.lang import.
     */
    public Process createProcess() {
        return new Process();
    }

    public Affix createAffix() {
        return new Affix();
    }

    public AffixAllomorph createAffixAllomorph() {
        return new AffixAllomorph();
    }

    public AffixTemplate createAffixTemplate() {
        return new AffixTemplate();
    }

    public AffixSlot createAffixSlot() {
        return new AffixSlot();
    }

    public MWEPattern createMWEPattern() {
        return new MWEPattern();
    }

    public MWENode createMWENode() {
        return new MWENode();
    }

    public MWEEdge createMWEEdge() {
        return new MWEEdge();
    }

    public MWELex createMWELex() {
        return new MWELex();
    }

    public ConstraintSet createConstraintSet() {
        return new ConstraintSet();
    }

    public Constraint createConstraint() {
        return new Constraint();
    }

    public LogicalOperation createLogicalOperation() {
        return new LogicalOperation();
    }

    public AttributeValuation createAttributeValuation() {
        return new AttributeValuation();
    }

    /**
     * The new axis starts with no linked senses or synsets; objects from createSense and
     * createSynset are linked to it by adding them to its reference lists, not by nesting them
     * inside it.
     */
    public SenseAxis createSenseAxis() {
        return new SenseAxis();
    }

    public SenseAxisRelation createSenseAxisRelation() {
        return new SenseAxisRelation();
    }

    public InterlingualExternalRef createInterlingualExternalRef() {
        return new InterlingualExternalRef();
    }

    public TransferAxis createTransferAxis() {
        return new TransferAxis();
    }

    public TransferAxisRelation createTransferAxisRelation() {
        return new TransferAxisRelation();
    }

    public SourceTest createSourceTest() {
        return new SourceTest();
    }

    public TargetTest createTargetTest() {
        return new TargetTest();
    }

    public ExampleAxis createExampleAxis() {
        return new ExampleAxis();
    }

    /**
     * Like the other factory methods, it performs no validation, so any required attributes on the
     * returned object must be set by the caller before marshalling.
     */
    public ExampleAxisRelation createExampleAxisRelation() {
        return new ExampleAxisRelation();
    }
}
