package it.unitn.disi.trinity.cgmtool.reasoner.result.ui.internal.actions;

import it.unitn.disi.trinity.cgmtool.reasoner.result.Activator;
import it.unitn.disi.trinity.cgmtool.reasoner.result.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasonerResultsManager;

import org.eclipse.jface.action.Action;

/**
 * This action delete all result data from the reasoner result manager and
 * consequently from the result view.
 */
public class ORClearAction extends Action {

    /**
     * Create a new instance of this action.
     */
    public ORClearAction () {
        super();
        setText(Messages.getMessage( Messages.ResultView_ClearError_Action_Text ));
        // The icon is looked up in the plug-in's own bundle, so the path is relative to that
        // bundle's root.
        setImageDescriptor( Activator.imageDescriptorFromPlugin(
                "it.unitn.disi.trinity.cgmtool.reasoner.result",
                "resources/icons/view/clear.gif" ) );
    }
    
    @Override
	public void run() {
    	// The view is not cleared here; it only changes when the manager reports the new results
    	// to its listeners.
    	ReasonerResultsManager.getManager().clearAllResults();
    }
}
