/*
 * Edit part for an IncomingRefinement link: it keeps the inherited link figure and narrows the
 * model and figure types, and each visual refresh forces the line to be solid.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;

import org.eclipse.draw2d.Graphics;

/**
 * Editpart for the links
 * 
 * 
 */
public class IncomingRefinementLinkEditPart extends CGMLinkEditPart {
    @Override
    protected STSLinkFigure createLinkFigure() {
        return super.createLinkFigure();
    }

    @Override
    public STSLinkFigure getFigure() {
        return super.getFigure();
    }

    @Override
    public IncomingRefinement getModel() {
        return (IncomingRefinement) super.getModel();
    }

    /**
     * Enables the link refresh from the model
     */
    @Override
    protected void refreshVisuals() {
        super.refreshVisuals();
        // This runs after super.refreshVisuals, so a solid line replaces any style the superclass
        // refresh applied.
        this.getFigure().setLineStyle(Graphics.LINE_SOLID);
    }
}
