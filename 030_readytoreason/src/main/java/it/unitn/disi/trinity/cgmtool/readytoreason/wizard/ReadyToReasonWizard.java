package it.unitn.disi.trinity.cgmtool.readytoreason.wizard;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.part.FileEditorInput;

public class ReadyToReasonWizard extends Wizard implements IRunnableWithProgress{
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;
	private Page page;
	private WizardData wizardData = new WizardData();

	
	public ReadyToReasonWizard(IWorkbench workbench) {
		if(workbench == null){
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;
		
		// Construction requires an active window whose page has an active editor; otherwise it
		// throws before any field is read from the editor.
		if(workbench.getActiveWorkbenchWindow() == null || workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null){
			throw new RuntimeException("Invalid workbench");
		}
		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		

		diagram = activeEditor
				.getAdapter(CGMDiagram.class);

		if (diagram == null) {
			throw new RuntimeException("Diagram can not be null: may be invalid active editor");
		}

		// Requests a progress monitor from the container, which receives this wizard as its
		// runnable in performFinish.
		setNeedsProgressMonitor(true);
		page = new Page();
	}
	
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		try {
			// The editor is saved first. The name and scenario flag are set on a copy of its
			// diagram, so the open editor's diagram stays as it was, also when a step below fails.
			workbench.getActiveWorkbenchWindow().getActivePage()
					.saveEditor(activeEditor, true);
			CGMDiagram diagram = EcoreUtil.copy(this.diagram);
			diagram.setName(wizardData.getCgmDiagramTitle());
			diagram.setScenario(true);
			monitor.beginTask("Generating scenario model", 1000);

			IFile f = activeEditor
					.getAdapter(IFile.class);

			// The original file's input is built before the editor is closed, so it can be used
			// later to reopen that file.
			FileEditorInput input = new FileEditorInput(f);

			IProject p = f.getProject();

			// Each folder is created only when missing, so a later run for the same file reuses
			// Scenarios, the per-file folder, Model and Reports.
			IFolder diagramFolder = p.getFolder("Scenarios");
			if (!diagramFolder.exists()) {
				diagramFolder.create(true, true, new NullProgressMonitor());
			}

			// Removes ".cgm" from the file name, so "shop.cgm" gives the folder "shop".
			IFolder scenarioDiagramFolder = diagramFolder.getFolder(f.getName().replace(".cgm",""));

			if (!scenarioDiagramFolder.exists()) {
				scenarioDiagramFolder.create(true, true,
						new NullProgressMonitor());
			}

			IFolder scenarioModelFolder = scenarioDiagramFolder.getFolder("Model");
			if (!scenarioModelFolder.exists()) {
				scenarioModelFolder.create(true, true, new NullProgressMonitor());
			}

			IFolder scenarioReportFolder = scenarioDiagramFolder
					.getFolder("Reports");
			if (!scenarioReportFolder.exists()) {
				scenarioReportFolder.create(true, true, new NullProgressMonitor());
			}
			
			// When "<title>.cgm" already exists, a "_ddMMyy_HHmmss" time suffix is added to the
			// title. The diagram's name is then set to the new file name without ".cgm" so the two
			// match.
			IFile destFile = scenarioModelFolder.getFile(wizardData.getCgmDiagramTitle()+".cgm");
			if(destFile.exists()){
				destFile = scenarioModelFolder.getFile(wizardData.getCgmDiagramTitle()+new SimpleDateFormat("_ddMMyy_HHmmss").format(new Date())+".cgm");
				diagram.setName(destFile.getName().replace(".cgm",""));
			}
			
			// The copy is serialized into memory, and the bytes are held in baos before dispose
			// unloads the provider's resource.
			CGMDiagramProvider diagramProvider = new CGMDiagramProvider(diagram); 
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			diagramProvider.save(baos);
			diagramProvider.dispose();
			
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray()); 
			
			IEditorInput editorInput = null;
			// create with force true writes the bytes as the new workspace file.
			destFile.create(bais, true, new NullProgressMonitor());
			monitor.worked(50);
			
			if((editorInput = new FileEditorInput(destFile))!=null){
				// The default editor registered for "*.cgm" opens both files; if none is found,
				// the scenario file is still created but no editor changes.
				IEditorDescriptor editorDescriptor = workbench.getEditorRegistry().getDefaultEditor("*.cgm");
				if (editorDescriptor != null) {
					try{
						// The editor is closed without saving, the original file input is
						// reopened, and the new scenario is opened next to it.
						workbench.getActiveWorkbenchWindow().getActivePage().closeEditor(activeEditor, false);
						workbench.getActiveWorkbenchWindow().getActivePage().openEditor((IEditorInput)input, editorDescriptor.getId());
						workbench.getActiveWorkbenchWindow().getActivePage().openEditor(editorInput, editorDescriptor.getId());
					}catch(Exception e){
						// A failure while switching editors is only printed, so the scenario file
						// written above stays in place.
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			// Failures are passed on, so performFinish shows the error dialog.
			throw new InvocationTargetException(e);
		}
	}

	@Override
	public void addPages() {
		super.addPages();
		addPage(page);
	}
	
	public boolean canFinish(){
		// Finish is enabled exactly when the page is complete, meaning its trimmed name is not
		// empty.
		return page.isPageComplete();
	}

	@Override
	public boolean performFinish() {
		// The name must be copied from the page before run executes, because run reads it from
		// wizardData.
		this.wizardData = page.storeData(wizardData);
		try {
			// fork is false, so run executes on the UI thread and its editor and workbench calls
			// work there; cancelable is false.
			getContainer().run(false, false, this);
		} catch (Exception e) {
			// The dialog is shown for any failure from run. performFinish still returns true, so
			// the wizard closes either way.
			MessageDialog.openError(getShell(), "Error", "The execution encourter error");
		}
		return true;
	}

}
