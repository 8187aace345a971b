/*
 * Holds the two choices that the pages write and run reads: the analysis type, which is null until
 * a radio button is chosen, and the report flag.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.wizard;

public class WizardData {

	private boolean generateReport;
	private AnalysisType analyisType;

	public boolean isGenerateReport() {
		return generateReport;
	}

	public void setGenerateReport(boolean generateReport) {
		this.generateReport = generateReport;
	}

	public AnalysisType getAnalyisType() {
		return analyisType;
	}

	public void setAnalyisType(AnalysisType analyisType) {
		this.analyisType = analyisType;
	}

}
