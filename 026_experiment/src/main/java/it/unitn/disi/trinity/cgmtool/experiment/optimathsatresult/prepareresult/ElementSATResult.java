/*
 * Pairs one element or variable name with the value the solver assigned to it, both kept as raw
 * strings.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult;

public class ElementSATResult {

	private String elementName;
	private String truthValue;
	
	public String getElementName() {
		return elementName;
	}
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	public String getTruthValue() {
		return truthValue;
	}
	public void setTruthValue(String truthValue) {
		this.truthValue = truthValue;
	}	
}
