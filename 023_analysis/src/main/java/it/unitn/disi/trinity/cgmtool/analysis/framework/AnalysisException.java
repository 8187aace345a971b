/*
 * Checked exception for analysis failures, carrying a message and, optionally, the exception that
 * caused it.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework;

public class AnalysisException extends Exception {

   private static final long serialVersionUID = -6136317587694693101L;

   public AnalysisException(String string) {
      super(string);
   }

   public AnalysisException(String string, Exception e) {
      super(string, e);
   }

}
