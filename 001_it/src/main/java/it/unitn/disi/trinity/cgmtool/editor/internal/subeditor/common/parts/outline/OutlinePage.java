/*
 * Provides the editor's outline page as a vertical split, with the model tree above and a scaled
 * thumbnail of the graphical diagram below. Everything it needs from the editor comes through the
 * MethodExporter: the edit domain, selection synchronizer, edit part factory, graphical viewer,
 * actions and key handler. init wires global undo, redo and delete and installs the key handler,
 * and createControl builds both panes. makeContributions adds the expand and collapse actions, and
 * dispose undoes the drag listener and synchronizer registrations.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.outline;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts.STSAbstractOutlineEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.IPageSite;

public class OutlinePage extends ContentOutlinePage {
	
	private AbstractSTSGefEditor.MethodExporter editor;
	
	private SashForm sash;
	
	// Initial model
	private CGMDiagram model;
	
	// Thumbnail view
	private ScrollableThumbnail thumbnail;
	
	// Drag-n-Drop enabler
	private STSTemplateTransferDragSourceListener dragListener;
	
	public OutlinePage(AbstractSTSGefEditor.MethodExporter methodExporter, CGMDiagram model) {
		// The tree viewer is made here but gets its control only in createControl; the drag
		// listener is built once here so that dispose removes the same instance that was added.
		super(new TreeViewer());
		editor = methodExporter;
		this.model = model;
		
		dragListener = new STSTemplateTransferDragSourceListener(getViewer());
	}
	
	@Override
	public void createControl(Composite parent) {
		sash = new SashForm(parent, SWT.VERTICAL);
		
		getViewer().createControl(sash);
		getViewer().setEditDomain(editor.getEditDomainEx());
		// Joining the synchronizer keeps selection in the tree in step with the other viewers it
		// holds; dispose removes the tree again.
		editor.getSelectionSynchronizerEx().addViewer(getViewer());
		getViewer().addDragSourceListener(dragListener);
		
		STSAbstractOutlineEditPartFactory epf = editor.getOutlineEditPartFactoryEx();
		// Without a factory the tree stays empty, since setting contents needs a factory to build
		// edit parts.
		if (epf != null) {
			getViewer().setEditPartFactory(epf);
			getViewer().setContents(model);
		}
		Canvas canvas = new Canvas(sash, SWT.BORDER);
		LightweightSystem lws = new LightweightSystem(canvas);
		// Use ScalableRootEditPart to get root layer
		thumbnail = new ScrollableThumbnail((Viewport)((ScalableRootEditPart)editor.getGraphicalViewerEx().getRootEditPart()).getFigure());
		// The thumbnail draws the printable layers, while the viewport passed above sets the
		// visible area it marks.
		thumbnail.setSource(((ScalableRootEditPart)editor.getGraphicalViewerEx().getRootEditPart()).getLayer("Printable Layers"));
		lws.setContents(thumbnail);

	}

	@Override
	public void init(IPageSite pageSite) {
		super.init(pageSite);
		IActionBars bars = getSite().getActionBars();
		// Routing the outline's global undo, redo and delete to the editor's own actions makes
		// them run those actions while the outline has focus.
		bars.setGlobalActionHandler(ActionFactory.UNDO.getId(), editor.getActionRegistryEx().getAction(ActionFactory.UNDO.getId()));
		bars.setGlobalActionHandler(ActionFactory.REDO.getId(), editor.getActionRegistryEx().getAction(ActionFactory.REDO.getId()));
		bars.setGlobalActionHandler(ActionFactory.DELETE.getId(), editor.getActionRegistryEx().getAction(ActionFactory.DELETE.getId()));
		bars.updateActionBars();
		
		// The editor's key handler is shared, so key bindings in the tree match those in the
		// diagram.
		getViewer().setKeyHandler(editor.getkeyHandlerEx());
	}

	@Override
	protected TreeViewer getViewer() {
		return (TreeViewer)super.getViewer();
	}
	
	@Override
	public Control getControl() {
		// Returns the sash rather than the tree, so the page site handles both panes as one
		// control.
		return sash;
	}
	
	@Override
	public void dispose() {
		getViewer().removeDragSourceListener(dragListener);
		editor.getSelectionSynchronizerEx().removeViewer(getViewer());
		if (thumbnail != null ) {
			// Deactivating drops the thumbnail's hold on the diagram figures, and nulling it means
			// a second dispose skips this step.
			thumbnail.deactivate();
			thumbnail = null;
		}
		super.dispose();
	}
	
	@Override
	public void makeContributions(IMenuManager menuManager,
			IToolBarManager toolBarManager, IStatusLineManager statusLineManager) {
		super.makeContributions(menuManager, toolBarManager,
				statusLineManager);
		
		// The same two instances go to both the menu and the toolbar, so the two entries share one
		// label and enabled state.
		Action collapseAllAction = new OutlineCollapseAllAction(getViewer());
		Action expandAllAction = new OutlineExpandAllAction(getViewer());
		
		menuManager.add(collapseAllAction);
		menuManager.add(expandAllAction);
		
		toolBarManager.add(collapseAllAction);
		toolBarManager.add(expandAllAction);
	}

}
