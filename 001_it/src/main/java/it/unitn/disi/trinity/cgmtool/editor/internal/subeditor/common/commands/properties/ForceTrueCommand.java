/*
 * Command that toggles a node's forced-true flag, sets its atomic proposition flag and clears
 * unsat, satisfied and forced false; undo restores all five.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

public class ForceTrueCommand extends STSCommand {

    private CGMNode goal;

    private boolean oldForceFalseValue;
    private boolean oldForceTrueValue;
    private boolean oldSatifiableValue;
    private boolean oldAtomicPrepostionValue;
    private boolean oldUNSatValue;

    public ForceTrueCommand(CGMNode goal) {
        super("Force_True");
        this.goal = goal;

        // Recorded before execute so undo can put each flag back.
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
        // Unlike the force-false command, this sets the atomic proposition flag to true rather
        // than clearing it.
        goal.setAtomicPrepostion(true);
        goal.setForcedFalse(false);
        // Toggles relative to the constructor value: a node already forced true ends with forced
        // true cleared.
        goal.setForcedTrue(!oldForceTrueValue);
    }

    @Override
    public void undo() {
        goal.setUnsat(oldUNSatValue);
        goal.setSatified(oldSatifiableValue);
        goal.setAtomicPrepostion(oldAtomicPrepostionValue);
        goal.setForcedFalse(oldForceFalseValue);
        goal.setForcedTrue(oldForceTrueValue);
    }

}
