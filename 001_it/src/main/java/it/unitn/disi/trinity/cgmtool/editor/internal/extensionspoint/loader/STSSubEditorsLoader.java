/*
 * Gathers sub-editor and view contributions from the extension registry into a singleton built
 * when the class loads. "subeditor" and "view" elements are handled alike: each adds a descriptor
 * and its id, in registry order, to two lists kept side by side. Descriptors read their attributes
 * only when asked and create the view object only in newInstance.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.extensionspoint.loader;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.development.editor.ISTSView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Image;

public class STSSubEditorsLoader {
	private static final String EXTENSIONPOINT_ID = "eu.aniketos.wp1.ststool.editor.subparts";

	public static final STSSubEditorsLoader INSTANCE = new STSSubEditorsLoader();

	private List<String> registredSubEditorsIds = new ArrayList<String>();
	private List<STSViewDescriptor> subEditorDescriptorsList = new ArrayList<STSViewDescriptor>();
	private STSSubEditorsLoader() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSIONPOINT_ID);
		for (IConfigurationElement e : config) {
			try {
				if (e.getName().equals("subeditor")) {
					subEditorDescriptorsList.add(new STSViewDescriptor(e));
					registredSubEditorsIds.add(e.getAttribute("id"));
				} else if (e.getName().equals("view")) {
					subEditorDescriptorsList.add(new STSViewDescriptor(e));
					registredSubEditorsIds.add(e.getAttribute("id"));
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}
	/**
	 * Both getters return the loader's own modifiable lists, so any change a caller makes is
	 * shared.
	 */
	public List<String> getRegistredSubEditorsIds() {
		return registredSubEditorsIds;
	}
	
	public List<STSViewDescriptor> getSubEditorDescriptorsList() {
		return subEditorDescriptorsList;
	}
	
	public static class STSViewDescriptor{
		private IConfigurationElement ce ;
		
		private STSViewDescriptor(IConfigurationElement ce){
			this.ce=ce;
		}
		
		public String getId(){
			return ce.getAttribute("id");
		}
		
		public String getName(){
			return ce.getAttribute("name");
		}

		public Image getIcon(){
			// The contributor name selects the plug-in bundle that holds the icon path; an absent
			// or empty icon attribute gives null, while a lookup error falls back to the shared
			// "missing" image.
			String contibutorid = ce.getDeclaringExtension().getContributor().getName();
			try {
				String icon = ce.getAttribute("icon");
				if (icon == null || icon.length() == 0)
					return null;
				return SWTResourceManager.getImageFromPlugin(contibutorid, icon);
			} catch (Exception e) {
				e.printStackTrace();
				return SWTResourceManager.getImage("missing");
			}
		}
		
		public ISTSView newInstance(){
			Object obj;
			try {
				// A new object is created on each call; a class that fails to load or is not a
				// view gives null, so callers must check the result.
				obj = ce.createExecutableExtension("class");
				if (! (obj instanceof ISTSView))
					return null;
				return  (ISTSView) obj;
			} catch (Exception e) {
			}
			return null;
		}
	}
}
