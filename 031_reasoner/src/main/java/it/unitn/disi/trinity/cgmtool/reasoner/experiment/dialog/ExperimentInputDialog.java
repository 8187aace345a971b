/*
 * Collects the inputs for a batch of experiments in an SWT dialog, keeps them in the static
 * DialogData holder, and runs the experiments when OK is pressed. createDialogArea builds the form
 * and fills it from DialogData, so values entered in one session show again in the next. okPressed
 * copies the controls back into DialogData and asks ExperimentParameterInitializer for a list of
 * parameter sets. For each set it overwrites the replica and random-relation counts in DialogData,
 * runs NextReleaseExperiment, sorts the outcome by its SAT value, records it in the static
 * ExperimentResult, may show a result dialog, and writes the figures out through
 * GenerateExperimentResultFile. The dialog closes only after the whole list has been processed.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.ReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.GenerateExperimentResultFile;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.NextReleaseExperiment;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasonerResultsManager;
import it.unitn.disi.trinity.cgmtool.reasoner.result.ui.dialog.ORAnalysisDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * JFace dialog whose OK button both saves the input and runs the whole experiment loop inside
 * okPressed, on the UI thread that handles the button.
 */
public class ExperimentInputDialog extends Dialog {
	
	/*
	 * UI controls
	 */
	private	Text txt_NoOfReplica;
	/**
	 * Editable drop-down rather than read-only, so the user can type any text; on OK, text that
	 * matches none of the three refinement names is ignored and the stored refinement type stays
	 * as it was.
	 */
	private Combo cmb_refinementType;
	private Text txt_ConnectionPercentage;
	
	/**
	 * Not filled from DialogData when the dialog opens; if left empty, okPressed keeps the
	 * previously stored count of random relations.
	 */
	private Text txt_NumberOfRandomRelations;
	/**
	 * Each relation type pairs a check box with a ratio field. The box decides whether that type
	 * goes into the selected-relations list. The field's text is saved to DialogData as the ratio
	 * whether or not the box is checked.
	 */
	private Button precedenceCheckBox;
	private Text txt_precedenceRatio;
	
	private Button exclusionCheckBox;
	private Text txt_ExclusionRatio;
	
	private Button increaseCostCheckBox;
	private Text txt_increaseCostRatio;
	
	private Button decreaseCostCheckBox;
	private Text txt_DecreaseCostRatio;
	
	private Button increaseCustomerCheckBox; 
	private Text txt_IncreaseCustomerRatio;
	private Button decreaseCustomerCheckBox; 
	private Text txt_DecreaseCustomerRatio;
	
	/**
	 * Filled with a fixed number of seconds rather than a stored value, and parsed as a long on
	 * OK.
	 */
	private Text txt_TimeOut;
	
	private Text txt_Runs;
	
	/**
	 * Two radio buttons: index 0 maps to ExperimentType.EXPERIMENTONE and index 1 to
	 * ExperimentType.EXPERIMENTTWO, both when the dialog opens and when OK is pressed.
	 */
	private Button[] experimentTypeButtons;
	
	/*
	 * Event 
	 */
	private IWorkbench	workbench;
	/**
	 * Starts as the diagram passed to the constructor. Each experiment that returns a non-null
	 * result replaces it with that result's diagram. noOfNodes and the result-file writer read it.
	 */
	private CGMDiagram diagram;
	private ExecutionEvent event; 
	/**
	 * Captured once in the constructor and not read again when OK is pressed. It is later handed
	 * to the parameter initializer and to the result-file writer.
	 */
	private IEditorPart activeEditor; 
	
	/*
	 * optiMathSat
	 */
	private DiagramSATResult diagramSATResult;
	
	/*
	 * Reasoner Result
	 */
	private IORReasonerResult 	reaonerAnalysis;
	/**
	 * These analysis, engine and result fields are overwritten by every showReasoningResult or
	 * showErrorResult call, so they only describe the most recently displayed run.
	 */
	private IORAnalysisEngine 	reaonerResultEngine;
	private IORAnalysisResult 	reasonerResult;
	
	/*
	 * UNSAT Core Extraction result
	 */
	private IORReasonerResult 	unsatCoreExtractionResult;
	private IORAnalysisEngine 	unsatCoreExtractionResultEngine;
	private IORAnalysisResult 	unsatCoreResult;
	
	/**
	 *  Constructor
	 * @param workbench
	 * @param diagram
	 * @param event
	 */
	public ExperimentInputDialog(IWorkbench workbench, CGMDiagram diagram,
			ExecutionEvent event) {
		// Requires an active workbench window; that window's shell becomes the parent of this
		// dialog.
		super(workbench.getActiveWorkbenchWindow().getShell());
		this.diagram = diagram;
		this.workbench = workbench;
		// Also requires an active page in that window; the editor active at this moment is the one
		// used for every experiment started from this dialog.
		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		this.event = event;
	}

