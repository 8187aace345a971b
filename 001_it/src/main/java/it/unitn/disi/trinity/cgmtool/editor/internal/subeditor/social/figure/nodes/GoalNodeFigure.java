/*
 * Draws an ellipse node holding one name label that starts as a placeholder, with its colours read
 * from preferences and a tooltip that repeats the current name.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSEllipse;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

public class GoalNodeFigure extends STSEllipse implements ISTSNamedNodeFigure {
	
	private NonTruncatedLabel nameLabel;

	public GoalNodeFigure(){
		super();
		nameLabel = new NonTruncatedLabel();
		// Placeholder text shown until setLabelText supplies a name.
		nameLabel.setText("<...>");
		StackLayoutWithInsets layout = (new StackLayoutWithInsets(6, 4));
		setLayoutManager(layout);
		
		add(nameLabel);
		// Colours are read once, by preference key, at construction.
		this.setBackgroundColor(STSPreference.getColor(1020));
		this.setForegroundColor(STSPreference.getColor(1021));
	}
	
			
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void outlineShape(Graphics g){
		// The push and pop keep any graphics state changes made during the outline from leaking
		// into later painting.
		g.pushState();
		super.outlineShape(g);
		
		
		g.popState();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFigure getToolTip(){
		// Builds a fresh Label on each call, so the tooltip follows the current text; null means
		// no tooltip.
		if(nameLabel!=null){
			return new Label(nameLabel.getText());
		}
		return null;
	}

	@Override
	public void setLabelText(String text) {
		nameLabel.setText(text);
		
	}

	@Override
	public NonTruncatedLabel getLabel() {
		return nameLabel;
	}
	
}
