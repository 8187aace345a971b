/*
 * Builds the UNSAT-core extraction result for the diagram in the active editor. The constructor
 * binds to the active editor and its CGMDiagram and throws when either is missing. showResult
 * resolves the diagram's ".txt" file in the project's "Optimathsat" folder and passes the diagram
 * and that path to PrepareUNSATModelResult, storing and returning its extraction result.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.PrepareUNSATModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class UNSATCoreExtractionResult {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;
	private UNSATCoreExtractionSATResult diagramSATResult;

	/**
	 * Needs an active window and an active editor that adapts to CGMDiagram, else a
	 * RuntimeException is thrown.
	 */
	public UNSATCoreExtractionResult(IWorkbench workbench) {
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
	 * Any exception is printed and turned into a null return.
	 */
	public UNSATCoreExtractionSATResult showResult() {
		try{
			/*
			 * SAT solver result for the diagram
			 */
			this.diagramSATResult = new UNSATCoreExtractionSATResult();
			/*
			 * Get the path for the diagram file
			 */
			IFile diagramFile = this.activeEditor.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();
			// Unlike ShowReasonerResult, the folder is neither refreshed nor checked for the file
			// here, so the path is passed on whether or not the file exists.
			IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");

			IFile optimathsatInputFile = null;
			// Name is the trimmed diagram name plus ".txt".
			optimathsatInputFile = optimathsatFolder.getFile(this.diagram.getName().trim() + ".txt");
			String outputFilePath =  optimathsatInputFile.getLocation().toString();
			/*
			 * Prepare the UNSAT model result for SAT
			 */
			PrepareUNSATModelResult prepareResult = new PrepareUNSATModelResult(this.diagram, outputFilePath);
			// Replaces the empty result created at the start of the method.
			this.diagramSATResult = prepareResult.extractionResult();
			return this.diagramSATResult;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
