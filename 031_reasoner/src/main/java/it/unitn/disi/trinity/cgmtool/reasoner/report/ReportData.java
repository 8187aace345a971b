/*
 * Mutable holder for a diagram, its image exporter and a reasoning result, each null until set.
 * Because ReasoningResult's members are static, the instance stored here holds no values of its
 * own.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class ReportData {
	private CGMDiagram diagram;
	private ImageExporter diagramImage;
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
