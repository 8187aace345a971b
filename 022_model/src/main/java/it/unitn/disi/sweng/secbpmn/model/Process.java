/*
 * Named node with a global flag and a list of Import entries, each of which can itself reference a
 * Process.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

import org.eclipse.emf.common.util.EList;

public interface Process extends GMTNamedNode, SecBpmnElement {

	boolean isGlobal();

	void setGlobal(boolean value);

	EList<Import> getImports();

}
