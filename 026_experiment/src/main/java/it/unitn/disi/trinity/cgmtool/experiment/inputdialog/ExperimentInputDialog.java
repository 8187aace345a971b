/*
 * Collects the settings for a batch of model replication experiments in a modal SWT dialog, runs
 * the experiment the requested number of times, and shows and records each run's outcome.
 * createDialogArea prefills every widget from DialogData's getters. okPressed first checks that
 * the five relation ratios add up to the random relation count, then writes every field back
 * through DialogData's setters. Each run builds a CGMExperiment on the workbench and keeps the
 * returned DiagramSATResult and diagram in fields. It then branches on the SAT value to open the
 * result views or the error box, and ends by writing a result file. The dialog closes only after
 * all runs have finished.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

import it.unitn.disi.trinity.cgmtool.reasoner.framework.ReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.CGMExperiment;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.GenerateExperimentResultFile;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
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
 * JFace dialog whose widgets are created in createDialogArea and read back only in okPressed. The
 * two show methods are called from inside okPressed's run loop and share the reasoner fields
 * declared below.
 */
public class ExperimentInputDialog extends Dialog {

	/**
	 * The text fields in this block are parsed as whole numbers when OK is pressed, with
	 * Integer.valueOf or Long.valueOf for the timeout. A non-numeric entry makes okPressed end
	 * with an exception instead of running the experiments.
	 */
	private Text txt_NoOfReplica;

	private Text txt_TimeOut;

	private Text txt_Runs;

	/**
	 * Editable drop-down, so any text can be typed. okPressed compares its text with the three
	 * ClusterRefinementType strings, and text matching none of them leaves the stored refinement
	 * type as it was.
	 */
	private Combo cmb_refinementType;

	private Text txt_ConnectionPercentage;

	private Text txt_NumberOfRandomRelations;

	/**
	 * Each relation checkbox pairs with the ratio field declared after it. Unticking disables that
	 * field and resets it to "0", so an unticked type still adds 0 to the sum in
	 * checkRelationRatio instead of breaking the parse.
	 */
	private Button refCheckBox;

	private Text txt_refRatio;

	private Button contributionCheckBox;

	private Text txt_contributionRatio;

	private Button conflictCheckBox;

	private Text txt_conflictRatio;

	private Button biContributionCheckBox;

	private Text txt_biContributionRatio;

	private Button refBindingCheckBox;

	private Text txt_RefBindingRatio;

	/**
	 * Used to build every CGMExperiment, to find the shell for the error warning box and to
	 * construct each result file generator.
	 */
	private IWorkbench workbench;

	/**
	 * Two radio buttons created on the same composite, so SWT lets only one be selected. Index 0
	 * maps to EXPERIMENTONE and index 1 to EXPERIMENTTWO in okPressed.
	 */
	private Button[] experimentTypeButtons;

	/**
	 * Starts as the constructor argument and is replaced by the diagram of each run that returns a
	 * result. The current value is handed to the result file generator at the end of every
	 * iteration.
	 */
	private CGMDiagram diagram;

	/**
	 * Kept so the analysis dialogs can be parented on the handler's active shell through
	 * HandlerUtil.getActiveShell.
	 */
	private ExecutionEvent event;

	/**
	 * Captured once in the constructor and reused for every run's result file, even if another
	 * editor becomes active while the dialog is open.
	 */
	private IEditorPart activeEditor;

	/**
	 * Outcome of the latest run, or null if that run threw. showReasoningResult and
	 * showErrorResult cast it to ReasoningSATResult, so they must only be called while it holds
	 * that subtype.
	 */
	private DiagramSATResult diagramSATResult;

	// variables for single set up reasoning
	private IORReasonerResult reaonerAnalysis;

	/**
	 * Together with reaonerAnalysis and reasonerResult, this is written by both
	 * showReasoningResult and showErrorResult. Each call overwrites all three, so after a run they
	 * describe only the last dialog shown.
	 */
	private IORAnalysisEngine reaonerResultEngine;

	private IORAnalysisResult reasonerResult;

	// variables for single set up during unsat core extraction
	private IORReasonerResult unsatCoreExtractionResult;

	private IORAnalysisEngine unsatCoreExtractionResultEngine;

	private IORAnalysisResult unsatCoreResult;

	/**
	 * Constructor of replicate diagram diag
	 */
	@SuppressWarnings("restriction")
	public ExperimentInputDialog(IWorkbench workbench, CGMDiagram diagram, ExecutionEvent event) {
		// The active workbench window's shell becomes the parent of this dialog.
		super(workbench.getActiveWorkbenchWindow().getShell());
		this.diagram = diagram;
		this.workbench = workbench;
		// The editor active when the dialog is built, not when OK is pressed, is later passed to
		// every GenerateExperimentResultFile.
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		this.event = event;
	}

