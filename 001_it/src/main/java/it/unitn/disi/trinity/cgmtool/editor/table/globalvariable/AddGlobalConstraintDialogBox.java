/*
 * Resizable dialog, with no button bar, for adding, editing and removing the diagram's global
 * constraints. A text field adapted by StyledTextXtextAdapter runs checkInputValidity on every
 * edit. The check enables ADD only for text that is non-empty, is not a plain integer, and does
 * not already appear in the list, ignoring case. ADD runs AddGlobalConstraintCommand, saves the
 * editor and clears the field. Double-clicking a row loads it for replacement, and selecting a row
 * installs a context menu that removes it. The table viewer is static so the command class can
 * refresh it, and closing the dialog also saves the editor.
 */
package it.unitn.disi.trinity.cgmtool.editor.table.globalvariable;

import com.google.inject.Injector;

import valdador.ui.internal.PrepostionalformulaActivator;

import it.unitn.disi.trinity.cgmtool.editor.internal.dialog.StyledTextXtextAdapter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorPart;

public class AddGlobalConstraintDialogBox extends Dialog {

	private Label constraintNameLabel;

	private Label errorMessageLabel;

	private StyledText constraintTextField;

	/**
	 * Trimmed text of the field, updated on each modification and read by checkInputValidity.
	 */
	private String inputConstraint = "";

	/**
	 * Constraint loaded by double-click, which ADD will replace; when empty, ADD appends instead.
	 * Reset after each ADD.
	 */
	private String oldConstraint = "";

	private Button addButton;

	/**
	 * Static, so it refers to the viewer of the most recently built dialog;
	 * AddGlobalConstraintCommand refreshes it through this field.
	 */
	public static TableViewer tableViewer;

	private IEditorPart activeEditor;

	/**
	 * Injector handed to the text-field adapter, looked up by name from the activator when the
	 * dialog is constructed.
	 */
	private Injector myInjector = PrepostionalformulaActivator.getInstance()
			.getInjector("valdador.Prepostionalformula");

	private StyledTextXtextAdapter xtextAdapter;

	private CGMDiagram diagram;

	protected AddGlobalConstraintDialogBox(IEditorPart activeEditor,
			CGMDiagram diagram) {
		super(activeEditor.getSite().getShell());
		this.activeEditor = activeEditor;
		this.diagram = diagram;
		this.xtextAdapter = new StyledTextXtextAdapter(this.myInjector);
	}

	protected Control createDialogArea(Composite parent) {

		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);

		constraintNameLabel = new Label(container, SWT.LEFT);
		constraintNameLabel.setText("Add global variable");
		GridData constraintNameLabelGridData = new GridData();
		constraintNameLabelGridData.horizontalAlignment = SWT.LEFT;
		constraintNameLabel.setLayoutData(constraintNameLabelGridData);

		errorMessageLabel = new Label(container, SWT.LEFT);
		errorMessageLabel.setText("");
		errorMessageLabel.setSize(1000, 20);
		GridData errMsgLabelGridData = new GridData();
		errMsgLabelGridData.heightHint = 20;
		errMsgLabelGridData.widthHint = 500;
		errorMessageLabel.setForeground(ColorConstants.red);

		errorMessageLabel.setLayoutData(errMsgLabelGridData);

		constraintTextField = new StyledText(container, SWT.MULTI
				| SWT.BORDER);

		xtextAdapter.adapt(constraintTextField);

		GridData constraintTxtFieldGridData = new GridData();
		constraintTxtFieldGridData.heightHint = 40;
		constraintTxtFieldGridData.widthHint = 450;
		constraintTextField.setLayoutData(constraintTxtFieldGridData);

