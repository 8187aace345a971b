package it.unitn.disi.trinity.cgmtool.experiment;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

/**
 * Each public static String field is filled by NLS from the "messages" bundle using the field name
 * as the key, so renaming a field means renaming its bundle key too.
 */
public class Messages extends NLS {
	/**
	 * Bundle base name passed to NLS.initializeMessages; it is resolved relative to this class's
	 * loader.
	 */
	private static final String BUNDLE_NAME = "messages";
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
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	/** prevent instantiation */
	private Messages() {}
	/**
	 * @param pattern
	 *            Pattern text, where message arguments are marked with {0},
	 *            {1}... as described in {@link java.text.MessageFormat}. If no message
	 *            arguments are needed, use {@link Messages#getMessage(String)} instead.
	 * @param arguments
	 *            arguments to be inserted into pattern
	 * @return the formatted message
	 */
	public static String getMessage(final String pattern, final String... arguments) {
		// Arguments are passed as an Object array so each string fills one {n} slot; MessageFormat
		// treats single quotes in the pattern as escapes, so a literal quote must be doubled.
		return MessageFormat.format(pattern, (Object[])arguments);
	}
	/**
	 * @param message
	 *            message without arguments
	 * @return the message
	 */
	public static String getMessage(final String message) {
		// Returned unchanged, so braces and quotes in a message without arguments are never
		// interpreted.
		return message;
	}
}
