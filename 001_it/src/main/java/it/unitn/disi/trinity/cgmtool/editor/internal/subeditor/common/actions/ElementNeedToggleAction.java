/*
 * Menu check item that adds or removes one element need on an element. The constructor looks for a
 * resolved need with the descriptor's ID: if found, the item is checked and running removes that
 * need. If none is found, the constructor prepares a new resolved need, and running adds it
 * through the command stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedDescriptor;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.AddElementNeedCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.RemoveElementNeedCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

public class ElementNeedToggleAction extends Action {
	private boolean enSet = false;

	private CommandStack commandStack;

	private CGMElement element;

	private ElementNeed enp = null;

	public ElementNeedToggleAction(CGMElement element, ElementNeedDescriptor end,
			CommandStack commandStack) {
		super(end.getName());
		this.commandStack = commandStack;
		this.element = element;

		for (ElementNeed en : element.getElementNeeds()) {
			if (en.isResolved() && en.getElementNeedID().equals(end.getId())) {
				// Needs that are not resolved are ignored. If several resolved needs match, the
				// last one found is the one removed.
				enSet = true;
				enp = en;
			}
		}
		if (!enSet)
		{
			// The need is built here but joins the model only when run executes the add command.
			enp = CGMFactory.eINSTANCE.createElementNeed();
			enp.setElementNeedID(end.getId());
			enp.setResolved(true);
		}
		setChecked(enSet);
	}

	public void run() {
		// The check state is fixed at construction, so each run repeats the same add or remove
		// with the same need instance.
		if (enSet)
			commandStack.execute(new RemoveElementNeedCommand(element, enp));
		else
			commandStack.execute(new AddElementNeedCommand(element, enp));
	}

}
