/*
 * Prepares a diagram for reasoning by marking it as a scenario, clearing every element's satisfied
 * flag and converting some goals into requirements or tasks. It returns the same diagram object it
 * was given.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.generator;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import java.util.ArrayList;
import java.util.List;

public class ReadyToReason {

	private CGMDiagram diagram;

	public ReadyToReason(final CGMDiagram diagram) {
		this.diagram = diagram;
	}

	public CGMDiagram ready() {
		diagram.setScenario(true);
		List<Goal> taskList = new ArrayList<Goal>();
		List<Goal> requirmentList = new ArrayList<Goal>();

		for (CGMElement ele : diagram.getElements()) {
			ele.setSatified(false);
			if (ele instanceof Goal) {
				// A goal with neither outgoing refinements nor refinedTo links becomes a
				// requirement. Any other goal becomes a task only when it has no incoming
				// refinement, and the rest stay goals.
				if (((Goal) ele).getOutcomingRefinement().isEmpty() & ((Goal) ele).getRefinedTo().isEmpty()) {
					requirmentList.add((Goal) ele);
				} else {
					if (((Goal) ele).getIncomingRefinement().isEmpty()) {
						taskList.add((Goal) ele);
					}
				}
			}
		}

		// All goals are sorted before any conversion, so the classification sees the unchanged
		// diagram.
		for (Goal node : requirmentList) {
			ConvertElementNodeToRequirementCommand convert = new ConvertElementNodeToRequirementCommand(node);
			convert.execute();
		}

		for (Goal node : taskList) {
			ConvertElementNodeToTaskCommand convertotask = new ConvertElementNodeToTaskCommand(node);
			convertotask.execute();
		}
		return diagram;
	}
}
