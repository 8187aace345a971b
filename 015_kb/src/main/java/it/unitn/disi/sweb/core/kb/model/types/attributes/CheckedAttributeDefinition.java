/*
 * Adds a data-type check to attribute definitions. Every constructor that takes a data type, and
 * setDataType, test that type against the subclass's getSupportedDataTypes and throw
 * IllegalArgumentException when it is not in the set; null fails as well. In the constructors the
 * check runs after the superclass has stored the value, so a failing constructor yields no object.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;

import javax.persistence.MappedSuperclass;

/**
 * Defines a {@link DataType}-constrained {@link AttributeDefinition}.
 */
@MappedSuperclass
public abstract class CheckedAttributeDefinition extends AttributeDefinition {

	/**
	 * Runs no check; dataType stays null until it is set.
	 */
	public CheckedAttributeDefinition() {
		super();
	}

	public CheckedAttributeDefinition(final DataType dataType) {
		super(dataType);

		checkDataType(dataType);
	}

	public CheckedAttributeDefinition(final Category category, final Concept concept, final DataType dataType) {
		super(category, concept, dataType);
		checkDataType(dataType);
	}

	public CheckedAttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final int sortIndex) {
		super(category, concept, dataType, sortIndex);
		checkDataType(dataType);
	}

	public CheckedAttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final int sortIndex,
			final boolean isSet, final Presence presence, final boolean isPermanent) {
		super(category, concept, dataType, sortIndex, isSet, presence, isPermanent);
		checkDataType(dataType);
	}

	/**
	 * A check throwing an {@link IllegalArgumentException} is made.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public void setDataType(final DataType dataType) {
		super.setDataType(checkDataType(dataType));
	}

	/**
	 * Returns its argument unchanged so setDataType can check and store in one expression; because
	 * the constructors call getSupportedDataTypes before subclass instance fields are set, that
	 * method must not depend on them.
	 */
	private DataType checkDataType(final DataType dataType) {
		if (getSupportedDataTypes().contains(dataType)) {
			return dataType;
		} else {
			throw new IllegalArgumentException(
					"Data type not supported (expected " + this.getSupportedDataTypes().toString() + ", was "
							+ dataType + ")");
		}
	}

}
