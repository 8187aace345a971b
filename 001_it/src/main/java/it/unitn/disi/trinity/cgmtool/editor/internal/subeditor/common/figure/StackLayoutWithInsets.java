/*
 * Layout that stacks every child on the same padded client area and centres each one in it.
 * Children wider than the area are asked for a size at the area's width, and heights are clamped
 * to the area.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Stack lay out manager with padding support.
 */
public class StackLayoutWithInsets extends StackLayout {

  private int horIns;
  private int verIns;

  public StackLayoutWithInsets(int horIns, int verIns) {
    this.horIns = horIns;
    this.verIns = verIns;
  }

  @Override
  public void layout(IFigure figure) {
    // shrink takes the insets off each side, so a 100x50 client area with insets (6, 4) gives r =
    // 88x42, offset by 6 and 4.
    Rectangle r = figure.getClientArea().getCopy().shrink(horIns, verIns);
    List<?> children = figure.getChildren();
    for (int i = 0; i < children.size(); i++) {
      IFigure child = (IFigure) children.get(i);
      Dimension d = child.getPreferredSize();
      if (d.width > r.width) {
        // Passing the width as a hint lets wrapping children grow taller instead of wider: a
        // preferred 120x20 might become 88x36. A child that cannot narrow stays wider than r, and
        // the centring offset below turns negative.
        d = child.getPreferredSize(r.width, -1);
      }
      Rectangle b = r.getCopy();
      b.width = d.width;
      b.x += (r.width - b.width) / 2;
      if (d.height > r.height) {
        b.height = r.height;
      } else {
        b.height = d.height;
      }
      // With a height of 36 in r.height 42, the child is moved down by (42-36)/2 = 3.
      b.y += (r.height - b.height) / 2;
      child.setBounds(b);
    }
  }
}
