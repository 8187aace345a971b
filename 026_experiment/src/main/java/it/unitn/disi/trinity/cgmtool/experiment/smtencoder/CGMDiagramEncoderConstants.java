/*
 * Holds the fixed text pieces that the experiment encoders join into SMT-LIB output: declaration
 * and assertion prefixes, soft-assertion weight and id keywords, closing brackets, a separator
 * comment line, and name fragments for root nodes and replicas.
 */
package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

/**
 * All common constants used in the smt encoder for CGMDiagram.
 */
public class CGMDiagramEncoderConstants {

    public static final String COMMENT_FORMATTER = ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%";
    public static final String DECLARE_FUNCTION_OPENING = "(declare-fun ";
    public static final String DECLARE_FUNCTION_CLOSING_BOOL = " () Bool)";
    public static final String DECLARE_FUNCTION_CLOSING_REAL = " () Real)";
    public static final String NEW_LINE = "\n";
    public static final String DOUBLE_CLOSING_BRACKET = "))";
    public static final String TRIPLE_CLOSING_BRACKET = ")))";
    public static final String ASSERTION_OPENING = "(assert ";
    public static final String ASSERT_SOFT = "(assert-soft ";
    public static final String WEIGHT = " :weight ";
    public static final String ID = " :id ";
    public static final String ROOT_NODE = "RootNode";
    public static final String ROOT_REFINEMENT_NODE = "RootRefinementNode";
    /**
     * Goes between a node name and a cluster number to name replica atoms, e.g. G becomes
     * G_REPLICA_2.
     */
    public static final String REPLICA = "_REPLICA_";
    public static final String EMPTY_ARRAY_ENTRY_FOR_SMTVARIABLE_PRIORITY = "EMPTYARRAYENTRYFORSMTVARIABLEPRIORITY";
}
