/*
 * Creates analysis engines; each getNewEngine call returns a new AnalysisEngineImpl instance typed
 * as IAnalysisEngine.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.internal.AnalysisEngineImpl;

public class AnalysisEngineFactory {

   private AnalysisEngineFactory() {
   }

   public static IAnalysisEngine getNewEngine() {
      return new AnalysisEngineImpl();
   }

}
