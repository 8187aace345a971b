package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.handler;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.AbstractActorWithCompartmentEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractGraphicalEditPart;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.handles.AbstractHandle;

/**
 * 
 * The compartment collapse handle is an handle located in the top-left corner
 * of an {@link AbstractActorWithCompartmentEditPart} it allows to open or close
 * (show or hide) the compartment.
 */

public class CompartmentCollapseHandle extends AbstractHandle{
	/**
	 * This is the size (bounds) of the handle
	 */
	private static Dimension SIZE = new Dimension(11, 11);
	/** The figure associated with this handle */
	private CollapseFigure collapseFigure = null;
	/**
	 * The owner of this handle
	 */
	private AbstractActorWithCompartmentEditPart epOwner;
	
	/**
	 * The content adapter (used to sense compartment property changes)
	 */
	private CompartmentPropertyAdapter adapter = new CompartmentPropertyAdapter();
	
	/**
	 * Instantiate a new collapse handle for the given owner edit part
	 * @param owner the edit part owner
	 */
	public CompartmentCollapseHandle(AbstractActorWithCompartmentEditPart owner) {
		// Stores the owner in the superclass too, so the locator's getOwnerFigure() has a figure
		// to place the handle against.
		super();
		setOwner(owner);
		epOwner = owner;
		setLocator(new CollapseHandleLocator());		
		setCursor(Cursors.ARROW);
		setSize(SIZE);
		
		//setup the layout manager of the handle
		StackLayout layout = new StackLayout();
		// With a StackLayout the single child figure is sized to fill the whole 11x11 handle.
		setLayoutManager(layout);
		
		// The parent's figure limits where the triangle may be seen; with no such parent, no
		// visibility limit applies.
		if(owner!=null && 
				owner.getParent()!=null && 
				owner.getParent() instanceof STSAbstractGraphicalEditPart){
			add(collapseFigure = new CollapseFigure(((STSAbstractGraphicalEditPart)owner.getParent()).getFigure()));
		}
		else
			add(collapseFigure = new CollapseFigure());
		
	}
	
	
	/**
	 * A hit on the inner triangle is reported as the handle itself, so the click reaches this
	 * handle's drag tracker rather than the bare figure.
	 */
	@Override
	public IFigure findFigureAt(int x, int y, TreeSearch search){
		IFigure found = super.findFigureAt(x, y, search);
		return collapseFigure.equals(found)?this:found;
	}
	
	@Override
	protected DragTracker createDragTracker() {
		   return new CompartmentCollapseTracker(getOwnerEP());
	}
	
	protected AbstractActorWithCompartmentEditPart getOwnerEP(){
		return epOwner;
	}
	
	/**
	 * Receives only changes of the graphical property named "compartment".
	 */
	protected void notifyChanged(Notification notification){
		//do nothing
	}
	
	@Override
	public void addNotify() {
		// The adapter stays attached only while the handle is in the figure tree; removeNotify
		// takes it off again so the model holds no reference to a detached handle.
		super.addNotify();
		//adapt it to changes
		getOwnerEP().getGraphicalConstraint().eAdapters().add(adapter);
	}

	@Override
	public void removeNotify() {
		// remove the content adapter
		getOwnerEP().getGraphicalConstraint().eAdapters().remove(adapter);
		super.removeNotify();
	}
	
	/**
	 * An {@link EContentAdapter} used to forward the compartment property
	 * changes of the sensed model element (the owner) to the handle
	 *
	 */
	private class CompartmentPropertyAdapter extends EContentAdapter{

		/**
		 * super.notifyChanged must run first so the content adapter keeps following objects added
		 * to or removed from the constraint.
		 */
		@Override
		public void notifyChanged(Notification msg) {
			//forward the msg to the main CompartmentCollapseHandle
			super.notifyChanged(msg);
			if (msg.getNotifier() instanceof GraphicalProperty &&
					((GraphicalProperty)msg.getNotifier()).getName().equals("compartment")){
				CompartmentCollapseHandle.this.notifyChanged(msg);
			}
		}
	}
	
	private class CollapseHandleLocator implements Locator{

		@Override
		public void relocate(IFigure target) {
			// Works on a copy, so the translations never change the rectangle the owner returned.
			Rectangle theBounds = getOwnerFigure().getClientArea().getCopy();
			getOwnerFigure().translateToAbsolute(theBounds);
			
			// Moves the owner's client area from the owner's coordinates into the handle's, so the
			// handle sits 3 px right of and below its top-left corner.
			target.translateToRelative(theBounds);	

			//fine-tuning
			theBounds.x+=3;
			theBounds.y+=3;
			
			//calculate bounds
			target.setLocation(theBounds.getLocation());
		}
		
	}
	
	private class CollapseFigure extends RectangleFigure{
		/** Used to draw a collapsed figure */
		private boolean collapsed = false;
		
		/** This is the container figure used to calculate visibility (if any) */
		private IFigure containerFigure = null;
		
		public CollapseFigure() {
			super();
			setForegroundColor(ColorConstants.lightBlue);
			setBackgroundColor(ColorConstants.lightBlue);
		}
		
		public CollapseFigure(IFigure containerFigure) {
			super();
			this.containerFigure = containerFigure;
			setForegroundColor(ColorConstants.lightBlue);
			setBackgroundColor(ColorConstants.lightBlue);
		}
		
		@Override
		protected void fillShape(Graphics g) {
			// Collapsed draws a triangle pointing down, expanded one pointing right. For 11x11
			// bounds at (0,0): collapsed (0,0),(11,0),(5,11); expanded (0,0),(11,5),(0,11).
			PointList pl = new PointList();
			if(isCollapsed()){
				pl.addPoint(getBounds().getTopLeft().getCopy());
				pl.addPoint(getBounds().getTopRight().getCopy());
				Point p = getBounds().getBottomLeft().getCopy();
				p.x+=getBounds().width/2;
				pl.addPoint(p);
			}
			else{
				pl.addPoint(getBounds().getTopLeft().getCopy());
				Point p = getBounds().getTopRight().getCopy();
				p.y+=getBounds().height/2;
				pl.addPoint(p);
				pl.addPoint(getBounds().getBottomLeft().getCopy());
			}
			
			g.fillPolygon(pl);
		}
		
		@Override
		protected void outlineShape(Graphics graphics) {
			// do not outline
		}
		
		public boolean isCollapsed() {
			return collapsed;
		}
		
		public void setCollapsed(boolean b) {
			// Unchanged state returns early, so no needless revalidate or repaint.
			if(b==isCollapsed())
				return;
			collapsed = b;
			revalidate();
			repaint();
		}
		
		@Override
		public boolean isVisible() {
			// The triangle counts as visible only while it lies wholly inside the container's
			// client area; a partly covered handle is hidden rather than clipped.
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
