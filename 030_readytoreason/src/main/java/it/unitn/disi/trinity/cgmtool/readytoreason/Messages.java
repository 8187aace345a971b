/*
 * Holds the plug-in's user-visible strings as public static fields that Eclipse NLS fills from the
 * messages bundle when the class loads, plus two helpers that either format a pattern with string
 * arguments or return text unchanged.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	private Messages() {
	}

	/**
	 * MessageFormat replaces {0}, {1} and so on with params in order, so "Found {0} of {1}" with
	 * "2" and "5" gives "Found 2 of 5". The cast passes the varargs array as the argument array
	 * rather than as one argument.
	 */
	public static String getMessage(final String text, final String... params) {
		return MessageFormat.format(text, (Object[]) params);
	}

	/**
	 * Skips MessageFormat, so braces and quotes in text stay literal.
	 */
	public static String getMessage(final String text) {
		return text;
	}

	public static String noActiveEditorErrorDialogTitle;
	public static String noActiveEditorErrorDialogText;
	public static String InvalidDiagramDialogTitle;
	public static String InvalidDiagramDialogText;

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
	
	public static String MissingConsistencyPrerequisite_error;
	public static String MissingConsistencyPrerequisite_warning;

	static {
		// Each field takes the bundle entry whose key equals the field name.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
