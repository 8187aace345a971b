/*
 * Menu check item for one element-need descriptor whose properties are filled in through a dialog.
 * The constructor marks the item checked when the element already has a resolved need with the
 * descriptor's ID. Running a checked item removes that need. Running an unchecked item builds a
 * new resolved need and opens the dialog to collect its properties. The need is added through the
 * stack only if the dialog is confirmed.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedDescriptor;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.AddElementNeedCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.RemoveElementNeedCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.dialogs.ElementNeedMultiChoicheDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;

import java.util.Map;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class ElementNeedMuiltiChoicheAction extends Action {
	/**
	 * Captures the check state at construction and is never updated afterwards.
	 */
	private boolean enSet = false;

	private CommandStack commandStack;

	private CGMElement element;

	private ElementNeed enp = null;

	private ElementNeedDescriptor end;

	private Shell shell;

	public ElementNeedMuiltiChoicheAction(CGMElement element, ElementNeedDescriptor end,
			CommandStack commandStack, Shell shell) {
		super(end.getName() + " ...");
		this.commandStack = commandStack;
		this.element = element;
		this.end = end;
		this.shell = shell;

		// establish if the EN is currently in the element
		for (ElementNeed en : element.getElementNeeds()) {
			// Needs that are not resolved are ignored. If several resolved needs share the ID, the
			// last one found is kept.
			if (en.isResolved() && en.getElementNeedID().equals(end.getId())) {
				enp = en;
			}
		}

		if (enp != null)
			enSet = true;

		setChecked(enSet);
	}

	public void run() {
		if (enSet)
			commandStack.execute(new RemoveElementNeedCommand(element, enp));
		else
		{
			// The new need replaces enp before the dialog opens. It is not part of the model until
			// the add command runs.
			enp = CGMFactory.eINSTANCE.createElementNeed();
			enp.setElementNeedID(end.getId());
			enp.setResolved(true);
			// On cancel, nothing reaches the stack and the new need is simply dropped.
			if (configureElementNeedProperty())
				commandStack.execute(new AddElementNeedCommand(element, enp));
		}
	}

	/**
	 * The dialog receives the descriptor's properties. The method returns false only on cancel and
	 * otherwise copies each result entry onto enp.
	 */
	private boolean configureElementNeedProperty() {
		ElementNeedMultiChoicheDialog d = new ElementNeedMultiChoicheDialog(shell, end
				.getProperties());
		int open = d.open();
		if (open == Window.CANCEL)
			return false;
		Map<String, String> values = d.getResults();
		for (Map.Entry<String, String> e : values.entrySet())
			enp.setProperty(e.getKey(), e.getValue());
		return true;
	}

}
