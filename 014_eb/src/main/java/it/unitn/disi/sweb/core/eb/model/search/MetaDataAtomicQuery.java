/*
 * Describes one atomic metadata condition: a relation concept, a comparison Operator and a typed
 * value whose data type is captured at construction. There are no setters, so a condition is fixed
 * once it is built.
 */
package it.unitn.disi.sweb.core.eb.model.search;

import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

public class MetaDataAtomicQuery<T extends IValue<?>> {

    private Concept relationConcept;
    private Operator operator;
    private DataType dataType;
    private T value;

    /**
     * value must be non-null, because getDataType() is called on it here to fill dataType.
     */
    public MetaDataAtomicQuery(Concept relationConcept, Operator operator, T value) {
        this.relationConcept = relationConcept;
        this.operator = operator;
        this.dataType = value.getDataType();
        this.value = value;
    }

    public Concept getRelationConcept() {
        return relationConcept;
    }

    public Operator getOperator() {
        return operator;
    }

    public DataType getDataType() {
        return dataType;
    }

    public T getQueryValue() {
        return value;
    }

    /**
     * Prints the concept label plus a space, then a space, the operator's enum name and the value;
     * with no concept the text starts with "<no concept>". It uses name() rather than
     * Operator.toString, so ILIKE prints without throwing. operator must be non-null.
     */
    @Override
    public String toString() {
        String result;
        if (relationConcept == null) {
            result = "<no concept>";
        } else {
            result = relationConcept.getLabel() + " ";
        }

        return result + " " + operator.name() + " " + value;
    }
}
