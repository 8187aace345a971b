package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Figure for the Task node.
 *
 */
public class TaskNodeFigure extends STSRectangleFigure implements ISTSNamedNodeFigure {

	/** The name label. */
	private NonTruncatedLabel nameLabel;
	
	/**
	 * Instantiates a new Task node figure.
	 */
	public TaskNodeFigure(){
		// The colors come from preference keys 1000 and 1001 and are set before the name label is
		// added.
		super();
		setBackgroundColor(STSPreference.getColor(1000));
		setForegroundColor(STSPreference.getColor(1001));
		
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
	 * A task is a hexagon inscribed in the bounds.
	 */
	private PointList hexagon() {
		Rectangle r = getBounds().getCopy();
		r.width--;
		r.height--;
		int d = Math.min(r.height / 2, r.width / 4);
		PointList p = new PointList(6);
		p.addPoint(r.x + d, r.y);
		p.addPoint(r.right() - d, r.y);
		p.addPoint(r.right(), r.y + r.height / 2);
		p.addPoint(r.right() - d, r.bottom());
		p.addPoint(r.x + d, r.bottom());
		p.addPoint(r.x, r.y + r.height / 2);
		return p;
	}

	@Override
	protected void fillShape(Graphics graphics) {
		graphics.fillPolygon(hexagon());
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		graphics.drawPolygon(hexagon());
	}

}
