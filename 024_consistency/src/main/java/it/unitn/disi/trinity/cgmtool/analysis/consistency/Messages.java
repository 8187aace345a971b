package it.unitn.disi.trinity.cgmtool.analysis.consistency;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

/**
 * Consistency analysis messages
 */
public class Messages extends NLS {
    /**
     * NLS resolves this base name to a messages.properties bundle, and each public static String
     * below gets the value of the key with its exact field name.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    // NAMES
    public static String consistencyAnalysisName;

    // ANALYSIS VIEW
    public static String AnalysisWindowSubtitle;
    public static String AnalysisWindowTitle;

    // TASK NAMES
    public static String TaskName_EmptyDiagram;
    public static String TaskName_RootGoalNotRequirement;
    public static String TaskName_RefinementValidityCheckTask;

    // RESULTS
    public static String Result_NoErrorsText;
    public static String Result_NoErrorsDesc;
    /**
     * The Task numbers group each text/desc pair with the consistency task that reports it.
     */
    public static String Result_NoNodes_text; // Task 1
    public static String Result_NoNodes_desc;
    public static String Result_RootGoalNotRequirement_text; // Task 2
    public static String Result_RootGoalNotRequirement_desc;
    public static String Result_LeafGoalNotTask_text;
    public static String Result_LeafGoalNotTask_desc;
    public static String Result_RefinementValidityCheckTask_text; // Task 3
    public static String Result_RefinementValidityCheckTask_desc;
    public static String Result_UndeclaredIdentifier_text;
    public static String Result_UndeclaredIdentifier_desc;
 
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Format a message with arguments
     * 
     * @param message
     *            The message pattern
     * @param args
     *            The arguments to format
     * @return The formatted message
     */
    public static String getMessage(String message, String... args) {
        // MessageFormat treats single quotes and braces in the pattern as syntax, so a literal
        // apostrophe in a bundle value must be written as two quotes.
        return MessageFormat.format(message, (Object[]) args);
    }

    /**
     * Returns the message unchanged.
     * 
     * @param message
     *            The message
     * @return The same message
     */
    public static String getMessage(String message) {
        // This overload returns the pattern untouched, so placeholders such as {0} stay in the
        // text when no arguments are given.
        return message;
    }

    /**
     * Only the static fields are used, so no instance is ever made.
     */
    private Messages() {
    }
}