	/**
	 *  Create the dialog content
	 */
	@Override
	public Control createDialogArea(Composite parent) {
		// The default layout of the dialog area is replaced with a FormLayout, so every control
		// below needs FormData. An attachment such as (10, 10) places an edge at 10% of the
		// parent's size plus 10 pixels. An attachment to another control places the edge next to
		// that control, at the given offset.
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new FormLayout());		
		Label lblNoOfReplica = new Label(composite, SWT.NONE);
		FormData fd_lblNoOfReplica = new FormData();
		fd_lblNoOfReplica.left = new FormAttachment(10, 10);
		fd_lblNoOfReplica.top = new FormAttachment(3, 10);
		lblNoOfReplica.setLayoutData(fd_lblNoOfReplica);
		lblNoOfReplica.setText("Number of replicas");
		
		txt_NoOfReplica = new Text(composite, SWT.BORDER);
		FormData fd_txtNoOfReplica = new FormData();
		fd_txtNoOfReplica.top = new FormAttachment(3, 10);
		fd_txtNoOfReplica.left = new FormAttachment(lblNoOfReplica, 30);
		fd_txtNoOfReplica.width=50;
		// Filled from DialogData so the replica count from the previous session shows again.
		txt_NoOfReplica.setText(Integer.toString(DialogData.getNoOfRequiredReplica()));
		txt_NoOfReplica.setLayoutData(fd_txtNoOfReplica);
		
		Label lblRefinementType = new Label(composite, SWT.NONE);
		FormData fd_lblRefinementType = new FormData();
		fd_lblRefinementType.left = new FormAttachment(10, 10);
		fd_lblRefinementType.top = new FormAttachment(lblNoOfReplica, 20);
		lblRefinementType.setLayoutData(fd_lblRefinementType);
		lblRefinementType.setText("Replica refinement type");
		
		cmb_refinementType=new Combo(composite, SWT.BORDER | SWT.DROP_DOWN);
		FormData fd_cmg_refinementType=new FormData();
		fd_cmg_refinementType.top = new FormAttachment(lblNoOfReplica, 20);
		fd_cmg_refinementType.left = new FormAttachment(lblRefinementType,10);

		cmb_refinementType.setLayoutData(fd_cmg_refinementType);
		// With no stored refinement type, the combo starts on AND. The starting text is set before
		// the three items are added to the list.
		if(DialogData.getClusterRefinementType()==null){
			cmb_refinementType.setText(ClusterRefinementType.AND.toString());
		}else{
			cmb_refinementType.setText(DialogData.getClusterRefinementType().toString());
		}
		cmb_refinementType.add(ClusterRefinementType.AND.toString());
		cmb_refinementType.add(ClusterRefinementType.OR.toString());	
		cmb_refinementType.add(ClusterRefinementType.NO_Refinement.toString());
		
		Label lblReplicaConnPercentage = new Label(composite, SWT.NONE);
		FormData fd_lblReplicaConnPercentage = new FormData();
		fd_lblReplicaConnPercentage.left = new FormAttachment(10, 10);
		fd_lblReplicaConnPercentage.top = new FormAttachment(cmb_refinementType, 20);
		lblReplicaConnPercentage.setLayoutData(fd_lblReplicaConnPercentage);
		lblReplicaConnPercentage.setText("Replica connection(%)");
		
