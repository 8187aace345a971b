/*
 * Translates a CGM diagram into the text of an SMT-LIB optimization script, returned as an input
 * stream. encodeCGMDiagram clears the shared encodedDiagram buffer and then runs the section
 * writers in a fixed order: Boolean structure, forces, quantitative attributes, prerequisite and
 * global constraints, preferences, and finally the optimization commands. The order matters
 * because some steps leave state for later ones. encodeQualitativeAttribute sets max and fills
 * preprocessedobjectivelist, and encodePrerequisiteConstraints creates the smtFormula that
 * encodeGlobalConstraint reuses. encodePreference fills the preferences list and the soft-group
 * counters, and endOfEncoder reads all of these to order its minimize commands and pick the
 * set-model index.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adds the reasoning-specific sections on top of the base encoder, whose inherited fields hold the
 * buffer, the diagram and the objective bookkeeping.
 */
public class ReasoningEncoder extends CGMDiagramEncoder
{ 
	/**
	 * Filled by encodePreference with every Preference element and sorted by priority in ORDER
	 * mode; endOfEncoder reads its size both for the lex option and for the model index.
	 */
	private ArrayList<Preference> preferences = new ArrayList<Preference>();
	/**
	 * Count the soft assertions written under the weight_preferences, unsat_preferences,
	 * unsat_requirements and sat_tasks ids; endOfEncoder writes a minimize command for a group
	 * only when its counter is above zero.
	 */
	private int numberOfDeclaredWeight,numberofDeclaredPreferences,numberOfRequirements,numberofTasks;
	
	public ReasoningEncoder(CGMDiagram diagram) 
	{
		super(diagram);
	}
	
	/**
	 * With a null diagram, no section runs and the stream carries an empty script; otherwise the
	 * script ends with check-sat, get-model and exit written by endOfEncoder.
	 */
	@Override
	public InputStream encodeCGMDiagram()
	{	
		encodedDiagram = new StringBuilder();
		
		if(diagram != null)
		{
			// Runs before any section writer so that every later step starts from freshly
			// initialized helpers.
			initializeEncodingUtilities();
			
			encodeSMTFormulaHeader();
			declareElementNodesAsBooleanAtom();
			declareCloseWorldAssumpiton();
			encodeRefinementGoalRelationship();
			encodeElementRelations();
			encodeForceTrueAndForceFalse();
			encodeQualitativeAttribute();
			encodePrerequisiteConstraints();
			encodeGlobalConstraint();
			// Must precede endOfEncoder, which relies on the counters and the preferences list
			// filled here.
			encodePreference();
			endOfEncoder();
		
		}
		
		//Convert the content of the encoded diagram into InputStream
		return new ByteArrayInputStream(encodedDiagram.toString().getBytes());
	}
	
	/**
	 * Turns on model production, without which the closing get-model command could not return an
	 * assignment.
	 */
	private void encodeSMTFormulaHeader()
	{
		encodedDiagram.append("(set-option:produce-models true)");
		encodedDiagram.append("\n");
	}
	
	/**
	 * Closed world: every non-leaf element node may be true only if at least one source of its
	 * incoming refinements is true. For example, goal G refined by R1 and R2 yields (assert (=>
	 * G(or R1 R2))); the missing space before "(or" is harmless because parentheses delimit SMT
	 * tokens.
	 */
	private void declareCloseWorldAssumpiton()
	{
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Close-world");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		
		
		for(CGMElement element: diagram.getElements())
		 {
		  if(element instanceof ElementNode)
		  {
			   ElementNode nonLeafNode = (ElementNode)element;
			   // Leaf nodes get no such implication, so they stay free unless other sections
			   // constrain them.
			   if(!isLeafElementNode(nonLeafNode))
			   {
				   encodedDiagram.append("(assert (=> ").append(nonLeafNode.getName()).append("(or");
				   for(IncomingRefinement incomingRefinement:nonLeafNode.getIncomingRefinement())
				   {
					  encodedDiagram.append(" ").append(incomingRefinement.getSource().getName());
				   }
				   encodedDiagram.append(")))");
				   encodedDiagram.append("\n");
			   }
		  }
		 }
		
		encodedDiagram.append("\n");
	}
	
	
	/**
	 * Each refinement node is made equivalent to the conjunction of its sources and implies its
	 * target. For example, R with incoming source A, one refinedBy link from B and target G gives
	 * (assert (and (= R (and A B)) (=> R G ))).
	 */
	private void encodeRefinementGoalRelationship()
	{
		
		 encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		 encodedDiagram.append("\n");
		 encodedDiagram.append(";Refinement-Goal relationships");
		 encodedDiagram.append("\n");
		 encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		 encodedDiagram.append("\n");
		
		 for(CGMElement element: diagram.getElements())
		 {
			 if(element instanceof RefinementNode)
			 {
				  List<ElementNode> refSourceElementNodes = new ArrayList<ElementNode>();
				  RefinementNode refNode = (RefinementNode)element;
				  
				  // The source of the single incoming refinement always comes first, and the
				  // refinedBy sources follow in link order.
				  refSourceElementNodes.add(refNode.getIncomingRefinement().getSource());
				  
				  for(RefinementLink refLink : refNode.getRefinedBy())
				  {
					  refSourceElementNodes.add(refLink.getSource());
				  }
				  encodedDiagram.append("(assert (and ");
				  encodedDiagram.append("(= ").append(refNode.getName()).append(" (and");
				  					  
				  for(ElementNode refSource : refSourceElementNodes)
				  {
					 encodedDiagram.append(" ").append(refSource.getName());
				  }
				  encodedDiagram.append("))");
				  
				  // Only the direction R implies target is asserted here; the reverse direction
				  // comes from the close-world section.
				  encodedDiagram.append(" (=> ").append(refNode.getName()).append(" ").append(refNode.getOutcomingRefinement().getTarget().getName()).append(" )");
				  encodedDiagram.append("))");
				  encodedDiagram.append("\n");
			 }
		 }		
		encodedDiagram.append("\n");
	}
	
