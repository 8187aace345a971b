/*
 * Shows a modal table of every outgoing preference found on the diagram's refinement, goal and
 * domain assumption nodes, with source name, target name and priority columns, and lets the user
 * delete one through a context menu. The table input is gathered by loadTableInput before any
 * widget is built, then handed to the viewer. The viewer and the editor are kept in static fields
 * so that DeletePreferenceRelationAction can reset the viewer's input and save the editor after a
 * deletion; those fields always refer to the most recently constructed dialog.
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

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;

/**
 * Definition of the preference priority as a dialogbox.
 * 
 * 
 */
public class DeletePreferenceDialogBox extends Dialog {

	/**
	 * Static so the delete action can reach it; it is assigned anew in each createDialogArea call,
	 * so it refers to the last dialog whose area was built.
	 */
	public static TableViewer preferenceTabelViewer;
	private Table preferenceTable;
	/**
	 * Table input, filled by loadTableInput; the viewer shows the rows in the list's order.
	 */
	private List<Preference> preferenceList = new ArrayList<Preference>();
	private CGMDiagram diagram;
	/**
	 * Static, set by the constructor and read by DeletePreferenceRelationAction to save the editor
	 * after a deletion.
	 */
	public static IEditorPart activeEditor;

	/**
	 * Defines the nested dialogBox and required parameters
	 * 
	 * @param activeEditor
	 * @param diagram
	 */
	protected DeletePreferenceDialogBox(IEditorPart activeEditor,
			CGMDiagram diagram) {
		// The dialog is parented to the editor's site shell, so activeEditor must be non-null
		// here.
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;
		DeletePreferenceDialogBox.activeEditor = activeEditor;
	}

	/**
	 * The body part of the dialog box. The body part is used for showing the
	 * information about the present preference links and also used for deleting
	 * one preference relation.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		// Runs before any widget exists, so the list is complete by the time it is set as the
		// viewer input further down.
		loadTableInput();

		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FormLayout());

		// preference table
		preferenceTabelViewer = new TableViewer(container, SWT.MULTI
				| SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL
				| SWT.H_SCROLL);

		// source column
		TableViewerColumn sourceColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source"); //____________ Name of Column
		sourceColumn.setWidth(80); // __ size of the column
		sourceColumn.setResizable(true);
		sourceColumn.setMoveable(false); // optional!

		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				// The source is cast to CGMNamedNode, so each listed preference needs a named
				// source; a source of another type throws ClassCastException when the row is
				// painted.
				return ((CGMNamedNode) prefLink.getSource()).getName();
			}
		});

		// target column
		TableViewerColumn targetColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);

		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target"); //____________ Name of Column
		targetColumn.setWidth(80); //________ size of the column
		targetColumn.setResizable(true);
		targetColumn.setMoveable(false); // optional!

		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				// Same cast as the source column, applied to the target side.
				return ((CGMNamedNode) prefLink.getTarget()).getName();
			}
		});

		// priority column
		TableViewerColumn priorityColumnViewer = new TableViewerColumn(
				preferenceTabelViewer, SWT.NONE);

		TableColumn priorityColumn = priorityColumnViewer.getColumn();
		priorityColumn.setText("Priority"); //____________ Name of Column
		priorityColumn.setWidth(80); // _______ size of the column
		priorityColumn.setResizable(true);
		priorityColumn.setMoveable(false); // optional!

		priorityColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Preference prefLink = (Preference) element;
				return String.valueOf(prefLink.getPriority());
			}
		});
		priorityColumnViewer.setEditingSupport(new PreferenceEditingSupport(
				preferenceTabelViewer, this.diagram));

		preferenceTable = preferenceTabelViewer.getTable();
		preferenceTable.setHeaderVisible(true);
		preferenceTable.setLinesVisible(true);

		preferenceTabelViewer.setContentProvider(new ArrayContentProvider());

		// set the layout
		FormData refinementTable_fd = new FormData();
		// Both attachments are 5 percent of the container, placing the table's top-left corner at
		// 5% of its height and width; no right or bottom edge is set, so the table keeps its
		// preferred size.
		refinementTable_fd.top = new FormAttachment(5, 0);
		refinementTable_fd.left = new FormAttachment(5, 0);
		preferenceTable.setLayoutData(refinementTable_fd);

		// set the input for refinement table
		preferenceTabelViewer.setInput(preferenceList);

		// Each selection change builds a fresh context menu holding one delete action bound to the
		// first selected preference and replaces the table's menu; with several rows selected,
		// only the first one is offered for deletion.
		preferenceTabelViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						IStructuredSelection selection = (IStructuredSelection) event
								.getSelection();
						// Selection from Table viewer
						if (selection.getFirstElement() instanceof Preference) {
							MenuManager popManager = new MenuManager();
							IAction menuAction = new DeletePreferenceRelationAction(
									diagram,
									(Preference) selection.getFirstElement());
							popManager.add(menuAction);
							Menu menu = popManager
									.createContextMenu(preferenceTable);
							preferenceTable.setMenu(menu);
							preferenceTabelViewer.refresh();
						}
					}
				});
		preferenceTabelViewer.refresh();

		return container;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Priority");
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 500 by 500 pixels.
		return new Point(500, 500);
	}

	/**
	 * adding buttons in the dialog box.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// only an OK button
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
	}

	/**
	 * Collects the outgoing preferences of all refinement, goal and domain
	 * assumption nodes of the diagram into the table input.
	 */
	private void loadTableInput() {
		// Elements are visited in diagram order, and each node's outgoing preferences are appended
		// in their own list order, which becomes the row order of the table.
		for (CGMElement element : diagram.getElements()) {

			// The branches are exclusive: an element is tested as RefinementNode first, then
			// GoalNode, then DomainAssumptionNode, and any other element type contributes nothing.
			if (element instanceof RefinementNode) {
				RefinementNode refNode = (RefinementNode) element;
				if (!refNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(refNode.getOutgoingPreference());
				}
			} else if (element instanceof GoalNode) {
				GoalNode goalNode = (GoalNode) element;
				if (!goalNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(goalNode.getOutgoingPreference());
				}
			} else if (element instanceof DomainAssumptionNode) {
				DomainAssumptionNode danNode = (DomainAssumptionNode) element;
				if (!danNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(danNode.getOutgoingPreference());
				}
			}
		}
	}

}
