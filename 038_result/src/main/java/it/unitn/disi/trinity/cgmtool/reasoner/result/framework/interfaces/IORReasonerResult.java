package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

/**
 * The tasks returned by getTasks refer to one another by ID through their dependencies.
 */
public interface IORReasonerResult  {

	String getAnalysisName();

	IORTask[] getTasks();

	/**
	 *
	 * @return true if it is possible to run this analysis without any error from dependency point of view.
	 */
	boolean chekTasksDependency();

}
