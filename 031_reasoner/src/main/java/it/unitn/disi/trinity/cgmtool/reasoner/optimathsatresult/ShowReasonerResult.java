/*
 * Runs the result step of reasoning for the diagram open in the active editor. The constructor
 * binds to the active editor and its CGMDiagram, failing fast when either is missing.
 * createAndDisplayReasonerResult then looks for the solver file in the project's "Optimathsat"
 * folder named after the diagram, and hands the diagram and that file's path to
 * PrepareSATModelResult, whose result it stores and returns.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.PrepareSATModelResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class ShowReasonerResult {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;
	private DiagramSATResult diagramSATResult;

	/**
	 * Requires an active window with an active editor that adapts to CGMDiagram; any other case
	 * throws RuntimeException.
	 */
	public ShowReasonerResult(IWorkbench workbench) {
		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		this.workbench = workbench;
		if(workbench.getActiveWorkbenchWindow() != null && workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null){
			this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			this.diagram = activeEditor.getAdapter(CGMDiagram.class);
			if(this.diagram == null){
				throw new RuntimeException("Diagram can not be null: may be invalid active editor");
			}
		}else{
			throw new RuntimeException("Invalid workbench");
		}
	}

	/**
	 * Returns null when the solver file does not exist or when any step throws; the exception is
	 * only printed.
	 */
	public DiagramSATResult createAndDisplayReasonerResult() {
		try{
			/*
			 * SAT solver result for the diagram
			 */
			this.diagramSATResult = new DiagramSATResult();
			/*
			 * Get the path for the diagram file
			 */
			IFile diagramFile = this.activeEditor.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();
			IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
			// Refreshing one level makes files written outside the workspace API visible to the
			// exists() check below.
			optimathsatFolder.refreshLocal(IFolder.DEPTH_ONE, null);

			IFile optimathsatInputFile = null;
			// File name is the trimmed diagram name plus ".txt", e.g. a diagram named " Plan "
			// maps to "Optimathsat/Plan.txt".
			optimathsatInputFile = optimathsatFolder.getFile(this.diagram.getName().trim() + ".txt");
			if(!optimathsatInputFile.exists()){
				return null;
			}
			String outputFilePath =  optimathsatInputFile.getLocation().toString();
			/*
			 * Prepare the model result for SAT
			 */
			PrepareSATModelResult prepareResult = new PrepareSATModelResult(this.diagram, outputFilePath);
			// Replaces the empty result created at the start of the method.
			this.diagramSATResult = prepareResult.reasonerResult();
			return this.diagramSATResult;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
