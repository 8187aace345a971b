/*
 * Defines the shared persistent state of every typed value attached to an attribute of a complex
 * instance. That state is the owning attribute, its complex instance and concept, optional
 * metadata, a search operator, a sort position and a veracity score. Subclasses map it into their
 * own tables, store the typed value behind getValue and setValue, and provide their own
 * validity-interval list. The constructors copy the complex instance and concept from the
 * attribute once, so the attribute must already be linked to both before a value is built.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.model.AbstractTimestampedEntity;
import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Metadata;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.MetadataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Base entity for the values of an attribute of a complex instance.
 * 
 * @param <T>
 * @see IValue
 */
@MappedSuperclass
public abstract class AttributeValue<T> extends AbstractTimestampedEntity implements IValue<T> {

    /**
     * Optional and lazily loaded; with NO_ACTION, deleting the referenced metadata row does not
     * cascade to this value at the database level.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "metadata_id", nullable = true)
    @OnDelete(action = OnDeleteAction.NO_ACTION)
    @ForeignKey(name = "fk_metadata_id")
    private Metadata<? extends MetadataType> metadata;

    /**
     * Required and fetched eagerly; the database deletes value rows together with their complex
     * instance. It is first copied from the attribute, but setComplexInstance can later change it
     * independently of the attribute.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "complex_instance_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ForeignKey(name = "fk_complex_instance_id")
    private ComplexInstance<? extends ComplexType> complexInstance;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "attribute_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ForeignKey(name = "fk_attribute_id")
    private Attribute<?> attribute;

    /**
     * Kept as its own column but always taken from the attribute, in the constructor or in
     * setAttribute; there is no separate setter.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ForeignKey(name = "fk_concept_id")
    private Concept concept;

    /**
     * New objects start with EQUAL, while the nullable column lets a loaded row carry no operator;
     * the custom enum type needs the Operator class name as its parameter.
     */
    @Column(nullable = true)
    @Type(type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType", parameters = { @Parameter(name = "enumClass", value = "it.unitn.disi.sweb.core.eb.model.search.Operator") })
    private Operator operator = Operator.EQUAL;

    /**
     * Stored as sort_order; the concrete subclasses declare a unique constraint on attribute_id
     * plus sort_order, so two values of one attribute cannot share a position.
     */
    @Column(name = "sort_order", nullable = true)
    private Integer sortIndex;

    @Column(name = "veracity", nullable = true)
    private Float veracity;

    /**
     * Empty constructor requested by Hibernate
     */
    public AttributeValue() {
        // Leaves every relation null; only operator has its EQUAL default.
        super();
    }

    /**
     * 
     * @param attribute
     */
    public AttributeValue(Attribute<?> attribute) {
        // The sort index defaults to the size of the attribute's value list when the constructor
        // runs. For example, with three values already at 0, 1 and 2, the new one gets 3. A null
        // attribute throws NullPointerException here.
        this(attribute, attribute.getValues().size());
    }

    /**
     * 
     * @param attribute
     * @param sortIndex
     */
    public AttributeValue(Attribute<?> attribute, Integer sortIndex) {
        // These copies are taken once; later changes to the attribute's instance or concept do not
        // reach this value unless setAttribute is called.
        this.attribute = attribute;
        this.complexInstance = attribute.getComplexInstance();
        this.concept = attribute.getConcept();
        this.sortIndex = sortIndex;
    }

    /**
     * @return the attribute
     */
    public Attribute<?> getAttribute() {
        return attribute;
    }

    /**
     * @param attribute
     *            the attribute to set
     */
    public void setAttribute(Attribute<?> attribute) {
        this.attribute = attribute;
        // The concept is re-derived from the new attribute, but complexInstance is not, so moving
        // a value to an attribute of another instance also needs setComplexInstance.
        this.concept = attribute.getConcept();
    }

    /**
     * @return the complexInstance
     */
    public ComplexInstance<? extends ComplexType> getComplexInstance() {
        return complexInstance;
    }

    /**
     * @param instance
     *            the complexInstance to set
     */
    public void setComplexInstance(ComplexInstance<? extends ComplexType> instance) {
        this.complexInstance = instance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.IValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Delegates to the attribute, which may force loading the lazy association; each concrete
        // subclass shown overrides this with a fixed type.
        return attribute.getDataType();
    }

    /**
     * @return the metadata
     */
    public Metadata<? extends MetadataType> getMetadata() {
        return metadata;
    }

    /**
     * @param metadata
     *            the metadata to set
     */
    public void setMetadata(Metadata<? extends MetadataType> metadata) {
        this.metadata = metadata;
    }

    /**
     * @return the concept
     */
    public Concept getConcept() {
        return concept;
    }

    /**
     * @return the sortIndex
     */
    public Integer getSortIndex() {
        return sortIndex;
    }

    /**
     * @param sortIndex
     *            the sortIndex to set
     */
    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * @return the operator
     */
    public Operator getOperator() {
        return operator;
    }

    /**
     * @param operator
     *            the operator to set
     */
    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    /**
     * @return the veracity
     */
    public Float getVeracity() {
        return veracity;
    }

    /**
     * @param veracity
     *            the veracity to set
     */
    public void setVeracity(Float veracity) {
        this.veracity = veracity;
    }

    /**
     * Subclasses can leverage on this to setup a validity interval over the
     * attribute value.
     * 
     * @return
     * @see ValidityInterval
     */
    public abstract List<ValidityInterval> getValidityIntervals();

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Relies on the subclass value, so a value that is still null makes toString throw
        // NullPointerException.
        return getValue().toString();
    }

    /**
     * Subclasses choose where the typed value lives: QuantitativeValue keeps it in a generic value
     * column, while ConceptValue and GeometryValue map their own field.
     */
    @Override
    public abstract T getValue();

    @Override
    public abstract void setValue(T value);

}
