package it.unitn.disi.trinity.cgmtool.editor.internal.dialog;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.DefineSMTVariableCommand;
import it.unitn.disi.trinity.cgmtool.editor.table.nodevariable.DeleteSMTVariableAction;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.Iterator;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;

/**
 * This is the Dialog Box for SMT Variable Definition. The definition of SMT variables
 * in performed in this Dialog box
 */

public class DefineSMTVariableDialogBox extends Dialog  {
	
	private Label variableNameLabel,errorMessageLabel;
	private Text varibleNameText;
	private String textInput="";	
	private Button defineVariableButton;
	/**
	 * Static, so every open instance of this dialog shares one viewer and the last dialog created
	 * replaces it; refreshViewer acts on that shared viewer.
	 */
	public static TableViewer tableViewer;
	private CGMDiagram diagram;
	private IEditorPart activeEditor;
	/**
	 * The Constructor of the DefineSMTVariableDialogBox class
	 * @param activeEditor The Current Active Editor
	 * @param diagram The current diagram object in which this variable is defined
	 */
	public DefineSMTVariableDialogBox(IEditorPart activeEditor,CGMDiagram diagram) {
		super(activeEditor.getSite().getShell());
		this.diagram = diagram;	     
		this.activeEditor=activeEditor;
	}
	
	@Override
	/**
	 * This method creates the variable definition Dialog Box for SMT Variable Definition
	 * @param parent The parent composite for the Dialog Box
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		
	    variableNameLabel = new Label(container,SWT.LEFT);		 
		variableNameLabel.setText("Variable Name");
		GridData variableNameGridData =new GridData();
		variableNameGridData.horizontalAlignment=SWT.LEFT;
		variableNameLabel.setLayoutData(variableNameGridData);
		
		errorMessageLabel = new Label(container,SWT.LEFT);		 
		errorMessageLabel.setText("");
		errorMessageLabel.setSize(1000, 20);
		GridData errorMessageGridData =new GridData();
		errorMessageGridData.heightHint=20;
		errorMessageGridData.widthHint =500;
		errorMessageLabel.setForeground(ColorConstants.red);
		errorMessageLabel.setLayoutData(errorMessageGridData);
		
		varibleNameText =new Text(container,SWT.BORDER);		
		GridData variableNameTextGridData =new GridData();
		variableNameTextGridData.heightHint=17;
		variableNameTextGridData.widthHint =300;
		varibleNameText.setLayoutData(variableNameTextGridData);		
		
		// only letters and digits may be typed into the variable name
		varibleNameText.addListener(SWT.Verify, new Listener() {
		  public void handleEvent(Event e) {
		    String string = e.text;
		    char[] chars = new char[string.length()];
		    string.getChars(0, chars.length, chars, 0);
		    for (int i = 0; i < chars.length; i++) {
		      if (!Character.isLetterOrDigit(chars[i])) {
		        e.doit = false;
		        return;
		      }
		    }
		  }
		});
		varibleNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				textInput=varibleNameText.getText().trim();
				checkVariableValidity();
		
			}
		});
		defineVariableButton = new Button(container,SWT.PUSH);
		defineVariableButton.setText("Define");
		GridData defineVariableButtonGridData =new GridData();
		defineVariableButtonGridData.heightHint=30;
		defineVariableButtonGridData.widthHint =100;
		defineVariableButton.setLayoutData(defineVariableButtonGridData);	
		// Runs once before any typing so the Define button starts disabled while the name field is
		// empty.
		checkVariableValidity();			
		
		Composite tableComposite = new Composite(container,SWT.NONE);	
		// The table takes the rest of the dialog, so variables defined while it is open are shown.
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		 TableColumnLayout tableColumnLayout = new TableColumnLayout();
		 tableComposite.setLayout(tableColumnLayout);	
		tableViewer = new TableViewer(tableComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);	
		 final TableViewerColumn varNameColumnViewer = new TableViewerColumn(tableViewer,SWT.NONE);
	 		TableColumn varNameColumn = varNameColumnViewer.getColumn();	 
	 		varNameColumn.setText("Variable Name");
	 		varNameColumn.setWidth(100);
	 		varNameColumn.setResizable(true);
	 		varNameColumn.setMoveable(false);
	 		tableColumnLayout.setColumnData(varNameColumn,new ColumnWeightData(1000, 430, true));	 
	 		varNameColumnViewer.setLabelProvider(new ColumnLabelProvider(){
	 			@Override
	 		    public String getText(Object element) {
	 		        SMTVariable smtVariable = (SMTVariable) element;	 		     
	 		        return smtVariable.getName().trim();	 		   
	 		    }
	 		}); 		
				
		Table table = tableViewer.getTable();		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setInput(diagram.getModelSMTVariables());		
		
		// A single selection listener rebuilds the context menu on each selection change, whether
		// or not variables existed when the dialog opened.
		{
			
			tableViewer.addSelectionChangedListener(new ISelectionChangedListener(){
				
				public void selectionChanged(SelectionChangedEvent event) {
					
					final IStructuredSelection selection = (IStructuredSelection) event
							.getSelection();
					// The menu is rebuilt on each selection so the delete action is bound to the
					// first selected variable.
					if(selection.getFirstElement() instanceof SMTVariable){
						MenuManager popManager = new MenuManager();	
						IAction menuAction = new DeleteSMTVariableAction(diagram,(SMTVariable)selection.getFirstElement());					
						popManager.add(menuAction);
						Menu menu = popManager.createContextMenu(table);					
						table.setMenu(menu);
						tableViewer.refresh();		
					}
				}
			});			
		}		
		tableViewer.refresh();
		defineVariableButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Only an empty field is rejected here; the stricter checks rely on the button
				// being disabled by checkVariableValidity.
				if(varibleNameText.getText().length()!=0){
					DefineSMTVariableCommand defineSMTVariableCommand = new DefineSMTVariableCommand(
					diagram,	varibleNameText.getText().trim());
				    // The command returns the diagram, which replaces the field, so later checks
				    // and commands use the returned object.
				    diagram =defineSMTVariableCommand.define();	
				    tableViewer.refresh();
				    // The editor is saved right after each definition, not only when the dialog
				    // closes.
				    activeEditor.doSave(new NullProgressMonitor());
				    // Clearing the field fires the modify listener, which sees an empty name and
				    // disables the button again.
				    varibleNameText.setText("");
				    varNameColumn.pack();				    
				}			
			}
		});
		return container;
	}
	/**
	 * This method configures the Dialog Box for SMT Variable definition
	 * @param newShell The new shell of the Define SMT Variable Dialog Box
	 */
	@Override
	protected void configureShell(Shell newShell) 
	{
      super.configureShell(newShell);    
      newShell.setText("Define SMT Variable");
    }
	/**
	 * This configures the size of the Dialog Box
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(470, 350);
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		// Returning null leaves the dialog with no OK or Cancel buttons; it is closed through the
		// window, and close() saves.
		return null;
	}
	/**
	 * The Dialog Box is resizable
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * The viewer containing the variables  will be refreshed
	 */
	public void refreshViewer() 
	{
		tableViewer.refresh();		
	}
   
