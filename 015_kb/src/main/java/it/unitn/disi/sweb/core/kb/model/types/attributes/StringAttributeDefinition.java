package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.StringRestriction;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Basic implementation for an attribute definition of data type "string".
 * 
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StringAttributeDefinition extends CheckedAttributeDefinition {

    /**
     * Used by the no-argument constructor and the two-argument one; other constructors take the
     * content type from the caller.
     */
    public static final DataType DEFAULT_TYPE = DataType.SSTRING;

    /**
     * Immutable set of the three string variants; wrapped so the shared static cannot be altered
     * through the getter.
     */
    public static final Set<DataType> DATA_TYPES = Collections.unmodifiableSet(new HashSet<DataType>(
            Arrays.asList(DataType.STRING, DataType.NLSTRING, DataType.SSTRING)));

    /**
     * Default constructor.
     */
    public StringAttributeDefinition() {
        super(DEFAULT_TYPE);
    }

    /**
     * Constructor with base, content data type, sort index, set indicator and presence.
     */
    public StringAttributeDefinition(Category category, Concept base, DataType contentDataType, Integer sortIndex,
            boolean isSet, Presence presence, boolean isPermanent) {
        // The content data type is passed through unchanged; any check against DATA_TYPES is left
        // to the superclass.
        super(category, base, contentDataType, sortIndex, isSet, presence, isPermanent);
    }

    /**
     * Constructor with base, content data type and sort index.
     */
    public StringAttributeDefinition(Category category, Concept base, DataType contentDatatype, Integer sortIndex) {
        super(category, base, contentDatatype, sortIndex);
    }

    /**
     * Constructor with base and content data type.
     */
    public StringAttributeDefinition(Category category, Concept base, DataType contentDatatype) {
        super(category, base, contentDatatype);
    }

    /**
     * Constructor with base, using the default data type.
     */
    public StringAttributeDefinition(Category category, Concept base) {
        super(category, base, DEFAULT_TYPE);
    }

    @Override
    public List<StringRestriction> getValueRestrictions() {
        // Unchecked narrowing cast; a wrongly typed element is only detected when it is read as a
        // StringRestriction.
        return (List<StringRestriction>) (List<?>) super.getValueRestrictions();
    }

    /**
     * Final so subclasses cannot extend the string data types beyond these three.
     */
    @Override
    public final Set<DataType> getSupportedDataTypes() {
        return DATA_TYPES;
    }
}
