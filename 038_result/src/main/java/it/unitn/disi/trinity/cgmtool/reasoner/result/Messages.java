/*
 * Supplies the localized strings for the analysis dialog and result view. The static initializer
 * calls NLS, which loads the "messages" bundle and assigns each value to the public static field
 * whose name matches its key, so renaming a field breaks that link. The getMessage overloads then
 * format a chosen string.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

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
	public static String AnalysisDialog_Warning;
	public static String AnalysisDialog_TimeOut;
	public static String ResultView_ClearError_Action_Text;
	public static String ResultView_Column_1_Titile;
	public static String ResultView_Column_2_Titile;
	public static String ResultView_DiagramModyfied_Text;
	public static String ResultView_HideResult_Action_Text;
	public static String ResultView_UnhideResult_Action_Text;
	public static String ResultView_HideAllResult_Action_Text;
	public static String ResultView_UnhideAllResult_Action_Text;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
	
	/**
	 * Placeholders are filled through MessageFormat: text "Task {0} failed" with param "A" gives
	 * "Task A failed". A call with no params resolves to the single-argument overload instead.
	 */
	public static String getMessage(String text,String... param){
		  return MessageFormat.format(text, param);
		}
	
	/**
	 * Returns text unchanged, so braces and quotes are not read as a MessageFormat pattern.
	 */
	public static String getMessage(String text){
	  return text;
	}
}
