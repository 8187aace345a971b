/*
 * Holds one solver outcome for a diagram: the diagram, its verdict, an image exporter and, for an
 * error verdict, the error text. The accessors only store and return their fields, with no checks
 * or copies.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class DiagramSATResult {

  /**
   * The CGMDiagram of the result.
   */
  private CGMDiagram diagram;

  /**
   * Diagram Satisfaction Value: sat, unsat, error or timeout
   */
  private DiagramSATValues satValue;
  
  private ImageExporter diagramImage;
  
  /**
   * PrepareSATModelResult fills this only for the error verdict, with the whole parsed error line;
   * for any other verdict it stays null.
   */
  private String optimathsatReturnedCurrentError;

  /**
   * Returns the CGMDiagram.
   */
  public CGMDiagram getDiagram() {
    return diagram;
  }

  /**
   * Sets the CGMDiagram.
   */
  public void setDiagram(CGMDiagram diagram) {
    this.diagram = diagram;
  }

  public DiagramSATValues getSatValue() {
    return satValue;
  }

  public void setSatValue(DiagramSATValues satValue) {
    this.satValue = satValue;
  }

  public ImageExporter getDiagramImage() {
    return diagramImage;
  }

  public void setDiagramImage(ImageExporter diagramImage) {
    this.diagramImage = diagramImage;
  }

  public String getOptimathsatReturnedCurrentError() {
    return optimathsatReturnedCurrentError;
  }

  public void setOptimathsatReturnedCurrentError(String optimathsatReturnedCurrentError) {
    this.optimathsatReturnedCurrentError = optimathsatReturnedCurrentError;
  }
  

}
