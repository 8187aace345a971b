package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.handler;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractGraphicalEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNodeEditPart;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.swt.graphics.RGB;

/**
 * 
 * The ElementNeedCompartmentCollapseHandle is an handle located in the top-left
 * corner of an {@link STSAbstractNodeEditPart} it allows to open
 * or close (show or hide) the element need compartment.
 */

public class ElementNeedCompartmentCollapseHandle extends AbstractHandle{
	/**
	 * This is the size (bounds) of the handle
	 */
	private static Dimension SIZE = new Dimension(15, 20);
	/** The figure associated with this handle */
	private LockFigure collapseFigure = null;
	/**
	 * The owner of this handle
	 */
	private STSAbstractNodeEditPart epOwner;
	
	/**
	 * The content adapter (used to sense compartment property changes)
	 */
	private CompartmentPropertyAdapter adapter = new CompartmentPropertyAdapter();
	
	/**
	 * Instantiate a new collapse handle for the given owner edit part
	 * @param owner the edit part owner
	 */
	public ElementNeedCompartmentCollapseHandle(STSAbstractNodeEditPart owner) {
		// Stores the owner in the superclass so the locator can reach the owner figure.
		super();
		setOwner(owner);
		// getOwner() returns this field, so it must be set before the setStatus call at the end of
		// the constructor.
		epOwner = owner;
		setLocator(new CollapseHandleLocator());		
		setCursor(Cursors.ARROW);
		setSize(SIZE);
		
		//setup the layout manager of the handle
		StackLayout layout = new StackLayout();
		setLayoutManager(layout);
		
		if(owner!=null && 
				owner.getParent()!=null && 
				owner.getParent() instanceof STSAbstractGraphicalEditPart){
			add(collapseFigure = new LockFigure(((STSAbstractGraphicalEditPart)owner.getParent()).getFigure()));
		}
		else
			add(collapseFigure = new LockFigure(null));
		
		// Brings the lock in line with the owner's current state; the figure starts closed.
		collapseFigure.setStatus(getOwner().isElementNeedCompartmentOpen());
	}
	
	
	/**
	 * A hit on the lock figure is reported as the handle itself, so the click reaches this
	 * handle's drag tracker.
	 */
	@Override
	public IFigure findFigureAt(int x, int y, TreeSearch search){
		IFigure found = super.findFigureAt(x, y, search);
		return collapseFigure.equals(found)?this:found;
	}
	
	@Override
	protected DragTracker createDragTracker() {
		   return new ElementNeedCompartmentCollapseTracker(getOwner());
	}
	
	@Override
	protected STSAbstractNodeEditPart getOwner(){
		return epOwner;
	}
	
	protected void notifyChanged(Notification notification){
		// Reads the state from the owner rather than from the notification, so either watched
		// change yields the current value.
		collapseFigure.setStatus(getOwner().isElementNeedCompartmentOpen());
	}
	
	@Override
	public void addNotify() {
		// The adapter is attached only while the handle is shown; removeNotify detaches it before
		// the handle leaves the tree.
		super.addNotify();
		//adapt it to changes
		getOwner().getGraphicalConstraint().eAdapters().add(adapter);
	}

	@Override
	public void removeNotify() {
		// remove the content adapter
		getOwner().getGraphicalConstraint().eAdapters().remove(adapter);
		super.removeNotify();
	}
	
	/**
	 * An {@link EContentAdapter} used to forward the element need compartment
	 * changes of the sensed model element (the owner) to the handle
	 *
	 */
	private class CompartmentPropertyAdapter extends EContentAdapter{

		@Override
		public void notifyChanged(Notification msg) {
			//forward the msg to the main ElementNeedCompartmentCollapseHandle
			super.notifyChanged(msg);
			boolean notify = false;
			// the properties of the graphical constraint
			if (msg.getNotifier() instanceof GraphicalConstraint &&
					msg.getFeatureID(GraphicalConstraint.class)==CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES)
				notify = true;
			else if (msg.getNotifier() instanceof GraphicalProperty &&
					((GraphicalProperty)msg.getNotifier()).getName().equals("show_sec_need"))
				notify = true;
			// Only these two sources refresh the lock; every other change is ignored.
			if(notify)
				ElementNeedCompartmentCollapseHandle.this.notifyChanged(msg);
		}
	}
	
	private class CollapseHandleLocator implements Locator{

		@Override
		public void relocate(IFigure target) {
			Rectangle theBounds = getOwnerFigure().getClientArea().getCopy();
			getOwnerFigure().translateToAbsolute(theBounds);
			
			target.translateToRelative(theBounds);	

			//fine-tuning
			theBounds.x+=3;
			theBounds.y+=3;
			
			//calculate bounds
			target.setLocation(theBounds.getLocation());
		}
		
	}
	
	private class LockFigure extends RectangleFigure{
		/** This is the container figure used to calculate visibility (if any) */
		private IFigure containerFigure = null;
		
		/** The opening status*/
		boolean open;
		
		/** margin between the bounds and the drawn lock */
		private int border = 2;
		
		/** start angle of the shackle arc when open */
		private int offset = 35;
		
		public LockFigure(IFigure containerFigure){
			super();
			this.containerFigure = containerFigure;
			// Transparent and without outline, so only fillShape paints: a black lock on whatever
			// lies beneath.
			setForegroundColor(SWTResourceManager.getColor(new RGB(0, 0, 0)));
			setOpaque(false);
			setOutline(false);
		}
		
		public void setStatus(boolean open) {
			// An unchanged status returns early, with no revalidate or repaint.
			if(this.open==open)
				return;
			this.open = open;
			
			revalidate();
			repaint();
		}

		@Override
		protected void fillShape(Graphics g){
			// For 15x20 bounds at (0,0): shrinking by the border gives (2,2,11,16); the body fills
			// the lower half, (2,10) size 11x8. The arc box becomes (4,2,7,16), so the upper half
			// of its ellipse meets the body at y=10.
			Rectangle b = getBounds().getCopy();
			b.shrink(border, border);
			// Keeps the colour and line width changes from reaching later painting on the same
			// Graphics.
			g.pushState();
			g.setBackgroundColor(getForegroundColor());
			g.fillRectangle(new Rectangle(new Point(b.x,b.y+b.height/2), new Dimension(b.width, b.height/2)));
			g.setLineWidth(2);
			b.shrink(2, 0);
			// Open starts the shackle at 35 degrees instead of 0, lifting its right end off the
			// body.
			if(open)
				g.drawArc(b,offset,180-offset);
			else
				g.drawArc(b,0,180);
			g.popState();
		}

		@Override
		public boolean isVisible() {
			// Visible only while wholly inside the container's client area, compared in this
			// figure's coordinates.
			boolean visibility = super.isVisible();
			if(visibility && containerFigure!=null){
				Rectangle containerBounds = containerFigure.getClientArea().getCopy();
				containerFigure.translateToAbsolute(containerBounds);
				translateToRelative(containerBounds);
				return containerBounds.contains(getBounds());
			}
			return visibility;
		}
	}

}
