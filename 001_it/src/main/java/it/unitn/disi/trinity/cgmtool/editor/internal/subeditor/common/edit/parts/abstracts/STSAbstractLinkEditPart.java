/*
 * Base edit part for links whose model must be a CGMLink. While active it attaches a content
 * adapter to the link model. Through it, any change in the link or its contents calls
 * notifyChanged, which redraws the figure's marker from the graphical constraint stored for this
 * part's view id. The editor, view id and command stack are filled in through the ISTSEditPart
 * setters.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSLinkConnectionEditPolicy;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.jface.action.IMenuManager;

public abstract class STSAbstractLinkEditPart extends AbstractConnectionEditPart implements
		ISTSEditPart {

	private AbstractSTSGefEditor editor;
	private String viewID;
	/**
	 * One adapter per part, attached in activate and removed in deactivate.
	 */
	private STSLinkAdapter adapter = new STSLinkAdapter();
	private CommandStack commandStack;

	public void setEditor(AbstractSTSGefEditor editor) {
		this.editor = editor;
	}

	protected AbstractSTSGefEditor getEditor() {
		return editor;
	}

	public void setViewID(String viewID) {
		this.viewID = viewID;
	}

	public String getViewID() {
		return viewID;
	}

	public void setCommandStack(CommandStack stack) {
		commandStack = stack;
	}

	protected CommandStack getCommandStack() {
		return commandStack;
	}

	public void setModel(Object model) {
		// Anything other than a CGMLink is logged and rejected with a RuntimeException, so
		// getModel can cast without checking.
		if (model instanceof CGMLink)
			super.setModel(model);
		else {
			RuntimeException e = new RuntimeException(
					"STSAbstractConnectionEditPart -> Trying to set an invalid model object "
							+ model.getClass().getName());
			Log.getLog().ERROR("Error occured when setting the model object", e);
			throw e;
		}
	}

	public CGMLink getModel() {
		CGMLink model = (CGMLink) super.getModel();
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

	/**
	 * Returns the graphical constraint of the link for the view of this edit part.
	 * @return
	 */
	public GraphicalLinkConstraint getGraphicalConstraint() {
		// A link with no constraint for the current view id is an error: it is logged and thrown,
		// so refreshVisuals and the bendpoint subclass both fail for such a link.
		GraphicalLinkConstraint c =getModel().getGraphicalConstraint(getViewID());
		if (c != null)
			return c;
		else {
			RuntimeException e = new RuntimeException(
					"STSAbstractConnectionEditPart");
			Log.getLog().ERROR("Graphical constraint not found on editpart", e);
			throw e;
		}
	}

	protected void createEditPolicies() {
		// Endpoint handles come from GEF's ConnectionEndpointEditPolicy, and the connection role
		// is given to the suite's own policy.
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE,
				new ConnectionEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE,
				new STSLinkConnectionEditPolicy());
	}

	protected STSLinkFigure createFigure() {
		return new STSLinkFigure();
	}

	public STSLinkFigure getFigure() {
		return (STSLinkFigure) super.getFigure();
	}

	public void activate() {
		// The check runs before super.activate sets the active flag, so repeated activation
		// attaches the adapter only once.
		if (!isActive())
			getModel().eAdapters().add(adapter);
		super.activate();
	}

	public void deactivate() {
		// Checked before super.deactivate clears the flag, so only an attached adapter is removed.
		if (isActive())
			getModel().eAdapters().remove(adapter);
		super.deactivate();
	}

	public void contributeToContextMenu(IMenuManager menu) {}

	protected void notifyChanged(Notification notification) {
		// Every notification, whatever its feature or event type, triggers a full redraw of the
		// link.
		refreshVisuals();
	}

	protected void refreshVisuals() {
		// Only the marker is copied from the view's constraint here; the bendpoint subclass
		// extends this to routing.
		getFigure().setMarker(getGraphicalConstraint().getMarker());
	}

	private class STSLinkAdapter extends EContentAdapter {

		public void notifyChanged(Notification notification) {
			// The base call keeps the adapter following added and removed contents before the edit
			// part reacts.
			super.notifyChanged(notification);
			STSAbstractLinkEditPart.this.notifyChanged(notification);

		}
	}

}
