/*
 * Command that sets an element contribution's type to NEGATIVE and on undo restores the previous
 * type.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;

public class ConvertToConflictCommand extends STSCommand {
    private ElementContribution elementContribution;
    private ElementContributionType oldContributionType;

    public ConvertToConflictCommand(ElementContribution elementContribution) {
        super(Messages.Command_ConvertToConflict);
        this.elementContribution = elementContribution;
        // Captured once here, so repeated execute and undo cycles always return to this same type.
        oldContributionType = elementContribution.getType();
    }

    @Override
    public void execute() {
        elementContribution.setType(ElementContributionType.NEGATIVE);
    }

    @Override
    public void undo() {
        elementContribution.setType(oldContributionType);
    }
}
