/*
 * Base for GEF diagram editors that show the CGMDiagram carried by an ISTSInput, with a flyout
 * palette, zoom, a context menu, an outline page and an undoable property sheet. init stores the
 * diagram. configureGraphicalViewer then sets up the root edit part, zoom actions, key handler and
 * menu, and initializeGraphicalViewer loads the diagram only if a subclass has given the viewer an
 * edit-part factory. An enclosing view sets the view id, command stack and active flag, and action
 * states are refreshed only while the editor is active. The outline page reaches protected editor
 * members through MethodExporter, whose getters reject any other caller.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts;

import it.unitn.disi.trinity.cgmtool.development.editor.ISTSEditorView;
import it.unitn.disi.trinity.cgmtool.development.editor.inputs.ISTSInput;
import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts.STSAbstractOutlineEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.STSPaletteEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.outline.OutlinePage;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.outline.STSTemplateTransferDropTargetListener;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.property.STSPropertySourceProvider;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.property.STSUndoablePropertySheetPage;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Abstract class for STS Gef Based editors.
 */
public abstract class AbstractSTSGefEditor extends GraphicalEditorWithFlyoutPalette implements ISTSEditorView {
	/**
	 * Taken from the ISTSInput in init and null until then; it serves as both the viewer contents
	 * and the outline's model.
	 */
	private CGMDiagram diagram;

	// Variabili per la gestione del comportamento dell'editor.
	private boolean editorActive = false;
	/**
	 * Written at most once by setEditorViewID; later calls keep the first id.
	 */
	private String viewID;
	private IEditorPart parentEditor;

	/**
	 * Created in configureGraphicalViewer and handed to the outline page through MethodExporter;
	 * it is null before the viewer is configured.
	 */
	private KeyHandler keyHandler;
	
	/**
	 * Replaced on each IContentOutlinePage request in getAdapter, and disposed there and in
	 * dispose.
	 */
	private OutlinePage outLinePage;
	/**
	 * Built on the first IPropertySheetPage request and reused after that.
	 */
	private PropertySheetPage propertyPage;

	/**
	 * Proxy ad alcuni metodi di questa classe da utilizzare nelle altre classi di competenza.
	 */
	public class MethodExporter {

		/**
		 * Private, so only the enclosing editor can create exporters; within the editor that
		 * happens only in getAdapter.
		 */
		private MethodExporter() {
		}

		private void checkCaller() {
			// Frame 0 is getStackTrace, 1 is checkCaller and 2 is the exporter getter, so frame 3
			// is whoever called that getter. Only OutlinePage passes, and calling checkCaller from
			// anywhere other than directly inside a getter would shift the index.
			String s = Thread.currentThread().getStackTrace()[3].getClassName();

			if (!s.equals(OutlinePage.class.getName())) {
				// The error is logged before it is thrown, so it is recorded even if the caller
				// catches it.
				RuntimeException e = new RuntimeException("Invalid method access!");
				Log.getLog().ERROR(e);
				throw e;
			}
		}
		

		public EditDomain getEditDomainEx() {
			checkCaller();
			return AbstractSTSGefEditor.this.getEditDomain();
		}

		public SelectionSynchronizer getSelectionSynchronizerEx() {
			checkCaller();
			return AbstractSTSGefEditor.this.getSelectionSynchronizer();
		}

		public STSAbstractOutlineEditPartFactory getOutlineEditPartFactoryEx() {
			checkCaller();
			return AbstractSTSGefEditor.this.getOutlineEditPartFactory();
		}

		public ActionRegistry getActionRegistryEx() {
			checkCaller();
			return AbstractSTSGefEditor.this.getActionRegistry();
		}
		
		public GraphicalViewer getGraphicalViewerEx() {
			checkCaller();
			return AbstractSTSGefEditor.this.getGraphicalViewer();
		}
		
		public KeyHandler getkeyHandlerEx() {
			checkCaller();
			// Reads the field directly, so it returns null if configureGraphicalViewer has not run
			// yet.
			return AbstractSTSGefEditor.this.keyHandler;
		}

	}
	
	// ----- Metodi della classe ----------------------------------

	/**
	 * Imposta l'identificativo della view di cui fa parte l'editor: se già impostato, l'operazione verrà ignorata.
	 */
	public void setEditorViewID(String id) {
		// The first non-null id wins; passing null while the id is unset leaves it unset.
		if (this.viewID == null)
			this.viewID = id;
	}

