/*
 * Edit part for a RefinementLink drawn as a new plain STSLinkFigure. Unlike the incoming and
 * outcoming refinement parts, it sets no line style itself, so the figure keeps whatever the
 * superclass refresh leaves.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;

/**
 * Editpart for the links
 * 
 * 
 */
public class RefinementLinkEditPart extends CGMLinkEditPart {
    @Override
    protected STSLinkFigure createLinkFigure() {
        return new STSLinkFigure();
    }

    @Override
    public RefinementLink getModel() {
        return (RefinementLink) super.getModel();
    }

    @Override
    public STSLinkFigure getFigure() {
        return super.getFigure();
    }

    /**
     * Enables the link refresh from the model
     */
    @Override
    protected void refreshVisuals() {
        super.refreshVisuals();
    }
}
