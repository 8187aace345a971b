/*
 * Palette edit part that shows an STSToolEntry's custom tooltip figure; every other palette entry
 * keeps GEF's default tooltip.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.internal.ui.palette.editparts.ToolEntryEditPart;
import org.eclipse.gef.palette.PaletteEntry;

public class ToolEntryEditPartEx extends ToolEntryEditPart {

	public ToolEntryEditPartEx(PaletteEntry paletteEntry) {
		super(paletteEntry);
	}

	@Override
	protected IFigure createToolTip() {
		if (getModel() instanceof STSToolEntry) {
			return ((STSToolEntry) getModel()).getCustomToolTip();
		} else
			return super.createToolTip();
	}

}
