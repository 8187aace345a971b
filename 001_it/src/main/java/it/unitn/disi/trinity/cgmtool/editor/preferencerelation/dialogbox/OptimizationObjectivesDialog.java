package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;
import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

/**
 * This dialog allows the designer to set the priority of the discovered
 * optimization objectives from softgoals
 * 
 * 
 */
public class OptimizationObjectivesDialog extends Dialog {
	private Table table;
	private TableViewer tableViewer;
	private CGMDiagram diagram;
	/**
	 * Static so the editing support can save through the editor; each new dialog replaces it.
	 */
	public static IEditorPart activeEditor;

	/**
	 * Initializes the dialog
	 * 
	 * @param activeEditor
	 * @param diagram
	 */
	public OptimizationObjectivesDialog(IEditorPart activeEditor,
			CGMDiagram diagram) {
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;
		OptimizationObjectivesDialog.activeEditor = activeEditor;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FormLayout());

		Label lblPleaseDefineThe = new Label(container, SWT.NONE);
		lblPleaseDefineThe.setFont(SWTResourceManager.getFont("Vani", 12, SWT.NORMAL));
		FormData fd_lblPleaseDefineThe = new FormData();
		fd_lblPleaseDefineThe.top = new FormAttachment(0, 39);
		fd_lblPleaseDefineThe.right = new FormAttachment(100, -21);
		fd_lblPleaseDefineThe.bottom = new FormAttachment(100, -125);
		fd_lblPleaseDefineThe.left = new FormAttachment(0, 23);
		lblPleaseDefineThe.setLayoutData(fd_lblPleaseDefineThe);
		lblPleaseDefineThe
				.setText("Please define the priorities of optimization objectives");

		tableViewer = new TableViewer(container, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		FormData fd_table = new FormData();
		fd_table.right = new FormAttachment(lblPleaseDefineThe, -52, SWT.RIGHT);
		fd_table.top = new FormAttachment(lblPleaseDefineThe, 6);
		fd_table.bottom = new FormAttachment(100, -39);
		fd_table.left = new FormAttachment(0, 33);
		table.setLayoutData(fd_table);

		// optimization objective
		TableViewerColumn tableViewerColumn = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmnOptimizationObjective = tableViewerColumn.getColumn();
		tblclmnOptimizationObjective.setResizable(false);
		tblclmnOptimizationObjective.setWidth(278);
		tblclmnOptimizationObjective.setText("Optimization Objective");
		tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ModelOptimizationObjectives optimizationObjective = (ModelOptimizationObjectives) element;
				return optimizationObjective.getModelOptimization().toString();
			}
		});

		// priority column
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmnPriority = tableViewerColumn_1.getColumn();
		tblclmnPriority.setResizable(false);
		tblclmnPriority.setWidth(100);
		tblclmnPriority.setText("Priority");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ModelOptimizationObjectives optimizationObjective = (ModelOptimizationObjectives) element;
				return String.valueOf(optimizationObjective.getPriority());
			}
		});
		tableViewerColumn_1
				.setEditingSupport(new OptimizationObjectivesEditingSupport(
						tableViewer, this.diagram));

		tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setInput(this.diagram.getOptimizationObjectives());

		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// only an OK button
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
	}

	/**
	 * Returns the initial size of the Dialog Box
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(495, 272);
	}

	/**
	 * Warns if the priorities of optimization objectives are not in the range
	 * 1 to 3, then closes the dialog.
	 */
	@Override
	protected void okPressed() {
		// first check the the validity of priorities
		this.checkPriorityValidity();
		// The dialog closes even when a priority is invalid; the check only warns.
		super.okPressed();
	}

	/**
	 * This method checks if all the priority objectives are in the range of 1 to 3.
	 * Once the user try to OK the changes, this method will be called to check 
	 * the validity of the priorities set for every objective. 
	 */
	private void checkPriorityValidity() {
		// Valid priorities are exactly 1, 2 and 3. For example, 0 or 4 triggers the warning.
		Set<Integer> validValues = new HashSet<Integer>();
		validValues.add(1);
		validValues.add(2);
		validValues.add(3);

		for (ModelOptimizationObjectives objective : diagram
				.getOptimizationObjectives()) {
			// Stops at the first invalid objective, so the warning is shown at most once.
			if (!validValues.contains(objective.getPriority())) {
				this.showInvalidPriorityMsgBox();
				return;
			}
		}
	}

	/**
	 * This method shows the warning message box in the case that the priority values are not in the range of 1 to 3.
	 */
	private void showInvalidPriorityMsgBox() {
		MessageBox dialog = new MessageBox(activeEditor.getSite()
				.getShell(), SWT.ICON_ERROR | SWT.OK);
		dialog.setText("Invalid Priority Value");
		dialog.setMessage("The priority values should be in the range of one to three");
		dialog.open();
	}
}