		txt_ConnectionPercentage = new Text(composite, SWT.BORDER);
		FormData fd_txt_ConnectionPercentage = new FormData();
		fd_txt_ConnectionPercentage.top = new FormAttachment(cmb_refinementType, 20);
		fd_txt_ConnectionPercentage.left = new FormAttachment(lblReplicaConnPercentage, 30);
		fd_txt_ConnectionPercentage.width=50;
		txt_ConnectionPercentage.setText(Integer.toString(DialogData.getReplicaConnectionPercentage()));
		txt_ConnectionPercentage.setLayoutData(fd_txt_ConnectionPercentage);
		
		
		Label replicaSepartorLbl = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_lblsepartor = new FormData();
		fd_lblsepartor.left = new FormAttachment(10, 10);
		fd_lblsepartor.top = new FormAttachment(lblReplicaConnPercentage, 20);
		fd_lblsepartor.right = new FormAttachment(80, 10);
		fd_lblsepartor.width=2;
		replicaSepartorLbl.setLayoutData(fd_lblsepartor);
		replicaSepartorLbl.setBackground(replicaSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		Label lblNumberOfRandomRelations = new Label(composite, SWT.NONE);
		FormData fd_lblNumberOfRandomRelations = new FormData();
		fd_lblNumberOfRandomRelations.left = new FormAttachment(10,10);
		fd_lblNumberOfRandomRelations.top = new FormAttachment(replicaSepartorLbl, 20);
		lblNumberOfRandomRelations.setLayoutData(fd_lblNumberOfRandomRelations);
		lblNumberOfRandomRelations.setText("No of random relations");
		
		txt_NumberOfRandomRelations = new Text(composite, SWT.BORDER);
		FormData fd_txt_NumberOfRandomRelations = new FormData();
		fd_txt_NumberOfRandomRelations.top = new FormAttachment(replicaSepartorLbl, 20);
		fd_txt_NumberOfRandomRelations.left = new FormAttachment(lblNumberOfRandomRelations, 30);
		fd_txt_NumberOfRandomRelations.width=50;
		// Left empty on purpose by the code: no stored value is written into this field.
		txt_NumberOfRandomRelations.setLayoutData(fd_txt_NumberOfRandomRelations);
		
		Label relationSepartorLbl = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_relationSepartorLbl = new FormData();
		fd_relationSepartorLbl.left = new FormAttachment(10,10);
		fd_relationSepartorLbl.top = new FormAttachment(txt_NumberOfRandomRelations, 20);
		fd_relationSepartorLbl.right = new FormAttachment(80, 10);
		fd_relationSepartorLbl.width=2;
		relationSepartorLbl.setLayoutData(fd_relationSepartorLbl);
		relationSepartorLbl.setBackground(relationSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		// The saved relations are reduced to their types so the check boxes below can test for
		// membership. A null saved list leaves the type list empty, so no box is restored from it.
		List<RandomRelationDI> lastSelectedRelationsList = DialogData.getSelectedRelation();
		List<RelationTypes> lastSelectedRelationTypeList = new ArrayList<RelationTypes>();
		
		if(lastSelectedRelationsList != null){
			for(RandomRelationDI randomRelation: lastSelectedRelationsList){
				lastSelectedRelationTypeList.add(randomRelation.getRelationType());
			}
		}
		
		
		Label lblRelationTypes = new Label(composite, SWT.NONE);
		FormData fd_lblRelationTypes = new FormData();
		fd_lblRelationTypes.left = new FormAttachment(10, 10);
		fd_lblRelationTypes.top = new FormAttachment(relationSepartorLbl, 20);
		lblRelationTypes.setLayoutData(fd_lblRelationTypes);
		lblRelationTypes.setText("Random relations types and their ratio");
		
		
		precedenceCheckBox= new Button(composite, SWT.CHECK);
		FormData fd_precedenceCheckBox = new FormData();
		fd_precedenceCheckBox.left = new FormAttachment(15, 10);
		fd_precedenceCheckBox.top = new FormAttachment(lblRelationTypes, 10);
		precedenceCheckBox.setLayoutData(fd_precedenceCheckBox);
		precedenceCheckBox.setText("Precedence");
		// Only the precedence and exclusion boxes depend solely on this test; the cost and
		// customer-value boxes are selected before their own test.
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.precedence)){
			precedenceCheckBox.setSelection(true);
		}
		
