package it.unitn.disi.trinity.cgmtool.reasoner.result.unsatcore.ui.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningGraphicalResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningResultType;

/**
 * Depiction of a single result element in the result list.
 */
public class UNSATCoreExResultNode {
    /**
     * Every getter reads through this reference, so the node always shows the graphical result's
     * current state rather than a snapshot.
     */
    private final ReasoningGraphicalResult gr;
    
    /**
     * Create a new instance of this class.
     * 
     * @param gr the graphical result to depict.
     */
    UNSATCoreExResultNode(ReasoningGraphicalResult gr) {
        this.gr = gr;
    }
    
    /**
     * @return the graphical result linked to this node.
     */
    ReasoningGraphicalResult getGraphicalResult () {
        return gr;
    }
    
    /**
     * @return the text of the result.
     */
    public String getText () {
        return this.gr.getText();
    }

    /**
     * @return the text for encountered problem
     */
    public String getencounteredProblem() {
        return this.gr.getEncounteredProblem();
    }

    
    
    /**
     * @return the description text for the result.
     */
    public String getDescription () {
        return this.gr.getDescription();
    }
    
    /**
     * @return the name of the analysis task.
     */
    public String getTaskName () {
        return this.gr.getAnalysisName();
    }
    
    /**
     * @return if the reasoning graphical result corresponding to this node
     *         is marked in the reasoner result manager.
     */
    public boolean isMarked () {
        // Read live on each call, so a refresh is enough to show a mark toggled from the
        // double-click handler.
        return this.gr.isMarked();
    }
    
    /**
     * @return if the reasoning graphical result corresponding to this node
     *         is accurate in the reasoner result manager.
     */
    public boolean isAccurate () {
        return this.gr.isAccurate();
    }
    
    /**
     * @return the result type.
     */
    public ReasoningResultType getResultType () {
        return this.gr.getType();
    }
}
