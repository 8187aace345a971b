/*
 * Static facade over one shared STSLog: init(plugin) fetches it from LogService, and each INFO,
 * WARNING or ERROR call forwards to it. Until init runs, log stays null and every call falls
 * through to loggingError, which does nothing, so messages are dropped.
 */
package it.unitn.disi.trinity.cgmtool.commons.logs.internal;

import it.unitn.disi.trinity.cgmtool.commons.logs.LogService;
import it.unitn.disi.trinity.cgmtool.commons.logs.STSLog;

import org.eclipse.core.runtime.Plugin;

public class LogFull {

	private static STSLog log;

	private LogFull() {
	}

	/**
	 * Package-private, and the first call wins: a later init with another plugin keeps the first
	 * log.
	 */
	static void init(Plugin plugin) {
		if (log == null)
			log = LogService.instance().getLog(plugin);
	}

	private static STSLog getLog() {
		return log;
	}

	// Called when the log was not registered with init(plugin); does nothing
	private static void loggingError() {
	}

	public static void INFO(String message) {
		if (getLog() != null)
			getLog().INFO(message);
		else
			loggingError();
	}

	/**
	 * Passing null as the exception logs the message alone, as WARNING(message) would.
	 */
	public static void WARNING(String message) {
		if (getLog() != null)
			getLog().WARNING(message, null);
		else
			loggingError();
	}

	public static void ERROR(String message) {
		if (getLog() != null)
			getLog().ERROR(message, null);
		else
			loggingError();
	}

	public static void INFO(Throwable exception) {
		if (getLog() != null)
			getLog().INFO(exception);
		else
			loggingError();
	}

	public static void WARNING(Throwable exception) {
		if (getLog() != null)
			getLog().WARNING(exception);
		else
			loggingError();
	}

	public static void ERROR(Throwable exception) {
		if (getLog() != null)
			getLog().ERROR(exception);
		else
			loggingError();
	}

	public static void INFO(String message, Throwable exception) {
		if (getLog() != null)
			getLog().INFO(message, exception);
		else
			loggingError();
	}

	public static void WARNING(String message, Throwable exception) {
		if (getLog() != null)
			getLog().WARNING(message, exception);
		else
			loggingError();
	}

	public static void ERROR(String message, Throwable exception) {
		if (getLog() != null)
			getLog().ERROR(message, exception);
		else
			loggingError();
	}
}