		txt_precedenceRatio= new Text(composite, SWT.BORDER);
		FormData td_txt_precedenceRatio = new FormData();
		td_txt_precedenceRatio.top = new FormAttachment(lblRelationTypes, 10);
		td_txt_precedenceRatio.left = new FormAttachment(precedenceCheckBox, 48);
		td_txt_precedenceRatio.width=50;
		txt_precedenceRatio.setLayoutData(td_txt_precedenceRatio);
		txt_precedenceRatio.setText(String.valueOf(DialogData.getPrecedenceRatio()));
		// The ratio field starts disabled even when the box is restored as checked. Only a later
		// click on the box enables it, and its text is still saved on OK.
		txt_precedenceRatio.setEnabled(false);
		// Unchecking disables the ratio field and resets its text to 0. okPressed saves every
		// non-empty ratio field, so that 0 becomes the stored ratio for the next session.
		precedenceCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(precedenceCheckBox.getSelection()){
					txt_precedenceRatio.setEnabled(true);
				}else {
					txt_precedenceRatio.setEnabled(false);
					txt_precedenceRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		exclusionCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_exclusionCheckBox = new FormData();
		fd_exclusionCheckBox.left = new FormAttachment(15,10);
		fd_exclusionCheckBox.top = new FormAttachment(precedenceCheckBox, 10);
		exclusionCheckBox.setLayoutData(fd_exclusionCheckBox);
		exclusionCheckBox.setText("Exclusion");
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.exclusion)){
			exclusionCheckBox.setSelection(true);
		}
		txt_ExclusionRatio= new Text(composite, SWT.BORDER);
		FormData fd_txt_exclusionRatio = new FormData();
		fd_txt_exclusionRatio.top = new FormAttachment(precedenceCheckBox, 10);
		fd_txt_exclusionRatio.left = new FormAttachment(exclusionCheckBox, 60);
		fd_txt_exclusionRatio.width=50;
		txt_ExclusionRatio.setLayoutData(fd_txt_exclusionRatio);
		txt_ExclusionRatio.setText(String.valueOf(DialogData.getExclusionRatio()));
		// Like precedence, this field starts disabled whatever the restored state of its box.
		txt_ExclusionRatio.setEnabled(false);
		exclusionCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(exclusionCheckBox.getSelection()){
					txt_ExclusionRatio.setEnabled(true);
				}else {
					txt_ExclusionRatio.setEnabled(false);
					txt_ExclusionRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		increaseCostCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_increaseCostCheckBox = new FormData();
		fd_increaseCostCheckBox.left = new FormAttachment(15, 10);
		fd_increaseCostCheckBox.top = new FormAttachment(exclusionCheckBox, 10);
		increaseCostCheckBox.setLayoutData(fd_increaseCostCheckBox);
		increaseCostCheckBox.setText("Increase Cost");
		// Selected by default, so this box opens checked even when the saved list has no
		// increase-cost entry. The saved-list test below can only set the selection, never clear
		// it.
		increaseCostCheckBox.setSelection(true);
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.increaseCost)){
			increaseCostCheckBox.setSelection(true);
		}
		txt_increaseCostRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_increaseCostRatio = new FormData();
		fd_txt_increaseCostRatio.top = new FormAttachment(exclusionCheckBox, 10);
		fd_txt_increaseCostRatio.left = new FormAttachment(increaseCostCheckBox, 37);
		fd_txt_increaseCostRatio.width=50;
		txt_increaseCostRatio.setLayoutData(fd_txt_increaseCostRatio);
		// Unlike the precedence and exclusion fields, the cost and customer-value ratio fields
		// start enabled, which matches their boxes being selected by default.
		txt_increaseCostRatio.setEnabled(true);
		txt_increaseCostRatio.setText(String.valueOf(DialogData.getIncreaseCostRatio()));
		// Same toggle rule as the other relation boxes: unchecking disables the field and writes 0
		// into it.
		increaseCostCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(increaseCostCheckBox.getSelection()){
					txt_increaseCostRatio.setEnabled(true);
				}else {
					txt_increaseCostRatio.setEnabled(false);
					txt_increaseCostRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		decreaseCostCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_decreaseCostCheckBox = new FormData();
		fd_decreaseCostCheckBox.left = new FormAttachment(15, 10);
		fd_decreaseCostCheckBox.top = new FormAttachment(increaseCostCheckBox, 10);
		decreaseCostCheckBox.setLayoutData(fd_decreaseCostCheckBox);
		decreaseCostCheckBox.setText("Decrease Cost");
		// Also selected by default, whatever the saved list holds.
		decreaseCostCheckBox.setSelection(true);
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.decreaseCost)){
			decreaseCostCheckBox.setSelection(true);
		}
		txt_DecreaseCostRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_DecreaseCostRatio = new FormData();
		fd_txt_DecreaseCostRatio.top = new FormAttachment(increaseCostCheckBox, 10);
		fd_txt_DecreaseCostRatio.left = new FormAttachment(decreaseCostCheckBox, 32);
		fd_txt_DecreaseCostRatio.width=50;
		txt_DecreaseCostRatio.setLayoutData(fd_txt_DecreaseCostRatio);
		txt_DecreaseCostRatio.setText(String.valueOf(DialogData.getDecreaseCostRatio()));
		txt_DecreaseCostRatio.setEnabled(true);
		decreaseCostCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(decreaseCostCheckBox.getSelection()){
					txt_DecreaseCostRatio.setEnabled(true);
				}else {
					txt_DecreaseCostRatio.setEnabled(false);
					txt_DecreaseCostRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		increaseCustomerCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_increaseCustomerCheckBox = new FormData();
		fd_increaseCustomerCheckBox.left = new FormAttachment(15, 10);
		fd_increaseCustomerCheckBox.top = new FormAttachment(decreaseCostCheckBox, 10);
		increaseCustomerCheckBox.setLayoutData(fd_increaseCustomerCheckBox);
		increaseCustomerCheckBox.setText("Increase Customer Value");
		// Selected by default, whatever the saved list holds.
		increaseCustomerCheckBox.setSelection(true);
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.increaseCustomerValue)){
			increaseCustomerCheckBox.setSelection(true);
		}
		txt_IncreaseCustomerRatio= new Text(composite, SWT.BORDER);
		FormData td_txt_IncreaseCustomerRatio = new FormData();
		td_txt_IncreaseCustomerRatio.top = new FormAttachment(decreaseCostCheckBox, 10);
		td_txt_IncreaseCustomerRatio.left = new FormAttachment(increaseCustomerCheckBox, 38);
		td_txt_IncreaseCustomerRatio.width= 50;
		txt_IncreaseCustomerRatio.setLayoutData(td_txt_IncreaseCustomerRatio);
		txt_IncreaseCustomerRatio.setText(String.valueOf(DialogData.getIncreaseCustomeValueRatio()));
		txt_IncreaseCustomerRatio.setEnabled(true);
		increaseCustomerCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(increaseCustomerCheckBox.getSelection()){
					txt_IncreaseCustomerRatio.setEnabled(true);
				}else {
					txt_IncreaseCustomerRatio.setEnabled(false);
					txt_IncreaseCustomerRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		decreaseCustomerCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_decreaseCustomerCheckBox = new FormData();
		fd_decreaseCustomerCheckBox.left = new FormAttachment(15, 10);
		// Placed below the previous ratio field instead of below the previous check box, as the
		// rows above are.
		fd_decreaseCustomerCheckBox.top = new FormAttachment(txt_IncreaseCustomerRatio, 10);
		decreaseCustomerCheckBox.setLayoutData(fd_decreaseCustomerCheckBox);
		decreaseCustomerCheckBox.setText("Decrease Customer Value");
		// Selected by default, whatever the saved list holds.
		decreaseCustomerCheckBox.setSelection(true);
		if(lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.decreaseCustomerValue)){
			decreaseCustomerCheckBox.setSelection(true);
		}
		txt_DecreaseCustomerRatio= new Text(composite, SWT.BORDER);
		FormData fd_DecreaseCustomerRatio = new FormData();
		fd_DecreaseCustomerRatio.top = new FormAttachment(txt_IncreaseCustomerRatio, 10);
		fd_DecreaseCustomerRatio.left = new FormAttachment(decreaseCustomerCheckBox, 36);
		fd_DecreaseCustomerRatio.width= 50;
		txt_DecreaseCustomerRatio.setLayoutData(fd_DecreaseCustomerRatio);
		txt_DecreaseCustomerRatio.setText(String.valueOf(DialogData.getDecreaseCustomerValueRatio()));
		txt_DecreaseCustomerRatio.setEnabled(true);
		decreaseCustomerCheckBox.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(decreaseCustomerCheckBox.getSelection()){
					txt_DecreaseCustomerRatio.setEnabled(true);
				}else {
					txt_DecreaseCustomerRatio.setEnabled(false);
					txt_DecreaseCustomerRatio.setText("0");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		Label expermentTypeSepartorLbl = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_expermentTypeSepartorLbl = new FormData();
		fd_expermentTypeSepartorLbl.left = new FormAttachment(10,10);
		fd_expermentTypeSepartorLbl.top = new FormAttachment(txt_DecreaseCustomerRatio, 20);
		fd_expermentTypeSepartorLbl.right = new FormAttachment(80, 10);
		fd_expermentTypeSepartorLbl.width=2;
		expermentTypeSepartorLbl.setLayoutData(fd_expermentTypeSepartorLbl);
		expermentTypeSepartorLbl.setBackground(expermentTypeSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		
		Label lblTimeOut = new Label(composite, SWT.NONE);
		FormData fd_lblTimeout = new FormData();
		fd_lblTimeout.left = new FormAttachment(10, 10);
		fd_lblTimeout.top = new FormAttachment(expermentTypeSepartorLbl, 10);
		lblTimeOut.setLayoutData(fd_lblTimeout);
		lblTimeOut.setText("Time out (in seconds)");
		
		txt_TimeOut = new Text(composite, SWT.BORDER);
		FormData fd_txt_TimeOut = new FormData();
		fd_txt_TimeOut.top = new FormAttachment(expermentTypeSepartorLbl,10);
		fd_txt_TimeOut.left = new FormAttachment(lblTimeOut,30);
		fd_txt_TimeOut.width=50;
		// Not restored from DialogData: every time the dialog opens, the field shows this fixed
		// value, even if a different timeout was stored before.
		txt_TimeOut.setText("100000000");
		txt_TimeOut.setLayoutData(fd_txt_TimeOut);

		
		Label runSepartorLbl = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_runSepartorLbl = new FormData();
		fd_runSepartorLbl.left = new FormAttachment(10,10);
		fd_runSepartorLbl.top = new FormAttachment(txt_TimeOut, 20);
		fd_runSepartorLbl.right = new FormAttachment(80, 10);
		fd_runSepartorLbl.width=2;
		runSepartorLbl.setLayoutData(fd_runSepartorLbl);
		runSepartorLbl.setBackground(expermentTypeSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		Label lblRun = new Label(composite, SWT.NONE);
		FormData fd_lblRun = new FormData();
		fd_lblRun.left = new FormAttachment(10, 10);
		fd_lblRun.top = new FormAttachment(runSepartorLbl, 10);
		lblRun.setLayoutData(fd_lblRun);
		lblRun.setText("No of runs");
		
		txt_Runs = new Text(composite, SWT.BORDER);
		FormData fd_txt_Runs = new FormData();
		fd_txt_Runs.top = new FormAttachment(runSepartorLbl,10);
		fd_txt_Runs.left = new FormAttachment(lblRun,30);
		fd_txt_Runs.width=50;
		txt_Runs.setText(Integer.toString(DialogData.getNoOfRuns()));
		txt_Runs.setLayoutData(fd_txt_Runs);
		
		Label timeoutSepartorLbl = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_timeoutSepartorLbl = new FormData();
		fd_timeoutSepartorLbl.left = new FormAttachment(10,10);
		fd_timeoutSepartorLbl.top = new FormAttachment(txt_Runs, 20);
		fd_timeoutSepartorLbl.right = new FormAttachment(80, 10);
		fd_timeoutSepartorLbl.width=2;
		timeoutSepartorLbl.setLayoutData(fd_timeoutSepartorLbl);
		timeoutSepartorLbl.setBackground(expermentTypeSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		// By the end of this method exactly one of the two radios is selected, so okPressed always
		// finds one of them set.
		experimentTypeButtons = new Button[2];
		experimentTypeButtons[0]= new Button(composite, SWT.RADIO);
		FormData fd_ExpermentOneRadioButton = new FormData();
		fd_ExpermentOneRadioButton.left = new FormAttachment(10,10);
		fd_ExpermentOneRadioButton.top = new FormAttachment(timeoutSepartorLbl, 10);
		experimentTypeButtons[0].setText("Minimum No of Requirement Analysis");
		experimentTypeButtons[0].setLayoutData(fd_ExpermentOneRadioButton);
		
		experimentTypeButtons[1]= new Button(composite, SWT.RADIO);
		FormData fd_ExpermentTwoRadioButton = new FormData();
		fd_ExpermentTwoRadioButton.left = new FormAttachment(10,10);
		fd_ExpermentTwoRadioButton.top = new FormAttachment(experimentTypeButtons[0], 10);
		experimentTypeButtons[1].setText("Maximum No of Requirement Analysis");
		experimentTypeButtons[1].setLayoutData(fd_ExpermentTwoRadioButton);
		
		// A stored experiment type other than the two known ones, null included, falls back to the
		// first radio button.
		if(DialogData.getExperimentType() == ExperimentType.EXPERIMENTONE){
			experimentTypeButtons[0].setSelection(true);
		}else if(DialogData.getExperimentType() == ExperimentType.EXPERIMENTTWO){
			experimentTypeButtons[1].setSelection(true);
		}else{
			experimentTypeButtons[0].setSelection(true);
		}
		return composite;
	}

	/**
	 * Configure Shell 
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Replicate model");
	}
	
	@Override
	protected Point getInitialSize() {
		// Fixed size in pixels, used instead of a size worked out from the controls.
		return new Point(500, 670);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		// Only relations whose box is checked are collected here. The finished list replaces the
		// saved selection as a whole.
		List<RandomRelationDI> selectedRelations  =new ArrayList<RandomRelationDI>();
		// Any parse failure in this block, such as letters in a numeric field or an empty ratio
		// field behind a checked box, is rethrown as a RuntimeException. Values parsed before the
		// failing field have already been written to DialogData. No experiment runs and
		// super.okPressed is not reached.
		try{
			// Empty text keeps the previously stored value instead of failing the parse.
			if(txt_NoOfReplica.getText()!=null && txt_NoOfReplica.getText().length()>0){
				DialogData.setNoOfRequiredReplica(Integer.valueOf(txt_NoOfReplica.getText()));
			}
			// Matches on the enum's string form, the same form used to fill the combo. Comparing
			// with equals makes the match case-sensitive.
			if(cmb_refinementType.getText().equals(ClusterRefinementType.AND.toString())){
				DialogData.setClusterRefinementType(ClusterRefinementType.AND);
			}else if(cmb_refinementType.getText().equals(ClusterRefinementType.OR.toString())){
				DialogData.setClusterRefinementType(ClusterRefinementType.OR);
			}else if(cmb_refinementType.getText().equals(ClusterRefinementType.NO_Refinement.toString())){
				DialogData.setClusterRefinementType(ClusterRefinementType.NO_Refinement);
			}
			if(txt_ConnectionPercentage.getText()!=null && txt_ConnectionPercentage.getText().length()>0){
				DialogData.setReplicaConnectionPercentage(Integer.valueOf(txt_ConnectionPercentage.getText()));
			}
			if(txt_NumberOfRandomRelations.getText()!=null && txt_NumberOfRandomRelations.getText().length()>0){
				DialogData.setNumberOfRandomRelation(Integer.valueOf(txt_NumberOfRandomRelations.getText()));
			}
			
			// With the box checked, the ratio is parsed twice, once for the relation and once for
			// DialogData. An empty field therefore fails at this first parse, before the emptiness
			// test below could skip it.
			if(precedenceCheckBox.getSelection()){
				RandomRelationDI precedenceRelation = new RandomRelationDI();
				precedenceRelation.setRelationType(RelationTypes.precedence);
				precedenceRelation.setExpectedRatio(Integer.valueOf(txt_precedenceRatio.getText().trim()));
				selectedRelations.add(precedenceRelation);
			}
			// Saved even when the box is unchecked, so an unchecked box still stores whatever
			// ratio its field shows, usually the 0 written by the toggle listener.
			if(txt_precedenceRatio.getText()!=null && txt_precedenceRatio.getText().length()>0){
				DialogData.setPrecedenceRatio(Integer.valueOf(txt_precedenceRatio.getText().trim()));
			}
			
			if(exclusionCheckBox.getSelection()){
				RandomRelationDI exclusionRelation = new RandomRelationDI();
				exclusionRelation.setRelationType(RelationTypes.exclusion);
				exclusionRelation.setExpectedRatio(Integer.valueOf(txt_ExclusionRatio.getText().trim()));
				selectedRelations.add(exclusionRelation);
			}
			if(txt_ExclusionRatio.getText()!=null && txt_ExclusionRatio.getText().length()>0){
				DialogData.setExclusionRatio(Integer.valueOf(txt_ExclusionRatio.getText().trim()));
			}
			
			if(increaseCostCheckBox.getSelection()){
				RandomRelationDI increaseCostRelation = new RandomRelationDI();
				increaseCostRelation.setRelationType(RelationTypes.increaseCost);
				increaseCostRelation.setExpectedRatio(Integer.valueOf(txt_increaseCostRatio.getText().trim()));
				selectedRelations.add(increaseCostRelation);
			}
			if(txt_increaseCostRatio.getText()!=null && txt_increaseCostRatio.getText().length()>0){
				DialogData.setIncreaseCostRatio(Integer.valueOf(txt_increaseCostRatio.getText().trim()));
			}
			
			if(decreaseCostCheckBox.getSelection()){
				RandomRelationDI decreaseCostRelation = new RandomRelationDI();
				decreaseCostRelation.setRelationType(RelationTypes.decreaseCost);
				decreaseCostRelation.setExpectedRatio(Integer.valueOf(txt_DecreaseCostRatio.getText().trim()));
				selectedRelations.add(decreaseCostRelation);
			}
			if(txt_DecreaseCostRatio.getText()!=null && txt_DecreaseCostRatio.getText().length()>0){
				DialogData.setDecreaseCostRatio(Integer.valueOf(txt_DecreaseCostRatio.getText().trim()));
			}
	
			if(increaseCustomerCheckBox.getSelection()){
				RandomRelationDI increaseCustomerRelation = new RandomRelationDI();
				increaseCustomerRelation.setRelationType(RelationTypes.increaseCustomerValue);
				increaseCustomerRelation.setExpectedRatio(Integer.valueOf(txt_IncreaseCustomerRatio.getText().trim()));
				selectedRelations.add(increaseCustomerRelation);
			}
			if(txt_IncreaseCustomerRatio.getText()!=null && txt_IncreaseCustomerRatio.getText().length()>0){
				DialogData.setIncreaseCustomeValueRatio(Integer.valueOf(txt_IncreaseCustomerRatio.getText().trim()));
			}
			
			if(decreaseCustomerCheckBox.getSelection()){
				RandomRelationDI decreaseCustomerRelation = new RandomRelationDI();
				decreaseCustomerRelation.setRelationType(RelationTypes.decreaseCustomerValue);
				decreaseCustomerRelation.setExpectedRatio(Integer.valueOf(txt_DecreaseCustomerRatio.getText().trim()));
				selectedRelations.add(decreaseCustomerRelation);
			}
			if(txt_DecreaseCustomerRatio.getText()!=null && txt_DecreaseCustomerRatio.getText().length()>0){
				DialogData.setDecreaseCustomerValueRatio(Integer.valueOf(txt_DecreaseCustomerRatio.getText().trim()));
			}
		
			// Replaces the stored list. Next time the dialog opens, only the types in this list
			// restore the precedence and exclusion boxes.
			DialogData.setSelectedRelation(selectedRelations);
			
			if(experimentTypeButtons[0].getSelection()){
				DialogData.setExperimentType(ExperimentType.EXPERIMENTONE);
			}else if(experimentTypeButtons[1].getSelection()){
				DialogData.setExperimentType(ExperimentType.EXPERIMENTTWO);
			}
			
			// Only null is guarded here, not empty text. An empty timeout or run count fails the
			// parse and ends in the RuntimeException below.
			if(txt_TimeOut.getText()!=null){
				DialogData.setTimeOut(Long.valueOf(txt_TimeOut.getText().trim()));
			}
			if(txt_Runs.getText()!=null){
				DialogData.setNoOfRuns(Integer.valueOf(txt_Runs.getText().trim()));
			}
		}catch(Exception e){
			// The caught exception and its message are dropped; only this fixed message reaches
			// the caller.
			throw new RuntimeException("Invalid experimental input");
		}
	
		/*
		 * parameter initialization
		 */
		ExperimentParameterInitializer exParamenter = new ExperimentParameterInitializer(activeEditor,workbench);
		// Each ExperimentParameter is one parameter set to run. An empty list means no experiment
		// runs and the dialog simply closes.
		List<ExperimentParameter> experiment = exParamenter.readAndInitialize();
		/*
		 * execute experiment
		 */
		for(ExperimentParameter p: experiment){
			// These two DialogData values are overwritten for each set, so once the loop ends they
			// hold the last set's values, not what the user typed. noOfNodes and the result record
			// read them back for the current set.
			DialogData.setNoOfRequiredReplica(p.getNoOfReplica());
			DialogData.setNumberOfRandomRelation(p.getNoOfRandomRelation());
			// If runExperiment throws, the parameter set is skipped: nothing is shown and no result
			// entry is written for it.
			try {
				// A fresh experiment object is created for every parameter set.
				NextReleaseExperiment	cgmExperiment = new NextReleaseExperiment(workbench);
				// If this returns null, the field becomes null and the SAT branch below is
				// skipped, but the diagram keeps its earlier value. The node count and the result
				// file then use that earlier diagram.
				diagramSATResult = cgmExperiment.runExperiment();
				if(diagramSATResult != null){
					diagram = diagramSATResult.getDiagram();
				}
			} catch (Exception e) {
				e.printStackTrace();
				continue;
			}
			// Timing starts before the SAT branch, but only the SAT case reads it.
			long resultDisplayingStartTime = System.nanoTime();
			if(diagram != null && diagramSATResult != null){
				// Each SAT value sets a remark in ExperimentResult. Only the SAT and ERROR cases
				// open a dialog; the UNSAT and timeout cases only reset timing figures.
				if(diagramSATResult.getSatValue() == DiagramSATValues.sat){
					ExperimentResult.setRemark("SAT");
					showReasoningResult(event);
					long resultDisplayingEndTime = System.nanoTime();
					// Adds the elapsed nanoseconds to the display time already stored in
					// ExperimentResult and multiplies the sum by 1e-9. For example, 1,500,000,000
					// ns elapsed over a stored 0 gives 1.5.
					double resultDisplayingSubTotalTime =  (resultDisplayingEndTime-resultDisplayingStartTime+ExperimentResult.getResultDisplayingTime())*1e-09;
					ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);
				}else if(diagramSATResult.getSatValue() == DiagramSATValues.unsat){
					ExperimentResult.setRemark("UNSAT");
					// An UNSAT result shows nothing, and its display time is stored as 0.
					ExperimentResult.setResultDisplayingTime((double)0);
				}
				else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
					ExperimentResult.setRemark("ERROR");
					// The display time is not changed for ERROR, so ExperimentResult keeps
					// whatever display time it held before.
					showErrorResult(event);
				}else if(diagramSATResult.getSatValue() == DiagramSATValues.timeout){
					ExperimentResult.setRemark("Timeout");
					// A timeout stores 0 for the reasoning, display and parsing times alike.
					ExperimentResult.setReasoningTime((double)0);
					ExperimentResult.setResultDisplayingTime((double)0);
					ExperimentResult.setResultParsingTime((double)0);
				}
			}
			// Recorded for every set that ran without an exception, whatever its SAT value, and
			// also when the experiment returned null.
			ExperimentResult.setNoOfNodes(noOfNodes());
			ExperimentResult.setNoOfRandomRelation(DialogData.getNumberOfRandomRelation());
			// The writer receives the current diagram. The figures for this set were placed in
			// ExperimentResult just before this call.
			GenerateExperimentResultFile generateExperimentResultFile = new GenerateExperimentResultFile(activeEditor,workbench,diagram);
			generateExperimentResultFile.fillExpermentData();
		}
		// The dialog closes only after every parameter set has been processed.
		super.okPressed();
	}
	
	/**
	 * Show reasoning result
	 * @param event
	 */
	private void showReasoningResult(ExecutionEvent event) {
		// Requires the SAT result to be a ReasoningSATResult, since the cast fails for any other
		// DiagramSATResult. Unlike showErrorResult, the dialog's returned result is only kept in
		// the field and is not handed to ReasonerResultsManager.
		reaonerAnalysis = ReasonerResult.createNewReasonerResult((ReasoningSATResult)diagramSATResult);
		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);
		// Minimum task time passed to the engine; the error path passes 200 instead.
		reaonerResultEngine.setTaskMinimunTime(500);
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(
				HandlerUtil.getActiveShell(event),"Reasoning on the model","Reasoning on the model",true);
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine); 
	}
	
	
	/**
	 * Show error result
	 * @param event
	 */
	private void showErrorResult(ExecutionEvent event) {
		// Builds an error analysis from the same result, which must also be a ReasoningSATResult
		// for the cast to succeed.
		reaonerAnalysis = ReasonerResult.createNewErrorResult((ReasoningSATResult)diagramSATResult);
		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);
		reaonerResultEngine.setTaskMinimunTime(200);
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(
				HandlerUtil.getActiveShell(event),"Reasoning on the model","Reasoning on the model",true);
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine); 
		// A null result skips the update of ReasonerResultsManager, but the warning below is still
		// shown.
		if(reasonerResult != null){
			// Entries stored under this analysis name are removed before the new results are added
			// and the result view is shown.
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(reaonerAnalysis.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
		// Shown for every error result. MessageBox.open blocks until the user presses OK, so the
		// experiment loop waits here before it records the result and moves on to the next set.
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
		errDialog.setText("Error");
		errDialog.setMessage("Optimathsat Report: There are errors in the output file");
		errDialog.open();
		
	}
	
	/**
	 * Return the total no of nodes in the diagram
	 * @return int
	 */
	private int noOfNodes(){
		// Counts only Goal elements; every other element type in the diagram is ignored.
		int counter=0;
		for(CGMElement element : diagram.getElements()){
			if(element instanceof Goal){
				counter++;
			}
		}
		// The goal count is multiplied by the replica count read from DialogData, and then one is
		// added. For 4 goals and 3 replicas the result is 4 * 3 + 1 = 13. okPressed sets the
		// replica count for each parameter set before calling this.
		counter = counter * DialogData.getNoOfRequiredReplica();
		counter = counter+1;
		return counter;
	}
}
