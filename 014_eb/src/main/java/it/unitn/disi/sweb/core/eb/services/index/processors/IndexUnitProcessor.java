/*
 * Turns string values into index terms and term-index entries collected in an IndexUnit, then
 * writes them through the term DAOs. Each value's semantic string is reused or recomputed, and
 * each of its complex concepts gives a position. Every semantic term under it yields concept,
 * string and instance terms. A term is looked up in the unit first, then in the store, and
 * otherwise created through the index extension. Persisting applies recorded frequency increases,
 * creates new terms, creates index entries and clears the unit, in that order.
 */
package it.unitn.disi.sweb.core.eb.services.index.processors;

import it.unitn.disi.sweb.core.eb.IEntityService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.eb.model.index.StringTermIndex;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.ComplexConcept;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticTerm;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.repository.ITermDao;
import it.unitn.disi.sweb.core.eb.repository.ITermIndexDao;
import it.unitn.disi.sweb.core.eb.services.index.extensions.IIndexExtension;
import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.Collection;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Index unit processor implementation. Uses {@link IIndexExtension} for extracting
 * terms.
 * 
 * @see IIndexUnitProcessor
 * @see IIndexExtension
 * @see IndexUnit
 */
@Service("IndexUnitProcessor")
public class IndexUnitProcessor implements IIndexUnitProcessor
{
    public static final String QUALIFIER = "IndexUnitProcessor";
    
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    @Autowired
    private IConceptService conceptService;
    
    @Autowired
    private IEntityService entityService;
    
    @Autowired
    private ITermDao<AbstractTerm<?>> termDao;

    @Autowired
    private ITermIndexDao<AbstractTermIndex<?>> termIndexDao;
    
    @Autowired
    @Qualifier("IndexExtension")
    private IIndexExtension indexExtension;
    
    /**
     * Both of these are null until init runs after injection, and every process call depends on
     * them.
     */
    private ISemanticStringConverter sstringConverter;
    
    private String indexType;
    
    /**
     * There is one lock per term kind, so concept, string and instance lookups never block one
     * another. Each lock makes the check-then-add against a shared IndexUnit atomic within its
     * kind.
     */
    private final Object syncObjCTerm = new Object();
    
    private final Object syncObjSTerm = new Object();
    
    private final Object syncObjITerm = new Object();
    
