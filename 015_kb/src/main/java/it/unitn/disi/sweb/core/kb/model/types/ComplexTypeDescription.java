/*
 * Stores one language-specific name and optional description text for a ComplexType, one row per
 * complex type and vocabulary pair in complex_type_descriptions. The complex_type_id column here
 * owns the link, and ComplexType's descriptions map reads it back keyed by vocabulary.
 */
package it.unitn.disi.sweb.core.kb.model.types;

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
 * The descriptions of complex types, in different languages.
 */
@Entity
@Table(name = "complex_type_descriptions", uniqueConstraints = @UniqueConstraint(columnNames = { "complex_type_id", "vocabulary_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ComplexTypeDescription extends Description
{
    // complex_type_id is not nullable, so the owning complex type must be set before the
    // description is saved.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_type_id", nullable = false, foreignKey = @ForeignKey(name = "fk_complex_type_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_complex_type_id")
    private ComplexType complexType;

    public ComplexTypeDescription()
    {
        super();
    }

    public ComplexTypeDescription(Vocabulary vocabulary, ComplexType complexType, String name)
    {
        // Delegates with null description text, so only the name is set.
        this(vocabulary, complexType, name, null);
    }

    public ComplexTypeDescription(Vocabulary vocabulary, ComplexType complexType, String name, String description)
    {
        // Only sets the back-reference; the caller must still put this description into the
        // complex type's descriptions map to see it there before a reload.
        super(vocabulary, name, description);
        this.complexType = complexType;
    }

    // Returns the owning ComplexType through the shared interface type, the same object that
    // getComplexType returns.
    @Override
    public IDescribedEntity<ComplexTypeDescription> getDescribedEntity()
    {
        return complexType;
    }

    public ComplexType getComplexType()
    {
        return complexType;
    }

    public void setComplexType(ComplexType complexType)
    {
        this.complexType = complexType;
    }
}
