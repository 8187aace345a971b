/*
 * White, opaque draw2d root figure with a freeform layout and a zero-width margin border. The
 * canvas shows it as its contents, and path figures are added to it and removed from it.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.MarginBorder;

/**
 * Draws no children of its own; callers add and remove figures on it after construction.
 */
public class BaseFigure extends FreeformLayeredPane {
	public BaseFigure() {
		setLayoutManager( new FreeformLayout() );
		setBorder( new MarginBorder( 0 ) );
		setBackgroundColor( ColorConstants.white );
		setOpaque( true );
	}
}