    @PostConstruct
    private void init()
    {
        sstringConverter = indexExtension.getSemanticStringConverter();
        indexType = indexExtension.getType();
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#process(java.util.Collection,
     * it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void process(Collection<StringValue> values, IndexUnit indexUnit)
    {
        // Runs in one transaction. The inner calls go through this, not the Spring proxy, so they
        // share it rather than starting their own.
        for (StringValue value : values) {
            process(value, indexUnit);
        }
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#process(it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue,
     * it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void process(StringValue value, IndexUnit indexUnit)
    {
        EntityBase entityBase = value.getAttribute().getBase();
        KnowledgeBase knowledgeBase = entityBase.getKnowledgeBase();
        Vocabulary vocabulary = value.getVocabulary();
        DataType dataType = value.getDataType();
        String stringValue = value.getValue();
        SemanticString semanticValue = value.getSemanticValue();
        // A stored semantic string is reused unless it is null or has no complex concepts.
        // Otherwise it is rebuilt from the raw string using the knowledge base, vocabulary and
        // data type.
        if (recomputeSemanticString(semanticValue))
            semanticValue = sstringConverter.convert(knowledgeBase, vocabulary, dataType,stringValue);
        // Positions are 1-based and counted per complex concept, even for skipped ones. With three
        // complex concepts where the second has no semantic terms, entries are made at positions 1
        // and 3.
        Integer position = 0;
        if (semanticValue.getComplexConcepts() == null) {
            // no complex concepts in semantic string...
            return;
        }
        for (ComplexConcept complexConcept : semanticValue.getComplexConcepts()) {
            position++;
            if (complexConcept.getSemanticTerms() == null) {
                // no semantic terms in complex concept...
                continue;
            }
            // All semantic terms of one complex concept share that concept's position.
            for (SemanticTerm semanticTerm : complexConcept.getSemanticTerms()) {
                // process all the terms of the same concept at the same position...
                computeConceptTerms(entityBase, value, indexUnit, position, semanticTerm);
                computeStringTerms(entityBase, vocabulary, value, indexUnit, position, semanticTerm);
                computeInstanceTerms(entityBase, value, indexUnit, position, semanticTerm);
            }
        }
    }
    
    /**
     * Returns true for a null string, a null complex-concept list or an empty one.
     */
    private boolean recomputeSemanticString(SemanticString semanticValue) {
        if (semanticValue == null || semanticValue.getComplexConcepts() == null || semanticValue.getComplexConcepts().isEmpty())
            return true;
        return false;
    }

    private void computeConceptTerms(EntityBase base, StringValue stringValue, IndexUnit indexUnit, Integer position,
        SemanticTerm semanticTerm)
    {
        if (semanticTerm.getConceptTerms() == null) {
            // no concept terms in semantic term...
            return;
        }
        for (WeightedTerm<Long> weightedTerm : semanticTerm.getConceptTerms()) {
            // process concept term...
            Long id = weightedTerm.getTerm();
            
            ConceptTerm term;
            // The lock spans the unit lookup, the store read and the creation, so two threads
            // cannot both create a term for the same id.
            synchronized (syncObjCTerm) {
                term = indexUnit.getConceptTerm(id);
                // There are three cases. A term already in the unit only has its in-memory
                // frequency raised. A term found in the store is marked for a later frequency
                // update. Otherwise a new term is built and added to the unit.
                if (term == null) {
                    // unseen concept...
                    term = termDao.readConceptTerm(base, id, indexType);
                    if (term == null) {
                        // new concept (commit is in main transaction)...
                        Concept concept = conceptService.readConcept(id);
                        if (concept == null) {
                            // skip broken concepts...
                            logger.debug("Cannot create a term for a non existing concept (id: " + id + ")");
                            // Returning here also skips every later concept term of this semantic
                            // term, not just the missing one.
                            return;
                        }
                        term = indexExtension.createConceptTerm(base, concept);
                        indexUnit.addConceptTerm(id, term);
                    }
                    else {
                        // Records the stored term's id so that updateFrequencies can raise its
                        // stored frequency when the unit is persisted.
                        indexUnit.updateExistingTerm(ConceptTerm.class, term.getId());
                    }
                }
                else {
                    // seen concept (commit is done later, see method: updateFrequencies)...
                    term.increaseFrequency();
                }
            }
            
            // Each occurrence adds an index entry linking the value, the term and the position.
            // This is done outside the lock.
            if (term != null)
                indexUnit.addTermIndex(new ConceptTermIndex(stringValue, term, position));
        }
    }
    
    private void computeStringTerms(EntityBase base, Vocabulary vocabulary, StringValue stringValue, IndexUnit indexUnit,
        Integer position, SemanticTerm semanticTerm)
    {
        if (semanticTerm.getStringTerms() == null) {
            // no string terms in semantic term...
            return;
        }
        for (WeightedTerm<String> weightedTerm : semanticTerm.getStringTerms()) {
            // process string term...
            String token = weightedTerm.getTerm();
            
            StringTerm term;
            synchronized (syncObjSTerm) {
                // String terms are keyed by vocabulary and token, so the same token in two
                // vocabularies yields two terms.
                term = indexUnit.getStringTerm(vocabulary, token);
                if (term == null) {
                    // unseen string in given vocabulary...
                    term = termDao.readStringTerm(base, vocabulary, token, indexType);
                    if (term == null) {
                        // new string (commit is in main transaction)...
                        term = indexExtension.createStringTerm(base, token, vocabulary);
                        indexUnit.addStringTerm(vocabulary, token, term);
                    }
                    else {
                        indexUnit.updateExistingTerm(StringTerm.class, term.getId());
                    }
                }
                else {
                    // seen string (commit is done later, see method: updateFrequencies)...
                    term.increaseFrequency();
                }
            }
            
            // Adds one string index entry per token occurrence, at the position shared by its
            // complex concept.
            if (term != null)
                indexUnit.addTermIndex(new StringTermIndex(stringValue, term, position));
        }
    }
    
    private void computeInstanceTerms(EntityBase base, StringValue stringValue, IndexUnit indexUnit, Integer position,
        SemanticTerm semanticTerm)
    {
        if (semanticTerm.getComplexInstanceTerms() == null) {
            // no instance terms in semantic term...
            return;
        }
        for (WeightedTerm<Long> weightedTerm : semanticTerm.getComplexInstanceTerms()) {
            // process instance term...
            Long id = weightedTerm.getTerm();
            
            ComplexInstanceTerm term;
            synchronized (syncObjITerm) {
                term = indexUnit.getComplexInstanceTerm(id);
                if (term == null) {
                    // unseen instance...
                    term = termDao.readComplexInstanceTerm(base, id, indexType);
                    if (term == null) {
                        // new instance (commit is in main transaction)...
                        ComplexInstance<?> instance = entityService.readComplexInstance(id);
                        if (instance == null) {
                            // skip broken instances...
                            logger.debug("Cannot create a term for a non existing instance (id: "
                                + id + ")");
                            // As with concepts, a missing instance ends the loop for the remaining
                            // instance terms of this semantic term.
                            return;
                        }
                        term = indexExtension.createComplexInstanceTerm(instance);
                        indexUnit.addComplexInstanceTerm(id, term);
                    }
                    else {
                        // Marks the stored instance term for a frequency update at persist time.
                        indexUnit.updateExistingTerm(ComplexInstanceTerm.class, term.getId());
                    }
                }
                else {
                    // seen instance (commit is done later, see method: updateFrequencies)...
                    term.increaseFrequency();
                }
            }
            
            // Adds one instance index entry per occurrence, outside the lock.
            if (term != null)
                indexUnit.addTermIndex(new ComplexInstanceTermIndex(stringValue, term, position));
        }
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persist(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public void persist(IndexUnit indexUnit)
    {
        // Frequencies of stored terms are updated first. New terms are written before the index
        // entries that refer to them. The unit is cleared only after every write, so a failure
        // leaves its contents in place, and rollbackFor Throwable rolls back checked failures too.
        updateFrequencies(indexUnit);
        persistTerms(indexUnit);
        persistTermsIndex(indexUnit);
        indexUnit.clear();
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persistTerms(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public void persistTerms(IndexUnit indexUnit) 
    {
        // Creates every term the unit collected as new in one DAO call.
        termDao.create(indexUnit.getTerms());
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persistTermsIndex(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public void persistTermsIndex(IndexUnit indexUnit) 
    {
        // Creates all collected index entries in one DAO call.
        termIndexDao.create(indexUnit.getTermsIndex());
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#updateTerms(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public void updateTerms(IndexUnit indexUnit) 
    {
        // Applies only the recorded frequency increases, with no term or index creation.
        updateFrequencies(indexUnit);
    }
    
    private void updateFrequencies(IndexUnit indexUnit)
    {
        // Each term kind is handled separately because the unit keeps a separate update map per
        // term class.
        updateFrequencies(ConceptTerm.class, indexUnit);
        updateFrequencies(StringTerm.class, indexUnit);
        updateFrequencies(ComplexInstanceTerm.class, indexUnit);
    }
    
    @SuppressWarnings("unchecked")
    private <T extends AbstractTerm<?>> void updateFrequencies(Class<T> type, IndexUnit indexUnit)
    {
        // Maps a stored term id to the count to add. A null map means nothing was recorded for
        // this kind.
        Map<Long, Integer> frequencyMap = indexUnit.getUpdatedTerms(type);
        if (frequencyMap == null) {
            // nothing to update...
            return;
        }
        
        for (Map.Entry<Long, Integer> entry : frequencyMap.entrySet()) {
            // Terms that no longer exist are logged and skipped, so one missing id does not stop
            // the others.
            T term = termDao.read(type, entry.getKey());
            if (term == null) {
                logger.debug("Cannot update the frequency of a non existing term (id: "
                    + entry.getKey() + ", type: " + type + ")");
                continue;
            }
            // Adds the recorded count to the loaded term's frequency. This method makes no
            // explicit write call afterwards.
            term.increaseFrequency(entry.getValue());
        }
    }
}
