/*
 * Persists a group of attribute definitions inside one ComplexType, ordered among its sibling
 * categories by sortIndex. A category refers to one complex type and one concept, owns the
 * AttributeDefinition rows that point back to it, and owns one CategoryDescription per Vocabulary.
 * ComplexType loads its categories ordered by sort_index, and compareTo gives the same ascending
 * order for in-memory sorting.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Category of a complex type, grouping its attribute definitions.
 */
@Entity
@Table(name = "complex_type_categories", uniqueConstraints = @UniqueConstraint(columnNames = { "complex_type_id", "concept_id" }))
public class Category extends AbstractKBEntity implements Serializable, Comparable<Category>, IDescribedEntity<CategoryDescription>
{
    // Not nullable and with no setter, so the owning type is fixed by the constructor; the table
    // allows only one category per concept within a complex type.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_type_id", nullable = false, foreignKey = @ForeignKey(name = "fk_complex_type_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_complex_type_id")
    private ComplexType complexType;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept concept;

    // Position among the complex type's categories; objects built with the no-argument constructor
    // keep the default 0.
    @Column(name = "sort_index", nullable = false)
    private Integer sortIndex = 0;

    // Loaded in ascending sort_index order of the definitions; removing a definition from this
    // list deletes its row on flush because of orphanRemoval.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "category", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @OrderBy("sort_index")
    private List<AttributeDefinition> attributeDefinitions = new ArrayList<>(0);

    /**
     * The descriptions of category, in different languages.
     */
    @OneToMany(mappedBy = "category", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @MapKey(name = "vocabulary")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private Map<Vocabulary, CategoryDescription> descriptions = new HashMap<>(0);

    /**
     * Default constructor
     */
    public Category()
    {
        super();
    }

    // Places the category after the existing ones: with three categories already in the list, the
    // new one gets sort index 3. The constructor does not add itself to that list, so the caller
    // must add it before building the next one, or both get the same index.
    public Category(ComplexType complexType, Concept concept)
    {
        this(complexType, concept, complexType.getCategories().size());
    }

    public Category(ComplexType complexType, Concept concept, Integer sortIndex)
    {
        super(complexType.getBase());
        this.complexType = complexType;
        this.concept = concept;
        this.sortIndex = sortIndex;
    }

    public List<AttributeDefinition> getAttributeDefinitions()
    {
        return attributeDefinitions;
    }

    @Override
    public Map<Vocabulary, CategoryDescription> getDescriptions()
    {
        return descriptions;
    }

    @Override
    public CategoryDescription getDescription(Vocabulary vocabulary)
    {
        return descriptions.get(vocabulary);
    }

    public Concept getConcept()
    {
        return concept;
    }

    public void setConcept(Concept concept)
    {
        this.concept = concept;
    }

    public ComplexType getComplexType()
    {
        return complexType;
    }

    public Integer getSortIndex()
    {
        return sortIndex;
    }

    // Takes a primitive int, so this setter can never store null, unlike the three-argument
    // constructor, which accepts an Integer.
    public void setSortIndex(int sortIndex)
    {
        this.sortIndex = sortIndex;
    }

    @Override
    public int compareTo(Category o)
    {
        // Orders by ascending sortIndex: index 2 compared with index 5 gives -3, so the first
        // sorts earlier, and equal indexes give 0.
        return this.getSortIndex() - o.getSortIndex();
    }
}
