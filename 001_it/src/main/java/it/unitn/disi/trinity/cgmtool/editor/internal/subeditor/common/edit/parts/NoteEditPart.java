/*
 * Edit part for note nodes: it keeps the named-node behaviour of its base class, draws each note
 * with a NoteNodeFigure and, when selected, lets the note be resized through GEF's
 * ResizableEditPolicy.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNamedNodeEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.NoteNodeFigure;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;

public class NoteEditPart extends STSAbstractNamedNodeEditPart {

	@Override
	protected ISTSNamedNodeFigure createFigure() {
		return new NoteNodeFigure();
	}
	
	@Override
	protected EditPolicy getSelectionEditPolicy() {
		return new ResizableEditPolicy();
	}
}
