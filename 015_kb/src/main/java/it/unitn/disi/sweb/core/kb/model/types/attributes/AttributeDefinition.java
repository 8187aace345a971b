/*
 * Persistent base for an attribute of a complex type, linking it to its complex type, its category
 * and its name concept. All subclasses share one table and are told apart by the indexed dtype
 * column; the table allows at most one row per complex type and concept. The full constructor
 * takes the complex type and the superclass base from the given category, and the shorter
 * constructors fill in defaults such as a sort index at the end of the category. Identifying
 * attributes, value restrictions and per-vocabulary descriptions are owned through cascading,
 * orphan-removing collections, while identifying sets are only linked through a join table.
 * Subclasses state which data types they accept.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingAttribute;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ValueRestriction;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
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
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Base class of attribute definitions.
 */
@Entity
@Table(name = "complex_type_attributes",
		uniqueConstraints = { @UniqueConstraint(columnNames = { "complex_type_id", "concept_id" }) },
		indexes = { @Index(name = "complex_type_attributes_dtype_index", columnList = "dtype") })
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public abstract class AttributeDefinition extends AbstractKBEntity implements IDescribedEntity<AttributeDescription> {

	public static final DataType DEFAULT_TYPE = DataType.SSTRING;

	/**
	 * The complex type that defines this attribute.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "complex_type_id", nullable = false, foreignKey = @ForeignKey(name = "fk_complex_type_id"))
	@org.hibernate.annotations.ForeignKey(name = "fk_complex_type_id")
	private ComplexType complexType;

	/**
	 * The category this attribute belongs to.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "category_id", nullable = false, foreignKey = @ForeignKey(name = "fk_category_id"))
	@org.hibernate.annotations.ForeignKey(name = "fk_category_id")
	private Category category;

	/**
	 * The concept representing the name of the attribute.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
	@org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
	private Concept concept;

	/**
	 * The {@link DataType} of the values.
	 */
	@Column(nullable = false)
	@Type(type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType",
			parameters = { @Parameter(name = "enumClass",
					value = "it.unitn.disi.sweb.core.kb.model.types.attributes.DataType") })
	private DataType dataType;

	/**
	 * The <i>sort-index</i> of the parameter, used to specify the order of the attributes in the
	 * category.
	 */
	@Column(name = "sort_index", nullable = false)
	private Integer sortIndex = 0;

	/**
	 * Indicates if a set is allowed.
	 */
	@Column(name = "is_set", nullable = false)
	private Boolean isSet = true;

	/**
	 * Indicates whether the parameter may be deleted or not.
	 */
	@Column(name = "is_permanent", nullable = false)
	private Boolean isPermanent = false;

	/**
	 * Indicates whether a parameter should be included in an object or not.
	 */
	@Column(name = "presence", nullable = false)
	private Presence presence = Presence.MANDATORY;

	/**
	 * {@link IdentifyingAttribute} defined for this attribute.
	 */
	@OneToMany(mappedBy = "attributeDefinition", fetch = FetchType.LAZY, orphanRemoval = true,
			cascade = CascadeType.ALL)
	@OnDelete(action = OnDeleteAction.CASCADE)
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<IdentifyingAttribute> identifyingAttributes = new ArrayList<>(0);

	/**
	 * {@link IdentifyingSet} defined for this attribute.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "complex_type_identifying_set_attributes",
			joinColumns = { @JoinColumn(name = "attribute_definition_id") },
			inverseJoinColumns = { @JoinColumn(name = "identifying_set_id") })
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<IdentifyingSet> identifyingSets = new ArrayList<>(0);

	/**
	 * {@link ValueRestriction}.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "attributeDefinition", orphanRemoval = true,
			cascade = CascadeType.ALL)
	@OnDelete(action = OnDeleteAction.CASCADE)
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<ValueRestriction<?>> valueRestrictions = new ArrayList<>(0);

	/**
	 * Descriptions of the element.
	 */
	@OneToMany(mappedBy = "attributeDefinition", fetch = FetchType.LAZY, cascade = CascadeType.ALL,
			orphanRemoval = true)
	@OnDelete(action = OnDeleteAction.CASCADE)
	@MapKey(name = "vocabulary")
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private Map<Vocabulary, AttributeDescription> descriptions = new HashMap<>(0);

	// Leaves the relations and dataType null while the sort-index, set, permanence and presence
	// fields keep their initial values; complexType, category, concept and dataType map to
	// not-null columns, so they must be set before the entity is flushed.
	public AttributeDefinition() {
		super();
	}

	// Sets only the data type and leaves category, complex type and concept null; the type-fixing
	// constructors of the subclasses reach the base through this one.
	public AttributeDefinition(final DataType dataType) {
		super();

		this.dataType = dataType;
	}

	public AttributeDefinition(final Category category, final Concept concept, final DataType dataType) {
		// Places the attribute after the category's current definitions: a category already
		// holding 3 definitions gives sortIndex 3, so the indexes run 0, 1, 2, 3.
		this(category, concept, dataType, category.getAttributeDefinitions().size());
	}

	public AttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final int sortIndex) {
		// Uses the same defaults as the field initializers: a set is allowed, presence is
		// MANDATORY and the attribute is not permanent.
		this(category, concept, dataType, sortIndex, true, Presence.MANDATORY, false);
	}

	public AttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final int sortIndex, final boolean isSet, final Presence presence, final boolean isPermanent) {
		// category must not be null, because its base and its complex type are both read here.
		super(category.getBase());

		// Copying the complex type from the category keeps complex_type_id consistent with the
		// category at creation; the two setters below later change each field on its own.
		this.complexType = category.getComplexType();
		this.concept = concept;
		this.category = category;
		this.dataType = dataType;
		this.sortIndex = sortIndex;
		this.isSet = isSet;
		this.presence = presence;
		this.isPermanent = isPermanent;
	}

	// **********************************************************************
	// GETTERS AND SETTERS
	// **********************************************************************

	public Concept getConcept() {
		return concept;
	}

	public void setConcept(final Concept concept) {
		this.concept = concept;
	}

	@Override
	public Map<Vocabulary, AttributeDescription> getDescriptions() {
		// Returns the live map keyed by each description's vocabulary; an entry removed from it is
		// deleted through orphan removal, and the table allows one description per definition and
		// vocabulary.
		return descriptions;
	}

	@Override
	public AttributeDescription getDescription(final Vocabulary vocabulary) {
		// Returns null when no description is stored under that vocabulary.
		return this.descriptions.get(vocabulary);
	}

	public ComplexType getComplexType() {
		return complexType;
	}

	// Changes only the complex type; setCategory likewise leaves this field untouched, so moving a
	// definition means updating both.
	public void setComplexType(final ComplexType complexType) {
		this.complexType = complexType;
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(final Category category) {
		this.category = category;
	}

	public Boolean isPermanent() {
		return isPermanent;
	}

	// Takes a primitive, so null cannot be stored here, unlike setSet, which accepts a Boolean for
	// the not-null is_set column.
	public void setPermanent(final boolean isPermanent) {
		this.isPermanent = isPermanent;
	}

	public Boolean isSet() {
		return isSet;
	}

	public void setSet(final Boolean isSet) {
		this.isSet = isSet;
	}

	public Presence getPresence() {
		return presence;
	}

	public void setPresence(final Presence presence) {
		this.presence = presence;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(final int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(final DataType dataType) {
		this.dataType = dataType;
	}

	// Returns the live list: added entries are persisted through cascade, and a removed one is
	// deleted through orphan removal.
	public List<IdentifyingAttribute> getIdentifyingAttributes() {
		return identifyingAttributes;
	}

	public List<IdentifyingSet> getIdentifyingSets() {
		// Read-only view over the linked identifying sets, so add or remove on it throws
		// UnsupportedOperationException; no cascade is declared, so saving or deleting this
		// definition does not save or delete the sets themselves.
		return Collections.unmodifiableList(this.identifyingSets);
	}

	@SuppressWarnings("unchecked")
	public <T extends ValueRestriction<?>> List<T> getValueRestrictions() {
		// The cast is unchecked: the caller's T is not verified, and reading an element of another
		// restriction class through the result raises ClassCastException at that point.
		return (List<T>) valueRestrictions;
	}

	/**
	 * @return An unmodifiable set of supported {@link DataType}s.
	 */
	public abstract Set<DataType> getSupportedDataTypes();

}