		constraintTextField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				inputConstraint = constraintTextField.getText().trim();
				checkInputValidity();
			}
		});

		addButton = new Button(container, SWT.PUSH);
		addButton.setText("ADD");
		GridData addButtonGridData = new GridData();
		addButtonGridData.heightHint = 30;
		addButtonGridData.widthHint = 100;
		addButtonGridData.horizontalAlignment = SWT.CENTER;
		addButton.setLayoutData(addButtonGridData);
		// First check runs on empty input, so ADD starts disabled until text is typed.
		checkInputValidity();

		final Composite tableComposite = new Composite(container, SWT.NONE);
		// The table takes the rest of the dialog, so constraints added while it is open are shown.
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableComposite.setLayout(tableColumnLayout);

		tableViewer = new TableViewer(tableComposite, SWT.MULTI
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

		TableViewerColumn constraintColumnViewer = new TableViewerColumn(
				tableViewer, SWT.CENTER);

		TableColumn constraintColumn = constraintColumnViewer.getColumn();
		constraintColumn.setText("Global Constraint");
		constraintColumn.setWidth(100);
		constraintColumn.setResizable(true);
		constraintColumn.setMoveable(true);

		// Weight 1000, minimum width 460, not resizable; as the only column, it takes the whole
		// table width.
		tableColumnLayout.setColumnData(constraintColumn,new ColumnWeightData(1000, 460, false));

		constraintColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				String globalConstraint = (String) element;
				return globalConstraint.trim();
			}
		});

		final Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		tableViewer.setContentProvider(new ArrayContentProvider());

		// The viewer holds the diagram's own list, so a refresh shows changes made to it by the
		// command or by the remove action.
		tableViewer.setInput(diagram.getConstraint());

		// one listener is registered for the table
		{
			// Each selection change builds a new context menu whose only action removes the
			// selected constraint, and replaces the table's previous menu.
			tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

				public void selectionChanged(SelectionChangedEvent event) {

					IStructuredSelection selection = (IStructuredSelection) event.getSelection();

					if (selection.getFirstElement() instanceof String) {

						MenuManager popManager = new MenuManager();
						IAction menuAction = new RemoveGlobalConstraintAction(diagram,
								(String) selection.getFirstElement(),tableViewer);
						popManager.add(menuAction);
						Menu menu = popManager.createContextMenu(table);

						table.setMenu(menu);
						tableViewer.refresh();
					}
				};
			});

		}
		tableViewer.refresh();

		// Loads the row into the field and marks it as the entry to replace. setText fires the
		// modify listener, and because the loaded text matches an existing entry, ADD stays
		// disabled until the text is edited.
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event
						.getSelection();
				if (selection.getFirstElement() instanceof String) {
					AddGlobalConstraintDialogBox.this.oldConstraint = (String) selection
							.getFirstElement();
					constraintTextField
							.setText(AddGlobalConstraintDialogBox.this.oldConstraint);
				}
			}
		});

		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// An empty field is ignored; the text is trimmed before it is stored.
				if(constraintTextField.getText().length()==0 ) return;
				AddGlobalConstraintCommand addGlobalConstraintCommand = new AddGlobalConstraintCommand(
						AddGlobalConstraintDialogBox.this.diagram,
						constraintTextField.getText().trim(),
						oldConstraint);
				diagram = addGlobalConstraintCommand.addConstraint();
				tableViewer.refresh();
				constraintColumnViewer.getViewer().refresh();
				// Saves the editor after each change so the updated list is written out.
				activeEditor.doSave(new NullProgressMonitor());
				constraintTextField.setText("");
				// Clearing this makes the next ADD an append again.
				oldConstraint = "";
				constraintColumn.pack();
			}
		});

		return container;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Add Global Constraint");
	}

	@Override
	protected Point getInitialSize() {
		return new Point(500, 350);
	}

	/**
	 * Returning null leaves out the OK/Cancel bar; changes are applied only through ADD and the
	 * context menu.
	 */
	protected Control createButtonBar(Composite parent) {
		return null;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	public void refreshViewer() {
		tableViewer.refresh();
	}

	private void checkInputValidity() {
		// Guards calls made before the field exists or after it is disposed.
		if (constraintTextField == null || constraintTextField.isDisposed()) {
			addButton.setEnabled(false);
			return;
		}

		if (inputConstraint.trim().length() == 0) {
			setErrorMessage("Invalid constraint Name");
			addButton.setEnabled(false);
			return;
		}
		if (isInteger(inputConstraint.trim())) {
			setErrorMessage("Constraint can not be number only");
			addButton.setEnabled(false);
			return;
		}
		for (String constraint : diagram.getConstraint()) {
			if (constraint.trim().equalsIgnoreCase(inputConstraint.trim())) {
				setErrorMessage("This constraint already is already");
				addButton.setEnabled(false);
				return;
			}
		}
		// setErrorMessage with an empty message disables ADD, so enabling must come after it.
		setErrorMessage("");
		addButton.setEnabled(true);
	}

	public void setErrorMessage(String newMessage) {
		errorMessageLabel.setText(newMessage);
		if (newMessage.length() == 0)
			addButton.setEnabled(false);
	}

	/**
	 * True for text such as 42 or -7; false for 4a or for values outside the int range, such as
	 * 9999999999.
	 */
	private boolean isInteger(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	public boolean close() {
		// Saves the editor every time the dialog closes, before the window goes away.
		activeEditor.doSave(new NullProgressMonitor());
		return super.close();
	}

}
