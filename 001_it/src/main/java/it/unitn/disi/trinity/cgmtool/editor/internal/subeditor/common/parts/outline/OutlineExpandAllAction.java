/*
 * Gives the outline tree an expand-all action, with its label, description and icon taken from the
 * editor plugin's messages and resources. Running it opens each live tree item that belongs to the
 * viewer's edit parts.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.outline;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.Messages;

import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.TreeItem;

public class OutlineExpandAllAction extends Action {
	private TreeViewer viewer;
	OutlineExpandAllAction(TreeViewer viewer) {
		super(Messages.getMessage(Messages.Action_Outline_ExpandAll), SWTResourceManager.getImageDescritorFromPlugin("it.unitn.disi.trinity.cgmtool.editor", "resources/icons/outline/expandall.gif"));
		setDescription(Messages.getMessage(Messages.Action_Outline_ExpandAll_Desc));
		this.viewer = viewer;
	}
	
	public void run() {
		// Iterating the flat edit part registry reaches items at every depth in one pass; only
		// parts whose widget is a TreeItem are touched.
		for (Object o : viewer.getEditPartRegistry().values()) {
			if (o instanceof AbstractTreeEditPart && ((AbstractTreeEditPart)o).getWidget() instanceof TreeItem) {
				TreeItem t = (TreeItem)((AbstractTreeEditPart)o).getWidget();
				// A disposed item would throw on setExpanded, so it is left alone.
				if (!t.isDisposed()) t.setExpanded(true);
			}
		}
	}
}
