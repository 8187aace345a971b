/*
 * Reads the solver output for the diagram of the active editor, writes the solved diagram back
 * over that editor's file and opens it, then returns the collected report data. The constructor
 * captures the active editor, its diagram and an empty AnalysisResultData.
 * createAndDisplayAnalysisResult parses Optimathsat/<diagram name>.txt through PrepareResult and
 * stops with a warning and null on an unsat or error outcome. Otherwise it saves and shows the
 * solved diagram. The report ends up with the reasoning time, the solved diagram and an
 * ImageExporter taken from the newly opened editor.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.result.AnalysisResultData;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.PrepareResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.part.FileEditorInput;

/**
 * This class prepares the SAT represented diagram and displays it as an result.
 */
@SuppressWarnings("restriction")
public class ShowAnalysisResult {
	private final IWorkbench workbench;
	private final IEditorPart initalActiveEditor;
	private IEditorPart resultActiveEditor;
	/**
	 * Starts as the active editor's diagram and is replaced by the solved diagram once a result is
	 * accepted.
	 */
	private CGMDiagram diagram;
	private AnalysisResultData reportData;
	
	public ShowAnalysisResult(IWorkbench workbench) {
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
		this.diagram = (CGMDiagram) this.initalActiveEditor.getAdapter(CGMDiagram.class);
		this.reportData = new AnalysisResultData();
		if (this.diagram == null) {
			throw new RuntimeException("Diagram can not be null: may be invalid active editor");
		}
	}

	public AnalysisResultData createAndDisplayAnalysisResult() {
		try {
			IEditorInput editorInput = null;
			DiagramSATResult diagramSATResult = new DiagramSATResult();
			// If the editor gives no file, the null ends in the outer catch and the method returns
			// null.
			IFile diagramFile = (IFile) this.initalActiveEditor
					.getAdapter(IFile.class);
			IProject currentProject = diagramFile.getProject();
			
			IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
			IFile optimathsatInputFile = null;
			// The trimmed diagram name picks the file, so a diagram named " Plan " reads
			// Optimathsat/Plan.txt in the project.
			optimathsatInputFile = optimathsatFolder.getFile(this.diagram.getName().trim()+".txt");
			String outputFilePath = optimathsatInputFile.getLocation().toString();
			
			PrepareResult prepareResult = new PrepareResult(this.diagram, outputFilePath);
			diagramSATResult = prepareResult.reasonerResult();
			// The time is stored before the outcome is checked, so it is set on the report even
			// when the method then returns null.
			this.reportData.setOptiMathSATReasoingTime(prepareResult.getTotalTime());
			// Checks if the OptiMathSAT gave ".unsat" result
			if (diagramSATResult.getSatValue().equals(DiagramSATValues.unsat)) {
				MessageBox dialog = new MessageBox(this.workbench
						.getActiveWorkbenchWindow().getShell(), SWT.OK
						| SWT.ICON_WARNING);
				dialog.setText("UNSAT");
				dialog
						.setMessage("Unsatfiable model");
				dialog.open();
				return null;
			}
			
			//check errors, if there were any problems with the OptiMathSat file
			else if (diagramSATResult.getSatValue().equals(DiagramSATValues.error)) {
				MessageBox dialog = new MessageBox(this.workbench
						.getActiveWorkbenchWindow().getShell(), SWT.OK
						| SWT.ICON_WARNING);
				dialog.setText("Error");
				dialog
						.setMessage("Optimathsat Report: There are errors in the output file");
				dialog.open();
				return null;
			}

			// Gets the new diagram file
			this.diagram = diagramSATResult.getDiagram();

			// Serialize the diagram into memory
			CGMDiagramProvider diagramProvider = new CGMDiagramProvider(
					this.diagram);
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
				// Deleting first lets IFile.create succeed, since it fails on an existing
				// resource. A fresh handle is then fetched.
				if (destFile.exists()) {
					destFile.delete(true, null);
					destFile = modelFolder.getFile(diagramFile.getName());
				}
			}
			// Checks if the diagramFile is saved in the "Scenario//Model" folder.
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
						// Closing without saving keeps the original editor's content from being
						// written over the file just created.
						this.workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(this.initalActiveEditor, false);
						this.resultActiveEditor = this.workbench.getActiveWorkbenchWindow()
								   .getActivePage().openEditor(editorInput, editorDescriptor.getId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			this.reportData.setDiagram(this.diagram);
			// resultActiveEditor is set only when the "*.rpt" editor opened. Otherwise this line
			// throws and the method returns null, so any report that is returned comes from an
			// editor that did open.
			this.reportData.setDiagramImage((ImageExporter)resultActiveEditor.getAdapter(ImageExporter.class));
			
			return this.reportData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
