package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Figure for the Refinement node.
 *
 */
public class RefinementBoxFigure extends STSRectangleFigure implements ISTSNamedNodeFigure {

	/** The name label. */
	private NonTruncatedLabel nameLabel;
	
	/**
	 * Instantiates a new Refinement node figure.
	 */
	public RefinementBoxFigure(){
		// The colors come from preference keys 1040 and 1041 and are set before the name label is
		// added.
		super();
		setBackgroundColor(STSPreference.getColor(1040));
		setForegroundColor(STSPreference.getColor(1041));
		
		nameLabel = new NonTruncatedLabel();
		// The box is black: its name is written in white.
		nameLabel.setForegroundColor(ColorConstants.white);
		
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
	
}
