/*
 * Polyline connection with an arrowhead at its target end, whose line colour follows a marker. A
 * marker with a "color" property sets that colour, and any other case resets the line to black.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.IMakrableFigure;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.swt.graphics.RGB;

/**
 * Link figure.
 */
public class STSLinkFigure extends PolylineConnection implements
                                                      IMakrableFigure {

  public STSLinkFigure() {
    super();
    setTargetDecoration(new PolylineDecoration());
  }

  /*
   * (non-Javadoc)
   * @see it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.IMakrableFigure#setMarker(it.unitn.disi.trinity.cgmtool.model.IMarker)
   */
  public void setMarker(IMarker marker) {
    if (marker != null && marker.getProperties().containsKey("color")) {
      String colorS = marker.getProperties().get("color");
      // The value must be three comma-separated integers; for example, "255,0,0" gives RGB(255, 0,
      // 0). Fewer parts or non-numeric parts make parsing throw.
      String[] c = colorS.split(",");
      RGB rgb = new RGB(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
      setForegroundColor(SWTResourceManager.getColor(rgb));
    }
    else {
      setForegroundColor(SWTResourceManager.getColor(new RGB(0, 0, 0)));
    }

  }
}
