package it.unitn.disi.trinity.cgmtool.editor.internal.dialog;

/**
 * Lets a caller learn when a completion popup opens or closes, for example to change how key
 * presses are handled while it is shown.
 */
public interface ICompletionProposalListener {
	/**
	 * Callback that notifies this listener that completion proposal popup is opened.
	 * 
	 * @param completionProposalAdapter
	 */
	public void proposalPopupOpened(CompletionProposalAdapter completionProposalAdapter);
	
	/**
	 * Callback that notifies this listener that completion proposal popup is closed.
	 * 
	 * @param completionProposalAdapter
	 */	
	public void proposalPopupClosed(CompletionProposalAdapter completionProposalAdapter);
}
