package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import org.eclipse.draw2d.ColorConstants;

/**
 * Figure for the Refinement node.
 *
 */
public class RefinementBoxFigure extends NamedRectangleNodeFigure {

	/**
	 * Instantiates a new Refinement node figure, coloured by preference keys 1040 and 1041.
	 */
	public RefinementBoxFigure(){
		super(1040, 1041);
		// The box is black: its name is written in white.
		getLabel().setForegroundColor(ColorConstants.white);
	}
	
}