	/**
	 * Turns contribution links and refinement bindings into hard implications over the Boolean
	 * atoms; contribution types other than the three handled ones write nothing.
	 */
	private  void encodeElementRelations() 
	{ 
		
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Element relations");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
				
		for(CGMElement element: diagram.getElements())
		{
			if(element instanceof ElementContribution)
			{
				ElementContribution elementContribution = (ElementContribution)element;
				// POSITIVE: source implies target, so S true forces T true.
				if(elementContribution.getType() == ElementContributionType.POSITIVE)
				{
					 encodedDiagram.append("(assert (=> ").append(elementContribution.getSourceContribution().getName()).append(" ").append(elementContribution.getTargetContribution().getName()).append("))");
					 encodedDiagram.append("\n");
					 
				}
				else if(elementContribution.getType() == ElementContributionType.NEGATIVE)
				{
					  // NEGATIVE: source and target are never both true.
					  encodedDiagram.append("(assert (not (and ").append(elementContribution.getSourceContribution().getName()).append(" ").append(elementContribution.getTargetContribution().getName()).append(")))");
					  encodedDiagram.append("\n");
				}
				else if(elementContribution.getType() == ElementContributionType.BICONTRIBUTION)
				{
					// BICONTRIBUTION writes both implications, which together make source and
					// target equivalent.
					encodedDiagram.append("(assert (=> ").append(elementContribution.getSourceContribution().getName()).append(" ").append(elementContribution.getTargetContribution().getName()).append("))");
					encodedDiagram.append("\n");
				   
				    encodedDiagram.append("(assert (=> ").append(elementContribution.getTargetContribution().getName()).append(" ").append(elementContribution.getSourceContribution().getName()).append("))");
				    encodedDiagram.append("\n");
				}
				
			 }
				 
			else if(element instanceof RefinementBinding)
			{	
				  RefinementBinding refinementBinding = (RefinementBinding)element;
			      // A binding applies only when the targets of both bound refinements hold, and
			      // then the two refinement atoms must take the same truth value.
			      encodedDiagram.append("(assert (=> (and ").append(refinementBinding.getBindingSource().getOutcomingRefinement().getTarget().getName()).append(" ")
				  .append(refinementBinding.getTargetBinding().getOutcomingRefinement().getTarget().getName()).append(" ) (= ").append(refinementBinding.getBindingSource().getName()).append(" ")
				  .append(refinementBinding.getTargetBinding().getName()).append(")))");
			      encodedDiagram.append("\n");
			}
	    }

		encodedDiagram.append("\n");
		
    }

	/**
	 * Writes every forced-true assertion first and every forced-false one after it; a node flagged
	 * both ways yields contradictory hard assertions and the whole script becomes unsatisfiable.
	 */
	private void encodeForceTrueAndForceFalse()
	{ 
	   encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	   encodedDiagram.append("\n");
	   encodedDiagram.append(";Forces");
	   encodedDiagram.append("\n");
	   encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	   encodedDiagram.append("\n");
		 
	   for(CGMElement element:diagram.getElements())
	   {
		
		   if(element instanceof ElementNode)
		   {
		      ElementNode elementNode = (ElementNode) element;
		      if(elementNode.isForcedTrue())
		      {
			     encodedDiagram.append("(assert ").append(elementNode.getName()).append(" )");
			     encodedDiagram.append("\n");
		      }  
		   }
	    }
	   
       for(CGMElement element:diagram.getElements())
       {
		
		   if(element instanceof ElementNode)
		   {
		       ElementNode elementNode = (ElementNode) element;
		       if(elementNode.isForcedFalse())
		       {
			      encodedDiagram.append("(assert (not ").append(elementNode.getName()).append("))");
			      encodedDiagram.append("\n");
		       }  
		   }
        }
	   
       encodedDiagram.append("\n");
		
   }
	 	
