package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.ISTSEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A generic edit part for the Outline view
 * 
 * 
 */
public abstract class AbstractOutlineEditPart extends AbstractTreeEditPart implements ISTSEditPart {

    /**
     * Uses a plain AdapterImpl, so only changes on this exact model object arrive here, not
     * changes on its contents.
     */
    private ObjectAdapter objectAdapter = new ObjectAdapter();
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
    public EObject getModel() {
        return (EObject) super.getModel();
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
        // In order to redefine this method, concrete editPart should implement it
    }

    /**
     * Init / start listening for Model's changes.
     */
    @Override
    public void activate() {
        super.activate();
        // The adapter is added after super.activate so refreshes triggered by notifications run on
        // an active part.
        getModel().eAdapters().add(objectAdapter);
    }

    /**
     * Deinit / stop listening for Model's changes.
     */
    @Override
    public void deactivate() {
        // Removing before super.deactivate stops notifications reaching a part that is no longer
        // active.
        getModel().eAdapters().remove(objectAdapter);
        super.deactivate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void refreshVisuals() {
        // Text, color and image are set in this order; a null color or null image leaves the
        // widget's current value unchanged.
        setWidgetText(getName());
        Color textColor = getTextColor();
        // The widget may not be a TreeItem, for example when this part is the tree root, so the
        // cast is guarded.
        if (textColor != null && checkTreeItem()) {
            ((TreeItem) getWidget()).setForeground(textColor);
        }
        Image image = getImage("resources/icons/outline/");
        if (image != null) {
            setWidgetImage(image);
        }
    }

    /**
     * Return the name value of the Edit Part
     * 
     * @return the Edit Part's name
     */
    protected String getName() {
        // Subclasses override this; the default gives an empty label.
        return "";
    }

    /**
     * Return the color to be used for the edit part text.
     * 
     * @return a red color if there's no graphical constraint for the model object, or a black color if a graphical constraints is
     *         defined
     */
    protected Color getTextColor() {
        // Only CGMNode models can be red: a node with no constraint for the current view ID is
        // red, every other model is black.
        return getModel() instanceof CGMNode && ((CGMNode) getModel()).getGraphicalConstraint(getViewID()) == null ? SWTResourceManager.getColor(255, 0, 0) : SWTResourceManager.getColor(0, 0, 0);
    }

    /**
     * Do nothing by default. This should be overloaded if a contextual menu is needed.
     */
    @Override
    public void contributeToContextMenu(IMenuManager menu) {

    }

    /**
     * Return an image file inside resources/icons/outline/ folder to be used.
     * 
     * @param basePath
     *            the path to the folder where the needed image lies in
     * @return the required Image
     */
    protected Image getImage(String basePath) {
        // Returning null makes refreshVisuals keep the existing image.
        return null;
    }

    /**
     * An adapter for autnomically receive model's notifications.
     */
    private class ObjectAdapter extends AdapterImpl {

        /**
         * {@inheritDoc}
         */
        @Override
        public void notifyChanged(Notification msg) {
            super.notifyChanged(msg);
            AbstractOutlineEditPart.this.notifyChanged(msg);
        }

    }

    /**
     * A method which is being invoked each time a model element gets changed
     * 
     * @param msg
     *            the notification received by the edit part's model object.
     */
    protected void notifyChanged(Notification msg) {
        // Every notification refreshes the whole part, children and visuals included, whatever the
        // feature or event type.
        refresh();
    }
}
