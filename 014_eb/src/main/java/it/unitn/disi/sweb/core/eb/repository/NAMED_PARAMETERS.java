package it.unitn.disi.sweb.core.eb.repository;

/**
 * The Class NAMED_PARAMETERS is used as container of query parameters names.
 */
public final class NAMED_PARAMETERS {

    /**
     * Instantiates a new named parameters.
     */
    private NAMED_PARAMETERS() {

    }

    /**
     * Each value must exactly match a named parameter in the query strings; changing one breaks
     * every query that binds it.
     */
    public static final String STRING_VALUE = "stringValue";
    public static final String COMPLEX_INSTANCE = "complexInstance";
    public static final String EB = "eb";
    public static final String VOCABULARY = "vocabulary";
    public static final String LABEL = "label";
    /**
     * TERM_VALUE and TERM_TYPE bind "value" and "type", not their constant names.
     */
    public static final String TERM_VALUE = "value";
    public static final String CONCEPT = "concept";
    public static final String TERM_TYPE = "type";
}