	/**
	 * This method checks the validity of the variable. If the variable is found to be either not valid 
	 * or, if it is already added to the list, the define button is disabled. If the variable is valid
	 * the define button will be enabled
	 */
	private void checkVariableValidity(){
		// The modify listener can fire while the text is being disposed, and the first call
		// happens before the button exists only if this order changes; a disposed or absent field
		// just disables the button.
		if(varibleNameText!=null && varibleNameText.isDisposed()!=true){
			// Checks run in order empty, all digits, duplicate; the first failure sets its message
			// and stops.
			if(textInput.trim().length()==0){
				setErrorMessage("Invalid Variable Name");
				defineVariableButton.setEnabled(false);
				return;
			}
				
			// Text such as "123" parses and is refused, while "99999999999" overflows int, fails
			// to parse, and passes this check.
			if(isInteger(textInput.trim())==true){
				setErrorMessage("Variable name can not be number only");
				defineVariableButton.setEnabled(false);
				return;
			}
			for(Iterator iterator=diagram.getModelSMTVariables().iterator();iterator.hasNext();){
				SMTVariable variable=(SMTVariable)iterator.next();
				// Comparison ignores case and surrounding spaces, so "Foo" is a duplicate of an
				// existing "foo ".
				if(variable.getName().trim().equalsIgnoreCase(textInput.trim())==true){
					setErrorMessage("A variable with this name is already declared");
					defineVariableButton.setEnabled(false);
					return;
				}				
			}
			// Clearing the message also disables the button inside setErrorMessage, so the enable
			// call must come after it.
			setErrorMessage("");
			defineVariableButton.setEnabled(true);
		}else{
			defineVariableButton.setEnabled(false);
		}
	}	
	
	/**
	 * This method shows an error message
	 *@param newMessage The new error message which will be shown
	 */
	public void setErrorMessage(String newMessage){
		errorMessageLabel.setText(newMessage);	
		// An empty message disables the button as a side effect; callers that want it enabled must
		// enable it afterwards.
		if(newMessage.length()==0)
		defineVariableButton.setEnabled(false);
	}
	
	/**
	 * This method checks whether the given number is integer or not.
	 * 
	 * @param str
	 *            The number
	 * @return true if the string is integer, false otherwise
	 */
	private boolean isInteger(String str) {

		try {
			// Accepts an optional leading sign, so "-5" and "+5" also count as integers.
			Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}
	/**
	 * This method closes the Dialog Box after saving the diagram
	 */
	@Override
	public boolean close(){
		// Every close saves the editor, including closing the window without defining anything.
		activeEditor.doSave(new NullProgressMonitor());
		return super.close();
	}
}
