/*
 * Stores a concept as the value of a concept attribute. Unlike the quantitative value classes, it
 * extends AttributeValue directly and maps the value as a lazily loaded foreign key in a column
 * named value, not as a plain column. Positions within an attribute are unique through the
 * attribute_id and sort_order constraint. Validity intervals live in their own collection table,
 * and the entity is cached with nonstrict read-write semantics.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ConceptAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;

/**
 * Holds a concept in an attribute value.
 */
@Entity
@Table(name = "complex_instance_concept_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ConceptValue extends AttributeValue<Concept> {

    // Empty on creation and loaded lazily; its rows are removed along with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_concept_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_concept_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    // Required, but unlike the base class links it declares no on-delete action. Because it is
    // lazy, getValue may hand back a proxy, and toString can trigger loading.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "value", nullable = false)
    @ForeignKey(name = "fk_complex_instance_concept_values_value")
    private Concept value;

    /**
     * Default constructor requested by Hibernate
     */
    public ConceptValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param concept
     * @param sortOrder
     */
    public ConceptValue(ConceptAttribute attribute, Concept concept, Integer sortOrder) {
        // The base constructor copies instance and concept from the attribute and sets the index
        // before the value is stored. A null concept is accepted here, although the column is
        // declared non-null.
        super(attribute, sortOrder);
        this.value = concept;
    }

    /**
     * 
     * @param attribute
     * @param concept
     */
    public ConceptValue(ConceptAttribute attribute, Concept concept) {
        // The default index is the current number of the attribute's values; for example, a first
        // value gets 0.
        this(attribute, concept, attribute.getValues().size());
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValue()
     */
    @Override
    public Concept getValue() {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#setValue(java.lang.Object)
     */
    @Override
    public void setValue(Concept value) {
        this.value = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Fixed CONCEPT type; the attribute is not consulted.
        return DataType.CONCEPT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValidityIntervals()
     */
    @Override
    public List<ValidityInterval> getValidityIntervals() {
        // Returns the live mapped list, so changes to it are persisted.
        return validityIntervals;
    }

}
