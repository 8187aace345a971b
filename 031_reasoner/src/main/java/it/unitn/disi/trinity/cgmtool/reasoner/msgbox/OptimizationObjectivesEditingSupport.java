package it.unitn.disi.trinity.cgmtool.reasoner.msgbox;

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

/**
 * Cell editing for the priority column; each accepted edit is applied to the model and saved at
 * once.
 */
public class OptimizationObjectivesEditingSupport extends EditingSupport {
 
    private final TableViewer tableViewer;
    private final CellEditor editor;
    private CGMDiagram diagram;
 
    public OptimizationObjectivesEditingSupport(TableViewer tableViewer, CGMDiagram diagram) {
        super(tableViewer);
        this.tableViewer = tableViewer;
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
    	int priorityValue = ((ModelOptimizationObjectives) element).getPriority();
        // The text cell editor works with strings, so the int is converted both ways.
        return String.valueOf(priorityValue);
    }
 
    @Override
    protected void setValue(Object element, Object value) {
    	// New priority value
    	int newValue = 0;
    	// Old priority value
    	int oldValue = 0;
    	// Optimization objective
    	ModelOptimizationObjectives objective = null;
    	// Check whether the element is an objective
    	if (element instanceof ModelOptimizationObjectives){
    		objective = (ModelOptimizationObjectives)element;
    		oldValue = objective.getPriority();
    	}
    	// if there is no new value given
    	if (value == null)
    		return;
    	// if no objective is given
        if ((element == null) || (objective == null))
        	return;
        // Non-numeric text leaves the priority unchanged; non-string values keep newValue at 0.
        if (value instanceof String){
        	String strValue = (String)value;
        	// New value of the priority
        	try {
        		newValue = Integer.valueOf(strValue);
        	} catch (NumberFormatException e) {
        		return;
        	}
        }
        // Search the current priority in the objectives list
        for (ModelOptimizationObjectives other : diagram.getOptimizationObjectives()){
        	// this priority is for another objective
        	if ((other.getPriority() == newValue) && (oldValue != newValue)){
        		showErrorMessage();
        		return;
        	}
        }
        
    	objective.setPriority(newValue);
        // Refreshes only this row so the new priority shows.
        tableViewer.update(element, null);
        // Save the changes
        OptimizationObjectivesDialog.activeEditor.doSave(null);
    }

	private void showErrorMessage() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		MessageBox dialog = new MessageBox(shell, SWT.OK | SWT.ICON_ERROR);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("You have already set this priority value for other objective!");
		dialog.open();
	}
}
