/*
 * Draws an exclusion node as a rectangle holding a wrapping name label, plus a bracket-like mark
 * of lines near its left edge. The label starts as "Exclusion" and can be replaced through
 * setLabelText. The same label text also feeds the tooltip.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ICGMRefinementNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.WrappingLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;

/**
 * Figure for an exclusion node.
 */
public class ExclusionFigure extends STSRectangleFigure implements ICGMRefinementNodeFigure {

	/** label holds the name of the exclusion node */
	private WrappingLabel nameLabel = new WrappingLabel();
	
	/**
	 * Constructor 
	 */
	public ExclusionFigure() {
		
		nameLabel.setText("Exclusion");
		
		// The stack layout lays the single label over the client area, inset by the two given
		// margins.
		setLayoutManager(new StackLayoutWithInsets(6,4));
		add(nameLabel);
		setBackgroundColor(STSPreference.getColor(1020));
		setForegroundColor(STSPreference.getColor(1021));
		setLineWidth(2);

	}
	
	@Override
	protected void outlineShape(Graphics g) {
		super.outlineShape(g);
		g.setLineWidth(2);
		g.drawLine(new Point(bounds.getTopLeft().x + 8, bounds.getTopLeft().y+5), new Point( bounds.getBottomLeft().x + 8, bounds.getBottomLeft().y -5));
		g.drawLine(new Point(bounds.getTopLeft().x + 8, bounds.getTopLeft().y+5), new Point(bounds.getTopLeft().x + 18, bounds.getTopLeft().y + 5));
		g.drawLine(new Point(bounds.getTopLeft().x + 8, bounds.getTopLeft().y + bounds.getSize().height/2), new Point(bounds.getTopLeft().x + 18, bounds.getTopLeft().y + bounds.getSize().height/2));
		g.drawLine(new Point(bounds.getBottomLeft().x + 8, bounds.getBottomLeft().y -5), new Point( bounds.getBottomLeft().x + 18, bounds.getBottomLeft().y -5));
	}
	
	
	@Override
	public IFigure getToolTip() {
		if (nameLabel != null) {
			// A new Label is built on each call, so the tooltip shows the current name text.
			return new Label(nameLabel.getText());
		} else {
			return null;
		}
	}

	@Override
	public void setLabelText(String text) {
		nameLabel.setText(text);
	}
	
	@Override
	public WrappingLabel getLabel() {
		return nameLabel;
	}
	
}
