/*
 * Maps the rules of a prefix, fully parenthesized formula language, with forms such as (and p q),
 * (< x 5) and (+ 2 x), onto objects that expose each rule's grammar elements. The grammar is
 * located once in the constructor. Each rule's finder is created only on the first call to its
 * access getter and is then kept in a field. A finder looks its rule up by name and, in its field
 * initializers, descends through the contained elements by list index, so its getters return
 * elements resolved at creation. Terminal rules are forwarded to the injected access object of the
 * common terminals grammar.
 */
package valdador.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Grammar access for the valdador.Prepostionalformula language. It hands out the parser
 * rules and their grammar elements by typed getters, so parser, serializer and formatter code can
 * refer to them without looking them up by name. Each getter returns an element whose position in
 * the grammar is fixed when its finder is built. Reordering or inserting alternatives or tokens in
 * the grammar moves those positions, so the finders must be rebuilt along with the grammar.
 */
@Singleton
public class PrepostionalformulaGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Holds the Formula finder once it is built and stays null until getFormulaAccess first runs.
	 * The class is bound as a Guice singleton, so the one instance stored here is shared by
	 * everything injected with this grammar access.
	 */
	private FormulaElements pFormula;
	
	/**
	 * Creates the finder on the first call and returns the stored one afterwards; the
	 * parenthesized assignment both stores the new object and yields it. Creating it resolves all
	 * Formula elements at once. A grammar whose layout disagrees with the indices below therefore
	 * fails here with a ClassCastException or IndexOutOfBoundsException, not in a later getter.
	 */
	public FormulaElements getFormulaAccess() {
		return (pFormula != null) ? pFormula : (pFormula = new FormulaElements());
	}
	
	/**
	 * Goes through getFormulaAccess rather than the field, so the finder is created if this is the
	 * first request for the Formula rule.
	 */
	public ParserRule getFormulaRule() {
		return getFormulaAccess().getRule();
	}
	
	/**
	 * Cached finder for BinaryFormula, filled in lazily like the other finder fields.
	 */
	private BinaryFormulaElements pBinaryFormula;
	
	//BinaryFormula  :
	//    Formula
	//;
	public BinaryFormulaElements getBinaryFormulaAccess() {
		// Same create-once pattern. This finder resolves only one rule call, so building it is
		// cheap, but it is still kept so that repeated calls return the same finder instance.
		return (pBinaryFormula != null) ? pBinaryFormula : (pBinaryFormula = new BinaryFormulaElements());
	}
	
	/**
	 * Returns the rule that the operand calls in Formula's operator branches invoke, going through
	 * the access getter so the finder exists first.
	 */
	public ParserRule getBinaryFormulaRule() {
		return getBinaryFormulaAccess().getRule();
	}
	
	/**
	 * Cached Atom finder. Atom is reached from Formula's first branch, atom = Atom.
	 */
	private AtomElements pAtom;
	
	//Atom           :
	//    booleanAtom = BooleanAtom
	//    | mathAtom    = MathAtom
	//;
	public AtomElements getAtomAccess() {
		// Lazily creates the Atom finder, which resolves two assignments and the rule call inside
		// each.
		return (pAtom != null) ? pAtom : (pAtom = new AtomElements());
	}
	
	/**
	 * Reads the rule through the lazily built finder, so calling this before any other Atom getter
	 * is fine.
	 */
	public ParserRule getAtomRule() {
		return getAtomAccess().getRule();
	}
	
	/**
	 * Cached BooleanAtom finder, null until first requested.
	 */
	private BooleanAtomElements pBooleanAtom;
	
	//BooleanAtom    :
	//    ID | 'true' | 'false'
	//;
	public BooleanAtomElements getBooleanAtomAccess() {
		// Creates the BooleanAtom finder once; its three branches are resolved when it is
		// constructed.
		return (pBooleanAtom != null) ? pBooleanAtom : (pBooleanAtom = new BooleanAtomElements());
	}
	
	/**
	 * Returns the BooleanAtom rule that Atom's first assignment calls.
	 */
	public ParserRule getBooleanAtomRule() {
		return getBooleanAtomAccess().getRule();
	}
	
	/**
	 * Cached MathAtom finder, null until first requested.
	 */
	private MathAtomElements pMathAtom;
	
	//MathAtom       :
	//    '(' op = OP firstOperand = MathTerm secondOperand = MathTerm ')'
	//;
	public MathAtomElements getMathAtomAccess() {
		// Creates the MathAtom finder once, resolving its single group and the group's five
		// elements.
		return (pMathAtom != null) ? pMathAtom : (pMathAtom = new MathAtomElements());
	}
	
	/**
	 * Returns the MathAtom rule called from Atom's second assignment.
	 */
	public ParserRule getMathAtomRule() {
		return getMathAtomAccess().getRule();
	}
	
	/**
	 * Cached OP finder for the comparison operator rule.
	 */
	private OPElements pOP;
	
	//OP             :
	//   '=' 
	//   | '<'
	//   | '<='
	//   | '>'
	//   | '>='
	//;
	public OPElements getOPAccess() {
		// The keyword order fixed in OPElements decides which getter returns which comparison
		// sign. For example, getLessThanSignEqualsSignKeyword_2 relies on '<=' being the third
		// alternative.
		return (pOP != null) ? pOP : (pOP = new OPElements());
	}
	
	/**
	 * Returns the OP rule that MathAtom's op assignment calls.
	 */
	public ParserRule getOPRule() {
		return getOPAccess().getRule();
	}
	
	/**
	 * Cached MathTerm finder, null until first requested.
	 */
	private MathTermElements pMathTerm;
	
	public MathTermElements getMathTermAccess() {
		// Creates the MathTerm finder once; both operator groups and their tails are resolved at
		// that moment.
		return (pMathTerm != null) ? pMathTerm : (pMathTerm = new MathTermElements());
	}
	
	/**
	 * Returns the MathTerm rule used for both operands of MathAtom.
	 */
	public ParserRule getMathTermRule() {
		return getMathTermAccess().getRule();
	}
	
	/**
	 * Cached Monomial finder, null until first requested.
	 */
	private MonomialElements pMonomial;
	
	public MonomialElements getMonomialAccess() {
		// Creates the Monomial finder once, resolving its three branches.
		return (pMonomial != null) ? pMonomial : (pMonomial = new MonomialElements());
	}
	
	/**
	 * Returns the Monomial rule that every branch of MathTerm calls.
	 */
	public ParserRule getMonomialRule() {
		return getMonomialAccess().getRule();
	}
	
	/**
	 * Cached Number finder, null until first requested.
	 */
	private NumberElements pNumber;
	
	//Number         :
	//    INT
	//;
	public NumberElements getNumberAccess() {
		// Creates the Number finder once; it resolves a single INT call.
		return (pNumber != null) ? pNumber : (pNumber = new NumberElements());
	}
	
	/**
	 * Returns the Number rule assigned from in Monomial's first branch.
	 */
	public ParserRule getNumberRule() {
		return getNumberAccess().getRule();
	}
	
	/**
	 * Delegates to the common terminals grammar. ID is used by BooleanAtom's first branch and by
	 * Monomial, both as a bare name and as the name after the coefficient in the product form.
	 */
	public TerminalRule getIDRule() {
		return gaTerminals.getIDRule();
	}
	
	/**
	 * Delegates to the common terminals grammar. INT appears in Number, in Monomial's product form
	 * and as the count in Formula's branches 14 to 16.
	 */
	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	} 
	
	/**
	 * Like the other terminal getters, this reads through gaTerminals on each call, so it depends
	 * on the constructor having stored that object.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	} 
	
	/**
	 * Comment and whitespace terminals are likewise taken from the common terminals grammar, not
	 * redefined in this class.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 
	
	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	} 
	
	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	} 
	
	/**
	 * ANY_OTHER also comes straight from the terminals access object; nothing in this class wraps
	 * or caches it.
	 */
	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	}
	
	/**
	 * Resolves Atom, a choice between two assignments. Each assignment's only child is the rule
	 * call it assigns from, which is why the rule calls are read at index 0 of the assignment's
	 * contents.
	 */
	public class AtomElements extends AbstractParserRuleElementFinder {
		/**
		 * Looks the rule up by its name in the grammar held by the enclosing instance. The string
		 * must match the rule name exactly, so renaming the rule in the grammar requires changing
		 * it here too.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "Atom");
		/**
		 * Index 1 of a parser rule's contents is its body, and index 0 holds the rule's
		 * return-type reference. The cast assumes the body is an Alternatives, which holds because
		 * Atom has two branches.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Field initializers run top to bottom, so each field can read the one it derives from.
		 * Moving a line above the field it reads would call eContents on null and fail on
		 * creation.
		 */
		private final Assignment cBooleanAtomAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cBooleanAtomBooleanAtomParserRuleCall_0_0 = (RuleCall)cBooleanAtomAssignment_0.eContents().get(0);
		/**
		 * Second branch, mathAtom = MathAtom. Swapping the branches in the grammar would swap what
		 * the two assignment getters return.
		 */
		private final Assignment cMathAtomAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cMathAtomMathAtomParserRuleCall_1_0 = (RuleCall)cMathAtomAssignment_1.eContents().get(0);
		
		//Atom           :
		//    booleanAtom = BooleanAtom
		//    | mathAtom    = MathAtom
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//booleanAtom = BooleanAtom | mathAtom = MathAtom
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//booleanAtom = BooleanAtom
		public Assignment getBooleanAtomAssignment_0() {
			return cBooleanAtomAssignment_0;
		}
		
		//BooleanAtom
		public RuleCall getBooleanAtomBooleanAtomParserRuleCall_0_0() {
			return cBooleanAtomBooleanAtomParserRuleCall_0_0;
		}
		
		//mathAtom = MathAtom
		public Assignment getMathAtomAssignment_1() {
			return cMathAtomAssignment_1;
		}
		
		//MathAtom
		public RuleCall getMathAtomMathAtomParserRuleCall_1_0() {
			return cMathAtomMathAtomParserRuleCall_1_0;
		}
	}
	
	/**
	 * Resolves BinaryFormula, whose body is a single unassigned call to Formula. An unassigned
	 * call passes the called rule's result through, so a BinaryFormula yields whatever Formula
	 * built.
	 */
	public class BinaryFormulaElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "BinaryFormula");
		/**
		 * With no alternatives or group around it, the rule call itself is the body at index 1 and
		 * is cast directly.
		 */
		private final RuleCall cFormulaParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		//BinaryFormula  :
		//    Formula
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//Formula
		public RuleCall getFormulaParserRuleCall() {
			return cFormulaParserRuleCall;
		}
	}
	
	/**
	 * Resolves BooleanAtom, which has three unassigned branches: an ID rule call and two keyword
	 * branches.
	 */
	public class BooleanAtomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "BooleanAtom");
		/**
		 * The alternatives body sits at index 1, after the type reference.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Branch 0 is a rule call, not a keyword, so it is cast to RuleCall while branches 1 and 2
		 * are cast to Keyword. Reordering the branches in the grammar would make these casts
		 * throw.
		 */
		private final RuleCall cIDTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final Keyword cTrueKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		private final Keyword cFalseKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		
		//BooleanAtom    :
		//    ID | 'true' | 'false'
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//ID | 'true' | 'false'
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//ID
		public RuleCall getIDTerminalRuleCall_0() {
			return cIDTerminalRuleCall_0;
		}
		
		//'true'
		public Keyword getTrueKeyword_1() {
			return cTrueKeyword_1;
		}
		
		//'false'
		public Keyword getFalseKeyword_2() {
			return cFalseKeyword_2;
		}
	}
	
	/**
	 * Resolves Formula, the largest rule. Its seventeen branches are an assigned Atom at index 0
	 * and sixteen parenthesized operator groups at indices 1 to 16. Every operator group starts
	 * with '(' at 0 and its keyword at 1, but the later positions differ: not has no repeating
	 * tail, ite has two, and the three counting forms put an INT before the first operand. Field
	 * names encode the path; for example, cRightAssignment_9_3_1 is branch 9, element 3, child 1.
	 */
	public class FormulaElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "Formula");
		/**
		 * Body of Formula. Each operator branch below is read from this Alternatives by position,
		 * so inserting a branch anywhere but at the end shifts the index of every later branch.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cAtomAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * The atom assignment wraps the Atom rule call at its index 0.
		 */
		private final RuleCall cAtomAtomParserRuleCall_0_0 = (RuleCall)cAtomAssignment_0.eContents().get(0);
		/**
		 * Branch 1, the and-form. Its five elements are '(', the keyword, the first operand, the
		 * repeating tail and ')'.
		 */
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		private final Keyword cLeftParenthesisKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Keyword cAndKeyword_1_1 = (Keyword)cGroup_1.eContents().get(1);
		/**
		 * The first operand is an unassigned BinaryFormula call, so its result becomes the current
		 * object that the tail's action then wraps.
		 */
		private final RuleCall cBinaryFormulaParserRuleCall_1_2 = (RuleCall)cGroup_1.eContents().get(2);
		/**
		 * Repeating tail ({Formula.left=current} right+=BinaryFormula)*. Each pass creates a new
		 * Formula, puts the object built so far in left and adds one operand to right. For (and p
		 * q r), p is current; the first pass gives F1 with left p and right [q], and the second
		 * gives F2 with left F1 and right [r], so operands nest to the left. For (and p), the tail
		 * runs zero times and p's object is the result.
		 */
		private final Group cGroup_1_3 = (Group)cGroup_1.eContents().get(3);
		/**
		 * The action is the first child of the tail group and the right assignment is the second;
		 * both are read from cGroup_1_3, not from cGroup_1.
		 */
		private final Action cFormulaLeftAction_1_3_0 = (Action)cGroup_1_3.eContents().get(0);
		/**
		 * The += appends, but the action creates a fresh Formula on every pass, so each created
		 * Formula's right list receives exactly one operand.
		 */
		private final Assignment cRightAssignment_1_3_1 = (Assignment)cGroup_1_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_1_3_1_0 = (RuleCall)cRightAssignment_1_3_1.eContents().get(0);
		/**
		 * ')' follows the tail at index 4 and is read from the branch group, not from the tail.
		 */
		private final Keyword cRightParenthesisKeyword_1_4 = (Keyword)cGroup_1.eContents().get(4);
		/**
		 * Branch 2, the or-form, repeats the layout of branch 1 with the or keyword.
		 */
		private final Group cGroup_2 = (Group)cAlternatives.eContents().get(2);
		private final Keyword cLeftParenthesisKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Keyword cOrKeyword_2_1 = (Keyword)cGroup_2.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_2_2 = (RuleCall)cGroup_2.eContents().get(2);
		private final Group cGroup_2_3 = (Group)cGroup_2.eContents().get(3);
		private final Action cFormulaLeftAction_2_3_0 = (Action)cGroup_2_3.eContents().get(0);
		private final Assignment cRightAssignment_2_3_1 = (Assignment)cGroup_2_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_2_3_1_0 = (RuleCall)cRightAssignment_2_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_2_4 = (Keyword)cGroup_2.eContents().get(4);
		/**
		 * Branch 3, the not-form, has no repeating tail and takes exactly one operand. It
		 * therefore has no action or right fields.
		 */
		private final Group cGroup_3 = (Group)cAlternatives.eContents().get(3);
		private final Keyword cLeftParenthesisKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Keyword cNotKeyword_3_1 = (Keyword)cGroup_3.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_3_2 = (RuleCall)cGroup_3.eContents().get(2);
		/**
		 * The not-form's ')' sits at index 3. Using index 4 here, as the other branches do, would
		 * run past the end of its four-element group.
		 */
		private final Keyword cRightParenthesisKeyword_3_3 = (Keyword)cGroup_3.eContents().get(3);
		/**
		 * Branch 4 (xor) and branches 5, 6 and 8 to 13 share the five-element layout of branch 1;
		 * only the keyword differs.
		 */
		private final Group cGroup_4 = (Group)cAlternatives.eContents().get(4);
		private final Keyword cLeftParenthesisKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Keyword cXorKeyword_4_1 = (Keyword)cGroup_4.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_4_2 = (RuleCall)cGroup_4.eContents().get(2);
		private final Group cGroup_4_3 = (Group)cGroup_4.eContents().get(3);
		private final Action cFormulaLeftAction_4_3_0 = (Action)cGroup_4_3.eContents().get(0);
		private final Assignment cRightAssignment_4_3_1 = (Assignment)cGroup_4_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_4_3_1_0 = (RuleCall)cRightAssignment_4_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_4_4 = (Keyword)cGroup_4.eContents().get(4);
		private final Group cGroup_5 = (Group)cAlternatives.eContents().get(5);
		private final Keyword cLeftParenthesisKeyword_5_0 = (Keyword)cGroup_5.eContents().get(0);
		/**
		 * Branch 5's operator keyword is '='. OP also has an '=' keyword, but that is a separate
		 * grammar element, so the two getters return different objects.
		 */
		private final Keyword cEqualsSignKeyword_5_1 = (Keyword)cGroup_5.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_5_2 = (RuleCall)cGroup_5.eContents().get(2);
		private final Group cGroup_5_3 = (Group)cGroup_5.eContents().get(3);
		private final Action cFormulaLeftAction_5_3_0 = (Action)cGroup_5_3.eContents().get(0);
		private final Assignment cRightAssignment_5_3_1 = (Assignment)cGroup_5_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_5_3_1_0 = (RuleCall)cRightAssignment_5_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_5_4 = (Keyword)cGroup_5.eContents().get(4);
		private final Group cGroup_6 = (Group)cAlternatives.eContents().get(6);
		private final Keyword cLeftParenthesisKeyword_6_0 = (Keyword)cGroup_6.eContents().get(0);
		private final Keyword cImpliesKeyword_6_1 = (Keyword)cGroup_6.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_6_2 = (RuleCall)cGroup_6.eContents().get(2);
		private final Group cGroup_6_3 = (Group)cGroup_6.eContents().get(3);
		private final Action cFormulaLeftAction_6_3_0 = (Action)cGroup_6_3.eContents().get(0);
		private final Assignment cRightAssignment_6_3_1 = (Assignment)cGroup_6_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_6_3_1_0 = (RuleCall)cRightAssignment_6_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_6_4 = (Keyword)cGroup_6.eContents().get(4);
		/**
		 * Branch 7, the ite-form, has six elements: '(', the keyword, the first operand, two
		 * repeating tails at indices 3 and 4, and ')' at index 5.
		 */
		private final Group cGroup_7 = (Group)cAlternatives.eContents().get(7);
		private final Keyword cLeftParenthesisKeyword_7_0 = (Keyword)cGroup_7.eContents().get(0);
		private final Keyword cIteKeyword_7_1 = (Keyword)cGroup_7.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_7_2 = (RuleCall)cGroup_7.eContents().get(2);
		/**
		 * First tail of ite, with the same action-and-append shape as the other branches' tails.
		 */
		private final Group cGroup_7_3 = (Group)cGroup_7.eContents().get(3);
		private final Action cFormulaLeftAction_7_3_0 = (Action)cGroup_7_3.eContents().get(0);
		private final Assignment cRightAssignment_7_3_1 = (Assignment)cGroup_7_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_7_3_1_0 = (RuleCall)cRightAssignment_7_3_1.eContents().get(0);
		/**
		 * Second tail of ite. It has the same shape as the first but is a separate grammar element
		 * with its own action and assignment objects. Both tails are starred, so each may match
		 * zero times.
		 */
		private final Group cGroup_7_4 = (Group)cGroup_7.eContents().get(4);
		private final Action cFormulaLeftAction_7_4_0 = (Action)cGroup_7_4.eContents().get(0);
		private final Assignment cRightAssignment_7_4_1 = (Assignment)cGroup_7_4.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_7_4_1_0 = (RuleCall)cRightAssignment_7_4_1.eContents().get(0);
		/**
		 * The ite-form's ')' is at index 5, one past the other branches, because of the extra
		 * tail.
		 */
		private final Keyword cRightParenthesisKeyword_7_5 = (Keyword)cGroup_7.eContents().get(5);
		private final Group cGroup_8 = (Group)cAlternatives.eContents().get(8);
		private final Keyword cLeftParenthesisKeyword_8_0 = (Keyword)cGroup_8.eContents().get(0);
		private final Keyword cAlternativeKeyword_8_1 = (Keyword)cGroup_8.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_8_2 = (RuleCall)cGroup_8.eContents().get(2);
		private final Group cGroup_8_3 = (Group)cGroup_8.eContents().get(3);
		private final Action cFormulaLeftAction_8_3_0 = (Action)cGroup_8_3.eContents().get(0);
		private final Assignment cRightAssignment_8_3_1 = (Assignment)cGroup_8_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_8_3_1_0 = (RuleCall)cRightAssignment_8_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_8_4 = (Keyword)cGroup_8.eContents().get(4);
		private final Group cGroup_9 = (Group)cAlternatives.eContents().get(9);
		private final Keyword cLeftParenthesisKeyword_9_0 = (Keyword)cGroup_9.eContents().get(0);
		private final Keyword cCausesKeyword_9_1 = (Keyword)cGroup_9.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_9_2 = (RuleCall)cGroup_9.eContents().get(2);
		private final Group cGroup_9_3 = (Group)cGroup_9.eContents().get(3);
		private final Action cFormulaLeftAction_9_3_0 = (Action)cGroup_9_3.eContents().get(0);
		private final Assignment cRightAssignment_9_3_1 = (Assignment)cGroup_9_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_9_3_1_0 = (RuleCall)cRightAssignment_9_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_9_4 = (Keyword)cGroup_9.eContents().get(4);
		private final Group cGroup_10 = (Group)cAlternatives.eContents().get(10);
		private final Keyword cLeftParenthesisKeyword_10_0 = (Keyword)cGroup_10.eContents().get(0);
		private final Keyword cRequiresKeyword_10_1 = (Keyword)cGroup_10.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_10_2 = (RuleCall)cGroup_10.eContents().get(2);
		private final Group cGroup_10_3 = (Group)cGroup_10.eContents().get(3);
		private final Action cFormulaLeftAction_10_3_0 = (Action)cGroup_10_3.eContents().get(0);
		private final Assignment cRightAssignment_10_3_1 = (Assignment)cGroup_10_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_10_3_1_0 = (RuleCall)cRightAssignment_10_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_10_4 = (Keyword)cGroup_10.eContents().get(4);
		/**
		 * Branches 11 to 13 carry the one-of, at-most-one-of and at-least-one-of keywords and use
		 * the same layout as and.
		 */
		private final Group cGroup_11 = (Group)cAlternatives.eContents().get(11);
		private final Keyword cLeftParenthesisKeyword_11_0 = (Keyword)cGroup_11.eContents().get(0);
		private final Keyword cOneOfKeyword_11_1 = (Keyword)cGroup_11.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_11_2 = (RuleCall)cGroup_11.eContents().get(2);
		private final Group cGroup_11_3 = (Group)cGroup_11.eContents().get(3);
		private final Action cFormulaLeftAction_11_3_0 = (Action)cGroup_11_3.eContents().get(0);
		private final Assignment cRightAssignment_11_3_1 = (Assignment)cGroup_11_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_11_3_1_0 = (RuleCall)cRightAssignment_11_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_11_4 = (Keyword)cGroup_11.eContents().get(4);
		private final Group cGroup_12 = (Group)cAlternatives.eContents().get(12);
		private final Keyword cLeftParenthesisKeyword_12_0 = (Keyword)cGroup_12.eContents().get(0);
		private final Keyword cAtMostOneOfKeyword_12_1 = (Keyword)cGroup_12.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_12_2 = (RuleCall)cGroup_12.eContents().get(2);
		private final Group cGroup_12_3 = (Group)cGroup_12.eContents().get(3);
		private final Action cFormulaLeftAction_12_3_0 = (Action)cGroup_12_3.eContents().get(0);
		private final Assignment cRightAssignment_12_3_1 = (Assignment)cGroup_12_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_12_3_1_0 = (RuleCall)cRightAssignment_12_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_12_4 = (Keyword)cGroup_12.eContents().get(4);
		private final Group cGroup_13 = (Group)cAlternatives.eContents().get(13);
		private final Keyword cLeftParenthesisKeyword_13_0 = (Keyword)cGroup_13.eContents().get(0);
		private final Keyword cAtLeastOneOfKeyword_13_1 = (Keyword)cGroup_13.eContents().get(1);
		private final RuleCall cBinaryFormulaParserRuleCall_13_2 = (RuleCall)cGroup_13.eContents().get(2);
		private final Group cGroup_13_3 = (Group)cGroup_13.eContents().get(3);
		private final Action cFormulaLeftAction_13_3_0 = (Action)cGroup_13_3.eContents().get(0);
		private final Assignment cRightAssignment_13_3_1 = (Assignment)cGroup_13_3.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_13_3_1_0 = (RuleCall)cRightAssignment_13_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_13_4 = (Keyword)cGroup_13.eContents().get(4);
		/**
		 * Branch 14, the first counting form. An INT at index 2 comes before the operands, which
		 * moves the first operand to index 3, the tail to 4 and ')' to 5. For example, '(' keyword
		 * 2 p q r ')' matches INT 2, operand p and two tail passes for q and r.
		 */
		private final Group cGroup_14 = (Group)cAlternatives.eContents().get(14);
		private final Keyword cLeftParenthesisKeyword_14_0 = (Keyword)cGroup_14.eContents().get(0);
		private final Keyword cExactlyNOfKeyword_14_1 = (Keyword)cGroup_14.eContents().get(1);
		/**
		 * The INT is an unassigned terminal call, so it is read as a RuleCall rather than a
		 * Keyword.
		 */
		private final RuleCall cINTTerminalRuleCall_14_2 = (RuleCall)cGroup_14.eContents().get(2);
		private final RuleCall cBinaryFormulaParserRuleCall_14_3 = (RuleCall)cGroup_14.eContents().get(3);
		private final Group cGroup_14_4 = (Group)cGroup_14.eContents().get(4);
		private final Action cFormulaLeftAction_14_4_0 = (Action)cGroup_14_4.eContents().get(0);
		private final Assignment cRightAssignment_14_4_1 = (Assignment)cGroup_14_4.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_14_4_1_0 = (RuleCall)cRightAssignment_14_4_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_14_5 = (Keyword)cGroup_14.eContents().get(5);
		/**
		 * Branch 15 repeats the counting layout of branch 14 with its own keyword.
		 */
		private final Group cGroup_15 = (Group)cAlternatives.eContents().get(15);
		private final Keyword cLeftParenthesisKeyword_15_0 = (Keyword)cGroup_15.eContents().get(0);
		private final Keyword cAtMostNOfKeyword_15_1 = (Keyword)cGroup_15.eContents().get(1);
		private final RuleCall cINTTerminalRuleCall_15_2 = (RuleCall)cGroup_15.eContents().get(2);
		private final RuleCall cBinaryFormulaParserRuleCall_15_3 = (RuleCall)cGroup_15.eContents().get(3);
		private final Group cGroup_15_4 = (Group)cGroup_15.eContents().get(4);
		private final Action cFormulaLeftAction_15_4_0 = (Action)cGroup_15_4.eContents().get(0);
		private final Assignment cRightAssignment_15_4_1 = (Assignment)cGroup_15_4.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_15_4_1_0 = (RuleCall)cRightAssignment_15_4_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_15_5 = (Keyword)cGroup_15.eContents().get(5);
		/**
		 * Branch 16 is the last branch, so adding a new branch after it would move no index above.
		 */
		private final Group cGroup_16 = (Group)cAlternatives.eContents().get(16);
		private final Keyword cLeftParenthesisKeyword_16_0 = (Keyword)cGroup_16.eContents().get(0);
		private final Keyword cAtLeastNOfKeyword_16_1 = (Keyword)cGroup_16.eContents().get(1);
		private final RuleCall cINTTerminalRuleCall_16_2 = (RuleCall)cGroup_16.eContents().get(2);
		private final RuleCall cBinaryFormulaParserRuleCall_16_3 = (RuleCall)cGroup_16.eContents().get(3);
		private final Group cGroup_16_4 = (Group)cGroup_16.eContents().get(4);
		private final Action cFormulaLeftAction_16_4_0 = (Action)cGroup_16_4.eContents().get(0);
		private final Assignment cRightAssignment_16_4_1 = (Assignment)cGroup_16_4.eContents().get(1);
		private final RuleCall cRightBinaryFormulaParserRuleCall_16_4_1_0 = (RuleCall)cRightAssignment_16_4_1.eContents().get(0);
		/**
		 * Last field initializer. The finder is complete once this runs, and any failing cast or
		 * index above aborts creation of the whole FormulaElements object.
		 */
		private final Keyword cRightParenthesisKeyword_16_5 = (Keyword)cGroup_16.eContents().get(5);
		
		/**
		 * Returns the Formula rule itself; the element getters below only expose its descendants.
		 */
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		/**
		 * Returns the seventeen-branch body, whose branch order matches the first numeric suffix
		 * of every getter in this class.
		 */
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//atom = Atom
		public Assignment getAtomAssignment_0() {
			return cAtomAssignment_0;
		}
		
		//Atom
		public RuleCall getAtomAtomParserRuleCall_0_0() {
			return cAtomAtomParserRuleCall_0_0;
		}
		
		//'(' 'and'   BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_1() {
			return cGroup_1;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_1_0() {
			return cLeftParenthesisKeyword_1_0;
		}
		
		//'and'
		public Keyword getAndKeyword_1_1() {
			return cAndKeyword_1_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_1_2() {
			return cBinaryFormulaParserRuleCall_1_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_1_3() {
			return cGroup_1_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_1_3_0() {
			return cFormulaLeftAction_1_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_1_3_1() {
			return cRightAssignment_1_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_1_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_1_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_1_4() {
			return cRightParenthesisKeyword_1_4;
		}
		
		//'(' 'or'    BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_2() {
			return cGroup_2;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_2_0() {
			return cLeftParenthesisKeyword_2_0;
		}
		
		//'or'
		public Keyword getOrKeyword_2_1() {
			return cOrKeyword_2_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_2_2() {
			return cBinaryFormulaParserRuleCall_2_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_2_3() {
			return cGroup_2_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_2_3_0() {
			return cFormulaLeftAction_2_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_2_3_1() {
			return cRightAssignment_2_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_2_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_2_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_2_4() {
			return cRightParenthesisKeyword_2_4;
		}
		
		//'(' 'not'   BinaryFormula
		//    ')'
		public Group getGroup_3() {
			return cGroup_3;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_3_0() {
			return cLeftParenthesisKeyword_3_0;
		}
		
		//'not'
		public Keyword getNotKeyword_3_1() {
			return cNotKeyword_3_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_3_2() {
			return cBinaryFormulaParserRuleCall_3_2;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_3_3() {
			return cRightParenthesisKeyword_3_3;
		}
		
		//'(' 'xor'   BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_4() {
			return cGroup_4;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_4_0() {
			return cLeftParenthesisKeyword_4_0;
		}
		
		//'xor'
		public Keyword getXorKeyword_4_1() {
			return cXorKeyword_4_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_4_2() {
			return cBinaryFormulaParserRuleCall_4_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_4_3() {
			return cGroup_4_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_4_3_0() {
			return cFormulaLeftAction_4_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_4_3_1() {
			return cRightAssignment_4_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_4_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_4_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_4_4() {
			return cRightParenthesisKeyword_4_4;
		}
		
		//'(' '='     BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_5() {
			return cGroup_5;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_5_0() {
			return cLeftParenthesisKeyword_5_0;
		}
		
		//'='
		public Keyword getEqualsSignKeyword_5_1() {
			return cEqualsSignKeyword_5_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_5_2() {
			return cBinaryFormulaParserRuleCall_5_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_5_3() {
			return cGroup_5_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_5_3_0() {
			return cFormulaLeftAction_5_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_5_3_1() {
			return cRightAssignment_5_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_5_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_5_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_5_4() {
			return cRightParenthesisKeyword_5_4;
		}
		
		//'(' 'implies' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_6() {
			return cGroup_6;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_6_0() {
			return cLeftParenthesisKeyword_6_0;
		}
		
		//'implies'
		public Keyword getImpliesKeyword_6_1() {
			return cImpliesKeyword_6_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_6_2() {
			return cBinaryFormulaParserRuleCall_6_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_6_3() {
			return cGroup_6_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_6_3_0() {
			return cFormulaLeftAction_6_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_6_3_1() {
			return cRightAssignment_6_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_6_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_6_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_6_4() {
			return cRightParenthesisKeyword_6_4;
		}
		
		/**
		 * Returns the ite branch, '(' 'ite' BinaryFormula followed by two tails and ')'. It is the
		 * only branch with two repeating tails.
		 */
		public Group getGroup_7() {
			return cGroup_7;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_7_0() {
			return cLeftParenthesisKeyword_7_0;
		}
		
		//'ite'
		public Keyword getIteKeyword_7_1() {
			return cIteKeyword_7_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_7_2() {
			return cBinaryFormulaParserRuleCall_7_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_7_3() {
			return cGroup_7_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_7_3_0() {
			return cFormulaLeftAction_7_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_7_3_1() {
			return cRightAssignment_7_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_7_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_7_3_1_0;
		}
		
		/**
		 * Returns ite's second repeating tail at index 4. Its children are exposed by the _7_4_
		 * getters that follow, which are distinct from the _7_3_ ones.
		 */
		public Group getGroup_7_4() {
			return cGroup_7_4;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_7_4_0() {
			return cFormulaLeftAction_7_4_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_7_4_1() {
			return cRightAssignment_7_4_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_7_4_1_0() {
			return cRightBinaryFormulaParserRuleCall_7_4_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_7_5() {
			return cRightParenthesisKeyword_7_5;
		}
		
		//'(' 'alternative' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//    ')'
		public Group getGroup_8() {
			return cGroup_8;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_8_0() {
			return cLeftParenthesisKeyword_8_0;
		}
		
		//'alternative'
		public Keyword getAlternativeKeyword_8_1() {
			return cAlternativeKeyword_8_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_8_2() {
			return cBinaryFormulaParserRuleCall_8_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_8_3() {
			return cGroup_8_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_8_3_0() {
			return cFormulaLeftAction_8_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_8_3_1() {
			return cRightAssignment_8_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_8_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_8_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_8_4() {
			return cRightParenthesisKeyword_8_4;
		}
		
		//'(' 'causes' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//	')'
		public Group getGroup_9() {
			return cGroup_9;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_9_0() {
			return cLeftParenthesisKeyword_9_0;
		}
		
		//'causes'
		public Keyword getCausesKeyword_9_1() {
			return cCausesKeyword_9_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_9_2() {
			return cBinaryFormulaParserRuleCall_9_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_9_3() {
			return cGroup_9_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_9_3_0() {
			return cFormulaLeftAction_9_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_9_3_1() {
			return cRightAssignment_9_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_9_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_9_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_9_4() {
			return cRightParenthesisKeyword_9_4;
		}
		
		//'(' 'requires' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//	')'    
		public Group getGroup_10() {
			return cGroup_10;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_10_0() {
			return cLeftParenthesisKeyword_10_0;
		}
		
		//'requires'
		public Keyword getRequiresKeyword_10_1() {
			return cRequiresKeyword_10_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_10_2() {
			return cBinaryFormulaParserRuleCall_10_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_10_3() {
			return cGroup_10_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_10_3_0() {
			return cFormulaLeftAction_10_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_10_3_1() {
			return cRightAssignment_10_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_10_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_10_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_10_4() {
			return cRightParenthesisKeyword_10_4;
		}
		
		//'(' 'one-of' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//	')'    
		public Group getGroup_11() {
			return cGroup_11;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_11_0() {
			return cLeftParenthesisKeyword_11_0;
		}
		
		//'one-of'
		public Keyword getOneOfKeyword_11_1() {
			return cOneOfKeyword_11_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_11_2() {
			return cBinaryFormulaParserRuleCall_11_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_11_3() {
			return cGroup_11_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_11_3_0() {
			return cFormulaLeftAction_11_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_11_3_1() {
			return cRightAssignment_11_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_11_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_11_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_11_4() {
			return cRightParenthesisKeyword_11_4;
		}
		
		//'(' 'at-most-one-of' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//	')'   
		public Group getGroup_12() {
			return cGroup_12;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_12_0() {
			return cLeftParenthesisKeyword_12_0;
		}
		
		//'at-most-one-of'
		public Keyword getAtMostOneOfKeyword_12_1() {
			return cAtMostOneOfKeyword_12_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_12_2() {
			return cBinaryFormulaParserRuleCall_12_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_12_3() {
			return cGroup_12_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_12_3_0() {
			return cFormulaLeftAction_12_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_12_3_1() {
			return cRightAssignment_12_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_12_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_12_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_12_4() {
			return cRightParenthesisKeyword_12_4;
		}
		
		//'(' 'at-least-one-of' BinaryFormula ({Formula.left=current} right+=BinaryFormula)*
		//	')'    
		public Group getGroup_13() {
			return cGroup_13;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_13_0() {
			return cLeftParenthesisKeyword_13_0;
		}
		
		//'at-least-one-of'
		public Keyword getAtLeastOneOfKeyword_13_1() {
			return cAtLeastOneOfKeyword_13_1;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_13_2() {
			return cBinaryFormulaParserRuleCall_13_2;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_13_3() {
			return cGroup_13_3;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_13_3_0() {
			return cFormulaLeftAction_13_3_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_13_3_1() {
			return cRightAssignment_13_3_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_13_3_1_0() {
			return cRightBinaryFormulaParserRuleCall_13_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_13_4() {
			return cRightParenthesisKeyword_13_4;
		}
		
		/**
		 * Returns branch 14, the first of the three counting forms, where an INT precedes the
		 * operands.
		 */
		public Group getGroup_14() {
			return cGroup_14;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_14_0() {
			return cLeftParenthesisKeyword_14_0;
		}
		
		/**
		 * Returns the operator keyword of branch 14 at index 1, just before the INT.
		 */
		public Keyword getExactlyNOfKeyword_14_1() {
			return cExactlyNOfKeyword_14_1;
		}
		
		//INT
		public RuleCall getINTTerminalRuleCall_14_2() {
			return cINTTerminalRuleCall_14_2;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_14_3() {
			return cBinaryFormulaParserRuleCall_14_3;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_14_4() {
			return cGroup_14_4;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_14_4_0() {
			return cFormulaLeftAction_14_4_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_14_4_1() {
			return cRightAssignment_14_4_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_14_4_1_0() {
			return cRightBinaryFormulaParserRuleCall_14_4_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_14_5() {
			return cRightParenthesisKeyword_14_5;
		}
		
		/**
		 * Returns branch 15, laid out like branch 14: '(', the keyword, INT, the first operand,
		 * the tail and ')'.
		 */
		public Group getGroup_15() {
			return cGroup_15;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_15_0() {
			return cLeftParenthesisKeyword_15_0;
		}
		
		/**
		 * Returns the operator keyword of branch 15 at index 1 of its group.
		 */
		public Keyword getAtMostNOfKeyword_15_1() {
			return cAtMostNOfKeyword_15_1;
		}
		
		//INT
		public RuleCall getINTTerminalRuleCall_15_2() {
			return cINTTerminalRuleCall_15_2;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_15_3() {
			return cBinaryFormulaParserRuleCall_15_3;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_15_4() {
			return cGroup_15_4;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_15_4_0() {
			return cFormulaLeftAction_15_4_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_15_4_1() {
			return cRightAssignment_15_4_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_15_4_1_0() {
			return cRightBinaryFormulaParserRuleCall_15_4_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_15_5() {
			return cRightParenthesisKeyword_15_5;
		}
		
		/**
		 * Returns branch 16, the last counting form and the last branch of Formula.
		 */
		public Group getGroup_16() {
			return cGroup_16;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_16_0() {
			return cLeftParenthesisKeyword_16_0;
		}
		
		/**
		 * Returns the operator keyword of branch 16 at index 1 of its group.
		 */
		public Keyword getAtLeastNOfKeyword_16_1() {
			return cAtLeastNOfKeyword_16_1;
		}
		
		//INT
		public RuleCall getINTTerminalRuleCall_16_2() {
			return cINTTerminalRuleCall_16_2;
		}
		
		//BinaryFormula
		public RuleCall getBinaryFormulaParserRuleCall_16_3() {
			return cBinaryFormulaParserRuleCall_16_3;
		}
		
		//({Formula.left=current} right+=BinaryFormula)*
		public Group getGroup_16_4() {
			return cGroup_16_4;
		}
		
		//{Formula.left=current}
		public Action getFormulaLeftAction_16_4_0() {
			return cFormulaLeftAction_16_4_0;
		}
		
		//right+=BinaryFormula
		public Assignment getRightAssignment_16_4_1() {
			return cRightAssignment_16_4_1;
		}
		
		//BinaryFormula
		public RuleCall getRightBinaryFormulaParserRuleCall_16_4_1_0() {
			return cRightBinaryFormulaParserRuleCall_16_4_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_16_5() {
			return cRightParenthesisKeyword_16_5;
		}
	}
	
	/**
	 * Resolves MathAtom, a single group that compares two terms. For example, in (< x 5) op
	 * receives '<', firstOperand the term x and secondOperand the term 5.
	 */
	public class MathAtomElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "MathAtom");
		/**
		 * MathAtom has no alternatives, so its body at index 1 is the Group itself.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftParenthesisKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * op = OP assigns the result of the OP rule, whose keywords are resolved separately by
		 * OPElements.
		 */
		private final Assignment cOpAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cOpOPParserRuleCall_1_0 = (RuleCall)cOpAssignment_1.eContents().get(0);
		private final Assignment cFirstOperandAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cFirstOperandMathTermParserRuleCall_2_0 = (RuleCall)cFirstOperandAssignment_2.eContents().get(0);
		/**
		 * Both operands call MathTerm, but through two distinct assignments, so the first and
		 * second terms go to different features.
		 */
		private final Assignment cSecondOperandAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cSecondOperandMathTermParserRuleCall_3_0 = (RuleCall)cSecondOperandAssignment_3.eContents().get(0);
		/**
		 * Closing parenthesis at index 4, after the two operand assignments.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		//MathAtom       :
		//    '(' op = OP firstOperand = MathTerm secondOperand = MathTerm ')'
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//'(' op = OP firstOperand = MathTerm secondOperand = MathTerm ')'
		public Group getGroup() {
			return cGroup;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_0() {
			return cLeftParenthesisKeyword_0;
		}
		
		//op = OP
		public Assignment getOpAssignment_1() {
			return cOpAssignment_1;
		}
		
		//OP
		public RuleCall getOpOPParserRuleCall_1_0() {
			return cOpOPParserRuleCall_1_0;
		}
		
		//firstOperand = MathTerm
		public Assignment getFirstOperandAssignment_2() {
			return cFirstOperandAssignment_2;
		}
		
		//MathTerm
		public RuleCall getFirstOperandMathTermParserRuleCall_2_0() {
			return cFirstOperandMathTermParserRuleCall_2_0;
		}
		
		//secondOperand = MathTerm
		public Assignment getSecondOperandAssignment_3() {
			return cSecondOperandAssignment_3;
		}
		
		//MathTerm
		public RuleCall getSecondOperandMathTermParserRuleCall_3_0() {
			return cSecondOperandMathTermParserRuleCall_3_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_4() {
			return cRightParenthesisKeyword_4;
		}
	}
	
	/**
	 * Resolves MathTerm: either a single Monomial, or a parenthesized '+' or '-' followed by one
	 * or more Monomials. The two operator branches share a five-element layout, so their fields
	 * differ only in the branch index and the operator keyword.
	 */
	public class MathTermElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "MathTerm");
		/**
		 * Body with three branches: the assigned monomial at index 0, and the '+' and '-' groups
		 * at indices 1 and 2.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cMonomialAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cMonomialMonomialParserRuleCall_0_0 = (RuleCall)cMonomialAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		private final Keyword cLeftParenthesisKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Keyword cPlusSignKeyword_1_1 = (Keyword)cGroup_1.eContents().get(1);
		/**
		 * The first Monomial is an unassigned call, so it becomes the current object that the
		 * tail's action wraps.
		 */
		private final RuleCall cMonomialParserRuleCall_1_2 = (RuleCall)cGroup_1.eContents().get(2);
		/**
		 * Tail ({MathTerm.left=current} right += Monomial)*. For (+ 2 x 3), 2 is current; the
		 * first pass creates T1 with left 2 and right [x], and the second creates T2 with left T1
		 * and right [3].
		 */
		private final Group cGroup_1_3 = (Group)cGroup_1.eContents().get(3);
		private final Action cMathTermLeftAction_1_3_0 = (Action)cGroup_1_3.eContents().get(0);
		private final Assignment cRightAssignment_1_3_1 = (Assignment)cGroup_1_3.eContents().get(1);
		private final RuleCall cRightMonomialParserRuleCall_1_3_1_0 = (RuleCall)cRightAssignment_1_3_1.eContents().get(0);
		/**
		 * ')' of the '+' branch sits at index 4, after the tail.
		 */
		private final Keyword cRightParenthesisKeyword_1_4 = (Keyword)cGroup_1.eContents().get(4);
		/**
		 * The '-' branch mirrors the '+' branch element for element, so the same indices apply.
		 */
		private final Group cGroup_2 = (Group)cAlternatives.eContents().get(2);
		private final Keyword cLeftParenthesisKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Keyword cHyphenMinusKeyword_2_1 = (Keyword)cGroup_2.eContents().get(1);
		private final RuleCall cMonomialParserRuleCall_2_2 = (RuleCall)cGroup_2.eContents().get(2);
		private final Group cGroup_2_3 = (Group)cGroup_2.eContents().get(3);
		private final Action cMathTermLeftAction_2_3_0 = (Action)cGroup_2_3.eContents().get(0);
		private final Assignment cRightAssignment_2_3_1 = (Assignment)cGroup_2_3.eContents().get(1);
		private final RuleCall cRightMonomialParserRuleCall_2_3_1_0 = (RuleCall)cRightAssignment_2_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_2_4 = (Keyword)cGroup_2.eContents().get(4);
		
		/**
		 * Returns the MathTerm rule that MathAtom's operand assignments call.
		 */
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		/**
		 * Returns MathTerm's three-branch body, in the order monomial, '+', '-'.
		 */
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//monomial = Monomial
		public Assignment getMonomialAssignment_0() {
			return cMonomialAssignment_0;
		}
		
		//Monomial
		public RuleCall getMonomialMonomialParserRuleCall_0_0() {
			return cMonomialMonomialParserRuleCall_0_0;
		}
		
		//'(' '+' Monomial ({MathTerm.left=current } right += Monomial)*
		//    ')'
		public Group getGroup_1() {
			return cGroup_1;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_1_0() {
			return cLeftParenthesisKeyword_1_0;
		}
		
		//'+'
		public Keyword getPlusSignKeyword_1_1() {
			return cPlusSignKeyword_1_1;
		}
		
		//Monomial
		public RuleCall getMonomialParserRuleCall_1_2() {
			return cMonomialParserRuleCall_1_2;
		}
		
		//({MathTerm.left=current } right += Monomial)*
		public Group getGroup_1_3() {
			return cGroup_1_3;
		}
		
		//{MathTerm.left=current}
		public Action getMathTermLeftAction_1_3_0() {
			return cMathTermLeftAction_1_3_0;
		}
		
		//right += Monomial
		public Assignment getRightAssignment_1_3_1() {
			return cRightAssignment_1_3_1;
		}
		
		//Monomial
		public RuleCall getRightMonomialParserRuleCall_1_3_1_0() {
			return cRightMonomialParserRuleCall_1_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_1_4() {
			return cRightParenthesisKeyword_1_4;
		}
		
		//'(' '-' Monomial ({MathTerm.left=current } right += Monomial)*
		//    ')'
		public Group getGroup_2() {
			return cGroup_2;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_2_0() {
			return cLeftParenthesisKeyword_2_0;
		}
		
		//'-'
		public Keyword getHyphenMinusKeyword_2_1() {
			return cHyphenMinusKeyword_2_1;
		}
		
		//Monomial
		public RuleCall getMonomialParserRuleCall_2_2() {
			return cMonomialParserRuleCall_2_2;
		}
		
		//({MathTerm.left=current } right += Monomial)*
		public Group getGroup_2_3() {
			return cGroup_2_3;
		}
		
		//{MathTerm.left=current}
		public Action getMathTermLeftAction_2_3_0() {
			return cMathTermLeftAction_2_3_0;
		}
		
		//right += Monomial
		public Assignment getRightAssignment_2_3_1() {
			return cRightAssignment_2_3_1;
		}
		
		//Monomial
		public RuleCall getRightMonomialParserRuleCall_2_3_1_0() {
			return cRightMonomialParserRuleCall_2_3_1_0;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_2_4() {
			return cRightParenthesisKeyword_2_4;
		}
	}
	
	/**
	 * Resolves Monomial: an assigned Number, a bare ID, or a product such as (* 3 x).
	 */
	public class MonomialElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "Monomial");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Branch 0 assigns the Number rule's result to number; the rule call is the assignment's
		 * only child.
		 */
		private final Assignment cNumberAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cNumberNumberParserRuleCall_0_0 = (RuleCall)cNumberAssignment_0.eContents().get(0);
		/**
		 * Branch 1 is an unassigned ID call, so it is read as a RuleCall directly under the
		 * alternatives, not inside an Assignment.
		 */
		private final RuleCall cIDTerminalRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Branch 2 is the product form. In (* 3 x), the INT call at index 2 matches 3 and the ID
		 * call at index 3 matches x.
		 */
		private final Group cGroup_2 = (Group)cAlternatives.eContents().get(2);
		private final Keyword cLeftParenthesisKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Keyword cAsteriskKeyword_2_1 = (Keyword)cGroup_2.eContents().get(1);
		/**
		 * Neither the INT nor the ID here is assigned, which is why both are RuleCalls read
		 * straight from the group.
		 */
		private final RuleCall cINTTerminalRuleCall_2_2 = (RuleCall)cGroup_2.eContents().get(2);
		private final RuleCall cIDTerminalRuleCall_2_3 = (RuleCall)cGroup_2.eContents().get(3);
		private final Keyword cRightParenthesisKeyword_2_4 = (Keyword)cGroup_2.eContents().get(4);
		
		/**
		 * Returns the Monomial rule, which every branch of MathTerm calls.
		 */
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		/**
		 * Returns the body, whose branches are number, ID and the product group, in that order.
		 */
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//number = Number
		public Assignment getNumberAssignment_0() {
			return cNumberAssignment_0;
		}
		
		//Number
		public RuleCall getNumberNumberParserRuleCall_0_0() {
			return cNumberNumberParserRuleCall_0_0;
		}
		
		//ID
		public RuleCall getIDTerminalRuleCall_1() {
			return cIDTerminalRuleCall_1;
		}
		
		//'(' '*' INT ID ')'
		public Group getGroup_2() {
			return cGroup_2;
		}
		
		//'('
		public Keyword getLeftParenthesisKeyword_2_0() {
			return cLeftParenthesisKeyword_2_0;
		}
		
		//'*'
		public Keyword getAsteriskKeyword_2_1() {
			return cAsteriskKeyword_2_1;
		}
		
		//INT
		public RuleCall getINTTerminalRuleCall_2_2() {
			return cINTTerminalRuleCall_2_2;
		}
		
		//ID
		public RuleCall getIDTerminalRuleCall_2_3() {
			return cIDTerminalRuleCall_2_3;
		}
		
		//')'
		public Keyword getRightParenthesisKeyword_2_4() {
			return cRightParenthesisKeyword_2_4;
		}
	}
	
	/**
	 * Resolves Number, whose body is one INT call; Monomial's first branch assigns from this rule.
	 */
	public class NumberElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "Number");
		/**
		 * As in BinaryFormula, the body is the rule call itself and is cast directly from index 1.
		 */
		private final RuleCall cINTTerminalRuleCall = (RuleCall)rule.eContents().get(1);
		
		//Number         :
		//    INT
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//INT
		public RuleCall getINTTerminalRuleCall() {
			return cINTTerminalRuleCall;
		}
	}
	
	/**
	 * Resolves OP, five comparison keywords under one Alternatives; MathAtom's op assignment calls
	 * this rule.
	 */
	public class OPElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(PrepostionalformulaGrammarAccess.this.getGrammar(), "OP");
		/**
		 * The body at index 1 holds the five keywords in the order listed in the grammar text.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Keyword cEqualsSignKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cLessThanSignKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		/**
		 * '<=' and '>=' are keyword elements distinct from '<' and '>'. Each getter maps to one
		 * index, so adding a sign in the middle of the list shifts every later one.
		 */
		private final Keyword cLessThanSignEqualsSignKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		private final Keyword cGreaterThanSignKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		private final Keyword cGreaterThanSignEqualsSignKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		
		//OP             :
		//   '=' 
		//   | '<'
		//   | '<='
		//   | '>'
		//   | '>='
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}
		
		//'=' | '<' | '<=' | '>' | '>='
		public Alternatives getAlternatives() {
			return cAlternatives;
		}
		
		//'='
		public Keyword getEqualsSignKeyword_0() {
			return cEqualsSignKeyword_0;
		}
		
		//'<'
		public Keyword getLessThanSignKeyword_1() {
			return cLessThanSignKeyword_1;
		}
		
		//'<='
		public Keyword getLessThanSignEqualsSignKeyword_2() {
			return cLessThanSignEqualsSignKeyword_2;
		}
		
		//'>'
		public Keyword getGreaterThanSignKeyword_3() {
			return cGreaterThanSignKeyword_3;
		}
		
		//'>='
		public Keyword getGreaterThanSignEqualsSignKeyword_4() {
			return cGreaterThanSignEqualsSignKeyword_4;
		}
	}
	
	
	/**
	 * The language's own grammar, set once in the constructor. Each finder's rule lookup reads it
	 * through getGrammar.
	 */
	private final Grammar grammar;

	/**
	 * Access object of the common terminals grammar, read by the terminal getters and by
	 * getTerminalsGrammarAccess.
	 */
	private TerminalsGrammarAccess gaTerminals;

	/**
	 * Guice calls this with both dependencies. The grammar is stored before any finder can exist,
	 * because finders are created only by the access getters, which need a constructed instance.
	 */
	@Inject
	public PrepostionalformulaGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// The search runs once here, so the grammar stays fixed for the life of this singleton.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
	}
	
	// Walks the used grammars along the first branch until the language's own grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// Starts from the grammar the provider returns for this access object. The loop below also
		// accepts a grammar that reaches this language's grammar through used grammars.
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			// Matches on the fully qualified name. If the provider returns Outer and Outer's first
			// used grammar is valdador.Prepostionalformula, the first pass checks Outer and steps
			// to its first used grammar, and the second pass returns it.
			if ("valdador.Prepostionalformula".equals(grammar.getName())) {
				return grammar;
			}
			// Only the first used grammar is followed; any grammar listed second or later is never
			// visited.
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				// At the end of the chain without a match, this returns null rather than throwing.
				return null;
			}
		}
		// Reached only once grammar has become null, so the value returned here is null.
		return grammar;
	}
	
	/**
	 * Returns the grammar found at construction. Finders call this through the enclosing-instance
	 * reference in their rule lookups.
	 */
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * Gives callers the same terminals access object that the seven terminal getters forward to.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}
}
