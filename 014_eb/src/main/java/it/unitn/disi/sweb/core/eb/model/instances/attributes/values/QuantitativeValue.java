package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.QuantitativeAttribute;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * An abstract value that may hold both a quantitative value and a qualitative
 * value (a concept) representing it.
 * <p>
 * The type of the quantitative value is given through the type parameter.
 * 
 * @see AttributeValue
 *
 * @param <T>
 */
@MappedSuperclass
public abstract class QuantitativeValue<T> extends AttributeValue<T> {

    /**
     * Optional concept describing the quantity. Deleting that concept row deletes this value in
     * the database, not just the link.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "value_concept_id", nullable = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ForeignKey(name = "fk_value_concept_id")
    private Concept valueConcept;

    /**
     * Single column named value in each subclass table. Its SQL type comes from T in the concrete
     * subclass, and it must not be null at flush.
     */
    @Column(name = "value", nullable = false)
    private T value;

    /**
     * Empty constructor requested by Hibernate
     */
    protected QuantitativeValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param value
     */
    protected QuantitativeValue(QuantitativeAttribute<?> attribute, T value) {
        // Computes the trailing index itself, then goes through the full constructor with no
        // concept.
        this(attribute, value, null, attribute.getValues().size());
    }

    /**
     * 
     * @param attribute
     * @param value
     * @param sortIndex
     */
    protected QuantitativeValue(QuantitativeAttribute<?> attribute, T value, Integer sortIndex) {
        this(attribute, value, null, sortIndex);
    }

    /**
     * 
     * @param attribute
     * @param value
     * @param qualitativeValue
     * @param sortIndex
     */
    protected QuantitativeValue(QuantitativeAttribute<?> attribute, T value, Concept qualitativeValue, Integer sortIndex) {
        // The base constructor must run first. It also sets the instance and concept from the
        // attribute.
        super(attribute, sortIndex);
        this.value = value;
        this.valueConcept = qualitativeValue;
    }

    /**
     * @return the valueConcept
     */
    public Concept getValueConcept() {
        return valueConcept;
    }

    /**
     * @param qualitativeValue
     *            the valueConcept to set
     */
    public void setValueConcept(Concept qualitativeValue) {
        this.valueConcept = qualitativeValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValue()
     */
    @Override
    public T getValue() {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#setValue(java.lang.Object)
     */
    @Override
    public void setValue(T value) {
        // Null is allowed in memory but fails the not-null column and toString.
        this.value = value;
    }

}
