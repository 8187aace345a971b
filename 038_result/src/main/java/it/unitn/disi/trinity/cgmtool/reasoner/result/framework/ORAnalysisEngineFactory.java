package it.unitn.disi.trinity.cgmtool.reasoner.result.framework;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal.ORAnalysisEngineImpl;

public class ORAnalysisEngineFactory {

	/**
	 * Simple utility class, make the constructor private to avoid instantiation.
	 */
	private ORAnalysisEngineFactory() {
	}

	/**
	 * It creates a new instance of analysis engine. 
	 */
	public static IORAnalysisEngine getNewEngine(){
		// A new engine is built on every call, so listeners and settings are never shared between
		// engines.
		return new ORAnalysisEngineImpl();
	}
	
}
