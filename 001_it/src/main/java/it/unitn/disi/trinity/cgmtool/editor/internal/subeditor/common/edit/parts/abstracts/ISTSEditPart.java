package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.IMenuManager;

/**
 * The factory fills these setters right after creating a part, so they are set before the part is
 * activated.
 */
public interface ISTSEditPart {

	/**
	 * Set the command stack
	 * @param stack
	 */
	void setCommandStack(CommandStack stack);
	
	/**
	 * Set the view id of the edit part
	 * @param viewID
	 */
	void setViewID(String viewID);
	
	/**
	 * Returns the view id of the edit part
	 * @return
	 */
	String getViewID();
	
	/**
	 * Set the editor on the edit part
	 * @param editor
	 */
	void setEditor(AbstractSTSGefEditor editor);
	
	/**
	 * Sets up the context menu on the current EditPart.
	 * @param menu
	 */
	void contributeToContextMenu(IMenuManager menu);
}
