/*
 * Edit part for a note: a named node drawn with a NoteNodeFigure and selected through a
 * ResizableEditPolicy, so a selected note gets resize handles.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNamedNodeEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.NoteNodeFigure;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;

/**
 * Edit Part used for editing Notes
 * 
 */
public class NoteEditPart extends STSAbstractNamedNodeEditPart {

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    @Override
    protected NoteNodeFigure createFigure() {
        return new NoteNodeFigure();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getSelectionEditPolicy()
     */
    @Override
    protected EditPolicy getSelectionEditPolicy() {
        // A new policy is built for each call; ResizableEditPolicy adds resize handles to the drag
        // handling it inherits from GEF's non-resizable policy.
        return new ResizableEditPolicy();
    }
}
