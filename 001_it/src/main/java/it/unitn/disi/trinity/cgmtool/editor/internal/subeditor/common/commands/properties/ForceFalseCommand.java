/*
 * Command that toggles a node's forced-false flag and clears its other four status flags; undo
 * puts all five back.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

public class ForceFalseCommand extends STSCommand {

    private CGMNode goal;

    private boolean oldForceFalseValue;
    private boolean oldForceTrueValue;
    private boolean oldSatifiableValue;
    private boolean oldAtomicPrepostionValue;
    private boolean oldUNSatValue;

    public ForceFalseCommand(CGMNode goal) {
        super("Force_False");
        // All five flags are recorded before execute changes any of them.
        this.goal = goal;
        oldForceFalseValue = goal.isForcedFalse();
        oldAtomicPrepostionValue = goal.isAtomicPrepostion();
        oldForceTrueValue = goal.isForcedTrue();
        oldSatifiableValue = goal.isSatified();
        oldUNSatValue = goal.isUnsat();
    }

    @Override
    public void execute() {
        goal.setUnsat(false);
        goal.setSatified(false);
        goal.setAtomicPrepostion(false);
        goal.setForcedTrue(false);
        // Toggles from the value saved in the constructor: a node already forced false ends with
        // forced false cleared and the other four cleared too.
        goal.setForcedFalse(!oldForceFalseValue);
    }

    @Override
    public void undo() {
        // Every flag execute touched is restored, in any order, since each setter takes its saved
        // value.
        goal.setUnsat(oldUNSatValue);
        goal.setForcedFalse(oldForceFalseValue);
        goal.setSatified(oldSatifiableValue);
        goal.setAtomicPrepostion(oldAtomicPrepostionValue);
        goal.setForcedTrue(oldForceTrueValue);
    }
}
