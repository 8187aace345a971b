/*
 * Collects the settings for a randomized model experiment in a modal dialog, then runs that
 * experiment a chosen number of times. Each widget is seeded from the static DialogData store, so
 * the dialog reopens with the last accepted values. On OK, checkRelationRatio must pass before any
 * field is parsed and written back into DialogData. Only after that does the run loop start, so
 * each run sees the freshly stored settings. Each run records its outcome and timings in the
 * static ExperimentResult and writes one result file; the fields diagram and diagramSATResult
 * carry each run's outcome into the result-display helpers.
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
import org.eclipse.jface.dialogs.IDialogConstants;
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
 * This class represents a dialog box where user inputs experiment details 
 *
 */
public class ExperimentDialog extends Dialog {
	/**
	 * Text fields backing the numeric settings. okPressed parses each with Integer.valueOf, or
	 * Long.valueOf for the timeout. Text that is not a number, such as "abc", ends in the
	 * invalid-input message, and the dialog stays open.
	 */
	private Text txt_NoOfReplica;
	private Text txt_ConnectionPercentage;
	private Text txt_NumberOfRandomRelations;
	private Text txt_refRatio;
	private Text txt_PreferenceRatio;
	private Text txt_RefBindingRatio;
	private Text txt_contributionRatio;
	private Text txt_biContributionRatio;
	private Text txt_conflictRatio;
	private Text txt_TimeOut;
	private Text txt_Runs;
	/**
	 * Editable combo (SWT.NONE). okPressed compares its text with the three ClusterRefinementType
	 * names, so typed text that matches none leaves the stored refinement type unchanged.
	 */
	private Combo cmb_refinementType;
	/**
	 * Each check box gates one random relation type. When unchecked, its ratio field is disabled
	 * and reset to "0", which removes that type from the sum in checkRelationRatio and stores a
	 * ratio of 0 for it.
	 */
	private Button refCheckBox;
	private Button refBindingCheckBox;
	private Button contributionCheckBox;
	private Button biContributionCheckBox;
	private Button conflictCheckBox;
	/**
	 * Both radio buttons share one parent composite, so SWT lets only one be selected; okPressed
	 * maps the selected one to an ExperimentType.
	 */
	private Button btnExperimentTwoRandom;
	private Button btnExperimentOneRandom;
	private IWorkbench workbench;
	/**
	 * Only used to find the active shell that parents the result dialogs opened for SAT and error
	 * outcomes.
	 */
	private ExecutionEvent event;
	/**
	 * Starts as the diagram passed to the constructor and is replaced by the diagram of each run
	 * that returns a result; the current value goes to GenerateExperimentResultFile at the end of
	 * every run.
	 */
	private CGMDiagram diagram;
	/**
	 * Captured once in the constructor, so every result file in this dialog's runs uses the editor
	 * that was active when the dialog was created.
	 */
	private IEditorPart activeEditor;

	/**
	 * Outcome of the latest run. The show helpers read it directly and cast it to the subtype they
	 * need, so they must run only after it has been assigned.
	 */
	private DiagramSATResult diagramSATResult;
	/**
	 * Analysis, engine and result of the latest reasoning or error display; each call to
	 * showReasoningResult or showErrorResult overwrites all three.
	 */
	private IORReasonerResult reaonerAnalysis;
	private IORAnalysisEngine reaonerResultEngine;
	private IORAnalysisResult reasonerResult;

	/**
	 * Same trio for the UNSAT-core display, written only by showUnsatCoreExtractionResult.
	 */
	private IORReasonerResult unsatCoreExtractionResult;
	private IORAnalysisEngine unsatCoreExtractionResultEngine;
	private IORAnalysisResult unsatCoreResult;
	/**
	 * Separators kept as fields; rows below them attach to them through FormAttachment.
	 */
	private Label label;
	private Label label_2;
	
	
	/**
	 * Parents the dialog on the active workbench window's shell and records that window's active
	 * editor. Both lookups need an active window and page at construction time.
	 */
	public ExperimentDialog(IWorkbench workbench, CGMDiagram diagram, ExecutionEvent event) {
		super(workbench.getActiveWorkbenchWindow().getShell());
		this.diagram = diagram;
		this.workbench = workbench;
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		this.event = event;
	}

