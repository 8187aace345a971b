/*
 * Connection tool that uses the editor's own start-link and no-link cursor images, falling back to
 * the GEF cursors when an image could not be loaded. After each new connection it returns to the
 * default tool unless Ctrl is held, so holding Ctrl lets the user draw several links in a row.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.swt.graphics.Cursor;

public class STSConnectionCreationTool extends ConnectionCreationTool {

	private Cursor disabledCursor = SWTResourceManager.getCursor(SWTResourceManager.getUrlForResource("it.unitn.disi.trinity.cgmtool.editor", "resources/icons/cursors/noLink.png"));
	private Cursor defaultCursor = SWTResourceManager.getCursor(SWTResourceManager.getUrlForResource("it.unitn.disi.trinity.cgmtool.editor", "resources/icons/cursors/start_link.png"));
	@Override
	protected Cursor getDisabledCursor() {
		if (disabledCursor != null) {
			return disabledCursor;
		} 
		
		return super.getDisabledCursor();
	}
	
	@Override
	protected Cursor getDefaultCursor() {
		if (defaultCursor != null) {
			return defaultCursor;
		} 
		return super.getDefaultCursor();
	}
	
	@Override
	protected boolean handleCreateConnection() {
		boolean res = super.handleCreateConnection();
		if (!getCurrentInput().isControlKeyDown())
			getDomain().loadDefaultTool();
		return res;
	}
}
