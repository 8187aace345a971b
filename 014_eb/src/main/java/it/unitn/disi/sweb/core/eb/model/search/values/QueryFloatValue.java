package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryFloatValue.
 */
public class QueryFloatValue extends QueryValue<Float> {

    /** The error range. */
    private Double epsilon;

    /**
     * Instantiates a new query float value.
     * 
     * @param value the value
     */
    public QueryFloatValue(Float value) {
        // Without an epsilon the value has no error range.
        super(DataType.FLOAT, value);

        this.epsilon = null;
    }

    /**
     * Instantiates a new query float value.
     * 
     * @param value the value
     * @param epsilon the error range
     */
    public QueryFloatValue(Float value, Double epsilon) {
        // Epsilon is a Double although the value is a Float; passing null gives the same state as
        // the one-argument constructor.
        super(DataType.FLOAT, value);

        this.epsilon = epsilon;
    }

    /**
     * Gets the epsilon.
     * 
     * @return the epsilon
     */
    public Double getEpsilon() {
        return this.epsilon;
    }

    /**
     * Sets the epsilon.
     * 
     * @param epsilon the new epsilon
     */
    public void setEpsilon(Double epsilon) {
        // The error range can be replaced, or cleared with null, after construction.
        this.epsilon = epsilon;
    }
}
