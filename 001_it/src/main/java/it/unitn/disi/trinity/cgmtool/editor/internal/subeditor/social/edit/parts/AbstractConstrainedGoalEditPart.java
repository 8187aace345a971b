/*
 * Abstract base for constrained-goal node edit parts; its createFigure returns null, leaving
 * subclasses to override it with a real figure.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNamedNodeEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;

public abstract class AbstractConstrainedGoalEditPart extends STSAbstractNamedNodeEditPart {

    /**
     * Factory method for subclasses.
     */
    @Override
    protected ISTSNamedNodeFigure createFigure() {
        return null;
    }
}
