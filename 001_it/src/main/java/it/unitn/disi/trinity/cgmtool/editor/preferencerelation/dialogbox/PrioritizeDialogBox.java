/*
 * Shows a single-button dialog listing every preference relation in the diagram with its source,
 * target and editable priority. createDialogArea first fills requirementPreferenceList through
 * loadTableInput from the outgoing preferences of refinement, goal and domain assumption nodes,
 * then builds a three-column table over that list. The Priority column edits through
 * PreferenceEditingSupport, which checks each new number against the diagram, writes it to the
 * model and saves on its own. The dialog itself has no OK handling of its own, so closing it just
 * accepts the edits already saved.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.Preference;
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
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;

/**
 * Dialog with an OK button only, listing the diagram's preference relations with an editable
 * priority.
 */
public class PrioritizeDialogBox extends Dialog {
	
	//region Fields
	private TableViewer preferenceTabelViewer;
	/**
	 * Taken from the viewer after the columns are defined and used only to set headers, grid lines
	 * and the form layout data.
	 */
	private Table preferenceTable;
	/**
	 * Both the source filled by loadTableInput and the viewer's input; the viewer reads this same
	 * list object.
	 */
	private List<Preference> requirementPreferenceList;
	private CGMDiagram diagram;
	/**
	 * Stored from the constructor argument; the dialog's parent shell comes from this editor's
	 * site.
	 */
	private IEditorPart activeEditor;
	//endregion Fields
	//region Constructor
	protected PrioritizeDialogBox(IEditorPart activeEditor, CGMDiagram diagram) {
		// The constructor is protected, so only this package or subclasses can create the dialog.
		super(activeEditor.getSite().getShell());
		this.requirementPreferenceList = new ArrayList<Preference>();
		this.diagram = diagram;
		this.activeEditor = activeEditor;
	}
	//endregion Constructor

