/*
 * EMF object that pairs a float frequency value with a FrequencyPeriod such as HOURS.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.ecore.EObject;

public interface Frequency extends EObject {

	float getFrequencyValue();

	void setFrequencyValue(float value);

	FrequencyPeriod getFrequencyPeriod();

	void setFrequencyPeriod(FrequencyPeriod value);

}
