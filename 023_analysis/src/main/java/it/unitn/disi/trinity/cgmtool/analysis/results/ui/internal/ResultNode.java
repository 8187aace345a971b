/*
 * Wraps a GraphicalResult as a node that may sit under a CategoryNode, and forwards each text,
 * flag and type query to the wrapped result.
 */
package it.unitn.disi.trinity.cgmtool.analysis.results.ui.internal;

import it.unitn.disi.trinity.cgmtool.analysis.result.GraphicalResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.ResultType;

public class ResultNode {
	private final GraphicalResult gr;
	/**
	 * Stays null until setParent is called, so getParent can return null.
	 */
	private CategoryNode parent = null;
	
	ResultNode(GraphicalResult result) {
		this.gr = result;
	}
	
	GraphicalResult getGraphicalResult() {
		return this.gr;
	}
	
	void setParent(CategoryNode parent) {
		this.parent = parent;
	}
	
	public CategoryNode getParent() {
		return this.parent;
	}

	public String getText() {
		return this.gr.getText();
	}
	
	public String getDescription() {
		return this.gr.getDescription();
	}
	
	public String getTaskName() {
		return this.gr.getAnalysisTask();
	}
	
	public boolean isMarked() {
		return this.gr.isMarked();
	}
	
	/**
	 * Reports the wrapped result's isAccurate flag.
	 */
	public boolean isAccurated() {
		return this.gr.isAccurate();
	}
	
	public ResultType getResultType() {
		return this.gr.getType();
	}

}
