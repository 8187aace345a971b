/*
 * Stores a JTS geometry as an attribute value, mapped through the Hibernate Spatial geometry type
 * in a non-null value column. Like ConceptValue, it extends AttributeValue directly and keeps its
 * own value field rather than using QuantitativeValue. Positions are unique per attribute through
 * the attribute_id and sort_order constraint, and the entity is cached with nonstrict read-write
 * semantics. Validity intervals live in a separate collection table keyed by value_id.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import com.vividsolutions.jts.geom.Geometry;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.GeometryAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Type;

/**
 * Holds a geometry value.
 * <p>
 * While creating an instance of this class, ensure that the attribute holding
 * this value is of type
 * {@link it.unitn.disi.sweb.core.kb.model.types.attributes.DataType#GEOMETRY}
 *
 */
@Entity
@Table(name = "complex_instance_geometry_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class GeometryValue extends AttributeValue<Geometry> {

    // Empty at creation, lazily loaded, and its rows are removed with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_geometry_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_geometry_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    // Persisted through Hibernate Spatial's GeometryType; the column is declared non-null, but no
    // check is made in Java.
    @Column(name = "value", nullable = false)
    @Type(type = "org.hibernate.spatial.GeometryType")
    private Geometry value;

    /**
     * Empty constructor requested by Hibernate
     */
    public GeometryValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param value
     * @param sortIndex
     */
    public GeometryValue(GeometryAttribute attribute, Geometry value, Integer sortIndex) {
        // The base constructor runs first and copies instance and concept from the attribute. The
        // geometry is then kept by reference, so later changes to that object change this value.
        super(attribute, sortIndex);
        this.value = value;
    }

    /**
     * 
     * @param attribute
     * @param value
     */
    public GeometryValue(GeometryAttribute attribute, Geometry value) {
        // The default index is the attribute's current value count; an empty attribute gives 0.
        this(attribute, value, attribute.getValues().size());
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValue()
     */
    @Override
    public Geometry getValue() {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#setValue(java.lang.Object)
     */
    @Override
    public void setValue(Geometry value) {
        this.value = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Returns GEOMETRY whatever the attribute's own data type is, so the precondition in the
        // class comment is not checked here.
        return DataType.GEOMETRY;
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
