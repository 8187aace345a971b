/*
 * Writes a global constraint into the diagram's constraint list, either appending it or replacing
 * an earlier entry in place. It then refreshes the dialog's static table viewer so the change
 * shows.
 */
package it.unitn.disi.trinity.cgmtool.editor.table.globalvariable;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class AddGlobalConstraintCommand {
	private CGMDiagram diagram;

	private String globalConstraint;

	private String oldConstraint;

	public AddGlobalConstraintCommand(CGMDiagram diagram,
			String globalConstraint, String oldConstraint) {
		this.diagram = diagram;
		this.globalConstraint = globalConstraint;
		this.oldConstraint = oldConstraint;
	}

	public CGMDiagram addConstraint() {
		if (oldConstraint != "") {
			// Replacing keeps the position: for [a, b, c] with old b and new d, the list becomes
			// [a, d, c]. If old is absent, the index is -1 and d is appended.
			int indexOfOld = diagram.getConstraint().indexOf(oldConstraint);
			diagram.getConstraint().remove(oldConstraint);
			if (indexOfOld >= 0) {
				diagram.getConstraint().add(indexOfOld, globalConstraint);
			} else {
				diagram.getConstraint().add(globalConstraint);
			}
		} else {
			diagram.getConstraint().add(globalConstraint);
		}
		AddGlobalConstraintDialogBox.tableViewer.refresh();
		return diagram;
	}
}
