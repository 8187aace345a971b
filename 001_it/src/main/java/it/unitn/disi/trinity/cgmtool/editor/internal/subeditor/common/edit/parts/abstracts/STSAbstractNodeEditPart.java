package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSNodeComponentEditPolicy;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSNodeGraphicalPolicy;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;

public abstract class STSAbstractNodeEditPart extends STSAbstractGraphicalEditPart implements NodeEditPart {
	private STSNodeAdapter adapter;
	
	/**
	 * Constructor
	 */
	public STSAbstractNodeEditPart() {
		super();
		// One adapter per part, so activate and deactivate add and remove the same instance on the
		// model.
		adapter = new STSNodeAdapter();
	}

	@Override
	public void setModel(Object model) {
		// Only CGMNode models are accepted; a null model throws a NullPointerException from
		// getClass in the message.
		if (model instanceof CGMNode) {
			super.setModel(model);
		}
		
		else {
			RuntimeException e = new RuntimeException("STSAbstractConnectionEditPart -> Trying to set an invalid model object " + model.getClass().getName());
			Log.getLog().ERROR("Error occured when setting the model object", e);
			throw e;
		}
	}

	/**
	 * 
	 * @return a list of links that can be use with this edit part as source.
	 *         The returned list is a filtered copy of the links
	 */
	protected final List<CGMLink> getModelSourceConnections() {
		// A new list is always returned, so callers may change it without touching the model's
		// list.
		List<CGMLink> links = getCGMModelSourceConnections();
		List<CGMLink> filtredLinks = new ArrayList<CGMLink>();
		
		for (CGMLink link : links) {
			if (canAddSourceLink(link)) {
				filtredLinks.add(link);
			}
		}
		
		return filtredLinks;
	}

	/**
	 * 
	 * @return the list of link that can be used with this edit part as targets.
	 *         The returned list is a filtered copy of the links
	 */
	protected final List<CGMLink> getModelTargetConnections() {
		List<CGMLink> links = getCGMModelTargetConnections();
		List<CGMLink> filtredLinks = new ArrayList<CGMLink>();
		
		for (CGMLink link : links) {
			if (canAddTargetLink(link)) { 
				filtredLinks.add(link);
			}
		}
		
		return filtredLinks;
	}

	/**
	 * 
	 * @return the links having the model as source; empty by default
	 */
	protected List<CGMLink> getCGMModelSourceConnections() {
		return Collections.emptyList();
	}

	/**
	 * 
	 * @return the links having the model as target; empty by default
	 */
	protected List<CGMLink> getCGMModelTargetConnections() {
		return Collections.emptyList();
	}

	/**
	 * 
	 * @param link link to test
	 * @return true if this link can be used as source
	 */
	private boolean canAddSourceLink(CGMLink link) {
		return true;
	}
	
	/**
	 * 
	 * @param link link to test
	 * @return true if this link can be used as target
	 */
	private boolean canAddTargetLink(CGMLink link) {
		return true;
	}
	
