package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;

import java.util.Collection;

public interface IORExecutableTask extends IORTask {

	/**
	 * @return the result of the executed task
	 * @throws Exception
	 */
	IORTaskResult  executeTask() throws Exception;

	

	 int getTimeOut();

	interface IORTaskResult {

		/**
		 * Each constant has a severity level, and ERROR and NOT_IMPLEMENTED share level 2, so
		 * neither counts as worse than the other.
		 */
		public enum ORTaskCompletionType{
			/**Task completed with no problem, but there are not results to present.*/
			OK(0),
			/** Task completed with some results that are presented in the result view*/
			WARNING(1),
			/**Task not completed with a non-recoverable error*/
			ERROR(2),
			/**the task is not implemented*/
			NOT_IMPLEMENTED(2);

			
			
			private int level;
			ORTaskCompletionType(int level){
				this.level =level;
			}
			/**
			 * Returns true only when this level is strictly higher than the other's. For example,
			 * WARNING(1) against OK(0) gives true, and ERROR against NOT_IMPLEMENTED gives false.
			 */
			public boolean isWorst(ORTaskCompletionType other){
				if(level>other.level)
					return true;
				return false;
			}
			
		}

		public IORExecutableTask getTask();

		/**
		 * The completion type of the task.
		 */
		public ORTaskCompletionType getCompletionType();

		/**The returned set of result is not modifiable.
		 */
		public Collection<IReasoningResult> getResults();
	}


}
