package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.LabeledConnection;

/**
 * Edit part that draws a preference link as a LabeledConnection captioned with the word Prefer.
 */
public class PreferenceEditPart extends CGMLinkEditPart {

    @Override
    protected LabeledConnection createLinkFigure() {
        return new LabeledConnection("Prefer", false);
    }

}
