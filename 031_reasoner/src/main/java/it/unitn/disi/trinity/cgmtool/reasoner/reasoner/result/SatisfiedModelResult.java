package it.unitn.disi.trinity.cgmtool.reasoner.reasoner.result;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.readytoreason.wizard.CGMDiagramProvider;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;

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
 * Creates new graphical modeler with model in SAT. Saves the model and
 * reopens it in the editor.
 * 
 */
@SuppressWarnings({ "deprecation", "restriction" })
public class SatisfiedModelResult {
	private final IWorkbench workbench;
	// The editor active at construction is the one the result is saved over and then closed.
	private final IEditorPart initalActiveEditor;
	private IEditorPart resultActiveEditor;
	private ReasoningSATResult diagramSATResult;
	private CGMDiagram cgmDiagram;

	public SatisfiedModelResult(IWorkbench workbench,
			ReasoningSATResult diagramSATResult) {
		if (workbench == null) {
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;
		if (workbench.getActiveWorkbenchWindow() != null
				&& workbench.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor() != null) {
			initalActiveEditor = workbench.getActiveWorkbenchWindow()
					.getActivePage().getActiveEditor();
			this.diagramSATResult = diagramSATResult;
			// A null diagramSATResult throws a NullPointerException here, before the diagram
			// check.
			cgmDiagram = diagramSATResult.getDiagram();
			if (cgmDiagram == null) {
				throw new RuntimeException(
						"Diagram can not be null: Invalid diagram SAT Result");
			}
		} else {
			throw new RuntimeException("Invalid workbench");
		}
	}

	public ReasoningSATResult showResult() {
		try {
			IEditorInput editorInput = null;
			IFile diagramFile = initalActiveEditor
					.getAdapter(IFile.class);
			// The adapter returns null when the editor is not file based, and this
			// call then throws; the outer catch turns that into a null result.
			IProject currentProject = diagramFile.getProject();

			// serialize the diagram
			CGMDiagramProvider diagramProvider = new CGMDiagramProvider(
					cgmDiagram);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The serialized bytes are held in memory so the target file can be deleted and
			// recreated from them.
			diagramProvider.save(baos);
			diagramProvider.dispose();
			@SuppressWarnings("resource")
			ByteArrayInputStream bais = new ByteArrayInputStream(
					baos.toByteArray());

			// set new model location
			IFolder modelFolder = null;
			IFolder scenarioFolder = null;
			IFile destFile = null;
			IFolder scenarioModelFolder = null;

			// model present in root project folder(from project explorer)
			if (diagramFile.getParent().getName().equals("Models")) {
				modelFolder = currentProject.getFolder("Models");
				destFile = modelFolder.getFile(diagramFile.getName());
				// Delete and re-fetch so that create below does not fail on an existing resource.
				if (destFile.exists()) {
					destFile.delete(true, null);
					destFile = modelFolder.getFile(diagramFile.getName());
				}
			}
			// model present in the Model folder of a scenario inside the
			// Scenarios folder(from scenario explorer)
			else if (((IFolder) ((IFolder) diagramFile.getParent())
					.getParent()).getParent().getName().equals("Scenarios")) {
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

			// write diagram into the location
			destFile.create(bais, true, new NullProgressMonitor());
			editorInput = new FileEditorInput(destFile);

			// open editor with new diagram
			if (editorInput != null) {
				IEditorDescriptor editorDescriptor = workbench
						.getEditorRegistry().getDefaultEditor("*.cgm");
				if (editorDescriptor != null) {
					try {
						// The old editor is closed without saving so its stale contents do not
						// overwrite the newly written file.
						workbench.getActiveWorkbenchWindow().getActivePage()
								.closeEditor(initalActiveEditor, false);
						resultActiveEditor = workbench
								.getActiveWorkbenchWindow().getActivePage()
								.openEditor(editorInput,
										editorDescriptor.getId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// pass the image exporter of the new editor to diagramSATResult
			diagramSATResult
					.setDiagramImage(resultActiveEditor
							.getAdapter(ImageExporter.class));
			return diagramSATResult;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
