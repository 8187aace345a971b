package it.unitn.disi.sweb.core.eb.services.index.processors;

import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;

import java.util.Collection;

/**
 * Index unit processor, which is able to manipulate and process index units of entities
 * data.
 */
public interface IIndexUnitProcessor
{
    /**
     * Processes given string values and populates given {@link IndexUnit}.
     * 
     * @param values
     *            {@link StringValue}s to process
     * 
     * @param indexUnit
     *            the indexing unit for the entity alternative to which the values belong
     */
    void process(Collection<StringValue> values, IndexUnit indexUnit);
    
    
    /**
     * Processes given string value and populates given {@link IndexUnit}.
     * 
     * @param value
     *            {@link StringValue} to process
     * 
     * @param indexUnit
     *            the indexing unit for the entity alternative to which the value (and its
     *            attribute) belongs
     */
    void process(StringValue value, IndexUnit indexUnit);
    
    /**
     * Persists in the Catalogue all the contents of the IndexUnit and finally clears the
     * IndexUnit
     */
    void persist(IndexUnit indexUnit);
    
    /**
     * Persists in the Catalogue the terms of the IndexUnit
     */
    void persistTerms(IndexUnit indexUnit);
    
    /**
     * Persists in the Catalogue the entry of the IndexUnit
     */
    void persistTermsIndex(IndexUnit indexUnit);
    
    /**
     * Updates the frequency of the terms of the IndexUnit in the Catalogue
     */
    void updateTerms(IndexUnit indexUnit);
    
}
