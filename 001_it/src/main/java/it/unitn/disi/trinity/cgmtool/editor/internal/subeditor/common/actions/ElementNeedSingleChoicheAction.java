/*
 * Menu check item for one value of one property of an element need. The constructor finds the
 * element's resolved need with the descriptor's ID and marks the item checked only if that need
 * already holds this value. Running the item either removes the need or replaces it with a new one
 * carrying this value. Each change goes through the command stack.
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

public class ElementNeedSingleChoicheAction extends Action {
	/**
	 * Captures the check state at construction and is never updated afterwards.
	 */
	private boolean enSet = false;

	private CommandStack commandStack;

	private CGMElement element;

	private ElementNeed enp = null;

	private String property;

	private String value;

	private String endID;

	public ElementNeedSingleChoicheAction(CGMElement element,
			ElementNeedDescriptor end, String property, String value,
			CommandStack commandStack) {

		super(value);
		this.commandStack = commandStack;
		this.element = element;
		this.value = value;
		this.property = property;
		this.endID = end.getId();
		// establish if the EN is currently in the element
		for (ElementNeed en : element.getElementNeeds()) {
			// Needs that are not resolved are ignored. If several resolved needs match, the last
			// one found is used.
			if (en.isResolved() && en.getElementNeedID().equals(end.getId())) {
				enp = en;
			}
		}

		// check if the same value is already selected
		if (enp != null && enp.getPropertyValue(property) != null
				&& enp.getPropertyValue(property).equals(value))
			enSet = true;

		setChecked(enSet);
	}

	/**
	 * When unchecked this adds a new need and removes one already present with a different
	 * value.
	 */
	public void run() {
		// Removing the need leaves the property with no selected value.
		if (enSet)
			commandStack.execute(new RemoveElementNeedCommand(element, enp));
		else
		{
			// Removal and addition are two separate stack entries, so one undo reverts only the
			// addition and leaves the element without this need.
			if (enp != null)
				commandStack.execute(new RemoveElementNeedCommand(element, enp));
			enp = CGMFactory.eINSTANCE.createElementNeed();
			enp.setElementNeedID(endID);
			enp.setResolved(true);
			// The new need carries only this one property. Any other properties of the old need
			// are not copied over.
			enp.setProperty(property, value);
			commandStack.execute(new AddElementNeedCommand(element, enp));
		}
	}

}
