/*
 * Runs the maximum-requirements analysis on the CGM diagram open in the active editor. The
 * constructor only checks that such an editor exists. runAnalysis then does four steps in order:
 * it encodes the model with the max-requirements SMT2 encoder, runs OptiMathSAT, builds and shows
 * the result, and can also write a report. Each helper is given only the workbench. The returned
 * result carries the encoder's total encoding time.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.analyses;

import com.itextpdf.text.DocumentException;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.result.AnalysisResultData;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.ShowAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.report.GenerateReport;
import it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat.RunOptiMathSATOverEncodedModel;
import it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder.CGMModelEncoderResult;
import it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder.EncodeModelToSMT2FormulaForMaxRequriements;

import java.io.FileNotFoundException;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class MaximumNoofequirementsAnalysis {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private final CGMDiagram diagram;

	/**
	 * Construction is the precondition check for a run. A null workbench, no active window, no
	 * active editor, or an editor that cannot adapt to CGMDiagram each throws a RuntimeException
	 * before any solver work starts.
	 */
	public MaximumNoofequirementsAnalysis(IWorkbench workbench) 
	{
		if (workbench == null) 
		{
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;


		if (workbench.getActiveWorkbenchWindow() != null && 
				workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null) 
		{
			this.activeEditor =  workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			// The Eclipse adapter lookup decides whether the active editor holds a CGM model; an
			// editor of another kind returns null here.
			this.diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);
			if (diagram == null) 
			{
				throw new RuntimeException("Diagram can not be null: may be invalid active editor");
			}
		} 
		else 
		{
			throw new RuntimeException("Invalid workbench");
		}
	}

	/**
	 * generateReport only controls the report step; the result data is returned either way.
	 */
	public AnalysisResultData runAnalysis (boolean generateReport)
	{
		EncodeModelToSMT2FormulaForMaxRequriements encodeModelToSMT2Formula= new EncodeModelToSMT2FormulaForMaxRequriements(workbench);
		CGMModelEncoderResult cgmModelEncoderResult = encodeModelToSMT2Formula.createEncodedFile();
		
		RunOptiMathSATOverEncodedModel runOptimathsat = new RunOptiMathSATOverEncodedModel(workbench);
		try {
			// If the solver wait is interrupted, the stack trace is printed and execution still
			// goes on to read and show results.
			runOptimathsat.runOptimathSat();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}


		ShowAnalysisResult analsysisResult = new ShowAnalysisResult(workbench);
		AnalysisResultData analysisResultData = analsysisResult.createAndDisplayAnalysisResult();
		// Only the encoding time is set here, copied from the encoder result that was captured
		// before the solver ran.
		analysisResultData.setEncodingTime(cgmModelEncoderResult.getTotalEncodingTime());
		
		if(analysisResultData  != null && generateReport)
		{
			GenerateReport report = new GenerateReport(workbench, analysisResultData);
			try 
			{
				// File-not-found and document errors from the report are printed and do not stop
				// the result from being returned.
				report.reasoningReport();
			} 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
			} 
			catch (DocumentException e) 
			{
				e.printStackTrace();
			}
		}

		return analysisResultData;
	}
}
