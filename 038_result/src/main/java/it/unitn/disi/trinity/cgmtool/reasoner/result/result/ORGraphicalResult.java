/*
 * Wraps an IORResult for display and adds accurate and marked flags, which start true and can be
 * changed only from within the package. Getters delegate to the wrapped result, except that
 * getDescription prefixes a warning line once the result is marked inaccurate.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

public class ORGraphicalResult {

	private boolean accurate = true;
	private boolean marked = true;
	private final IORResult ar;

	ORGraphicalResult(IORResult ar) {
		this.ar = ar;
	}

	public String getAnalysisName() {
		return ar.getAnalysisName();
	}

	public String getAnalysisTask() {
		return ar.getAnalysisTask();
	}

	public ORResultType getType() {
		return ar.getType();
	}

	public String getText() {
		return ar.getText();
	}

	public String getDescription() {
		return (this.isAccurate() ? ""
				: "The current result may be inaccurate: (relaunch analysis) \n")
				+ ar.getDescription();
	}

	public boolean isAccurate() {
		return accurate;
	}

	void setInaccurate() {
		accurate = false;
	}

	public boolean isMarked() {
		return marked;
	}

	void setMarked(boolean marked) {
		this.marked = marked;
	}

	public IORResult getAnalysisResult() {
		return ar;
	}

}
