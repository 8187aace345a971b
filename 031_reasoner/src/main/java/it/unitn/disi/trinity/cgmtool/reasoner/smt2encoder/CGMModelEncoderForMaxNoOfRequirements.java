package it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinementType;
import it.unitn.disi.trinity.cgmtool.model.Precedence;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * CGM model encoder for testing the maximum number of requirements that can be selected.
 * Techincality: all contributions are declared as (soft) hints to be considered during the optimization process. This is done by introducing a unique virtual variable per
 * contribution link, then create assert-soft under a reward or penality id. The virtual variable reflects whether both end points are selected, and the id
 * reflects if it is a reward or penality
 *
 */
public class CGMModelEncoderForMaxNoOfRequirements {

	/** The comment formatter to be used in the encoding */
	private static final String COMMENT_FORMATTER = ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%";

	/** Declaration control bracket */
	private static final String DECLARE_FUNCTION_OPENING = "(declare-fun ";
	private static final String DECLARE_FUNCTION_OPENING_WEIGHT = "(declare-fun Weight_";

	/** Declariation type body*/
	private static final String DECLARE_FUNCTION_CLOSING_BOOL = " () Bool)";
	private static final String DECLARE_FUNCTION_CLOSING_REAL = " () Real)";

	/** Specified where to assert soft relation */
	public static final String ASSERT_SOFT = "(assert-soft ";

	/** Identofy the new line*/
	private static final String NEW_LINE = "\n";

	/** Identify the DoubleClosing bracket */
	private static final String DOUBLE_CLOSING_BRACKET = "))";

	/** Identify the Triple Closing bracket */
	private static final String TRIPLE_CLOSING_BRACKET = ")))";

	/** Definitin of hte refiniment node variable to the suffix*/
	private static final String REFINEMENT_NODE = "_Refinement_Node";

	/** SMT2 id attribute of a soft assertion*/
	public static final String ID = " :id ";

	/** Names of the contribution types (SQCs) */
	private static final String INCREASECOST = "IncreaseCost";
	private static final String DECREASECOST = "DecreaseCost";
	private static final String INCREASECUSTOMERVALUE = "IncreaseCV" ;
	private static final String DECREASECUSTOMERVALUE = "DecreaseCV" ;
	
	
	/** id of the reward soft assertions*/
	private  static final  String REWARD_HINT = " reward_hint";
	
	/** id of the penality soft assertions*/
	private  static final  String PENALITY_HINT = " penality_hint";
	
	/** Number of penality Link*/
	private int noOfPenalityLink = 0 ;

	/** Number of reward Link*/
	private int noOfRewardLink = 0 ;
	/** The model that is encoded by this class */
	private CGMDiagram model;
	
	/** The random relations that are selected by this encoder*/
	protected List<String> randomRelationList = new ArrayList<String>();

	/** The encoded model string builder */
	private StringBuilder encodedModelStringBuilder;


	/**
	 * Only stores the diagram; nothing is encoded until encodeModel runs.
	 */
	public CGMModelEncoderForMaxNoOfRequirements(CGMDiagram model) {
		this.model = model;
	}

	/**
	 * Encode the received custom model into a format that is readable by the
	 * SMT solver.
	 * 
	 * @return the encoding output that contains the time taken and encoded
	 *         property in an input stream format readable by SMT solver.
	 */
	public CGMModelEncoderResult encodeModel() {
		// initiate string builder to save the encoded model content
		this.encodedModelStringBuilder = new StringBuilder();

		// nanoTime gives elapsed time, so the result's encoding time is in nanoseconds and covers
		// only the string building, not the byte conversion below.
		long encodingStartingTime = System.nanoTime();

		// Encode the summary header
		encodeSMTFormulaHeader(); 
	
		
		// declare goals as a boolean atoms.
		declareGoalsAsBooleanAtom();

		// encode and/or relations.
		encodeAndORRefinementRelation(); 

		// encode mandatory nodes
		encodeMandatroyNodes();
		
		// encode excluding nodes relations
		encodeExclusionRelation();

		// encode precedence relations
		encodePrecedenceRelation();

		// encode contribution relations
		encodeContributionRelations();
		
		endOfEncoder();

		long encodingEndingTime = System.nanoTime();
		long totalEncodingTime = encodingEndingTime - encodingStartingTime;

		// getBytes uses the platform default charset, so goal names outside ASCII may be encoded
		// differently on different machines.
		InputStream encodedModelInputStream = new ByteArrayInputStream(
				encodedModelStringBuilder.toString().getBytes());

		CGMModelEncoderResult cgmModelEncoderReuslt = new CGMModelEncoderResult(
				encodedModelInputStream, totalEncodingTime);

		return cgmModelEncoderReuslt;
	}

