/*
 * Plain mutable holder: each field stays null until its setter runs, and setters store the given
 * object as is, with no checks, so a reader gets whatever was last set, null included.
 */
package it.unitn.disi.trinity.cgmtool.experiment.report;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

/**
 * Data used to build a report: the diagram, its image and the reasoning result.
 */
public class ReportData {
	
	private CGMDiagram diagram;

	private ImageExporter diagramImage;

	/**
	 * Carries the solver run's time, total cost and per-variable costs, all kept as strings.
	 */
	private ReasoningResult reasoningResult;

	public CGMDiagram getDiagram() {
		return diagram;
	}

	public void setDiagram(CGMDiagram diagram) {
		this.diagram = diagram;
	}

	public ImageExporter getDiagramImage() {
		return diagramImage;
	}

	public void setDiagramImage(ImageExporter diagramImage) {
		this.diagramImage = diagramImage;
	}

	public ReasoningResult getReasoningResult() {
		return reasoningResult;
	}

	public void setReasoningResult(ReasoningResult reasoningResult) {
		this.reasoningResult = reasoningResult;
	}
	
	
}
