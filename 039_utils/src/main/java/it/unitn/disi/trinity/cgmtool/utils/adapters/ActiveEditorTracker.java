/*
 * Tracks which editor is active on one workbench page and reports changes to subclasses through
 * overridable hooks. register moves an inner part listener from any previous page to the new one.
 * Each activation re-reads the page's active editor and calls editorChanged only when it differs
 * from the cached one. Closing an editor part calls editorClosed, and unregister detaches by
 * registering null.
 */
package it.unitn.disi.trinity.cgmtool.utils.adapters;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ActiveEditorTracker
{
	private IWorkbenchPage page;
	private IEditorPart activeEditor = null;
	private IPartListener listener = new IPartListener() {
		public void partOpened(IWorkbenchPart part) {
		}
		public void partDeactivated(IWorkbenchPart part) {
		}
		public void partClosed(IWorkbenchPart part) {
			ActiveEditorTracker.this.partClosed(part);
		}
		public void partBroughtToTop(IWorkbenchPart part) {
		}
		public void partActivated(IWorkbenchPart part) {
			ActiveEditorTracker.this.partActivated(part.getSite().getPage(), false);
		}
	};
	
	private void partActivated(IWorkbenchPage page, boolean forceUpdate) {
		IEditorPart activeEditor = page.getActiveEditor();
		// forceUpdate is set on registration so subclasses learn the current editor right away,
		// even when it is null or matches the cached one.
		if (forceUpdate || this.activeEditor != activeEditor) {
			this.activeEditor = activeEditor;
			editorChanged(activeEditor);	
		}
	}
	
	private void partClosed(IWorkbenchPart part) {
		if (part instanceof IEditorPart) {
			editorClosed((IEditorPart) part);
		}
	}
	
	protected void editorChanged(IEditorPart activeEditor) {
		// override
	}
	
	protected void editorClosed(IEditorPart editor) {
		//override
	}
	
	protected final void register(IWorkbenchPage page) {
		// Registering the same page again returns early, so the listener is never added twice.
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
			partActivated(page, true);
		}
	}
	
	protected final void unregister() {
		register(null);
	}
}
