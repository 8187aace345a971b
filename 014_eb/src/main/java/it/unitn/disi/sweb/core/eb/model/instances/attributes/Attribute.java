/*
 * Persistent base for an attribute attached to a complex instance. It links the instance to one
 * attribute definition and copies that definition's data type and concept into its own columns.
 * Every concrete subclass is stored in the single complex_instance_attributes table and supplies
 * its own ordered value list through getValues. The two-argument constructor derives a default
 * position from the instance's current attribute count, and setAttributeDefinition keeps the
 * copied type and concept in step with the definition.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.AbstractEBEntity;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * The unique constraint allows at most one row per pair of instance and definition, so the
 * database rejects a second attribute for the same definition on one instance.
 */
@Entity
@Table(name = "complex_instance_attributes", uniqueConstraints = @UniqueConstraint(columnNames = {"complex_instance_id", "attribute_definition_id"}))
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public abstract class Attribute<T extends AttributeValue<?>> extends AbstractEBEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_instance_id", nullable = false)
    @ForeignKey(name = "fk_complex_instance_attributes_complex_instance_id")
    private ComplexInstance<? extends ComplexType> complexInstance;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "attribute_definition_id", nullable = false)
    @ForeignKey(name = "fk_complex_instance_attributes_attribute_definition_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private AttributeDefinition attributeDefinition;
    // A copy of the definition's type, so it can be read without loading the lazily fetched
    // definition.
    @Column(nullable = false)
    @Type(type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType", parameters = @Parameter(name = "enumClass", value = "it.unitn.disi.sweb.core.kb.model.types.attributes.DataType"))
    private DataType dataType;

    // Nullable, because the no-argument constructor leaves it unset and callers may pass null to
    // the three-argument constructor.
    @Column(name = "sort_index", nullable = true)
    private Integer sortIndex;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Concept concept;

    public Attribute() {
    }

    // Uses the number of attributes the instance holds at this moment as the position. For
    // example, an instance with 3 attributes gives sortIndex 3, which is the next slot if the new
    // attribute is not yet in that collection.
    public Attribute(ComplexInstance<? extends ComplexType> complexInstance, AttributeDefinition definition) {
        this(complexInstance, definition, complexInstance.getAttributes().size());
    }

    public Attribute(ComplexInstance<? extends ComplexType> complexInstance, AttributeDefinition definition,
                      Integer sortIndex) {
        // The base entity comes from the owning instance, so the attribute always shares its
        // instance's base.
        super(complexInstance.getBase());
        this.complexInstance = complexInstance;
        this.attributeDefinition = definition;
        this.dataType = definition.getDataType();
        this.concept = definition.getConcept();
        this.sortIndex = sortIndex;
    }

    public ComplexInstance<? extends ComplexType> getComplexInstance() {
        return complexInstance;
    }

    public void setComplexInstance(ComplexInstance<? extends ComplexType> complexInstance) {
        this.complexInstance = complexInstance;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public AttributeDefinition getAttributeDefinition() {
        return attributeDefinition;
    }

    // Re-reads concept and dataType from the new definition so the copied columns agree with it; a
    // null argument throws NullPointerException.
    public void setAttributeDefinition(AttributeDefinition attributeDefinition) {
        this.attributeDefinition = attributeDefinition;
        this.concept = attributeDefinition.getConcept();
        this.dataType = attributeDefinition.getDataType();
    }

    public Concept getConcept() {
        return concept;
    }

    public DataType getDataType() {
        return dataType;
    }

    public abstract List<T> getValues();
}
