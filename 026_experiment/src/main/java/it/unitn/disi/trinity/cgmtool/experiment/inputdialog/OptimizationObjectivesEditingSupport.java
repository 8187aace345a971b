/*
 * Makes the priority cell of the objectives table editable through a text cell editor, converting
 * between the int priority and its string form. When a committed edit parses as an integer, it is
 * written into the objective, the row is refreshed, and the editor held in
 * OptimizationObjectivesDialog's static field is saved, so that dialog must be constructed before
 * any edit.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class OptimizationObjectivesEditingSupport extends EditingSupport {
	private final TableViewer tableViewer;
	private final CellEditor editor;
	private CGMDiagram diagram;

	public OptimizationObjectivesEditingSupport(TableViewer viewer, CGMDiagram diagram) {
		super(viewer);
		this.tableViewer = viewer;
		// A single TextCellEditor is built on the table and reused for every row.
		this.editor = new TextCellEditor(viewer.getTable());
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
		int priorityValue = ((ModelOptimizationObjectives) element).getPriority();
		// The text editor works on strings, so the priority is handed over as text; for example, 2
		// becomes "2".
		return String.valueOf(priorityValue);
	}

	@Override
	protected void setValue(Object element, Object value) {
		int newValue = 0;
		int oldValue = 0;
		ModelOptimizationObjectives objective = null;
		if (element instanceof ModelOptimizationObjectives) {
			objective = (ModelOptimizationObjectives) element;
			oldValue = objective.getPriority();
		}

		if (value == null || element == null || objective == null)
			return;

		if (value instanceof String) {
			String strValue = (String) value;
			try {
				// Text that is not an integer, such as abc, ends the edit here and keeps the old
				// priority. No range check happens at this point, so a value like 7 is stored and
				// is only rejected when OK is pressed in the dialog.
				newValue = Integer.valueOf(strValue);
			} catch (NumberFormatException e) {
				return;
			}
		}

		objective.setPriority(newValue);
		tableViewer.update(element, null);
		
		OptimizationObjectivesDialog.activeEditor.doSave(null);

	}

	private void showErrorMessage() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		MessageBox dialog = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("You have already set this priority value for other objective!");
		dialog.open();
	}

}
