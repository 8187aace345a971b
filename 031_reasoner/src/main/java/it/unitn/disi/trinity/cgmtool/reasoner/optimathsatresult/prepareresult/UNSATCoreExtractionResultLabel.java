package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

/**
 * Labels that start each unsat-core entry. Only the first seven have highlight handling in
 * PrepareUNSATModelResult; the rest are ignored there.
 */
public final class UNSATCoreExtractionResultLabel {
	
	
	public static final String CLOSE_WORLD_ASSUMPTION = "CloseWorld";// Close the world assumption: WSO
	public static final String REFINEMENT_DEFINITION = "RefDef";// Definition of source elements from where refinement is coming. Definition of incoming contribution in WSO
	public static final String REFINEMENT_SOURCE = "RefSrc";// A source element refine any one target element
	/**
	 * Values are compared with exact string equality in a switch, so "Ref" does not match "RefSrc"
	 * or "RefDef".
	 */
	public static final String REFINEMENT_ELEMENT = "Ref";// A target element is refined by any source element
	public static final String CONTRIBUTE = "Contribute";// Two elements are involved in positive contribution
	public static final String CONFLICT = "Conflict";// Two elements are involved in negative contribution
	public static final String REFINEMENT_BONDING = "RefBond";// Two refinements are bonded together
	public static final String POSITIVE_CONSTRAINT = "PosCon"; // There is a positive contribution from a soft-goal node to a its targeted goal or task.
	public static final String NEGATIVE_CONSTRAINT = "NegCon"; // There is a negative contribution from a soft-goal node to a its targeted goal or task.
	public static final String FORCE_TRUE = "ForceTrue";// Force to a node truth value == true.
	public static final String FORCE_FALSE = "ForceFalse";// Force to a node truth value == false.
	public static final String GLOBAL_CONSTRAINT = "Constraint";// Global Constraint applied to diagram of a set of elements
	public static final String LOCAL_VARIABLE_POSITIVE_VALUE = "LocalVarPosVal"; // This is the auxiliary explicit variable that makes easier the manage of the quantitative propagation.
	public static final String LOCAL_VARIABLE_NEGATIVE_VALUE = "LocalVarNegVal"; // This is the auxiliary explicit variable that makes easier the manage of the quantitative propagation.
	public static final String LOCAL_VARIABLE_LOWER_BOUND = "LocalVarLowBound"; // Lower value constraint is applied over a LOCAL variable of any element.
	public static final String LOCAL_VARIABLE_UPPER_BOUND = "LocalVarUpBound";// Upper value constraint is applied over a LOCAL variable of any element.
	public static final String VARIABLE_UPPER_BOUND = "VarUpBound";// Upper value constraint is applied over the GLOBAL variable representing quantitative values
	public static final String VARIABLE_LOWER_BOUND = "VarLowBound";// Lower value constraint is applied over the GLOBAL variable representing quantitative values
	public static final String VARIABLE_FUNCTION = "VarFunc";// Function defining the propagation of values along element contributions.
}
