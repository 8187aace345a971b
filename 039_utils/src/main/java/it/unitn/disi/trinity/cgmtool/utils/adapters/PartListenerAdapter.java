/*
 * Lets subclasses receive part events from one workbench page by overriding only the no-op hooks
 * they need. An inner listener forwards each of the five events to its matching hook. register
 * moves that listener from the current page to a new one, and unregister removes it by registering
 * null.
 */
package it.unitn.disi.trinity.cgmtool.utils.adapters;

import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class PartListenerAdapter
{
	private IWorkbenchPage page;
	private IPartListener listener = new IPartListener() {
		public void partOpened(IWorkbenchPart part) {
			PartListenerAdapter.this.partOpened(part);
		}
		public void partDeactivated(IWorkbenchPart part) {
			PartListenerAdapter.this.partDeactivated(part);
		}
		public void partClosed(IWorkbenchPart part) {
			PartListenerAdapter.this.partClosed(part);
		}
		public void partBroughtToTop(IWorkbenchPart part) {
			PartListenerAdapter.this.partBroughtToTop(part);
		}
		public void partActivated(IWorkbenchPart part) {
			PartListenerAdapter.this.partActivated(part);
		}
	};

	protected void partActivated(IWorkbenchPart part) {}
	protected void partBroughtToTop(IWorkbenchPart part) {}
	protected void partClosed(IWorkbenchPart part) {}
	protected void partDeactivated(IWorkbenchPart part) {}
	protected void partOpened(IWorkbenchPart part) {}
	
	protected final void register(IWorkbenchPage page) {
		// The same page, including null twice in a row, is a no-op, so the listener is never added
		// twice.
		if (this.page == page) {
			return;
		}
		// unregister
		if (this.page != null) {
			this.page.removePartListener(listener);
		}
		// register
		this.page = page;
		if (this.page != null) {
			page.addPartListener(listener);
		}
	}
	
	protected final void unregister() {
		register(null);
	}
}
