/*
 * Flow node contract for activities, with a compensation flag, one loop characteristic, int start
 * and completion quantities, and a list of boundary events.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Activity extends FlowNode {

	boolean isIsForCompensation();

	void setIsForCompensation(boolean value);

	LoopCharacteristic getLoopCharacteristic();

	void setLoopCharacteristic(LoopCharacteristic value);

	int getStartQuantity();

	void setStartQuantity(int value);

	int getCompletitionQuantity();

	void setCompletitionQuantity(int value);

	EList<BoundaryEvent> getBoundaryEventRefs();

}
