/*
 * Declares the complex type for durations through framework annotations. The class-level
 * annotations give the type's name, tie it to the duration concept and add English and Italian
 * descriptions. Each annotated field describes one attribute definition with LONG values in the
 * category referenced as general, with its own concept, descriptions and position. Both fields are
 * Transient, so JPA stores no column for them, and the getters only return what has been assigned.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescription;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescriptions;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * A duration type representation.
 */
@Entity
@KbComplexType(name = DurationType.REF, concept = @KbConcept(label = "duration", ukId = 80582))
@KbDescriptions(
    {
        // The language codes come from ComplexType constants, so the type and its attributes use
        // the same en and it codes.
        @KbDescription(language = ComplexType.LANG_CODE_EN, name = "Duration", description = "Codifies a duration in time"),
        @KbDescription(language = ComplexType.LANG_CODE_IT, name = "Durata", description = "Definisce la durata nel tempo")
    })
public class DurationType extends StructuredType
{
    // Used as the name in KbComplexType; changing it changes the name under which the type is
    // declared.
    public final static String REF = "DurationType";

    // The attribute names used by the KbAttributeDefinition annotations below.
    public final static String REF_ATTR_MIN = "minimum";

    public final static String REF_ATTR_MAX = "maximum";

    // Minimum attribute: LONG values, in the category referenced as general, listed first through
    // Order(1).
    @Transient
    @KbDataType(DataType.LONG)
    @KbAttributeDefinition(
        name = REF_ATTR_MIN,
        category = @Ref("general"),
        concept = @KbConcept(label = "minimum", ukId = 73141))
    @KbDescriptions(
        {
            @KbDescription(language = ComplexType.LANG_CODE_EN, name = "Minimum", description = "The smallest quantity"),
            @KbDescription(language = ComplexType.LANG_CODE_IT, name = "Minima", description = "La durata minima")
        })
    @Order(1)
    private QuantitativeAttributeDefinition minimumDefinition;

    // Maximum attribute, listed second through Order(2); otherwise declared like the minimum.
    @Transient
    @KbDataType(DataType.LONG)
    @KbAttributeDefinition(
        name = REF_ATTR_MAX,
        category = @Ref("general"),
        concept = @KbConcept(label = "maximum", ukId = 73238))
    @KbDescriptions(
        {
            @KbDescription(language = ComplexType.LANG_CODE_EN, name = "Maximum", description = "The largest quantity"),
            @KbDescription(language = ComplexType.LANG_CODE_IT, name = "Massima", description = "La durata massima")
        })
    @Order(2)
    private QuantitativeAttributeDefinition maximumDefinition;

    // Returns null unless something has assigned the field, since this class never sets it.
    public QuantitativeAttributeDefinition getMinimumDefinition()
    {
        return minimumDefinition;
    }

    public QuantitativeAttributeDefinition getMaximumDefinition()
    {
        return maximumDefinition;
    }
}
