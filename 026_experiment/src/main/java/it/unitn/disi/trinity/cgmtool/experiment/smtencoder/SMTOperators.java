/*
 * Defines, as string constants, the names of the choice operators for exactly, at most or at least
 * one, or N, of a group of terms.
 */
package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

public class SMTOperators {
    public final static String ONE_OF = "OneOf";
    public final static String AT_MOST_ONE_OF = "AtMostOneOf";
    public final static String AT_LEAST_ONE_OF = "AtLeastOneOf";
    public final static String EXACTLY_N_OF = "ExactlyNOf";
    public final static String AT_MOST_N_OF = "AtMostNOf";
    public final static String AT_LEAST_N_OF = "AtLeastNOf";
}
