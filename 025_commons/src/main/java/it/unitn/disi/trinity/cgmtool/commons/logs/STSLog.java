/*
 * Logging contract with four levels, each taking a message, a Throwable or both, plus logStatus
 * for a prebuilt IStatus.
 */
package it.unitn.disi.trinity.cgmtool.commons.logs;

import org.eclipse.core.runtime.IStatus;

public interface STSLog {

	public void DEBUG(String message);

	public void INFO(String message);

	public void WARNING(String message);

	public void ERROR(String message);

	public void DEBUG(Throwable exception);

	public void INFO(Throwable exception);

	public void WARNING(Throwable exception);

	public void ERROR(Throwable exception);

	public void DEBUG(String message, Throwable exception);

	public void INFO(String message, Throwable exception);

	public void WARNING(String message, Throwable exception);

	public void ERROR(String message, Throwable exception);
	
	void logStatus(IStatus status);
}
