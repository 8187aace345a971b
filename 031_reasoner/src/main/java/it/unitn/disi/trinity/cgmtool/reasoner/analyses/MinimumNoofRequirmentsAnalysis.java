/*
 * Runs the minimum-requirements analysis on the CGM diagram in the active editor. It follows the
 * same steps as the maximum variant: check the editor at construction, then encode with the
 * minimum-requirements SMT2 encoder, run OptiMathSAT, and read back and display the result. It
 * then adds the encoding time and can produce a report. The two classes differ only in the encoder
 * they build and in how an interrupted solver run is reported.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.analyses;

import com.itextpdf.text.DocumentException;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.result.AnalysisResultData;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.ShowAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.report.GenerateReport;
import it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat.RunOptiMathSATOverEncodedModel;
import it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder.CGMModelEncoderResult;
import it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder.EncodeModelToSMT2FormulaForMinimumReqAnalysis;

import java.io.FileNotFoundException;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class MinimumNoofRequirmentsAnalysis 
{
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private final CGMDiagram diagram;

	/**
	 * A null workbench, no active window or editor, or an active editor that does not adapt to
	 * CGMDiagram each throws a RuntimeException. So a successfully built instance always started
	 * from a CGM editor.
	 */
	public MinimumNoofRequirmentsAnalysis(IWorkbench workbench) 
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

	public AnalysisResultData runAnalysis (boolean generateReport)
	{
		//create encoded smt2 file
		EncodeModelToSMT2FormulaForMinimumReqAnalysis encodeModelToSMT2Formula= new EncodeModelToSMT2FormulaForMinimumReqAnalysis(workbench);
		// The encoder result is kept so its total encoding time can be attached to the analysis
		// result after the solver step.
		CGMModelEncoderResult cgmModelEncoderResult = encodeModelToSMT2Formula.createEncodedFile();

		RunOptiMathSATOverEncodedModel runOptimathsat = new RunOptiMathSATOverEncodedModel(workbench);
		try 
		{
			runOptimathsat.runOptimathSat();
		} 
		catch (InterruptedException e) 
		{
			// An interrupted solver run only prints this message; the method still builds and
			// shows whatever result the reader produces.
			System.err.println("Could not run the solver");
		}


		ShowAnalysisResult analsysisResult = new ShowAnalysisResult(workbench);
		AnalysisResultData analysisResultData = analsysisResult.createAndDisplayAnalysisResult();
		// The encoding time is the only timing this method fills in; the other timing fields come
		// from the result reader, if it sets them.
		analysisResultData.setEncodingTime(cgmModelEncoderResult.getTotalEncodingTime());
		
		if(analysisResultData  != null && generateReport)
		{
			GenerateReport report = new GenerateReport(workbench, analysisResultData);
			try 
			{
				// Report errors are printed and swallowed, so a failed report still returns the
				// analysis data to the caller.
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

		// The caller uses getDiagram() on this value to decide whether results are displayed.
		return analysisResultData;
	}
}
