/*
 * Data item with one boolean flag that tells whether it is a collection.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface DataOutput extends DataItems {

	boolean isIsCollection();

	void setIsCollection(boolean value);

}
