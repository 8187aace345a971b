package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;

import javax.persistence.Column;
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
 * This model class represents a Key/Index (an identifying attribute) of a structure type.
 */
@Entity
@Table(
		name = "complex_type_identifying_set_attributes",
		uniqueConstraints = {
				@UniqueConstraint(
						columnNames = {"identifying_set_id", "attribute_definition_id"}
				)
		}
)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class IdentifyingAttribute extends AbstractKBEntity {

	/*
	 * Identifying set to which the identifying attribute belongs
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(
			name = "identifying_set_id",
			nullable = false,
			foreignKey = @ForeignKey(name = "fk_identifying_set_id")
	)
	@org.hibernate.annotations.ForeignKey(name = "fk_identifying_set_id")
	private IdentifyingSet identifyingSet;

	/*
	 * Attribute definition of the attribute that represents the identifier
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(
			name = "attribute_definition_id",
			nullable = false,
			foreignKey = @ForeignKey(name = "fk_attribute_definition_id")
	)
	@org.hibernate.annotations.ForeignKey(name = "fk_attribute_definition_id")
	private AttributeDefinition attributeDefinition;

	/*
	 * Relevance of the identifying attribute with respect to the other identifying attributes that compose
	 * an identifying set coming from the same complex type
	 */
	@Column(
			name = "weight",
			nullable = false
	)
	private Float weight;

	/**
	 * Constructor.
	 */
	public IdentifyingAttribute() {
		// No-argument constructor required by JPA. It leaves both references and the weight null.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param identifyingSet Identifying set to which the identifying attribute belongs.
	 * @param attributeDefinition This references the definition of the attribute which identifies the complex type.
	 * @param weight The weight of the identifying attribute.
	 */
	public IdentifyingAttribute(final IdentifyingSet identifyingSet,
								final AttributeDefinition attributeDefinition,
								final float weight) {
		// Takes its base from the set, so a null set throws NullPointerException here. Each
		// instance is one row of complex_type_identifying_set_attributes, the same table
		// IdentifyingSet.attributeDefinitions joins through. The unique constraint allows an
		// attribute definition only once per set.
		super(identifyingSet.getBase());
		this.identifyingSet = identifyingSet;
		this.attributeDefinition = attributeDefinition;
		this.weight = weight;
	}

	/**
	 * @return The (parent) identifying set of the identifying attribute.
	 */
	public IdentifyingSet getIdentifyingSet() {
		return this.identifyingSet;
	}

	/**
	 * Defines the identifying set which the identifying attribute is a part of.
	 *
	 * @param identifyingSet The set chosen for this identifying attribute.
	 */
	public void setIdentifyingSet(final IdentifyingSet identifyingSet) {
		// This side owns the foreign key, because IdentifyingSet.attributes is mappedBy this
		// field. This value, not the set's list, decides the stored identifying_set_id.
		this.identifyingSet = identifyingSet;
	}

	/**
	 * @return The definition of the relation or property that is used to identify the complex type.
	 */
	public AttributeDefinition getAttributeDefinition() {
		return this.attributeDefinition;
	}

	/**
	 * Defines the definition of the relation or property that is used to identify the complex type.
	 *
	 * @param attributeDefinition The definition of the attribute.
	 */
	public void setAttributeDefinition(final AttributeDefinition attributeDefinition) {
		this.attributeDefinition = attributeDefinition;
	}

	/**
	 * @return The weight of the identifying attribute with respect to other attributes derived from the same
	 * complex type.
	 */
	public Float getWeight() {
		// Boxed, so an unset weight reads null. The column is non-null, so a row cannot be stored
		// without one. The parent set lists its attributes in ascending weight.
		return this.weight;
	}

	/**
	 * Defines the weight of the attribute with respect to other attributes derived from the same complex type.
	 *
	 * @param weight The weight of the attribute.
	 */
	public void setWeight(final float weight) {
		// Takes a primitive, so a null weight cannot be set through here.
		this.weight = weight;
	}

}
