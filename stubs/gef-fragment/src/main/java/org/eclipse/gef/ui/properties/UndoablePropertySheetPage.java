/*
 * Stand-in, part of the GEF compatibility fragment (stubs/gef-fragment): the undoable property
 * sheet page of GEF 3.7+, which GEF 3.2 lacks. Written for this project from its callers: a
 * property sheet page whose edits run as commands on a command stack (GEF 3.2's
 * UndoablePropertySheetEntry), whose undo and redo are the editor's. GEF 3.2's entry already
 * refreshes its values on every change of the stack; the page itself does not refresh then (a
 * refresh while the entry's own command runs re-applies the cell editor's value, over and over).
 */
package org.eclipse.gef.ui.properties;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Property sheet page whose changes are undoable commands on the given command stack.
 */
public class UndoablePropertySheetPage extends PropertySheetPage {

	private final IAction undoAction;
	private final IAction redoAction;

	public UndoablePropertySheetPage(CommandStack commandStack, IAction undoAction, IAction redoAction) {
		this.undoAction = undoAction;
		this.redoAction = redoAction;
		setRootEntry(new UndoablePropertySheetEntry(commandStack));
	}

	public void setActionBars(IActionBars actionBars) {
		super.setActionBars(actionBars);
		if (undoAction != null)
			actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		if (redoAction != null)
			actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
	}
}
