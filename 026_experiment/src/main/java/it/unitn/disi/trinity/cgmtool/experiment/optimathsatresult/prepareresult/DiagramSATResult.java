/*
 * Carries the outcome of one solver run on a CGM diagram: the diagram with its satisfaction flags,
 * the verdict as a DiagramSATValues constant, an image exporter for the diagram, and the error
 * text returned by the solver. Every field is a plain settable property and stays null until set.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class DiagramSATResult {
	
	private CGMDiagram diagram;
	private DiagramSATValues satValue;
	private ImageExporter diagramImage;
	private String optimathsatReturnedCurrentError;
	
	public CGMDiagram getDiagram() {
		return diagram;
	}
	public void setDiagram(CGMDiagram diagram) {
		this.diagram = diagram;
	}
	public DiagramSATValues getSatValue() {
		return satValue;
	}
	public void setSatValue(DiagramSATValues diagramSAT) {
		this.satValue = diagramSAT;
	}
	public ImageExporter getDiagramImage() {
		return diagramImage;
	}
	public void setDiagramImage(ImageExporter image) {
		this.diagramImage = image;
	}
	public String getOptimathsatReturnedCurrentError() {
		return optimathsatReturnedCurrentError;
	}
	public void setOptimathsatReturnedCurrentError(
			String optimathsatReturnedCurrentError) {
		this.optimathsatReturnedCurrentError = optimathsatReturnedCurrentError;
	}
	
}
