package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * Query value for a Boolean operand, tagged as DataType.BOOLEAN.
 */
public class QueryBooleanValue extends QueryValue<Boolean> {

    /**
     * Instantiates a new query boolean value.
     * 
     * @param value the value
     */
    public QueryBooleanValue(Boolean value) {
        super(DataType.BOOLEAN, value);
    }

}