	/**
	 * Restituisce l'identificativo dalla view di appartenenza: può essere null.
	 */
	public String getEditorViewID() {
		return this.viewID;
	}

	/**
	 * Imposta l'attivazione/disattivazione dell'editor.
	 */
	public void setEditorActive(boolean editorActive) {
		// Setting the current state again does nothing. Only a switch to active refreshes the
		// selection actions; deactivating leaves them as they are.
		if (this.editorActive == editorActive) return;
		
		this.editorActive = editorActive;
		
		if (this.editorActive) updateActions(getSelectionActions());
	}

	/**
	 * Segnala se quest'unità di edit è attiva.
	 */
	public boolean isEditorActive() {
		return this.editorActive;
	}

	/**
	 * Imposta il command stack da utilizzare nell'editor.
	 */
	public void setCommandStack(CommandStack stack) {
		// Each call installs a fresh DefaultEditDomain and replaces any previous one. A null stack
		// skips setCommandStack, so the new domain keeps the stack it starts with.
		this.setEditDomain(new DefaultEditDomain(this));

		if (stack != null) this.getEditDomain().setCommandStack(stack);
	}

	/**
	 * Imposta l'editor in cui è inserito.
	 */
	public void setParentEditor(IEditorPart parentEditor) {
		this.parentEditor = parentEditor;
	}

	/**
	 * Restituisce l'editor in cui è inserito: null se non disponibile.
	 */
	protected IEditorPart getParentEditor() {
		return this.parentEditor;
	}

	@Override
	public final void doSave(IProgressMonitor monitor) {
	}
	
	protected CGMDiagram getDiagram() {
		return this.diagram;
	}