	@SuppressWarnings("restriction")
	@Override
	public Control createDialogArea(Composite parent) {
		// The superclass area is switched to FormLayout. FormAttachment(percent, offset) places an
		// edge at that percentage of the area plus a pixel offset, and FormAttachment(control,
		// offset) places it past that control's edge. For example, a left of FormAttachment(10,
		// 10) starts at 10% of the width plus 10 pixels, and a top attached to the previous
		// control stacks the new row below it.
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
		fd_txtNoOfReplica.width = 50;
		// Every input is prefilled from DialogData, the same store that okPressed writes back to
		// when OK is accepted.
		txt_NoOfReplica.setText(Integer.toString(DialogData.getNoOfRequiredReplica()));
		txt_NoOfReplica.setLayoutData(fd_txtNoOfReplica);

		Label lblRefinementType = new Label(composite, SWT.NONE);
		FormData fd_lblRefinementType = new FormData();
		fd_lblRefinementType.left = new FormAttachment(10, 10);
		fd_lblRefinementType.top = new FormAttachment(lblNoOfReplica, 20);
		lblRefinementType.setLayoutData(fd_lblRefinementType);
		lblRefinementType.setText("Replica refinement type");

		cmb_refinementType = new Combo(composite, SWT.DROP_DOWN | SWT.BORDER);
		FormData fd_cmg_refinementType = new FormData();
		fd_cmg_refinementType.top = new FormAttachment(lblNoOfReplica, 20);
		fd_cmg_refinementType.left = new FormAttachment(lblRefinementType, 10);
		cmb_refinementType.setLayoutData(fd_cmg_refinementType);
		// With no stored refinement type the combo shows AND. The text is set before the three
		// items are added, which is allowed because the combo is editable and accepts any string.
		if (DialogData.getClusterRefinementType() == null) {
			cmb_refinementType.setText(ClusterRefinementType.AND.toString());
		}
		else {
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
		fd_txt_ConnectionPercentage.width = 50;
		txt_ConnectionPercentage.setText(Integer.toString(DialogData.getReplicaConnectionPercentage()));
		txt_ConnectionPercentage.setLayoutData(fd_txt_ConnectionPercentage);

		// Separators are Labels with SWT.SEPARATOR stretched from 10% to 80% of the width plus
		// their offsets. They split the form into the replica, relation, timeout, run and
		// experiment type sections.
		Label replicaSepartorLbl = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		FormData fd_lblsepartor = new FormData();
		fd_lblsepartor.left = new FormAttachment(10, 10);
		fd_lblsepartor.top = new FormAttachment(lblReplicaConnPercentage, 20);
		fd_lblsepartor.right = new FormAttachment(80, 10);
		fd_lblsepartor.width = 2;
		replicaSepartorLbl.setLayoutData(fd_lblsepartor);
		replicaSepartorLbl.setBackground(replicaSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));

		Label lblNumberOfRandomRelations = new Label(composite, SWT.NONE);
		FormData fd_lblNumberOfRandomRelations = new FormData();
		fd_lblNumberOfRandomRelations.left = new FormAttachment(10, 10);
		fd_lblNumberOfRandomRelations.top = new FormAttachment(replicaSepartorLbl, 20);
		lblNumberOfRandomRelations.setLayoutData(fd_lblNumberOfRandomRelations);
		lblNumberOfRandomRelations.setText("No of random relations");

		txt_NumberOfRandomRelations = new Text(composite, SWT.BORDER);
		FormData fd_txt_NumberOfRandomRelations = new FormData();
		fd_txt_NumberOfRandomRelations.top = new FormAttachment(replicaSepartorLbl, 20);
		fd_txt_NumberOfRandomRelations.left = new FormAttachment(lblNumberOfRandomRelations, 30);
		fd_txt_NumberOfRandomRelations.width = 50;
		txt_NumberOfRandomRelations.setText(Integer.toString(DialogData.getNumberOfRandomRelation()));
		txt_NumberOfRandomRelations.setLayoutData(fd_txt_NumberOfRandomRelations);

		// Adding random relation checkboxes
		List<RandomRelationDI> lastSelectedRelationsList = DialogData.getSelectedRelation();
		List<RelationTypes> lastSelectedRelationTypeList = new ArrayList<RelationTypes>();

		if (lastSelectedRelationsList != null) {
			for (RandomRelationDI randomRelation : lastSelectedRelationsList) {
				lastSelectedRelationTypeList.add(randomRelation.getRelationType());
			}
		}

		Label lblRelationTypes = new Label(composite, SWT.NONE);
		FormData fd_lblRelationTypes = new FormData();
		fd_lblRelationTypes.left = new FormAttachment(10, 10);
		fd_lblRelationTypes.top = new FormAttachment(lblNumberOfRandomRelations, 20);
		lblRelationTypes.setLayoutData(fd_lblRelationTypes);
		lblRelationTypes.setText("Random relations types and their ratio");

		refCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_refCheckBox = new FormData();
		fd_refCheckBox.left = new FormAttachment(15, 10);
		fd_refCheckBox.top = new FormAttachment(lblRelationTypes, 10);
		refCheckBox.setLayoutData(fd_refCheckBox);
		refCheckBox.setText("Refinement");
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Refinement)) {
			refCheckBox.setSelection(true);
		}

		txt_refRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_refRatio = new FormData();
		fd_txt_refRatio.top = new FormAttachment(lblRelationTypes, 10);
		fd_txt_refRatio.left = new FormAttachment(refCheckBox, 54);
		fd_txt_refRatio.width = 50;
		txt_refRatio.setText(Integer.toString(DialogData.getReplicaConnectionPercentage()));
		txt_refRatio.setLayoutData(fd_txt_refRatio);
		txt_refRatio.setText(String.valueOf(DialogData.getRefRelationRatio()));
		txt_refRatio.setEnabled(false);

		// On untick the ratio is set to "0" rather than cleared. This keeps it parseable by
		// checkRelationRatio and okPressed, and keeps it from counting toward the required sum.
		refCheckBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (refCheckBox.getSelection()) {
					txt_refRatio.setEnabled(true);
				}
				else {
					txt_refRatio.setEnabled(false);
					txt_refRatio.setText("0");

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// contribution
		contributionCheckBox = new Button(composite, SWT.CHECK);
		FormData fd_contributionCheckBox = new FormData();
		fd_contributionCheckBox.left = new FormAttachment(15, 10);
		fd_contributionCheckBox.top = new FormAttachment(refCheckBox, 10);
		contributionCheckBox.setLayoutData(fd_contributionCheckBox);
		contributionCheckBox.setText("Contribution");
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Contribution)) {
			contributionCheckBox.setSelection(true);
		}

		txt_contributionRatio = new Text(composite, SWT.BORDER);
		FormData td_txt_contributionRatio = new FormData();
		td_txt_contributionRatio.top = new FormAttachment(refCheckBox, 10);
		// A left edge attached to a checkbox is measured from that checkbox's right edge. Each row
		// therefore uses its own pixel gap to place its ratio field.
		td_txt_contributionRatio.left = new FormAttachment(contributionCheckBox, 48);
		td_txt_contributionRatio.width = 50;
		txt_contributionRatio.setLayoutData(td_txt_contributionRatio);
		txt_contributionRatio.setText(String.valueOf(DialogData.getContributionRelationRatio()));
		txt_contributionRatio.setEnabled(false);

		contributionCheckBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (contributionCheckBox.getSelection()) {
					txt_contributionRatio.setEnabled(true);
				}
				else {
					txt_contributionRatio.setEnabled(false);
					txt_contributionRatio.setText("0");

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// conflict
		conflictCheckBox = new Button(composite, SWT.CHECK);
		// Conflict row, same structure as the rows above: it is attached 10 pixels below the
		// contribution checkbox, ticked if Conflict was among the stored types, and its listener
		// toggles its ratio field.
		FormData fd_conflictCheckBox = new FormData();
		fd_conflictCheckBox.left = new FormAttachment(15, 10);
		fd_conflictCheckBox.top = new FormAttachment(contributionCheckBox, 10);
		conflictCheckBox.setLayoutData(fd_conflictCheckBox);
		conflictCheckBox.setText("Conflict");
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Conflict)) {
			conflictCheckBox.setSelection(true);
		}

		txt_conflictRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_conflictRatio = new FormData();
		fd_txt_conflictRatio.top = new FormAttachment(contributionCheckBox, 10);
		fd_txt_conflictRatio.left = new FormAttachment(conflictCheckBox, 73);
		fd_txt_conflictRatio.width = 50;
		txt_conflictRatio.setLayoutData(fd_txt_conflictRatio);
		txt_conflictRatio.setText(String.valueOf(DialogData.getConflcitRelationRatio()));
		txt_conflictRatio.setEnabled(false);

		conflictCheckBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (conflictCheckBox.getSelection()) {
					txt_conflictRatio.setEnabled(true);
				}
				else {
					txt_conflictRatio.setEnabled(false);
					txt_conflictRatio.setText("0");

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Bi-Contribution
		biContributionCheckBox = new Button(composite, SWT.CHECK);
		// Bi-contribution row, stacked under the conflict checkbox, with the same ticking and
		// listener behaviour as the other relation rows.
		FormData fd_biContributionCheckBox = new FormData();
		fd_biContributionCheckBox.left = new FormAttachment(15, 10);
		fd_biContributionCheckBox.top = new FormAttachment(conflictCheckBox, 10);
		biContributionCheckBox.setLayoutData(fd_biContributionCheckBox);
		biContributionCheckBox.setText("Bi-Contribution");

		if (lastSelectedRelationTypeList != null
				&& lastSelectedRelationTypeList.contains(RelationTypes.BiContribution)) {
			biContributionCheckBox.setSelection(true);
		}

		txt_biContributionRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_biContributionRatio = new FormData();
		fd_txt_biContributionRatio.top = new FormAttachment(conflictCheckBox, 10);
		fd_txt_biContributionRatio.left = new FormAttachment(biContributionCheckBox, 32);
		fd_txt_biContributionRatio.width = 50;
		txt_biContributionRatio.setLayoutData(fd_txt_biContributionRatio);
		txt_biContributionRatio.setEnabled(false);
		txt_biContributionRatio.setText(String.valueOf(DialogData.getBiContribitionRelationRatio()));

		biContributionCheckBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (biContributionCheckBox.getSelection()) {
					txt_biContributionRatio.setEnabled(true);
				}
				else {
					txt_biContributionRatio.setEnabled(false);
					txt_biContributionRatio.setText("0");

				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Refinement Binding
		refBindingCheckBox = new Button(composite, SWT.CHECK);
		// Refinement binding row, the last of the five relation rows. The separator below attaches
		// to its checkbox, so the rows after it shift if this row moves.
		FormData fd_RefBindingCheckBox = new FormData();
		fd_RefBindingCheckBox.left = new FormAttachment(15, 10);
		fd_RefBindingCheckBox.top = new FormAttachment(biContributionCheckBox, 10);
		refBindingCheckBox.setLayoutData(fd_RefBindingCheckBox);
		refBindingCheckBox.setText("Refinement Binding");

		if (lastSelectedRelationTypeList != null
				&& lastSelectedRelationTypeList.contains(RelationTypes.RefinementBinding)) {
			refBindingCheckBox.setSelection(true);
		}

		txt_RefBindingRatio = new Text(composite, SWT.BORDER);
		FormData fd_txt_RefBindingRatio = new FormData();
		fd_txt_RefBindingRatio.top = new FormAttachment(biContributionCheckBox, 10);
		fd_txt_RefBindingRatio.left = new FormAttachment(refBindingCheckBox, 10);
		fd_txt_RefBindingRatio.width = 50;
		txt_RefBindingRatio.setLayoutData(fd_txt_RefBindingRatio);
		txt_RefBindingRatio.setText(String.valueOf(DialogData.getRefBindingRelationRatio()));
		txt_RefBindingRatio.setEnabled(false);

		refBindingCheckBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (refBindingCheckBox.getSelection()) {
					txt_RefBindingRatio.setEnabled(true);
				}
				else {
					txt_RefBindingRatio.setEnabled(false);
					txt_RefBindingRatio.setText("0");

				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Separator before the timeout section. Its Display is also reused below to colour the
		// later separators.
		Label expermentTypeSepartorLbl = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		FormData fd_expermentTypeSepartorLbl = new FormData();
		fd_expermentTypeSepartorLbl.left = new FormAttachment(10, 10);
		fd_expermentTypeSepartorLbl.top = new FormAttachment(refBindingCheckBox, 20);
		fd_expermentTypeSepartorLbl.right = new FormAttachment(80, 10);
		fd_expermentTypeSepartorLbl.width = 2;
		expermentTypeSepartorLbl.setLayoutData(fd_expermentTypeSepartorLbl);
		expermentTypeSepartorLbl.setBackground(expermentTypeSepartorLbl.getDisplay()
				.getSystemColor(SWT.COLOR_DARK_GRAY));

		// add time out setting
		Label lblTimeOut = new Label(composite, SWT.NONE);
		FormData fd_lblTimeout = new FormData();
		fd_lblTimeout.left = new FormAttachment(10, 10);
		fd_lblTimeout.top = new FormAttachment(expermentTypeSepartorLbl, 10);
		lblTimeOut.setLayoutData(fd_lblTimeout);
		lblTimeOut.setText("Time out (in seconds)");

		txt_TimeOut = new Text(composite, SWT.BORDER);
		FormData fd_txt_TimeOut = new FormData();
		fd_txt_TimeOut.top = new FormAttachment(expermentTypeSepartorLbl, 10);
		fd_txt_TimeOut.left = new FormAttachment(lblTimeOut, 30);
		fd_txt_TimeOut.width = 50;
		// The timeout is a long and is read back with Long.valueOf. Unlike most fields it has no
		// emptiness check in okPressed, so a blank entry ends in the generic invalid input
		// exception.
		txt_TimeOut.setText(Long.toString(DialogData.getTimeOut()));
		txt_TimeOut.setLayoutData(fd_txt_TimeOut);

		// add run option
		Label runSepartorLbl = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		FormData fd_runSepartorLbl = new FormData();
		fd_runSepartorLbl.left = new FormAttachment(10, 10);
		fd_runSepartorLbl.top = new FormAttachment(txt_TimeOut, 20);
		fd_runSepartorLbl.right = new FormAttachment(80, 10);
		fd_runSepartorLbl.width = 2;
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
		fd_txt_Runs.top = new FormAttachment(runSepartorLbl, 10);
		fd_txt_Runs.left = new FormAttachment(lblRun, 30);
		fd_txt_Runs.width = 50;
		// The run count decides how many complete experiment iterations okPressed performs before
		// the dialog closes. Like the timeout, a blank value is not skipped but fails to parse.
		txt_Runs.setText(Integer.toString(DialogData.getNoOfRuns()));
		txt_Runs.setLayoutData(fd_txt_Runs);

		Label timeoutSepartorLbl = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		FormData fd_timeoutSepartorLbl = new FormData();
		fd_timeoutSepartorLbl.left = new FormAttachment(10, 10);
		fd_timeoutSepartorLbl.top = new FormAttachment(txt_Runs, 20);
		fd_timeoutSepartorLbl.right = new FormAttachment(80, 10);
		fd_timeoutSepartorLbl.width = 2;
		timeoutSepartorLbl.setLayoutData(fd_timeoutSepartorLbl);
		timeoutSepartorLbl.setBackground(expermentTypeSepartorLbl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));

		// experimenttype
		experimentTypeButtons = new Button[2];

		experimentTypeButtons[0] = new Button(composite, SWT.RADIO);
		FormData fd_ExpermentOneRadioButton = new FormData();
		fd_ExpermentOneRadioButton.left = new FormAttachment(10, 10);
		fd_ExpermentOneRadioButton.top = new FormAttachment(timeoutSepartorLbl, 10);
		experimentTypeButtons[0].setText("Exp. 1: Random relation");
		experimentTypeButtons[0].setLayoutData(fd_ExpermentOneRadioButton);

		experimentTypeButtons[1] = new Button(composite, SWT.RADIO);
		FormData fd_ExpermentTwoRadioButton = new FormData();
		fd_ExpermentTwoRadioButton.left = new FormAttachment(10, 10);
		fd_ExpermentTwoRadioButton.top = new FormAttachment(experimentTypeButtons[0], 10);
		experimentTypeButtons[1].setText("Exp. 2: Random value for SMTVariables");
		experimentTypeButtons[1].setLayoutData(fd_ExpermentTwoRadioButton);

		// A stored type other than the two known ones, including null, falls back to selecting
		// experiment one, so one radio is always selected when the dialog opens.
		if (DialogData.getExperimentType() == ExperimentType.EXPERIMENTONE) {
			experimentTypeButtons[0].setSelection(true);
		}
		else if (DialogData.getExperimentType() == ExperimentType.EXPERIMENTTWO) {
			experimentTypeButtons[1].setSelection(true);
		}
		else {
			experimentTypeButtons[0].setSelection(true);
		}

		return composite;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The shell title is set before the dialog area is created, as part of JFace shell
		// configuration.
		newShell.setText("Replicate model");
	}

	@Override
	protected Point getInitialSize() {
		// The initial size is fixed at 500 by 600 pixels, regardless of the content's preferred
		// size.
		return new Point(500, 600);
	}

	@Override
	protected void okPressed() {
		// Validation comes before any value is stored. If the ratios don't add up, a message box
		// is shown and the method returns without closing, so the user can correct the inputs and
		// press OK again. The batch then runs inside this button handler, and super.okPressed
		// closes the dialog only after the last run.
		boolean validRatio = checkRelationRatio();
		if (!validRatio) {
			MessageBox invalidRatioMsgBox = new MessageBox(getShell(), SWT.NONE);
			invalidRatioMsgBox.setText("Invalid relation ratio");
			invalidRatioMsgBox
					.setMessage("Number of random relations per replica and the sum of random relations are not equal!");
			invalidRatioMsgBox.open();
			return;
		}

		// Rebuilt on every OK from the checkboxes. Each ticked type adds one RandomRelationDI
		// carrying its trimmed, parsed ratio, and unticked types are left out of the list stored
		// in DialogData.
		List<RandomRelationDI> selectedRelations = new ArrayList<RandomRelationDI>();
		try {
			// Empty text leaves the stored DialogData value unchanged. Any exception thrown in
			// this block, such as a NumberFormatException, is replaced by a RuntimeException with
			// a fixed message, and no run starts.
			if (txt_NoOfReplica.getText() != null && txt_NoOfReplica.getText().length() > 0) {
				DialogData.setNoOfRequiredReplica(Integer.valueOf(txt_NoOfReplica.getText()));
			}

			// The combo text must equal one of the three enum strings exactly. Otherwise no branch
			// matches and the previously stored refinement type stays in force.
			if (cmb_refinementType.getText().equals(ClusterRefinementType.AND.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.AND);
			}
			else if (cmb_refinementType.getText().equals(ClusterRefinementType.OR.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.OR);
			}
			else if (cmb_refinementType.getText().equals(ClusterRefinementType.NO_Refinement.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.NO_Refinement);
			}

			if (txt_ConnectionPercentage.getText() != null && txt_ConnectionPercentage.getText().length() > 0) {
				DialogData.setReplicaConnectionPercentage(Integer.valueOf(txt_ConnectionPercentage.getText()));
			}

			if (txt_NumberOfRandomRelations.getText() != null && txt_NumberOfRandomRelations.getText().length() > 0) {
				DialogData.setNumberOfRandomRelation(Integer.valueOf(txt_NumberOfRandomRelations.getText()));
			}

			if (refCheckBox.getSelection()) {
				RandomRelationDI refRelation = new RandomRelationDI();
				refRelation.setRelationType(RelationTypes.Refinement);
				refRelation.setExpectedRatio(Integer.valueOf(txt_refRatio.getText().trim()));
				selectedRelations.add(refRelation);
			}

			// The ratio text is stored whether or not its box is ticked. An unticked box that was
			// toggled therefore stores 0, which is what the field shows.
			if (txt_refRatio.getText() != null && txt_refRatio.getText().length() > 0) {
				DialogData.setRefRelationRatio(Integer.valueOf(txt_refRatio.getText().trim()));
			}

			if (contributionCheckBox.getSelection()) {
				RandomRelationDI contRelation = new RandomRelationDI();
				contRelation.setRelationType(RelationTypes.Contribution);
				contRelation.setExpectedRatio(Integer.valueOf(txt_contributionRatio.getText().trim()));
				selectedRelations.add(contRelation);
			}

			if (txt_contributionRatio.getText() != null && txt_contributionRatio.getText().length() > 0) {
				DialogData.setContributionRelationRatio(Integer.valueOf(txt_contributionRatio.getText().trim()));
			}

			if (conflictCheckBox.getSelection()) {
				RandomRelationDI conflictRelation = new RandomRelationDI();
				conflictRelation.setRelationType(RelationTypes.Conflict);
				conflictRelation.setExpectedRatio(Integer.valueOf(txt_conflictRatio.getText().trim()));
				selectedRelations.add(conflictRelation);
			}

			if (txt_conflictRatio.getText() != null && txt_conflictRatio.getText().length() > 0) {
				DialogData.setConflcitRelationRatio(Integer.valueOf(txt_conflictRatio.getText().trim()));
			}

			if (biContributionCheckBox.getSelection()) {
				RandomRelationDI biContRelation = new RandomRelationDI();
				biContRelation.setRelationType(RelationTypes.BiContribution);
				biContRelation.setExpectedRatio(Integer.valueOf(txt_biContributionRatio.getText().trim()));
				selectedRelations.add(biContRelation);
			}
			if (txt_biContributionRatio.getText() != null && txt_biContributionRatio.getText().length() > 0) {
				DialogData.setBiContribitionRelationRatio(Integer.valueOf(txt_biContributionRatio.getText().trim()));
			}

			if (refBindingCheckBox.getSelection()) {
				RandomRelationDI refBindingRelation = new RandomRelationDI();
				refBindingRelation.setRelationType(RelationTypes.RefinementBinding);
				refBindingRelation.setExpectedRatio(Integer.valueOf(txt_RefBindingRatio.getText().trim()));
				selectedRelations.add(refBindingRelation);
			}

			if (txt_RefBindingRatio.getText() != null && txt_RefBindingRatio.getText().length() > 0) {
				DialogData.setRefBindingRelationRatio(Integer.valueOf(txt_RefBindingRatio.getText().trim()));
			}

			// The new list replaces the stored one. It is empty if no relation box is ticked,
			// which checkRelationRatio accepts only when the relation count is 0.
			DialogData.setSelectedRelation(selectedRelations);

			// If neither radio button were selected, the stored experiment type would stay
			// unchanged. createDialogArea always selects one, though.
			if (experimentTypeButtons[0].getSelection()) {// Experiment one
				DialogData.setExperimentType(ExperimentType.EXPERIMENTONE);
			}
			else if (experimentTypeButtons[1].getSelection()) {// Experiment Two
				DialogData.setExperimentType(ExperimentType.EXPERIMENTTWO);

			}

			if (txt_TimeOut.getText() != null) {
				// Trimmed before parsing, so surrounding spaces are accepted here.
				// checkRelationRatio does not trim its inputs.
				DialogData.setTimeOut(Long.valueOf(txt_TimeOut.getText().trim()));

			}

			if (txt_Runs.getText() != null) {
				DialogData.setNoOfRuns(Integer.valueOf(txt_Runs.getText().trim()));
			}

		}
		catch (Exception e) {
			throw new RuntimeException("Invalid experimental input");
		}

		// The run count is read back from DialogData, so this uses the value stored just above. A
		// count of 0 skips the loop and closes the dialog at once.
		for (int i = 0; i < DialogData.getNoOfRuns(); i++) {

			try {

				// construct the CGMExperiment with a workbench
				CGMExperiment cgmExperiment = new CGMExperiment(this.workbench);

				// A new CGMExperiment is built for every run. Its result replaces
				// diagramSATResult, which the outcome branches and the show methods read.
				diagramSATResult = cgmExperiment.runExperiment();

				if (diagramSATResult != null) {
					// The diagram field is replaced by the one returned from each run, so the
					// result file written at the end of the iteration uses the latest diagram. If
					// runExperiment throws, diagramSATResult is cleared, so no earlier outcome is
					// shown for that iteration.
					diagram = diagramSATResult.getDiagram();

				}

			}
			catch (Exception e) {
				// A run that throws is printed and treated as having no result. The loop
				// continues, no outcome branch runs, and the result file is still written with the
				// diagram kept from the last successful run.
				e.printStackTrace();
				diagramSATResult = null;
			}

			// Timing starts only after runExperiment returns. The measured span therefore covers
			// result presentation alone, and only the SAT branch records it.
			long resultDisplayingStartTime = System.nanoTime();

			// Both values must be non-null to reach the outcome branches. Otherwise
			// ExperimentResult's remark and times keep whatever was set before this iteration.
			if (diagram != null && diagramSATResult != null) {
				if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {

					ExperimentResult.setRemark("SAT");
					// The outcome's DiagramSATValues decides the path. SAT is the only one that
					// opens the reasoning dialog and adds its displaying time to the previously
					// stored total. showReasoningResult is outside the try, so an exception from
					// it ends okPressed.
					this.showReasoningResult(event);

					long resultDisplayingEndTime = System.nanoTime();

					// This run's elapsed nanoseconds are scaled to seconds and added to the
					// previously stored displaying time. For example, 2,000,000,000 ns elapsed plus a
					// stored 0 gives 2.0.
					double resultDisplayingSubTotalTime = (resultDisplayingEndTime - resultDisplayingStartTime) * 0.000000001
							+ ExperimentResult.getResultDisplayingTime();

					ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);

				}

				else
					if (diagramSATResult.getSatValue() == DiagramSATValues.unsat) {
						// UNSAT resets the stored displaying time to 0.0, so a later SAT run
						// starts adding from zero again.
						ExperimentResult.setRemark("UNSAT");

						ExperimentResult.setResultDisplayingTime(0.0);

					}
					else
						if (diagramSATResult.getSatValue() == DiagramSATValues.error) {
							// ERROR shows the reasoning dialog and a warning box, but leaves the
							// stored reasoning, displaying and parsing times untouched.
							ExperimentResult.setRemark("ERROR");
							this.showErrorResult(event);
						}
						else
							if (diagramSATResult.getSatValue() == DiagramSATValues.timeout) {
								// Timeout zeroes the reasoning, displaying and parsing times, so
								// the file for this run carries no timing from earlier runs.
								ExperimentResult.setRemark("Timeout");
								ExperimentResult.setReasoningTime(0.0);
								ExperimentResult.setResultDisplayingTime(0.0);
								ExperimentResult.setResultParsingTime(0.0);
							}

			}

			// The node count comes only from the replica count. Zero replicas gives 44; otherwise
			// it is replicas * 44 + 46, so 3 replicas gives 3 * 44 + 46 = 178.
			if (DialogData.getNoOfRequiredReplica() == 0) {
				ExperimentResult.setNoOfNodes(44);
			}
			else {
				ExperimentResult.setNoOfNodes(DialogData.getNoOfRequiredReplica() * 44 + 46);
			}

			ExperimentResult.setNoOfRandomRelation(DialogData.getNumberOfRandomRelation());

			// A new generator is created for each run and fillExpermentData is called after
			// ExperimentResult has been updated for that run. Every iteration, including failed
			// ones, therefore reaches this step.
			GenerateExperimentResultFile generateExperimentResultFile = new GenerateExperimentResultFile(activeEditor,
					workbench, diagram);
			generateExperimentResultFile.fillExpermentData();

		}
		// Reached only after all runs, and only if no uncaught exception left the loop. This
		// closes the dialog with OK status.
		super.okPressed();

	}

	/**
	 * Turns diagramSATResult into a reasoner analysis, shows it in a modal ORAnalysisDialog and,
	 * if the dialog returns a result, publishes it through ReasonerResultsManager. The cast
	 * requires the SAT outcome to be a ReasoningSATResult; any other subtype throws
	 * ClassCastException.
	 */
	private void showReasoningResult(ExecutionEvent event) {
		// setting up reasoning
		reaonerAnalysis = ReasonerResult
				.createNewReasonerResult((ReasoningSATResult) this.diagramSATResult);

		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);

		// The same kind of engine is created anew for each call. The error path passes 200 instead
		// of 500 as the minimum task time.
		reaonerResultEngine.setTaskMinimunTime(500);

		// creating the dialog
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event),
				"Reasoning on the model",
				"Reasoning on the model", true);

		// open the dialog and waits for th calculation results
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);

		// openAnalysis returns once the dialog is done. A null result leaves the manager and its
		// views unchanged.
		if (reasonerResult != null) {
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(
					reaonerAnalysis.getAnalysisName());

			// if result is not null, we have a valid result
			ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());

			// show results views
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
	}

	@SuppressWarnings("unused")
	private void showUnsatCoreExtractionResult(ExecutionEvent event) {

		unsatCoreExtractionResult = ReasonerResult
				.createNewUNSATCoreExtractionResult((UNSATCoreExtractionSATResult) this.diagramSATResult);

		unsatCoreExtractionResultEngine = ORAnalysisEngineFactory.getNewEngine();
		unsatCoreExtractionResultEngine.setAnalysis(unsatCoreExtractionResult);

		unsatCoreExtractionResultEngine.setTaskMinimunTime(500);

		// creating the dialog
		ORAnalysisDialog analysisDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event),
				"UNSATCore Extraction",
				"UNSATCore Extraction", true);

		// open the dialog and waits the calculated results
		unsatCoreResult = analysisDialog.openAnalysis(unsatCoreExtractionResultEngine);

		if (unsatCoreResult != null) {

			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(
					unsatCoreExtractionResult.getAnalysisName());

			ReasonerResultsManager.getManager().addAnalysisReuslts(this.unsatCoreResult.getResults());

			ReasonerResultsManager.getManager().showUNSatCoreExtractionResultReasultView();
		}

	}

	private void showErrorResult(ExecutionEvent event) {
		// Follows the same flow as showReasoningResult, but builds the analysis with
		// createNewErrorResult and uses a minimum task time of 200. The same ReasoningSATResult
		// cast applies, and the shared reasoner fields are overwritten.
		reaonerAnalysis = ReasonerResult.createNewErrorResult((ReasoningSATResult) this.diagramSATResult);

		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);

		reaonerResultEngine.setTaskMinimunTime(200);

		// creating the dialog
		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event),
				"Reasoning on the model",
				"Reasoning on the model", true);

		// open the dialog and waits for th calculation results
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);

		if (reasonerResult != null) {
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(
					this.reaonerAnalysis.getAnalysisName());

			// if result is not null, we have a valid result
			ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());

			// show results views
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
		// The warning box is shown whether or not the analysis dialog returned a result. It is
		// parented on the workbench window's shell rather than on the handler's shell.
		MessageBox errDialog = new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(),
				SWT.ICON_WARNING | SWT.OK);
		errDialog.setText("Error");
		errDialog.setMessage("Optimathsat Report: There are errors in the output file");
		errDialog.open();
	}

	// To check whether the sum of ratios of relation is equal to the number of random relation per replica
	private boolean checkRelationRatio() {
		// The relation count is parsed outside the try, so a blank or non-numeric count throws
		// straight out of okPressed. The five ratio texts are parsed untrimmed, and if any of them
		// fails the sum stays 0, which passes only when the count is also 0. For example, a count
		// of 10 with ratios 4, 3, 3, 0, 0 sums to 10 and passes, while 4, 3, 0, 0, 0 sums to 7 and
		// fails.
		int numberOfRandomRelaton = Integer.valueOf(txt_NumberOfRandomRelations.getText());
		int randomRelationRationSum = 0;
		try {
			randomRelationRationSum = Integer.valueOf(txt_refRatio.getText())
					+ Integer.valueOf(txt_contributionRatio.getText()) + Integer.valueOf(txt_conflictRatio.getText())
					+ Integer.valueOf(txt_biContributionRatio.getText()) + Integer.valueOf(txt_RefBindingRatio.getText());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (randomRelationRationSum == numberOfRandomRelaton) {
			return true;
		}
		return false;
	}

}
