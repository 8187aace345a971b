/*
 * Information dialog with an icon and a fixed message saying reasoning needs a scenario diagram,
 * offering a "Generate Scenario" button (OK) and Cancel.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.msgbox;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class GenerateScenarioDialogBox extends Dialog {
	private Label infoLabel;
	
	public GenerateScenarioDialogBox(Shell parentShell) {
		super(parentShell);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		// Two columns put the system information icon and the message label side by side on one
		// row.
		container.setLayout(new GridLayout(2, false));
		
		GridData containerGD = new GridData();
		containerGD.verticalIndent = 10;
		containerGD.horizontalIndent = 15;
		containerGD.horizontalAlignment = SWT.LEFT;
		containerGD.minimumHeight = 700;
		container.setLayoutData(containerGD);
		
		Label image = new Label(container, SWT.LEFT);
		// The icon comes from the display's system images, so it is owned by the display and needs
		// no disposal here.
		image.setImage(parent.getDisplay().getSystemImage(SWT.ICON_INFORMATION));
		infoLabel = new Label(container, SWT.NONE);
		infoLabel.setText("Reasoning is only possible on scenario diagrams, please generate scenario for this model!");
		GridData infoLabelGD = new GridData();
		// Indent separates the text from the icon without changing the two-column grid.
		infoLabelGD.horizontalIndent = 6;
		infoLabel.setLayoutData(infoLabelGD);
		
		return null;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Non-scenario model");
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(550, 130);
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// "Generate Scenario" carries the OK id and is the default button, so a caller sees the OK
		// return code from open() when the user chooses to generate.
		createButton(parent, IDialogConstants.OK_ID, "Generate Scenario", true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
}
