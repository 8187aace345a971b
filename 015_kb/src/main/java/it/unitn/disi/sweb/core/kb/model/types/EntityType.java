/*
 * Declares the knowledge-base schema of the entity type as a cached JPA entity. Its class and
 * field annotations carry the type's concept, two categories, seven attribute definitions and
 * their English and Italian descriptions. Only the domain list is mapped to tables. Every category
 * and attribute field is @Transient and is never assigned in this class, so each getter returns
 * whatever other code placed there, or null. Relational attributes restrict their values to
 * NameType, to EntityType itself, to MomentType or to DurationType.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.domains.Domain;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.Presence;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbCategory;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescription;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescriptions;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnConcepts;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnRelations;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * An entity is any object so important to be denoted with a name. For example, a person, a place or a document
 * (indicated by its title)
 */
@Entity(name = EntityType.REF)
@KbComplexType(name = EntityType.REF, concept = @KbConcept(label = "entity", ukId = 1))
@KbDescriptions({
        // There is one description per language, keyed by the codes "en" and "it". The English
        // text matches the class Javadoc, so a change to one should be copied to the other.
        @KbDescription(
                language = "en",
                name = "Entity",
                description = "An entity is any object so important to be denoted with a name. For example, a person," +
                        " a place or a document (indicated by its title)"
        )
        ,
        @KbDescription(
                language = "it",
                name = "Entità",
                description = "Un'entità è un oggetto così importante da essere definto attraverso un nome. Ad " +
                        "esempio una persona, un luogo o un documento"
        )
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EntityType extends ComplexType {
    // The same constant is used as the JPA entity name and as the @KbComplexType name. Renaming it
    // therefore changes the name used in JPQL queries as well as the type's name in the knowledge
    // base.
    public static final String REF = "EntityType";

    // Each attribute below names its category through @Ref with one of these two constants. The
    // "general" value and its concept (ukId 87900) are also declared in MetadataType.
    public static final String REF_CAT_GENERAL = "general";
    // Only the start, end and duration attributes refer to this category.
    public static final String REF_CAT_TEMPORAL = "temporal";

    // Each value is used once as the name of an @KbAttributeDefinition below. The name, start and
    // end values equal those declared in NameType and MomentType.
    public static final String REF_ATTR_NAME = "name";
    public static final String REF_ATTR_DESC = "description";
    public static final String REF_ATTR_CLASS = "class";
    // This is the only attribute name containing a space. Like all seven names here, it equals the
    // concept label of its attribute.
    public static final String REF_ATTR_PARTOF = "part of";
    public static final String REF_ATTR_START = "start";
    public static final String REF_ATTR_END = "end";
    public static final String REF_ATTR_DURATION = "duration";

    /*
     * Domains to which the complex type belongs to
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
            name = "domain_complex_types",
            joinColumns = @JoinColumn(name = "complex_type_id"),
            inverseJoinColumns = @JoinColumn(name = "domain_id")
    )
    private List<Domain> domains = new ArrayList<>(0);

    /*
     * Categories
     */
    @KbCategory(
            name = EntityType.REF_CAT_GENERAL,
            concept = @KbConcept(label = "general", ukId = 87900L)
    )
    @Order(value = 1)
    @Transient
    private Category generalCategory;

    // The temporal category is ordered second, after general. Attribute @Order values restart
    // inside each category, so start, end and duration are numbered 1 to 3, while the general
    // attributes run from 1 to 4.
    @KbCategory(
            name = EntityType.REF_CAT_TEMPORAL,
            concept = @KbConcept(label = "temporal", ukId = 98100L)
    )
    @Order(value = 2)
    @Transient
    private Category temporalCategory;

    /*
     * Attributes : Relations
     */
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_NAME,
            category = @Ref(EntityType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "name", ukId = 2L),
            set = true,
            presence = Presence.STRICTLY_MANDATORY
    )
    @KbRestrictionOnRelations(
            values = NameType.class,
            defaultValue = NameType.class
    )
    @KbDescriptions({
            // The name attribute is STRICTLY_MANDATORY and marked set = true. Its values are
            // restricted to NameType, whose own name attribute reuses concept ukId 2 and these
            // same two descriptions.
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
    private RelationalAttributeDefinition nameDefinition;

    /*
     * Attributes : Concept Attributes
     */
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_CLASS,
            category = @Ref(EntityType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "class", ukId = 43482L),
            presence = Presence.STRICTLY_MANDATORY
    )
    @KbDescriptions({
            // The class attribute holds a concept rather than a value or a relation. Both its
            // allowed values and its default point at the entity concept with ukId 1, the same
            // concept that the class-level @KbComplexType uses.
            @KbDescription(
                    language = "en",
                    name = "Class",
                    description = "The class of the entity"
            ),
            @KbDescription(
                    language = "it",
                    name = "Classe",
                    description = "La classe che definisce l'entità"
            )
    })
    @KbRestrictionOnConcepts(
            values = @KbConcept(label = "entity", ukId = 1),
            defaultValue = @KbConcept(label = "entity", ukId = 1)
    )
    @Order(2)
    private ConceptAttributeDefinition classDefinition;

    /*
     * Attributes : String Attributes
     */
    @Transient
    @KbDataType(DataType.SSTRING)
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_DESC,
            category = @Ref(EntityType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "description", ukId = 3L),
            set = true,
            presence = Presence.SUGGESTED
    )
    @KbDescriptions({
            // Description is the only attribute here typed directly with @KbDataType (SSTRING).
            // The other attributes take their value kind from a relation or concept restriction.
            @KbDescription(
                    language = "en",
                    name = "Description",
                    description = "The description of the entity"
            ),
            @KbDescription(
                    language = "it",
                    name = "Descrizione",
                    description = "La descrizione dell'entità"
            )
    })
    @Order(3)
    private StringAttributeDefinition descriptionDefinition;

    /*
     * Attributes: Relationship
     */
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_PARTOF,
            category = @Ref(EntityType.REF_CAT_GENERAL),
            concept = @KbConcept(label = "part of", ukId = 22L),
            presence = Presence.SUGGESTED
    )
    @KbRestrictionOnRelations(
            values = EntityType.class,
            defaultValue = EntityType.class
    )
    @KbDescriptions({
            // Part of restricts its values to EntityType itself, so one entity can point to
            // another, for example a location to the administrative division containing it. Its
            // presence is SUGGESTED.
            @KbDescription(
                    language = "en",
                    name = "Part of",
                    description = "Defines the connection from the part to the whole, e.g. locations to their " +
                            "administrative division"),
            @KbDescription(
                    language = "it",
                    name = "Parte di",
                    description = "Definisce la connessione di un'entità che è parte di un'altra entità"
            )
    })
    @Order(4)
    private RelationalAttributeDefinition partOfDefinition;

    /*
     * Attributes: Temporal
     */
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_START,
            category = @Ref(EntityType.REF_CAT_TEMPORAL),
            concept = @KbConcept(label = "start", ukId = 81324L),
            presence = Presence.MANDATORY
    )
    @KbRestrictionOnRelations(
            values = MomentType.class,
            defaultValue = MomentType.class
    )
    @KbDescriptions({
            // Start and end reuse the concepts of MomentType's start and end attributes (ukIds
            // 81324 and 81330). Here, however, they are relations restricted to MomentType
            // instances rather than plain dates.
            @KbDescription(
                    language = "en",
                    name = "Start",
                    description = "The moment in time an entity started to exist"
            ),
            @KbDescription(
                    language = "it",
                    name = "Inizio",
                    description = "Il momento che definisce l'inizio dell'esistenza di un'entità"
            )
    })
    @Order(1)
    private RelationalAttributeDefinition startDefinition;

    // All three temporal attributes are MANDATORY, whereas name and class use STRICTLY_MANDATORY.
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_END,
            category = @Ref(EntityType.REF_CAT_TEMPORAL),
            concept = @KbConcept(label = "end", ukId = 81330L),
            presence = Presence.MANDATORY
    )
    @KbRestrictionOnRelations(
            values = MomentType.class,
            defaultValue = MomentType.class
    )
    @KbDescriptions({
            @KbDescription(
                    language = "en",
                    name = "End",
                    description = "The moment in time an entity ceased to exist"
            ),
            @KbDescription(
                    language = "it",
                    name = "Fine",
                    description = "Il momento che definisce la fine dell'esistenza di un'entità"
            )
    })
    @Order(2)
    private RelationalAttributeDefinition endDefinition;

    // Duration is a separate relation restricted to DurationType. This class derives nothing from
    // start and end.
    @Transient
    @KbAttributeDefinition(
            name = EntityType.REF_ATTR_DURATION,
            category = @Ref(EntityType.REF_CAT_TEMPORAL),
            concept = @KbConcept(label = "duration", ukId = 80582L),
            presence = Presence.MANDATORY
    )
    @KbRestrictionOnRelations(
            values = DurationType.class,
            defaultValue = DurationType.class
    )
    @KbDescriptions({
            @KbDescription(
                    language = "en",
                    name = "Duration",
                    description = "The duration of existence of an entity"
            ),
            @KbDescription(
                    language = "it",
                    name = "Durata",
                    description = "La durata dell'esistenza di un'entità"
            )
    })
    @Order(3)
    private RelationalAttributeDefinition durationDefinition;

    /**
     * Constructor.
     */
    public EntityType() {
        // This is the no-argument constructor JPA needs to instantiate loaded rows. It leaves
        // every transient field null and the domain list empty.
        super();
    }

    /**
     * Constructor.
     *
     * @param concept The concept.
     */
    public EntityType(final Concept concept) {
        // Passes the concept to ComplexType. The fields start in the same state as with the
        // no-argument constructor.
        super(concept);
    }

    /**
     * @return the domains
     */
    public List<Domain> getDomains() {
        // Returns the live mapped list, not a copy. On a managed entity, adding or removing
        // domains here changes the domain_complex_types rows at flush. Because the mapping is
        // lazy, the list is loaded on first access.
        return this.domains;
    }

    /**
     * @return the generalCategory
     */
    public Category getGeneralCategory() {
        // Returns null unless other code has set the field, since the field is @Transient and
        // never assigned in this class.
        return this.generalCategory;
    }

    /**
     * @return the temporalCategory
     */
    public Category getTemporalCategory() {
        return this.temporalCategory;
    }

    /**
     * @return the nameDefinition
     */
    public RelationalAttributeDefinition getNameDefinition() {
        // Like the other definition getters, this reads a transient field that JPA neither loads
        // nor saves. An instance freshly loaded from the database therefore returns null here.
        return this.nameDefinition;
    }

    /**
     * @return the classDefinition
     */
    public ConceptAttributeDefinition getClassDefinition() {
        return this.classDefinition;
    }

    /**
     * @return the descriptionDefinition
     */
    public StringAttributeDefinition getDescriptionDefinition() {
        return this.descriptionDefinition;
    }

    /**
     * @return the partOfDefinition
     */
    public RelationalAttributeDefinition getPartOfDefinition() {
        return this.partOfDefinition;
    }

    /**
     * @return the startDefinition
     */
    public RelationalAttributeDefinition getStartDefinition() {
        return this.startDefinition;
    }

    /**
     * @return the endDefinition
     */
    public RelationalAttributeDefinition getEndDefinition() {
        return this.endDefinition;
    }

    /**
     * @return the durationDefinition
     */
    public RelationalAttributeDefinition getDurationDefinition() {
        return this.durationDefinition;
    }

}