	/**
	 * Lays out the form row by row. Most rows attach to the widget above through FormAttachment,
	 * so moving or removing a widget shifts every row attached below it. Every field is filled
	 * from DialogData before the method returns.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite container = (Composite) super.createDialogArea(parent);
		// FormLayout positions each child only from its FormData attachments. A control without
		// FormData would be placed at the container's top-left corner.
		container.setLayout(new FormLayout());

		Label lblNumberOfRequired = new Label(container, SWT.NONE);
		FormData fd_lblNumberOfRequired = new FormData();
		fd_lblNumberOfRequired.left = new FormAttachment(0, 25);
		fd_lblNumberOfRequired.top = new FormAttachment(0, 20);
		lblNumberOfRequired.setLayoutData(fd_lblNumberOfRequired);
		lblNumberOfRequired.setText("Number of required replicas");

		txt_NoOfReplica = new Text(container, SWT.BORDER);
		FormData fd_txt_NoOfReplica = new FormData();
		// Horizontal offsets are measured from each label's right edge, so the column a field
		// lands in depends on the label's text width plus this gap.
		fd_txt_NoOfReplica.left = new FormAttachment(lblNumberOfRequired, 77);
		fd_txt_NoOfReplica.top = new FormAttachment(0, 17);
		fd_txt_NoOfReplica.width = 60;
		txt_NoOfReplica.setLayoutData(fd_txt_NoOfReplica);

		txt_NoOfReplica.setText(Integer.toString(DialogData.getNoOfRequiredReplica()));

		Label lblNewLabel = new Label(container, SWT.NONE);
		FormData fd_lblNewLabel = new FormData();
		fd_lblNewLabel.left = new FormAttachment(0, 25);
		fd_lblNewLabel.top = new FormAttachment(lblNumberOfRequired, 15);
		lblNewLabel.setLayoutData(fd_lblNewLabel);
		lblNewLabel.setText("Replica Refinement Type");

		cmb_refinementType = new Combo(container, SWT.NONE);
		FormData fd_cmb_refinementType = new FormData();
		fd_cmb_refinementType.top = new FormAttachment(lblNumberOfRequired, 15);
		fd_cmb_refinementType.left = new FormAttachment(lblNewLabel, 95);
		cmb_refinementType.setLayoutData(fd_cmb_refinementType);
		// Three visible items match the three refinement types added below.
		cmb_refinementType.setVisibleItemCount(3);
		cmb_refinementType.select(0);
		cmb_refinementType.add(ClusterRefinementType.AND.toString());
		cmb_refinementType.add(ClusterRefinementType.OR.toString());
		cmb_refinementType.add(ClusterRefinementType.NO_Refinement.toString());
		// With no stored type, for example on the first opening, the combo shows AND. Otherwise it
		// shows the stored type's name.
		if (DialogData.getClusterRefinementType() == null) {
			cmb_refinementType.setText(ClusterRefinementType.AND.toString());
		} else {
			cmb_refinementType.setText(DialogData.getClusterRefinementType().toString());
		}

		Label lblNewLabel_1 = new Label(container, SWT.NONE);
		FormData fd_lblNewLabel_1 = new FormData();
		fd_lblNewLabel_1.left = new FormAttachment(0, 25);
		fd_lblNewLabel_1.top = new FormAttachment(cmb_refinementType, 15);
		lblNewLabel_1.setLayoutData(fd_lblNewLabel_1);
		lblNewLabel_1.setText("Relica Connection(%)");

		txt_ConnectionPercentage = new Text(container, SWT.BORDER);
		FormData fd_txt_ConnectionPercentage = new FormData();
		fd_txt_ConnectionPercentage.top = new FormAttachment(cmb_refinementType, 15);
		fd_txt_ConnectionPercentage.left = new FormAttachment(lblNewLabel_1, 112);
		fd_txt_ConnectionPercentage.width = 60;
		txt_ConnectionPercentage.setLayoutData(fd_txt_ConnectionPercentage);
		txt_ConnectionPercentage.setText(Integer.toString(DialogData.getReplicaConnectionPercentage()));

		// Horizontal separator 500 pixels wide, starting 10 pixels from the left edge; the
		// random-relation section attaches below it.
		Label lblDdddd = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_lblDdddd = new FormData();
		fd_lblDdddd.top = new FormAttachment(txt_ConnectionPercentage, 10);
		fd_lblDdddd.width = 500;
		fd_lblDdddd.left = new FormAttachment(0, 10);
		lblDdddd.setLayoutData(fd_lblDdddd);

		Label lblNumberOfRequired_1 = new Label(container, SWT.NONE);
		FormData fd_lblNumberOfRequired_1 = new FormData();
		fd_lblNumberOfRequired_1.top = new FormAttachment(lblDdddd, 20);
		fd_lblNumberOfRequired_1.left = new FormAttachment(0, 25);
		lblNumberOfRequired_1.setLayoutData(fd_lblNumberOfRequired_1);
		lblNumberOfRequired_1.setText("Number of random relations per replica");

		txt_NumberOfRandomRelations = new Text(container, SWT.BORDER);
		FormData fd_txt_NumberOfRandomRelations = new FormData();
		fd_txt_NumberOfRandomRelations.top = new FormAttachment(lblDdddd, 15);
		fd_txt_NumberOfRandomRelations.left = new FormAttachment(lblNumberOfRequired_1, 17);
		fd_txt_NumberOfRandomRelations.width = 60;
		txt_NumberOfRandomRelations.setLayoutData(fd_txt_NumberOfRandomRelations);
		txt_NumberOfRandomRelations.setText(Integer.toString(DialogData.getNumberOfRandomRelation()));

		Label lblRandomRelationTypes = new Label(container, SWT.NONE);
		FormData fd_lblRandomRelationTypes = new FormData();
		fd_lblRandomRelationTypes.left = new FormAttachment(0, 25);
		fd_lblRandomRelationTypes.top = new FormAttachment(txt_NumberOfRandomRelations, 20);
		lblRandomRelationTypes.setLayoutData(fd_lblRandomRelationTypes);
		lblRandomRelationTypes.setText("Select random relation types and their ratio:");

		this.refCheckBox = new Button(container, SWT.CHECK);
		FormData fd_refCheckBox = new FormData();
		fd_refCheckBox.top = new FormAttachment(lblRandomRelationTypes, 20);
		fd_refCheckBox.left = new FormAttachment(0, 50);
		refCheckBox.setLayoutData(fd_refCheckBox);
		refCheckBox.setText("Refinement");

		// Each ratio field starts disabled and shows its stored ratio. The listeners registered
		// further down change the enabled state when the user toggles the matching check box.
		txt_refRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_refRatio = new FormData();
		fd_txt_refRatio.left = new FormAttachment(refCheckBox, 57);
		fd_txt_refRatio.top = new FormAttachment(lblRandomRelationTypes, 15);
		fd_txt_refRatio.width = 40;
		txt_refRatio.setLayoutData(fd_txt_refRatio);
		txt_refRatio.setText(String.valueOf(DialogData.getRefRelationRatio()));
		txt_refRatio.setEnabled(false);

		this.contributionCheckBox = new Button(container, SWT.CHECK);
		FormData fd_contributionCheckBox = new FormData();
		fd_contributionCheckBox.left = new FormAttachment(txt_refRatio, 80);
		fd_contributionCheckBox.top = new FormAttachment(lblRandomRelationTypes, 20);
		contributionCheckBox.setLayoutData(fd_contributionCheckBox);
		contributionCheckBox.setText("Contribution");

		txt_contributionRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_contributionRatio = new FormData();
		fd_txt_contributionRatio.left = new FormAttachment(contributionCheckBox, 25);
		fd_txt_contributionRatio.top = new FormAttachment(lblRandomRelationTypes, 15);
		fd_txt_contributionRatio.width = 40;
		txt_contributionRatio.setLayoutData(fd_txt_contributionRatio);
		txt_contributionRatio.setText(String.valueOf(DialogData.getContributionRelationRatio()));
		txt_contributionRatio.setEnabled(false);

		this.refBindingCheckBox = new Button(container, SWT.CHECK);
		FormData fd_refBindingCheckBox = new FormData();
		fd_refBindingCheckBox.left = new FormAttachment(0, 50);
		fd_refBindingCheckBox.top = new FormAttachment(contributionCheckBox, 20);
		refBindingCheckBox.setLayoutData(fd_refBindingCheckBox);
		refBindingCheckBox.setText("Refinement binding");

		txt_RefBindingRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_RefBindingRatio = new FormData();
		fd_txt_RefBindingRatio.left = new FormAttachment(refBindingCheckBox, 15);
		fd_txt_RefBindingRatio.top = new FormAttachment(contributionCheckBox, 15);
		fd_txt_RefBindingRatio.width = 40;
		txt_RefBindingRatio.setLayoutData(fd_txt_RefBindingRatio);
		txt_RefBindingRatio.setText(String.valueOf(DialogData.getRefBindingRelationRatio()));
		txt_RefBindingRatio.setEnabled(false);

		this.biContributionCheckBox = new Button(container, SWT.CHECK);
		FormData fd_biContributionCheckBox = new FormData();
		fd_biContributionCheckBox.top = new FormAttachment(contributionCheckBox, 20);
		fd_biContributionCheckBox.left = new FormAttachment(txt_RefBindingRatio, 78);
		biContributionCheckBox.setLayoutData(fd_biContributionCheckBox);
		biContributionCheckBox.setText("Bi-Contribution");

		txt_biContributionRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_biContributionRatio = new FormData();
		fd_txt_biContributionRatio.left = new FormAttachment(biContributionCheckBox, 13);
		fd_txt_biContributionRatio.top = new FormAttachment(contributionCheckBox, 15);
		fd_txt_biContributionRatio.width = 40;
		txt_biContributionRatio.setLayoutData(fd_txt_biContributionRatio);
		txt_biContributionRatio.setEnabled(false);
		txt_biContributionRatio.setText(String.valueOf(DialogData.getBiContribitionRelationRatio()));

		this.conflictCheckBox = new Button(container, SWT.CHECK);
		FormData fd_conflictCheckBox = new FormData();
		fd_conflictCheckBox.left = new FormAttachment(0, 50);
		fd_conflictCheckBox.top = new FormAttachment(refBindingCheckBox, 20);
		conflictCheckBox.setLayoutData(fd_conflictCheckBox);
		conflictCheckBox.setText("Confilct");

		txt_conflictRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_conflictRatio = new FormData();
		fd_txt_conflictRatio.left = new FormAttachment(conflictCheckBox, 78);
		// The conflict row attaches below the bi-contribution ratio field rather than below a
		// check box, so it follows that field's height.
		fd_txt_conflictRatio.top = new FormAttachment(txt_biContributionRatio, 15);
		fd_txt_conflictRatio.width = 40;
		txt_conflictRatio.setLayoutData(fd_txt_conflictRatio);
		txt_conflictRatio.setText(String.valueOf(DialogData.getConflcitRelationRatio()));
		txt_conflictRatio.setEnabled(false);

		 label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(txt_conflictRatio, 10);
		fd_label.left = new FormAttachment(0, 15);
		fd_label.width = 500;
		label.setLayoutData(fd_label);

		
		Label lblNumberOfRandom = new Label(container, SWT.NONE);
		FormData fd_lblNumberOfRandom = new FormData();
		fd_lblNumberOfRandom.left = new FormAttachment(0, 25);
		fd_lblNumberOfRandom.top = new FormAttachment(label, 20);
		lblNumberOfRandom.setLayoutData(fd_lblNumberOfRandom);
		lblNumberOfRandom.setText("Random preferences per replica");
		
		txt_PreferenceRatio = new Text(container, SWT.BORDER);
		FormData fd_txt_PreferenceRatio = new FormData();
		fd_txt_PreferenceRatio.left = new FormAttachment(lblNumberOfRandom, 25);
		fd_txt_PreferenceRatio.top = new FormAttachment(label, 15);
		fd_txt_PreferenceRatio.width = 40;
		txt_PreferenceRatio.setLayoutData(fd_txt_PreferenceRatio);
		// Seeded with the stored integer count; okPressed trims this field before checking whether
		// it is blank.
		txt_PreferenceRatio.setText(String.valueOf(DialogData.getNoOfRequriedpreferenceRelation()));
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(txt_PreferenceRatio, 10);
		fd_label_1.left = new FormAttachment(0, 15);
		fd_label_1.width = 500;
		label_1.setLayoutData(fd_label_1);
		
		Label lblTimeout = new Label(container, SWT.NONE);
		FormData fd_lblTimeout = new FormData();
		fd_lblTimeout.left = new FormAttachment(0, 50);
		fd_lblTimeout.top = new FormAttachment(label_1, 15);
		lblTimeout.setLayoutData(fd_lblTimeout);
		lblTimeout.setText("Timeout");
		
		txt_TimeOut = new Text(container, SWT.BORDER);
		FormData fd_txt_TimeOut = new FormData();
		fd_txt_TimeOut.top = new FormAttachment(label_1, 10);
		fd_txt_TimeOut.left = new FormAttachment(lblTimeout, 70);
		fd_txt_TimeOut.width = 40;
		txt_TimeOut.setLayoutData(fd_txt_TimeOut);
		// The timeout is held as a long, so its text goes through Long.toString here and
		// Long.valueOf in okPressed.
		txt_TimeOut.setText(Long.toString(DialogData.getTimeOut()));
		
		Label lblNumberOfRuns = new Label(container, SWT.NONE);
		FormData fd_lblNumberOfRuns = new FormData();
		fd_lblNumberOfRuns.left = new FormAttachment(txt_TimeOut, 110);
		fd_lblNumberOfRuns.top = new FormAttachment(label_1, 15);
		lblNumberOfRuns.setLayoutData(fd_lblNumberOfRuns);
		lblNumberOfRuns.setText("Number of runs");
		
		txt_Runs = new Text(container, SWT.BORDER);
		FormData fd_txt_Runs = new FormData();
		fd_txt_Runs.top = new FormAttachment(label_1, 10);
		fd_txt_Runs.left = new FormAttachment(lblNumberOfRuns, 30);
		fd_txt_Runs.width = 40;
		txt_Runs.setLayoutData(fd_txt_Runs);
		txt_Runs.setText(Integer.toString(DialogData.getNoOfRuns()));
		
		label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(txt_Runs, 10);
		fd_label_2.left = new FormAttachment(0, 15);
		fd_label_2.width = 500;
		label_2.setLayoutData(fd_label_2);
		
		// Radio choice of experiment kind; the restore step at the end of this method selects one
		// of the two.
		btnExperimentOneRandom = new Button(container, SWT.RADIO);
		FormData fd_btnExperimentOneRandom = new FormData();
		fd_btnExperimentOneRandom.top = new FormAttachment(label_2, 10);
		fd_btnExperimentOneRandom.left = new FormAttachment(0, 30);
		btnExperimentOneRandom.setLayoutData(fd_btnExperimentOneRandom);
		btnExperimentOneRandom.setText("Experiment one: Random relations");
		
		btnExperimentTwoRandom = new Button(container, SWT.RADIO);
		FormData fd_btnExperimentTwoRandom = new FormData();
		fd_btnExperimentTwoRandom.top = new FormAttachment(btnExperimentOneRandom, 10);
		fd_btnExperimentTwoRandom.left = new FormAttachment(0, 30);
		btnExperimentTwoRandom.setLayoutData(fd_btnExperimentTwoRandom);
		btnExperimentTwoRandom.setText("Experiment two: Random values for SMT-Variables");

		
		// Rebuilds the set of relation types chosen last time from the stored RandomRelationDI
		// list. With no stored list, the type list stays empty and no check box starts selected.
		List<RandomRelationDI> lastSelectedRelationsList = DialogData.getSelectedRelation();
		List<RelationTypes> lastSelectedRelationTypeList = new ArrayList<RelationTypes>();
		if (lastSelectedRelationsList != null) {
			for (RandomRelationDI randomRelation : lastSelectedRelationsList) {
				lastSelectedRelationTypeList.add(randomRelation.getRelationType());
			}
		}

		// Each stored type checks its box. A type listed twice has no extra effect, because
		// contains only tests presence.
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Refinement)) {
			this.refCheckBox.setSelection(true);
		}
		if (lastSelectedRelationTypeList != null
				&& lastSelectedRelationTypeList.contains(RelationTypes.RefinementBinding)) {
			this.refBindingCheckBox.setSelection(true);
		}
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Contribution)) {
			this.contributionCheckBox.setSelection(true);
		}
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.BiContribution)) {
			this.biContributionCheckBox.setSelection(true);
		}
		if (lastSelectedRelationTypeList != null && lastSelectedRelationTypeList.contains(RelationTypes.Conflict)) {
			this.conflictCheckBox.setSelection(true);
		}

		// Checking enables the conflict ratio field for input. Unchecking disables it and writes
		// "0", so the ratio sum and the stored conflict ratio both drop to zero for this type.
		conflictCheckBox.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (conflictCheckBox.getSelection()) {
					txt_conflictRatio.setEnabled(true);
				} else {
					txt_conflictRatio.setEnabled(false);
					txt_conflictRatio.setText("0");
				}
			}

			// Check boxes report plain selection through widgetSelected, which is the only
			// callback that does work here.
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Same enable-or-reset behavior for the refinement-binding ratio.
		refBindingCheckBox.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (refBindingCheckBox.getSelection()) {
					txt_RefBindingRatio.setEnabled(true);
				} else {
					txt_RefBindingRatio.setEnabled(false);
					txt_RefBindingRatio.setText("0");
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Same enable-or-reset behavior for the bi-contribution ratio.
		biContributionCheckBox.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (biContributionCheckBox.getSelection()) {
					txt_biContributionRatio.setEnabled(true);
				} else {
					txt_biContributionRatio.setEnabled(false);
					txt_biContributionRatio.setText("0");
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Same enable-or-reset behavior for the contribution ratio.
		contributionCheckBox.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (contributionCheckBox.getSelection()) {
					txt_contributionRatio.setEnabled(true);
				} else {
					txt_contributionRatio.setEnabled(false);
					txt_contributionRatio.setText("0");
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Same enable-or-reset behavior for the refinement ratio; after a reset, okPressed stores
		// 0 as the refinement ratio.
		this.refCheckBox.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (refCheckBox.getSelection()) {
					txt_refRatio.setEnabled(true);
				} else {
					txt_refRatio.setEnabled(false);
					txt_refRatio.setText("0");
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Restores the stored experiment kind. Any other stored value, including none, selects
		// experiment one, so exactly one radio button starts selected.
		if(DialogData.getExperimentType() == ExperimentType.EXPERIMENTONE) {
			this.btnExperimentOneRandom.setSelection(true);
		}
		else if(DialogData.getExperimentType() == ExperimentType.EXPERIMENTTWO) {
			this.btnExperimentTwoRandom.setSelection(true);
		}
		else {
			this.btnExperimentOneRandom.setSelection(true);
		}

		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is created as the default button, so pressing Enter in the dialog triggers okPressed.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Title shown in the dialog's window bar.
		newShell.setText("Replicate model");
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 600 by 650 pixels, regardless of the layout's preferred size.
		return new Point(600, 650);
	}

	@Override
	protected void okPressed() {

		// Runs before any parsing, so a mismatch changes nothing in DialogData. For example, a
		// count of 3 with ratios 2 and 2 shows this message.
		if (checkRelationRatio() == false) {
			MessageBox invalidRatioMsgBox = new MessageBox(getShell(), SWT.NONE);
			invalidRatioMsgBox.setText("Invalid relation ratio");
			invalidRatioMsgBox.setMessage("Number of random relations per replica and the sum of random relations are not equal!");
			invalidRatioMsgBox.open();
			return;
		}

		// Filled only from checked boxes, in the order Refinement, Contribution, Conflict,
		// BiContribution, RefinementBinding; each entry carries its trimmed ratio as the expected
		// ratio.
		List<RandomRelationDI> selectedRelations = new ArrayList<RandomRelationDI>();

		try {
			// A blank field keeps the previously stored replica count instead of failing.
			if (txt_NoOfReplica.getText() != null && txt_NoOfReplica.getText().length() > 0) {
				DialogData.setNoOfRequiredReplica(Integer.valueOf(txt_NoOfReplica.getText()));
			}

			// The first matching name wins. The combo's own entries always match one branch, but
			// typed text may match none.
			if (cmb_refinementType.getText().equals(ClusterRefinementType.AND.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.AND);
			} else if (cmb_refinementType.getText().equals(ClusterRefinementType.OR.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.OR);
			} else if (cmb_refinementType.getText().equals(ClusterRefinementType.NO_Refinement.toString())) {
				DialogData.setClusterRefinementType(ClusterRefinementType.NO_Refinement);
			}

			if (txt_ConnectionPercentage.getText() != null && txt_ConnectionPercentage.getText().length() > 0) {
				DialogData.setReplicaConnectionPercentage(Integer.valueOf(txt_ConnectionPercentage.getText()));
			}

			if (txt_NumberOfRandomRelations.getText() != null && txt_NumberOfRandomRelations.getText().length() > 0) {
				DialogData.setNumberOfRandomRelation(Integer.valueOf(txt_NumberOfRandomRelations.getText()));
			}

			// A checked type whose ratio text is not a number throws here and lands in the
			// invalid-input message.
			if (this.refCheckBox.getSelection()) {
				RandomRelationDI refRelation = new RandomRelationDI();
				refRelation.setRelationType(RelationTypes.Refinement);
				refRelation.setExpectedRatio(Integer.valueOf(txt_refRatio.getText().trim()));
				selectedRelations.add(refRelation);
			}
			
			// The ratio is stored even when its box is unchecked; the listeners keep it at "0" in
			// that case.
			if (txt_refRatio.getText() != null && txt_refRatio.getText().length() > 0) {
				DialogData.setRefRelationRatio(Integer.valueOf(txt_refRatio.getText().trim()));
			}

			if (this.contributionCheckBox.getSelection()) {
				RandomRelationDI contRelation = new RandomRelationDI();
				contRelation.setRelationType(RelationTypes.Contribution);
				contRelation.setExpectedRatio(Integer.valueOf(txt_contributionRatio.getText().trim()));
				selectedRelations.add(contRelation);
			}

			if (txt_contributionRatio.getText() != null && txt_contributionRatio.getText().length() > 0) {
				DialogData.setContributionRelationRatio(Integer.valueOf(txt_contributionRatio.getText().trim()));
			}
			
			// Unlike the ratio fields, this field is trimmed before the blank check, so text made
			// only of spaces keeps the stored value.
			if (txt_PreferenceRatio.getText() != null && txt_PreferenceRatio.getText().trim().length() > 0) {
				DialogData.setNoOfRequriedpreferenceRelation(Integer.valueOf(txt_PreferenceRatio.getText().trim()));
			}

			if (this.conflictCheckBox.getSelection()) {
				RandomRelationDI conflictRelation = new RandomRelationDI();
				conflictRelation.setRelationType(RelationTypes.Conflict);
				conflictRelation.setExpectedRatio(Integer.valueOf(txt_conflictRatio.getText().trim()));
				selectedRelations.add(conflictRelation);
			}

			if (txt_conflictRatio.getText() != null && txt_conflictRatio.getText().length() > 0) {
				DialogData.setConflcitRelationRatio(Integer.valueOf(txt_conflictRatio.getText().trim()));
			}

			if (this.biContributionCheckBox.getSelection()) {
				RandomRelationDI biContRelation = new RandomRelationDI();
				biContRelation.setRelationType(RelationTypes.BiContribution);
				biContRelation.setExpectedRatio(Integer.valueOf(txt_biContributionRatio.getText().trim()));
				selectedRelations.add(biContRelation);
			}

			if (txt_biContributionRatio.getText() != null && txt_biContributionRatio.getText().length() > 0) {
				DialogData.setBiContribitionRelationRatio(Integer.valueOf(txt_biContributionRatio.getText().trim()));
			}

			if (this.refBindingCheckBox.getSelection()) {
				RandomRelationDI refBindingRelation = new RandomRelationDI();
				refBindingRelation.setRelationType(RelationTypes.RefinementBinding);
				refBindingRelation.setExpectedRatio(Integer.valueOf(txt_RefBindingRatio.getText().trim()));
				selectedRelations.add(refBindingRelation);
			}

			if (txt_RefBindingRatio.getText() != null && txt_RefBindingRatio.getText().length() > 0) {
				DialogData.setRefBindingRelationRatio(Integer.valueOf(txt_RefBindingRatio.getText().trim()));
			}

			// Replaces the stored list outright; with no box checked an empty list is stored, and
			// the next opening starts with every box unchecked.
			DialogData.setSelectedRelation(selectedRelations);
			
			// If neither radio button is selected, the stored experiment type is left as it was.
			if(this.btnExperimentOneRandom.getSelection()){
				DialogData.setExperimentType(ExperimentType.EXPERIMENTONE);
			}else if(this.btnExperimentTwoRandom.getSelection()){
				DialogData.setExperimentType(ExperimentType.EXPERIMENTTWO);
			}
			
			if(txt_TimeOut.getText() != null){
				// There is no blank check here, so an empty timeout makes Long.valueOf throw
				// NumberFormatException and the invalid-input message appears.
				DialogData.setTimeOut(Long.valueOf(txt_TimeOut.getText().trim()));
			}
			
			if(txt_Runs.getText() != null){
				// The same applies to the run count: a blank field fails parsing. A negative count
				// parses, but the loop below then runs zero times.
				DialogData.setNoOfRuns(Integer.valueOf(txt_Runs.getText().trim()));
			}

		} catch (Exception e) {
			// Reached by any failure in the block above, for example "abc" in the replica field.
			// The trace is printed, a message box explains the problem, and the dialog stays open
			// for correction.
			e.printStackTrace();
			MessageBox invalidInputMsgBox = new MessageBox(getShell(), SWT.NONE);
			invalidInputMsgBox.setText("Invalid input");
			invalidInputMsgBox.setMessage("Invalid experimental input");
			invalidInputMsgBox.open();
			return;
		}

		// Each run builds a new CGMExperiment and writes one result file. With zero runs, no
		// experiment runs and the dialog simply closes. If a run throws, the trace is printed and
		// that run is skipped without writing a result file.
		for (int i = 0; i < DialogData.getNoOfRuns(); i++) {
			
			// invoke CGMExperiment class to run each experiment and get result.
			try {
				// A null result leaves diagram as it was from the previous run or the constructor.
				// diagramSATResult becomes null, so the outcome block below is skipped for this
				// run.
				CGMExperiment cgmExperiment = new CGMExperiment(workbench);
				 diagramSATResult = cgmExperiment.runExperiment();
				 
				 if(diagramSATResult != null){
					 diagram = diagramSATResult.getDiagram();
				 }
			} catch (Exception e) {
				e.printStackTrace();
				continue;
			}

			// The start time is taken before showReasoningResult is called, so the measured
			// display time covers that whole call.
			long resultDisplayingStartTime = System.nanoTime();

			if(diagram != null && diagramSATResult != null ){
				
				// A SAT result is the only outcome that opens the reasoning dialog and adds to the
				// accumulated display time.
				if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {
					ExperimentResult.setRemark("SAT");
					showReasoningResult(event);
					long resultDisplayingEndTime = System.nanoTime();
					// The elapsed display time in nanoseconds is scaled by 1.0e-9 and added to the
					// seconds already stored in ExperimentResult. For example, 2,500,000,000 ns of
					// display with a stored value of 0 gives 2.5.
					double resultDisplayingSubTotalTime = (double) (resultDisplayingEndTime - resultDisplayingStartTime) * 1.0e-9 + ExperimentResult.getResultDisplayingTime();
					ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);
					
				} else if (diagramSATResult.getSatValue() == DiagramSATValues.unsat) {
					// An UNSAT result opens no dialog and resets the display time to 0.
					ExperimentResult.setRemark("UNSAT");
					ExperimentResult.setResultDisplayingTime(0);
				} else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
					// An error result opens the error display and warning box; the stored display
					// time is left unchanged.
					ExperimentResult.setRemark("ERROR");
					showErrorResult(event);
				}
				else if(diagramSATResult.getSatValue() == DiagramSATValues.timeout){
					// A timeout zeroes the reasoning, display and parsing times. Any other SAT
					// value leaves the remark from the previous run in place.
					ExperimentResult.setRemark("Timeout");	
					ExperimentResult.setReasoningTime(0);
					ExperimentResult.setResultDisplayingTime(0);
					ExperimentResult.setResultParsingTime(0);
				}
			}
			
			// The node count is set even when the outcome block was skipped. Zero replicas gives
			// 44; otherwise the count is replicas * 44 + 46, so 3 replicas give 132 + 46 = 178.
			if(DialogData.getNoOfRequiredReplica() == 0){
				ExperimentResult.setNoOfNodes(44);
			}else{
				ExperimentResult.setNoOfNodes(DialogData.getNoOfRequiredReplica() * 44 + 46);				
			}
			
			ExperimentResult.setNoOfRandomRelation(DialogData.getNumberOfRandomRelation());
			// Uses the editor captured in the constructor and the current diagram. After a null
			// run result, that diagram is the one from an earlier run or from the constructor.
			GenerateExperimentResultFile generateExperimentResultFile = new GenerateExperimentResultFile(activeEditor, workbench, diagram);
			generateExperimentResultFile.fillExpermentData();
		}
		// Closes the dialog with the OK return code only after every run has finished.
		super.okPressed();
	}

	private void showReasoningResult(ExecutionEvent event) {

		// diagramSATResult must be a ReasoningSATResult or this cast throws; okPressed calls this
		// helper only for a SAT value.
		reaonerAnalysis = ReasonerResult.createNewReasonerResult((ReasoningSATResult) diagramSATResult);
		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);
		// Sets the engine's task minimum time to 500, compared with 200 in showErrorResult.
		reaonerResultEngine.setTaskMinimunTime(500);

		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), "Reasoning on the model", "Reasoning on the model", true);
		// The dialog is parented on the active shell taken from the stored execution event.
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);

		// With a result, the manager first removes entries under this analysis name, then takes
		// the new results and shows the reasoning view. Without a result, the manager is not
		// touched.
		if (reasonerResult != null) {
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(reaonerAnalysis.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
	}

	private void showUnsatCoreExtractionResult(ExecutionEvent event) {

		// Follows the same steps as showReasoningResult, but diagramSATResult must be an
		// UNSATCoreExtractionSATResult for this cast.
		unsatCoreExtractionResult = ReasonerResult.createNewUNSATCoreExtractionResult((UNSATCoreExtractionSATResult) diagramSATResult);
		unsatCoreExtractionResultEngine = ORAnalysisEngineFactory.getNewEngine();
		unsatCoreExtractionResultEngine.setAnalysis(unsatCoreExtractionResult);
		unsatCoreExtractionResultEngine.setTaskMinimunTime(500);

		ORAnalysisDialog analysisDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), "UNSATCore Extraction", "UNSATCore Extraction", true);
		unsatCoreResult = analysisDialog.openAnalysis(unsatCoreExtractionResultEngine);

		// On success, the UNSAT-core result view is shown instead of the reasoning view.
		if (unsatCoreResult != null) {
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(unsatCoreExtractionResult.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(unsatCoreResult.getResults());
			ReasonerResultsManager.getManager().showUNSatCoreExtractionResultReasultView();
		}
	}

	private void showErrorResult(ExecutionEvent event) {

		// Builds an error analysis from the result, which must be a ReasoningSATResult for this
		// cast, and uses a task minimum time of 200.
		reaonerAnalysis = ReasonerResult.createNewErrorResult((ReasoningSATResult) diagramSATResult);
		reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
		reaonerResultEngine.setAnalysis(reaonerAnalysis);
		reaonerResultEngine.setTaskMinimunTime(200);

		ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), "Reasoning on the model", "Reasoning on the model", true);
		reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);

		if (reasonerResult != null) {
			ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(reaonerAnalysis.getAnalysisName());
			ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());
			ReasonerResultsManager.getManager().showReasoningReasultView();
		}
		// The warning box opens after the analysis dialog, whether or not that dialog returned a
		// result, and is parented on the workbench window's shell.
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
		errDialog.setText("Error");
		errDialog.setMessage("Optimathsat Report: There are errors in the output file");
		errDialog.open();
	}

	/**
	 * This method checks total number of all relation is equal to the number of random relations per replica
	 * @return true if total number of all relation is equal to the number of random relations per replica; otherwise it returns false.
	 */
	private boolean checkRelationRatio() {
		// A blank or non-numeric relation count makes the check fail. If any ratio fails to
		// parse, the sum stays 0, and the check passes only when the count is also 0.
		int numberOfRandomRelaton;
		try {
			// The text is not trimmed here, so " 3" fails parsing and the check returns false,
			// even though okPressed trims the ratio fields.
			numberOfRandomRelaton = Integer.valueOf(txt_NumberOfRandomRelations.getText());
		} catch (NumberFormatException e) {
			return false;
		}
		int randomRelationRationSum = 0;
		try {
			// All five ratio fields are summed, whether or not their boxes are checked; unchecked
			// boxes hold "0" only after the user has toggled them off.
			randomRelationRationSum = Integer.valueOf(txt_refRatio.getText()) 
					+ Integer.valueOf(txt_contributionRatio.getText())
					+ Integer.valueOf(txt_conflictRatio.getText())
					+ Integer.valueOf(txt_biContributionRatio.getText())
					+ Integer.valueOf(txt_RefBindingRatio.getText());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Exact equality is required. With a count of 4, ratios 2, 2, 0, 0, 0 sum to 4 and pass,
		// while 2, 1, 0, 0, 0 sum to 3 and fail.
		if (randomRelationRationSum == numberOfRandomRelaton) {
			return true;
		}
		return false;
	}
}
