/*
 * Holds one shared log, fetched once at class load from LogService using Activator.getDefault()
 * and returned by getLog().
 */
package it.unitn.disi.trinity.cgmtool.utils;

import it.unitn.disi.trinity.cgmtool.commons.logs.LogService;
import it.unitn.disi.trinity.cgmtool.commons.logs.STSLog;

public class Log
{
	private Log() {}

	private static final STSLog log = LogService.instance().getLog(Activator.getDefault());
	
	public static STSLog getLog() {
		return log;
	}	
	
}
