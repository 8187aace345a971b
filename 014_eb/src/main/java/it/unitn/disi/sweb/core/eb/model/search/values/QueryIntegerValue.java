package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryIntegerValue.
 */
public class QueryIntegerValue extends QueryValue<Integer> {

    /**
     * Instantiates a new query integer value.
     * 
     * @param value the value
     */
    public QueryIntegerValue(Integer value) {
        // Tagged INTEGER; QueryLongValue uses the same tag for Long values.
        super(DataType.INTEGER, value);
    }

}
