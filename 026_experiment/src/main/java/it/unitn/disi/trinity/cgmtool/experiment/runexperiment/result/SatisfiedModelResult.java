/*
 * Writes a reasoned diagram back into the workspace and reopens it in an editor. The constructor
 * records the editor that is active at that moment and the diagram held by the SAT result. Later,
 * showResult serializes that diagram, overwrites the file behind the recorded editor, and replaces
 * that editor with a new one on the rewritten file. It stores the new editor's image exporter into
 * the same result object, which it then returns.
 */
package it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.readytoreason.wizard.CGMDiagramProvider;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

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
 * The SatisfiedModelResult is responsible for displaying the satisfied diagram
 * result.
 * 
 * 
 */

public class SatisfiedModelResult {

	private final IWorkbench workbench;
	/**
	 * Captured once in the constructor; showResult both takes the source file location from it and
	 * closes it.
	 */
	private final IEditorPart initalActiveEditor;
	/**
	 * Assigned only when the new editor opens; its ImageExporter adapter is what gets stored into
	 * the result.
	 */
	private IEditorPart resultActiveEditor;
	private ReasoningSATResult diagramSATResult;
	private CGMDiagram cgmDiagram;

	public SatisfiedModelResult(final IWorkbench workbench, final ReasoningSATResult diagramSATResult) {
		if (workbench == null) {
			throw new RuntimeException("workbench can not be null");
		}

		this.workbench = workbench;

		// Requires an open window with an active editor, because that editor's file decides where
		// the result is written.
		if (this.workbench.getActiveWorkbenchWindow() != null
				&& this.workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null) {
			initalActiveEditor = this.workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		} else {
			throw new RuntimeException("Invalid workbench");
		}

		this.diagramSATResult = diagramSATResult;
		// The diagram is read here, so a result without one fails at construction rather than
		// inside showResult.
		cgmDiagram = this.diagramSATResult.getDiagram();

		if (cgmDiagram == null) {
			throw new RuntimeException("Diagram can not be null: Invalid diagram SAT Result");
		}
	}

	public ReasoningSATResult showResult() {

		try {
			IEditorInput editorInput = null;
			IFile diagramFile = initalActiveEditor.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();
			CGMDiagramProvider diagramProvider = new CGMDiagramProvider(cgmDiagram);
			// The diagram is serialized fully into memory before any workspace file is touched, so
			// the provider can be disposed and the bytes replayed into create below.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			diagramProvider.save(baos);
			diagramProvider.dispose();
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

			IFolder modelFolder = null;
			IFolder scenarioFolder = null;
			IFile destFile = null;
			IFolder scenarioModelFolder = null;

			// For a file directly under a folder named Models, the output goes to the project's
			// top-level Models folder under the same name, e.g. Models/a.cgm.
			if (diagramFile.getParent().getName().equals("Models")) {
				modelFolder = currentProject.getFolder("Models");
				destFile = modelFolder.getFile(diagramFile.getName());
				if (destFile.exists()) {
					// Forced delete followed by a fresh handle, so the create call below does not
					// hit an existing resource.
					destFile.delete(true, null);
					destFile = modelFolder.getFile(diagramFile.getName());
				}
			} else if (((IFolder) ((IFolder) diagramFile.getParent()).getParent()).getParent().getName()
					.equals("Scenarios")) {
				// Otherwise the file must sit three levels below a folder named Scenarios; for
				// Scenarios/S1/Model/a.cgm the target is rebuilt from the grandparent name as
				// Scenarios/S1/Model/a.cgm.
				modelFolder = currentProject.getFolder("Scenarios");
				scenarioFolder = modelFolder.getFolder(diagramFile.getParent().getParent().getName());
				scenarioModelFolder = scenarioFolder.getFolder("Model");
				destFile = scenarioModelFolder.getFile(diagramFile.getName());
				if (destFile.exists()) {
					destFile.delete(true, null);
					destFile = scenarioModelFolder.getFile(diagramFile.getName());
				}
			}

			destFile.create(bais, true, new NullProgressMonitor());
			editorInput = new FileEditorInput(destFile);

			if (editorInput != null) {
				IEditorDescriptor editorDescriptor = workbench.getEditorRegistry().getDefaultEditor("*.cgm");
				if (editorDescriptor != null) {
					try {

						// Closing with save set to false keeps the old editor's buffer from being
						// written over the new file before it is reopened with the default .cgm
						// editor.
						workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(initalActiveEditor, false);
						resultActiveEditor = workbench.getActiveWorkbenchWindow().getActivePage()
								.openEditor(editorInput, editorDescriptor.getId());
					} catch (Exception e) {

						e.printStackTrace();
					}
				}
			}

			diagramSATResult.setDiagramImage(resultActiveEditor.getAdapter(ImageExporter.class));
			return diagramSATResult;
		} catch (Exception e) {
			// Any failure in the workspace or editor steps is printed and reported to the caller
			// as a null return instead of an exception.
			e.printStackTrace();
			return null;
		}
	}

}
