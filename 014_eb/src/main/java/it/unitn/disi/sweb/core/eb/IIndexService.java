package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The indexation service provides an access point to index data instances.
 */
public interface IIndexService {

    /**
     * Creates indices to search performed by the search service
     * 
     * @param unit
     */
    void persist(IndexUnit unit);

    /**
     * Creates an indexation unit for the given instances. The used index definitions depends on the main type of the
     * instances
     * 
     * @param instances
     * @return
     */
    IndexUnit computeIndexUnit(Collection<? extends ComplexInstance<? extends ComplexType>> instances);

    /**
     * Computes the indexes on the string values
     * 
     * @param stringValues
     * @return
     */
    IndexUnit computeStringValueIndexUnit(Collection<StringValue> stringValues);

    /**
     * Computes the indexes on the string values
     * 
     * @param stringValue
     * @return
     */
    IndexUnit computeStringValueIndexUnit(StringValue stringValue);

    /**
     * Creates an indexation unit for the given instance
     * 
     * @param instance
     * @return
     */
    IndexUnit computeIndexUnit(ComplexInstance<? extends ComplexType> instance);

    /**
     * Computes of a subset of instances included in the indexes
     * 
     * @param instances,
     *            instances to analyse
     * @return
     */
    <T extends ComplexInstance<? extends ComplexType>> Set<T> computeIndexedSubset(Collection<T> instances);

    /**
     * Deletes the indexes and terms that are defined for an entity and prescribed entity base
     * 
     * @param instances
     */
    <T extends ComplexInstance<? extends ComplexType>> void remove(Collection<T> instances);

    /**
     * Removes an instance from the index.
     * 
     * @param instance
     */
    <T extends ComplexInstance<? extends ComplexType>> void remove(T instance);

    /**
     * Reads indexes for instances
     * 
     * @param instances
     * @return
     */
    List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(Collection<? extends ComplexInstance<? extends ComplexType>> instances);

    /**
     * Reads indexes for string values
     * 
     * @param value
     * @return
     */
    List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(StringValue value);

    /**
     * Reads indexes for an instance
     * 
     * @param instance
     * @return
     */
    List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(ComplexInstance<? extends ComplexType> instance);

    /**
     * Deletes a term index.
     * 
     * @param termIndex
     */
    void deleteTermIndex(AbstractTermIndex<? extends AbstractTerm<?>> termIndex);

    /**
     * Deletes terms indexes.
     * 
     * @param termIndexes
     */
    void deleteTermsIndex(Collection<? extends AbstractTermIndex<? extends AbstractTerm<?>>> termIndexes);

    /**
     * deletes a term.
     * 
     * @param term
     */
    void deleteTerm(AbstractTerm<?> term);

    /**
     * deletes terms.
     * 
     * @param terms
     */
    void deleteTerms(Collection<? extends AbstractTerm<?>> terms);

    /**
     * Gets index string term index that represent the given value in a given vocabulary
     * 
     * @param entityBase
     * @param vocabulary
     * @param value
     * @param language
     * @return the found index or null
     */
    StringTerm findStringTerm(EntityBase entityBase, Vocabulary vocabulary, String value, String language);

    /**
     * Gets index concepts that represent the given concept in a given vocabulary
     * 
     * @param entityBase
     * @param conceptId
     * @param vocabularyId
     * @return the found index or null
     */
    ConceptTerm findConceptTerm(EntityBase entityBase, Long conceptId, String vocabularyId);

    /**
     * Gets index concepts that represent the given entity or concept in a given vocabulary
     * 
     * @param entityBase
     * @param id
     * @param kb
     * @return the found index or null
     */
    ComplexInstanceTerm findComplexInstanceTerm(EntityBase entityBase, Long id, String kb);

    /**
     * Gets the number of instances of strings indexed in a single vocabulary
     * 
     * @param entityBase
     * @return the number of indexed strings
     */
    long getStringTermIndexSize(EntityBase entityBase);

    /**
     * Gets the number of instances of concepts indexed in a single vocabulary
     * 
     * @param entityBase
     * @return the number of indexed concepts
     */
    long getConceptTermIndexSize(EntityBase entityBase);

    /**
     * Reads the terms of a given entity base.
     * 
     * @param entityBase
     */
    List<AbstractTerm<?>> readTerms(EntityBase entityBase);

    /**
     * Gets the implementation used to compute indexation units
     * 
     * @return the index unit processor
     */
    IIndexUnitProcessor getIndexUnitProcessor();
}
