package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.Date;

/**
 * The Class QueryDateValue.
 */
public class QueryDateValue extends QueryValue<Date> {

    /**
     * Instantiates a new query date value.
     * 
     * @param value the value
     */
    public QueryDateValue(Date value) {
        // This subclass fixes the DATE tag; only the Date comes from the caller.
        super(DataType.DATE, value);
    }

}
