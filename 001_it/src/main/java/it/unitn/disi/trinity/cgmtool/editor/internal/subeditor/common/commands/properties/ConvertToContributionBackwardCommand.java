/*
 * Command that reverses an element contribution's direction by swapping its source and target,
 * sets its type to POSITIVE, and on undo restores both ends and the old type.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

public class ConvertToContributionBackwardCommand extends STSCommand {
    private ElementContribution elementContribution;
    private ElementContributionType oldContributionType;
    private ElementNode contributionSource;
    private ElementNode contributionTarget;

    public ConvertToContributionBackwardCommand(ElementContribution elementContribution) {
        super(Messages.Command_ConvertToContributionBackward);
        this.elementContribution = elementContribution;
        oldContributionType = elementContribution.getType();
        // Both ends are saved at construction; execute swaps from these saved values, so running
        // it twice gives the same reversed edge rather than flipping it back.
        contributionSource = elementContribution.getSourceContribution();
        contributionTarget = elementContribution.getTargetContribution();
    }

    @Override
    public void execute() {
        // With source A and target B saved, execute makes B the source and A the target.
        elementContribution.setSourceContribution(contributionTarget);
        elementContribution.setTargetContribution(contributionSource);
        elementContribution.setType(ElementContributionType.POSITIVE);
    }

    @Override
    public void undo() {
        elementContribution.setSourceContribution(contributionSource);
        elementContribution.setTargetContribution(contributionTarget);
        elementContribution.setType(oldContributionType);
    }
}
