/*
 * Modal dialog that lists a diagram's optimization objectives in a two-column table, shows each
 * objective's name and priority, and lets the user edit priorities in place. Cell edits go through
 * OptimizationObjectivesEditingSupport, which changes the objective objects in the diagram
 * directly and saves through the static activeEditor field set here. Pressing OK runs a final
 * check that every priority is 1, 2 or 3 and keeps the dialog open otherwise. The constructor must
 * run before any edit or check, since both read the active editor it stores.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.msgbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;
import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

public class OptimizationObjectivesDialog extends Dialog {
	private Table table;
	private TableViewer tableViewer;

	private CGMDiagram diagram;
	/**
	 * Static so the editing support can reach the editor to save after each edit; each new dialog
	 * overwrites it, so it always refers to the most recently constructed dialog's editor.
	 */
	public static IEditorPart activeEditor = null; // indicates the activeEditor for setting options for active model

	/**
	 * The editor must be non-null because its site shell becomes the dialog's parent.
	 */
	public OptimizationObjectivesDialog(IEditorPart activeEditor, CGMDiagram diagram) {
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;
		OptimizationObjectivesDialog.activeEditor = activeEditor;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FormLayout());

		Label lblPleaseDefineThe = new Label(container, SWT.NONE);
		lblPleaseDefineThe.setFont(SWTResourceManager.getFont("Segoe UI", 11, SWT.NORMAL));
		FormData fd_lblPleaseDefineThe = new FormData();
		fd_lblPleaseDefineThe.top = new FormAttachment(0, 21);
		// Label top sits 21 px from the container top and its bottom 143 px above the container
		// bottom, which fixes how much vertical space the table gets below it.
		fd_lblPleaseDefineThe.bottom = new FormAttachment(100, -143);
		lblPleaseDefineThe.setLayoutData(fd_lblPleaseDefineThe);
		lblPleaseDefineThe.setText("Please define the priorities of optimization objectives");

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The label's horizontal edges attach to the table, so they can only be set once the table
		// control exists.
		fd_lblPleaseDefineThe.left = new FormAttachment(table, 1, SWT.LEFT);
		fd_lblPleaseDefineThe.right = new FormAttachment(table, 0, SWT.RIGHT);

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		FormData fd_table = new FormData();
		// Table starts 23 px under the label and stretches to 29 px above the bottom, so it grows
		// with the dialog height.
		fd_table.top = new FormAttachment(lblPleaseDefineThe, 23);
		fd_table.bottom = new FormAttachment(100, -29);
		fd_table.left = new FormAttachment(0, 23);
		fd_table.right = new FormAttachment(100, -20);
		table.setLayoutData(fd_table);

		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnOptimizationObjective = tableViewerColumn.getColumn();
		tblclmnOptimizationObjective.setResizable(false);
		tblclmnOptimizationObjective.setWidth(387);
		tblclmnOptimizationObjective.setText("Optimization objective");
		
		tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				String result="";
				// Get the objective
				if (element instanceof ModelOptimizationObjectives) {
					ModelOptimizationObjectives objective = (ModelOptimizationObjectives) element;
					String text = objective.getModelOptimization().toString();
					// Splits the camel-case name into words by inserting a space before each
					// upper-case letter after the first and lower-casing it, e.g. "TotalCost"
					// becomes "Total cost"; consecutive capitals each get their own space.
					for (int i=0; i<text.length(); i++){
						Character ch = text.charAt(i);
						if (Character.isUpperCase(ch) && i!=0)
							result += " "+Character.toLowerCase(ch);
						else
							result += ch;
					}
					return result;
				}
				// Elements that are not objectives get an empty label.
				return result;
			}
		});
		
		TableViewerColumn priorityViewerColumn = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmnPriority = priorityViewerColumn.getColumn();
		tblclmnPriority.setResizable(false);
		tblclmnPriority.setWidth(97);
		tblclmnPriority.setText("Priority");
		priorityViewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Casts without a check because the input only contains objectives.
				ModelOptimizationObjectives optimizationObjective = (ModelOptimizationObjectives) element;
				return String.valueOf(optimizationObjective.getPriority());
			}
		});
		
		// Only the priority column is editable; the editing support rejects a priority already
		// used by another objective and saves the editor after each accepted change.
		priorityViewerColumn.setEditingSupport(new OptimizationObjectivesEditingSupport(tableViewer, diagram));
		
		tableViewer.setContentProvider(new ArrayContentProvider());
		// ArrayContentProvider shows the diagram's objective collection as is, so the table rows
		// are the same objects the edits modify.
		tableViewer.setInput(diagram.getOptimizationObjectives());
		
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only OK is offered, since priority changes are already written and saved as each cell is
		// edited.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(543, 272);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Optimization Priorities");
		
	}

	/**
	 * If the OK button is clicked and the priorities of optimizing objectives are valid.
	 */
	@Override
	protected void okPressed() {
		// Returning early keeps the dialog open; the check has already shown the error box.
		if (!checkPriorityValidity())
			return;
		super.okPressed();
	}

	/**
	 * Check whether the priorities are assigned between 1 to 3 including 1 and 3.
	 * The priorities are from the set {1,2,3}.
	 */
	private boolean checkPriorityValidity() {
		// Stops at the first objective whose priority is outside {1,2,3}, e.g. priorities 1, 2, 4
		// fail on the third and show one message; an empty objective list passes.
		Set<Integer> validValues = new HashSet<Integer>();
		validValues.add(1);
		validValues.add(2);
		validValues.add(3);
		for (ModelOptimizationObjectives objective : diagram
				.getOptimizationObjectives()) {
			// If the objective does not contain in valid priority values
			if (!validValues.contains(objective.getPriority())) {
				showInvalidPriorityMsgBox();
				return false;
			}
		}
		return true;
	}

	/**
	 * If priority is not valid, the message box of invalid priority pops
	 * up and ask for correct priority values from 1 to 3.
	 */
	private void showInvalidPriorityMsgBox() {
		// Parented on the stored active editor's shell rather than on this dialog's shell.
		MessageBox dialog = new MessageBox(activeEditor.getSite().getShell(), SWT.OK
				| SWT.ICON_ERROR);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("The priority values should be in the range of 1 to 3");
		dialog.open();
	}
	
}
