package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import org.eclipse.gef.tools.CreationTool;
import org.eclipse.swt.graphics.Cursor;

/*
 * a custom CreationTool that stays active after the creation of a node while the control key is held down
 */
public class STSNodeCreationTool extends CreationTool {
	/**
	 * Reuses the no-link icon as the disabled cursor, with GEF's default if the icon cannot be
	 * loaded.
	 */
	private Cursor disabledCursor = SWTResourceManager.getCursor(SWTResourceManager.getUrlForResource("it.unitn.disi.trinity.cgmtool.editor", "resources/icons/cursors/noLink.png"));

	@Override
	protected Cursor getDisabledCursor() {
		if (disabledCursor != null) {
			return disabledCursor;
		} 
		
		return super.getDisabledCursor();
	}
	
	@Override
	protected void handleFinished() {
		// With Ctrl held the tool resets for another node instead of finishing.
		if (!getCurrentInput().isControlKeyDown())
			super.handleFinished();
		else
			reactivate();
    }
}
