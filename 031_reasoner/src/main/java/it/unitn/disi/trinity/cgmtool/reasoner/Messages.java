/*
 * Holds the reasoner's user-facing strings, which Eclipse NLS fills in once, when the class is
 * initialised, from the "messages" bundle next to this class. Each public static String field
 * receives the bundle value whose key matches the field name exactly. The two getMessage helpers
 * then format those values.
 */
package it.unitn.disi.trinity.cgmtool.reasoner;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS.initializeMessages looks up relative to this
	 * class's package.
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Field names are bundle keys, so renaming a field without renaming its key in the properties
	 * file breaks that lookup.
	 */
	public static String noActiveEditorErrorDialogTitle;
	public static String noActiveEditorErrorDialogText;

	public static String InvalidDiagramDialogTitle;
	public static String InvalidDiagramDialogText;

	public static String MissingConsistencyPrerequisite_error;
	public static String MissingConsistencyPrerequisite_warning;

	public static String reasonerResultName;

	public static String unsatCoreExtraction;

	public static String encodeUNSATCoreExtractionInputFile;
	public static String recieveUNSATCoreExtractionResult;
	public static String extractAndDisplayResult;

	public static String forceTrue_Label;
	public static String forceTrue_Description;

	public static String forceFalse_Label;
	public static String forceFalse_Description;

	public static String positive_Constraint_Description;

	public static String negative_Constraint_Description;

	public static String global_Constraint_Description;
	public static String variable_PositiveValue_Description;
	public static String variable_NegativeValue_Description;
	public static String variable_LowerBound_Description;
	public static String variable_UpperBound_Description;
	public static String var_Function_Description;

	public static String sat_model;

	public static String generate_Report_Dialog_Title;

	public static String generate_Report_Diaglog_Message;

	public static String launch_UnSATCoreExtraction_Dialog_Title;

	public static String launch_UnsatCoreExtraction_Dialog_Message;

	public static String RPTAnalysisWizardSelectAnalysisPageTitle;
	public static String RPTAnalysisMiniumNoOfReqAanalysisButtonLabel;
	public static String RPTAnalysisMaxiumNoOfReqAnalysisButtonLabel;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only static access is intended; the class has no instances.
	 */
	private Messages() {
	}

	/**
	 * Substitutes params into MessageFormat placeholders, e.g. "{0} of {1}" with "a", "b" gives "a
	 * of b". The cast passes the array as the argument list rather than as one element.
	 */
	public static String getMessage(String message, String... params) {
		return MessageFormat.format(message, (Object[]) params);
	}

	/**
	 * Returns the text untouched, so braces and apostrophes are not treated as MessageFormat
	 * syntax here.
	 */
	public static String getMessage(String message) {
		return message;
	}
}