	/**
	 * 
	 * @param node node to test
	 * @return true if the node has no corresponding graphical constraint
	 */
	private boolean notHasGC(CGMNode node) {
		// A node counts as lacking a constraint when it has none for this part's view id.
		if (node.getGraphicalConstraint(getViewID()) == null) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public CGMNode getModel() {
		CGMNode model = (CGMNode) super.getModel();
		
		// GEF 3.2's setModel reads the model before it sets it, while the part has no parent yet.
		if (model != null || getParent() == null) {
			return model;
		}
		
		RuntimeException e = new RuntimeException("STSAbstractConnectionEditPart no model object found");
		Log.getLog().ERROR("No model object found in EditPart");
		throw e;
	}
	
	public GraphicalNodeConstraint getGraphicalConstraint() {
		// Constraints are stored per view, so the same node can have different bounds in each
		// view.
		GraphicalNodeConstraint c = getModel().getGraphicalConstraint(getViewID());
		
		if (c != null) {
			return c;
		}
		
		else {
			// With no constraint for this view, a new one with a fresh bound is returned; it is
			// not added to the model, so changes made to it are not kept.
			GraphicalNodeConstraint gc = CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			gc.setBound(new CGMBound());
			
			return gc;
		}
	}
	
	/**
	 * Indicates if the security need compartment of the node is open
	 * 
	 * @return true if the "show_sec_need" property of the node is true
	 */
	public boolean isElementNeedCompartmentOpen() {
		GraphicalProperty gp = getGraphicalConstraint().getProperty("show_sec_need");
		
		// A missing property counts as closed; otherwise the value is read as a boolean, so only
		// "true" in any case opens it.
		return gp == null ? false : Boolean.parseBoolean(gp.getValue()); 
	}
	
	@Override
	protected abstract ISTSNodeFigure createFigure();
	
	@Override
	public ISTSNodeFigure getFigure() {
		return (ISTSNodeFigure) super.getFigure();
	}
	
	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new STSNodeComponentEditPolicy());
		installEditPolicy("PrimaryDrag Policy", getSelectionEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, getGraphicalNodeEditPolicy());
	}
	
	/**
	 * Can be overridden in order to provide a specific Graphical Node Policy
	 * 
	 * @return Graphical Node Policy
	 */
	protected GraphicalNodeEditPolicy getGraphicalNodeEditPolicy() {
		return new STSNodeGraphicalPolicy(this);
	}
	
	/**
	 * Overriding this method allows complete replacement of selection edit
	 * policy with a custom one
	 * @return selection edit policy for the edit part
	 */
	protected EditPolicy getSelectionEditPolicy() {
		NonResizableEditPolicy ep = new NonResizableEditPolicy() {
			protected IFigure createDragSourceFeedbackFigure() {
				Shape s = createDragFeedbackFigure();
				FigureUtilities.makeGhostShape(s);
				s.setLineStyle(Graphics.LINE_DOT);
				s.setForegroundColor(ColorConstants.white);
				s.setBounds(getInitialFeedbackBounds());
				addFeedback(s);
				return s;
			}
		};
		return ep;
	}
	
	/**
	 * By default the drag feedback for STS figures is a rectangle
	 * @return	shape used for dragging feedback
	 */
	protected Shape createDragFeedbackFigure() {
		return new RectangleFigure();
	}
	
	/**
	 * Updates location and bounds for element
	 */
	protected void updateBounds() {
		// A part without a parent has no layout to place its figure in.
		if (getParent() ==  null) {
			return;
		}
		
		Rectangle bounds = getGraphicalConstraint().getBound().getRect();
		((STSAbstractGraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), bounds);
	}

	@Override
	protected void refreshVisuals() {
		updateBounds();
		
		// Marker
		getFigure().setMarker(getGraphicalConstraint().getMarker());
	}

	/*
	 *  Connections
	 */

	/** {@inheritDoc} */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return getFigure().getSourceConnectionAnchor(connection.getModel().getClass());
	}

	/** {@inheritDoc} */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return getFigure().getTargetConnectionAnchor(connection.getModel().getClass());
	}

	/** {@inheritDoc} */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		if (request instanceof CreateConnectionRequest) {
			CreateConnectionRequest req = (CreateConnectionRequest) request;
			return getFigure().getSourceConnectionAnchor(req.getNewObject().getClass());
		}
		
		// Requests other than connection creation ask the figure for an anchor with a null
		// connection type.
		return getFigure().getSourceConnectionAnchor(null);
	}

	/** {@inheritDoc} */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		if (request instanceof CreateConnectionRequest) {
			CreateConnectionRequest req = (CreateConnectionRequest) request;
			return getFigure().getTargetConnectionAnchor(req.getNewObject().getClass());
		}
		
		return getFigure().getTargetConnectionAnchor(null);
	}
	
	@Override
	public void activate() {
		// The adapter must be attached before activation so changes made during activation are
		// seen; deactivate removes it the same way.
		getModel().eAdapters().add(adapter);
	
		super.activate();
	}
	
	@Override
	public void deactivate() {
		getModel().eAdapters().remove(adapter);
		
		super.deactivate();
	}
	
	/**
	 * Call when a change occur on model, graphical constraint,
	 * etc. is notify in order to update the actual edit part
	 * 
	 * By default, this method refresh the source and target
	 * connection and the visuals.
	 * 
	 * @param msg
	 */
	protected void notifyChanged(Notification msg) {
		Object notif = msg.getNotifier();
		Object feature = msg.getFeature();
		
		if (notif == getModel()) {
			if (feature instanceof EAttribute) {
				refreshVisuals();
			}
			
			else if (feature instanceof EReference) {
				// Changes to the graphicalConstraints list itself are ignored; changes inside a
				// constraint arrive with the constraint as notifier and are handled below.
				if (((EReference) feature).getName().equals("graphicalConstraints")) {
					return;
				}
				
				// Children are refreshed before the visuals and connections so these see the
				// updated child parts.
				if (hasChildren()) {
					refreshChildren();
				}
				
				refreshVisuals();
				refreshSourceConnections();
				refreshTargetConnections();
			}
		}
		
		else if ((notif == getGraphicalConstraint()) || (notif instanceof GraphicalProperty && ((GraphicalProperty) notif).eContainer() == getGraphicalConstraint())) {
			if ((notif == getGraphicalConstraint()) && (feature instanceof EAttribute) && (((EAttribute) feature).getName().equals("bound"))) {
				// The bound has been changed for the node
				refreshVisuals();
			}
			
			else {
				refreshVisuals();
			}
		}
	}
	
	/**
	 * Indicates if this part has child parts
	 * 
	 * @return true if the node has some child
	 */
	protected boolean hasChildren() {
		return false;
	}
	
	/**
	 * Adapter for receiving notifications on change in the model object
	 *
	 */
	public class STSNodeAdapter extends EContentAdapter {
		@Override
		public void notifyChanged(Notification msg) {
			// The superclass call keeps the content adapter attached to newly added contained
			// objects, so their changes are reported as well.
			super.notifyChanged(msg);
			
			// TOUCH notifications report no real change and would only cause a needless refresh.
			if (msg.isTouch()) {
				// Do nothing
				return;
			}
			
			STSAbstractNodeEditPart.this.notifyChanged(msg);
		}
	}
}
