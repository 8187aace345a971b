package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * This model class represents the set of attributes of a Complex Type that uniquely identifies this type.
 */
@Entity
@Table(
		name = "complex_type_identifying_sets",
		uniqueConstraints = {
				@UniqueConstraint(
						columnNames = {"complex_type_id", "label"}
				)
		}
)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class IdentifyingSet extends AbstractKBEntity {

	/*
	 * Complex Type within which the identifying set is defined
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(
			name = "complex_type_id",
			nullable = false,
			foreignKey = @ForeignKey(name = "fk_complex_type_id")
	)
	@org.hibernate.annotations.ForeignKey(name = "fk_complex_type_id")
	private ComplexType complexType;

	/*
	 * Identification label for the identifying set
	 */
	@Column(
			name = "label",
			nullable = false
	)
	private String label;

	/*
	 * Pairs of identifying attributes and their weight
	 */
	@OneToMany(
			mappedBy = "identifyingSet",
			fetch = FetchType.LAZY,
			orphanRemoval = true,
			cascade = CascadeType.ALL
	)
	@OnDelete(action = OnDeleteAction.CASCADE)
	@OrderBy(value = "weight")
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<IdentifyingAttribute> attributes = new ArrayList<>(0);

	/*
	 * Collection of identifying attributes
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(
			name = "complex_type_identifying_set_attributes",
			joinColumns = @JoinColumn(name = "identifying_set_id"),
			inverseJoinColumns = @JoinColumn(name = "attribute_definition_id")
	)
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<AttributeDefinition> attributeDefinitions = new ArrayList<>(0);

	/**
	 * Constructor.
	 */
	public IdentifyingSet() {
		// No-argument constructor required by JPA. The complex type and label stay null.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param complexType The complex type to which the identifying set belongs.
	 * @param label A label that identifies the set.
	 */
	public IdentifyingSet(final ComplexType complexType, final String label) {
		// Takes its base from the complex type, so a null type throws NullPointerException. The
		// label must be unique within that complex type, per the unique constraint on
		// complex_type_id and label.
		super(complexType.getBase());
		this.complexType = complexType;
		this.label = label;
	}

	/**
	 * @return The complex type to which the identifying set belongs.
	 */
	public ComplexType getComplexType() {
		return this.complexType;
	}

	/**
	 * Defines the complex type to which the identifying set belongs.
	 *
	 * @param complexType The aforementioned type.
	 */
	public void setComplexType(final ComplexType complexType) {
		this.complexType = complexType;
	}

	/**
	 * @return The list of attributes (and their weight) that are a part of the set.
	 */
	public List<IdentifyingAttribute> getAttributes() {
		// Returns the live list, ordered by ascending weight when loaded. With cascade ALL and
		// orphanRemoval, added elements are persisted with the set and removed ones have their
		// rows deleted. Each added element also needs its identifyingSet set, because that field
		// owns the foreign key.
		return this.attributes;
	}

	/**
	 * @return An unmodifiable list of attribute definitions of attributes which identify the complex type.
	 */
	public List<AttributeDefinition> getAttributeDefinitions() {
		// Read-only view taken from getAttributes(), in their order, so it also lists the attributes
		// added in this session. Writes throw UnsupportedOperationException, so changes go through
		// IdentifyingAttribute.
		List<AttributeDefinition> definitions = new ArrayList<>(attributes.size());
		for (IdentifyingAttribute attribute : attributes) {
			definitions.add(attribute.getAttributeDefinition());
		}
		return Collections.unmodifiableList(definitions);
	}

	/**
	 * @return The name of the identifying set.
	 */
	public String getLabel() {
		return this.label;
	}

	/**
	 * Defines the label of the identifying set.
	 *
	 * @param label The label.
	 */
	public void setLabel(final String label) {
		// A new label must still be unique within the complex type, or the flush violates the
		// unique constraint.
		this.label = label;
	}

}
