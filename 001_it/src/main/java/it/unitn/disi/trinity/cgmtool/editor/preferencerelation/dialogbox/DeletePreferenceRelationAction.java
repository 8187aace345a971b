package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;

/**
 * This is action to perform the deletion of existing preference relation.
 * 
 * 
 */
public class DeletePreferenceRelationAction extends Action {

	private CGMDiagram diagram;
	private Preference preference;
	/**
	 * This list starts empty for each action, so loadTableInput gives a fresh snapshot after the
	 * delete.
	 */
	private List<Preference> preferenceList = new ArrayList<Preference>();

	/**
	 * Defines the action to delete the existing preference relation.
	 * 
	 * @param diagram
	 * @param preference
	 */
	public DeletePreferenceRelationAction(CGMDiagram diagram,
			Preference preference) {
		super("Delete Preference");
		this.diagram = diagram;
		this.preference = preference;
	}

	@Override
	public void run() {
		// Detaching the source removes the preference from its source node's outgoing list, which
		// the reload below relies on to drop it from the table.
		preference.setSource(null);
		preference.setTarget(null);
		preference.setDiagram(null);
		this.loadTableInput();
		// The table is updated through the dialog's static viewer, so the dialog must have been
		// created first.
		DeletePreferenceDialogBox.preferenceTabelViewer.setInput(this.preferenceList);
		DeletePreferenceDialogBox.preferenceTabelViewer.refresh();
		// Passing null as the progress monitor saves the whole editor immediately after each
		// delete.
		DeletePreferenceDialogBox.activeEditor.doSave(null);
	}

	/**
	 * Collects the outgoing preferences of all refinement, goal and domain
	 * assumption nodes of the diagram into the table input.
	 */
	private void loadTableInput() {
		for (CGMElement element : diagram.getElements()) {

			if (element instanceof RefinementNode) {
				RefinementNode refNode = (RefinementNode) element;
				if (!refNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(refNode.getOutgoingPreference());
				}
			} else if (element instanceof GoalNode) {
				GoalNode goalNode = (GoalNode) element;
				if (!goalNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(goalNode.getOutgoingPreference());
				}
			} else if (element instanceof DomainAssumptionNode) {
				DomainAssumptionNode danNode = (DomainAssumptionNode) element;
				if (!danNode.getOutgoingPreference().isEmpty()) {
					preferenceList.addAll(danNode.getOutgoingPreference());
				}
			}
		}
	}
}
