/*
 * Stores one language-specific name and optional description text for a Domain, one row per domain
 * and vocabulary pair in domain_descriptions. This class owns the link through domain_id, and
 * Domain's descriptions map reads it back keyed by vocabulary.
 */
package it.unitn.disi.sweb.core.kb.model.domains;

import it.unitn.disi.sweb.core.kb.model.Description;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The descriptions of domains, in different languages.
 */
@Entity
@Table(name = "domain_descriptions", uniqueConstraints = @UniqueConstraint(columnNames = { "domain_id", "vocabulary_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class DomainDescription extends Description
{
    // domain_id is not nullable, so the domain must be set before saving. The constructors only
    // set this field and do not put the description into the domain's map; the caller does that to
    // see it without reloading.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "domain_id", nullable = false, foreignKey = @ForeignKey(name = "fk_domain_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_domain_id")
    private Domain domain;

    public DomainDescription()
    {
        super();
    }

    public DomainDescription(Vocabulary vocabulary, Domain domain, String name)
    {
        // Delegates with null description text, leaving only the name.
        this(vocabulary, domain, name, null);
    }

    public DomainDescription(Vocabulary vocabulary, Domain domain, String name, String description)
    {
        super(vocabulary, name, description);

        this.domain = domain;
    }

    // Returns the owning Domain through the shared interface type.
    @Override
    public IDescribedEntity<DomainDescription> getDescribedEntity()
    {
        return domain;
    }

    public Domain getDomain()
    {
        return domain;
    }

    public void setDomain(Domain domain)
    {
        this.domain = domain;
    }
}
