package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.services.search.parser.sem.ParseException;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

/**
 * the query parser interface defines a common API for all parser implementations
 */
public interface IQueryParser {

    /**
     * parse a query w.r.t. an entity base and a vocabulary
     * 
     * @param queryString
     * @param replaceTerms
     * @param setTermsIds
     * @param eb
     * @param voc
     * @return the parsed query
     * @throws ParseException
     */
    SearchQuery parse(String queryString, boolean replaceTerms, boolean setTermsIds, EntityBase eb, Vocabulary voc) throws ParseException;

    /**
     * parse a query w.r.t. an entity base and a vocabulary
     * 
     * @param queryString
     * @param setTermsIds
     * @param eb
     * @param voc
     * @return the parsed query
     * @throws ParseException
     */
    SearchQuery parse(String queryString, boolean setTermsIds, EntityBase eb, Vocabulary voc) throws ParseException;

}
