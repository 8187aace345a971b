/*
 * Supplies the label and icon of outline tree items for named CGM nodes. The inherited
 * refreshVisuals calls getName for the text and getImage with the folder
 * "resources/icons/outline/" for the icon, and colours the text by whether the node has a
 * graphical constraint.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.swt.graphics.Image;

/**
 * A generic implementation of an edit part editing CGM Nodes inside the Outline view. Concrete classes should be each implemented for
 * every neeeded object type.
 * 
 * 
 */
public class STSNodeOutlineEditPart extends AbstractOutlineEditPart {

    /** 
     * {@inheritDoc}
     */
    @Override
    public CGMNamedNode getModel() {
        return (CGMNamedNode) super.getModel();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected String getName() {
        // Domain assumption and refinement nodes get fixed prefixes, which are checked before the
        // fallback. For example, a refinement named R1 shows "Refinement: R1". Any other node
        // shows its EClass name, so a node whose EClass is named X and whose name is N shows "X:
        // N".
        if (getModel() instanceof DomainAssumptionNode) {
            return "DomainAssumption: " + getModel().getName();
        }
        if (getModel() instanceof RefinementNode) {
            return "Refinement: " + getModel().getName();
        }
        return getModel().eClass().getName() + ": " + getModel().getName(); //$NON-NLS-1$
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected Image getImage(String basepath) {

        // The type checks run in order and the first match wins, so a model of more than one
        // listed type gets the earlier icon. With the base path from refreshVisuals, a Task
        // resolves to "resources/icons/outline/task.png" in the editor plug-in.
        if (getModel() instanceof Goal) {
            return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "goal" + ".png"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (getModel() instanceof DomainAssumptionNode) {
            return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "dan" + ".png"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (getModel() instanceof Task) {
            return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "task" + ".png"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (getModel() instanceof Requriement) {
            return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "requriement" + ".png"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (getModel() instanceof RefinementNode) {
            return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "refinement" + ".png"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // Any type not listed above falls back to a .gif icon instead of a .png one.
        return (SWTResourceManager.getImageFromPlugin("it.unitn.disi.trinity.cgmtool.editor", (basepath + "unknown" + ".gif"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

}
