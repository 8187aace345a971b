/*
 * Supplies user-interface strings for the analysis dialog and the result view. NLS fills each
 * public static String field from the "messages" bundle when the class loads. The getMessage
 * overloads either format a pattern with parameters or hand the text back as it is.
 */
package it.unitn.disi.trinity.cgmtool.analysis;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

   static {
      // Must run before any field is read. NLS matches bundle keys to field names, so renaming a
      // field needs the same rename of its key in the bundle.
      NLS.initializeMessages("messages", Messages.class);
   }

   private Messages() {
   }

   public static String AnalysisDialog_btn_Cancel;

   public static String AnalysisDialog_btn_Done;

   public static String AnalysisDialog_btn_Exit;

   public static String AnalysisDialog_btn_StartAnalysis;

   public static String AnalysisDialog_CancelledByUser;

   public static String AnalysisDialog_Error;

   public static String AnalysisDialog_Exception;

   public static String AnalysisDialog_No_Error;

   public static String AnalysisDialog_NotImplemented;

   public static String AnalysisDialog_Skipped;

   public static String AnalysisDialog_TimeOut;

   public static String AnalysisDialog_Warning;

   public static String ResultView_ClearError_Action_Text;

   public static String ResultView_Column_1_Titile;

   public static String ResultView_Column_2_Titile;

   public static String ResultView_DiagramModyfied_Text;
   
   public static String ResultView_HideResult_Action_Text;
   
   public static String ResultView_UnhideResult_Action_Text;
   
   public static String ResultView_HideAllResult_Action_Text;
   
   public static String ResultView_UnhideAllResult_Action_Text;
   
   /**
    * Uses MessageFormat placeholders: for example, the text "Task {0} failed" with param "A" gives
    * "Task A failed".
    */
   public static String getMessage(String text, String... param) {
      return MessageFormat.format(text, param);
   }

   /**
    * Returns the text with no MessageFormat pass, so quotes and braces in it stay literal.
    */
   public static String getMessage(String text) {
      return text;
   }

}
