package it.unitn.disi.trinity.cgmtool.editor.perspective;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewDescriptor;

/**
 * Defines the basic layout of the GUI.
 * 
 */
public class STSPerspective implements IPerspectiveFactory {

	public static final String ID = "eu.aniketos.wp1.ststool.editor.perspective.default";
	public static final String STS_VIEWID_EXTENSIONPOINT = "eu.aniketos.wp1.ststool.development.perspective.view";

	private IViewDescriptor[] viewDescriptors;

	/**
	 * Default constructor.
	 */
	public STSPerspective() {
		// The registry is read once here, so existView only sees views registered when the
		// perspective factory is created.
		this.viewDescriptors = PlatformUI.getWorkbench().getViewRegistry()
				.getViews();
	}

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);

		// editor
		String editorArea = layout.getEditorArea();
		// project explorer
		String navigatorID = null;
		// The tool's own navigator is preferred when its view is registered; otherwise the
		// standard Project Explorer takes its place.
		if (this.existView("eu.aniketos.wp1.ststool.rcp.navigator")) {
			navigatorID = "eu.aniketos.wp1.ststool.rcp.navigator";
		} else {
			navigatorID = "org.eclipse.ui.navigator.ProjectExplorer";
		}
		// The outline is placed relative to navigatorID, so the navigator must be added before it.
		layout.addView(navigatorID, IPageLayout.LEFT, 0.2f, editorArea);
		// outline
		layout.addView(IPageLayout.ID_OUTLINE, IPageLayout.RIGHT, 0.7f,
				navigatorID);
		// the property sheet
		IFolderLayout bottomRight = layout.createFolder("bottomRight",
				IPageLayout.RIGHT, 0.7f, editorArea);
		bottomRight.addView("org.eclipse.ui.views.PropertySheet");

		// disable the close button for the standard set of controls
		layout.getViewLayout(editorArea).setCloseable(false);
		layout.getViewLayout(navigatorID).setCloseable(false);
		layout.getViewLayout(IPageLayout.ID_OUTLINE).setCloseable(false);
		layout.getViewLayout(IPageLayout.ID_PROP_SHEET).setCloseable(false);

		// add registered views (via extension point) to the bottom
		// folder
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor(STS_VIEWID_EXTENSIONPOINT);
		// Only "viewpartID" elements that carry an "id" are added; other elements and entries
		// without an id are skipped.
		for (IConfigurationElement e : config) {
			if (e.getName().equals("viewpartID")) {
				String viewID = e.getAttribute("id");
				if (viewID != null) {
					bottomRight.addView(viewID);
					// Contributed views get the same non-closeable treatment as the standard views
					// above.
					layout.getViewLayout(viewID).setCloseable(false);
				}
			}
		}

	}

	/**
	 * Helper method to check if the view corresponding to viewID is available
	 * in the current workbench.
	 * 
	 * @param viewID
	 * @return true if a view with the given id is registered
	 */
	private boolean existView(String viewID) {
		// A linear scan over all registered views, which is fine because it runs once per layout.
		for (IViewDescriptor d : this.viewDescriptors) {
			if (d.getId().equals(viewID)) {
				return true;
			}
		}
		return false;
	}

}