	/**
	 * For each model-level variable, builds a Real whose value is the sum of the per-node
	 * contributions. A node's positive value applies when the node is true, and its negative value
	 * applies when it is false. Soft assertions grouped under the id name.Auto carry these
	 * amounts, and then the variable is tied to that group minus a constant. This method also
	 * records one objective per prioritized or linked variable in preprocessedobjectivelist.
	 */
	private void encodeQualitativeAttribute()
	{  
		int noOfObjective = 0;
		
		// max ends up at the highest priority among the model variables; endOfEncoder uses it to
		// split the objectives written before the preference groups from those written after them.
		for(SMTVariable smtVar:diagram.getModelSMTVariables()) 
		{ 
			if(smtVar.getPriority() > max)
			{
				max = smtVar.getPriority();
			}
		}		
						
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Quantitive Attributes");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
			
		List<SMTVariable> modelSMTVariableList = new ArrayList<SMTVariable>();
		// Receives every NonIntermediateCGMNode of the diagram, since only those nodes carry
		// per-node SMT variables.
		List<NonIntermediateCGMNode> nonIntermediateCNList=new ArrayList<NonIntermediateCGMNode>();
		
		/*
		 * Work on copies of the SMT variables maintained at the level of the CGM diagram
		 * (name, positive and negative values, priority, objective, bounds and calculation).
		*/
			
			for(SMTVariable smtVariable :diagram.getModelSMTVariables())
			{
				SMTVariable smtVar = CGMFactory.eINSTANCE.createSMTVariable();
				
				smtVar.setName(smtVariable.getName());
				smtVar.setPositiveValue(smtVariable.getPositiveValue());
				smtVar.setNegativeValue(smtVariable.getNegativeValue());
				smtVar.setPriority(smtVariable.getPriority());               
				smtVar.setObjective(smtVariable.getObjective());
				smtVar.setLowerBound(smtVariable.getLowerBound());
				smtVar.setUpperBound(smtVariable.getUpperBound());
				smtVar.setCalculation(smtVariable.getCalculation());
								
				modelSMTVariableList.add(smtVar);
			}
		
		
		//Collect all elements of the CGM diagram that can carry SMT variables   
		//NonintermediateCGMNodes are containers for those types of CGMNodes which can be associated with some SMT variable(s)
		
		for(CGMElement eleNode:diagram.getElements())
		{
			if(eleNode instanceof NonIntermediateCGMNode)
			{
				NonIntermediateCGMNode nonIntermediateCN = (NonIntermediateCGMNode)eleNode;
				nonIntermediateCNList.add(nonIntermediateCN);
			}
		}
			
	 //Model level SMT variables are encoded by summing all SMT variables of all associated elements nodes		
	for(SMTVariable modelSMTVar:modelSMTVariableList)
	{					
			encodedDiagram.append(";SMT-Variable: ").append(modelSMTVar.getName());
			encodedDiagram.append("\n");
			encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			encodedDiagram.append("\n");
									
			// lC counts the nodes with a non-zero value for this variable, and sum collects the
			// magnitudes that are offset so the .Auto group can express negative contributions.
			int lC = 0;
			String term = "";
			// Every soft assertion of this variable shares this id, so the solver treats the id as
			// the total weight of those assertions that are violated.
			String NameV = modelSMTVar.getName().trim()+".Auto";
			int sum = 0;
						
			for(NonIntermediateCGMNode nonIntermediateNode:nonIntermediateCNList)
			{
				for(SMTVariable nodeSMTVar:nonIntermediateNode.getElementNodesSMTVariables())
				{
					// Names match after trimming on both sides, so "cost " on a node matches
					// "cost" on the model.
					if(modelSMTVar.getName().trim().equals(nodeSMTVar.getName().trim()))
					{ 
					   // A node whose positive and negative values are both zero adds nothing and
					   // does not count toward lC.
					   if (nodeSMTVar.getPositiveValue() != 0 || nodeSMTVar.getNegativeValue() != 0)
					   {
						   noOfNonZeroVariables++;
						   lC++;
						   
						   // A negative positive-value p becomes a soft assertion that the node
						   // holds, with weight |p| added to sum: the penalty |p| when false minus
						   // the offset |p| gives 0, and when true gives -|p| = p. A non-negative
						   // p instead penalizes the node being true by p.
						   if(nodeSMTVar.getPositiveValue() < 0)
						   {
							   term = nonIntermediateNode.getName().trim();
							   sum = sum+ Math.abs(nodeSMTVar.getPositiveValue());
						   } 
						   else 
						   {
							   term = "(not " + nonIntermediateNode.getName() + ")";
						   }
						   
						   // When p is zero, the term computed above is not written.
						   if(nodeSMTVar.getPositiveValue() != 0)
						   {
							   encodedDiagram.append("(assert-soft ").append(term)
								   			 .append(" :weight ").append(Math.abs(nodeSMTVar.getPositiveValue()))
								   			 .append(" :id ").append(NameV)
								   			 .append(")").toString();
						    
							   encodedDiagram.append("\n");   	 
						   }
						   
						   
						   // This mirrors the positive case for the false state. For example, node
						   // T with values 5 and -2 writes (not T) with weight 5 and (not T) with
						   // weight 2, and sum becomes 2. If T is true the group is 7 and the
						   // variable is 7-2=5; if T is false the group is 0 and the variable is
						   // -2.
						   if(nodeSMTVar.getNegativeValue()< 0)
						   {
							   term = "(not " + nonIntermediateNode.getName() + ")";
							   sum = sum+ Math.abs(nodeSMTVar.getNegativeValue());   					   
						   }
						   else
						   {
							   term =nonIntermediateNode.getName();
						   }
						   
						   if (nodeSMTVar.getNegativeValue() != 0)
						   {
							   encodedDiagram.append("(assert-soft ").append(term)
								  			 .append(" :weight ").append(Math.abs(nodeSMTVar.getNegativeValue()))
								  			 .append(" :id ").append(NameV)
								  			 .append(")").toString();
						   
							   encodedDiagram.append("\n");
						   }
					   }
					  // This blank line is written for each node whose name matches, including
					  // nodes skipped for having both values zero.
					  encodedDiagram.append("\n");
				    }
			    }
			}
					   
				
			boolean dummies = false;
			
			// The Real is declared only when a node contributes to it, it has a positive priority,
			// or its trimmed name is in constraintVarList; otherwise the name never appears as a
			// declared symbol.
			if(lC >0 || modelSMTVar.getPriority() >0 || constraintVarList.contains(modelSMTVar.getName().trim())){
				
				noOfNonZeroVariables++;
				 encodedDiagram.append("(declare-fun ").append(modelSMTVar.getName()).append(" () Real")
                               .append(")").toString();
				 encodedDiagram.append("\n");
				 
			   // An infinite bound means no bound is asserted. Negative bounds go through (- x)
			   // because SMT-LIB numerals have no sign; for example, an upper bound of -3.0
			   // becomes (assert (<= cost (- 3.0))).
			   if(modelSMTVar.getUpperBound() != Double.POSITIVE_INFINITY)
				{  
					if(modelSMTVar.getUpperBound() <0)
					{
						encodedDiagram.append("(assert (<= ").append(modelSMTVar.getName()).append(" (- ").append(Math.abs(modelSMTVar.getUpperBound())).append(")))").toString();
						encodedDiagram.append("\n");
					} 
					else{
						encodedDiagram.append("(assert (<= ").append(modelSMTVar.getName()).append(" ").append(modelSMTVar.getUpperBound()).append("))").toString();
						encodedDiagram.append("\n");
					}
				}
				
				if(modelSMTVar.getLowerBound() != Double.NEGATIVE_INFINITY)
				{
					if(modelSMTVar.getLowerBound() <0)
					{
					 encodedDiagram.append("(assert (>= ").append(modelSMTVar.getName()).append(" (- ").append(Math.abs(modelSMTVar.getLowerBound())).append(")))").toString();
					 encodedDiagram.append("\n");
					}
	    			 else
	    			 {
	    				encodedDiagram.append("(assert (>= ").append(modelSMTVar.getName()).append(" ").append(modelSMTVar.getLowerBound()).append("))").toString();
	    			    encodedDiagram.append("\n");
	    			 }
				}
		    }
		
				
			
			 // Only the DEFAULT calculation links the variable to its soft group, as variable =
			 // group - sum. dummies records that the group id can then stand in for the variable
			 // as an objective.
			 if (lC > 0 && modelSMTVar.getCalculation() == SMTVariableCalculationValue.DEFAULT)
			 { 
				  encodedDiagram.append("(assert (= ").append(modelSMTVar.getName()).append(" (- ").append(NameV).append(" ").append(sum).append(")))").toString();
				  encodedDiagram.append("\n");
				  dummies = true;
			 }
				  								
			 // Every objective is minimized, so MAXIMIZE is written as minimizing the negation.
			 // Minimizing the .Auto group is equivalent to minimizing the variable because the two
			 // differ only by the constant sum.
			 if(modelSMTVar.getPriority() >0)
			 {
				 String optimizeValue;
				 
				 
				 if (modelSMTVar.getObjective() == ObjectiveValue.MAXIMIZE) 
				 {
					 if(!dummies)
					 {   
						optimizeValue = "(- " + modelSMTVar.getName() + ")"; 
				    	
					 }
					 else
					 {  
						optimizeValue = "(- " + NameV + ")";
					
					 }
				 } 
				 else
				 {
					 if(!dummies)
					 { 
						 optimizeValue = modelSMTVar.getName();
					 }
					 else
					 {
						 optimizeValue=NameV;	
					 } 
					   
				 }
				 preprocessedobjectivelist[noOfObjective] = new Objective(optimizeValue, modelSMTVar.getPriority());
				 noOfObjective = noOfObjective + 1;
			 
			 }
			 else
			 {
				 // A linked variable without a priority still becomes an objective at priority max
				 // + 1, which puts it above max and sends it to the end of the optimization
				 // section.
				 if(dummies)
				 {
				   preprocessedobjectivelist[noOfObjective] = new Objective(NameV, (max + 1));
				   noOfObjective = noOfObjective + 1;
				 }
			 }
							
	    }	                   
			                           
		
	}
	
