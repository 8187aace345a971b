/*
 * Contract for an object that holds a value of type T and reports its DataType.
 */
package it.unitn.disi.sweb.core.eb.model;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

public interface IValue<T> {
    T getValue();

    void setValue(T value);

    DataType getDataType();
}
