/*
 * Encodes the CGM diagram shown in the workbench's active editor as an SMT-LIB file, saves it as a
 * .smt2 file in the diagram's project, and replaces the diagram editor with a text editor on that
 * file. The constructor captures the workbench, the active editor and that editor's diagram
 * adapter, and it throws a RuntimeException as soon as any of them is missing. createEncodedFile
 * relies on all three. The encoder is chosen when the method is called, from the experiment type
 * that DialogData holds statically.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.DialogData;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.ExperimentType;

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
 * 
 * class creates the smt encoding file of model diagram
 * 
 */
public class EncodeModel {

	/**
	 * workbench representing workbench of workspace
	 */
	private final IWorkbench workbench;

	/**
	 * activeEditor of current diagram
	 */
	private final IEditorPart activeEditor;

	/**
	 * diagram representing current active diagram of workbench
	 */
	private CGMDiagram diagram;

	/**
	 * 
	 * @param workbench
	 * @throws exception
	 *             if workbench is null
	 */
	public EncodeModel(IWorkbench workbench) {
		// Each missing link in the chain workbench, window, editor, diagram raises its own
		// RuntimeException, so a constructed instance always holds a non-null editor and diagram.
		if (workbench != null) {
			this.workbench = workbench;
			if (workbench.getActiveWorkbenchWindow() != null) {
				if (workbench.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor() != null) {
					activeEditor = workbench.getActiveWorkbenchWindow()
							.getActivePage().getActiveEditor();
					diagram = (CGMDiagram) activeEditor
							.getAdapter(CGMDiagram.class);
					if (diagram == null) {
						throw new RuntimeException(
								"Diagram can not be null: may be invalid active editor");
					}
				} else {
					throw new RuntimeException("Invalid workbench");
				}
			} else {
				throw new RuntimeException("Invalid workbench");
			}

		} else {
			throw new RuntimeException("workbench can not be null");
		}
	}

	/**
	 * 
	 * method creates the encoded file and opens in the workspace
	 */
	public void createEncodedFile() {
		try {
			IEditorInput editorInput = null;

			InputStream encodedDiagram = null;
			// Both experiment types build an NRModelEncoder over the same diagram.
			if (DialogData.getExperimentType().equals(ExperimentType.EXPERIMENTONE)) {

				NRModelEncoder encodeExpOne = new NRModelEncoder(diagram);
				encodedDiagram = encodeExpOne.createEncodedFile();

			} else if (DialogData.getExperimentType().equals(ExperimentType.EXPERIMENTTWO)) {

				NRModelEncoder encodeExpTwo = new NRModelEncoder(diagram);
				encodedDiagram = encodeExpTwo.createEncodedFile();

			}
			
			IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();
			// The target path is <project>/Optimathsat/<name>.smt2, so a diagram file "plan.rpt"
			// gives "plan.smt2". String.replace strips every ".rpt" in the name, not only a
			// suffix, and the folder itself is not created here.
			IFolder smtFolder = currentProject.getFolder("Optimathsat");
			IFile encodedFile = smtFolder.getFile(((diagramFile.getName()
					.replace(".rpt", "")) + ".smt2").trim());
			// An earlier encoding is deleted with force=true so that create below does not fail on
			// an existing resource. The handle is then fetched again for the same path.
			if (encodedFile.exists()) {
				encodedFile.delete(true, null);
				encodedFile = smtFolder.getFile(((diagramFile.getName()
						.replace(".rpt", "")) + ".smt2").trim());
			}
			// force=true lets the file be created even when the workspace is out of sync with the
			// file system.
			encodedFile.create(encodedDiagram, true, new NullProgressMonitor());
			editorInput = new FileEditorInput(encodedFile);
			if (editorInput != null) {
				// The encoding opens in whatever editor the registry maps to *.txt. If none is
				// registered, the file is still written, but no editor opens and the diagram
				// editor stays open.
				IEditorDescriptor editorDescriptor = workbench
						.getEditorRegistry().getDefaultEditor("*.txt");
				if (editorDescriptor != null) {
					// The diagram editor is closed, prompting to save unsaved changes, before the
					// text editor opens.
					try {
						// close diagram editor
						workbench.getActiveWorkbenchWindow().getActivePage()
								.closeEditor(activeEditor, true);
						// open encoded file editor
						workbench
								.getActiveWorkbenchWindow()
								.getActivePage()
								.openEditor(editorInput, editorDescriptor.getId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		} catch (Exception e) {
			// Failures in encoding or in workspace calls are only printed, so callers get no
			// signal that the file was not written.
			e.printStackTrace();
		}
	}
}
