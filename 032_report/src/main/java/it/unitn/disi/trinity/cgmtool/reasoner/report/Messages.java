package it.unitn.disi.trinity.cgmtool.reasoner.report;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

/**
 * Localization class
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	static {
		// initialise resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

	/**
	 * Formats a string with the given parameters
	 *
	 * @param string a message pattern
	 * @return the pattern formatted with the parameters given
	 */
	public static String getMessage(final String string, final String ... params) {
		// MessageFormat treats single quotes as escapes and {n} as placeholders, even with no
		// params. A pattern's quotes are consumed.
		return MessageFormat.format(string, (Object[])params);
	}

	/**
	 * Returns the given string as it is
	 *
	 * @param string an input string
	 * @return the same string
	 */
	public static String getMessage(final String string) {
		// Unlike the varargs overload, the string is not parsed, so quotes and braces stay as
		// written.
		return string;
	}

	/**
	 * Report Generation Wizard Title
	 */
	public static String reportGenerationWizardTitle;

	
	/**
	 * Select the section of the report to generate
	 */
	public static String reprotWizardSelectSection;
}
