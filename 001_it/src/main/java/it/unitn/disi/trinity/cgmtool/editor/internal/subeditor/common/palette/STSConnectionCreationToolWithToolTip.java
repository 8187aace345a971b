/*
 * Connection tool that starts a link on one left click and finishes it on the next, instead of
 * dragging. A first click only starts a link when the editor returns a real command for the part
 * under the mouse; an UnexecutableCommandWithText counts as a refusal. As the pointer moves,
 * calculateCursor picks the cursor. When the current command is such a refusal with a cause, it
 * shows that cause in a small tooltip shell next to the cursor, provided the STS_EnableLinkToolTip
 * preference is on.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.Activator;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.UnexecutableCommandWithText;

import java.lang.reflect.Field;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.tools.AbstractConnectionCreationTool;
import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class STSConnectionCreationToolWithToolTip extends ConnectionCreationTool {

	private Cursor disabledCursor = SWTResourceManager.getCursor(SWTResourceManager.getUrlForResource(
			"it.unitn.disi.trinity.cgmtool.editor", "resources/icons/cursors/noLink.png"));
	private Cursor defaultCursor = SWTResourceManager.getCursor(SWTResourceManager.getUrlForResource(
			"it.unitn.disi.trinity.cgmtool.editor", "resources/icons/cursors/start_link.png"));
	/**
	 * Built together with the tool, so the tool must be created while the workbench has an active
	 * window.
	 */
	private Tooltip tooltip = new Tooltip();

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
		// Holding Ctrl keeps this tool active for another link; otherwise the palette returns to
		// its default tool.
		if (!getCurrentInput().isControlKeyDown())
			getDomain().loadDefaultTool();
		return res;
	}

	@Override
	protected boolean handleButtonDown(int button) {
		// On the second left click, moving from started to terminal completes the link, with the
		// part now under the mouse as its target.
		if (button == 1 && stateTransition(STATE_CONNECTION_STARTED, STATE_TERMINAL))
			return handleCreateConnection();

		// On the first left click, the part under the mouse becomes the source, and the command
		// returned for it decides whether a link may start here. If the command is missing or a
		// refusal, the tool stays in its initial state and the click is still consumed.
		if (isInState(STATE_INITIAL) && button == 1) {
			updateTargetRequest();
			updateTargetUnderMouse();
			setConnectionSource(getTargetEditPart());
			Command command = getCommand();
			((CreateConnectionRequest) getTargetRequest()).setSourceEditPart(getTargetEditPart());
			if (command != null && (!(command instanceof UnexecutableCommandWithText))) {
				setState(STATE_CONNECTION_STARTED);
				setCurrentCommand(command);
				//viewer is a private field of GEF's AbstractConnectionCreationTool; it is set
				//through reflection to allow the generation of the right preview.
				Class<?> c = this.getClass();
				// Walks up from the runtime class, so the field is still found when this tool is
				// subclassed.
				while(!c.equals(AbstractConnectionCreationTool.class))
					c = c.getSuperclass();
				try {
					Field viewer = c.getDeclaredField("viewer");
					if (!viewer.isAccessible()) {
						viewer.setAccessible(true);
						viewer.set(this, getCurrentViewer());
						viewer.setAccessible(false);
					} else
						viewer.set(this, getCurrentViewer());
				} catch (Exception e) {
					e.printStackTrace();
					//we can ignore this, it's just a preview
				}
				
				// Runs drag handling at once so the preview appears without waiting for the mouse
				// to move.
				handleDrag();
				return true;
			}
		} else
			if (isInState(STATE_INITIAL) && button != 1) {
				setState(STATE_INVALID);
				handleInvalidInput();
			}

		return true;
	}
	
	@Override
	protected Cursor calculateCursor() {
		Command command = getCurrentCommand();
		// Order matters. A usable command in the initial state keeps the start cursor. The
		// terminal state hides the tooltip and returns no cursor, and an executable command also
		// hides it. Only a refusal with a cause shows text, and every path after the first three
		// ends at the disabled cursor.
		if (isInState(STATE_INITIAL) && command != null && !(command instanceof UnexecutableCommandWithText)) {
			return getDefaultCursor();
		} else if (isInState(STATE_TERMINAL)) {
			tooltip.hide();
			return null;
		} else if (command != null && command.canExecute()) {
			tooltip.hide();
			return getDefaultCursor();
		} else if (getCurrentCommand() instanceof UnexecutableCommandWithText) { //NOTE the command might reach the
			//state executable in the meanwhile
			UnexecutableCommandWithText cm = (UnexecutableCommandWithText) command;
			if (cm.getCause() != null) {
				tooltip.show(cm.getCause());
			}
			
		} else {
			tooltip.hide();
		}
		
		return getDisabledCursor();
	}

	private static class Tooltip {
		/**
		 * These fields are static, so each new Tooltip replaces the shell and label shared by all
		 * instances, and hide and show act on the most recently built shell.
		 */
		private static Shell tooltip = null;
		private static Label lbContent = null;

		private Tooltip() {
			super();
			tooltip = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.TOOL
					| SWT.ON_TOP);
			tooltip.setLayout(new FillLayout());
			tooltip.setBackground(SWTResourceManager.getColor(250, 200, 200));
			tooltip.setBackgroundMode(SWT.INHERIT_FORCE);

			lbContent = new Label(tooltip, SWT.NONE);
			lbContent.setAlignment(SWT.CENTER);
		}

		public void hide() {
			if (tooltip.isVisible())
				tooltip.setVisible(false);
		}

		public void show(String text) {
			// When the preference is off nothing is shown, but hide still works.
			if (!checkPreference())
				return;
			lbContent.setText(text);
			Point lbContentSize = lbContent.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			// Adds 10 pixels of width and 3 of height to the label's preferred size. The shell is
			// placed 3 pixels right of the pointer with its bottom edge at the pointer's y. For
			// example, an 80 by 15 label with the pointer at (200, 100) gives a 90 by 18 shell at
			// (203, 82).
			int width = lbContentSize.x + 10;
			int height = lbContentSize.y + 3;

			Point ml = tooltip.getDisplay().getCursorLocation();
			tooltip.setBounds(ml.x + 3, ml.y - height, width, height);

			if (!tooltip.isVisible())
				tooltip.setVisible(true);
		}

		private boolean checkPreference() {
			return Activator.getDefault().getPreferenceStore()
					.getBoolean("STS_EnableLinkToolTip");
		}
	}
}
