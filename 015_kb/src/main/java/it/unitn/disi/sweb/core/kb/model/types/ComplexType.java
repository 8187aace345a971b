package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.common.utils.annotationframework.IProxifiableObject;
import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ComplexTypeRestriction;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.utils.hibernate.ComplexTypesPersister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.annotations.Persister;

/**
 * A representation of a complex Type.
 */
@Entity
@Table(name = "complex_types", uniqueConstraints = @UniqueConstraint(columnNames = { "kb_id", "concept_id" }),
    indexes = @Index(name = "complex_types_dtype_index", columnList = "dtype"))
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Persister(impl = ComplexTypesPersister.class)
public class ComplexType extends AbstractKBEntity implements IProxifiableObject<ComplexType, Long>, IDescribedEntity<ComplexTypeDescription>
{
    // Language codes used by the description annotations on subtypes.
    public static final String LANG_CODE_EN = "en";
    public static final String LANG_CODE_IT = "it";

    // One complex type per concept within a knowledge base, enforced by the unique key on kb_id
    // and concept_id.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept concept;

    /**
     * The total complex type attribute definitions.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "complexType", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<AttributeDefinition> attributeDefinitions = new ArrayList<>(0);

    /**
     * Categories grouping attribute definitions of a complex type.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "complexType", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("sort_index")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<Category> categories = new ArrayList<>(0);

    /**
     * The identifying sets for a complex type.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "complexType", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<IdentifyingSet> identifyingSets = new ArrayList<>(0);

    /**
     * The restrictions having this complex type as value.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "value", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<ComplexTypeRestriction> complexTypeRestrictions = new ArrayList<>(0);

    /**
     * The descriptions of complexType, in different languages.
     */
    @OneToMany(mappedBy = "complexType", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @MapKey(name = "vocabulary")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private Map<Vocabulary, ComplexTypeDescription> descriptions = new HashMap<>(0);

    // Not saved. Holds the object set through setOriginal for the proxy framework and is lost on
    // reload.
    @Transient
    private ComplexType original;

    /**
     * Default constructor
     */
    public ComplexType()
    {
        super();
    }

    /**
     * Class constructor.
     * 
     * @param concept the concept to assign for this complex type.
     */
    public ComplexType(Concept concept)
    {
        super(concept.getBase());
        this.concept = concept;
    }

    public Concept getConcept()
    {
        return concept;
    }

    public void setConcept(Concept concept)
    {
        this.concept = concept;
    }

    @Override
    public Map<Vocabulary, ComplexTypeDescription> getDescriptions()
    {
        return descriptions;
    }

    // Returns null when no description exists for that vocabulary.
    @Override
    public ComplexTypeDescription getDescription(Vocabulary vocabulary)
    {
        return descriptions.get(vocabulary);
    }

    /**
     * Getter for the total list of attribute definitions belonging to this complex type.
     * 
     * @return the attribute definitions.
     */
    public List<AttributeDefinition> getAttributeDefinitions()
    {
        return attributeDefinitions;
    }

    /**
     * Getter for the list of categories belonging to this complex type.
     * 
     * @return the categories.
     */
    public List<Category> getCategories()
    {
        return categories;
    }

    /**
     * List of identifying sets: a collection of attribute definitions that uniquely define an entity with the specified complex type.
     * 
     * @return the identifying sets.
     */
    public List<IdentifyingSet> getIdentifyingSets()
    {
        return identifyingSets;
    }

    /**
     * The list of restrictions whose value is this complex type.
     * 
     * @return the list with complex type restrictions.
     */
    public List<ComplexTypeRestriction> getComplexTypeRestrictions()
    {
        return complexTypeRestrictions;
    }

    @Override
    public ComplexType getOriginal()
    {
        return original;
    }

    @Override
    public void setOriginal(ComplexType original)
    {
        this.original = original;
    }
}
