/*
 * Holds one entry of an unsat-core extraction result: the names of the diagram elements it
 * affects, a label, a description, and a flag telling whether those elements can be highlighted.
 * It is a plain mutable bean, and the list is stored and returned by reference.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult;

import java.util.ArrayList;

public class CGMElementUNSATCoreExtractionResult{
	
	private ArrayList<String> affectedElementNameList;
	private String resultLabel;
	private boolean isHighlightable;
	private String resultDescription;
	
	public ArrayList<String> getAffectedElementNameList() {
		return affectedElementNameList;
	}
	public void setAffectedElementNameList(
			ArrayList<String> affectedElementNameList) {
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
