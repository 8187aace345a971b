/*
 * Draws a node figure that wraps an inner named node supplied by a subclass, with a lock icon to
 * its left and a compartment of small coloured boxes below it, one box for each element need.
 * Setting the need list or the open flag runs updateFigure, which rebuilds the boxes, sets the
 * lock state and passes two visibility flags to CustomLayout before it revalidates. CustomLayout
 * then places the node, the lock and the compartment from those flags. Label, marker and
 * connection-anchor calls go straight to the inner node, so links attach to it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedsLoader;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSRectangleFigure;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.Graphics;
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

public abstract class AbstractNodeWithElementNeed extends STSRectangleFigure implements ISTSNamedNodeFigure {
	/**
	 * Preferred size of each need box; its width, plus the flow spacing, also sets how wide the
	 * compartment may grow before it wraps.
	 */
	private static final Dimension ELEMENTNEED_DIMENSION = new Dimension(40, 18);

	/**
	 * Caps a row at maxWidth = 3 * (40 + spacing), for example 3 * (40 + 5) = 135 if the flow
	 * spacing is 5.
	 */
	private static final int MAX_ELEMENTNEED_PER_LINE = 3;

	private static final Font ELEMNEED_FONT = SWTResourceManager.getFont("Arial", 8, SWT.NORMAL);

	private ISTSNamedNodeFigure goalFigure;

	private RectangleFigure secNeedsContainer;

	private LockFigure lockFigure;

	/**
	 * Whether the compartment is expanded; the lock is drawn in this state, and boxes are built
	 * only while it is true.
	 */
	private boolean open = false;

	/**
	 * Kept by reference; null and an empty list are handled alike and hide both the lock and the
	 * compartment.
	 */
	private List<ElementNeed> elementNeeds = null;

	/**
	 * Kept so updateFigure can flip its visibility flags before the revalidate that makes it run.
	 */
	private final CustomLayout layout;

	public AbstractNodeWithElementNeed() {
		// name
		goalFigure = getNodeFigure();
		// lock
		lockFigure = new LockFigure();
		this.lockFigure.setPreferredSize(new Dimension(15, 20));
		lockFigure.setBackgroundColor(ColorConstants.orange);
		// The composite paints nothing itself; only its children are drawn.
		setFill(false);
		setOutline(false);
		add(goalFigure);
		add(lockFigure);
		// comp
		secNeedsContainer = new RectangleFigure();
		secNeedsContainer.setFill(false);
		secNeedsContainer.setOutline(false);
		FlowLayout flc = new FlowLayout();
		// Boxes keep their preferred height instead of being stretched to the row height.
		flc.setStretchMinorAxis(false);
		flc.setMajorAlignment(0);
		secNeedsContainer.setLayoutManager(flc);

		add(secNeedsContainer);
		int maxWidth = MAX_ELEMENTNEED_PER_LINE * (ELEMENTNEED_DIMENSION.width+flc.getMajorSpacing());
		this.layout = new CustomLayout(lockFigure, goalFigure, secNeedsContainer, maxWidth);
		setLayoutManager(this.layout);
	}

	protected abstract ISTSNamedNodeFigure getNodeFigure();

	/**
	 * Rebuilds every time, even for the same list, so edits made to the list show up on the next
	 * call.
	 */
	public void setSecNeedDescriptors(List<ElementNeed> elementNeedList) {
		this.elementNeeds = elementNeedList;
		updateFigure();
	}

	/**
	 * Returns early on an unchanged state to skip a needless rebuild and relayout.
	 */
	public void setCompartmentOpen(boolean open) {
		if (this.open == open)
			return;

		this.open = open;
		updateFigure();
	}

	private void updateFigure(){
		// Clears the old boxes first so the rebuild does not add duplicates; while closed the
		// compartment stays empty.
		if (secNeedsContainer.getChildren().size() > 0)
			secNeedsContainer.removeAll();
		
		if(elementNeeds==null || elementNeeds.size()==0){
			this.layout.setLockVisible(false);
			this.layout.setCompVisible(false);
			
		}else{
			// The lock follows the open state only while there are needs to show; otherwise it is
			// hidden.
			this.lockFigure.setStatus(open);
			this.layout.setLockVisible(true);
			if(open){
				this.layout.setCompVisible(true);
				updateCompartment();
			}else
				this.layout.setCompVisible(false);
		}
		
		// Revalidate makes CustomLayout run again with the new flags and sizes; repaint redraws
		// the lock's arc.
		revalidate();
		repaint();
	}
	
	/**
	 * Uses the lock's bounds in the parent's coordinates; after a layout with the lock hidden
	 * those bounds are empty, so this returns false.
	 */
	public boolean isLockPoint(Point p){
		return this.lockFigure.containsPoint(p);
	}
	
	private void updateCompartment() {
		for (ElementNeed d : this.elementNeeds) {
			// An ID with no descriptor still gets a box, shown as "?" with a black border and the
			// raw ID as its tooltip.
			ElementNeedDescriptor end = ElementNeedsLoader.INSTANCE.getElementNeedDescriptorByID(d.getElementNeedID());
			if (end != null)
				secNeedsContainer.add(buildElementNeed(end.getShortName(), " "+end.getName()+" ", SWTResourceManager.getColor(end.getColor())));
			else
				secNeedsContainer.add(buildElementNeed("?", " "+d.getElementNeedID()+" ", SWTResourceManager.getColor(new RGB(0, 0, 0))));
		}
	}

	private Shape buildElementNeed(String name, String tooltipName, Color borderColor) {
		RectangleFigure result = new RectangleFigure();
		// Only a starting size; the compartment's flow layout places boxes at the 40x18 preferred
		// size.
		result.setSize(29, 15);
		result.setPreferredSize(ELEMENTNEED_DIMENSION);
		// A LineBorder given only a width draws in the figure's foreground colour, which is why
		// borderColor is set as the foreground and the label sets black text separately.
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

	/**
	 * Delegated so connections attach to the inner node, not to the wider composite with its lock
	 * and compartment.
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
	public void setMarker(final IMarker marker) {
		goalFigure.setMarker(marker);

	}

	@Override
	public void setLabelText(String label) {
		goalFigure.setLabelText(label);

	}

	@Override
	public NonTruncatedLabel getLabel() {
		return goalFigure.getLabel();
	}

	/**
	 * Lock icon: a filled body over the lower half, with an arc shackle above it whose shape shows
	 * the open or closed state.
	 */
	private class LockFigure extends RectangleFigure {
		boolean open;
		private int border = 2;
		private int offset = 35;

		public LockFigure() {
			setForegroundColor(SWTResourceManager.getColor(new RGB(0, 0, 0)));
			setOpaque(false);
			setOutline(false);
		}

		public void setStatus(boolean open) {
			if (this.open == open)
				return;
			this.open = open;
			revalidate();
			repaint();
		}

		/**
		 * Worked through for the 15x20 preferred size: shrinking by 2 gives 11x16, the body fills
		 * the lower 11x8, and the arc uses the box narrowed to 7 wide.
		 */
		protected void fillShape(Graphics g) {
			Rectangle b = getBounds().getCopy();
			b.shrink(border, border);
			g.pushState();
			g.setBackgroundColor(getForegroundColor());
			g.fillRectangle(new Rectangle(new Point(b.x, b.y + b.height / 2), new Dimension(b.width, b.height / 2)));
			g.setLineWidth(2);
			b.shrink(2, 0);
			// Open draws the arc from 35 to 180 degrees, leaving a gap on the right; closed draws
			// the full half circle from 0 to 180.
			if (open)
				g.drawArc(b, offset, 180 - offset);
			else
				g.drawArc(b, 0, 180);
			g.popState();
		}
	}

	/**
	 * Places the node, the lock and the compartment from the two visibility flags that
	 * updateFigure sets before each revalidate.
	 */
	private class CustomLayout extends AbstractLayout {
		
		private final int VER_COMP_SPACE = 5;
		private final int HOR_LOCK_SPACE = 2;
		private IFigure node;
		private IFigure lockFigure;
		private IFigure elementNeedCompartment;
		private int maxWidth;
		
		private boolean lockVisible =false;
		private boolean compVisible =false;

		protected void setLockVisible(boolean lockVisible) {
			this.lockVisible = lockVisible;
		}

		protected void setCompVisible(boolean compVisible) {
			this.compVisible = compVisible;
		}

		private CustomLayout(IFigure lockFigure, IFigure node, IFigure elementNeedCompartment, int maxWidth) {
			this.lockFigure = lockFigure;
			this.node = node;
			this.elementNeedCompartment = elementNeedCompartment;
			this.maxWidth = maxWidth;
		}

		public void layout(IFigure container) {
			// With nothing to show, the node sits at the origin, and the lock and compartment get
			// empty bounds so they neither paint nor take hits.
			if(!lockVisible && !compVisible){
				setBoundsOfChild(container, node, new Rectangle(new Point(), node.getSize()));
				clearBounds(lockFigure);
				clearBounds(elementNeedCompartment);
				return;
			}
			if(lockVisible){
				// Lock only: the lock is at (0,0) and the node starts after it, for example at 15
				// + 2 = 17.
				if(!compVisible){ //only lock figure
					
					setBoundsOfChild(container, lockFigure, new Rectangle(new Point(0,0), lockFigure.getPreferredSize()));
					int offset= lockFigure.getSize().width + HOR_LOCK_SPACE;
					setBoundsOfChild(container, node, new Rectangle(new Point(offset,0), goalFigure.getSize()));
					clearBounds(elementNeedCompartment);
					return;
				}
			
				// Example with a node 100 wide, a lock 15 wide and a compartment 90 wide: the
				// preferred width is 134, so center is 67, the node's x is 17, the lock's x is 0
				// and the compartment's x is 22.
				Dimension d = calculatePreferredSize(container, -1, -1);
				int center = 0;
				if (d.width<=goalFigure.getSize().width+HOR_LOCK_SPACE+lockFigure.getPreferredSize().width)
					center = lockFigure.getPreferredSize().width+HOR_LOCK_SPACE+goalFigure.getSize().width/2;
				else
					center = d.width/2;
				
				int nodeX = center-node.getSize().width/2;
				setBoundsOfChild(container, node, new Rectangle(new Point(nodeX,0), node.getSize()));
				int lockX = nodeX-HOR_LOCK_SPACE-lockFigure.getPreferredSize().width;
				setBoundsOfChild(container, lockFigure, new Rectangle(new Point(lockX, 0), lockFigure.getPreferredSize()));
				
				// First measured unwrapped; if wider than maxWidth, it is measured again with
				// maxWidth as the width hint so the flow wraps into rows.
				Dimension cd = elementNeedCompartment.getMinimumSize(-1, -1);
				if (cd.width > maxWidth) {
					cd = elementNeedCompartment.getMinimumSize(maxWidth, -1);
				}
				int compX = center-cd.width/2;
				setBoundsOfChild(container, elementNeedCompartment, 
						new Rectangle(new Point(compX, node.getSize().height+VER_COMP_SPACE), 
						cd));

			}
		}

		/**
		 * Ignores the width and height hints; the result depends only on the current child sizes
		 * and the flags.
		 */
		protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
			
			Dimension result = node.getSize();
			
			if(!lockVisible)
				return result;
			else if(!compVisible){
				result.width +=lockFigure.getPreferredSize().width+HOR_LOCK_SPACE;
				return result;
			}
			
			// Half the width needed to the left of center, which is half the node plus the gap and
			// the lock, so the lock never falls left of x = 0.
			int minWidth =(node.getSize().width/2 + HOR_LOCK_SPACE + lockFigure.getPreferredSize().width);
			
			// comp.
			Dimension d = elementNeedCompartment.getMinimumSize(-1, -1).getCopy();
			if (d.width > maxWidth) {
				d = elementNeedCompartment.getMinimumSize(maxWidth, -1).getCopy();
			}
			// Widens the result so the centered node and lock fit; height stacks the node, the 5
			// px gap and the compartment.
			if (d.width/2 < minWidth)
				d.width = minWidth*2;
			
			
			d.height = result.height + d.height + VER_COMP_SPACE;
			return d;
		}

		protected void setBoundsOfChild(IFigure parent, IFigure child, Rectangle bounds) {
			// Rectangle.SINGLETON is a shared scratch rectangle, so the client-area origin must be
			// read from it right away, before any other call reuses it.
			parent.getClientArea(Rectangle.SINGLETON);
			bounds.translate(Rectangle.SINGLETON.x, Rectangle.SINGLETON.y);
			child.setBounds(bounds);
		}
		protected void clearBounds(IFigure figure) {
			// Empty bounds hide a child without removing it from the figure.
			figure.setBounds(new Rectangle());
		}


	}
}
