/*
 * Collects a name, a Desired or Undesired choice and an integer intensity for a contribution link.
 * On Add it builds a DiagramContributionLinks model object and appends it to the wizard's static
 * initialContributionLinks list. It then reloads the given table viewer from that list. The Add
 * button starts disabled, and two modify listeners enable it only while the name is non-empty and
 * the intensity parses as an integer.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.DesirablityType;
import it.unitn.disi.trinity.cgmtool.model.DiagramContributionLinks;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog box used for adding a contribution link.
 */
public class AddContributionLinkDialog extends Dialog {
	Text txt_linkName;
	Text txt_intensity;
	/**
	 * Index 0 is the Desired radio and index 1 the Undesired radio; okPressed reads only index 0.
	 */
	Button[] btn_Desired;
	/**
	 * Table showing the wizard's initialContributionLinks; its input is reset after each Add.
	 */
	TableViewer tableViewer;

	protected AddContributionLinkDialog(Shell shell, TableViewer viewer) {
		super(shell);
		this.tableViewer = viewer;

	}
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		final GridLayout gridLayout = new GridLayout(2, false);
		container.setLayout(gridLayout);

		{ // Line1
			Label lbl_linkName = new Label(container, SWT.NONE);
			GridData dataLastName = new GridData();
			dataLastName.verticalIndent = 20;
			dataLastName.horizontalIndent = 23;
			lbl_linkName.setLayoutData(dataLastName);
			lbl_linkName.setText("Link Name");

			txt_linkName = new Text(container, SWT.BORDER);
			GridData datalinkName = new GridData();
			datalinkName.verticalIndent = 20;
			datalinkName.horizontalIndent = 20;
			datalinkName.widthHint = 100;
			txt_linkName.setLayoutData(datalinkName);
			txt_linkName.addModifyListener(new ModifyListener() {

				public void modifyText(ModifyEvent e) {
					// Name edits re-check both fields. For example, typing "a" with intensity "0"
					// enables Add, and clearing the name disables it again.
					if (txt_linkName.getText().length() > 0) {
						getButton(IDialogConstants.OK_ID).setEnabled(isIntensityValid());
					} else {
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}

				}
			});
		}
		{ // line2
			btn_Desired = new Button[2];
			btn_Desired[0] = new Button(container, SWT.RADIO);
			GridData dataDesired = new GridData();
			dataDesired.verticalIndent = 10;
			dataDesired.horizontalIndent = 23;
			btn_Desired[0].setLayoutData(dataDesired);
			btn_Desired[0].setText("Desired");

			btn_Desired[1] = new Button(container, SWT.RADIO);
			GridData dataundesired = new GridData();
			dataundesired.verticalIndent = 10;
			dataundesired.horizontalIndent = 23;
			btn_Desired[1].setLayoutData(dataundesired);
			btn_Desired[1].setText("Undesired");

		}

		// line3
		Label lbl_intensity = new Label(container, SWT.NONE);
		GridData data_intensity = new GridData();
		data_intensity.verticalIndent = 10;
		data_intensity.horizontalIndent = 23;
		lbl_intensity.setLayoutData(data_intensity);
		lbl_intensity.setText("Intensity");

		txt_intensity = new Text(container, SWT.BORDER);
		GridData data_txt_intensity = new GridData();
		data_txt_intensity.verticalIndent = 10;
		data_txt_intensity.horizontalIndent = 23;
		data_txt_intensity.widthHint = 100;
		txt_intensity.setLayoutData(data_txt_intensity);
		// The text is set before the listener is attached, so this initial "0" triggers no check;
		// Add stays disabled until a name is typed.
		txt_intensity.setText("0");
		txt_intensity.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				String intensityFieldValue = txt_intensity.getText();
				try {
					// Integer.valueOf throws for text such as "", "2.5" or "99999999999" (outside
					// int range), and the catch then disables Add.
					Integer.valueOf(intensityFieldValue).intValue();
		      getButton(IDialogConstants.OK_ID).setEnabled(txt_linkName.getText().length() > 0);
	        }
		    catch(Exception e1)
		    {
		    	getButton(IDialogConstants.OK_ID).setEnabled(false);		    }

			}
		});


		return parent;
	}

	/**
	 * @return whether the intensity field holds an integer
	 */
	private boolean isIntensityValid() {
		// Used by the name listener so that both fields are checked whichever one changed last.
		try {
			Integer.valueOf(txt_intensity.getText());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "Add", true);
		// Disabled at first because the name field starts empty; only the two modify listeners can
		// enable it.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}


	@Override
  protected Point getInitialSize()
  {
     // Fixed starting size of 300 by 225 pixels.
     return new Point(300, 225);
  }
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Contribution Link");
	}


	@Override
	protected void okPressed() {
		// Add is enabled only with a non-empty name and an integer intensity, so the parse below
		// does not throw when reached through the button.
		DiagramContributionLinks cl = CGMFactory.eINSTANCE.createDiagramContributionLinks();
		cl.setName(txt_linkName.getText());
		cl.setIntensity(Integer.valueOf(txt_intensity.getText()));
		// If neither radio is selected, the link is recorded as UNDESIRED.
		if (btn_Desired[0].getSelection())
			cl.setDesirablity(DesirablityType.DESIRED);
		else
			cl.setDesirablity(DesirablityType.UNDESIRED);

		NewSTSEmptyDiagramWizard.initialContributionLinks.add(cl);
		
		// The viewer input is replaced with an array of the whole list, then the viewer is
		// refreshed and its parent repacked so the new row shows.
		tableViewer.setInput(NewSTSEmptyDiagramWizard.initialContributionLinks.toArray());
		tableViewer.refresh();
		tableViewer.getControl().getParent().pack();

	// Closes the dialog with the OK return code, after the model list and the table are updated.
	super.okPressed();// close the dialog box
	}
	
}
