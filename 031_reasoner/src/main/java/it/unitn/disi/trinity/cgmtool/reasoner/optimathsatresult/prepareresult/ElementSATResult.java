package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

/**
 * One name/value pair read from solver output. For the sat and unsat markers, the name is the
 * constant name and the value is "false"; for the error marker the value is the solver's error line.
 */
public class ElementSATResult {

	private String elementName;
	private String truthValue;

	/**
	 * Get the name of the diagram element
	 *
	 * @return the name of the diagram element
	 */
	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	/**
	 * Get the result of satisfiability information for the current diagram element, T the element
	 * is satisfied or F indicating element unsatisfiability
	 *
	 * @return T if the single diagram element is satisfied, otherwise F.
	 */
	public String getTruthValue() {
		return truthValue;
	}

	public void setTruthValue(String truthValue) {
		this.truthValue = truthValue;
	}

}
