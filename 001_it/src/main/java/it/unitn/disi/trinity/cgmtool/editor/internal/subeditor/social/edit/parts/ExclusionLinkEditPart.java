/*
 * Draws an exclusion link as a bend-point connection with no decoration at its target end, reusing
 * the base link figure and changing only that decoration.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkWithBendPointsEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;

/**
 * Graphical edit part for the exclusion link figure.
 */
public class ExclusionLinkEditPart extends STSAbstractLinkWithBendPointsEditPart {
  
  /**
   * Returns an undecorated connection.
   */
  @Override
  protected STSLinkFigure createLinkFigure() {
    STSLinkFigure f = super.createLinkFigure();
    // Passing null drops the target decoration set by the base figure, so the line ends plainly at
    // its target.
    f.setTargetDecoration(null);
    return f;
  }
  
  @Override
  public STSLinkFigure getFigure() {
    return super.getFigure();
  }

}
