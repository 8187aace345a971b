/*
 * Makes the priority column of the optimization objectives table editable as text, rejecting a
 * priority already held by another objective, then writing the value to the model, refreshing the
 * row and saving through OptimizationObjectivesDialog.activeEditor, which is only set once that
 * dialog has been constructed.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.Preference;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * An Editing support class for the priority table.
 * 
 * 
 */
public class OptimizationObjectivesEditingSupport extends EditingSupport {
	private final TableViewer tableViewer;
	private final CellEditor editor;
	private CGMDiagram diagram;

	/**
	 * Constructor to define the editing support.
	 * 
	 * @param tableViewer
	 * @param diagram
	 */
	public OptimizationObjectivesEditingSupport(TableViewer tableViewer,
			CGMDiagram diagram) {
		super(tableViewer);
		this.tableViewer = tableViewer;
		// One TextCellEditor is created on the table and shared by every row.
		this.editor = new TextCellEditor(tableViewer.getTable());
		this.diagram = diagram;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		int priorityValue = ((Preference) element).getPriority();
		return String.valueOf(priorityValue);
	}

	/**
	 * The actual editing of the table is performed by the method call.
	 */
	@Override
	protected void setValue(Object element, Object value) {

		int newValue = 0;
		int oldValue = 0;
		ModelOptimizationObjectives objective = null;

		// A non-objective element leaves objective null, so the method returns below before any
		// change.
		if (element instanceof ModelOptimizationObjectives) {
			objective = (ModelOptimizationObjectives) element;
			oldValue = objective.getPriority();
		}
		if (value == null || element == null || objective == null) {
			return;
		}
		if (value instanceof String) {
			String strValue = (String) value;
			// Text that is not a whole number makes Integer.valueOf throw NumberFormatException; a
			// value that is not a String leaves newValue at 0.
			newValue = Integer.valueOf(strValue);
		}

		// check the uniqueness of the new value in the table
		// do not allow this change
		for (ModelOptimizationObjectives obj : diagram
				.getOptimizationObjectives()) {
			// Rejects a value some objective already holds unless it equals the edited objective's
			// old value: with priorities 1, 2 and 3, changing the 2 to 3 is refused, while
			// re-entering 2 passes and is saved.
			if (obj.getPriority() == newValue && oldValue != newValue) {
				showErrorMessage();
				return;
			}
		}
		objective.setPriority(newValue);
		// Refreshes only this row's labels.
		tableViewer.update(element, null);
		OptimizationObjectivesDialog.activeEditor.doSave(null);
	}

	private void showErrorMessage() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		MessageBox dialog = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("You have already set this priority value for other objective!");
		dialog.open();

	}

}
