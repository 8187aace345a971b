package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkEditPart;

/**
 * {@link org.eclipse.gef.EditPart} for a goal refinement link.
 */
public class GoalRefinementEditPart extends STSAbstractLinkEditPart {
}
