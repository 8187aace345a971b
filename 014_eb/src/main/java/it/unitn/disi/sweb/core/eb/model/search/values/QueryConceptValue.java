package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryConceptValue.
 */
public class QueryConceptValue extends QueryValue<Concept> {

    /**
     * Instantiates a new query concept value.
     * 
     * @param value the value
     */
    public QueryConceptValue(Concept value) {
        // The CONCEPT tag is fixed by this subclass; callers supply only the concept.
        super(DataType.CONCEPT, value);
    }
}
