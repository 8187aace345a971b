/*
 * String pieces concatenated by the encoders into SMT-LIB 2 text: declarations, assertions, soft
 * assertions and ":named" labels. The labels give each assertion a name that the solver can
 * report, for example in an unsatisfiable core. Names are built as prefix plus an element or
 * refinement name.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

public class EncoderConstants {
    /**
     * Starts with ";" so the solver reads the whole line as an SMT-LIB comment.
     */
    public final static String COMMENT_FORMATTER = ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%";
    /**
     * OPENING + name + CLOSING_BOOL gives "(declare-fun G1 () Bool)". CLOSING_REAL gives a
     * Real-sorted constant instead.
     */
    public final static String DECLARE_FUNCTION_OPENING = "(declare-fun ";
    public final static String DECLARE_FUNCTION_CLOSING_BOOL = " () Bool)";
    public final static String DECLARE_FUNCTION_CLOSING_REAL = " () Real)";
    public final static String NEW_LINE = "\n";
    public final static String DOUBLE_CLOSING_BRACKET = "))";
    public final static String TRIPLE_CLOSING_BRACKET = ")))";

    public final static String ASSERTION_OPENING = "(assert ";
    /**
     * Soft assertion used by optimizing solvers, with WEIGHT and ID attributes appended after the
     * term.
     */
    public final static String ASSERT_SOFT = "(assert-soft ";
    public final static String WEIGHT = " :weight ";
    public final static String ID = " :id ";
    public final static String NAMED_CLOSEWORLD = ":named CloseWorld_";
    public final static String NAMED_REF_DEFN = ":named RefDef_";
    public final static String NAMED_REF_SCR = ":named RefSrc_";
    /**
     * NAMED_REF and NAMED_REFINEMENT hold the same text, so labels built from either can coincide.
     */
    public final static String NAMED_REF = ":named Ref_";
    public final static String ELEMENT = "_Element_";
    public final static String NAMED_REFINEMENT = ":named Ref_";
    public final static String NAMED_REFINEMENT_CONNECTOR = "_ofGoal_";
    public final static String NAMED_POSITIVE_CONS = ":named PosCon_";
    public final static String NAMED_NEGATIVE_CONS = ":named NegCon_";
    public final static String NAMED_LOCAL_VAR_VALUE = ":named LocalVarValue_";
    public final static String NAMED_LOCAL_VAR_AUTOBOUND = ":named LocalVarAutoBound_";
    public final static String NAMED_CONTRIBUTE = ":named Contribute_";
    public final static String NAMED_CONFLICT = ":named Conflict_";
    public final static String NAMED_REFINEMENT_BONDING = ":named RefBond_";

    /**
     * This group starts with a space and can be appended straight after a term. The group above
     * has no leading space, so the caller must supply one.
     */
    public final static String NAMED_VAR_UPBOUND = " :named VarUpBound_";
    public final static String NAMED_VAR_LOWBOUND = " :named VarLowBound_";
    public final static String NAMED_VAR_FUNC = " :named VarFunc_";
    public final static String NAMED_FORCE_TRUE = " :named ForceTrue_";
    public final static String NAMED_FORCE_FALSE = " :named ForceFalse_";

    public final static String NAMED_CONSTRAINT = " :named Constraint_";
    public final static String NAMED_LOCAL_VAR_POSITIVE_VALUE = " :named LocalVarPosVal_";
    public final static String NAMED_LOCAL_VAR_NEGATIVE_VALUE = " :named LocalVarNegVal_";
    public final static String NAMED_LOCAL_VAR_LOWERBOUND = " :named LocalVarLowBound_";
    public final static String NAMED_LOCAL_VAR_UPPERBOUND = " :named LocalVarUpBound_";
}
