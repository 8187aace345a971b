package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.DialogData;
import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.ExperimentType;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.InputStream;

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
 * Take a CGMDiagram and encode it for optimization then store in .smt2 file
 * 
 */

public class EncodeModelForOptimization {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;

	/**
	 * Constructor, require a workbench
	 * 
	 * @param workbench
	 *            Need to obtain CGMDiagram from this workbench
	 */
	public EncodeModelForOptimization(IWorkbench workbench) {
		// Fails fast because the diagram comes from the active editor. There must be an active
		// window and editor, and that editor must adapt to CGMDiagram.
		if (workbench == null) {
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;
		if (workbench.getActiveWorkbenchWindow() == null || workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null) {
			throw new RuntimeException("Invalid workbench");
		}
		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		diagram = activeEditor.getAdapter(CGMDiagram.class);
		if (diagram == null) {
			throw new RuntimeException("Diagram can not be null: may be invalid active editor");
		}
	}

	/**
	 * Method to encode the diagram the save it to a disk location
	 */
	public void createEncodedFile() {
		try {
			IEditorInput editorInput = null;
			InputStream encodedDiagram = null;

			// Only experiment types one and two produce a stream; any other type leaves it null.
			if (DialogData.getExperimentType().equals(ExperimentType.EXPERIMENTONE)) {
				EncodeModelExperimentOne encodeExpOne = new EncodeModelExperimentOne(diagram);
				encodedDiagram = encodeExpOne.encodeCGMDiagramForExperimentOne();
			} else if (DialogData.getExperimentType().equals(ExperimentType.EXPERIMENTTWO)) {
				EncodeModelExperimentTwo encodeExpTwo = new EncodeModelExperimentTwo(diagram);
				encodedDiagram = encodeExpTwo.encodeDiagramForExperimentTwo();
			}

			IFile diagramFile = activeEditor.getAdapter(IFile.class);

			IProject currentProject = diagramFile.getProject();
			IFolder smtFolder = currentProject.getFolder("Optimathsat");
			// Named after the diagram, e.g. Optimathsat/model.smt2, because the solver run, the result
			// reading and the experiment file all look for <diagram name>.smt2.
			IFile encodedFile = smtFolder.getFile((diagram.getName() + ".smt2").trim());
			if (!smtFolder.exists()) {
				smtFolder.create(true, true, null);
			}

			// create fails on an existing resource, so any earlier encoding is deleted first.
			if (encodedFile.exists()) {
				encodedFile.delete(true, null);
				encodedFile = smtFolder.getFile((diagram.getName() + ".smt2").trim());
			}
			encodedFile.create(encodedDiagram, true, new NullProgressMonitor());
			editorInput = new FileEditorInput(encodedFile);
			if (editorInput != null) {
				IEditorDescriptor editorDescriptor = workbench.getEditorRegistry().getDefaultEditor("*.txt");
				if (editorDescriptor != null) {
					try {
						// The encoded file opens in the default text editor, then the diagram
						// editor is made active again: the solver run and the results read the
						// diagram from the active editor.
						workbench.getActiveWorkbenchWindow().getActivePage().openEditor(editorInput, editorDescriptor.getId());
						workbench.getActiveWorkbenchWindow().getActivePage().activate(activeEditor);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			// Failures are only printed, so the caller gets no signal and the file may be missing.
			e.printStackTrace();
		}
	}

}
