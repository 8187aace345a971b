/*
 * Shows a two-column table of the diagram's optimization objectives, giving each objective's name
 * and its priority, and lets the user edit the priority cell in place. Edits go through
 * OptimizationObjectivesEditingSupport directly into the diagram's own objective objects, so the
 * table and the diagram share one set of data. Pressing OK checks that every priority is 1, 2 or 3
 * and that no two objectives share one; if either check fails, an error box appears and the dialog
 * stays open. The constructor stores the editor in a static field that the editing support later
 * uses to save, so the dialog must be constructed before any cell is edited.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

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
	 * Static, so it is shared by all instances and holds the editor passed to the most recently
	 * constructed dialog; the editing support saves through it and the error boxes use its shell.
	 */
	public static IEditorPart activeEditor;

	/**
	 * Create the dialog.
	 * 
	 * @param activeEditor
	 * @param diagram
	 */
	public OptimizationObjectivesDialog(IEditorPart activeEditor, CGMDiagram diagram) {
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;
		OptimizationObjectivesDialog.activeEditor = activeEditor;

	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FormLayout());
		
		Label lblPleaseDefineThe = new Label(container, SWT.NONE);
		lblPleaseDefineThe.setFont(SWTResourceManager.getFont("Segoe UI", 11, SWT.NORMAL));
		FormData fd_lblPleaseDefineThe = new FormData();
		// The label's top is 21 pixels below the container top and its bottom 143 pixels above the
		// container bottom; its left and right edges are tied to the table, so they can only be
		// set once the table exists below.
		fd_lblPleaseDefineThe.top = new FormAttachment(0, 21);
		fd_lblPleaseDefineThe.bottom = new FormAttachment(100, -143);
		lblPleaseDefineThe.setLayoutData(fd_lblPleaseDefineThe);
		lblPleaseDefineThe.setText("Please define the priorities of optimization objectives");
		
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		fd_lblPleaseDefineThe.left = new FormAttachment(table, 1, SWT.LEFT);
		fd_lblPleaseDefineThe.right = new FormAttachment(table, 0, SWT.RIGHT);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		FormData fd_table = new FormData();
		// The table fills the space under the label, with margins of 23 pixels on the left, 20 on
		// the right and 29 at the bottom.
		fd_table.top = new FormAttachment(lblPleaseDefineThe, 23);
		fd_table.bottom = new FormAttachment(100, -29);
		fd_table.left = new FormAttachment(0, 23);
		fd_table.right = new FormAttachment(100, -20);
		table.setLayoutData(fd_table);

		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnOptimizationObjective = tableViewerColumn.getColumn();
		tblclmnOptimizationObjective.setResizable(false);
		// Both columns have fixed widths, 387 here and 97 for priority, adding up to 484 pixels.
		tblclmnOptimizationObjective.setWidth(387);
		tblclmnOptimizationObjective.setText("Optimization objective");
		tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				String result = "";
				if (element instanceof ModelOptimizationObjectives) {
					ModelOptimizationObjectives objective = (ModelOptimizationObjectives) element;
					String text = objective.getModelOptimization().toString();
					// Split the camel case name into lower case words
					for (int i = 0; i < text.length(); i++) {
						// Each uppercase letter after the first character becomes a space plus its
						// lowercase form, while the first letter keeps its case; for example,
						// MaxValue becomes Max value.
						Character ch = text.charAt(i);
						if (Character.isUpperCase(ch) && i != 0)
							result = result + " " + Character.toLowerCase(ch);
						else
							result = result + ch;
					}
					return result;
				}
				return result;
			}
		});

		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnPriority = tableViewerColumn_1.getColumn();
		tblclmnPriority.setResizable(false);
		tblclmnPriority.setWidth(97);
		tblclmnPriority.setText("Priority");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				ModelOptimizationObjectives optimizationObjective = (ModelOptimizationObjectives) element;
				return String.valueOf(optimizationObjective.getPriority());
			}
		});

		// Only the priority column gets editing support, so the objective name column stays
		// read-only.
		tableViewerColumn_1.setEditingSupport(new OptimizationObjectivesEditingSupport(tableViewer, diagram));

		tableViewer.setContentProvider(new ArrayContentProvider());
		// ArrayContentProvider hands the collection's elements to the table, so each row is an
		// objective object from the diagram itself and edits change those same objects.
		tableViewer.setInput(diagram.getOptimizationObjectives()); // set our data into the table
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(543, 272);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Optimization Priorities");
	}

	@Override
	protected void okPressed() {
		// Returning without calling super.okPressed keeps the dialog open, so the user can correct
		// the priorities and press OK again.
		if (!checkPriorityValidity())
			return;
		super.okPressed();
	}

	/**
	 * Check the validity of priority of different optimization objectives both : -
	 * It should be unique. - It should be defined in a range
	 * 
	 * @return true, if it is valid
	 */
	private boolean checkPriorityValidity() {

		// Validity (range) check
		Set<Integer> validValues = new HashSet<Integer>();
		// The allowed priorities are exactly 1, 2 and 3; for example, priorities 1, 3 and 4 fail
		// this check at the 4.
		validValues.add(1);
		validValues.add(2);
		validValues.add(3);

		for (ModelOptimizationObjectives objective : diagram.getOptimizationObjectives()) {
			if (!(validValues.contains(objective.getPriority()))) {
				showInvalidPriorityMsgBox();
				return false;
			}
		}

		// Uniqueness check
		for (ModelOptimizationObjectives objective1 : diagram.getOptimizationObjectives()) {
			for (ModelOptimizationObjectives objective2 : diagram.getOptimizationObjectives()) {
				// When both loop variables are the same object, the != test is false and equals is
				// normally true, so an objective is not compared with itself. Any other pair with
				// equal priorities fails; for example, priorities 1, 2 and 2 pass the range check
				// but stop here.
				if (objective1 != objective2 || !objective1.equals(objective2))
					if (objective1.getPriority() == objective2.getPriority()) {
						showPriorityMustBeUniqueMsgBox();
						return false;
					}
			}
		}
		return true;
	}

	private void showInvalidPriorityMsgBox() {
		MessageBox dialog = new MessageBox(activeEditor.getSite().getShell(), SWT.ICON_ERROR | SWT.OK);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("The priority value should be in the range of 1 to 3");
		dialog.open();
	}

	private void showPriorityMustBeUniqueMsgBox() {
		MessageBox dialog = new MessageBox(activeEditor.getSite().getShell(), SWT.ICON_ERROR | SWT.OK);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("The priority value must be unique");
		dialog.open();
	}
}
