package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

public class ToolEntryCustomToolTip extends Figure {

	public ToolEntryCustomToolTip(PaletteEntry entry) {
		ToolbarLayout layout = new ToolbarLayout();
		this.setLayoutManager(layout);
		this.setBackgroundColor(SWTResourceManager.getColor(SWT.COLOR_INFO_BACKGROUND));
		// An opaque figure paints its own background over the tooltip area.
		this.setOpaque(true); // setting to opaque will cause the tooltip to overpaint

		// setting the border
		this.setBorder(new CompoundBorder(new LineBorder(ColorConstants.black, 2), new MarginBorder(12)));

		// creation of the Font that will be used
		FontData data = new FontData("Arial", 12, SWT.BOLD);
		// A new Font is created on every tooltip construction, and nothing here disposes it.
		Font font = new Font(Display.getDefault(), data);

		// add a label component to the figure
		Label l = new Label(entry.getLabel());
		// Only the title label uses the bold font; the description keeps the default font.
		l.setFont(font);
		l.setLabelAlignment(PositionConstants.LEFT);
		// The 12-pixel bottom margin separates the title from the description.
		l.setBorder(new MarginBorder(0, 4, 12, 4));
		this.add(l);

		// add a label with the entry description
		l = new Label(entry.getDescription());
		l.setBorder(new MarginBorder(4, 4, 6, 4));
		this.add(l);

	}

}
