package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.services.search.parser.QueryParserSettings;
import it.unitn.disi.sweb.core.eb.services.search.parser.eql.ParseException;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

/**
 * the query parser interface defines a common API for the EQL parser
 */
public interface IQueryParserEQL {

    /**
     * parse an EQL query w.r.t. an entity base and a vocabulary
     * 
     * @param queryString
     * @param eb
     * @param voc
     * @param qps
     * @return the parsed query
     * @throws ParseException
     */
    EQLQuery parseEQL(String queryString, EntityBase eb, Vocabulary voc, QueryParserSettings qps) throws ParseException;
}
