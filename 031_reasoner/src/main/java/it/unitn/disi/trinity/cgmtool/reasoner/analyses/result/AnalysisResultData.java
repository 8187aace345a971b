/*
 * Mutable holder for the output of one analysis run: the diagram, an exported image of it, and
 * three timings. The analysis classes fill in the encoding time, and the dialog and report
 * generator read the values back.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.analyses.result;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

/**
 * 
 * Data for the analysis results
 * 
 *
 */
public class AnalysisResultData 
{
	private CGMDiagram diagram;
	private ImageExporter diagramImage;
	/**
	 * Set from the encoder's total encoding time, in whatever unit that encoder reports.
	 */
	private long encodingTime;
	/**
	 * Solver time is held as a String, unlike the two long timings.
	 */
	private String optiMathSATReasoingTime;
	private long parsingResultTime;
	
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
	public long getEncodingTime() {
		return encodingTime;
	}
	public void setEncodingTime(long encodingTime) {
		this.encodingTime = encodingTime;
	}
	public String getOptiMathSATReasoingTime() {
		return optiMathSATReasoingTime;
	}
	public void setOptiMathSATReasoingTime(String optiMathSATReasoingTime) {
		this.optiMathSATReasoingTime = optiMathSATReasoingTime;
	}
	public long getParsingResultTime() {
		return parsingResultTime;
	}
	public void setParsingResultTime(long parsingResultTime) {
		this.parsingResultTime = parsingResultTime;
	}
	

}
