/*
 * Wraps the components of a where clause, storing and returning the caller's list as given,
 * without a copy.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;

public class EQLWhereClause {
	private List<EQLWhereComponent> wComponents;
	
	public EQLWhereClause(List<EQLWhereComponent> wComponents) {
		this.wComponents = wComponents;
	}

	public List<EQLWhereComponent> getComponents() {
		return wComponents;
	}
	
}
