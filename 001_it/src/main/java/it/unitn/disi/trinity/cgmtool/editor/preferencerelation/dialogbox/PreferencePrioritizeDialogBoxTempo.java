/*
 * Shows a dialog where the user picks how the diagram combines preferences (Default, Max or Order)
 * and sets the priority of each preference relation. The table lists the outgoing preferences of
 * refinement, goal and domain assumption nodes, and its Priority column is edited through
 * PreferenceEditingSupportTempo. Each radio button writes its type to the diagram as soon as it is
 * picked and enables the priority table only for Order. okPressed writes the selected type again
 * and saves the editor held in the static activeEditor, which the constructor sets and the editing
 * support also uses for its saves.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;

public class PreferencePrioritizeDialogBoxTempo extends Dialog {
	
	//region Fields
	private Table table;
	private TableViewer tableViewer;
	private Button btnDefault;
	private Button btnMax;
	private Button btnOrder;
	private CGMDiagram diagram;
	/**
	 * Static so that PreferenceEditingSupportTempo can reach the editor to save after each
	 * priority edit; each new dialog overwrites it.
	 */
	public static IEditorPart activeEditor;
	//endregion Fields
	//region Constructor
	public PreferencePrioritizeDialogBoxTempo(IEditorPart activeEditor, CGMDiagram diagram) {
		// The dialog is parented to the shell of the editor's site.
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;
		PreferencePrioritizeDialogBoxTempo.activeEditor = activeEditor;
	}
	//endregion Constructor
	//region Override method
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout) container.getLayout();
		// The parent layout from super.createDialogArea is a GridLayout; with two columns the
		// empty Label below fills the cell beside the first group so the second group starts on a
		// new row.
		gridLayout.numColumns = 2;
		
		Group grpPreferencePriority = new Group(container, SWT.NONE);
		GridData gd_grpPreferencePriority = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// Width and height hints fix the group at 468 by 50 pixels; the radio buttons inside are
		// placed with setBounds because the group has no layout manager.
		gd_grpPreferencePriority.widthHint = 468;
		gd_grpPreferencePriority.heightHint = 50;
		grpPreferencePriority.setLayoutData(gd_grpPreferencePriority);
		grpPreferencePriority.setText("Preference");
		
		btnDefault = new Button(grpPreferencePriority, SWT.RADIO);
		btnDefault.setBounds(34, 29, 90, 16);
		btnDefault.setText("Default");
		
		btnMax = new Button(grpPreferencePriority, SWT.RADIO);
		btnMax.setBounds(187, 29, 90, 16);
		btnMax.setText("Max");
		
		btnOrder = new Button(grpPreferencePriority, SWT.RADIO);
		btnOrder.setBounds(335, 29, 90, 16);
		btnOrder.setText("Order");
		
		// fills the second grid column
		new Label(container, SWT.NONE);
		
		// Preselects the radio button matching the diagram's stored type; setSelection fires no
		// selection event, and the listeners are attached later in any case.
		if(diagram.getPerferenceType().equals(PreferenceType.DEFAULT)){
			btnDefault.setSelection(true);
		}
		else if(diagram.getPerferenceType().equals(PreferenceType.MAX)){
			btnMax.setSelection(true);
		}
		else if(diagram.getPerferenceType().equals(PreferenceType.ORDER)){
			btnOrder.setSelection(true);
		}
		Group grpPrioritizePreferenceRelations = new Group(container, SWT.NONE);
		GridData gd_grpPrioritizePreferenceRelations = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpPrioritizePreferenceRelations.widthHint = 468;
		gd_grpPrioritizePreferenceRelations.heightHint = 300;
		grpPrioritizePreferenceRelations.setLayoutData(gd_grpPrioritizePreferenceRelations);
		grpPrioritizePreferenceRelations.setText("Prioritize Preference Relations");
		
		// The table sits inside a group without a layout, so setBounds below fixes its position
		// and size within the group.
		tableViewer = new TableViewer(grpPrioritizePreferenceRelations, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setBounds(23, 35, 420, 242);
		
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnSource = tableViewerColumn.getColumn();
		tblclmnSource.setWidth(158);
		tblclmnSource.setText("Source");
		tableViewerColumn.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				Preference p = (Preference) element;
				// Assumes every preference's source is a CGMNamedNode; any other source type
				// throws ClassCastException while the row is rendered.
				return ((CGMNamedNode) p.getSource()).getName();
			}
		});
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnTarget = tableViewerColumn_1.getColumn();
		tblclmnTarget.setWidth(133);
		tblclmnTarget.setText("Target");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				Preference p = (Preference) element;
				return ((CGMNamedNode) p.getTarget()).getName();
			}
		});
		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnPriority = tableViewerColumn_2.getColumn();
		tblclmnPriority.setWidth(93);
		tblclmnPriority.setText("Priority");
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				Preference p = (Preference) element;
				return p.getPriority()+"";
			}
		});
		// Only the Priority column is editable; Source and Target have label providers only.
		tableViewerColumn_2.setEditingSupport(new PreferenceEditingSupportTempo(tableViewer, diagram));
		tableViewer.setContentProvider(new ArrayContentProvider());

		// ArrayContentProvider turns the returned list straight into rows, one per Preference, in
		// the order getTableInput collected them.
		tableViewer.setInput(getTableInput());
		
		btnDefault.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.DEFAULT);
				// Default and Max disable the priority group and everything in it, since
				// priorities matter only for Order.
				grpPrioritizePreferenceRelations.setEnabled(false);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.DEFAULT);
				grpPrioritizePreferenceRelations.setEnabled(false);
			}
		});
		
		btnMax.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.MAX);
				grpPrioritizePreferenceRelations.setEnabled(false);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.MAX);
				grpPrioritizePreferenceRelations.setEnabled(false);
			}
		});
		
		btnOrder.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.ORDER);
				// Order re-enables the group so the Priority cells can be edited again.
				grpPrioritizePreferenceRelations.setEnabled(true);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.ORDER);
				grpPrioritizePreferenceRelations.setEnabled(true);
			}
		});

		
		
		return container;
	}
	protected void createButtonsForButtonBar(Composite parent) {
		// Window's OK and CANCEL codes share their values with IDialogConstants.OK_ID and
		// CANCEL_ID, so the standard button handling sends these buttons to okPressed and
		// cancelPressed.
		createButton(parent, OK, IDialogConstants.OK_LABEL, true);
		createButton(parent, CANCEL, IDialogConstants.CANCEL_LABEL, false);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Preferences");
	}
	@Override
	protected void okPressed() {
		// Reads the radio state again so the stored type matches the final selection; with no
		// button selected the diagram keeps the type it already has.
		if(btnDefault.getSelection()){
			diagram.setPerferenceType(PreferenceType.DEFAULT);
		}
		else if(btnMax.getSelection()){
			diagram.setPerferenceType(PreferenceType.MAX);
		}
		else if(btnOrder.getSelection()){
			diagram.setPerferenceType(PreferenceType.ORDER);
		}
		// Saves before super.okPressed closes the dialog, so the widgets are still available while
		// saving.
		activeEditor.doSave(null);
		super.okPressed();
	}
		
	
	/**
	 * Builds a new list on each call from the outgoing preferences of refinement, goal and domain
	 * assumption nodes, following the order of the diagram's elements; other element kinds add
	 * nothing.
	 */
	private List<Preference> getTableInput() {
		List<Preference> tableInput = new ArrayList<Preference>();
		for(CGMElement element: diagram.getElements()){
			if(element instanceof RefinementNode){
				RefinementNode refNode = (RefinementNode) element;
				if(!refNode.getOutgoingPreference().isEmpty()){
					tableInput.addAll(refNode.getOutgoingPreference());
				}				
			} else if(element instanceof GoalNode){
				GoalNode goalNode = (GoalNode) element;
				if(!goalNode.getOutgoingPreference().isEmpty()){
					tableInput.addAll(goalNode.getOutgoingPreference());
				}
			} else if(element instanceof DomainAssumptionNode){
				DomainAssumptionNode danNode = (DomainAssumptionNode) element;
				if(!danNode.getOutgoingPreference().isEmpty()){
					tableInput.addAll(danNode.getOutgoingPreference());
				}
			}
		}
		return tableInput;
	}

}
