/*
 * Root edit part of a diagram, whose model must be a CGMDiagram. It draws the diagram as a
 * freeform layer whose antialiasing can be switched on and off. While active it listens to the
 * plugin preference store for that switch. It also attaches a content adapter to the model, so
 * changes anywhere in the model's containment tree reach notifyChanged. notifyChanged then
 * refreshes the diagram's visuals, its children, or only the nodes touched by a
 * graphical-constraint change for this part's view id. Subclasses supply the layout edit policy
 * that handles the diagram's children.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.Activator;
import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.FreeformLayerWithAntialiasing;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public abstract class STSAbstractDiagramEditPart extends
		STSAbstractGraphicalEditPart implements IPropertyChangeListener {

	/**
	 * One adapter instance per part; as an EContentAdapter it also attaches itself to every
	 * contained object, so nested changes such as a node's graphical constraints are reported here
	 * too.
	 */
	private STSDiagramAdapter adapter = new STSDiagramAdapter();

	@Override
	protected FreeformLayerWithAntialiasing createFigure() {
		FreeformLayout layout = new FreeformLayout();
		FreeformLayerWithAntialiasing layer = new FreeformLayerWithAntialiasing();
		layer.setLayoutManager(layout);
		layer.setBorder(new LineBorder(1));
		return layer;
	}

	@Override
	public FreeformLayerWithAntialiasing getFigure() {
		return (FreeformLayerWithAntialiasing) super.getFigure();
	}

	/**
	 * Switches antialiasing on the diagram layer when the preference changes.
	 * 
	 * @param event
	 */
	public void propertyChange(PropertyChangeEvent event) {
		// Only the antialiasing preference key is handled; the new value goes through toString and
		// parseBoolean, so both Boolean.TRUE and the text "true" (any case) enable it and every
		// other value disables it.
		if (event.getProperty().equals("STS_EnableAntialiasing")) {
			getFigure().enableAntialiasing(
					Boolean.parseBoolean(event.getNewValue().toString()));
		}
	}
	
	@Override
	public void setModel(Object model) {
		// Anything other than a CGMDiagram is logged and rejected with a RuntimeException, so
		// getModel can cast without checking.
		if (model instanceof CGMDiagram)
			super.setModel(model);
		else{
			RuntimeException e = new RuntimeException(
					"STSAbstractDiagramEditPart -> Trying to set an invalid model object " + model.getClass().getName());
			Log.getLog().ERROR("Error occured when setting the model object", e);
			throw e;
		}
	}

	@Override
	public CGMDiagram getModel() {
		CGMDiagram model = (CGMDiagram) super.getModel();
		// GEF 3.2's setModel reads the model before it sets it, while the part has no parent yet.
		if (model != null || getParent() == null)
			return model;
		else {
			RuntimeException e = new RuntimeException(
					"STSAbstractConnectionEditPart no model object found");
			Log.getLog().ERROR("No model object found in EditPart");
			throw e;
		}
	}

	@Override
	protected void createEditPolicies() {
		// The layout role is the only policy installed here, and it comes from the subclass.
		installEditPolicy(EditPolicy.LAYOUT_ROLE, getLayoutEditPolicy());
	}

	/**
	 * This method provide the edit policy for the root of each diagram
	 * 
	 * @return a new {@link LayoutEditPolicy} instance
	 */
	protected abstract LayoutEditPolicy getLayoutEditPolicy();

	@Override
	public void activate() {
		// The preference listener is added on every call, but the model adapter only while the
		// part is not yet active; the check must run before super.activate marks the part active,
		// or the adapter would never be attached.
		Activator.getDefault().getPreferenceStore().addPropertyChangeListener(this);
		if (!isActive())
			getModel().eAdapters().add(adapter);
		super.activate();
	}

	@Override
	public void deactivate() {
		Activator.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		// Checked before super.deactivate clears the active flag, so the adapter is removed only
		// from a part that had attached it.
		if (isActive())
			getModel().eAdapters().remove(adapter);
		super.deactivate();
	}

	/**
	 * Any add or remove of a node child triggers a children refresh; changes
	 * of graphical constraints for this view refresh the affected nodes.
	 * 
	 * @param msg
	 */
	protected void notifyChanged(Notification msg) {
		Object feature = msg.getFeature();
		// An attribute change on the diagram itself only redraws the diagram figure.
		if (msg.getNotifier() == getModel() && feature instanceof EAttribute) {
			refreshVisuals();
		} else if (msg.getNotifier() == getModel()
				&& feature instanceof EReference
				&& ((EReference) feature).getName().equals("elements")) {
			// Gathers the added or removed objects; ADD_MANY and REMOVE_MANY carry collections and
			// are flattened, while other event types such as SET or MOVE leave the list empty and
			// cause no refresh.
			List<Object> el = new ArrayList<Object>();
			if (msg.getEventType() == Notification.ADD) {
				el.add(msg.getNewValue());
			} else if (msg.getEventType() == Notification.ADD_MANY
					&& msg.getNewValue() instanceof Collection) {
				el.addAll((Collection) msg.getNewValue());
			} else if (msg.getEventType() == Notification.REMOVE) {
				el.add(msg.getOldValue());
			} else if (msg.getEventType() == Notification.REMOVE_MANY
					&& msg.getOldValue() instanceof Collection) {
				el.addAll((Collection) msg.getOldValue());
			}

			// Children are refreshed at most once, and only if at least one collected object is
			// one of the six node types; adding a list that holds only objects of other types
			// leaves refresh false.
			boolean refresh = false;
			Iterator i = el.iterator();
			while (refresh == false && i.hasNext()) {
				Object o = i.next();
				if (o instanceof Requriement || o instanceof Task
						|| o instanceof Goal || o instanceof DomainAssumptionNode
						|| o instanceof Note || o instanceof RefinementNode)
					refresh = true;
			}
			if (refresh)
				refreshChildren();

		} else if (feature instanceof EReference
				&& ((EReference) feature).getName().equals("graphicalConstraints")) {

			// Reached for a graphicalConstraints change on any notifier, since the content adapter
			// reports nested nodes as well. Only constraints whose view id equals this part's view
			// are handled: an added one also refreshes the node's container at once, a removed one
			// passes false.
			if (msg.getEventType() == Notification.ADD)
				if (((GraphicalConstraint) msg.getNewValue()).getViewID().equals(getViewID()))
					refreshNode((EObject) msg.getNotifier(), true);
			if (msg.getEventType() == Notification.REMOVE)
				if (((GraphicalConstraint) msg.getOldValue()).getViewID().equals(getViewID()))
					refreshNode((EObject) msg.getNotifier(), false);
		}
	}

	/**
	 * Refreshes, through the viewer's edit part registry keyed by model object, the node's
	 * container and the edit parts at the far end of each link attached to the node. With
	 * refreshParent true the container is refreshed immediately; with false it is queued with the
	 * neighbours and refreshed only if active.
	 */
	private void refreshNode(EObject node, boolean refreshParent) {

		Map<Object, EditPart> epr = getViewer().getEditPartRegistry();
		// List that ignores duplicates, so a neighbour reached through several links, or one that
		// is also the container, is refreshed once.
		List<EditPart> epToRefresh = new ArrayList<EditPart>() {

			@Override
			public boolean add(EditPart e) {
				if (!contains(e))
					return super.add(e);
				else
					return false;
			}

		};

		EObject parent = node.eContainer();
		EditPart pep = epr.get(parent);

		if (pep != null && refreshParent)
			pep.refresh();

		GraphicalEditPart pe = (GraphicalEditPart) epr.get(node);

		// collect the edit parts at the other end of every incoming link
		for (Object o : pe.getTargetConnections()) {
			// Each incoming connection is cast to the suite's link edit part; the "source"
			// reference is found by name among all references of the link's EClass, and the source
			// node's edit part is queued if it is registered.
			STSAbstractLinkEditPart linkep = (STSAbstractLinkEditPart) o;
			EReference sourceReference = null;
			Iterator i = linkep.getModel().eClass().getEAllReferences()
					.iterator();
			while (sourceReference == null && i.hasNext()) {
				EReference ref = (EReference) i.next();
				if (ref.getName().equals("source"))
					sourceReference = ref;
			}
			if (sourceReference != null) {
				Object source = linkep.getModel().eGet(sourceReference);
				if (source != null) {
					GraphicalEditPart sep = (GraphicalEditPart) epr.get(source);
					if (sep != null)
						epToRefresh.add(sep);
				}
			}
		}

		// collect the edit parts at the other end of every outgoing link
		for (Object o : pe.getSourceConnections()) {
			// Mirror of the loop above for outgoing connections, following the "target" reference
			// instead.
			STSAbstractLinkEditPart linkep = (STSAbstractLinkEditPart) o;
			EReference targetReference = null;
			Iterator i = linkep.getModel().eClass().getEAllReferences()
					.iterator();
			while (targetReference == null && i.hasNext()) {
				EReference ref = (EReference) i.next();
				if (ref.getName().equals("target"))
					targetReference = ref;
			}
			if (targetReference != null) {
				Object target = linkep.getModel().eGet(targetReference);
				if (target != null) {
					GraphicalEditPart tep = (GraphicalEditPart) epr.get(target);
					if (tep != null)
						epToRefresh.add(tep);
				}
			}
		}
		// On a constraint removal the container was not refreshed earlier, so it joins the queue
		// here.
		if (!refreshParent)
			epToRefresh.add(pep);
		// Inactive edit parts in the queue are skipped.
		for (EditPart ep : epToRefresh)
			if (ep.isActive())
				ep.refresh();
	}


	@Override
	public void refresh() {
		// Refreshes only visuals and children, leaving out the connection refresh that
		// AbstractGraphicalEditPart.refresh would also run.
		refreshVisuals();
		refreshChildren();
	}

	public class STSDiagramAdapter extends EContentAdapter {

		@Override
		public void notifyChanged(Notification msg) {
			// The base call first keeps the adapter attached to newly added contents and detached
			// from removed ones.
			super.notifyChanged(msg);
			// Any exception from handling the change is printed and swallowed, so it does not
			// propagate to the code that changed the model.
			try {
			STSAbstractDiagramEditPart.this.notifyChanged(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

}
