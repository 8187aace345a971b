/*
 * Context-menu action bound to one constraint string. Running it removes the first equal entry
 * from the diagram's constraint list and refreshes the viewer it was given.
 */
package it.unitn.disi.trinity.cgmtool.editor.table.globalvariable;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.TableViewer;

public class RemoveGlobalConstraintAction extends Action {
	private CGMDiagram diagram;

	private String globalConstraint;

	private TableViewer tableViewer;

	public RemoveGlobalConstraintAction(CGMDiagram diagram, String globalConstraint, final TableViewer tableViewer) {
		super("Remove Global Constraint");
		this.diagram = diagram;
		this.globalConstraint = globalConstraint;
		this.tableViewer = tableViewer;		
	}

	public void run() {
		diagram.getConstraint().remove(globalConstraint);
		tableViewer.refresh();
	}
}
