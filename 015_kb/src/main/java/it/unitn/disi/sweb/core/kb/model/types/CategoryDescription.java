/*
 * Stores one language-specific name and optional description text for a Category, one row per
 * category and vocabulary pair in complex_type_category_descriptions. The category_id column here
 * owns the link that Category's descriptions map reads back, keyed by vocabulary.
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
 * The descriptions of categories, in different languages.
 */
@Entity
@Table(name = "complex_type_category_descriptions", uniqueConstraints = @UniqueConstraint(columnNames = { "category_id", "vocabulary_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class CategoryDescription extends Description
{
    // category_id is not nullable, so the category must be set before saving. The constructors
    // only set this field and leave putting the description into Category's descriptions map to
    // the caller.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "category_id", nullable = false, foreignKey = @ForeignKey(name = "fk_category_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_category_id")
    private Category category;

    public CategoryDescription()
    {
        super();
    }

    public CategoryDescription(Vocabulary vocabulary, Category category, String name)
    {
        // Delegates with null description text, so only the name is set.
        this(vocabulary, category, name, null);
    }

    public CategoryDescription(Vocabulary vocabulary, Category category, String name, String description)
    {
        super(vocabulary, name, description);
        this.category = category;
    }

    // Returns the owning Category through the shared interface type, the same object that
    // getCategory returns.
    @Override
    public IDescribedEntity<CategoryDescription> getDescribedEntity()
    {
        return category;
    }

    public Category getCategory()
    {
        return category;
    }

    public void setCategory(Category category)
    {
        this.category = category;
    }
}