	//region Override method
	@Override
	protected Control createDialogArea(Composite parent) {
		
		// Runs before the table exists so the list is filled when it becomes the viewer's input.
		loadTableInput();
		// create additional UI elements
		Composite container = (Composite) super.createDialogArea(parent);
		// Replaces the layout set up by super.createDialogArea with a FormLayout so the table can
		// be positioned through FormData.
		container.setLayout(new FormLayout());
		// SWT.MULTI allows several rows to be selected; the scroll flags add scroll bars when the
		// rows or columns exceed the table's area.
		preferenceTabelViewer = new TableViewer(container, SWT.MULTI
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

		TableViewerColumn sourceColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source");
		sourceColumn.setWidth(80);
		sourceColumn.setResizable(true);
		sourceColumn.setMoveable(false);
		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				// Each source must be a CGMNamedNode; another node type throws ClassCastException
				// while the row is drawn.
				return ((CGMNamedNode) prefLink.getSource()).getName();
			}
		});

		TableViewerColumn targetColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target");
		targetColumn.setWidth(80);
		targetColumn.setResizable(true);
		targetColumn.setMoveable(false);
		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				return ((CGMNamedNode) prefLink.getTarget()).getName();
			}
		});

		TableViewerColumn priorityColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn priorityColumn = priorityColumnViewer.getColumn();
		priorityColumn.setText("Priority");
		priorityColumn.setWidth(80);
		priorityColumn.setResizable(true);
		priorityColumn.setMoveable(false);
		priorityColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				// String.valueOf(4) gives "4"; this column is the only one given editing support.
				return String.valueOf(prefLink.getPriority());
			}
		});
		// The editing support receives the same diagram, so its duplicate check compares against
		// this diagram's preferences.
		priorityColumnViewer.setEditingSupport(new PreferenceEditingSupport(
				preferenceTabelViewer, diagram));

		preferenceTable = preferenceTabelViewer.getTable();
		preferenceTable.setHeaderVisible(true);
		preferenceTable.setLinesVisible(true);
		preferenceTabelViewer.setContentProvider(new ArrayContentProvider());

		final FormData refinementTable_fd = new FormData();
		// FormAttachment(5, 0) places the table's top and left edges at 5% of the container's
		// height and width, for example 20 pixels in a 400-pixel container.
		refinementTable_fd.top = new FormAttachment(5, 0);
		refinementTable_fd.left = new FormAttachment(5, 0);
		preferenceTable.setLayoutData(refinementTable_fd);
		// Setting the input last lets the content and label providers, already attached, build one
		// row per Preference.
		preferenceTabelViewer.setInput(requirementPreferenceList);
		return container;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Priority");
	}
	
	@Override
	protected Point getInitialSize() {
		// Fixes the dialog's initial size at 500 by 500 pixels instead of computing it from the
		// contents.
		return new Point(500, 500);
	}
	
	/**
	 * No Cancel button is added, so priority edits cannot be discarded from the button bar; they
	 * are already written by the editing support.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// create only the OK button
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
	}
	//endregion Override method
	
	//region Private method
	private Control buildRefinementPreferencePriorityTable(
			CTabFolder tabFolder) {
		// Also fills the shared requirementPreferenceList and overwrites the viewer and table
		// fields, so calling this after createDialogArea would give each preference a second row.
		loadTableInput();
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new FormLayout());
		preferenceTabelViewer = new TableViewer(composite, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

		TableViewerColumn sourceColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source");
		sourceColumn.setWidth(80);
		sourceColumn.setResizable(true);
		sourceColumn.setMoveable(false);
		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				return ((CGMNamedNode) prefLink.getSource()).getName();
			}
		});

		TableViewerColumn targetColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target");
		targetColumn.setWidth(80);
		targetColumn.setResizable(true);
		targetColumn.setMoveable(false);
		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				return ((CGMNamedNode) prefLink.getTarget()).getName();
			}
		});

		TableViewerColumn priorityColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn priorityColumn = priorityColumnViewer.getColumn();
		priorityColumn.setText("Priority");
		priorityColumn.setWidth(80);
		priorityColumn.setResizable(true);
		priorityColumn.setMoveable(false);
		priorityColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// This Priority column always shows "0" whatever the stored priority, and has no
				// editing support.
				return "0";
			}
		});

		preferenceTable = preferenceTabelViewer.getTable();
		preferenceTable.setHeaderVisible(true);
		preferenceTable.setLinesVisible(true);
		preferenceTabelViewer.setContentProvider(new ArrayContentProvider());

		final FormData refinementTable_fd = new FormData();
		// Attached at 0% so the table starts at the composite's top-left corner.
		refinementTable_fd.top = new FormAttachment(0, 0);
		refinementTable_fd.left = new FormAttachment(0, 0);
		preferenceTable.setLayoutData(refinementTable_fd);
		preferenceTabelViewer.setInput(requirementPreferenceList);

		return composite;
	}
	
	/**
	 * Appends to requirementPreferenceList without clearing it first, so each call adds the
	 * diagram's preferences again after those already present.
	 */
	private void loadTableInput(){
		for(CGMElement element: diagram.getElements()){
			if(element instanceof RefinementNode){
				RefinementNode refNode = (RefinementNode) element;
				// Nodes whose outgoing preference list is empty add no rows.
				if(!refNode.getOutgoingPreference().isEmpty()){
					requirementPreferenceList.addAll(refNode.getOutgoingPreference());
				}				
			} else if(element instanceof GoalNode){
				GoalNode goalNode = (GoalNode) element;
				if(!goalNode.getOutgoingPreference().isEmpty()){
					requirementPreferenceList.addAll(goalNode.getOutgoingPreference());
				}
			} else if(element instanceof DomainAssumptionNode){
				DomainAssumptionNode danNode = (DomainAssumptionNode) element;
				if(!danNode.getOutgoingPreference().isEmpty()){
					requirementPreferenceList.addAll(danNode.getOutgoingPreference());
				}
			}
		}
	}
	//endregion Private method
	
}
