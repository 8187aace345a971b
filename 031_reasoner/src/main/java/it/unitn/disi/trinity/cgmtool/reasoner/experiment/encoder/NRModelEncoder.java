/*
 * Turns a goal model into an SMT-LIB script with optimization commands and returns it as a byte
 * stream. createEncodedFile resets a shared StringBuilder and calls the section writers in a fixed
 * order: header, Bool declarations for every goal and each numbered replica, then refinement,
 * mandatory, exclusion, precedence and contribution constraints, random contribution relations and
 * a closing optimization block. The random step draws endpoints from the name list filled during
 * declaration. The penalty and reward counters raised by the contribution writers decide which
 * minimize lines close the script, so the call order matters.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinementType;
import it.unitn.disi.trinity.cgmtool.model.Precedence;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.DialogData;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.RandomRelationDI;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every section writer appends to the same buffer, so the text is valid only when the writers run
 * in the order createEncodedFile uses.
 */
public class NRModelEncoder {

	/**
	 * Each section header is framed by this line; the leading semicolon makes it an SMT-LIB
	 * comment that the solver skips.
	 */
	private static final String COMMENT_FORMATTER = ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%";
	private static final String DECLARE_FUNCTION_OPENING = "(declare-fun ";
	private static final String DECLARE_FUNCTION_OPENING_WEIGHT = "(declare-fun Weight_";
	/**
	 * Together with DECLARE_FUNCTION_OPENING this wraps a name into a zero-argument Bool constant,
	 * e.g. "(declare-fun G1 () Bool)"; the same exact text is searched with indexOf to avoid
	 * declaring a name twice.
	 */
	private static final String DECLARE_FUNCTION_CLOSING_BOOL = " () Bool)";
	private static final String DECLARE_FUNCTION_CLOSING_REAL = " () Real)";
	private static final String NEW_LINE = "\n";
	private static final String DOUBLE_CLOSING_BRACKET = "))";
	private static final String TRIPLE_CLOSING_BRACKET = ")))";
	/**
	 * Suffix for the helper variable standing for a goal's refinement, e.g. "G1_Refinement_Node",
	 * or "G1_Refinement_Node_REPLICA_2" for replica 2.
	 */
	private static final String REFINEMENT_NODE = "_Refinement_Node";
	/**
	 * A ContributionLink is encoded only if its trimmed name equals one of these four strings
	 * exactly, case included; the matching string also forms the middle of the contribution
	 * variable name.
	 */
	private static final String INCREASECOST = "IncreaseCost";
	private static final String DECREASECOST = "DecreaseCost";
	private static final String INCREASECUSTOMERVALUE = "IncreaseCV";
	private static final String DECREASECUSTOMERVALUE = "DecreaseCV";
	public static final String ASSERT_SOFT = "(assert-soft ";
	public static final String ID = " :id ";
	/**
	 * Soft-assertion ids: reward_hint groups the "(assert-soft var)" lines and penality_hint the
	 * "(assert-soft (not var))" lines; the leading space is part of the value and carries into the
	 * minimize lines.
	 */
	private static final String REWARD_HINT = " reward_hint";
	private static final String PENALITY_HINT = " penality_hint";
	private static final String LOCAL_LOWER_BOUND=" :local-lb ";
	private static final String LOCAL_UPPER_BOUND= " :local-ub ";
	
	/**
	 * Goal model read by every section writer; when it is null createEncodedFile writes nothing
	 * but still records the timing.
	 */
	private CGMDiagram model;

	// For optimization
	private int noOfPenalityLink=0;
	/**
	 * Counts of penalty and reward soft assertions written so far, from both the model's
	 * contribution links and the random relations; endOfEncoder turns each nonzero count into a
	 * minimize line. They start at zero with the encoder and are only ever increased.
	 */
	private int noOfRewardLink=0;
	/**
	 * Every declared goal name, trimmed, plus its replica names such as "G1_REPLICA_1"; rebuilt by
	 * declareGoalsAsBooleanAtom and used as the pool of random relation endpoints.
	 */
	protected List<String> nodesIntheModel;

	/**
	 * Number of copies of the goal model; zero means only base goals are declared and no RootNode
	 * is created.
	 */
	private int noOfReplicas;
	public static final String ROOT_NODE = "RootNode";
	/**
	 * Placed between a goal name and the replica number: goal "G1" with replica 3 becomes
	 * "G1_REPLICA_3".
	 */
	public static final String REPLICA = "_REPLICA_";

	/**
	 * String form of each relation type chosen in the dialog; createRandomRealation matches these
	 * against its case labels, and a value matching none produces no output.
	 */
	protected List<String> randomRelationList=new ArrayList<String>();
	/**
	 * How many random relations encodeRandomRelation tries to add.
	 */
	protected int noOfRequiredRelations;

