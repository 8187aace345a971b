/*
 * Builds a wizard page for choosing and tuning contribution links. A checkbox table lists
 * DiagramContributionLinks, a button opens a dialog for a new link, and two radio buttons plus a
 * numeric text field edit the link. Selecting a row copies its intensity and desirability into
 * those controls. Editing the controls writes back to the first selected row, and checking a row
 * sets the link's selected flag. The table listeners read btn_Desired and txt_intensity, which
 * createControl assigns further down, so every control must exist before the user interacts.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.model.DesirablityType;
import it.unitn.disi.trinity.cgmtool.model.DiagramContributionLinks;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class AddContributionType extends WizardPage {
	
	CheckboxTableViewer viewer;
	/**
	 * Radio pair: index 0 is "Desired", index 1 is "Undesired"; the selection listener keeps
	 * exactly one of them on.
	 */
	Button []btn_Desired;
	/**
	 * Shows the selected link's intensity and writes edits back to it; its verify listener limits
	 * typing to digits.
	 */
	Text txt_intensity;
	Button btn_Add;

	public AddContributionType() {
		super("Add Contribution");

	}

	@Override
	public void createControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		final Shell shell = container.getShell();
		// The wizard shows this container as the page's control, so it must be registered before
		// the page is displayed.
		setControl(container);

		container.setLayout(new FormLayout());

		Label lblTitle = new Label(container, SWT.NONE);
		FormData fd_lblTitle = new FormData();
		// A FormAttachment of (5, 5) means 5% of the container height plus 5 pixels, e.g. 25 px in
		// a 400 px high page.
		fd_lblTitle.top = new FormAttachment(5, 5);;
		fd_lblTitle.left = new FormAttachment(5, 10);
		lblTitle.setLayoutData(fd_lblTitle);
		lblTitle.setText("Define the contributions you want to use on the model:");

		final CheckboxTableViewer tableViewer = new CheckboxTableViewer(container, 16844804);
		Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		
		FormData fd_TableViewer = new FormData();
		fd_TableViewer.top = new FormAttachment(lblTitle, 10);
		// The table's left edge sits at 17% of the container width; the radio buttons and
		// intensity label start at 23%.
		fd_TableViewer.left = new FormAttachment(17, 0);
		
		fd_TableViewer.width = 200;
		table.setLayoutData(fd_TableViewer);
		
		
		// Column 0 is created explicitly here; the check-state and label
		// providers both work on it.
		TableColumn tableColumn0 = new TableColumn(table, SWT.NONE);
	    tableColumn0.setText("Contribution Link");
	    tableColumn0.setWidth(fd_TableViewer.width);
	    
	    tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setLabelProvider(new ContributionLinkLabelProvider());
		
		// The rows come from the wizard's initialContributionLinks, while the rows checked at
		// start come from initializeContributionLinks().
		tableViewer.setInput(NewSTSEmptyDiagramWizard.initialContributionLinks.toArray());
		tableViewer.setCheckedElements(NewSTSEmptyDiagramWizard.initializeContributionLinks().toArray());
		
	    tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
	        public void selectionChanged(SelectionChangedEvent event) {
	          IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
	          // Only the first element of the selection feeds the editor controls; an empty
	          // selection gives null and changes nothing.
	          DiagramContributionLinks selectedModel = (DiagramContributionLinks)selection.getFirstElement();
	          if (selectedModel != null)
	          {
	        	  // Setting the text fires the modify listener below, which parses it back and
	        	  // stores the same intensity, e.g. 3 becomes "3" and then 3 again.
	        	  txt_intensity.setText(String.valueOf(selectedModel.getIntensity()));
	        	  // Any desirability other than DESIRED turns on the "Undesired" button.
	        	  if (selectedModel.getDesirablity() == DesirablityType.DESIRED)
	        	  {
	        		  btn_Desired[0].setSelection(true);
	        		  btn_Desired[1].setSelection(false);
	        	  }
	        	  else
	        	  {
	        		  btn_Desired[1].setSelection(true);
	        		  btn_Desired[0].setSelection(false);
	        	  }
	          }
	          
	        }
	      });
	    
	    tableViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				DiagramContributionLinks checkedElement = (DiagramContributionLinks) event.getElement();
				// The check mark is stored on the link itself, so the check state provider below
				// reads the same flag back on refresh.
				checkedElement.setSelected(event.getChecked());
			}
		});
	    // With this provider installed, the viewer takes each row's check state from isSelected
	    // rather than from its own record.
	    tableViewer.setCheckStateProvider(new ICheckStateProvider() {

			@Override
			public boolean isChecked(Object element) {
				DiagramContributionLinks link = (DiagramContributionLinks) element;
				return link.isSelected();
			}

			@Override
			public boolean isGrayed(Object element) {
				return false;
			}

			
		});
	    
	    btn_Add = new Button(container, SWT.PUSH);
		btn_Add.setText("New Link");
		FormData fd_btn_Add = new FormData();
		fd_btn_Add.left = new FormAttachment(table, 20);
		fd_btn_Add.top = new FormAttachment(5, 50);
		fd_btn_Add.width = 100;
		btn_Add.setLayoutData(fd_btn_Add);
		btn_Add.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog gets this page's viewer, so it works with the same table the user
				// sees.
				Dialog addLinkDialog = new AddContributionLinkDialog(shell, tableViewer);
				addLinkDialog.open();

			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		btn_Desired = new Button[2];
		btn_Desired[0] = new Button(container, SWT.RADIO);
		FormData fd_btn_Desired = new FormData();
		fd_btn_Desired.left = new FormAttachment(23, 0);
		fd_btn_Desired.top = new FormAttachment(table, 10);
		btn_Desired[0].setLayoutData(fd_btn_Desired);
		btn_Desired[0].setText("Desired");
		
		btn_Desired[1] = new Button(container, SWT.RADIO);
		FormData fd_btn_Undesired = new FormData();
		// "Undesired" sits 10 px to the right of "Desired", on the same row below the table.
		fd_btn_Undesired.left = new FormAttachment(btn_Desired[0],10);
		fd_btn_Undesired.top = new FormAttachment(table, 10);
		btn_Desired[1].setLayoutData(fd_btn_Undesired);
		btn_Desired[1].setText("Undesired");
		
		btn_Desired[0].addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clicking a radio button changes only the first selected link; with nothing
				// selected the click has no effect on the model.
				IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		        DiagramContributionLinks selectedModel = (DiagramContributionLinks)selection.getFirstElement();
		        if (selectedModel != null)
					selectedModel.setDesirablity(DesirablityType.DESIRED);

			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		btn_Desired[1].addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		        DiagramContributionLinks selectedModel = (DiagramContributionLinks)selection.getFirstElement();
		        if (selectedModel != null)
					selectedModel.setDesirablity(DesirablityType.UNDESIRED);

			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		Label lbl_intensity = new Label(container, SWT.NONE);
		lbl_intensity.setText("Intensity");
		FormData fd_lbl_intensity = new FormData();
		fd_lbl_intensity.left = new FormAttachment(23, 0);
		fd_lbl_intensity.top = new FormAttachment(btn_Desired[1], 10);
		lbl_intensity.setLayoutData(fd_lbl_intensity);
		
		
		txt_intensity = new Text(container, SWT.BORDER);
		FormData fd_txt_intensity = new FormData();
		fd_txt_intensity.top = new FormAttachment(btn_Desired[1], 10);
		// The text field starts 25 px to the right of the "Intensity" label.
		fd_txt_intensity.left = new FormAttachment(lbl_intensity, 25);
		fd_txt_intensity.width = 100;
		txt_intensity.setLayoutData(fd_txt_intensity);
		txt_intensity.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		        DiagramContributionLinks selectedModel = (DiagramContributionLinks)selection.getFirstElement();
		        // Without a selected row there is nothing to store the typed value on.
		        if (selectedModel == null)
		        	return;
		        try {
					selectedModel.setIntensity(Integer.valueOf(txt_intensity.getText()));
		        } catch (NumberFormatException ex) {
		        	// empty or non-numeric text leaves the intensity unchanged
		        }

			}
		});
		txt_intensity.addVerifyListener(new VerifyListener() {

		    @Override
		    public void verifyText(VerifyEvent e) {
		       // Get the character typed
		       char lastCharacter = e.character;

		       try{
		          // Control characters (deletion, programmatic changes) pass; anything else must be a digit
		          if (!Character.isISOControl(lastCharacter))
		             Integer.parseInt(String.valueOf(lastCharacter));
		          e.doit = true;
		       } catch(Exception ex){
		          // Not a number: the character is not added to the text
		          e.doit = false;
		       }
		    }
		});
		
	}

	
	
}
