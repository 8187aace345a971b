/*
 * Implements STSLog on top of Eclipse's ILog: every message or exception call is funnelled through
 * log(), which wraps it in a Status tagged with the bundle's symbolic name and hands it to the
 * plugin's ILog. Throwable-only calls reuse the exception's message as the text.
 */
package it.unitn.disi.trinity.cgmtool.commons.logs.internal;

import it.unitn.disi.trinity.cgmtool.commons.logs.STSLog;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class LogWrapper implements STSLog {

	private final boolean DEBUG_ON;
	private final ILog log;
	private final String pluginId;

	public LogWrapper(Plugin plugin) {
		log = plugin.getLog();
		pluginId = plugin.getBundle().getSymbolicName();
		// Fixed to false, so all three DEBUG overloads return without logging.
		DEBUG_ON = false;
	}

	@Override
	public void DEBUG(String message) {
		if (DEBUG_ON)
			INFO(message);
	}

	@Override
	final public void INFO(String message) {
		INFO(message, null);
	}

	@Override
	final public void WARNING(String message) {
		WARNING(message, null);
	}

	@Override
	final public void ERROR(String message) {
		ERROR(message, null);
	}

	@Override
	public void DEBUG(Throwable exception) {
		if (DEBUG_ON)
			INFO(exception);
	}

	@Override
	final public void INFO(Throwable exception) {
		// The exception must be non-null, since getMessage() is called on it; a null message is
		// passed on to Status unchanged.
		INFO(exception.getMessage(), exception);
	}

	@Override
	final public void WARNING(Throwable exception) {
		WARNING(exception.getMessage(), exception);
	}

	@Override
	final public void ERROR(Throwable exception) {
		ERROR(exception.getMessage(), exception);
	}

	@Override
	public void DEBUG(String message, Throwable exception) {
		if (DEBUG_ON)
			INFO(message, exception);
	}

	@Override
	final public void INFO(String message, Throwable exception) {
		log(IStatus.INFO, message, exception);
	}

	@Override
	final public void WARNING(String message, Throwable exception) {
		log(IStatus.WARNING, message, exception);
	}

	@Override
	final public void ERROR(String message, Throwable exception) {
		log(IStatus.ERROR, message, exception);
	}

	@Override
	final public void logStatus(IStatus status) {
		log.log(status);
	}

	final private void log(int status, String message, Throwable exception) {
		// IStatus.INFO, WARNING or ERROR becomes the severity, and pluginId names the source
		// bundle in the log.
		logStatus(new Status(status, pluginId, message, exception));
	}
}
