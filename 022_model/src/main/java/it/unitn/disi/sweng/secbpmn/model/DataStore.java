/*
 * Data item with an int capacity and a separate isUnlimited flag beside it.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface DataStore extends DataItems {

	int getCapacity();

	void setCapacity(int value);

	boolean isIsUnlimited();

	void setIsUnlimited(boolean value);

}
