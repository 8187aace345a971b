/*
 * Provides shared helpers for image exporters: paintDiagram draws a figure tree and
 * getMinimumBounds measures it. Both walk the tree the same way, descending into Layer children
 * and handling every other child as a leaf. Painting saves and restores the graphics state around
 * each leaf. Measuring unions the leaves' bounds and then grows the result by 2 on every side.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.imageformatproviders;

import it.unitn.disi.trinity.cgmtool.development.image.export.IImageFormatProvider;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.geometry.Rectangle;

public abstract class AbstractImageFormatProvider implements IImageFormatProvider {
  protected void paintDiagram(Graphics g, IFigure figure) {
    for (Object child : figure.getChildren()) {
      if (child instanceof Layer) {
        paintDiagram(g, (IFigure) child);
      } else {
        // Saving and restoring the state keeps colour, font or clip changes made by one child from
        // leaking into the next.
        g.pushState();
        ((IFigure) child).paint(g);
        g.popState();
      }
    }
  }

  protected Rectangle getMinimumBounds(IFigure figure) {
    Rectangle bounds = getMinimumBoundsInternal(figure);
    if (bounds != null) {
      // Example: leaves unioned to x=10,y=10,w=100,h=50 become x=8,y=8,w=104,h=54. The result is
      // null when the tree holds no non-layer figure.
      bounds.expand(2, 2);
    }
    return bounds;
  }

  private Rectangle getMinimumBoundsInternal(IFigure figure) {
    Rectangle minimumBounds = null;
    
    for (Object child : figure.getChildren()) {
      Rectangle bounds; 
      if (child instanceof Layer) {
        bounds = getMinimumBoundsInternal((Layer) child);
      } else {
        // The copy keeps the later union from changing the child's own bounds object.
        bounds = ((IFigure) child).getBounds().getCopy();
      }
      // The first result becomes the accumulator and later ones are merged into it; an empty
      // layer (null) adds nothing.
      if (minimumBounds == null) {
        minimumBounds = bounds;
      } else if (bounds != null) {
        minimumBounds.union(bounds);
      }
    }

    return minimumBounds;
  }

}
