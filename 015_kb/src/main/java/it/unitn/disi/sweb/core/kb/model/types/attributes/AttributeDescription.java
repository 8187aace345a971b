/*
 * Persistent description of an attribute definition in one vocabulary, built from a vocabulary,
 * the definition, a name and an optional text handed to the shared Description base. Each row
 * points to its definition through a not-null foreign key, and the table allows one description
 * per definition and vocabulary, which matches the vocabulary-keyed map on the definition side.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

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
 * Descriptions of an attribute definition.
 */
@Entity
@Table(name = "complex_type_attribute_descriptions",
		uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_definition_id", "vocabulary_id" })
		})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AttributeDescription extends Description {

	/**
	 * The attribute definition where this description applies.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "attribute_definition_id", nullable = false,
			foreignKey = @ForeignKey(name = "fk_attribute_definition_id"))
	@org.hibernate.annotations.ForeignKey(name = "fk_attribute_definition_id")
	private AttributeDefinition attributeDefinition;

	public AttributeDescription() {
		super();
	}

	public AttributeDescription(final Vocabulary vocabulary, final AttributeDefinition attributeDefinition,
			final String name) {
		// Delegates with a null description, so only the name is set.
		this(vocabulary, attributeDefinition, name, null);
	}

	public AttributeDescription(final Vocabulary vocabulary, final AttributeDefinition attributeDefinition,
			final String name, final String description) {
		super(vocabulary, name, description);

		// Sets only this side of the link; the definition's map is mapped by this field, so the
		// row is stored with this definition's id, but this constructor does not put the
		// description into that in-memory map.
		this.attributeDefinition = attributeDefinition;
	}

	@Override
	public IDescribedEntity<AttributeDescription> getDescribedEntity() {
		// Returns the owning definition as the described entity, so code written against
		// IDescribedEntity reaches the definition; it is null until a definition is set.
		return attributeDefinition;
	}

	// **********************************************************************
	// GETTERS AND SETTERS
	// **********************************************************************

	public AttributeDefinition getAttributeDefinition() {
		return attributeDefinition;
	}

	public void setAttributeDefinition(final AttributeDefinition attributeDefinition) {
		this.attributeDefinition = attributeDefinition;
	}

}
