/*
 * Attribute definition whose values are geometries: every constructor fixes the data type to
 * GEOMETRY, and getSupportedDataTypes reports only that type. It extends AttributeDefinition
 * directly, so the inherited setDataType stores any type without checking it against that set.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class GeometryAttributeDefinition extends AttributeDefinition {

	private static final long serialVersionUID = 7583649334170380464L;

	public static final DataType DEFAULT_TYPE = DataType.GEOMETRY;

	public static final Set<DataType> DATA_TYPES = Collections.unmodifiableSet(
			new HashSet<>(Arrays.asList(GeometryAttributeDefinition.DEFAULT_TYPE)));

	@Override
	public Set<DataType> getSupportedDataTypes() {
		return GeometryAttributeDefinition.DATA_TYPES;
	}

	public GeometryAttributeDefinition() {
		super(GeometryAttributeDefinition.DEFAULT_TYPE);
	}

	/**
	 * namePrimitive becomes the attribute's name concept, and the sort index is the category's
	 * current definition count.
	 */
	public GeometryAttributeDefinition(final Category category, final Concept namePrimitive) {
		super(category, namePrimitive, GeometryAttributeDefinition.DEFAULT_TYPE);
	}

}
