package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import it.unitn.disi.trinity.cgmtool.model.IMarker;

/**
 * Interface for markable figures.
 * 
 */
public interface IMakrableFigure {

  /**
   * Sets marker to figure.
   * 
   * @param marker Marker or <code>null</code>.
   */
  public void setMarker(IMarker marker);
}
