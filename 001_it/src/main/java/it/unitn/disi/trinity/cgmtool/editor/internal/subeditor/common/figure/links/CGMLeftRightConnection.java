/*
 * Labeled connection that also draws an arrowhead at its source end, so both ends are decorated.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import org.eclipse.draw2d.PolylineDecoration;

/**
 * Left to right connection with arrow.
 */
public class CGMLeftRightConnection extends LabeledConnection {

  public CGMLeftRightConnection() {
    super();
    setSourceDecoration(new PolylineDecoration());
  }
}
