/*
 * Encodes the active editor's diagram with CGMModelEncoderForMinimiumReqAnalysis and writes the
 * script as a .smt2 file in the project's Optimathsat folder. The constructor resolves the active
 * editor and its diagram and throws right away if either is missing. createEncodedFile runs
 * encodeModel1, replaces any earlier script of the same name, closes the diagram editor and opens
 * the new file with the editor registered for text files. Errors during encoding or saving are
 * printed and returned as null.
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

public class EncodeModelToSMT2FormulaForMinimumReqAnalysis {
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;

	/**
	 * The constructor.
	 */
	public EncodeModelToSMT2FormulaForMinimumReqAnalysis(final IWorkbench workbench) {
		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		this.workbench = workbench;
		// Construction fails when there is no active window or editor, so activeEditor is set
		// whenever construction succeeds.
		if (workbench.getActiveWorkbenchWindow() == null
				|| workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null)
			throw new RuntimeException("Invalid workbench");

		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

		// The diagram is obtained through the editor's adapter, and a null adapter result aborts
		// construction.
		this.diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);
		if (diagram == null)
			throw new RuntimeException("Diagram can not be null: may be invalid active editor");

	}

	@SuppressWarnings("deprecation")
	public CGMModelEncoderResult createEncodedFile() {

		try {
			IEditorInput editorInput = null;
			final CGMModelEncoderForMinimiumReqAnalysis modelEncoder = new CGMModelEncoderForMinimiumReqAnalysis(diagram);
			final CGMModelEncoderResult cgmModelEncodedResult = modelEncoder.encodeModel1();
			final InputStream encodedDiagram = cgmModelEncodedResult.getEncodedModelInputStream();
			final IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);
			final IProject currentProject = diagramFile.getProject();
			final IFolder smtFolder = currentProject.getFolder("Optimathsat");
			// Every ".rpt" in the diagram file name is dropped and ".smt2" is appended; for
			// example, shop.rpt gives shop.smt2.
			IFile encodedFile = smtFolder
					.getFile((diagramFile.getName().replace(".rpt", "") + ".smt2").trim());

			// An old script is deleted with force first, because create does not replace a file
			// that already exists.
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
						// The diagram editor is closed, prompting the user to save any unsaved
						// diagram edits; a failure here is only logged.
						workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(activeEditor, true);
						workbench.getActiveWorkbenchWindow().getActivePage().openEditor(editorInput,
								editorDescriptor.getId());
					} catch (final Exception e) {
						e.printStackTrace();
					}
				}
			}
			// The returned result carries the same stream object that create consumed.
			return cgmModelEncodedResult;
		} catch (final Exception e) {
			// Any exception from encoding or file handling is printed and turned into a null
			// result, which callers must handle.
			e.printStackTrace();
			return null;

		}
	}

}
