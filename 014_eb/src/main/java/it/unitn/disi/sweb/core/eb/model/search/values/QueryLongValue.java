package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryLongValue.
 */
public class QueryLongValue extends QueryValue<Long> {

    /**
     * Instantiates a new query long value.
     * 
     * @param value the value
     */
    public QueryLongValue(Long value) {
        // Long values carry the INTEGER tag, the same as QueryIntegerValue.
        super(DataType.INTEGER, value);
    }

}
