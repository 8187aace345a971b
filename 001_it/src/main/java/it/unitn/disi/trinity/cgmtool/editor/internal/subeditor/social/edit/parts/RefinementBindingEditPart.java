/*
 * Edit part for refinement bindings, drawn with a CGMLeftRightConnection, which the return type
 * shows is a LabeledConnection; its refreshVisuals adds nothing to the inherited refresh.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.CGMLeftRightConnection;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.LabeledConnection;

/**
 * Edit Part used for editing refinement Bindings
 * 
 */
public class RefinementBindingEditPart extends CGMLinkEditPart {

    @Override
    protected LabeledConnection createLinkFigure() {
        return new CGMLeftRightConnection();
    }

    @Override
    protected void refreshVisuals() {
        super.refreshVisuals();
    }
}
