/*
 * Collects image export formats contributed through the extension registry into an eager
 * singleton, built once when the class loads. Each "imageformat" element is instantiated from its
 * class attribute and kept in a descriptor together with its formatname attribute. The finished
 * list is made read-only, so getRegistredImageProvider returns a fixed snapshot, and contributions
 * registered later are not seen.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.extensionspoint.loader;

import it.unitn.disi.trinity.cgmtool.development.image.export.IImageFormatProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class ImageExportFormatProviderLoader {
	private static final String EXTENSIONPOINT_ID = "eu.aniketos.wp1.ststool.editor.image.exportFormatProvider";

	public static final ImageExportFormatProviderLoader INSTANCE = new ImageExportFormatProviderLoader();

	private List<ImageFormatProviderDescriptor> imageProviders = new ArrayList<ImageFormatProviderDescriptor>();

	private ImageExportFormatProviderLoader() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSIONPOINT_ID);
		for (IConfigurationElement e : config) {
			try {
				if (e.getName().equals("imageformat")){
					try {
						// A contribution whose class fails to load, or does not implement the
						// provider interface, is skipped and the failure only printed, so one bad
						// contribution does not stop the rest from loading.
						final Object o = e.createExecutableExtension("class");
						if (o instanceof IImageFormatProvider) {
							String name=e.getAttribute("formatname");
							imageProviders.add(new ImageFormatProviderDescriptor(name,(IImageFormatProvider)o));
						}
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		// The wrap comes after the loop so the constructor can still append, while every caller
		// gets a list that throws on modification.
		this.imageProviders = Collections.unmodifiableList(this.imageProviders);
	}

	public List<ImageFormatProviderDescriptor> getRegistredImageProvider(){
		return imageProviders;
	}
	
	public class ImageFormatProviderDescriptor{
		private String formatname;
		private IImageFormatProvider formatProvider;
		
		public ImageFormatProviderDescriptor(String formatname, IImageFormatProvider formatProvider) {
			super();
			this.formatname = formatname;
			this.formatProvider = formatProvider;
		}

		public String getFormatName() {
			return formatname;
		}
		
		public IImageFormatProvider getImageFormatProvider() {
			return formatProvider;
		}		
	}
}
