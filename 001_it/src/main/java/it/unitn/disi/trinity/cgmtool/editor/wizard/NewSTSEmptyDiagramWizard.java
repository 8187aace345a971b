/*
 * Creates a .cgm file holding an empty diagram and opens it in an editor. init stores the
 * workbench and selection, addPages builds the file creation page from that selection, and
 * performFinish creates the file, builds the diagram, serialises it through an STSDiagramProvider
 * into memory and writes those bytes into the file. The empty diagram is named after the file and
 * gets a graphical constraint with a fixed view ID and three prioritised optimisation objectives.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.parts.STSDiagramProvider;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

public class NewSTSEmptyDiagramWizard extends Wizard implements INewWizard {

	private IStructuredSelection selection;
	private WizardNewFileCreationPage newFileWizardPage;

	private IWorkbench workbench;

	private String fileName;
	
	public NewSTSEmptyDiagramWizard() {
		setWindowTitle(Messages.getMessage(Messages.newDiagramWizardTitle));
		
	}

	@Override
	public void addPages() {
		newFileWizardPage = new WizardNewFileCreationPage("newFileWizardPage", selection);
		// Limits the page to the cgm extension, which performFinish strips off to name the
		// diagram.
		newFileWizardPage.setFileExtension("cgm");
		addPage(newFileWizardPage);
	}

	@Override
	public boolean performFinish() {
		// A null result means no file was created, so nothing is written and the false result
		// keeps the wizard open.
		IFile file = newFileWizardPage.createNewFile();
		if (file != null) {
			// create the diagram and save it to the file
			try {
				// Must be set before createEmptyDiagram, which reads it; replace removes every
				// '.cgm', so 'model.cgm' gives 'model'.
				fileName = file.getName().replace(".cgm", "").trim();				
				STSDiagramProvider diagramProvider = new STSDiagramProvider(createEmptyDiagram());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The diagram is written to memory first so that one setContents call replaces the
				// new file's contents; FORCE writes even if the workspace is out of sync with the
				// file system.
				diagramProvider.save(baos);
				diagramProvider.dispose();
				ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
				file.setContents(bais, IFile.FORCE, new NullProgressMonitor());
				// A failure to open the editor is only printed, so the file still counts as
				// created and the wizard closes.
				try {
					IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

			} catch (Exception e) {
				Log.getLog().ERROR("Can't initilize diagram", e);
				return false;
			}

		}
		return file != null;
	}
	



	private CGMDiagram createEmptyDiagram() {
		CGMDiagram diagram = CGMFactory.eINSTANCE.createCGMDiagram();
		diagram.setName(fileName);
		GraphicalDiagramConstraint c = CGMFactory.eINSTANCE.createGraphicalDiagramConstraint();
		c.setViewID("eu.aniketos.wp1.ststool.view.social");
		diagram.setGraphicalConstraint(c);
		addModelOptimizationObjective(diagram);
		return diagram;
	}

	/**
	 * Called by the workbench before addPages, which needs the selection; performFinish needs the
	 * workbench.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;

		this.selection = selection;
	}

	private void addWeightVariable(CGMDiagram diagram) {
		SMTVariable smtVar= CGMFactory.eINSTANCE.createSMTVariable();
		smtVar.setName("weight");
		smtVar.setPriority(1);
		smtVar.setPositiveValue(0);
		smtVar.setNegativeValue(0);
		smtVar.setObjective(ObjectiveValue.MINIMIZE);
		smtVar.setUpperBound(Double.POSITIVE_INFINITY);
		smtVar.setLowerBound(Double.NEGATIVE_INFINITY);
		diagram.getModelSMTVariables().add(smtVar);
	}
	
	private void addModelOptimizationObjective(CGMDiagram diagram) {
		
		// Priorities 1, 2 and 3 go to unsatisfied preferences, unsatisfied soft requirements and
		// satisfied tasks in turn, and the objectives are added to the diagram in that same order.
		ModelOptimizationObjectives minimize_the_number_of_Unsatified_Preferences = CGMFactory.eINSTANCE.createModelOptimizationObjectives();
		minimize_the_number_of_Unsatified_Preferences.setModelOptimization(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES);
		minimize_the_number_of_Unsatified_Preferences.setPriority(1);
		
		
		ModelOptimizationObjectives minimize_the_number_of_Unsatified_SoftRequirements = CGMFactory.eINSTANCE.createModelOptimizationObjectives();
		minimize_the_number_of_Unsatified_SoftRequirements.setModelOptimization(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS);
		minimize_the_number_of_Unsatified_SoftRequirements.setPriority(2);
		
		ModelOptimizationObjectives minimize_the_number_of_Satfied_Tasks = CGMFactory.eINSTANCE.createModelOptimizationObjectives();
		minimize_the_number_of_Satfied_Tasks.setModelOptimization(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS);
		minimize_the_number_of_Satfied_Tasks.setPriority(3);
	
		
		diagram.getOptimizationObjectives().add(minimize_the_number_of_Unsatified_Preferences);
		diagram.getOptimizationObjectives().add(minimize_the_number_of_Unsatified_SoftRequirements);
		diagram.getOptimizationObjectives().add(minimize_the_number_of_Satfied_Tasks);
		
	}
	
}
