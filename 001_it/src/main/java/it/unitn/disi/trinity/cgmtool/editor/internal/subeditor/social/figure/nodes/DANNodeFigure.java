/*
 * Draws a rectangle node filled and outlined in colours taken from preferences, holding one name
 * label that also supplies its tooltip text.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Figure for the DAN node.
 *
 */
public class DANNodeFigure extends STSRectangleFigure implements ISTSNamedNodeFigure {

	/** The name label. */
	private NonTruncatedLabel nameLabel;
	
	/**
	 * Instantiates a new DAN node figure.
	 */
	public DANNodeFigure(){
		super();
		// Colours are read once, at construction, so preference changes made later do not reach an
		// existing figure.
		setBackgroundColor(STSPreference.getColor(STSPreference.COLOR_DAN_NODE_BACK));
		setForegroundColor(STSPreference.getColor(STSPreference.COLOR_DAN_NODE_FORE));
		
		nameLabel = new NonTruncatedLabel();
		
		StackLayoutWithInsets layout = (new StackLayoutWithInsets(6, 4));
		setLayoutManager(layout);
		
		// The label is the only child, so the stack layout gives it the node's area, inset by the
		// values passed above.
		add(nameLabel);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFigure getToolTip() {
		// Builds a fresh Label on each call, so the tooltip shows the current name; null means no
		// tooltip.
		if(nameLabel!=null){
			return new Label(nameLabel.getText());
		}
		return null;
		
	}	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLabelText(String label){
		nameLabel.setText(label);
	}
	
	/**
	 * Gets the label.
	 *
	 * @return the label
	 */
	@Override
	public NonTruncatedLabel getLabel() {
		return nameLabel;
	}
	
}
