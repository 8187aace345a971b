/*
 * Edit part for a refinement node, drawn as a RefinementBoxFigure. Its link lists mix single links
 * with collections. The single links are one incoming and one outcoming refinement, each possibly
 * null; the collections are bindings, refined-by links and preferences. Because the single links
 * tie it to neighbouring nodes, refresh also refreshes the edit parts at their far ends, which it
 * finds through the viewer's edit part registry. Its context menu holds a separator and one
 * DefineValdaDorAction in place of the inherited entries.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.DefineValdaDorAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.RefinementBoxFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Edit Part used for editing refinement nodes
 * 
 */
public class RefinementNodeEditPart extends CGMNodeEditPart {
    @Override
    protected RefinementBoxFigure createFigure() {
        return new RefinementBoxFigure();
    }

    @Override
    public RefinementBoxFigure getFigure() {
        return (RefinementBoxFigure) super.getFigure();
    }

    @Override
    public RefinementNode getModel() {
        return (RefinementNode) super.getModel();
    }

    @Override
    protected List<CGMLink> getCGMModelSourceConnections() {
        List<CGMLink> result = new ArrayList<CGMLink>();

        RefinementNode r = getModel();
        // The single outcoming refinement and the binding collection are added only when non-null,
        // while preferences are added without a check.
        if (r.getOutcomingRefinement() != null) {
            result.add(r.getOutcomingRefinement());
        }
        if (r.getOutgoingBinding() != null) {
            result.addAll(r.getOutgoingBinding());
        }
        result.addAll(r.getOutgoingPreference());
        return result;
    }

    @Override
    protected List<CGMLink> getCGMModelTargetConnections() {
        List<CGMLink> result = new ArrayList<CGMLink>();

        // The target side collects the single incoming refinement plus every refinedBy link and
        // incoming binding, each guarded against null, then the incoming preferences.
        RefinementNode r = getModel();
        if (r.getIncomingRefinement() != null) {
            result.add(r.getIncomingRefinement());
        }
        if (r.getRefinedBy() != null) {
            result.addAll(r.getRefinedBy());
        }
        if (r.getIncomingBinding() != null) {
            result.addAll(r.getIncomingBinding());
        }
        result.addAll(r.getIncomingPreference());
        return result;
    }

    @Override
    public void refresh() {
        // This part refreshes first, then the source node of the incoming refinement and the
        // target node of the outcoming refinement, so those figures update as well.
        super.refresh();
        // When there is no incoming refinement, the chained call throws, the catch block absorbs
        // it, and only the source-side refresh is skipped.
        try {
            EditPart sep = (EditPart) this.getViewer().getEditPartRegistry()
                    .get(getModel().getIncomingRefinement().getSource());
            if (sep != null) {
                sep.refresh();
            }
        } catch (Exception e) {
            // dont pay attention
        }
        // The outcoming side is checked for null explicitly, so there is no need for the catch
        // here.
        if (getModel().getOutcomingRefinement() != null) {
            EditPart tep = (EditPart) this.getViewer().getEditPartRegistry().get(getModel().getOutcomingRefinement().getTarget());
            if (tep != null) {
                tep.refresh();
            }
        }

    }

    @Override
    public void contributeToContextMenu(IMenuManager menu) {
        // super.contributeToContextMenu is not called, so the menu gets only this separator and
        // the action below.
        menu.add(new Separator());
        // The action receives the shell of the active workbench window along with the node and the
        // command stack.
        final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        menu.add(new DefineValdaDorAction(getModel(), getCommandStack(), shell));
    }
}
