/*
 * Encodes the diagram shown in the active editor with CGMModelEncoderForMaxNoOfRequirements and
 * saves the script as a .smt2 file in the project's Optimathsat folder. The constructor captures
 * the active editor and its diagram and throws at once if either is missing. createEncodedFile
 * then writes the file, replacing any old one, closes the diagram editor and opens the script in
 * the default text editor. A failure while encoding or saving returns null instead of throwing.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder;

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

public class EncodeModelToSMT2FormulaForMaxRequriements {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;

	/**
	 * The constructor.
	 */
	public EncodeModelToSMT2FormulaForMaxRequriements(final IWorkbench workbench) {
		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		this.workbench = workbench;
		// Throws when there is no active window or editor, so activeEditor is set whenever
		// construction succeeds.
		if (workbench.getActiveWorkbenchWindow() == null
				|| workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null)
			throw new RuntimeException("Invalid workbench");

		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

		// The diagram is taken from the editor's adapter; an editor that yields no diagram makes
		// the constructor throw.
		this.diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);
		if (diagram == null)
			throw new RuntimeException("Diagram can not be null: may be invalid active editor");

	}

	@SuppressWarnings("deprecation")
	public CGMModelEncoderResult createEncodedFile() {

		try {
			IEditorInput editorInput = null;
			final CGMModelEncoderForMaxNoOfRequirements modelEncoder = new CGMModelEncoderForMaxNoOfRequirements(diagram);
			final CGMModelEncoderResult cgmModelEncodedResult = modelEncoder.encodeModel();
			final InputStream encodedDiagram = cgmModelEncodedResult.getEncodedModelInputStream();
			final IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);
			final IProject currentProject = diagramFile.getProject();
			final IFolder smtFolder = currentProject.getFolder("Optimathsat");
			// The file name is the diagram file's name with every ".rpt" removed and ".smt2"
			// added; for example, shop.rpt becomes shop.smt2.
			IFile encodedFile = smtFolder
					.getFile((diagramFile.getName().replace(".rpt", "") + ".smt2").trim());

			// An existing script is deleted with force first, because create does not overwrite an
			// existing file.
			if (encodedFile.exists()) {
				encodedFile.delete(true, null);
				encodedFile = smtFolder
						.getFile((diagramFile.getName().replace(".rpt", "") + ".smt2").trim());
			}
			encodedFile.create(encodedDiagram, true, new NullProgressMonitor());
			editorInput = new FileEditorInput(encodedFile);
			if (editorInput != null) {
				final IEditorDescriptor editorDescriptor = workbench.getEditorRegistry().getDefaultEditor("*.txt");
				if (editorDescriptor != null) {
					try {
						// The diagram editor is closed, prompting to save unsaved changes, before the
						// script opens in the default text editor; a failure here is only logged and
						// the result is still returned.
						workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(activeEditor, true);
						workbench.getActiveWorkbenchWindow().getActivePage().openEditor(editorInput,
								editorDescriptor.getId());
					} catch (final Exception e) {
						e.printStackTrace();
					}
				}
			}
			// The result holds the same stream object that was passed to create.
			return cgmModelEncodedResult;
		} catch (final Exception e) {
			// Any failure in encoding or saving is printed and returns null, so callers must check
			// for null.
			e.printStackTrace();
			return null;

		}
	}

}
