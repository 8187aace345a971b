package it.unitn.disi.trinity.cgmtool.analysis.result;

/**
 * 
 * Enumeration represents different result types. Every analysis task can return
 * single on of this types.
 * 
 */
public enum ResultType {

	/**
	 * Information. Most valuable change highlevel description
	 */

	INFO(0),

	/**
	 * Everything is ok.
	 */
	OK(1),

	/**
	 * Attention requested, but not manditory
	 */
	WARNING(2),

	/**
	 * Incorrect diagram resutl
	 */
	ERROR(3),

	/**
	 * SOFTWARE BUGS
	 */
	FATAL(4);

	private int level;

	private ResultType(int level) {
		this.level = level;
	}

	/**
	 * 
	 * @param rt
	 *            type to check
	 * @return true if current Result type is more important or equal to type rt,
	 */
	public boolean isWorst(ResultType rt) {
		// Equal levels count as worst too, so takeWorst returns r1 on a tie. Example:
		// WARNING(2).isWorst(WARNING) is true, while OK(1).isWorst(ERROR(3)) is false.
		if (level >= rt.level) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @return the most important between two.
	 */
	public static ResultType takeWorst(ResultType r1, ResultType r2) {
		if (r1.isWorst(r2)) {
			return r1;
		}
		return r2;
	}

}
