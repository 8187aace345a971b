/*
 * Abstract base for node shapes. One chopbox anchor serves as both the source and the target
 * anchor for every link class, so connections attach where the line to the centre meets the
 * bounds. A marker's "color" property sets the outline colour, and a missing marker or colour
 * resets it to black.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.IMakrableFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNodeFigure;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Shape;
import org.eclipse.swt.graphics.RGB;

/**
 * Base shape for node figures that supports integration with markers.
 * 
 */
public abstract class STSShape extends Shape implements
                                            ISTSNodeFigure,
                                            IMakrableFigure {

  /**
   * Shared by every connection, whatever its link class and direction.
   */
  private ConnectionAnchor anchor = new ChopboxAnchor(this);

  public ConnectionAnchor getSourceConnectionAnchor(Class<?> linkClass) {
    return anchor;
  }

  public ConnectionAnchor getTargetConnectionAnchor(Class<?> linkClass) {
    return anchor;
  }

  public void setMarker(IMarker marker) {
    if (marker != null && marker.getProperties().containsKey("color")) {
      String colorS = marker.getProperties().get("color");
      // Expects three comma-separated integers, parsed as in STSLinkFigure.setMarker; a malformed
      // value throws NumberFormatException or ArrayIndexOutOfBoundsException.
      String[] c = colorS.split(",");
      RGB rgb = new RGB(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
      setForegroundColor(SWTResourceManager.getColor(rgb));
    }
    else {
      setForegroundColor(SWTResourceManager.getColor(new RGB(0, 0, 0)));
    }
  }
}
