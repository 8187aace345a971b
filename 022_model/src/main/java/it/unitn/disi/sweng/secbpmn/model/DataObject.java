/*
 * Data item with a collection flag and a free-text data state string.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface DataObject extends DataItems {

	boolean isIsCollection();

	void setIsCollection(boolean value);

	String getDataState();

	void setDataState(String value);

}
