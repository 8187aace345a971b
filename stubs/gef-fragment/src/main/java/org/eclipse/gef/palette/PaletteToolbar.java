/*
 * Stand-in, part of the GEF compatibility fragment (stubs/gef-fragment): the palette toolbar of
 * GEF 3.4+, which GEF 3.2 lacks. Written for this project from its callers (a labelled palette
 * container holding the selection tool); on GEF 3.2 it is shown as a palette group.
 */
package org.eclipse.gef.palette;

/**
 * A palette container shown as a group of tool buttons.
 */
public class PaletteToolbar extends PaletteGroup {

	public PaletteToolbar(String label) {
		super(label);
	}
}
