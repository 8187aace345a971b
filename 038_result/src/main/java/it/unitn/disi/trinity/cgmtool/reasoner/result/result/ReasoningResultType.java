package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

public enum ReasoningResultType {

	/**
	 * Levels order severity from INFO at 0 to FATAL at 4.
	 */
	INFO(0), OK(1), WARNING(2), ERROR(3), FATAL(4);
	
	private int level;
	
	private ReasoningResultType(int level) {
		this.level = level;
	}
	
	/**
	 * @param rt 
	 * @return true if the invokator has a level greater than or equal to the parameter level
	 */
	public boolean isWorst(ReasoningResultType rt) {
		// Ties count as worst, so takeWorst returns r1 when both levels are equal.
		if (level >= rt.level)
			return true;
		else 
			return false;
	}
	
	public static ReasoningResultType takeWorst(ReasoningResultType r1, ReasoningResultType r2) {
		
		if (r1.isWorst(r2))
			return r1;
		else return r2;
	}
	
}
