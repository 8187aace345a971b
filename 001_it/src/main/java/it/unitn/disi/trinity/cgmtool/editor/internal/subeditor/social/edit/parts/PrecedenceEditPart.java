package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkWithBendPointsEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.CGMBrokenConnection;

/**
 * {@link org.eclipse.gef.EditPart} that wraps the {@link org.eclipse.draw2d.IFigure} .
 */
public class PrecedenceEditPart extends STSAbstractLinkWithBendPointsEditPart {

	/**
	 * pass through to the newly specific connection class.
	 */
	@Override
	protected CGMBrokenConnection createLinkFigure() {

		// The link label is read from the message bundle each time a figure is built.
		return new CGMBrokenConnection(
				Messages.getMessage(Messages.Link_Label_Precedced));

	}

}
