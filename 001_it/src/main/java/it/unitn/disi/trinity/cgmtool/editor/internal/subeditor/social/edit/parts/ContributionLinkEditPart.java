package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.DesiredContributionAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.UndesiredContributionAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkWithBendPointsEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.ContributionLinkFigure;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

/**
 * Graphical Edit Part that handles the display of a link.
 */
public class ContributionLinkEditPart extends STSAbstractLinkWithBendPointsEditPart {

    /**
     * pass through to the newly specific connection class.
     */
    @Override
    protected ContributionLinkFigure createLinkFigure() {

        // The model is cast to ContributionLink, so this edit part must only be registered for
        // contribution link models or the cast throws.
        return new ContributionLinkFigure((ContributionLink)getModel());

    }

    /**
     * Handles hooking into the various menus and context menus in the graphical editor.
     */
    @Override
    public void contributeToContextMenu(IMenuManager menu) {

        // The separator keeps the two desirability actions apart from entries added earlier to the
        // menu.
        menu.add(new Separator());

        // Both actions get the same model and command stack, so their changes go through the
        // editor's undo history.
        menu.add(new DesiredContributionAction((ContributionLink)getModel(), getCommandStack()));
        menu.add(new UndesiredContributionAction((ContributionLink)getModel(), getCommandStack()));

    }

    @Override
    protected void refreshVisuals() {

        super.refreshVisuals();
    }

}
