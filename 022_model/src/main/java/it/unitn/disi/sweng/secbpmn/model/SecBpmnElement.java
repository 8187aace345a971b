/*
 * GMT element base that gives the types extending it two free-text string properties,
 * documentation and description.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTElement;

public interface SecBpmnElement extends GMTElement {

	String getDocumentation();

	void setDocumentation(String value);

	String getDescription();

	void setDescription(String value);

}
