/*
 * Declares the metadata complex type as a cached JPA entity. Its annotations describe one category
 * and three attributes: time and provenance are typed COMPLEX_TYPE, and veracity is a FLOAT
 * quantity. As in EntityType, the category and attribute fields are @Transient and never assigned
 * here, so the getters return what other code put in them, or null. Unlike EntityType, this class
 * has no class-level descriptions, no domain list and English-only attribute descriptions.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbCategory;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescription;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescriptions;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Provides additional (meta)data: time, veracity and provenance.
 */
@Entity(name = MetadataType.REF)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@KbComplexType(name = MetadataType.REF, concept = @KbConcept(label = "metadata", ukId = 45663))
public class MetadataType extends ComplexType {
    public static final String REF = "MetadataType";

    public static final String REF_ATTR_TIME = "time";
    public static final String REF_ATTR_VERACITY = "veracity";
    public static final String REF_ATTR_PROVENANCE = "provenance";

    /**
     * This is the same string as EntityType's general category, with the same concept, ukId 87900.
     */
    public static final String REF_CAT_GENERAL = "general";

    /*
     * Categories
     */
    @KbCategory(
            name = MetadataType.REF_CAT_GENERAL,
            concept = @KbConcept(label = "general", ukId = 87900L)
    )
    @Order(value = 1)
    @Transient
    private Category generalCategory;

    /*
     * Attributes: Relations
     */
    @Transient
    @KbAttributeDefinition(
            name = MetadataType.REF_ATTR_TIME,
            category = @Ref(MetadataType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "time", ukId = 81346L),
            set = true
    )
    @KbDataType(DataType.COMPLEX_TYPE)
    @KbDescriptions(
            value = @KbDescription(
                    name = "Time",
                    description = "Time",
                    language = "en"
            )
    )
    @Order(value = 2)
    private RelationalAttributeDefinition timeDefinition;

    /*
     * Attributes: Numerical
     */
    @Transient
    @KbAttributeDefinition(
            name = MetadataType.REF_ATTR_VERACITY,
            category = @Ref(MetadataType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "veracity", ukId = 26929L)
    )
    @KbDataType(DataType.FLOAT)
    @KbDescriptions(
            value = @KbDescription(
                    name = "Veracity",
                    description = "Veracity",
                    language = "en"
            )
    )
    @Order(value = 3)
    private QuantitativeAttributeDefinition veracityDefinition;

    /*
     * Attributes: Relations
     */
    @Transient
    @KbAttributeDefinition(
            name = MetadataType.REF_ATTR_PROVENANCE,
            category = @Ref(MetadataType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "provenance", ukId = 45897L)
    )
    @KbDataType(DataType.COMPLEX_TYPE)
    @KbDescriptions(
            value = @KbDescription(
                    name = "Provenance",
                    description = "Provenance",
                    language = "en"
            )
    )
    @Order(value = 4)
    private RelationalAttributeDefinition provenanceDefinition;

    /**
     * Constructor.
     */
    public MetadataType() {
        // No-argument constructor, as JPA requires for loading rows. All transient fields stay
        // null.
        super();
    }

    /**
     * Constructor.
     *
     * @param concept The concept.
     */
    public MetadataType(final Concept concept) {
        // Passes the concept to ComplexType and leaves the transient fields null.
        super(concept);
    }

    /**
     * @return the 'general' category
     */
    public Category getGeneralCategory() {
        return this.generalCategory;
    }

    /**
     * @return The time attribute definition.
     */
    public RelationalAttributeDefinition getTimeDefinition() {
        // Time is typed COMPLEX_TYPE but has no @KbRestrictionOnRelations, so this class fixes no
        // target type for it.
        return this.timeDefinition;
    }

    /**
     * @return The veracity attribute definition.
     */
    public QuantitativeAttributeDefinition getVeracityDefinition() {
        // Veracity is typed FLOAT. No range is declared for it in this class.
        return this.veracityDefinition;
    }

    /**
     * @return The provenance attribute definition.
     */
    public RelationalAttributeDefinition getProvenanceDefinition() {
        // Like time, provenance is typed COMPLEX_TYPE and has no restriction on relations. The
        // getter returns null unless other code set the field.
        return this.provenanceDefinition;
    }

}
