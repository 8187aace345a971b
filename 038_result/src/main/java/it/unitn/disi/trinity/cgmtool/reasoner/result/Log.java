package it.unitn.disi.trinity.cgmtool.reasoner.result;

import it.unitn.disi.trinity.cgmtool.commons.logs.LogService;
import it.unitn.disi.trinity.cgmtool.commons.logs.STSLog;

public class Log {

	/**
	 * make the default constructor private to avoid instantiation of this class.
	 */
	private Log() {

	}

	/**
	 * Created once when the class loads and shared by every caller, so the plug-in activator must
	 * already be available at that point.
	 */
	private static final STSLog log = LogService.instance().getLog(
			Activator.getDefault());

	/**
	 * Returns the same shared log on every call.
	 */
	public static STSLog getLog() {
		return log;
	}

}
