package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ComplexTypeRestriction;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Definition of a relational attribute. This is a specialisation of a basic attribute whose values are of the complex
 * type and which is expanded along a direction, optionally transitively.
 * 
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class RelationalAttributeDefinition extends AttributeDefinition {

    /**
     * The only data type a relational attribute may hold; every constructor passes it to the
     * superclass, so callers cannot choose another.
     */
    public static final DataType DEFAULT_TYPE = DataType.COMPLEX_TYPE;

    /**
     * Holds just the default type and cannot be modified, so callers of getSupportedDataTypes
     * cannot widen the allowed types at runtime.
     */
    public static final Set<DataType> DATA_TYPES = Collections.unmodifiableSet(new HashSet<DataType>(
            Arrays.asList(DEFAULT_TYPE)));

    /**
     * the direction of the expansion relative to the main concept
     */
    @Column(nullable = true)
    @Type(type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType",
            parameters = @Parameter(name = "enumClass", value = "it.unitn.disi.sweb.core.kb.model.types.attributes.Direction"))
    private Direction direction = Direction.DIRECT;

    /**
     * true if the expansion goes over several steps
     */
    @Column(nullable = true)
    private Boolean isTransitive = false;

    /**
     * default constructor
     */
    public RelationalAttributeDefinition() {
        // Used by Hibernate when loading; the data type is fixed here, and direction and
        // transitivity keep their field defaults (DIRECT, false) until overwritten.
        super(DEFAULT_TYPE);
    }

    /**
     * Constructor with base
     */
    public RelationalAttributeDefinition(Category category, Concept base) {
        // Direction stays DIRECT and the expansion stays non-transitive unless set later.
        super(category, base, DEFAULT_TYPE);
    }

    /**
     * Constructor with base and sort index.
     */
    public RelationalAttributeDefinition(Category category, Concept base, Integer sortIndex) {
        super(category, base, DEFAULT_TYPE, sortIndex);
    }

    /**
     * Constructor with base, sort index, set indicator and presence.
     */
    public RelationalAttributeDefinition(Category category, Concept base, Integer sortIndex, boolean isSet,
            Presence presence, boolean isPermanent) {
        super(category, base, DEFAULT_TYPE, sortIndex, isSet, presence, isPermanent);
    }

    /**
     * Complex constructor
     * 
     * @param category
     * @param base
     * @param sortIndex
     * @param isSet
     * @param presence
     * @param isPermanent
     * @param direction
     * @param isTransitive
     */
    public RelationalAttributeDefinition(Category category, Concept base, Integer sortIndex, boolean isSet,
            Presence presence, boolean isPermanent, Direction direction, boolean isTransitive) {
        // The superclass is built first with the complex type; direction and transitivity are
        // assigned only afterwards and are not checked, so a null direction is kept as given.
        super(category, base, DEFAULT_TYPE, sortIndex, isSet, presence, isPermanent);
        this.direction = direction;
        this.isTransitive = isTransitive;
    }

    /**
     * Guards against the type being changed after construction. A null argument also fails,
     * because DEFAULT_TYPE.equals(null) is false.
     */
    @Override
    public void setDataType(DataType dataType) {
        // Compares from the constant side so that a null argument yields the exception rather than
        // a NullPointerException.
        if (!DEFAULT_TYPE.equals(dataType)) {
            throw new IllegalArgumentException("Illegal data type (" + dataType + "), expected: " + DEFAULT_TYPE);
        }
        super.setDataType(dataType);
    }

    /**
     * @return the direction
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * @return the isTransitive
     */
    public Boolean isTransitive() {
        // Returns the wrapper object, which can be null if set so or if loaded from a null column,
        // since the column is nullable.
        return isTransitive;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * @param isTransitive the isTransitive to set
     */
    public void setTransitive(Boolean isTransitive) {
        this.isTransitive = isTransitive;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ComplexTypeRestriction> getValueRestrictions() {
        // Narrowing cast relying on restrictions of this attribute being complex-type ones;
        // generics are erased, so a wrong element surfaces only where an element is used.
        return (List<ComplexTypeRestriction>) (List<?>) super.getValueRestrictions();
    }

    @Override
    public Set<DataType> getSupportedDataTypes() {
        return DATA_TYPES;
    }
}