	/**
	 * Output buffer, replaced by a fresh one at each createEncodedFile call.
	 */
	private StringBuilder encodedModelStringBuilder;

	/**
	 * Reads the replica count, the number of random relations and the chosen relation types from
	 * DialogData once; later changes to those settings do not reach this instance.
	 */
	public NRModelEncoder(CGMDiagram model) {

		this.model = model;
		this.noOfReplicas = DialogData.getNoOfRequiredReplica();
		this.noOfRequiredRelations=DialogData.getNumberOfRandomRelation();

		for(RandomRelationDI randomRelation:DialogData.getSelectedRelation()) {
			randomRelationList.add(randomRelation.getRelationType().toString());
		}
	}

	/**
	 * Builds the whole script in a new buffer and returns a stream over its bytes.
	 */
	public InputStream createEncodedFile() {
		encodedModelStringBuilder = new StringBuilder();

		// The measured time covers all section writers and the conversion to bytes; the elapsed
		// nanoseconds are stored in ExperimentResult.
		long encodingStartingTime = System.nanoTime();
		if (this.model != null) {
			
			// Header
			encodeSMTFormulaHeader();

			// Declarations
			declareGoalsAsBooleanAtom();
			
			// Relations
			encodeAndORRefinementRelation();
			// Mandatory assertions use the names declared earlier; SMT-LIB requires a constant to
			// be declared before an assertion mentions it, which is why declarations come first.
			encodeMandatroyNodes();
			encodeExclusionRelation();
			encodePrecedenceRelation();
			encodeContributionRelations();
			// Must run after declareGoalsAsBooleanAtom, which fills the node list it draws from,
			// and before endOfEncoder, because random relations also raise the penalty and reward
			// counts.
			encodeRandomRelation();
			
			/**
			 * For optimization
			 */
			endOfEncoder();
		}

		// getBytes() without an argument encodes in the platform default charset.
		InputStream encodedModelInputStream = new ByteArrayInputStream(encodedModelStringBuilder.toString().getBytes());
		long encodingEndingTime = System.nanoTime();

		long totalEncodingTime = encodingEndingTime - encodingStartingTime;
		ExperimentResult.setModelEncodingTime(totalEncodingTime);
		return encodedModelInputStream;
	}

	
	
	/**
	 * Asks the solver to keep a model so get-model can print it, and to rank several objectives
	 * lexicographically in declaration order.
	 */
	private void encodeSMTFormulaHeader() {
		encodedModelStringBuilder.append("(set-option:produce-models true)");
		encodedModelStringBuilder.append("\n");
		
		encodedModelStringBuilder.append("(set-option:opt.priority lex)");
		encodedModelStringBuilder.append("\n");
	}
	
	/**
	 * 
	 * This function declares all the goals as boolean atom of the model. 
	 */
	private void declareGoalsAsBooleanAtom() {
		
		// A new list on each call, so the random pool holds only names from the current model.
		nodesIntheModel=new ArrayList<String>();
		
		// The shared root variable exists only in replica mode; the refinement and mandatory
		// sections add their RootNode constraints under the same condition.
		if(noOfReplicas>0) {
			
			encodedModelStringBuilder.append(COMMENT_FORMATTER);
			encodedModelStringBuilder.append(NEW_LINE);
			encodedModelStringBuilder.append(";Root node for experiment");
			encodedModelStringBuilder.append(NEW_LINE);
			encodedModelStringBuilder.append(COMMENT_FORMATTER);
			encodedModelStringBuilder.append(NEW_LINE);
			encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+ROOT_NODE+DECLARE_FUNCTION_CLOSING_BOOL);
			encodedModelStringBuilder.append(NEW_LINE);
			encodedModelStringBuilder.append(NEW_LINE);
		}
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Declaration of Requriements");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		for(CGMElement elementNode:this.model.getElements()) {
			if (elementNode instanceof Goal) {
				// The base declaration uses the name as stored, while the node list and all
				// replica names use the trimmed form.
				encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + ((Goal) elementNode).getName() + DECLARE_FUNCTION_CLOSING_BOOL);
				encodedModelStringBuilder.append(NEW_LINE);
				nodesIntheModel.add(((Goal) elementNode).getName().trim());

