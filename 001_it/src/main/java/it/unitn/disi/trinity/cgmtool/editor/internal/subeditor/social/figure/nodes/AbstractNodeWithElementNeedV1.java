/*
 * Draws a node figure that wraps an inner named node supplied by a subclass, with a compartment of
 * element needs directly below it. When closed, each need appears as a small filled circle in its
 * colour; when open, it appears as a labelled box with a coloured border. Changing the need list
 * or the open flag rebuilds the compartment's children, then revalidates, so CustomLayout
 * recentres the node above the compartment. Label and connection-anchor calls go straight to the
 * inner node.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedsLoader;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;

public abstract class AbstractNodeWithElementNeedV1 extends STSRectangleFigure implements ISTSNamedNodeFigure {
	private static final Dimension ELEMENTNEED_DIMENSION = new Dimension(40, 18);
	/**
	 * Size of the small circle shown for each need while the compartment is closed.
	 */
	private static final Dimension ELEMENTNEED_CIRCLE_DIMENSION = new Dimension(9, 9);

	/**
	 * Sets the wrap width from the box width, 3 * (40 + spacing); the same width applies to
	 * circles, so more circles fit in a row.
	 */
	private static final int MAX_ELEMENTNEED_PER_LINE = 3;

	private static final Font ELEMNEED_FONT = SWTResourceManager.getFont("Arial", 8, SWT.NORMAL);

	private ISTSNamedNodeFigure goalFigure;

	private RectangleFigure secNeedsContainer;

	private boolean open = false;

	private List<ElementNeed> elementNeeds = null;

	public AbstractNodeWithElementNeedV1() {
		// Runs inside the superclass constructor, before a subclass's own field initializers.
		goalFigure = getNodeFigure();

		setFill(false);
		setOutline(false);
		add(goalFigure);
		secNeedsContainer = new RectangleFigure();
		secNeedsContainer.setFill(false);
		secNeedsContainer.setOutline(false);
		FlowLayout flc = new FlowLayout();
		flc.setStretchMinorAxis(false);
		flc.setMajorAlignment(0);
		secNeedsContainer.setLayoutManager(flc);

		add(secNeedsContainer);
		int maxWidth = MAX_ELEMENTNEED_PER_LINE * (ELEMENTNEED_DIMENSION.width+flc.getMajorSpacing());
		setLayoutManager(new CustomLayout(goalFigure, secNeedsContainer, maxWidth));
	}

	protected abstract ISTSNamedNodeFigure getNodeFigure();

	public void setSecNeedDescriptors(List<ElementNeed> elementNeedList) {
		this.elementNeeds = elementNeedList;
		// Rebuilds on every call, even for the same list, then relayouts.
		updateCompartment();
		revalidate();
		repaint();
	}

	public void setCompartmentOpen(boolean open) {
		if (this.open == open)
			return;

		// Must be set before updateCompartment, because buildElementNeed reads it to choose
		// circles or boxes.
		this.open = open;
		updateCompartment();
		revalidate();
		repaint();
	}

	private void updateCompartment() {
		// Clears first so the rebuild does not add duplicates; a null list leaves the compartment
		// empty.
		secNeedsContainer.removeAll();
		if (this.elementNeeds == null)
			return;

		for (ElementNeed d : this.elementNeeds) {
			ElementNeedDescriptor end = ElementNeedsLoader.INSTANCE.getElementNeedDescriptorByID(d.getElementNeedID());
			// An ID with no descriptor still gets an entry, shown as "?" with black colour and the
			// raw ID as its tooltip.
			if (end != null)
				secNeedsContainer.add(buildElementNeed(end.getShortName(), " "+end.getName()+" ", SWTResourceManager.getColor(end.getColor())));
			else
				secNeedsContainer.add(buildElementNeed("?", " "+d.getElementNeedID()+" ", SWTResourceManager.getColor(new RGB(0, 0, 0))));
		}
	}

	private Shape buildElementNeed(String name, String tooltipName, Color borderColor) {
		// Open gives a 40x18 box with the short name and a border in the need's colour; closed
		// gives a 9x9 circle filled with that colour and a dark grey outline.
		if (open) {
			RectangleFigure result = new RectangleFigure();
			result.setSize(29, 15);
			result.setPreferredSize(ELEMENTNEED_DIMENSION);
			// A LineBorder given only a width draws in the figure's foreground colour, which is
			// why borderColor is set as the foreground.
			result.setBorder(new LineBorder(2));
			result.setBackgroundColor(ColorConstants.white);
			result.setForegroundColor(borderColor);
			StackLayout layout = new StackLayout();
			result.setLayoutManager(layout);

			Label l = new Label();
			l.setText(name);
			l.setFont(ELEMNEED_FONT);
			l.setForegroundColor(ColorConstants.black);
			result.setToolTip(new Label(tooltipName));
			result.add(l);
			return result;
		}
		else {
			Ellipse circle = new Ellipse();
			circle.setSize(ELEMENTNEED_CIRCLE_DIMENSION);
			// Passes a copy so the shared constant is not tied to this figure's preferred size.
			circle.setPreferredSize(new Dimension(ELEMENTNEED_CIRCLE_DIMENSION));
			circle.setForegroundColor(ColorConstants.darkGray);
			circle.setBackgroundColor(borderColor);
			circle.setFill(true);
			circle.setToolTip(new Label(tooltipName));
			return circle;

		}
	}

	/**
	 * Delegated so connections attach to the inner node rather than to the composite.
	 */
	@Override
	public ConnectionAnchor getSourceConnectionAnchor(final Class<?> linkClass) {
		return goalFigure.getSourceConnectionAnchor(linkClass);
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(final Class<?> linkClass) {
		return goalFigure.getTargetConnectionAnchor(linkClass);
	}

	@Override
	public void setLabelText(String label) {
		goalFigure.setLabelText(label);

	}

	@Override
	public NonTruncatedLabel getLabel() {
		return goalFigure.getLabel();
	}

	private class CustomLayout extends AbstractLayout {
		private final int SPACE = 5;
		private IFigure node;
		private IFigure elementNeedCompartment;
		private int maxWidth;

		private CustomLayout(IFigure node, IFigure elementNeedCompartment, int maxWidth) {
			this.node = node;
			this.elementNeedCompartment = elementNeedCompartment;
			this.maxWidth = maxWidth;
		}

		/**
		 * Takes its sizes from calculatePreferredSize; the hints passed are ignored there.
		 */
		public void layout(IFigure container) {
			// elementneeds are displayed below the node, with the node
			// horizontally centered above the elementneed - compartment.
			Dimension d = calculatePreferredSize(container, 0, 0);
			// Example with a node 100x40 and a compartment 135x41: the preferred size is 135x86,
			// the node's x is 67 - 50 = 17, and the compartment spans the full 135 width from y =
			// 45 with height 41.
			setBoundsOfChild(container, node, new Rectangle(new Point(d.width / 2 - goalFigure.getSize().width / 2, 0), goalFigure.getSize()));
			
			setBoundsOfChild(container, elementNeedCompartment, new Rectangle(new Point(0, goalFigure.getSize().height + SPACE), new Dimension(d.width, d.height
			        - (goalFigure.getSize().height + SPACE))));
		}

		protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
			// Starts from the node size; adds the compartment only when it has a positive width
			// and height.
			Dimension result = node.getSize();
			// Measured unwrapped first; if wider than maxWidth, it is measured again with that
			// width as the hint so the flow wraps into rows.
			Dimension d = elementNeedCompartment.getMinimumSize(-1, -1);
			if (d.width > maxWidth) {
				d = elementNeedCompartment.getMinimumSize(maxWidth, -1);
			}
			if (d.width > 0 && d.height > 0) {
				result.width = Math.max(result.width, d.width);
				result.height = result.height + d.height + SPACE;
			}
			return result;

		}

		protected void setBoundsOfChild(IFigure parent, IFigure child, Rectangle bounds) {
			// Rectangle.SINGLETON is a shared scratch rectangle, so its client-area origin is read
			// right away.
			parent.getClientArea(Rectangle.SINGLETON);
			bounds.translate(Rectangle.SINGLETON.x, Rectangle.SINGLETON.y);
			child.setBounds(bounds);
		}

	}
}
