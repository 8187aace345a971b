/*
 * Wizard page with a single Name text field. Every edit runs checkErrors, which sets or clears an
 * error message. The overridden setErrorMessage turns that message into the page-complete flag,
 * and ReadyToReasonWizard.canFinish reads that flag. After Finish, storeData copies the trimmed
 * name into WizardData.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.wizard;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class Page extends WizardPage {
	private Text txtName;
	private Adapter adapter = new Adapter();

	
	/**
	 * Create the wizard page.
	 */
	protected Page() {
		super("wizardPage");
		setTitle("Make ready to reason wizard");
		setDescription("");
	}

	/**
	 * Create contents of the wizard page.
	 * 
	 * @param parent
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		// FormAttachment(100, -10) places the right edges 10 pixels inside the container; the
		// label sits 3 pixels below the top and 10 from the left.
		container.setLayout(new FormLayout());
		
		Label lblName = new Label(container, SWT.NONE);
		FormData fd_lblName = new FormData();
		fd_lblName.right = new FormAttachment(100, -10);
		fd_lblName.top = new FormAttachment(0, 3);
		fd_lblName.left = new FormAttachment(0, 10);
		lblName.setLayoutData(fd_lblName);
		lblName.setText("Name");
		
		txtName = new Text(container, SWT.BORDER);
		FormData fd_textName = new FormData();
		fd_textName.right = new FormAttachment(100, -10);
		// The text field sits 6 pixels below the label and shares its left edge.
		fd_textName.top = new FormAttachment(lblName, 6);
		fd_textName.left = new FormAttachment(lblName, 0, SWT.LEFT);
		txtName.setLayoutData(fd_textName);
		
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayout(new FormLayout());
		
		// Validation runs once before the listener is added, so the empty field starts the page
		// with "Invalid Name" and an incomplete state, and Finish stays disabled.
		checkErrors();
		
		txtName.addModifyListener(adapter);
	}
	
	protected void checkErrors(){
		// A name of only spaces, such as "   ", trims to length 0 and is rejected the same as an
		// empty name.
		if(txtName.getText().trim().length() < 1){
			setErrorMessage("Invalid Name");
			return;
		}
		
		setErrorMessage(null);
	}
	
	/**
	 * Sets the error message and updates the page completion state.
	 */
	@Override
	public void setErrorMessage(String newMessage) {
		super.setErrorMessage(newMessage);

		// Completion changes only when it differs from the current state: a null message marks the
		// page complete and a non-null one marks it incomplete.
		if (newMessage == null && !isPageComplete()) {
			setPageComplete(true);
		} else if (newMessage != null && isPageComplete()) {
			setPageComplete(false);
		}

	}
	
	/**
	 * Both selection and text changes run the same validation, but createControl registers this
	 * adapter only as a modify listener.
	 */
	private class Adapter extends SelectionAdapter implements ModifyListener {
		public void widgetSelected(SelectionEvent e) {
			checkErrors();
		}
		
		public void modifyText(ModifyEvent e) {
			checkErrors();
			
		}
	}
	
	/**
	 * Fills the given object in place with the trimmed name and returns that same object.
	 */
	public WizardData storeData(WizardData data){
		data.setCgmDiagramTitle(txtName.getText().trim());
		
		return data;
	}

}
