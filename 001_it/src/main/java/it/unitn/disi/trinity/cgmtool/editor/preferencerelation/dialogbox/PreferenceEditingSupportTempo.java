/*
 * Edits a preference's priority as text in a table cell for the prioritize dialog, with the same
 * rule as the non-Tempo editing support. getValue hands the TextCellEditor the priority as a
 * string. setValue parses the entered text and refuses a number that another Preference in the
 * diagram's elements already holds, showing an error dialog. An accepted value is written, the row
 * is refreshed, and the editor is saved through PreferencePrioritizeDialogBoxTempo.activeEditor,
 * which is null until that dialog's constructor has run.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.Preference;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class PreferenceEditingSupportTempo extends EditingSupport {

	private final TableViewer tableViewer;
	/**
	 * Created once in the constructor against the viewer's own table and reused for every edited
	 * cell.
	 */
	private final CellEditor editor;
	private CGMDiagram diagram;

	public PreferenceEditingSupportTempo(TableViewer tableViewer,CGMDiagram diagram) {
		super(tableViewer);
		this.tableViewer = tableViewer;
	    this.editor = new TextCellEditor(tableViewer.getTable());
	    this.diagram = diagram;
	}
	
	protected CellEditor getCellEditor(Object element) {
	    return editor;
	}

	protected boolean canEdit(Object element) {
	    return true;
	}
	
	@Override
	protected Object getValue(Object element) {
		// Every row is cast to Preference; a priority of 7 becomes the string "7".
		return ((Preference) element).getPriority() + "";
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		int newValue = 0;
		int oldValue = 0;
		Preference p = null;
		if (element instanceof Preference) {
			p = ((Preference) element);
			 oldValue = p.getPriority();
		}
		if (value != null && element != null && p != null) {
			if (value instanceof String) {
				String strValue = (String) value;
				// Non-integer text such as "a" throws NumberFormatException out of this method
				// before anything changes; a value that is not a String keeps newValue at 0.
				newValue = Integer.valueOf(strValue);
			}		
			for(CGMElement e: diagram.getElements()){
				if(e instanceof Preference){
					Preference pr =  (Preference) e;
					// oldValue != newValue lets an unchanged entry through; a new value clashes
					// with any Preference holding it, the edited one included, which can only
					// match when unchanged.
					if(pr.getPriority()== newValue && oldValue != newValue){
						showErrorMessage();
						return;
					}
				}
			}
			p.setPriority(newValue);
			tableViewer.update(element, null);
			// Saving through the static reference means the last dialog constructed decides which
			// editor is saved.
			PreferencePrioritizeDialogBoxTempo.activeEditor.doSave(null);
		}
		
	}
	private void showErrorMessage()
    {
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        MessageBox dialog = new MessageBox (shell, SWT.ICON_ERROR |SWT.OK);
        dialog.setText("Invalid Priority Value");
        dialog.setMessage("You have already set this priority value for other prefrence relation before!");
        dialog.open();
    } 
	

}
