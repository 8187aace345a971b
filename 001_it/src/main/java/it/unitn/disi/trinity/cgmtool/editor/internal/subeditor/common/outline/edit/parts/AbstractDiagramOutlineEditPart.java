package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.ISTSEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.jface.action.IMenuManager;

/**
 * A generic implementation of an edit part editing Diagram objects inside the Outline view. Concrete classes should be each
 * implemented for every neeeded Diagram type.
 * 
 * 
 */
public abstract class AbstractDiagramOutlineEditPart extends AbstractTreeEditPart implements ISTSEditPart {
    /**
     * One adapter instance per edit part, so activate and deactivate add and remove the same
     * object; EContentAdapter also attaches itself to the whole containment tree below the
     * diagram.
     */
    private DiagramAdapter objectAdapter = new DiagramAdapter();
    private String viewID;
    private CommandStack commandStack;
    private AbstractSTSGefEditor editor;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getViewID() {
        return viewID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCommandStack(CommandStack stack) {
        commandStack = stack;
    }

    /**
     * Return the current editor's command stack.
     * 
     * @return the Command Stack of the current editor
     */
    protected CommandStack getCommandStack() {
        return commandStack;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CGMDiagram getModel() {
        return (CGMDiagram) super.getModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEditor(AbstractSTSGefEditor editor) {
        this.editor = editor;
    }

    /**
     * Return the editor this edit part belongs to.
     * 
     * @return the current editor
     */
    protected AbstractSTSGefEditor getEditor() {
        return editor;
    }

    /**
     * By default, no edit policies are installed.
     */
    @Override
    protected void createEditPolicies() {
        // In order to redefine this method, concrete edit parts should implement it
    }

    /**
     * Init / start listening for Model's changes.
     */
    @Override
    public void activate() {
        super.activate();
        // Attaching after super.activate means the first notification can already refresh a fully
        // activated part with its children in place.
        getModel().eAdapters().add(objectAdapter);
    }

    /**
     * Deinit / stop listening for Model's changes.
     */
    @Override
    public void deactivate() {
        // Detach before super.deactivate so no notification reaches a part whose children are
        // being torn down.
        getModel().eAdapters().remove(objectAdapter);
        super.deactivate();
    }

    /**
     * Nothing to do by default.
     */
    @Override
    protected void refreshVisuals() {

    }

    /**
     * Do nothing by default. This should be overloaded if a contextual menu is needed.
     */
    @Override
    public void contributeToContextMenu(IMenuManager menu) {

    }

    /**
     * An adapter for autnomically receive model's notifications.
     */
    private class DiagramAdapter extends EContentAdapter {

        /**
         * {@inheritDoc}
         */
        @Override
        public void notifyChanged(Notification msg) {
            // The super call lets EContentAdapter follow added and removed contents, so newly
            // added nodes also report their changes here.
            super.notifyChanged(msg);
            AbstractDiagramOutlineEditPart.this.notifyChanged(msg);
        }

    }

    /**
     * Verify if in the input node a constraint for a certain view is defined.
     * 
     * @param node
     *            the node to check
     * @param viewID
     *            the view to be checked
     * @return <code>true</code> is no constraint for the selected view is defined in the node. <code>false</code> otherwise.
     */
    protected boolean checkConstraint(CGMNamedNode node, String viewID) {
        // Returns true when the node has no constraint for the view, so the result reads as
        // "constraint missing".
        if (node.getGraphicalConstraint(viewID) == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A method which is being invoked each time a model element gets changed
     * 
     * @param msg
     *            the notification received by the edit part's model object.
     */
    protected void notifyChanged(Notification msg) {

        // Only structural and value changes trigger a refresh; other event types such as touch or
        // resolve notifications are ignored.
        if (msg.getEventType() == Notification.ADD || msg.getEventType() == Notification.ADD_MANY
                || msg.getEventType() == Notification.REMOVE || msg.getEventType() == Notification.REMOVE_MANY
                || msg.getEventType() == Notification.SET || msg.getEventType() == Notification.UNSET) {
            // Changes on the diagram itself or on its own graphical constraint need only this
            // part's children list rebuilt.
            if (msg.getNotifier() == this.getModel() || msg.getNotifier() == this.getModel().getGraphicalConstraint()) {
                this.refresh();
            } else if (msg.getFeature() instanceof EReference && ((EReference) msg.getFeature()).getName().equals("graphicalConstraints")) {
                this.refresh();
                for (Object element : this.getChildren()) {

                    ((EditPart) element).refresh();
                }
            }
        }
    }
}
