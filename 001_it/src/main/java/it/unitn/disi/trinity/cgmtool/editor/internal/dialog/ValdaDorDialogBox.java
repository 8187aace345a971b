package it.unitn.disi.trinity.cgmtool.editor.internal.dialog;

import com.google.inject.Injector;

import valdador.ui.internal.PrepostionalformulaActivator;

import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * This is the Dialog Box for element constraints. The positive and negative
 * constraints of a node are defined in this Dialog box
 */

public class ValdaDorDialogBox extends Dialog {
	
	private StyledText antecedentText,consequentText;
	private CGMNode goal;
	/**
	 * Built at field initialisation, before the constructor body, so the adapters created there
	 * already have an injector.
	 */
	private Injector myInjector = PrepostionalformulaActivator.getInstance().getInjector("valdador.Prepostionalformula");
	private StyledTextXtextAdapter xtextAdapterAntecedent;
	private StyledTextXtextAdapter xtextAdapterConsequent;
	
	/**
	 * The Constructor of the ValdaDorDialogBox
	 * @param parentShell The Parent shell of this Dialog box
	 * @param goal The node to which this constraint is added
	 */
	public ValdaDorDialogBox(Shell parentShell, CGMNode goal) {
		super(parentShell);
		this.goal = goal;
		// Each text field gets its own adapter; the two are not shared.
		xtextAdapterAntecedent = new StyledTextXtextAdapter(myInjector);
		xtextAdapterConsequent = new StyledTextXtextAdapter(myInjector);
	}

	@Override
	/**
	 * This method creates the Styled Text for Element constraints. The first one is for the positive constraint, the second one is for the negative constraint
	 * @param parent The parent composite for the Dialog Box
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FormLayout());
		
		// Add positive constraint label and styled text
		Label antecedentLabel = new Label(container, SWT.LEFT);
		antecedentLabel.setText("Positive Constraint");
		FormData antecedentLabelFormData = new FormData();
		antecedentLabelFormData.top = new FormAttachment(0, 10);
		antecedentLabelFormData.left = new FormAttachment(0, 10);
		antecedentLabel.setLayoutData(antecedentLabelFormData);

		antecedentText = new StyledText(container, SWT.BORDER | SWT.MULTI);
		xtextAdapterAntecedent.adapt(antecedentText);
		// A null constraint leaves the field empty, but on OK the empty text is stored, so null
		// never comes back from this dialog.
		if (goal.getPositiveConstraint() != null) {
			antecedentText.setText(goal.getPositiveConstraint());
		}
		FormData antecedentTextFormData = new FormData();
		// Each control is attached 10 pixels below the one before it, so the controls stack in the
		// order they are created here.
		antecedentTextFormData.top = new FormAttachment(antecedentLabel, 10);
		antecedentTextFormData.left = new FormAttachment(0, 10);
		antecedentTextFormData.height = 30;		
		antecedentTextFormData.width = 400;	
		antecedentText.setLayoutData(antecedentTextFormData);

		// Add negative constraint label and styled text
		Label consequentLabel = new Label(container, SWT.LEFT);
		consequentLabel.setText("Negative Constraint");
		FormData consequentLabelFormData = new FormData();
		consequentLabelFormData.top = new FormAttachment(antecedentText, 10);
		consequentLabelFormData.left = new FormAttachment(0, 10);
		consequentLabel.setLayoutData(consequentLabelFormData);

		consequentText = new StyledText(container,SWT.BORDER | SWT.LEFT
				| SWT.MULTI );
		xtextAdapterConsequent.adapt(consequentText);
		if (goal.getNegativeConstraint() != null) {
			consequentText.setText(goal.getNegativeConstraint());
		}
		FormData consequentTextFormData = new FormData();
		consequentTextFormData.top = new FormAttachment(consequentLabel, 10);
		consequentTextFormData.left = new FormAttachment(0, 10);
		consequentTextFormData.height = 30;
		consequentTextFormData.width = 400;	
		consequentText.setLayoutData(consequentTextFormData);

		return container;
	}
	/**
	 * This method configures the Dialog Box for Element Constraints definition
	 * @param newShell The new shell of this Dialog Box
	 * 
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Define Constraint");
	}
	/**
	 * This configures the size of the Dialog Box
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(450, 300);
	}

	@Override
	/**
	 * This stores the positive and negative constraints in the goal
	 */
	protected void okPressed() {
		// Text is stored exactly as typed, with no trimming or parsing; cancelling leaves the goal
		// unchanged.
		goal.setPositiveConstraint(antecedentText.getText());
		goal.setNegativeConstraint(consequentText.getText());
		// Sets the return code before close() so that open() reports OK.
		setReturnCode(Window.OK);
		close();
	}
}
