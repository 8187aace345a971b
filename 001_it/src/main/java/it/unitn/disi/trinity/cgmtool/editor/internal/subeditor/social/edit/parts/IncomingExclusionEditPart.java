/*
 * Draws an incoming exclusion link as a bend-point connection whose target end has no decoration;
 * the rest of the figure comes unchanged from the base link figure.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkWithBendPointsEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;

/**
 * Graphical edit part for the incoming exclusion link figure.
 */
public class IncomingExclusionEditPart extends STSAbstractLinkWithBendPointsEditPart {
  
  /**
   * Returns an undecorated connection.
   */
  @Override
  protected STSLinkFigure createLinkFigure() {
    STSLinkFigure f = super.createLinkFigure();
    // Setting null removes the base figure's target decoration, leaving a plain line end at the
    // exclusion node side.
    f.setTargetDecoration(null);
    return f;
  }
  
  @Override
  public STSLinkFigure getFigure() {
    return super.getFigure();
  }

}
