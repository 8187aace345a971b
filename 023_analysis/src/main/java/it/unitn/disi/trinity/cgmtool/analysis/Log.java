/*
 * Holds one STSLog, obtained from LogService for Activator.getDefault() when the class loads, and
 * hands it out through getLog.
 */
package it.unitn.disi.trinity.cgmtool.analysis;

import it.unitn.disi.trinity.cgmtool.commons.logs.LogService;
import it.unitn.disi.trinity.cgmtool.commons.logs.STSLog;

public class Log {

   private Log() {
   }

   private static final STSLog log = LogService.instance().getLog(Activator.getDefault());

   public static STSLog getLog() {
      return log;
   }

}
