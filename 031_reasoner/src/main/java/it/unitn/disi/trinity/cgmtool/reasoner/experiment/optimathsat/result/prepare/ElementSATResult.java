package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

/**
 * One parsed line of the solver model: an element name and its truth value, both kept as raw
 * strings.
 */
public class ElementSATResult {

  /**
   * The name of the element.
   */
  private String elementName;

  /**
   * The truth value assigned to the element.
   */
  private String truthValue;

  /**
   * Returns the element name.
   */
  public String getElementName() {
    return elementName;
  }

  /**
   * Sets the element name.
   */
  public void setElementName(String elementName) {
    this.elementName = elementName;
  }

  /**
   * Returns the truth value.
   */
  public String getTruthValue() {
    return truthValue;
  }

  /**
   * Sets the truth value.
   */
  public void setTruthValue(String truthValue) {
    this.truthValue = truthValue;
  }

}
