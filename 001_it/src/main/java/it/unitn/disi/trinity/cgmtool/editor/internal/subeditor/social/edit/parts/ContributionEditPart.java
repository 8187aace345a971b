/*
 * Presents contribution links, whose ElementContributionType selects the figure, the label, the
 * source decoration and the context-menu actions. Bi-contributions and negative contributions get
 * a CGMLeftRightConnection, and other types get a plain LabeledConnection. refreshVisuals sets the
 * label and source decoration for the type before the inherited refresh, then colours the middle
 * decoration when the link is unsat. The context menu offers conversion actions that depend on the
 * current type.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertToBiContributionAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertToConflictAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertToContributionBackwardAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertToContributionForwardAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.CGMLeftRightConnection;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.LabeledConnection;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

public class ContributionEditPart extends CGMLinkEditPart {


    @Override
    protected LabeledConnection createLinkFigure() {
        super.createLinkFigure();
        // BICONTRIBUTION and NEGATIVE use a CGMLeftRightConnection; every other type, including
        // POSITIVE, gets a plain LabeledConnection.
        if (this.getModel().getType() == ElementContributionType.BICONTRIBUTION
                || this.getModel().getType() == ElementContributionType.NEGATIVE){
            return new CGMLeftRightConnection();
        }
        return new LabeledConnection();
    }

    /**
     * Returns the figure as a labeled connection.
     *
     * @return
     */
    @Override
    public LabeledConnection getFigure() {
        // The cast holds for any figure built by createLinkFigure, whose return type is
        // LabeledConnection.
        return (LabeledConnection) super.getFigure();
    }

    @Override
    public ElementContribution getModel() {
        // This cast throws if the part is bound to a link that is not an ElementContribution.
        return (ElementContribution) super.getModel();
    }


    @Override
    protected void refreshVisuals() {
        // Only the three listed types set a label and decoration; any other type keeps its current
        // ones. POSITIVE clears the source decoration, while NEGATIVE and BICONTRIBUTION put a
        // PolylineDecoration at the source.
        switch (this.getModel().getType()){
            case POSITIVE:
                // Labels are padded with two spaces on each side for positive contributions and
                // bi-contributions, and one space for conflicts.
                this.getFigure().setLabelText(
                    new StringBuilder("  ").append(Messages.getMessage(Messages.Link_Label_Positive_Contribution)).append("  ").toString());
                this.getFigure().setSourceDecoration(null);
                break;
            case NEGATIVE:
                this.getFigure().setLabelText(
                    new StringBuilder(" ").append(Messages.getMessage(Messages.Link_Label_Conflict)).append(" ").toString());
                this.getFigure().setSourceDecoration(new PolylineDecoration());
                break;
            case BICONTRIBUTION:
                this.getFigure().setLabelText(
                    new StringBuilder("  ").append(Messages.getMessage(Messages.Link_Label_BIContribution)).append("  ").toString());
                this.getFigure().setSourceDecoration(new PolylineDecoration());
        }

        // Runs after the type settings, so the inherited satisfaction colouring is applied on top
        // of them.
        super.refreshVisuals();
        // For unsat links the middle decoration is drawn orange on white, in addition to the link
        // colours set by the inherited refresh.
        if (this.getModel().isUnsat()){
            this.getFigure().getMiddleDecoration().setBackgroundColor(ColorConstants.white);
            this.getFigure().getMiddleDecoration().setForegroundColor(ColorConstants.orange);
        }
    }
    
    /**
     * The actions depend on the type; e.g. a POSITIVE link gets convert-to-conflict and
     * convert-to-bi-contribution. A type outside these three gets only the separator.
     */
    @Override
    public void contributeToContextMenu(IMenuManager menu){
        menu.add(new Separator());
        if (this.getModel().getType() == ElementContributionType.BICONTRIBUTION){
            menu.add(new ConvertToContributionForwardAction(this.getModel(), getCommandStack()));
            menu.add(new ConvertToContributionBackwardAction(this.getModel(), getCommandStack()));
            menu.add(new ConvertToConflictAction(this.getModel(), getCommandStack()));
        }
        else if (this.getModel().getType() == ElementContributionType.POSITIVE){
            menu.add(new ConvertToConflictAction(this.getModel(), getCommandStack()));
            menu.add(new ConvertToBiContributionAction(this.getModel(), getCommandStack()));
         }
        else if (this.getModel().getType() == ElementContributionType.NEGATIVE){
            menu.add(new ConvertToContributionForwardAction(this.getModel(), getCommandStack()));
            menu.add(new ConvertToContributionBackwardAction(this.getModel(), getCommandStack()));
            menu.add(new ConvertToBiContributionAction(this.getModel(), getCommandStack()));
        }
    }
}
