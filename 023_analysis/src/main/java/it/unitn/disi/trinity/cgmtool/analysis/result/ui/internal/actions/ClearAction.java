package it.unitn.disi.trinity.cgmtool.analysis.result.ui.internal.actions;

import it.unitn.disi.trinity.cgmtool.analysis.Activator;
import it.unitn.disi.trinity.cgmtool.analysis.Messages;
import it.unitn.disi.trinity.cgmtool.analysis.result.AnalysisResultsManager;

import org.eclipse.jface.action.Action;

/**
 * This class represents the clear all results action. It clears all the results
 * given by analysis runs through the AnalysisResultsManager.
 */
public class ClearAction extends Action {

	/**
	 * The label comes from the message bundle; the icon is loaded from this plugin's icon folder.
	 */
	public ClearAction() {
		super();
		setText(Messages
				.getMessage(Messages.ResultView_ClearError_Action_Text));
		setImageDescriptor(Activator.imageDescriptorFromPlugin(
				"it.unitn.disi.trinity.cgmtool.analysis", "resources/icons/view/clear.gif")); //$NON-NLS-1$
	}

	/**
	 * Enablement of this action is managed by the result view, which enables it only while a
	 * result collection is set.
	 */
	@Override
	public void run() {
		// clear all results
		AnalysisResultsManager.getManager().clearAllResults();
	}

}
