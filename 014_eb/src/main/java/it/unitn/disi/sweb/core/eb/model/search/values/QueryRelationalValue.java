package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryRelationalValue.
 */
public class QueryRelationalValue extends QueryValue<ComplexInstance<? extends ComplexType>> {

    /**
     * Instantiates a new query relational value.
     * 
     * @param value the value
     */
    public QueryRelationalValue(ComplexInstance<? extends ComplexType> value) {
        // Tagged COMPLEX_TYPE like QuerySearchQueryValue, so only the class tells an instance from
        // a nested query.
        super(DataType.COMPLEX_TYPE, value);
    }

}