				// Example: goal "G1" with two replicas declares G1, G1_REPLICA_1 and G1_REPLICA_2
				// and adds all three to the node list.
				for (int i = 1; i <= noOfReplicas; i++) {
					encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + ((Goal) elementNode).getName().trim() + REPLICA + i
							+ DECLARE_FUNCTION_CLOSING_BOOL);
					encodedModelStringBuilder.append(NEW_LINE);
					nodesIntheModel.add(((Goal) elementNode).getName().trim() + REPLICA + i);

				}

			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
		

	}
	
	
	/**
	 * This function encodes the AND/OR refinement relation of the goal model
	 */
	private void encodeAndORRefinementRelation() {
		// For each goal with children, a helper variable is made equivalent to the AND or OR of
		// the children and the goal implies it, so choosing a goal forces its refinement while
		// children may hold without the parent; each replica gets its own copy over replica names.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";AND-OR Refinement Relations"); //Start of Refinement relations
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		// Holds the current refinement variable name; it is reassigned before every use.
		String refNode = "";
		if(noOfReplicas>0) {
			for (CGMElement element : this.model.getElements()) {
				if (element instanceof Goal) {
					Goal goal = (Goal) element;
					// A goal with no incoming refinement is treated as a top goal.
					if (goal.getIncomingRefinement().isEmpty()) {
						refNode = ROOT_NODE + REFINEMENT_NODE;
						// All top goals share the single name RootNode_Refinement_Node, so its
						// declaration is written only if that exact text is not yet in the buffer;
						// each top goal still adds its own equivalence.
						if (encodedModelStringBuilder.indexOf(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL) < 0) {
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
						}
						// Creating refinement: the root refinement node requires the top goal and all its replicas
						encodedModelStringBuilder
								.append("(assert (and (=> " + refNode + " (and " + goal.getName());
						// Example: top goal T with 2 replicas yields "(assert (and (=>
						// RootNode_Refinement_Node (and T T_REPLICA_1 T_REPLICA_2))(=> (and T
						// T_REPLICA_1 T_REPLICA_2 )RootNode_Refinement_Node)))", making the helper
						// true exactly when T and all its replicas are.
						for (int i = 1; i <= noOfReplicas; i++) {
							encodedModelStringBuilder.append(" " + goal.getName().trim() + REPLICA + i);
						}
						encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);
						
						// Reverse implication
						encodedModelStringBuilder.append("(=> (and " + goal.getName());
					      for(int i=1; i<= noOfReplicas; i++) {
					      	encodedModelStringBuilder.append(" "+goal.getName().trim()+ REPLICA+ i);
					      }
					      encodedModelStringBuilder.append(" )"+refNode);
					      // Closes the implication, the conjunction and the assertion
					      encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
					      encodedModelStringBuilder.append(NEW_LINE);
					      
					// The root node implies its refinement node
					  encodedModelStringBuilder.append("(assert (=> "+ROOT_NODE+" "+refNode+DOUBLE_CLOSING_BRACKET);
					  encodedModelStringBuilder.append(NEW_LINE);
					}

				}
			}
		}
		for (CGMElement element : this.model.getElements()) {
			if (element instanceof Goal) {

				Goal goal = (Goal) element;
				// Only goals with children get a refinement variable; leaves produce nothing here.
				if (goal.getOutgoingRefinement().isEmpty() == false) {
					// The type of the first outgoing refinement decides the type of the whole refinement

					// Encode AND node
					if (goal.getOutgoingRefinement().get(0).getType() == GoalRefinementType.AND) {
						refNode = goal.getName().trim() + REFINEMENT_NODE;
						encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL);
						encodedModelStringBuilder.append(NEW_LINE);

						// Creating refinement
						encodedModelStringBuilder.append("(assert (and (=> " + refNode + " (and ");
						for (GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim());
						}
						encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);

					//Implication
						
						//Starting implication >>>>> (=> (and 1 2 3 4)
						encodedModelStringBuilder.append("(=> (and ");
						for(GoalRefinement goalRefinement: goal.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" "+goalRefinement.getTarget().getName().trim());
						}
						   
						   encodedModelStringBuilder.append(" )"+refNode);
						   // Closes the implication, the conjunction and the assertion
					      encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
					      encodedModelStringBuilder.append(NEW_LINE);
					      // The goal implies its refinement node
						  encodedModelStringBuilder.append("(assert (=> "+goal.getName()+" "+refNode+DOUBLE_CLOSING_BRACKET);
						  encodedModelStringBuilder.append(NEW_LINE);
						
						// Creating refinement for replica
						  for (int i = 1; i <= noOfReplicas; i++) {
								refNode = goal.getName().trim() + REFINEMENT_NODE + REPLICA + i;
								encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL);
								encodedModelStringBuilder.append(NEW_LINE);
								
								// Creating refinement
								encodedModelStringBuilder.append("(assert (and (=> " + refNode + " (and ");
								for (GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
									encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim() + REPLICA + i);
								}
								encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);
					
							//Implication
								
								//Starting implication >>>>> (=> (and 1 2 3 4)
								encodedModelStringBuilder.append("(=> (and ");
								for(GoalRefinement goalRefinement: goal.getOutgoingRefinement()) {
									encodedModelStringBuilder.append(" "+goalRefinement.getTarget().getName().trim()+ REPLICA +i);
								}
								   
								   encodedModelStringBuilder.append(" )"+refNode);
								   // Closes the implication, the conjunction and the assertion
							      encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
							      encodedModelStringBuilder.append(NEW_LINE);
							      // The goal replica implies its refinement node
								  encodedModelStringBuilder.append("(assert (=> "+goal.getName().trim() + REPLICA + i+" "+refNode+DOUBLE_CLOSING_BRACKET);
								  encodedModelStringBuilder.append(NEW_LINE);


							}

						} 
						// Encoding OR node
						else if (goal.getOutgoingRefinement().get(0).getType() == GoalRefinementType.OR){
							refNode = goal.getName().trim() + REFINEMENT_NODE;
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
							// Creating refinement
							encodedModelStringBuilder.append("(assert (and (=> " + refNode + " (or ");
							for (GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
								encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim());
							}
							encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);

						//Implication
							
							//Starting implication >>>>> (=> (or 1 2 3 4)
							encodedModelStringBuilder.append("(=> (or ");
							for(GoalRefinement goalRefinement: goal.getOutgoingRefinement()) {
								encodedModelStringBuilder.append(" "+goalRefinement.getTarget().getName().trim());
							}
							   
							   encodedModelStringBuilder.append(" )"+refNode);
							   // Closes the implication, the conjunction and the assertion
						      encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
						      encodedModelStringBuilder.append(NEW_LINE);
						      // The goal implies its refinement node
							  encodedModelStringBuilder.append("(assert (=> "+goal.getName()+" "+refNode+DOUBLE_CLOSING_BRACKET);
							  encodedModelStringBuilder.append(NEW_LINE);
							
							// Encoding replica
						    for (int i = 1; i <= noOfReplicas; i++) {
									// Each replica gets its own OR helper over the children
									// carrying the same replica number.
									refNode = goal.getName().trim() + REFINEMENT_NODE+ REPLICA +i;
									encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + refNode + DECLARE_FUNCTION_CLOSING_BOOL);
									encodedModelStringBuilder.append(NEW_LINE);
									// Creating refinement
									encodedModelStringBuilder.append("(assert (and (=> " + refNode + " (or ");
									for (GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
										encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim()+ REPLICA +i);
									}
									encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);

								//Implication
									
									//Starting implication >>>>> (=> (or 1 2 3 4)
									encodedModelStringBuilder.append("(=> (or ");
									for(GoalRefinement goalRefinement: goal.getOutgoingRefinement()) {
										encodedModelStringBuilder.append(" "+goalRefinement.getTarget().getName().trim()+ REPLICA +i);
									}
									   
									   encodedModelStringBuilder.append(" )"+refNode);
									   // Closes the implication, the conjunction and the assertion
								      encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
								      encodedModelStringBuilder.append(NEW_LINE);
								      // The goal replica implies its refinement node
									  encodedModelStringBuilder.append("(assert (=> "+goal.getName().trim() + REPLICA + i+" "+refNode+DOUBLE_CLOSING_BRACKET);
									  encodedModelStringBuilder.append(NEW_LINE);
								}

					}

					
				}

			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}

	
	/**
	 * This function encodes the mandatory goals in the encoding
	 */
	private void encodeMandatroyNodes() {
		// Mandatory goals are asserted true as hard constraints, in the base model and in every
		// replica.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Mandatory Nodes");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		if(noOfReplicas >0) {
			// Forcing RootNode true requires every top goal in all copies through the root
			// refinement; no newline follows, so the next assertion shares its line.
			encodedModelStringBuilder.append("(assert  "+ROOT_NODE+")");
		}

		for (CGMElement element : this.model.getElements()) {
			if (element instanceof Goal) {
				Goal elementNode = (Goal) element;
				if(elementNode.isMandatory()) {
					encodedModelStringBuilder.append("(assert  "+elementNode.getName()+")");
					encodedModelStringBuilder.append(NEW_LINE);
					for (int i = 1; i <= noOfReplicas; i++) {
						// Replica names use the trimmed goal name, matching their declarations.
						encodedModelStringBuilder.append("(assert  "+ elementNode.getName().trim() + REPLICA + i +")");
						encodedModelStringBuilder.append(NEW_LINE);
					}
				}
			}

		}

		encodedModelStringBuilder.append(NEW_LINE);
	}

	
