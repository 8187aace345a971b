/*
 * Freeform layer that sets SWT antialiasing on or off on the Graphics before it paints itself and
 * its children, so the flag covers everything in the layer.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;

/**
 * Freeform layer with antialias support.
 */
public class FreeformLayerWithAntialiasing extends FreeformLayer {

  private boolean enableAntialiasing = true;

  public void enableAntialiasing(boolean enable) {
    // Skips the repaint when the flag already has the requested value.
    if (enableAntialiasing == enable) {
      return;
    }
    enableAntialiasing = enable;
    repaint();
  }

  @Override
  public void paint(Graphics g) {
    if (enableAntialiasing) {
      g.setAntialias(SWT.ON);
    } else {
      g.setAntialias(SWT.OFF);
    }
    super.paint(g);
  }
}
