package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNodeEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.ExclusionFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.IMenuManager;

/**
 * Edit Part for the exclusion node figure.
 */
public class ExclusionNodeEditPart extends STSAbstractNodeEditPart {

	@Override
	protected ExclusionFigure createFigure() {
		return new ExclusionFigure();
	}

	@Override
	public ExclusionFigure getFigure() {
		return (ExclusionFigure) super.getFigure();
	}

	@Override
	public ExclusionNode getModel() {
		return (ExclusionNode) super.getModel();
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();

	}

	/**
	 * @return list of source connections of the exclusion node.
	 */
	@Override
	protected List<CGMLink> getCGMModelSourceConnections() {
		List<CGMLink> result = new ArrayList<CGMLink>();
		ExclusionNode excNode = getModel();

		// An exclusion node has at most one outgoing exclusion; when it is null the list is empty
		// and no source connection is drawn.
		if(excNode.getOutgoingExclusion() !=null)
			result.add(excNode.getOutgoingExclusion());
		
		return result;
	}

	/**
	 * @return list of target connections of the exclusion node.
	 */
	@Override
	protected List<CGMLink> getCGMModelTargetConnections() {

		List<CGMLink> result = new ArrayList<CGMLink>();
		ExclusionNode r = getModel();

		// Target connections combine the single incoming exclusion, if any, with every exclusionBy
		// link, in that order.
		if (r.getIncomingExclusion() != null)
			result.add(r.getIncomingExclusion());

		if (r.getExclusionBy() != null)
			result.addAll(r.getExclusionBy());
		return result;
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
	}

	/**
	 * Listens for changes in the model.
	 */
	@Override
	protected void notifyChanged(Notification msg) {
		super.notifyChanged(msg);
	}

	@Override
	public void refresh() {

		// Own refresh runs first so this node's connections are current before the source node
		// refreshes.
		super.refresh();

		// also refresh the source of the incoming exclusion, if there is one
		try {
		// Any failure here, including a missing incoming exclusion, which makes getSource throw,
		// is swallowed, so the extra refresh is skipped without error.
		EditPart sep = (EditPart) getViewer().getEditPartRegistry().get(getModel().getIncomingExclusion().getSource());
		if (sep != null) {
			sep.refresh();
		}
		}
		catch(Exception e) {}
	}
	
	/**
	 * Handles hooking into the various menus and context menus in the graphical editor.
	 */
	@Override
	public void contributeToContextMenu(IMenuManager menu) {

	}

}
