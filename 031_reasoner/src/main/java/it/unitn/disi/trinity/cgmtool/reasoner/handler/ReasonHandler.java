/*
 * Runs the reasoning command on the CGM diagram in the active editor, from checks on the model
 * through to showing the solver's verdict. It stops early if no editor is open or the diagram is
 * empty. If the diagram is not a scenario, it offers to run the ReadyToReasonHandler and then
 * ends. Otherwise it asks for optimization objectives, runs a consistency analysis, calls
 * Reasoner.prepareAndDisplaySMTResult and passes the DiagramSATResult to one of three private
 * display methods. execute sets the fields that those methods read: workbench, diagramSATResult
 * and the analysis objects.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.handler;

import it.unitn.disi.trinity.cgmtool.analysis.consistency.analysis.ConsistencyAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.AnalysisResultsManager;
import it.unitn.disi.trinity.cgmtool.analysis.result.ui.dialog.AnalysisDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.readytoreason.handler.ReadyToReasonHandler;
import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.framework.ReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.msgbox.GenerateScenarioDialogBox;
import it.unitn.disi.trinity.cgmtool.reasoner.msgbox.OptimizationObjectivesDialog;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.reasoner.Reasoner;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasonerResultsManager;
import it.unitn.disi.trinity.cgmtool.reasoner.result.ui.dialog.ORAnalysisDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Reasoner handler, it generates an output result file with the Optimathsat
 * Reasoner Tool. 
 * 
 */
public class ReasonHandler extends AbstractHandler {

	private IEditorPart activeEditor;
	private IWorkbench workbench;
	private CGMDiagram diagram;
	/**
	 * Result of the latest reasoner run, set in execute before any show method runs; the show
	 * methods cast it to ReasoningSATResult or UNSATCoreExtractionSATResult.
	 */
	private DiagramSATResult diagramSATResult;

	/**
	 * Kept as fields so that showConsistencyAnalysisResult can use the analysis name and results
	 * after execute's consistency check.
	 */
	private IAnalysis consistencyAnalysis;
	private IAnalysisEngine consistencyAnalysisEngine;
	private IAnalysisResult consistencyResult;
	
	/**
	 * Shared by showReasoningResult and showErrorResult, so each call overwrites what the other
	 * stored.
	 */
	private IORReasonerResult reaonerAnalysis;
	private IORAnalysisEngine reaonerResultEngine;
	private IORAnalysisResult reasonerResult;
	
	private IORReasonerResult unsatCoreExtractionResult;
	private IORAnalysisEngine unsatCoreExtractionResultEngine;
	private IORAnalysisResult unsatCoreResult;	
	
    /**
     * Return code from GenerateScenarioDialogBox.open() that means the user agreed to generate the
     * scenario.
     */
    private static final int OK = 0;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		
		
		// The editor and diagram come from the workbench's active page; diagram is null when there
		// is no active editor.
		this.workbench = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		this.diagram = this.activeEditor != null ? this.activeEditor.getAdapter(CGMDiagram.class) : null;
		
		try {
			 
			
			// Check if there is any editor visible
			IEditorPart editor= HandlerUtil.getActiveEditor(event) ;
			// HandlerUtil.getActiveEditor returns null when no editor is active, and the command
			// then ends with an error dialog before the diagram is used.
			if(editor == null){
				MessageDialog.openError(
					HandlerUtil.getActiveShell(event),
					Messages.getMessage(Messages.noActiveEditorErrorDialogTitle),
					Messages.getMessage(Messages.noActiveEditorErrorDialogText)
				);
				return null;
			}
			
			// A diagram with no elements gives the reasoner nothing to work on, so a warning box
			// is shown and the command ends.
			if(this.diagram.getElements().isEmpty()){
		        MessageBox dialog = new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(), SWT.OK | SWT.ICON_WARNING);
		        dialog.setText("Error");
		        dialog.setMessage("No CGM Diagram found!");
		        dialog.open();			 
				return null;
			}
			
