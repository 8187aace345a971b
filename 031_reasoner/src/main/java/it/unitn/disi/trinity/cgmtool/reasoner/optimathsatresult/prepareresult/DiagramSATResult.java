/*
 * Mutable holder that pairs a diagram with its satisfiability verdict, an exported image of it and
 * the error text returned by the solver.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class DiagramSATResult {

	private CGMDiagram diagram;
	/**
	 * One of sat, unsat, error or timeout, and null until set.
	 */
	private DiagramSATValues satValue;
	private ImageExporter diagramImage;
	/**
	 * Null until set; nothing here ties it to satValue being error.
	 */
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
