/*
 * Chooses, for each model object being serialized, the sequencing routine that fits both its
 * EClass and the grammar context it is written in. createSequence switches on the classifier ID of
 * objects from this language's package, then compares the context by identity against rule and
 * action objects from the injected grammar access, and hands the object to one sequence_ method.
 * Each sequence_ method forwards the object and context unchanged to the inherited generic
 * sequencer, so the dispatch yields one overridable method per class and context pair. A pair that
 * matches no branch ends in an invalid-context-or-type diagnostic.
 */
package valdador.serializer;

import com.google.inject.Inject;

import valdador.prepostionalformula.Expression;
import valdador.prepostionalformula.Exrpression;
import valdador.prepostionalformula.Formula;
import valdador.prepostionalformula.MathTerm;
import valdador.prepostionalformula.PrepostionalformulaPackage;
import valdador.services.PrepostionalformulaGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;

@SuppressWarnings("all")
public class PrepostionalformulaSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Supplies the rule and action objects that contexts are compared against with ==, so it has
	 * to be the same grammar access instance the contexts were taken from.
	 */
	@Inject
	private PrepostionalformulaGrammarAccess grammarAccess;
	
	/**
	 * context is the grammar rule or action under which semanticObject is written; an object from
	 * another package skips the switch and goes straight to the diagnostic at the end.
	 */
	@Override
	public void createSequence(EObject context, EObject semanticObject) {
		// Dispatch on the classifier ID of the semantic object's EClass and the grammar context
		if(semanticObject.eClass().getEPackage() == PrepostionalformulaPackage.eINSTANCE)
			switch(semanticObject.eClass().getClassifierID()) {
			// An Expression is accepted in Formula, MathAtom, MathTerm or Monomial contexts, and
			// the first branch whose test matches wins.
			case PrepostionalformulaPackage.EXPRESSION:
				// The Formula rule, the BinaryFormula rule and the listed Formula left actions
				// share one routine; left action 7_4_0 is not in this list, so an Expression under
				// it reaches the diagnostic.
				if(context == grammarAccess.getBinaryFormulaRule() ||
				   context == grammarAccess.getFormulaRule() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_10_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_11_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_12_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_13_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_14_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_15_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_16_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_1_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_2_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_4_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_5_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_6_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_7_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_8_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_9_3_0()) {
					sequence_Formula(context, (Expression) semanticObject); 
					return; 
				}
				else if(context == grammarAccess.getMathAtomRule()) {
					sequence_MathAtom(context, (Expression) semanticObject); 
					return; 
				}
				else if(context == grammarAccess.getMathTermRule()) {
					sequence_MathTerm(context, (Expression) semanticObject); 
					return; 
				}
				else if(context == grammarAccess.getMathTermAccess().getMathTermLeftAction_1_3_0() ||
				        context == grammarAccess.getMathTermAccess().getMathTermLeftAction_2_3_0() ||
				        context == grammarAccess.getMonomialRule()) {
					sequence_Monomial(context, (Expression) semanticObject); 
					return; 
				}
				else break;
			// An Exrpression object is accepted only in the Atom rule context.
			case PrepostionalformulaPackage.EXRPRESSION:
				if(context == grammarAccess.getAtomRule()) {
					sequence_Atom(context, (Exrpression) semanticObject); 
					return; 
				}
				else break;
			// A Formula object accepts the same context list as an Expression, plus left action
			// 7_4_0, which has a routine of its own.
			case PrepostionalformulaPackage.FORMULA:
				if(context == grammarAccess.getBinaryFormulaRule() ||
				   context == grammarAccess.getFormulaRule() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_10_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_11_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_12_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_13_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_14_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_15_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_16_4_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_1_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_2_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_4_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_5_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_6_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_7_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_8_3_0() ||
				   context == grammarAccess.getFormulaAccess().getFormulaLeftAction_9_3_0()) {
					sequence_Formula(context, (Formula) semanticObject); 
					return; 
				}
				else if(context == grammarAccess.getFormulaAccess().getFormulaLeftAction_7_4_0()) {
					sequence_Formula_Formula_7_4_0(context, (Formula) semanticObject); 
					return; 
				}
				else break;
			// A MathTerm object is accepted only under the MathTerm rule and left action 1_3_0;
			// left action 2_3_0 is not listed for it.
			case PrepostionalformulaPackage.MATH_TERM:
				if(context == grammarAccess.getMathTermRule()) {
					sequence_MathTerm(context, (MathTerm) semanticObject); 
					return; 
				}
				else if(context == grammarAccess.getMathTermAccess().getMathTermLeftAction_1_3_0()) {
					sequence_MathTerm_MathTerm_1_3_0(context, (MathTerm) semanticObject); 
					return; 
				}
				else break;
			}
		// Reached after a break or for a foreign package: the diagnostic is passed on only when an
		// acceptor is set, and otherwise the method returns without emitting anything or raising
		// an error.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Like every sequence_ method below, this only delegates to the inherited generic sequencer,
	 * which receives the same context that selected it.
	 */
	protected void sequence_Atom(EObject context, Exrpression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Formula(EObject context, Expression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * This overload is chosen over the Expression one by the static cast in createSequence, since
	 * Java resolves overloads from the declared argument type.
	 */
	protected void sequence_Formula(EObject context, Formula semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Formula_Formula_7_4_0(EObject context, Formula semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_MathAtom(EObject context, Expression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_MathTerm(EObject context, MathTerm semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Reached for an Expression under the MathTerm rule; a MathTerm object under the same rule
	 * takes the overload above.
	 */
	protected void sequence_MathTerm(EObject context, Expression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_MathTerm_MathTerm_1_3_0(EObject context, MathTerm semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Monomial(EObject context, Expression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
}
