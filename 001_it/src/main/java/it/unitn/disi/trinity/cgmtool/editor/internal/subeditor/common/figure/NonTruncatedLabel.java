package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;

/**
 * Label that never shows a truncation string.
 */
public class NonTruncatedLabel extends Label {

  /**
   * An empty truncation string means text that does not fit is cut off without any ellipsis.
   */
  protected String getTruncationString() {
    return ""; //$NON-NLS-1$
  }

  /**
   * Widens the inherited method to public so callers can measure the full text size.
   */
  @Override
  public Dimension calculateTextSize() {
    return super.calculateTextSize();
  }
}
