/*
 * Holds one element of a where clause: a nested query, a path or a plain term. Each constructor
 * sets one of them and leaves the other two null, but the setters can fill more than one
 * afterwards.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLWhereComponent {
	private EQLQuery eqlQuery = null;
	private EQLPath path = null;
	private String term = null;

	public EQLWhereComponent(EQLQuery eqlQuery) {
		this.eqlQuery = eqlQuery;
	}

	public EQLWhereComponent(EQLPath path) {
		this.path = path;
	}
	
	public EQLWhereComponent(String term) {
		this.term = term;
	}

	public EQLPath getPath() {
		return path;
	}

	public void setPath(EQLPath path) {
		this.path = path;
	}

	public void setEqlQuery(EQLQuery eqlQuery) {
		this.eqlQuery = eqlQuery;
	}

	public EQLQuery getEqlQuery() {
		return eqlQuery;
	}
	
	public void setTerm(String term) {
		this.term = term;
	}

	public String getTerm() {
		return term;
	}
}