/**
 * This function encodes the exclusion relations into the model
 */
	private void encodeExclusionRelation() {
		// For each exclusion node, every pair among the excluded goals gets a hard "(assert (not
		// (and X Y)))", so at most one of them can hold; pairs are repeated inside each replica,
		// never across replicas.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Exclusion relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (CGMElement cgmElement : this.model.getElements()) {
			if (cgmElement instanceof ExclusionNode) {
				ExclusionNode exclusionNode = (ExclusionNode) cgmElement;
				List<Goal> excludedGoals = new ArrayList<Goal>();
				// The excluded set is the target of the outgoing exclusion, the source of the
				// incoming one and the source of every extra exclusionBy link. No two of them may be
				// true together.
				excludedGoals.add(exclusionNode.getOutgoingExclusion().getTarget());
				excludedGoals.add(exclusionNode.getIncomingExclusion().getSource());
				// Each extra exclusion link adds one more goal, and the pair loops below then
				// cover it against all others.
				for (ExclusionLink exclusionLink : exclusionNode.getExclusionBy()) {
					excludedGoals.add(exclusionLink.getSource());
				}

				// i = 0 is the base model with an empty suffix and 1..noOfReplicas are the
				// replicas. Example: three excluded goals and two replicas give 3 pairs in each of
				// 3 copies, 9 assertions.
				for (int i = 0; i <= noOfReplicas; i++) {
					String replica = i == 0 ? "" : REPLICA + i;
					for (int m = 0; m < excludedGoals.size(); m++) {
						for (int n = m + 1; n < excludedGoals.size(); n++) {
							encodedModelStringBuilder.append("(assert (not (and " + excludedGoals.get(m).getName().trim() + replica
									+ " " + excludedGoals.get(n).getName().trim() + replica + TRIPLE_CLOSING_BRACKET);
							encodedModelStringBuilder.append(NEW_LINE);
						}
					}
				}
			}
		}

	}

	
	/**
	 * This function encodes the precedence relation into the encoded model
	 */
	private void encodePrecedenceRelation() {
		// A precedence becomes "(assert (=> target source))": the target can be chosen only
		// together with its source, in the base model and separately in each replica.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Precedence Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (CGMElement cgmElement : this.model.getElements()) {
			if (cgmElement instanceof Precedence) {
				Precedence precedence = (Precedence)cgmElement;
				// Names are used as stored, without trimming, for both base and replica variables.
				encodedModelStringBuilder.append("(assert (=> " + precedence.getTarget().getName()+" "+ precedence.getSource().getName()+DOUBLE_CLOSING_BRACKET);
				encodedModelStringBuilder.append(NEW_LINE);
				
				for (int i = 1; i <= noOfReplicas; i++) {
					encodedModelStringBuilder.append("(assert (=> " + precedence.getTarget().getName()+ REPLICA + i+" "+ precedence.getSource().getName()+ REPLICA + i+DOUBLE_CLOSING_BRACKET);
					encodedModelStringBuilder.append(NEW_LINE);
				}
			}
		}
			
	}
	
	
	/**
	 * Encoding contribution relations
	 */
	
	private void encodeContributionRelations( ) {
		// Each contribution link gets a Bool variable made equal to (and source target), true
		// exactly when both ends are chosen. IncreaseCost and DecreaseCV add a soft "(not var)"
		// under penality_hint; DecreaseCost and IncreaseCV add a soft "var" under reward_hint;
		// other names are skipped.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Contribution Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		//run time variables
		String virtualContributionVar="";
				
				for(CGMElement element: this.model.getElements()) {
					// Reset per element so a name from the previous link never carries over.
					virtualContributionVar="";
					if(element instanceof ContributionLink) {
						ContributionLink cl =(ContributionLink) element;
						String contributionSource="";
						String contributionTarget="";
						if(cl.getName().trim().equals(NRModelEncoder.INCREASECOST)){
							contributionSource=cl.getSource().getName().trim();
							contributionTarget=cl.getTarget().getName().trim();
							
							//Creation of contribution virtual variable for a semantic encoding
							virtualContributionVar=contributionSource+"_"+NRModelEncoder.INCREASECOST+"_"+contributionTarget;
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
							
							// Semantic of contribution
							encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+") "
									           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
							encodedModelStringBuilder.append(NEW_LINE);
							
							//For IncreaseCostOptimization
							encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
							encodedModelStringBuilder.append(NEW_LINE);
							noOfPenalityLink++;
						
							//Replicas of Increase Cost
							for(int i=1; i<=noOfReplicas; i++) {
								contributionSource=cl.getSource().getName().trim()+REPLICA+i;
								contributionTarget=cl.getTarget().getName().trim()+REPLICA+i;
								
								//Creation of contribution virtual variable for a semantic encoding
								virtualContributionVar=contributionSource+"_"+NRModelEncoder.INCREASECOST+"_"+contributionTarget+REPLICA+i;
								encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
								encodedModelStringBuilder.append(NEW_LINE);
								
								// Semantic of contribution
								encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+") "
										           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
								encodedModelStringBuilder.append(NEW_LINE);
								
								//For IncreaseCost Optimization
								encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
								encodedModelStringBuilder.append(NEW_LINE);	
								noOfPenalityLink++;
								
							}
							
						} else if(cl.getName().trim().equals(NRModelEncoder.DECREASECOST)){
							// Same naming as IncreaseCost, with DecreaseCost in the middle.
							virtualContributionVar=cl.getSource().getName().trim()+"_"+NRModelEncoder.DECREASECOST+"_"+cl.getTarget().getName().trim();
							contributionSource=cl.getSource().getName().trim();
							contributionTarget=cl.getTarget().getName().trim();
							
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
							
							// Semantic of contribution
							encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+" ) "
							                                      +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
							encodedModelStringBuilder.append(NEW_LINE);
							
							//Reward Optimization
							encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
							encodedModelStringBuilder.append(NEW_LINE);
							noOfRewardLink++;
							
							
							//Replicas encoding for Decrease cost
							for(int i=1; i<=noOfReplicas; i++) {
								contributionSource=cl.getSource().getName().trim()+REPLICA+i;
								contributionTarget=cl.getTarget().getName().trim()+REPLICA+i;
								
								//Creation of contribution virtual variable for a semantic encoding
								virtualContributionVar=contributionSource+"_"+NRModelEncoder.DECREASECOST+"_"+contributionTarget+REPLICA+i;
								encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
								encodedModelStringBuilder.append(NEW_LINE);
								
								// Semantic of contribution
								encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+" ) "
					                    +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
								encodedModelStringBuilder.append(NEW_LINE);
								
								//Reward Optimization
								encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
								encodedModelStringBuilder.append(NEW_LINE);
								noOfRewardLink++;
								
							}
						}
						
						else if(cl.getName().trim().equals(NRModelEncoder.INCREASECUSTOMERVALUE)){
							// Same pattern as DecreaseCost: a soft wish that the link be active,
							// counted as a reward.
							virtualContributionVar=cl.getSource().getName().trim()+"_"+NRModelEncoder.INCREASECUSTOMERVALUE+"_"+cl.getTarget().getName().trim();
							contributionSource=cl.getSource().getName().trim();
							contributionTarget=cl.getTarget().getName().trim();
							
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
							
							// Semantic of contribution
							encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+" ) "
							                                      +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
							encodedModelStringBuilder.append(NEW_LINE);
							
							//Reward Optimization
							encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
							encodedModelStringBuilder.append(NEW_LINE);
							noOfRewardLink++;
							
							for(int i=1; i<=noOfReplicas; i++) {
								contributionSource=cl.getSource().getName().trim()+REPLICA+i;
								contributionTarget=cl.getTarget().getName().trim()+REPLICA+i;
								
								//Creation of contribution virtual variable for a semantic encoding
								virtualContributionVar=contributionSource+"_"+NRModelEncoder.INCREASECUSTOMERVALUE+"_"+contributionTarget+REPLICA+i;
								encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
								encodedModelStringBuilder.append(NEW_LINE);
								
								// Semantic of contribution
								encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+" ) "
					                    +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
								encodedModelStringBuilder.append(NEW_LINE);
								
								//Reward Optimization
								encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
								encodedModelStringBuilder.append(NEW_LINE);
								noOfRewardLink++;
								
							}
						}
						
						else if(cl.getName().trim().equals(NRModelEncoder.DECREASECUSTOMERVALUE)){
							
							// Same pattern as IncreaseCost: a soft wish that the link stay
							// inactive, counted as a penalty.
							virtualContributionVar=cl.getSource().getName().trim()+"_"+NRModelEncoder.DECREASECUSTOMERVALUE+"_"+cl.getTarget().getName().trim();
							contributionSource=cl.getSource().getName().trim();
							contributionTarget=cl.getTarget().getName().trim();
							
							encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
							encodedModelStringBuilder.append(NEW_LINE);
							
							// Semantic of contribution
							encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+") "
									           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
							encodedModelStringBuilder.append(NEW_LINE);
							
							//Penalty Optimization
							encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
							encodedModelStringBuilder.append(NEW_LINE);
							noOfPenalityLink++;
						
							//Replicas of Decrease Customer Value
							for(int i=1; i<=noOfReplicas; i++) {
								contributionSource=cl.getSource().getName().trim()+REPLICA+i;
								contributionTarget=cl.getTarget().getName().trim()+REPLICA+i;
								
								//Creation of contribution virtual variable for a semantic encoding
								virtualContributionVar=contributionSource+"_"+NRModelEncoder.DECREASECUSTOMERVALUE+"_"+contributionTarget+REPLICA+i;
								encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
								encodedModelStringBuilder.append(NEW_LINE);
								
								// Semantic of contribution
								encodedModelStringBuilder.append("(assert (= (and "+contributionSource+" "+contributionTarget+") "
										           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
								encodedModelStringBuilder.append(NEW_LINE);
								
								//Penalty Optimization
								encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
								encodedModelStringBuilder.append(NEW_LINE);	
								noOfPenalityLink++;
								
							}
						}
					}
				}
	}


	/**
	 * Adds random contribution relations between names from the declared list, which may be base
	 * goals or replicas and may mix different replicas. Needs a non-empty relation list and at
	 * least two distinct node names; otherwise nextInt throws or the retry loop below does not
	 * end.
	 */
	private void encodeRandomRelation() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Random realtion for experiment");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		String relation;
		String sourceNode=null;
		String targetNode=null;
		
		// Zero or a negative count writes only the section header.
		for(int j=0; j<noOfRequiredRelations; j++) {
			relation=pickRandomRelation();
			sourceNode=pickRandomNode();
			targetNode=pickRandomNode();
			
			// Redraws only the target until its name differs from the source, so a node is never
			// related to itself.
			while(sourceNode.equals(targetNode)) {
				targetNode=pickRandomNode();
			}
			
			// A pick that repeats an existing variable adds nothing, so fewer than
			// noOfRequiredRelations relations may be written.
			createRandomRealation(relation,sourceNode, targetNode);
			
		}
	}


	/**
	 * This function encode the end part of the model.
	 * This function includes "SMT-Optimization part"
	 * exit the function
	 */
	private void endOfEncoder() {
		// Emits a minimize line for each soft-assertion group that received at least one entry,
		// then check-sat, set-model and get-model.
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Optimization");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		int noOfObjective=noOfPenalityLink+noOfRewardLink;
		// Local count of minimize lines (0, 1 or 2); it shadows the diagram field inside this
		// method and is passed to set-model.
		int model=0;
		if(this.noOfPenalityLink>0) {
			encodedModelStringBuilder.append("(minimize "+ PENALITY_HINT +")");
			encodedModelStringBuilder.append(NEW_LINE);
			model++;
		}
		if(this.noOfRewardLink>0) {
			encodedModelStringBuilder.append("(minimize "+ REWARD_HINT+")");
			encodedModelStringBuilder.append(NEW_LINE);
			model++;
		}
		
		
		// noOfObjective counts soft assertions, not minimize lines: 3 penalty links and no rewards
		// give one minimize line and noOfObjective 3, so the lex option is written again, followed
		// later by "(set-model 1)".
		if(noOfObjective>1) {
		encodedModelStringBuilder.append("(set-option:opt.priority lex)");
		encodedModelStringBuilder.append(NEW_LINE);
		}
		encodedModelStringBuilder.append("(check-sat)");
		encodedModelStringBuilder.append(NEW_LINE);
		// With no soft assertions both counts are zero, and the script ends with check-sat and
		// get-model only.
		if(model>0) {
			encodedModelStringBuilder.append("(set-model "+model+")");
			encodedModelStringBuilder.append(NEW_LINE);
			
		}
		encodedModelStringBuilder.append("(get-model)");
		encodedModelStringBuilder.append(NEW_LINE);


		
	}
	
	/**
	 * A new Random per call draws a uniform index into the node list; an empty list makes
	 * nextInt(0) throw IllegalArgumentException.
	 */
	private String pickRandomNode() {
		int idx = new Random().nextInt(nodesIntheModel.size());
		String random = nodesIntheModel.get(idx);
		
		return random;
	}
	
	/**
	 * Same uniform draw over the selected relation types; protected and non-final, so a subclass
	 * can override it.
	 */
	protected String pickRandomRelation() {
		int idx = new Random().nextInt(this.randomRelationList.size());
		String random = this.randomRelationList.get(idx);
		
		return random;
	}
	
	/**
	 * Writes one random contribution with the same naming, equality constraint and soft assertion
	 * as base links in encodeContributionRelations. The relation string must equal one of the four
	 * case labels exactly; otherwise nothing is written.
	 */
	private void createRandomRealation(String relation, String sourceNode, String targetNode) {
		String virtualContributionVar="";
		
		switch(relation) {
		case "increaseCost": {
			virtualContributionVar=sourceNode+"_"+NRModelEncoder.INCREASECOST+"_"+targetNode;
			// If this declaration text is already in the buffer, from an earlier random pick or a
			// base link with the same ends and kind, the relation is skipped, counter included;
			// indexOf scans the whole buffer each time.
			if(encodedModelStringBuilder.indexOf(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL)>=0) break;
			encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
			encodedModelStringBuilder.append(NEW_LINE);
			
			// Semantic of contribution
			encodedModelStringBuilder.append("(assert (= (and "+sourceNode+" "+targetNode+") "
					           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
			encodedModelStringBuilder.append(NEW_LINE);
			
			//For IncreaseCostOptimization
			encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
			encodedModelStringBuilder.append(NEW_LINE);
			// Counted as a penalty, like IncreaseCost links from the model.
			noOfPenalityLink++;
			
		}
			break;
		case "decreaseCost": {
			// Example: source A_REPLICA_1 and target B gives A_REPLICA_1_DecreaseCost_B.
			virtualContributionVar=sourceNode+"_"+NRModelEncoder.DECREASECOST+"_"+targetNode;
			if(encodedModelStringBuilder.indexOf(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL)>=0) break;
			encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
			encodedModelStringBuilder.append(NEW_LINE);
			
			// Semantic of contribution
			encodedModelStringBuilder.append("(assert (= (and "+sourceNode+" "+targetNode+" ) "
			                                      +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
			encodedModelStringBuilder.append(NEW_LINE);
			
			//Reward Optimization
			encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
			encodedModelStringBuilder.append(NEW_LINE);
			// Counted as a reward, like DecreaseCost links from the model.
			noOfRewardLink++;
			
		}
			break;
		case "increaseCustomerValue": {
			// Same check and pattern as decreaseCost, with the IncreaseCV marker in the name.
			virtualContributionVar=sourceNode+"_"+NRModelEncoder.INCREASECUSTOMERVALUE+"_"+targetNode;
			if(encodedModelStringBuilder.indexOf(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL)>=0) break;
			encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
			encodedModelStringBuilder.append(NEW_LINE);
			
			// Semantic of contribution
			encodedModelStringBuilder.append("(assert (= (and "+sourceNode+" "+targetNode+" ) "
			                                      +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
			encodedModelStringBuilder.append(NEW_LINE);
			
			//Reward Optimization
			encodedModelStringBuilder.append(ASSERT_SOFT+" "+virtualContributionVar+ID+REWARD_HINT+")");
			encodedModelStringBuilder.append(NEW_LINE);
			noOfRewardLink++;
			
		}
		break;
		case "decreaseCustomerValue": {
			// Same check and pattern as increaseCost: a soft negation counted as a penalty.
			virtualContributionVar=sourceNode+"_"+NRModelEncoder.DECREASECUSTOMERVALUE+"_"+targetNode;
			if(encodedModelStringBuilder.indexOf(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL)>=0) break;
			encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING+virtualContributionVar+DECLARE_FUNCTION_CLOSING_BOOL);
			encodedModelStringBuilder.append(NEW_LINE);
			
			// Semantic of contribution
			encodedModelStringBuilder.append("(assert (= (and "+sourceNode+" "+targetNode+") "
					           +virtualContributionVar+DOUBLE_CLOSING_BRACKET);
			encodedModelStringBuilder.append(NEW_LINE);
			
			//Penalty Optimization
			encodedModelStringBuilder.append(ASSERT_SOFT +"(not "+virtualContributionVar+" )"+ID+PENALITY_HINT+")");
			encodedModelStringBuilder.append(NEW_LINE);
			noOfPenalityLink++;
			
		}
		break;
		}
		
	}
	
	/**
	 * This function verifies that the source and target node belongs to the same replica.
	 * @param sourceNode 
	 * @param targetNode
	 * @return true if both are member of the same replica otherwise false
	 */
	protected boolean areMemberOfTheSameReplcia(String sourceNode, String targetNode) {
		
		// Splits on underscores: a name with none yields one component and counts as a base goal;
		// "A_REPLICA_1" yields [A, REPLICA, 1], and component 2 is the replica number, so
		// "A_REPLICA_1" and "B_REPLICA_1" match while "B_REPLICA_2" does not. It relies on goal
		// names having no underscores of their own.
		String[] sourceNodeNameComponets=sourceNode.split("_");
		String[] targetNodeNasmeComonets=targetNode.split("_");
		//both does not contain any replica
		if(sourceNodeNameComponets.length==1 && targetNodeNasmeComonets.length ==1) {
			return true;
		}else if((sourceNodeNameComponets.length==1 && targetNodeNasmeComonets.length!=1) || (sourceNodeNameComponets.length!=1 && targetNodeNasmeComonets.length==1)){ // only one node is member of any replica
			return false;
		}else if(sourceNodeNameComponets[2].equals(targetNodeNasmeComonets[2])) {// both node are member of same replica
			return true;
		}
		
		return false;
	}
	
	
}
