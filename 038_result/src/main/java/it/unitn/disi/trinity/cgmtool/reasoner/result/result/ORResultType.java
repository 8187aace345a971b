/*
 * Result severities ordered by level. isWorst holds on ties, so takeWorst(WARNING, ERROR) gives
 * ERROR and takeWorst(OK, OK) returns its first argument.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

public enum ORResultType {
	INFO(0),
	OK(1),
	WARNING(2),
	ERROR(3),
	FATAL(4);
	
	private int level;
	
	private ORResultType(int level){
		this.level = level;
	}
	
	public boolean isWorst(ORResultType rt){
		if(this.level >= rt.level)
			return true;
		return false;
	}
	
	public static ORResultType takeWorst(ORResultType r1, ORResultType r2){
		if(r1.isWorst(r2))
			return r1;
		else
			return r2;
	}
}
