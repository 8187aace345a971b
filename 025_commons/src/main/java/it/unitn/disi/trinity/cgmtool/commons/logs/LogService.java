/*
 * Keeps one STSLog per OSGi bundle: getLog looks up the bundle id in a lazily created singleton's
 * map and builds a LogWrapper the first time a plugin asks, so later calls share it.
 */
package it.unitn.disi.trinity.cgmtool.commons.logs;

import it.unitn.disi.trinity.cgmtool.commons.logs.internal.LogWrapper;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Plugin;

public class LogService {

	Map<Long, STSLog> logMap;

	private static LogService INSTANCE;

	private LogService() {
		logMap = new HashMap<Long, STSLog>();
	}

	public static LogService instance() {
		if (INSTANCE == null)
			INSTANCE = new LogService();
		return INSTANCE;
	}

	public STSLog getLog(Plugin plugin) {
		// Keyed by bundle id, so two Plugin objects of one bundle get the same log.
		long id = plugin.getBundle().getBundleId();
		if (!logMap.containsKey(id))
			registerLog(plugin);
		return logMap.get(id);
	}

	// Register a STSLog for a Plugin of a Bundle
	private boolean registerLog(Plugin plugin) {
		long bundeId = plugin.getBundle().getBundleId();
		STSLog log = new LogWrapper(plugin);
		logMap.put(bundeId, log);
		return logMap.containsKey(bundeId);
	}
}
