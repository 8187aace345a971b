package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;

/**
 * Base figure interface.
 */
public interface ISTSNodeFigure extends IFigure, IMakrableFigure {

  /**
   * Returns source connection anchor for specified link.
   */
  public ConnectionAnchor getSourceConnectionAnchor(Class<?> linkClass);

  /**
   * Returns target connection anchor for specified link.
   */
  public ConnectionAnchor getTargetConnectionAnchor(Class<?> linkClass);
}
