package it.unitn.disi.sweb.core.eb.services.search.extensions;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * Provide a template for implementing an SearchExtension that allow to extend
 * search capabilities on a specific Concept
 * 
 * 
 */
public interface ISearchExtension {

    /**
     * Returns the type name
     * 
     * @return
     */
    String getType();

    /**
     * Returns an ISemanticStringConverter associated with the SearchExstension
     * 
     * @return
     */
    ISemanticStringConverter getSemanticStringConverter();

    /**
     * Builds the index query for concept-valued features, expanding each concept by up to
     * maxDistance levels. termIndexVariable is the alias the generated query uses for the index
     * entry.
     */
    IndexTermQuery getConceptTermQuery(List<WeightedTerm<Long>> features, String termIndexVariable, int maxDistance);

    /**
     * Builds the index query for features given as complex instance ids.
     */
    IndexTermQuery getComplexInstanceTermQuery(List<WeightedTerm<Long>> features, String termIndexVariable);

    /**
     * Builds the index query for string features, resolved against the given vocabulary.
     */
    IndexTermQuery getStringTermQuery(List<WeightedTerm<String>> features, String termIndexVariable, Vocabulary vocabulary);

}
