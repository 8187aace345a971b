/*
 * Command that sets an element contribution's type to POSITIVE, keeping its direction, and on undo
 * restores the previous type.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;

public class ConvertToContributionForwardCommand extends STSCommand {
    private ElementContribution elementContribution;
    private ElementContributionType oldContributionType;

    public ConvertToContributionForwardCommand(ElementContribution elementContribution) {
        super(Messages.Command_ConvertToContributionForward);
        this.elementContribution = elementContribution;
        // Saved once here; undo does not depend on the type at execute time.
        oldContributionType = elementContribution.getType();
    }

    @Override
    public void execute() {
        elementContribution.setType(ElementContributionType.POSITIVE);
    }

    @Override
    public void undo() {
        elementContribution.setType(oldContributionType);
    }

}