			if (!this.diagram.isScenario()) { // Inform the user that  ScenarioGenerator has to be run first, and offer the user the opportunity to run the ScenarioGenerator
				GenerateScenarioDialogBox generateSCDialog= new 
						GenerateScenarioDialogBox(HandlerUtil.getActiveShell(event));
				
				int x= generateSCDialog.open();
			
				// ReadyToReasonHandler runs with the same event only on OK. Either way this
				// command returns, so reasoning needs a second invocation once the scenario
				// exists.
				if (x== OK) {
					ReadyToReasonHandler generateScenarioModel= new ReadyToReasonHandler(); 
					generateScenarioModel.execute(event);			
				}
				
	    		
	    		return null;
	        }else{//there is a scenario			        	
	    		//Ask for the optimization objectives
				OptimizationObjectivesDialog objectiveDialog = new OptimizationObjectivesDialog(this.activeEditor, this.diagram);
	    		// open() blocks until the dialog closes; getReturnCode then shows whether the user
	    		// cancelled, and on cancel nothing further runs.
	    		objectiveDialog.open();
	    		if (objectiveDialog.getReturnCode() == OptimizationObjectivesDialog.CANCEL) {
	    			return null;		
	    		}		    	
          	
			
				this.consistencyAnalysis = ConsistencyAnalysis.createNewAnalysis(this.diagram);
				this.consistencyAnalysisEngine = AnalysisEngineFactory.getNewEngine();
				this.consistencyAnalysisEngine.setAnalysis(this.consistencyAnalysis);
				// The consistency engine gets a minimum task time of 200. The sat and unsat-core
				// result engines use 500, and the error result engine uses 200.
				this.consistencyAnalysisEngine.setTaskMinimunTime(200);
		
				// check the consistency of the model considered.
				AnalysisDialog dialog = new AnalysisDialog(HandlerUtil.getActiveShell(event), 
						"Consistency", "Consistency", true);
				// openAnalysis runs the engine inside the dialog and returns its result.
				// Completion type OK, ERROR or WARNING selects a branch below; any other type
				// falls through to the final return null.
				this.consistencyResult = dialog.openAnalysis(this.consistencyAnalysisEngine);
	    		
      
				
				if(consistencyResult.getCompletionType() == IAnalysisResult.AnalysisCompletionType.OK){
					// situation with no problems. The model in fieri to get the scenario is consistent 
					//prepare the result
					Reasoner reasoner = new Reasoner(this.workbench);
					// Reasoner exceptions are caught locally only in this branch; in the ERROR and
					// WARNING branches they reach the outer catch.
					try {
						diagramSATResult = reasoner.prepareAndDisplaySMTResult(); 
						if(diagramSATResult != null){
							// The diagram carried by the result replaces the field. A null diagram
							// from it skips the display step.
							this.diagram = diagramSATResult.getDiagram();
						}
					} catch (Exception e) {
						diagramSATResult = null;
						e.printStackTrace();
						System.err.println("Error in SMT2 File, could not get data to display result");
					}
					//build the OR Analysis Result
					if(this.diagram != null && diagramSATResult!= null){
						// The solver verdict decides the view: sat shows the reasoning result,
						// unsat shows the core extraction and error shows the error result; any
						// other value shows nothing.
						if(diagramSATResult.getSatValue() == DiagramSATValues.sat){
							showReasoningResult(event);
							return null;
							
						}else if(diagramSATResult.getSatValue() == DiagramSATValues.unsat){
							showUnsatCoreExtractionResult(event);
							return null;
								
						}else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
							showErrorResult(event);
							return null;							
						}
					}
					return null;
				}else if(consistencyResult.getCompletionType() == IAnalysisResult.AnalysisCompletionType.ERROR){
					 // openQuestion returns true when the user chooses to reason despite
					 // consistency errors. Otherwise the consistency findings are shown instead.
					 boolean ok = MessageDialog.openQuestion(HandlerUtil.getActiveShell(event), "Error",  Messages.getMessage(Messages.MissingConsistencyPrerequisite_error));
					 if(ok){
						 //perform reasoning
						 Reasoner reasoner = new Reasoner(this.workbench);
						 diagramSATResult = reasoner.prepareAndDisplaySMTResult();
						 if(diagramSATResult != null){
							 this.diagram = diagramSATResult.getDiagram();								
						 }
						 if(this.diagram != null && diagramSATResult != null){
					 		if(diagramSATResult.getSatValue() == DiagramSATValues.sat){
								showReasoningResult(event);
								return null;
							}else if(diagramSATResult.getSatValue() == DiagramSATValues.unsat){
								showUnsatCoreExtractionResult(event);
								return null;									
							}else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
								showErrorResult(event);
								return null;								
							}
						 }
						 return null;
					 }else{
						 showConsistencyAnalysisResult();
						 return null;						 
					 }
					 
										
				}else if(consistencyResult.getCompletionType() == IAnalysisResult.AnalysisCompletionType.WARNING){
					// Same flow as the ERROR branch but with the warning message; declining
					// returns the null from showConsistencyAnalysisResult.
					boolean ok = MessageDialog.openQuestion(HandlerUtil.getActiveShell(event), "Warning",  Messages.getMessage(Messages.MissingConsistencyPrerequisite_warning));
					 if(ok){
						 //perform reasoning
						 Reasoner reasoner = new Reasoner(this.workbench);
						 diagramSATResult = reasoner.prepareAndDisplaySMTResult();
						 if(diagramSATResult != null){
							 this.diagram = diagramSATResult.getDiagram();								
						 }
						 if(this.diagram != null && diagramSATResult != null){
					 		if(diagramSATResult.getSatValue() == DiagramSATValues.sat){
								showReasoningResult(event);
								return null;
							}else if(diagramSATResult.getSatValue() == DiagramSATValues.unsat){
								showUnsatCoreExtractionResult(event);
								return null;									
							}else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
								showErrorResult(event);
								return null;								
							}
						 }
						 return null;
					 }else{
						 return showConsistencyAnalysisResult();
						 
					 }
	     		 	      	    		 
				}
					
				return null;
	        }			
						
		} catch (Exception e) {
			// Any exception from dialogs, scenario generation or the ERROR and WARNING reasoner
			// calls is printed here, and the command returns null without telling the user.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Shows the consistency analysis result in the analysis view.
	 */
	private Object showConsistencyAnalysisResult() {
		
    		// Results stored earlier under this analysis name are removed first, so the new
    		// results replace them instead of sitting beside them.
    		AnalysisResultsManager.getManager().removeAnalysisReusltByAnalysisName(this.consistencyAnalysis.getAnalysisName());
    		AnalysisResultsManager.getManager().addAnalysisReuslts(this.consistencyResult.getResults());
    		//open the view
    		AnalysisResultsManager.getManager().showAnalyisisView();     
		return null;
	}

	private void showReasoningResult(ExecutionEvent event) {
		// The cast expects a ReasoningSATResult; any other subtype throws ClassCastException,
		// which reaches the outer catch in execute.
		this.reaonerAnalysis = ReasonerResult.createNewReasonerResult((ReasoningSATResult) this.diagramSATResult);
		this.reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		this.reaonerResultEngine.setAnalysis(this.reaonerAnalysis);
		this.reaonerResultEngine.setTaskMinimunTime(500);
	
		// show the reasoning Result		
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), 
				"Reasoning on the model", "Reasoning on the model", true);
		this.reasonerResult = reasonerDialog.openAnalysis(this.reaonerResultEngine);
		// The manager is updated and the view opened only for a non-null result; any earlier entry
		// with the same analysis name is removed first.
		if(reasonerResult != null){
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(this.reaonerAnalysis.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(this.reasonerResult.getResults());
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
		// The SAT information box appears whether or not the result view was updated.
		MessageDialog.openInformation(HandlerUtil.getActiveShell(event), "SAT Model", Messages.getMessage(Messages.sat_model));
	}

	private void showUnsatCoreExtractionResult(ExecutionEvent event) {
		// an unsat reasoning result without extraction (the user declined it) has no core to show
		if (!(this.diagramSATResult instanceof UNSATCoreExtractionSATResult)) {
			return;
		}
		//perform extraction of unsat core and show result
		this.unsatCoreExtractionResult = ReasonerResult.createNewUNSATCoreExtractionResult((UNSATCoreExtractionSATResult) this.diagramSATResult);
		this.unsatCoreExtractionResultEngine = ORAnalysisEngineFactory.getNewEngine();
		this.unsatCoreExtractionResultEngine.setAnalysis(this.unsatCoreExtractionResult);
		this.unsatCoreExtractionResultEngine.setTaskMinimunTime(500);
		ORAnalysisDialog analysisDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), 
											"UNSATCore Extraction", "UNSATCore Extraction", true);
		this.unsatCoreResult = analysisDialog.openAnalysis(this.unsatCoreExtractionResultEngine);
		// As with the reasoning result, a null result leaves the manager and the view untouched.
		if(unsatCoreResult != null){
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(this.unsatCoreExtractionResult.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(this.unsatCoreResult.getResults());
			ReasonerResultsManager.getManager().showUNSatCoreExtractionResultReasultView();
		}
	}

	private void showErrorResult(ExecutionEvent event) {
		// The error variant of the factory also reads the result as a ReasoningSATResult and
		// reuses the reasoner analysis fields.
		this.reaonerAnalysis = ReasonerResult.createNewErrorResult((ReasoningSATResult) this.diagramSATResult);
		this.reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		this.reaonerResultEngine.setAnalysis(this.reaonerAnalysis);
		this.reaonerResultEngine.setTaskMinimunTime(200);
		// show the reasoning Result
		
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), 
																"Reasoning on the model", "Reasoning on the model", true);
		this.reasonerResult = reasonerDialog.openAnalysis(this.reaonerResultEngine);
				
		if(reasonerResult != null){
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(this.reaonerAnalysis.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(this.reasonerResult.getResults());
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}        	
							
		//show the error message
        MessageBox errDialog = new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(), SWT.OK | SWT.ICON_WARNING);
        errDialog.setText("Error");
        errDialog.setMessage("Optimathsat Report: There are errors in the output file");
        errDialog.open();			 			
	}	
	
}
