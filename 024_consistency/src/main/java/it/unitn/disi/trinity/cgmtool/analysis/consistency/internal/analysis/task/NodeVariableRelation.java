/*
 * Pairs one constraint token with the named node whose constraint it came from, or null for a
 * global constraint; no equality is defined, so sets hold instances by identity.
 */
package it.unitn.disi.trinity.cgmtool.analysis.consistency.internal.analysis.task;

import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;

public class NodeVariableRelation {

	private CGMNamedNode variableOwner;
	private String variable;

	public CGMNamedNode getVariableOwner() {
		return variableOwner;
	}

	public void setVariableOwner(CGMNamedNode variableOwner) {
		this.variableOwner = variableOwner;
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}
}
