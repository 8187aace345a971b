/*
 * Declares the name type, a cached StructuredType entity that EntityType's name relation points
 * to. It holds a single NLSTRING attribute marked set = true. Its concept (ukId 2) and both
 * descriptions equal those of EntityType's name attribute, so one concept appears both as the
 * relation on the entity and as the string inside this type. The attribute field is @Transient and
 * never assigned here.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The entity name, stored as an NLSTRING.
 */
@Entity(name = NameType.REF)
@KbComplexType(name = NameType.REF, concept = @KbConcept(label = "name", ukId = 2))
@KbDescriptions({
        @KbDescription(
                language = "en",
                name = "Name",
                description = "The name by which an entity is known"
        ),
        @KbDescription(
                language = "it",
                name = "Nome",
                description = "Il nome per il quale un'entità è conosciuta"
        )
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class NameType extends StructuredType {
    // Used as both the JPA entity name and the knowledge-base type name.
    public static final String REF = "NameType";

    // Same string as EntityType.REF_ATTR_NAME, and equal to the concept label of the attribute
    // below.
    public static final String REF_ATTR_NAME = "name";

    /**
     * Constructor.
     */
    public NameType() {
        // No-argument constructor, as JPA requires. The name definition stays null.
        super();
    }

    /**
     * Constructor.
     *
     * @param concept The concept.
     */
    public NameType(final Concept concept) {
        // Passes the concept to StructuredType and leaves the transient field null.
        super(concept);
    }

    /*
     * Attributes: Strings
     */
    @Transient
    @KbDataType(DataType.NLSTRING)
    @KbAttributeDefinition(
            name = NameType.REF_ATTR_NAME,
            category = @Ref("general"),
            concept = @KbConcept(label = "name", ukId = 2L),
            set = true
    )
    @KbDescriptions({
            // The text is identical to the class-level descriptions and to EntityType's name
            // attribute, so editing one copy without the others makes them differ.
            @KbDescription(
                    language = "en",
                    name = "Name",
                    description = "The name by which an entity is known"
            ),
            @KbDescription(
                    language = "it",
                    name = "Nome",
                    description = "Il nome per il quale un'entità è conosciuta"
            )
    })
    @Order(1)
    private StringAttributeDefinition nameDefinition;

    /**
     * @return The definition of the (multi-language) name attribute.
     */
    public StringAttributeDefinition getNameDefinition() {
        // Returns null unless other code set the field, because JPA neither loads nor saves it.
        return this.nameDefinition;
    }

}
