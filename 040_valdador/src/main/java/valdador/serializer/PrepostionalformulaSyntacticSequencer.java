/*
 * Supplies the tokens the semantic sequencer leaves open when a model is written back to text:
 * unassigned ID and INT rule calls, and stretches where the grammar allows more than one token
 * sequence. init, run through injection, casts the grammar access and builds three alias patterns
 * for the known ambiguous spots. During serialization emitUnassignedTokens compares each ambiguity
 * a transition reports against those patterns and routes it to the matching emit_ method, which
 * hands the nodes found for that stretch to acceptNodes, as the fallback does.
 */
package valdador.serializer;

import com.google.inject.Inject;

import valdador.services.PrepostionalformulaGrammarAccess;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.GroupAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

@SuppressWarnings("all")
public class PrepostionalformulaSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Assigned only in init; every grammar lookup in this class reads it, so it is null until
	 * injection has run.
	 */
	protected PrepostionalformulaGrammarAccess grammarAccess;
	protected AbstractElementAlias match_Formula___LeftParenthesisKeyword_16_0_AtLeastNOfKeyword_16_1_INTTerminalRuleCall_16_2___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a__q;
	protected AbstractElementAlias match_Formula___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a;
	protected AbstractElementAlias match_Monomial_IDTerminalRuleCall_1_or___LeftParenthesisKeyword_2_0_AsteriskKeyword_2_1_INTTerminalRuleCall_2_2_IDTerminalRuleCall_2_3_RightParenthesisKeyword_2_4__;
	
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (PrepostionalformulaGrammarAccess) access;
		// Alias constructors take (many, optional) first: the outer group is optional but not
		// repeated, and its last child is a repeatable optional group of the left parenthesis and
		// the not keyword.
		match_Formula___LeftParenthesisKeyword_16_0_AtLeastNOfKeyword_16_1_INTTerminalRuleCall_16_2___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_16_0()), new TokenAlias(false, false, grammarAccess.getFormulaAccess().getAtLeastNOfKeyword_16_1()), new TokenAlias(false, false, grammarAccess.getFormulaAccess().getINTTerminalRuleCall_16_2()), new GroupAlias(true, true, new TokenAlias(false, false, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_3_0()), new TokenAlias(false, false, grammarAccess.getFormulaAccess().getNotKeyword_3_1())));
		// The same repeatable optional left parenthesis and not keyword group as the tail of the
		// alias above, built as its own object so it can be matched as a separate ambiguity.
		match_Formula___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a = new GroupAlias(true, true, new TokenAlias(false, false, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_3_0()), new TokenAlias(false, false, grammarAccess.getFormulaAccess().getNotKeyword_3_1()));
		// Neither optional nor repeated: a Monomial here is either a bare ID or the group of left
		// parenthesis, asterisk, INT, ID and right parenthesis, with the group listed first.
		match_Monomial_IDTerminalRuleCall_1_or___LeftParenthesisKeyword_2_0_AsteriskKeyword_2_1_INTTerminalRuleCall_2_2_IDTerminalRuleCall_2_3_RightParenthesisKeyword_2_4__ = new AlternativeAlias(false, false, new GroupAlias(false, false, new TokenAlias(false, false, grammarAccess.getMonomialAccess().getLeftParenthesisKeyword_2_0()), new TokenAlias(false, false, grammarAccess.getMonomialAccess().getAsteriskKeyword_2_1()), new TokenAlias(false, false, grammarAccess.getMonomialAccess().getINTTerminalRuleCall_2_2()), new TokenAlias(false, false, grammarAccess.getMonomialAccess().getIDTerminalRuleCall_2_3()), new TokenAlias(false, false, grammarAccess.getMonomialAccess().getRightParenthesisKeyword_2_4())), new TokenAlias(false, false, grammarAccess.getMonomialAccess().getIDTerminalRuleCall_1()));
	}
	
	/**
	 * Called for rule calls whose value is not stored in the model; only the ID and INT rules are
	 * handled, and any other rule yields an empty string.
	 */
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if(ruleCall.getRule() == grammarAccess.getIDRule())
			return getIDToken(semanticObject, ruleCall, node);
		else if(ruleCall.getRule() == grammarAccess.getINTRule())
			return getINTToken(semanticObject, ruleCall, node);
		return "";
	}
	
	/**
	 * Copies the text of the parsed node; when the object has no node, for example because it was
	 * built in code instead of parsed, the token comes out empty.
	 */
	protected String getIDToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "";
	}
	
	/**
	 * Same node-or-empty rule as getIDToken, applied to INT.
	 */
	protected String getINTToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "";
	}
	
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		// With no ambiguity every token is already determined, so node collection is skipped
		// entirely.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		// Gathered once per transition and then narrowed by getNodesFor for each ambiguity in
		// turn.
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Each reported ambiguity is compared with equals against the three aliases from init;
			// one that equals none of them goes to the final else.
			if(match_Formula___LeftParenthesisKeyword_16_0_AtLeastNOfKeyword_16_1_INTTerminalRuleCall_16_2___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a__q.equals(syntax))
				emit_Formula___LeftParenthesisKeyword_16_0_AtLeastNOfKeyword_16_1_INTTerminalRuleCall_16_2___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_Formula___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a.equals(syntax))
				emit_Formula___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_Monomial_IDTerminalRuleCall_1_or___LeftParenthesisKeyword_2_0_AsteriskKeyword_2_1_INTTerminalRuleCall_2_2_IDTerminalRuleCall_2_3_RightParenthesisKeyword_2_4__.equals(syntax))
				emit_Monomial_IDTerminalRuleCall_1_or___LeftParenthesisKeyword_2_0_AsteriskKeyword_2_1_INTTerminalRuleCall_2_2_IDTerminalRuleCall_2_3_RightParenthesisKeyword_2_4__(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Each emit_ method only calls acceptNodes, so its output matches the fallback branch; being
	 * protected, each one can be overridden to change the text for just that ambiguity.
	 */
	protected void emit_Formula___LeftParenthesisKeyword_16_0_AtLeastNOfKeyword_16_1_INTTerminalRuleCall_16_2___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Handles the standalone repeatable left parenthesis and not keyword group.
	 */
	protected void emit_Formula___LeftParenthesisKeyword_3_0_NotKeyword_3_1__a(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Handles the Monomial choice between a bare ID and the parenthesized asterisk form.
	 */
	protected void emit_Monomial_IDTerminalRuleCall_1_or___LeftParenthesisKeyword_2_0_AsteriskKeyword_2_1_INTTerminalRuleCall_2_2_IDTerminalRuleCall_2_3_RightParenthesisKeyword_2_4__(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
}