	/**
	 * Writes conditional constraints: a node's positive constraint must hold whenever the node is
	 * true, and its negative constraint must hold whenever the node is false. Element nodes are
	 * handled first, then refinement nodes. Text that SMTFormulaRegexCheck classes as simple is
	 * pasted verbatim, and anything else is rewritten by smtFormula.getSMTFormula. For example, T
	 * with positive constraint (> cost 3) gives (assert (=> T (> cost 3))).
	 */
	private void encodePrerequisiteConstraints()
	{   
		
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Prerequisite constraints");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		
		// This instance is also used by encodeGlobalConstraint, so this method has to run before
		// that one.
		smtFormula = new SMTFormula();
		
	   for(CGMElement element:diagram.getElements())
	   { 
          if(element instanceof ElementNode)
          { 
           ElementNode elementNode = (ElementNode) element;
           // Null, empty or whitespace-only constraint text writes nothing for that side.
           if(isNotNullNotEmptyNotWhiteSpace(elementNode.getPositiveConstraint()))
           {
              if(!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode.getPositiveConstraint().trim())) {
           	  
           	      encodedDiagram.append("(assert (=> ").append(elementNode.getName()).append(" ").append(elementNode.getPositiveConstraint().trim()).append("))");
           	      encodedDiagram.append("\n");
              }
              else 
              {
                	  encodedDiagram.append("(assert (=> ").append(elementNode.getName()).append(" ").append(smtFormula.getSMTFormula(elementNode.getPositiveConstraint()))
                	 			   .append("))");
                	  encodedDiagram.append("\n");
              }
           	
            }
         
             if(isNotNullNotEmptyNotWhiteSpace(elementNode.getNegativeConstraint()))
             {  
                 if(!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode.getNegativeConstraint()))
                 {
                 	                	     
                     encodedDiagram.append("(assert (=> (not ").append(elementNode.getName()).append(") ").append(elementNode.getNegativeConstraint()).append("))");
                     encodedDiagram.append("\n");
            	 }
                 else
                 {
                	 encodedDiagram.append("(assert (=> (not ").append(elementNode.getName()).append(") ").append(smtFormula.getSMTFormula(elementNode.getNegativeConstraint()))
                		 			 .append("))");
                	 encodedDiagram.append("\n");
                 }
            	 
                      	                 
     	     }
          
        } 
        
     }
		
      for(CGMElement element:diagram.getElements())
	  {
		if(element instanceof RefinementNode)
		{
		   RefinementNode refConstraint  = (RefinementNode) element;
		   
		   if(isNotNullNotEmptyNotWhiteSpace(refConstraint.getPositiveConstraint()))
		   {
			  if(!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getPositiveConstraint().trim()))
			  {
				  
			     encodedDiagram.append("(assert (=> ").append(refConstraint.getName()).append(" ").append(refConstraint.getPositiveConstraint()).append("))");
			     encodedDiagram.append("\n");
			  }
			  else
			  {
				  encodedDiagram.append("(assert (=> ").append(refConstraint.getName()).append(" ").append(smtFormula.getSMTFormula(refConstraint.getPositiveConstraint()))
	 			  	 		   .append("))");
				  encodedDiagram.append("\n");
						  
			  }
		      
		   }
        
		
		   if(isNotNullNotEmptyNotWhiteSpace(refConstraint.getNegativeConstraint()))
		   {
			  if(!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getNegativeConstraint().trim()))
			  {
		             	 
			       encodedDiagram.append("(assert (=> (not ").append(refConstraint.getName()).append(") ").append(refConstraint.getNegativeConstraint()).append("))");
		           encodedDiagram.append("\n");
			   }
			   else
			   {
				   encodedDiagram.append("(assert (=> (not ").append(refConstraint.getName()).append(") ").append(smtFormula.getSMTFormula(refConstraint.getNegativeConstraint()))
	 			 		   .append("))");
				   encodedDiagram.append("\n");
			   }
		   
      	
		   }
		 }
	}
       
     encodedDiagram.append("\n");
		
    }
	
  /**
   * Asserts every diagram-level constraint unconditionally, using the same simple-or-rewrite split
   * as the prerequisite section and the smtFormula created there; an empty list writes only the
   * banner.
   */
  private void encodeGlobalConstraint()
  {
	    encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	  	encodedDiagram.append("\n");
		encodedDiagram.append(";Global Constraints");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
				
	
		for(String globalConstraint:diagram.getConstraint())
		{  
			
			if(!SMTFormulaRegexCheck.isComplexSMTFormula(globalConstraint.trim()))
			{
				 encodedDiagram.append("(assert ").append(globalConstraint).append(" )");
				 encodedDiagram.append("\n");
			}
			else
			{
			 encodedDiagram.append("(assert ").append(smtFormula.getSMTFormula(globalConstraint)).append(" )");
			 encodedDiagram.append("\n");		
			}
		}
		encodedDiagram.append("\n");
	}
	
  
  /**
   * Writes the soft goals that the final minimize commands refer to, and fills the counters and
   * the preferences list that endOfEncoder reads.
   */
  public void encodePreference()
  {
	  encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	  encodedDiagram.append("\n");
	  encodedDiagram.append(";Preference");
	  encodedDiagram.append("\n");
	  encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	  encodedDiagram.append("\n");
	 
	  for(CGMElement element: diagram.getElements())
	  {
			if(element instanceof Preference)
			{
				Preference preference = (Preference) element;
				// Collected here so that ORDER mode can sort the preferences and endOfEncoder can
				// count them.
				preferences.add(preference);
				CGMNamedNode source = (CGMNamedNode) preference.getSource();
				CGMNamedNode target = (CGMNamedNode) preference.getTarget();
				
				// (or source (not target)) is violated only when the target holds and the source
				// does not, so each violated preference adds 1 to unsat_preferences.
				encodedDiagram.append("(assert-soft  (or ").append(source.getName()).append(" (not ").append(target.getName()).append("))")
				              .append(" :id unsat_preferences)").toString();
				encodedDiagram.append("\n");
				numberofDeclaredPreferences++;
			}
		}
		
	// getPerferenceType must be non-null here, because equals is called on it directly.
	if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) 
	{
		// Sorts ascending by priority; each pair is then written again under its own
		// source_Preferable_target id, which endOfEncoder minimizes as a separate objective in the
		// same order.
		Collections.sort(preferences, new Comparator<Preference>() {
			public int compare(Preference p1, Preference p2) {
				
				Integer firstPriority = p1.getPriority();
				Integer secondPriority = p2.getPriority();
				
				return firstPriority.compareTo(secondPriority);
			}
		});

		for (Preference prefernce : preferences) 
		{
			CGMNamedNode source = (CGMNamedNode) prefernce.getSource();
			
			CGMNamedNode target = (CGMNamedNode) prefernce.getTarget();
			
			
			encodedDiagram.append("(assert-soft  (or ").append(source.getName()).append(" (not ")
						  .append(target.getName()).append("))")
						  .append(" :id ").append(source.getName().trim()).append("_Preferable_")
						  .append(target.getName().trim()).append(")").toString();
					                  
			encodedDiagram.append("\n");
		}
		
    }
		else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) 
		{
		 
			for(CGMElement element:diagram.getElements())
			{
				if(element instanceof RefinementNode || element instanceof ElementNode)
				{
								
					CGMNamedNode node = (CGMNamedNode)element;
					
				
				
					// A positive weight w penalizes the node being true by w, and a negative
					// weight penalizes it being false by |w|; weight zero writes nothing.
					if(node.getWeight() > 0)
					{
						encodedDiagram.append("(assert-soft  (not ").append(node.getName()).append(" ) :weight ")
									  .append(Math.abs(node.getWeight())).append(" :id weight_preferences)").toString();
						encodedDiagram.append("\n");
				    	numberOfDeclaredWeight++;
				    }
				
					if(node.getWeight() < 0)
					{
						encodedDiagram.append("(assert-soft  ").append(node.getName()).append(" :weight ")
									  .append(Math.abs(node.getWeight())).append(" :id weight_preferences)").toString();
						encodedDiagram.append("\n");
						numberOfDeclaredWeight++;
					}
				
				}
			}
		}
	
	 	  
	   for(CGMElement element: diagram.getElements())
	   {
			if(element instanceof Task)
			{
				Task task = (Task) element;
				// Each task that ends up true violates its soft assertion, so the sat_tasks group
				// counts the selected tasks.
				encodedDiagram.append("(assert-soft  (not ").append(task.getName()).append(" ) :id sat_tasks)").toString();
				encodedDiagram.append("\n");
				
				numberofTasks++;
			}
		}
	   	  
		   
	  for(CGMElement element: diagram.getElements())
	   {
			if(element instanceof Requriement)
			{
				Requriement requirement = (Requriement) element;
				
				// Forced-true requirements are skipped, since they are already hard assertions;
				// each other requirement left false adds to unsat_requirements.
				if(!requirement.isForcedTrue())
				{ 	                
				   encodedDiagram.append("(assert-soft  ").append(requirement.getName()).append(" :id unsat_requirements)").toString();
				   encodedDiagram.append("\n");
				 
				  numberOfRequirements++;
				}
			}
		}
	  
	  
  }
  
  /**
   * Writes the minimize commands, the lexicographic option, check-sat, the model selector and
   * get-model. It reads max and preprocessedobjectivelist from encodeQualitativeAttribute, and the
   * preferences list and counters from encodePreference.
   */
  protected void endOfEncoder()
  {
		
		
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Optimization:");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		
		List<Objective> processedObjectiveList = new ArrayList<Objective>();
		for(Objective o:preprocessedobjectivelist)
		{   
			// Unused slots of the objective array are null and are dropped before sorting.
			if(o != null)
			{
				processedObjectiveList.add(o);
			}
		}
		
		
		Collections.sort(processedObjectiveList);
		
		
		// Lexicographic priority is switched on only when there are at least two attribute
		// objectives, or ORDER mode with at least two preferences.
		if(processedObjectiveList.size() > 1 || (diagram.getPerferenceType().equals(PreferenceType.ORDER)&& preferences.size()>1))
		{ 
		  encodedDiagram.append("(set-option:opt.priority lex)");
		  encodedDiagram.append("\n");
		}
					
			
			
		for(Objective objective: processedObjectiveList)
		{
					
			// Only objectives up to max are written here, and the loop stops at the first one
			// above max; those above max are written after the preference groups.
			if(objective.getValue() <= max)
					{
						encodedDiagram.append("(minimize ").append(objective.getLabel()).append(" )").toString();
					    encodedDiagram.append("\n");
					}
					else break;
		}
			
		
		
		// model starts at the attribute objective count minus one and gains one for each non-empty
		// soft group, each ORDER preference and the weight group. For example, 2 objectives with
		// some preferences and tasks give 1 + 1 + 1 = 3.
		int model = processedObjectiveList.size()-1;
		
		if(numberofDeclaredPreferences > 0)
		{ 
			model++;
		}
			
	    if(numberofTasks > 0)
	    {
	    	model++;
		}
		    
	    if(numberOfRequirements > 0)
		{
		   	model++;
		}
	    		
		for(ModelOptimizationObjectives minimizePreference:diagram.getOptimizationObjectives())
		{
			
			
		  // The preference objective's priority chooses where unsat_preferences goes relative to
		  // the requirement and task groups. The matching requirement entry then orders those two
		  // groups, and the inner loop stops after the first such entry.
		  if(minimizePreference.getModelOptimization().equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES))
		  {
			  // Priority 1: preferences first, then requirements before tasks if the requirement
			  // objective has priority 2, or tasks before requirements otherwise.
			  if(minimizePreference.getPriority() == 1)
			  {
				 if(numberofDeclaredPreferences > 0)
				 {
					 encodedDiagram.append("(minimize unsat_preferences)").toString();
				 	 encodedDiagram.append("\n");
				 }
			    				    
			    for(ModelOptimizationObjectives minimizerequriemnt:diagram.getOptimizationObjectives())
				{
			    	if(minimizerequriemnt.getModelOptimization().equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS))
			    	{
			    		 if(minimizerequriemnt.getPriority() == 2)
						  {
							  if(numberOfRequirements > 0)
							  {
							    	
							     encodedDiagram.append("(minimize unsat_requirements)").toString();
							     encodedDiagram.append("\n");
							  }
							  
							  if(numberofTasks > 0)
							  {
							    	
							     encodedDiagram.append("(minimize sat_tasks)").toString();
							     encodedDiagram.append("\n");
							  }
						  }
						  else
						  {     
							if(numberofTasks > 0)
								{
							      encodedDiagram.append("(minimize sat_tasks)").toString();
							      encodedDiagram.append("\n");
								}
							
						  	if(numberOfRequirements > 0)
						  	{		
						  		encodedDiagram.append("(minimize unsat_requirements)");
						  		encodedDiagram.append("\n");
						   	}
							
						  }
						  break;
			    	}
				}
		     }
			  else if(minimizePreference.getPriority() == 2)
			  {
				  for(ModelOptimizationObjectives minimizerequriemnt:diagram.getOptimizationObjectives())
				  {
			    	if(minimizerequriemnt.getModelOptimization().equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS))
			    	{
			    		 if(minimizerequriemnt.getPriority() == 1)
						  {
			    			 				    		
			    			 if(numberOfRequirements > 0)
			    			 {
							    encodedDiagram.append("(minimize unsat_requirements)").toString();
							 	encodedDiagram.append("\n");
			    			 }
							  							  
							 if(numberofDeclaredPreferences>0)
							 {
							    encodedDiagram.append("(minimize unsat_preferences)").toString();
							  	encodedDiagram.append("\n");
							 }
							 
							 if(numberofTasks > 0)
							  {
								  encodedDiagram.append("(minimize sat_tasks)");
							  	  encodedDiagram.append("\n");
							  }
								
							}
						  	else
						    {							
							  if(numberofTasks > 0)
							  {
								 encodedDiagram.append("(minimize sat_tasks)");
							 	 encodedDiagram.append("\n");
							  }

							  if(numberofDeclaredPreferences>0)
							  {
								 encodedDiagram.append("(minimize unsat_preferences)");
							  	 encodedDiagram.append("\n");
							  }
							  


							  if(numberOfRequirements > 0)
							  {
								  encodedDiagram.append("(minimize unsat_requirements)");
								  encodedDiagram.append("\n");
							  }
								

							}
							  break;
						  }
				  }
		      }
			  else
			  {
				  // Without a requirement objective entry, this branch writes no group minimize at
				  // all.
				  for(ModelOptimizationObjectives minimizerequriemnt:diagram.getOptimizationObjectives())
				  {
			    	if(minimizerequriemnt.getModelOptimization().equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS))
			    	{
			    		 if(minimizerequriemnt.getPriority() == 1)
						  {
							  
			    			 if(numberOfRequirements > 0)
							 {
							    encodedDiagram.append("(minimize unsat_requirements)").toString();
							  	encodedDiagram.append("\n");
							 }
			    			 
			    			 if(numberofTasks > 0)
							  {
								  encodedDiagram.append("(minimize sat_tasks)");
								  encodedDiagram.append("\n");
							  }
							    
							     							 
							 if(numberofDeclaredPreferences>0)
							 {
							    encodedDiagram.append("(minimize unsat_preferences)").toString();
							  	encodedDiagram.append("\n");
							 }
							
						  }
						  
						  else
						  {
						    if(numberofTasks > 0)
							{
							    encodedDiagram.append("(minimize sat_tasks)");
							    encodedDiagram.append("\n");
							}
							    
							
							 if(numberOfRequirements > 0)
							 {
							    encodedDiagram.append("(minimize unsat_requirements)").toString();
							  	encodedDiagram.append("\n");
							 }
							
							 if(numberofDeclaredPreferences>0)
							 {
							    encodedDiagram.append("(minimize unsat_preferences)").toString();
							  	encodedDiagram.append("\n");
							 }
							
						  }
							  
						  break;
						}
				  }
			   }
				
				
	      }
		}
		
		
		
		// The per-pair ids written by encodePreference are minimized in ascending priority, each
		// bounded to 0..1, and each one adds a position to model.
		if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) 
		{
			 Collections.sort(preferences, new Comparator<Preference>() {
				public int compare(Preference p1, Preference p2) {
				
					    Integer firstPriority = p1.getPriority();
				        Integer secondPriority = p2.getPriority();
				
				        return firstPriority.compareTo(secondPriority);
			    }
		     });
			
		     for (Preference preference:preferences)
		     {
		    	 CGMNamedNode sourceNode = (CGMNamedNode) preference.getSource();
		    	 CGMNamedNode targetNode = (CGMNamedNode) preference.getTarget();
		    	 
		    	 encodedDiagram.append("(minimize ").append(sourceNode.getName().trim()).append("_Preferable_")
		    	               .append(targetNode.getName().trim()).append( " :local-lb 0 :local-ub 1)").toString();
		    	 encodedDiagram.append("\n");
		    }
		     
		    model = model + preferences.size();
		     
				     
		 } else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) 
		 {
			
			 if (numberOfDeclaredWeight > 0) 
			 {
			     encodedDiagram.append("(minimize weight_preferences)");
			     encodedDiagram.append("\n");
			     model++;
			
			  }
		  }
		
		 
		 // These are the objectives above max, that is, the linked variables without a priority,
		 // written last so they rank below every other goal.
		 for(Objective obj: processedObjectiveList)
		 {
				 if(obj.getValue() > max)
				 {
				    encodedDiagram.append("(minimize ").append(obj.getLabel()).append(")").toString();
					encodedDiagram.append("\n");
				 }
		 }
			
		 encodedDiagram.append("(check-sat)").toString();
		 encodedDiagram.append("\n");
			   
		 // When there are no objectives and no groups, model is -1 and no set-model command is
		 // written.
		 if(model >= 0)
		 {
		   encodedDiagram.append("(set-model ").append(model).append(")").toString();
		   encodedDiagram.append("\n");
		 }  
			 		
		 encodedDiagram.append("(get-model)").toString();
		 encodedDiagram.append("\n");
		 encodedDiagram.append("(exit)").toString();
		 encodedDiagram.append("\n");
			
	 }
				
}
