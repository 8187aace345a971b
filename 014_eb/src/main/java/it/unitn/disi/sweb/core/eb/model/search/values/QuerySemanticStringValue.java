package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QuerySemanticStringValue.
 */
public class QuerySemanticStringValue extends QueryValue<SemanticString> {

    /**
     * Instantiates a new query semantic string value.
     * 
     * @param value the value
     */
    public QuerySemanticStringValue(SemanticString value) {
        // Semantic strings get SSTRING, distinct from the STRING tag of QueryStringValue.
        super(DataType.SSTRING, value);
    }

}