	/**
	 * Stores the diagram of the input, which must be an {@link ISTSInput}.
	 */
	public final void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Any other input type fails with PartInitException before super.init, so the site and
		// input are never recorded for it.
		if (input instanceof ISTSInput) {
			super.init(site, input);

			ISTSInput in = (ISTSInput) input;
			this.diagram = in.getContent();
		} else
			throw new PartInitException(
					"Input of " + this.getClass().getName() + " must be of type ISTSInput");
	}

	/**
	 * Implementation that updates the state of the actions when the selection
	 * changes.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Selection changes are ignored while the editor is inactive.
		if (this.isEditorActive()) updateActions(this.getSelectionActions());
	}
	
	// ------------ Metodi di configurazione del edit ---------------------------------------------
	
	protected void configureGraphicalViewer() {
		getGraphicalViewer().getControl().setBackground(ColorConstants.listBackground);

		// getAdapter casts the root to ScalableRootEditPart to reach the zoom manager, so this
		// root type must stay.
		ScalableRootEditPart rootEditPart = new ScalableRootEditPart();

		this.getGraphicalViewer().setRootEditPart(rootEditPart);
		ZoomManager manager = rootEditPart.getZoomManager();
		// These must be registered before the key handler is built, because it looks the actions
		// up by their ZOOM_IN and ZOOM_OUT ids.
		this.getActionRegistry().registerAction(new ZoomInAction(manager));
		this.getActionRegistry().registerAction(new ZoomOutAction(manager));
		double[] zoomLevels = new double[] { 0.25, 0.5, 0.75, 1.0, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0, 10.0, 20.0 };
		manager.setZoomLevels(zoomLevels);

		ArrayList<String> zoomContributions = new ArrayList<String>();
		// The fit-all, fit-height and fit-width choices are offered next to the fixed zoom levels.
		zoomContributions.add(ZoomManager.FIT_ALL);
		zoomContributions.add(ZoomManager.FIT_HEIGHT);
		zoomContributions.add(ZoomManager.FIT_WIDTH);
		manager.setZoomLevelContributions(zoomContributions);

		this.keyHandler = new KeyHandler();
		this.keyHandler.put(KeyStroke.getPressed('+', SWT.KEYPAD_ADD, 0), this.getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		this.keyHandler.put(KeyStroke.getPressed('-', SWT.KEYPAD_SUBTRACT, 0), this.getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		// Holding Ctrl while turning the mouse wheel zooms the viewer.
		this.getGraphicalViewer().setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.CTRL), MouseWheelZoomHandler.SINGLETON);

		getGraphicalViewer().setKeyHandler(this.keyHandler);

		// A menu returned by a subclass takes precedence. Otherwise an anonymous provider calls
		// populateContextMenu each time the menu is built.
		MenuManager ctxMenu = this.getContextMenuProvider();

		if (ctxMenu != null)
			this.getGraphicalViewer().setContextMenu(ctxMenu);
		else {
			ContextMenuProvider menuProvider = new ContextMenuProvider(this.getGraphicalViewer()) {

				@Override
				public void buildContextMenu(IMenuManager menu) {
					AbstractSTSGefEditor.this.populateContextMenu(menu);
				}
			};

			getGraphicalViewer().setContextMenu(menuProvider);
		}
	}
	
	/**
	 * Refresh the diagram based on his semantic content!
	 */
	public void refresh() {
		this.getGraphicalViewer().getRootEditPart().refresh();
	}

	/**
	 * Restituisce il menu contestuale da attribuire al viewer: se restituito null viene utilizzato
	 * il menu di default di ESTS.
	 */
	protected MenuManager getContextMenuProvider() {
		return null;
	}
	
	/**
	 * Se getContextMenuProvider restituisce null (e quindi viene utilizzato un
	 * menu manager di default) questo metodo viene chiamato alla costruzione
	 * del menu, permettendo di personalizzarlo.
	 */
	protected void populateContextMenu(IMenuManager menu) {
	}

	protected void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();

		// The contents and the template drop listener are set only when a subclass has installed
		// an edit-part factory, which setContents needs to create parts; without one the viewer
		// stays empty.
		if (this.getGraphicalViewer().getEditPartFactory() != null) {
			this.getGraphicalViewer().setContents(this.getDiagram());
					
			this.getGraphicalViewer().addDropTargetListener(new STSTemplateTransferDropTargetListener(this.getGraphicalViewer()));
		}
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class type) {
		// Relies on the ScalableRootEditPart installed in configureGraphicalViewer.
		if (type == ZoomManager.class)
			return ((ScalableRootEditPart) this.getGraphicalViewer().getRootEditPart()).getZoomManager();
		else if (type == IContentOutlinePage.class) {
			// Every request disposes the previous outline page and returns a new one, bound to a
			// new MethodExporter and the current diagram.
			if (this.outLinePage != null) this.outLinePage.dispose();
						
			this.outLinePage = new OutlinePage(new MethodExporter(), diagram);
			
			return this.outLinePage;
		} else if (type.equals(IPropertySheetPage.class)) {
			// Built once with the editor's command stack and its undo and redo actions. The root
			// entry runs property edits through that same stack, so they can be undone.
			if (this.propertyPage == null) {
				this.propertyPage = new STSUndoablePropertySheetPage(this.getCommandStack(), 
						this.getActionRegistry().getAction(ActionFactory.UNDO.getId()), 
						this.getActionRegistry().getAction(ActionFactory.REDO.getId()));
				IPropertySourceProvider sourceProvider = new STSPropertySourceProvider();
				UndoablePropertySheetEntry root = new UndoablePropertySheetEntry(this.getCommandStack());
				root.setPropertySourceProvider(sourceProvider);
				
				this.propertyPage.setRootEntry(root);
			}
			
			return this.propertyPage;
		} else
			return super.getAdapter(type);

	}

	protected PaletteViewerProvider createPaletteViewerProvider() {
		return new PaletteViewerProvider(this.getEditDomain()) {

			public PaletteViewer createPaletteViewer(Composite parent) {
				// PaletteViewerEx installs STSPaletteEditPartFactory. The control is created
				// before the viewer is configured and hooked.
				PaletteViewer pViewer = new PaletteViewerEx();
				pViewer.createControl(parent);
				configurePaletteViewer(pViewer);
				hookPaletteViewer(pViewer);
				return pViewer;

			}
		};
	}

	protected FlyoutPaletteComposite.FlyoutPreferences getPalettePreferences() {
		// Takes the inherited preferences and overwrites the palette state on every call.
		FlyoutPaletteComposite.FlyoutPreferences fp = super.getPalettePreferences();
		fp.setPaletteState(4);
		return fp;
	}

	/**
	 * Defines the specific EditPartFactory for the Outline view!
	 */
	protected abstract STSAbstractOutlineEditPartFactory getOutlineEditPartFactory();

	/**
	 * Palette viewer that uses the STS PaletteEditPartFactory.
	 */
	private class PaletteViewerEx extends PaletteViewer {
		public PaletteViewerEx() {
			this.setEditPartFactory(new STSPaletteEditPartFactory());
		}
	}

	/**
	 * Rilascia anche la pagina di outline.
	 */
	@Override
	public void dispose() {
		// The outline page is created in getAdapter, so the editor releases it itself after the
		// base disposal.
		super.dispose();

		if (this.outLinePage != null) this.outLinePage.dispose();
	}
}
