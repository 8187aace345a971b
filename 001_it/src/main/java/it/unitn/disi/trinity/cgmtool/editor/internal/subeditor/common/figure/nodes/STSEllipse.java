package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Node shape drawn as a filled ellipse with an outline, inscribed in the bounds.
 */
public class STSEllipse extends STSShape {

	protected void fillShape(Graphics graphics) {
		graphics.fillOval(getBounds());
	}

	protected void outlineShape(Graphics graphics) {
		Rectangle r = getBounds().getCopy();
		r.width--;
		r.height--;
		r.shrink((getLineWidth() - 1) / 2, (getLineWidth() - 1) / 2);
		graphics.drawOval(r);
	}
}
