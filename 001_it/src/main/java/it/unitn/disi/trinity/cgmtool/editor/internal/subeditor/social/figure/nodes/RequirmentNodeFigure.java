package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Figure for the Requirement node.
 *
 */
public class RequirmentNodeFigure extends STSRectangleFigure implements ISTSNamedNodeFigure {

	/** The name label. */
	private NonTruncatedLabel nameLabel;
	
	/**
	 * Instantiates a new Requirement node figure.
	 */
	public RequirmentNodeFigure(){
		// The colors come from preference keys 1020 and 1021 and are set before the name label is
		// added.
		super();
		setBackgroundColor(STSPreference.getColor(1020));
		setForegroundColor(STSPreference.getColor(1021));
		
		nameLabel = new NonTruncatedLabel();
		
		// The label is stacked over the whole figure, inset by 6 and 4 px.
		StackLayoutWithInsets layout = (new StackLayoutWithInsets(6, 4));
		setLayoutManager(layout);
		
		add(nameLabel);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFigure getToolTip() {
		// The tooltip is rebuilt on each call, so it always shows the current label text.
		if(nameLabel!=null){
			Label result = new Label(nameLabel.getText());
			return result;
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
	
	/**
	 * A requirement has a double outline.
	 */
	@Override
	protected void outlineShape(Graphics graphics) {
		super.outlineShape(graphics);
		Rectangle r = getBounds().getCopy().shrink(3, 3);
		r.width--;
		r.height--;
		graphics.drawRectangle(r);
	}

}
