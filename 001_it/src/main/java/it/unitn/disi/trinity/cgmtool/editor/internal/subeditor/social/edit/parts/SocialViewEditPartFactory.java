/*
 * Maps each model object of the social view to a new edit part of the matching class, using the
 * editor and command stack given to the superclass. The instanceof checks run from top to bottom,
 * and the first match wins. So where one model type extends another, the subtype's branch must
 * come before its supertype's. Any model object of an unlisted type yields null.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;

/**
 * Factory for creating EditParts according to the Model Elements
 * 
 * 
 */
public class SocialViewEditPartFactory extends STSAbstractEditPartFactory {

    /**
     * Both arguments go straight to the superclass; this class keeps no state of its own.
     */
    public SocialViewEditPartFactory(AbstractSTSGefEditor editor, CommandStack stack) {
        super(editor, stack);
    }

    /**
     * Generates the apropriate editpart for a model element
     */
    @Override
    protected EditPart createNewEditPart(EditPart context, Object model) {
        // Stays null when the model matches none of the branches below.
        EditPart part = null;

        if (model instanceof CGMDiagram) {
            // A diagram gets the social view root part, which decides which of its elements become
            // children.
            part = new SocialViewDiagramEditPart();
        }
        else if (model instanceof Requriement) {
            // Requriement is tested before Goal, so a model that is an instance of both gets a
            // RequirementEditPart.
            part = new RequirementEditPart();
        }
        else if (model instanceof Goal) {
            part = new GoalEditPart();
        }
        else if (model instanceof Task) {
            part = new TaskEditPart();
        }
        else if (model instanceof DomainAssumptionNode) {
            part = new DomainAssumptionNodeEditPart();
        }
        else if (model instanceof RefinementNode) {
            part = new RefinementNodeEditPart();
        }
        else if (model instanceof RefinementLink) {
            // RefinementLink is checked before the outcoming and incoming refinement types, so it
            // wins for any object that is both.
            part = new RefinementLinkEditPart();
        }
        else if (model instanceof OutcomingRefinement) {
            part = new OutcomingRefinementLinkEditPart();
        }
        else if (model instanceof IncomingRefinement) {
            part = new IncomingRefinementLinkEditPart();
        }
        else if (model instanceof ElementContribution) {
            // Element contributions get a ContributionEditPart.
            part = new ContributionEditPart();
        }
        else if (model instanceof RefinementBinding) {
            part = new RefinementBindingEditPart();
        }
        else if (model instanceof Preference) {
            part = new PreferenceEditPart();
        }
        else if (model instanceof Note) {
            // Note is tested last, so it is reached only after every other type has failed to
            // match.
            part = new NoteEditPart();
        }

        // The caller receives null for unknown models, so it must handle that case.
        return part;

    }
}
