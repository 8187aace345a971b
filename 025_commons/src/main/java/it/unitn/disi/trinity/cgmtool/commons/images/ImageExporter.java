/*
 * Contract for exporting a view as an image: the caller chooses a format and a view, and the image
 * is written to the given stream.
 */
package it.unitn.disi.trinity.cgmtool.commons.images;

import java.io.OutputStream;
import java.util.Map;
import java.util.Set;

public interface ImageExporter {

	public Set<String> getAvailableFormats();

	public Map<String, String> getAvailableView();

	public void getViewScreenshot(final String exportFormat, final String internalView, final OutputStream data)
			throws Exception;
}
