/*
 * Writes the diagram held by a reasoning result over the file of the editor that was active at
 * construction, then shows that file in a fresh editor. The constructor captures the active editor
 * and the result's diagram, and fails at once when either is missing. showResult serializes the
 * diagram in memory and picks the destination in the project's Models folder or in
 * Scenarios/<scenario>/Model. It then replaces the file there, closes the old editor and opens the
 * new file with the default editor for "*.rpt".
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.CGMDiagramProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.part.FileEditorInput;

/**
 * This class prepares the SAT represented diagram and displays it as an result.
 */
public class SatisfiedModelResult {
	private final IWorkbench workbench;
	/**
	 * The file behind this editor decides where the diagram is written, and showResult closes this
	 * editor before it opens the result.
	 */
	private final IEditorPart initalActiveEditor;
	private IEditorPart resultActiveEditor;
	private ReasoningSATResult diagramSATResult;
	private CGMDiagram cgmDiagram;

	public SatisfiedModelResult(IWorkbench workbench, ReasoningSATResult diagramSatResult) {
		if (workbench == null) {
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;
		if (workbench.getActiveWorkbenchWindow() != null
				&& workbench.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor() != null) {
			this.initalActiveEditor = workbench.getActiveWorkbenchWindow()
					.getActivePage().getActiveEditor();
		} else {
			throw new RuntimeException("Invalid workbench");
		}
		
		this.diagramSATResult = diagramSatResult;
		this.cgmDiagram = this.diagramSATResult.getDiagram();
		if (this.cgmDiagram == null) {
			throw new RuntimeException(
					"Diagram can not be null: Invalid diagram SAT Result");
		}
		
	}

	public ReasoningSATResult showResult() {
		try {
			IEditorInput editorInput = null;
			// If the editor cannot supply a file, the null leads to an exception that the outer
			// catch turns into a null return.
			IFile diagramFile = (IFile) this.initalActiveEditor
					.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();

			// Serialize the diagram into memory
			CGMDiagramProvider diagramProvider = new CGMDiagramProvider(
					this.cgmDiagram);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			diagramProvider.save(baos);
			diagramProvider.dispose();
			ByteArrayInputStream bais = new ByteArrayInputStream(baos
					.toByteArray());

			IFolder modelFolder = null;
			IFolder scenarioFolder = null;
			IFile destFile = null;
			IFolder scenarioModelFolder = null;

			// Checks if the diagramFile is saved in the "Models" folder.
			if (diagramFile.getParent().getName().equals("Models")) {
				modelFolder = currentProject.getFolder("Models");
				destFile = modelFolder.getFile(diagramFile.getName());
				// IFile.create fails on an existing resource, so the old file is deleted first and
				// a fresh handle is fetched.
				if (destFile.exists()) {
					destFile.delete(true, null);
					destFile = modelFolder.getFile(diagramFile.getName());
				}
			}
			// Checks if the diagramFile is saved in the "Scenario//Model"
			// folder.
			else if (((IFolder) ((IFolder) diagramFile.getParent()).getParent())
					.getParent().getName().equals("Scenarios")) {
				modelFolder = currentProject.getFolder("Scenarios");
				scenarioFolder = modelFolder.getFolder(diagramFile.getParent()
						.getParent().getName());
				scenarioModelFolder = scenarioFolder.getFolder("Model");
				destFile = scenarioModelFolder.getFile(diagramFile.getName());
				if (destFile.exists()) {
					destFile.delete(true, null);
					destFile = scenarioModelFolder.getFile(diagramFile
							.getName());
				}
			}

			// creates the diagram
			destFile.create(bais, true, new NullProgressMonitor());

			// Get the created file
			editorInput = new FileEditorInput(destFile);
			// Display the ".rpt" file
			if (editorInput != null) {
				IEditorDescriptor editorDescriptor = this.workbench
						.getEditorRegistry().getDefaultEditor("*.rpt");
				if (editorDescriptor != null) {
					try {
						// The original editor is closed without saving, so its content is not
						// written over the file just created.
						this.workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(this.initalActiveEditor, false);
						this.resultActiveEditor = this.workbench.getActiveWorkbenchWindow()
								   .getActivePage().openEditor(editorInput, editorDescriptor.getId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			return diagramSATResult ;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
