/*
 * Palette edit part factory that builds the edit part for every palette entry as a
 * ToolEntryEditPartEx.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry.ToolEntryEditPartEx;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.ui.palette.PaletteEditPartFactory;

public class STSPaletteEditPartFactory extends PaletteEditPartFactory{
	
	@Override
	protected EditPart createEntryEditPart(EditPart parentEditPart,
			Object model) {
	// Every model that reaches here is cast to PaletteEntry.
	return new ToolEntryEditPartEx((PaletteEntry)model);
	}
	
}
