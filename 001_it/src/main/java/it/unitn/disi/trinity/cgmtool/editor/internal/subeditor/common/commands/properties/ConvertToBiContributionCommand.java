/*
 * Command that sets an element contribution's type to BICONTRIBUTION and on undo restores the type
 * it had before.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;

public class ConvertToBiContributionCommand extends STSCommand {
    private ElementContribution elementContribution;
    private ElementContributionType oldContributionType;

    public ConvertToBiContributionCommand(ElementContribution elementContribution) {
        super(Messages.Command_ConvertToBiContribution);
        this.elementContribution = elementContribution;
        // The type is captured at construction, so undo restores the type seen when the command
        // was built, not when execute ran.
        oldContributionType = elementContribution.getType();
    }

    @Override
    public void execute() {
        elementContribution.setType(ElementContributionType.BICONTRIBUTION);
    }

    @Override
    public void undo() {
        elementContribution.setType(oldContributionType);
    }

}
