/*
 * Plain mutable holder for one result of extracting an unsatisfiable core over diagram elements:
 * the names of the affected elements, a label, a description and whether the result can be
 * highlighted.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import java.util.ArrayList;

public class CGMElementUNSATCoreExtractionResult {

	private ArrayList<String> affectedElementNameList;
	private String           resultLabel;
	private boolean          isHighlightable;
	private String           resultDescription;

	public ArrayList<String> getAffectedElementNameList() {
		return affectedElementNameList;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through the getter; null is kept as given.
	 */
	public void setAffectedElementNameList(ArrayList<String> affectedElementNameList) {
		this.affectedElementNameList = affectedElementNameList;
	}

	public String getResultLabel() {
		return resultLabel;
	}

	public void setResultLabel(String resultLabel) {
		this.resultLabel = resultLabel;
	}

	public boolean isHighlightable() {
		return isHighlightable;
	}

	public void setHighlightable(boolean isHighlightable) {
		this.isHighlightable = isHighlightable;
	}

	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) {
		this.resultDescription = resultDescription;
	}

}