	/**
	 * Encode the SMT-LIB 2 formula header. Any new header encoding will be
	 * added in this method
	 */
	private void encodeSMTFormulaHeader() {
		// encode the header decleration of the optimizer
		encodedModelStringBuilder.append("(set-option:produce-models true)");
		// Encode a new line after the option
		encodedModelStringBuilder.append(NEW_LINE);
		// The header already sets lexicographic priority; endOfEncoder may append the same option
		// again.
		encodedModelStringBuilder.append("(set-option:opt.priority lex)");
		// Encode a new line after the option
		encodedModelStringBuilder.append(NEW_LINE);
	}



	/**
	 * Encode the set of goals as a boolean atoms.
	 */
	private void declareGoalsAsBooleanAtom() {
		// encode the comment meant for indicating the goal declarations
		this.encodedModelStringBuilder.append(COMMENT_FORMATTER);
		this.encodedModelStringBuilder.append(NEW_LINE);
		this.encodedModelStringBuilder.append(";Declaration of Requriements");
		this.encodedModelStringBuilder.append(NEW_LINE);
		this.encodedModelStringBuilder.append(COMMENT_FORMATTER);
		this.encodedModelStringBuilder.append(NEW_LINE);	

		// Only Goal elements get declarations. Every later assert names goals, and SMT-LIB needs a
		// symbol declared before it is used, so this section must come first.
		for (CGMElement elementNode : this.model.getElements()) {
			if (elementNode instanceof Goal) {
				this.encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING
						+ ((Goal) elementNode).getName()
						+ DECLARE_FUNCTION_CLOSING_BOOL);
				this.encodedModelStringBuilder.append(NEW_LINE);
	
			}
		}
		this.encodedModelStringBuilder.append(NEW_LINE);
	}


	/**
	 * Encode the And/Or relations.
	 */
	private void encodeAndORRefinementRelation() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";AND-OR Refinement Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		// Reassigned before each use, so nothing carries over from one goal to the next.
		String refNode = "";
		for (CGMElement element : this.model.getElements()) {
			if (element instanceof Goal) {
				// Only the first outgoing refinement's type is read. All children of the goal are
				// joined under that single AND or OR, and a goal without outgoing refinements gets
				// no refinement node.
				Goal goal = (Goal) element;
				// check if the a goal has outgoing refinement
				if (!goal.getOutgoingRefinement().isEmpty()) {
					// check if the goal decompsed into and goals
					if (goal.getOutgoingRefinement().get(0).getType() == GoalRefinementType.AND) {
						// The refinement node is equivalent to the AND of the children, and the
						// goal only implies it. Choosing the goal forces its children, but
						// choosing all children does not force the goal.
						refNode = goal.getName().trim() + REFINEMENT_NODE;
						// declare a refinement node named after the source goal
						encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING
								+ refNode + DECLARE_FUNCTION_CLOSING_BOOL);
						encodedModelStringBuilder.append(NEW_LINE);

						// With goal G and AND children A and B this builds "(assert (and (=>
						// G_Refinement_Node (and  A B))(=> (and  A B )G_Refinement_Node)))".
						encodedModelStringBuilder.append(
								"(assert (and (=> " + refNode + " (and ");
						for (GoalRefinement goalRefinement : goal
								.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" "
									+ goalRefinement.getTarget().getName()
											.trim());
						}
						encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(
								"(=> (and " );
						// Encode the refinement node as a consequence of all the children nodes.
						for (GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" "
									+ goalRefinement.getTarget().getName()
											.trim());
						}
						encodedModelStringBuilder.append(" )"+ refNode);
						encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);

						// encode that the goal implies its refinement node
						encodedModelStringBuilder.append("(assert (=> "
								+ goal.getName() + " " + refNode
								+ DOUBLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
					} else if (goal.getOutgoingRefinement()
							.get(0).getType() == GoalRefinementType.OR) {
						// declare a refinement node named after the source goal
						refNode = goal.getName().trim() + REFINEMENT_NODE;
						// Same shape as the AND case with "or". For children A and B, choosing G
						// needs at least one of A or B.
						encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING
								+ refNode + DECLARE_FUNCTION_CLOSING_BOOL);
						encodedModelStringBuilder.append(NEW_LINE);

						encodedModelStringBuilder.append(
								"(assert (and (=> " + refNode + " (or ");
						for (GoalRefinement goalRefinement : goal
								.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" "
									+ goalRefinement.getTarget().getName()
											.trim());
						}
						encodedModelStringBuilder.append(DOUBLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append("(=> (or " );
						for (GoalRefinement goalRefinement : goal
								.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" "
									+ goalRefinement.getTarget().getName()
											.trim());
						}
						encodedModelStringBuilder.append( " )" + refNode
								);
						encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);

						// encode that the goal implies its refinement node
						encodedModelStringBuilder.append("(assert (=> "
								+ goal.getName() + " " + refNode
								+ DOUBLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
					}
				}
			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}


	/**
	 * Encode the mandatory nodes.
	 */
	private void encodeMandatroyNodes() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Mandatory Nodes");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		for (CGMElement element : this.model.getElements()) {
			if (element instanceof Goal) {
				Goal elementNode = (Goal) element;
				if (elementNode.isMandatory()) {
					// Each mandatory goal becomes a hard assert, e.g. "(assert  G)", so every
					// model must select it.
					encodedModelStringBuilder.append("(assert "
							+ " " + elementNode.getName() + ")");
					encodedModelStringBuilder.append(NEW_LINE);
				}
			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}


	/**
	 * Encode the Exclusion relations.
	 */
	private void encodeExclusionRelation() {
		// encode the section header comment
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Exclusion relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (CGMElement cgmElement : this.model.getElements()) {
			if (cgmElement instanceof ExclusionNode) {
				// An exclusion node needs both an outgoing and an incoming exclusion, because
				// getTarget and getSource are called on them directly.
				ExclusionNode exclusionNode = (ExclusionNode) cgmElement;
				List<Goal> excludedGoals = new ArrayList<Goal>();
				excludedGoals.add(exclusionNode.getOutgoingExclusion()
						.getTarget());
				excludedGoals.add(exclusionNode.getIncomingExclusion()
						.getSource());
				for (ExclusionLink exclusionLink : exclusionNode
						.getExclusionBy()) {
					excludedGoals.add(exclusionLink.getSource());
				}

				// This forbids selecting any two of the collected goals together. With goals
				// A, B and C, each of the pairs A-B, A-C and B-C is excluded.
				for (int i = 0; i < excludedGoals.size(); i++) {
					for (int j = i + 1; j < excludedGoals.size(); j++) {
						encodedModelStringBuilder.append("(assert (not (and "
								+ excludedGoals.get(i).getName().trim() + " "
								+ excludedGoals.get(j).getName().trim() + TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
					}
				}

			}
		}
	}


	/**
	 * Encode the Precedence relations.
	 */
	private void encodePrecedenceRelation() {
		// encode the section header comment
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Precedence Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (CGMElement cgmElement : this.model.getElements()) {
			if (cgmElement instanceof Precedence) {
				Precedence precedence = (Precedence) cgmElement;

				// The target implies the source, so a precedence target can only be selected if
				// its source is.
				encodedModelStringBuilder
				.append("(assert (=> " + precedence.getTarget().getName() + " "
						+ precedence.getSource().getName() + DOUBLE_CLOSING_BRACKET);
				encodedModelStringBuilder.append(NEW_LINE);

			}
		}
	}
	

	/**
	 * Encode the Contribution relations.
	 */
	private void encodeContributionRelations() {
		// encode the section header comment
		this.encodedModelStringBuilder.append(COMMENT_FORMATTER);
		this.encodedModelStringBuilder.append(NEW_LINE);
		this.encodedModelStringBuilder.append(";Contribution Relations");
		this.encodedModelStringBuilder.append(NEW_LINE);
		this.encodedModelStringBuilder.append(COMMENT_FORMATTER);
		this.encodedModelStringBuilder.append(NEW_LINE);
		for (CGMElement element : this.model.getElements()) {
			
			// Reset for every element so a name from an earlier link is never reused.
			String virtualContributionVar = "";
			if (element instanceof ContributionLink) {
				// create a virtual contribution variable for each contribution link that is either a reward or a penality
				// DecreaseCost and IncreaseCV links are rewards, IncreaseCost and DecreaseCV links are penalities
				// the virtual variable is equivalent to the selection of both end points of the link
				// then assert-soft the virtual var (reward) or its negation (penality) under the matching id

				ContributionLink cl= (ContributionLink) element;
				String contributionSource="";
				String contributionTarget="";


				// The trimmed link name picks the kind. A contribution link whose name matches
				// none of the four constants emits nothing and changes no counter.
				if (cl.getName().trim().equals(INCREASECOST)){

					// encode the virtual variable
					contributionSource= cl.getSource().getName().trim();
					contributionTarget= cl.getTarget().getName().trim();
					// Source A and target B give "A_IncreaseCost_B". The name has to be unique per
					// link, because each link declares its own variable.
					virtualContributionVar = contributionSource+ "_"+ INCREASECOST+ "_" +contributionTarget;
					this.encodedModelStringBuilder.append(
							DECLARE_FUNCTION_OPENING
							+ virtualContributionVar
							+ DECLARE_FUNCTION_CLOSING_BOOL);
					this.encodedModelStringBuilder.append(NEW_LINE);							

					
					
					// The virtual variable is equivalent to both end points being selected, so it
					// is true exactly when the link is active.
					this.encodedModelStringBuilder.append("(assert (= (and "+contributionSource +" "+ contributionTarget+") "+ virtualContributionVar +DOUBLE_CLOSING_BRACKET);
					this.encodedModelStringBuilder.append(NEW_LINE);
					// assert the negated virtual var with soft relation under the penality id
					this.encodedModelStringBuilder.append(ASSERT_SOFT + "(not "+ virtualContributionVar +" )" +ID+ PENALITY_HINT+")");
					this.encodedModelStringBuilder.append(NEW_LINE);	
					this.noOfPenalityLink++;


				}// End of  IncreaseCost 


				else if (cl.getName().trim().equals(DECREASECOST)){

					// encode the virtual variable
					virtualContributionVar = cl.getSource().getName().trim()+ "_"+ DECREASECOST +"_" + cl.getTarget().getName().trim();
					contributionSource= cl.getSource().getName().trim();
					contributionTarget= cl.getTarget().getName().trim();
					this.encodedModelStringBuilder.append(
							DECLARE_FUNCTION_OPENING
							+ virtualContributionVar
							+ DECLARE_FUNCTION_CLOSING_BOOL);
					this.encodedModelStringBuilder.append(NEW_LINE);							

					this.encodedModelStringBuilder.append("(assert (= (and "+contributionSource +" "+ contributionTarget+" ) "+ virtualContributionVar +DOUBLE_CLOSING_BRACKET);
					this.encodedModelStringBuilder.append(NEW_LINE);
					// assert the virtual var with soft relation under the reward id
					this.encodedModelStringBuilder.append(ASSERT_SOFT+ " "+ virtualContributionVar +ID+ REWARD_HINT+")");
					this.encodedModelStringBuilder.append(NEW_LINE);
					this.noOfRewardLink++;

				}// End of DecreaseCost 



				else if (cl.getName().trim().equals(INCREASECUSTOMERVALUE)){

					// encode the virtual variable
					virtualContributionVar = cl.getSource().getName().trim()+ "_"+ INCREASECUSTOMERVALUE+"_" +cl.getTarget().getName().trim();
					contributionSource= cl.getSource().getName().trim();
					contributionTarget= cl.getTarget().getName().trim();
					this.encodedModelStringBuilder.append(
							DECLARE_FUNCTION_OPENING
							+ virtualContributionVar
							+ DECLARE_FUNCTION_CLOSING_BOOL);
					this.encodedModelStringBuilder.append(NEW_LINE);							


					this.encodedModelStringBuilder.append("(assert (= (and "+contributionSource +" "+ contributionTarget+" ) "+ virtualContributionVar +DOUBLE_CLOSING_BRACKET);
					this.encodedModelStringBuilder.append(NEW_LINE);

					// assert the virtual var with soft relation under the reward id
					this.encodedModelStringBuilder.append(ASSERT_SOFT+ " " + virtualContributionVar +ID+ REWARD_HINT + ")");
					this.encodedModelStringBuilder.append(NEW_LINE);
					this.noOfRewardLink++;

				}// End of IncreaseCV	

				
				
				
				
				else if (cl.getName().trim().equals(DECREASECUSTOMERVALUE)){

					// encode the virtual variable
					virtualContributionVar = cl.getSource().getName().trim()+ "_"+ DECREASECUSTOMERVALUE+"_" +cl.getTarget().getName().trim();
					contributionSource= cl.getSource().getName().trim();
					contributionTarget= cl.getTarget().getName().trim();
					this.encodedModelStringBuilder.append(
							DECLARE_FUNCTION_OPENING
							+ virtualContributionVar
							+ DECLARE_FUNCTION_CLOSING_BOOL);
					this.encodedModelStringBuilder.append(NEW_LINE);							

					// DecreaseCV is handled like IncreaseCost: a negated soft assertion under the
					// penalty id.
					this.encodedModelStringBuilder.append("(assert (= (and "+contributionSource +" "+ contributionTarget+") "+ virtualContributionVar +DOUBLE_CLOSING_BRACKET);
					this.encodedModelStringBuilder.append(NEW_LINE);
					// assert the negated virtual var with soft relation under the penality id
					this.encodedModelStringBuilder.append(ASSERT_SOFT + "(not "+ virtualContributionVar +" )"  +ID + PENALITY_HINT+")");
					this.encodedModelStringBuilder.append(NEW_LINE);
					this.noOfPenalityLink++;
				}// End of  DecreaseCV



			} // End of ContributionLink

		} //end of for
	} // end of function

	
	/**
	 * Encode the optimization objectives and the solver commands.
	 */
	private void endOfEncoder() {
		
		// set the optimize and solver options
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Optimization");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		
		// This is the number of encoded contribution links, not the number of minimize lines
		// written below.
		int noOfObjective = this.noOfPenalityLink+this.noOfRewardLink;
		
		// Ends as 0, 1 or 2, one for each minimize line emitted.
		int model = 0; // number of objective defines the number of model to be exracted.
		
		// specify the objective 
		if (noOfPenalityLink >0){
			// Written only if at least one penalty soft assertion exists, so the objective never
			// names an id without assertions. It is emitted before the reward objective, and under
			// lexicographic priority that order is the priority order.
			encodedModelStringBuilder.append("(minimize " + " penality_hint)");
			encodedModelStringBuilder.append(NEW_LINE);
			model++;
		}// end of minimize penality_hint
		
		if (noOfRewardLink>0){
			encodedModelStringBuilder.append("(minimize " + " reward_hint)");
			encodedModelStringBuilder.append(NEW_LINE);
			model++;

		}// end of minimize reward_hint

		// check if there is more than one objective to set the orde of objectives.
		if (noOfObjective>1) {
			encodedModelStringBuilder.append("(set-option:opt.priority lex)");
			encodedModelStringBuilder.append(NEW_LINE);
		}
		
		
		// check-sat must follow all asserts and objectives, since those are what it solves.
		encodedModelStringBuilder.append("(check-sat)");
		encodedModelStringBuilder.append(NEW_LINE);

		// specify number of models to be extracted.
		if (model >0) {
			// Skipped when no objective was emitted, so "(set-model 0)" never appears.
			encodedModelStringBuilder.append( "(set-model " +model+")");
			encodedModelStringBuilder.append(NEW_LINE);
		}
		// request the model
		encodedModelStringBuilder.append( "(get-model)");
		encodedModelStringBuilder.append(NEW_LINE);
	}
}
