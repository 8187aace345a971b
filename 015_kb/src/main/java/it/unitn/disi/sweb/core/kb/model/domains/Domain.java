/*
 * Maps a knowledge-base domain to the domains table. Each Domain row points to one Concept and
 * links to any number of EntityType rows through the domain_complex_types join table. It also owns
 * its DomainDescription rows, kept in a map keyed by their vocabulary field. DomainDescription
 * holds the domain_id column, so a description is stored from that side and read back into this
 * map when the domain is loaded. The constructor taking a Concept passes that concept's base to
 * the inherited entity state before storing the concept.
 */
package it.unitn.disi.sweb.core.kb.model.domains;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * The kb_id and concept_id pair must be unique, so the database rejects a second Domain for the
 * same concept in the same knowledge base when it is flushed.
 */
@Entity
@Table(name = "domains", uniqueConstraints = @UniqueConstraint(columnNames = { "kb_id", "concept_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Domain extends AbstractKBEntity implements IDescribedEntity<DomainDescription>
{
    // concept_id is not nullable, so a Domain built with the no-argument constructor must get a
    // concept through setConcept before it is saved.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept concept;

    /**
     * Associated entity types based on this domain.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "domain_complex_types",
        joinColumns = @JoinColumn(name = "domain_id", foreignKey = @ForeignKey(name = "fk_domain_complex_types_domain_id")),
        inverseJoinColumns = @JoinColumn(name = "complex_type_id", foreignKey = @ForeignKey(name = "fk_domain_complex_types_complex_type_id")),
        uniqueConstraints = @UniqueConstraint(columnNames = { "domain_id", "complex_type_id" }))
    @org.hibernate.annotations.ForeignKey(name = "fk_domain_complex_types_domain_id", inverseName = "fk_domain_complex_types_complex_type_id")
    @OnDeleteCascade
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<EntityType> entityTypes = new ArrayList<>(0);

    /**
     * The descriptions of domain, in different languages.
     */
    @OneToMany(mappedBy = "domain", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @MapKey(name = "vocabulary")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private Map<Vocabulary, DomainDescription> descriptions = new HashMap<>(0);

    // Needed by JPA to instantiate loaded rows; it leaves concept unset.
    public Domain()
    {
        super();
    }

    // Throws NullPointerException when concept is null, because getBase is called on it before
    // anything is assigned.
    public Domain(Concept concept)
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

    // Returns the mapped list itself, so adding or removing types here changes only the join table
    // rows on the next flush; with no cascade set, the EntityType entities are not saved or
    // deleted through this list.
    public List<EntityType> getEntityTypes()
    {
        return entityTypes;
    }

    // Returns the mapped map itself: a description put here is saved with the domain through the
    // cascade, and one taken out is deleted because of orphanRemoval.
    @Override
    public Map<Vocabulary, DomainDescription> getDescriptions()
    {
        return descriptions;
    }

    // Returns null when no description exists for the given vocabulary.
    @Override
    public DomainDescription getDescription(Vocabulary vocabulary)
    {
        return descriptions.get(vocabulary);
    }

    // Wraps the inherited text, so a parent string X becomes Domain [X].
    @Override
    public String toString()
    {
        return "Domain [" + super.toString() + "]";
    }
}
