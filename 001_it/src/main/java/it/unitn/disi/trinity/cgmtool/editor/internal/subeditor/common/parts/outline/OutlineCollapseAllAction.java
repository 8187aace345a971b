/*
 * Gives the outline tree a collapse-all action. Its label, description and icon come from the
 * editor plugin's messages and resources. Running it closes each live tree item that belongs to
 * the viewer's edit parts.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.outline;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.Messages;

import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.TreeItem;

public class OutlineCollapseAllAction extends Action {
	private TreeViewer viewer;
	OutlineCollapseAllAction(TreeViewer viewer) {
		super(Messages.getMessage(Messages.Action_Outline_CollapseAll), SWTResourceManager.getImageDescritorFromPlugin("it.unitn.disi.trinity.cgmtool.editor", "resources/icons/outline/collapseall.gif"));
		setDescription(Messages.getMessage(Messages.Action_Outline_CollapseAll_Desc));
		this.viewer = viewer;
	}
	
	public void run() {
		// Walks the registry of all edit parts rather than the item tree, so nested items are
		// reached without recursion; parts whose widget is not a TreeItem are skipped.
		for (Object o : viewer.getEditPartRegistry().values()) {
			if (o instanceof AbstractTreeEditPart && ((AbstractTreeEditPart)o).getWidget() instanceof TreeItem) {
				TreeItem t = (TreeItem)((AbstractTreeEditPart)o).getWidget();
				// Disposed items are skipped, because SWT throws when a disposed widget is
				// changed.
				if (!t.isDisposed()) t.setExpanded(false);
			}
		}
	}
}
