/*
 * Parses a fully parenthesised, prefix-notation formula language into an EMF object tree, and
 * builds Xtext's node model alongside it. Each rule method reads tokens from the shared
 * TokenStream, picks an alternative by lookahead and matches tokens. Only when state.backtracking
 * is zero does it record nodes and create or fill model objects through the
 * AbstractInternalAntlrParser helpers. Formula recurses through BinaryFormula back into Formula,
 * Atom splits into BooleanAtom and MathAtom, and MathAtom descends through OP, MathTerm, Monomial
 * and Number. Where a leading '(' cannot settle the Formula choice, the DFA17 predictor and the
 * synpred methods run speculative parses that rewind the input afterwards.
 */
package valdador.parser.antlr.internal;

import org.eclipse.xtext.*;
import org.eclipse.xtext.parser.*;
import org.eclipse.xtext.parser.impl.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.parser.antlr.AbstractInternalAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.eclipse.xtext.parser.antlr.XtextTokenStream.HiddenTokens;
import org.eclipse.xtext.parser.antlr.AntlrDatatypeRuleToken;
import valdador.services.PrepostionalformulaGrammarAccess;



import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.HashMap;
/**
 * An instance serves one parse at a time, because its mutable state lives in the inherited state
 * object (backtracking depth, failure flag, follow stack), in the input stream and in
 * grammarAccess. The static members (token names, token type constants, DFA tables and follow
 * sets) are read-only after class initialisation and are shared by every instance. The rule
 * methods below depend on those static tables agreeing with the token types the stream delivers.
 */
@SuppressWarnings("all")
public class InternalPrepostionalformulaParser extends AbstractInternalAntlrParser {
    /**
     * Index i holds the display name of token type i, so the raw numbers used in the rule methods
     * can be read off here: 11 is '(', 13 is ')', 12 is 'and', 29 and 30 are 'true' and 'false',
     * 31 to 34 are the comparison operators and 35 to 37 are '+', '-' and '*'. The first four
     * entries are reserved runtime types, which is why RULE_INT starts at 4. Error messages look
     * names up by type through getTokenNames.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "RULE_INT", "RULE_ID", "RULE_STRING", "RULE_ML_COMMENT", "RULE_SL_COMMENT", "RULE_WS", "RULE_ANY_OTHER", "'('", "'and'", "')'", "'or'", "'not'", "'xor'", "'='", "'implies'", "'ite'", "'alternative'", "'causes'", "'requires'", "'one-of'", "'at-most-one-of'", "'at-least-one-of'", "'exactly-n-of'", "'at-most-n-of'", "'at-least-n-of'", "'true'", "'false'", "'<'", "'<='", "'>'", "'>='", "'+'", "'-'", "'*'"
    };
    /**
     * Token type constants; each value must equal the index of the matching name in tokenNames.
     * Keyword types are named T__n with n being the type, so T__11 is '(' and T__37 is '*'. The
     * rule methods mostly compare against the raw numbers rather than these names, so renumbering
     * a token means changing both the constants and every literal in the matches and lookahead
     * tests.
     */
    public static final int RULE_STRING=6;
    public static final int RULE_SL_COMMENT=8;
    public static final int T__19=19;
    public static final int T__15=15;
    public static final int T__37=37;
    public static final int T__16=16;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int T__11=11;
    public static final int T__33=33;
    public static final int T__12=12;
    public static final int T__34=34;
    public static final int T__13=13;
    public static final int T__35=35;
    public static final int T__14=14;
    public static final int T__36=36;
    /**
     * EOF is -1, the type that every entry rule matches after its rule returns, so input with
     * tokens left over after one complete rule cannot pass an entry rule cleanly.
     */
    public static final int EOF=-1;
    public static final int T__30=30;
    public static final int T__31=31;
    public static final int T__32=32;
    public static final int RULE_ID=5;
    public static final int RULE_WS=9;
    public static final int RULE_ANY_OTHER=10;
    public static final int T__26=26;
    public static final int T__27=27;
    public static final int T__28=28;
    /**
     * RULE_INT (4) and RULE_ID (5) are adjacent types, which lets ruleMathTerm and its loops test
     * "an integer or an identifier" with the single range check LA >= RULE_INT && LA <= RULE_ID.
     */
    public static final int RULE_INT=4;
    public static final int T__29=29;
    public static final int T__22=22;
    public static final int RULE_ML_COMMENT=7;
    public static final int T__23=23;
    public static final int T__24=24;
    public static final int T__25=25;
    public static final int T__20=20;
    public static final int T__21=21;

    // delegates
    // delegators


        public InternalPrepostionalformulaParser(TokenStream input) {
            // Delegates with a fresh RecognizerSharedState, so no backtracking depth, failure flag
            // or follow stack carries over from another parser. grammarAccess stays null on this
            // path, which leaves the instance unable to run any rule outside backtracking.
            this(input, new RecognizerSharedState());
        }
        public InternalPrepostionalformulaParser(TokenStream input, RecognizerSharedState state) {
            // Lets callers supply the shared state object, for instance to inspect the failure
            // flag afterwards. grammarAccess is left null here as well, so this constructor alone
            // does not make the parser usable for building models.
            super(input, state);
             
        }
        

    /**
     * The runtime maps token types to names through this array when it formats error messages, so
     * its order must follow the token type numbering.
     */
    public String[] getTokenNames() { return InternalPrepostionalformulaParser.tokenNames; }
    /**
     * Reports the grammar file name to the recognizer base class, for example for diagnostic
     * output.
     */
    public String getGrammarFileName() { return "InternalPrepostionalformula.g"; }



    /*
      This grammar contains a lot of empty actions to work around a bug in ANTLR.
      Otherwise the ANTLR tool will create synpreds that cannot be compiled in some rare cases.
    */

     	private PrepostionalformulaGrammarAccess grammarAccess;

        /**
         * The constructor to use: the other two leave grammarAccess null, and every node-model and
         * model-building call below dereferences it whenever backtracking is zero. The field is
         * assigned before registerRules runs, because that call reads the grammar from the same
         * accessor object.
         */
        public InternalPrepostionalformulaParser(TokenStream input, PrepostionalformulaGrammarAccess grammarAccess) {
            this(input);
            this.grammarAccess = grammarAccess;
            // Makes the grammar's rules known to the base parser so that it can look them up by
            // name, for example when a caller asks for a specific entry rule.
            registerRules(grammarAccess.getGrammar());
        }

        /**
         * Names the start rule. The base parser uses this name to pick the entry rule that a
         * default parse begins with, which here is entryRuleFormula.
         */
        @Override
        protected String getFirstRuleName() {
        	return "Formula";
       	}

       	/**
       	 * Exposes the accessor that the base class needs for looking up grammar elements; it
       	 * returns null if one of the first two constructors was used.
       	 */
       	@Override
       	protected PrepostionalformulaGrammarAccess getGrammarAccess() {
       		return grammarAccess;
       	}




    // $ANTLR start "entryRuleFormula"
    // InternalPrepostionalformula.g:70:1: entryRuleFormula returns [EObject current=null] : iv_ruleFormula= ruleFormula EOF ;
    public final EObject entryRuleFormula() throws RecognitionException {
        // Stays null when ruleFormula fails while backtracking. In normal mode a
        // RecognitionException is caught below, and whatever had been assigned by then is returned
        // instead of the exception propagating.
        EObject current = null;

        EObject iv_ruleFormula = null;


        try {
            // InternalPrepostionalformula.g:70:48: (iv_ruleFormula= ruleFormula EOF )
            // InternalPrepostionalformula.g:71:2: iv_ruleFormula= ruleFormula EOF
            {
            // Opens a composite node for the whole Formula rule before descending, so that every
            // node the rule creates hangs beneath it. It is skipped during speculative parses,
            // which must leave no trace in the node model.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFormulaRule()); 
            }
            // FOLLOW_1 is pushed as the follow set for the nested call and popped by the
            // state._fsp-- right after it returns. Each push must be paired with exactly one pop,
            // or error recovery later consults the wrong set.
            pushFollow(FOLLOW_1);
            iv_ruleFormula=ruleFormula();

            state._fsp--;
            // state.failed signals failure without an exception and is only set while
            // backtracking, so each caller checks it immediately after the call and unwinds by
            // returning.
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The result of the top rule becomes the return value only in normal mode; during a
               // trial parse current stays null.
               current =iv_ruleFormula; 
            }
            // Requiring EOF makes the entry rule reject leftover input. For 'a b', ruleFormula
            // consumes 'a', and this match then reports a mismatch at 'b'.
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                // recover skips tokens until it reaches a point where parsing can resynchronise,
                // and appendSkippedTokens records the skipped tokens in the node model. The
                // partial result is therefore still returned, and the caller sees no exception.
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleFormula"


    // $ANTLR start "ruleFormula"
    // InternalPrepostionalformula.g:77:1: ruleFormula returns [EObject current=null] : ( ( (lv_atom_0_0= ruleAtom ) ) | (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' ) | (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' ) | (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' ) | (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) | (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' ) | (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' ) | (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' ) | (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' ) | (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' ) | (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' ) | (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' ) | (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' ) | (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' ) | (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' ) | (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' ) ) ;
    public final EObject ruleFormula() throws RecognitionException {
        // current starts null. Each alternative then either creates a Formula object (the atom
        // case) or adopts the object returned for the first operand. The many token and EObject
        // locals only hold matched tokens and sub-results of the seventeen alternatives.
        EObject current = null;

        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_6=null;
        Token otherlv_7=null;
        Token otherlv_8=null;
        Token otherlv_12=null;
        Token otherlv_13=null;
        Token otherlv_14=null;
        Token otherlv_16=null;
        Token otherlv_17=null;
        Token otherlv_18=null;
        Token otherlv_22=null;
        Token otherlv_23=null;
        Token otherlv_24=null;
        Token otherlv_28=null;
        Token otherlv_29=null;
        Token otherlv_30=null;
        Token otherlv_34=null;
        Token otherlv_35=null;
        Token otherlv_36=null;
        Token otherlv_42=null;
        Token otherlv_43=null;
        Token otherlv_44=null;
        Token otherlv_48=null;
        Token otherlv_49=null;
        Token otherlv_50=null;
        Token otherlv_54=null;
        Token otherlv_55=null;
        Token otherlv_56=null;
        Token otherlv_60=null;
        Token otherlv_61=null;
        Token otherlv_62=null;
        Token otherlv_66=null;
        Token otherlv_67=null;
        Token otherlv_68=null;
        Token otherlv_72=null;
        Token otherlv_73=null;
        Token otherlv_74=null;
        Token otherlv_78=null;
        Token otherlv_79=null;
        Token otherlv_80=null;
        Token this_INT_81=null;
        Token otherlv_85=null;
        Token otherlv_86=null;
        Token otherlv_87=null;
        Token this_INT_88=null;
        Token otherlv_92=null;
        Token otherlv_93=null;
        Token otherlv_94=null;
        Token this_INT_95=null;
        Token otherlv_99=null;
        EObject lv_atom_0_0 = null;

        EObject this_BinaryFormula_3 = null;

        EObject lv_right_5_0 = null;

        EObject this_BinaryFormula_9 = null;

        EObject lv_right_11_0 = null;

        EObject this_BinaryFormula_15 = null;

        EObject this_BinaryFormula_19 = null;

        EObject lv_right_21_0 = null;

        EObject this_BinaryFormula_25 = null;

        EObject lv_right_27_0 = null;

        EObject this_BinaryFormula_31 = null;

        EObject lv_right_33_0 = null;

        EObject this_BinaryFormula_37 = null;

        EObject lv_right_39_0 = null;

        EObject lv_right_41_0 = null;

        EObject this_BinaryFormula_45 = null;

        EObject lv_right_47_0 = null;

        EObject this_BinaryFormula_51 = null;

        EObject lv_right_53_0 = null;

        EObject this_BinaryFormula_57 = null;

        EObject lv_right_59_0 = null;

        EObject this_BinaryFormula_63 = null;

        EObject lv_right_65_0 = null;

        EObject this_BinaryFormula_69 = null;

        EObject lv_right_71_0 = null;

        EObject this_BinaryFormula_75 = null;

        EObject lv_right_77_0 = null;

        EObject this_BinaryFormula_82 = null;

        EObject lv_right_84_0 = null;

        EObject this_BinaryFormula_89 = null;

        EObject lv_right_91_0 = null;

        EObject this_BinaryFormula_96 = null;

        EObject lv_right_98_0 = null;



        	// enterRule and the leaveRule call after the switch bracket this rule for the base
        	// parser; leaveRule runs only in normal mode.
        	enterRule();

        try {
            // InternalPrepostionalformula.g:83:2: ( ( ( (lv_atom_0_0= ruleAtom ) ) | (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' ) | (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' ) | (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' ) | (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) | (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' ) | (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' ) | (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' ) | (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' ) | (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' ) | (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' ) | (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' ) | (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' ) | (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' ) | (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' ) | (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' ) ) )
            // InternalPrepostionalformula.g:84:2: ( ( (lv_atom_0_0= ruleAtom ) ) | (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' ) | (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' ) | (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' ) | (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) | (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' ) | (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' ) | (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' ) | (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' ) | (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' ) | (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' ) | (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' ) | (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' ) | (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' ) | (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' ) | (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' ) )
            {
            // InternalPrepostionalformula.g:84:2: ( ( (lv_atom_0_0= ruleAtom ) ) | (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' ) | (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' ) | (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' ) | (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) | (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' ) | (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' ) | (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' ) | (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' ) | (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' ) | (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' ) | (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' ) | (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' ) | (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' ) | (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' ) | (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' ) )
            int alt17=17;
            // One token of lookahead cannot choose here: all sixteen compound alternatives start
            // with '(', and the atom alternative can also start with '(' through MathAtom. DFA17
            // looks further ahead, to the operator keyword and beyond, and falls back to
            // speculative parses in its special state where even that leaves the choice open.
            alt17 = dfa17.predict(input);
            // alt17 holds 1 to 17 in grammar order: 1 atom, 2 and, 3 or, 4 not, 5 xor, 6 '=', 7
            // implies, 8 ite, 9 alternative, 10 causes, 11 requires, 12 one-of, 13 at-most-one-of,
            // 14 at-least-one-of, 15 exactly-n-of, 16 at-most-n-of, 17 at-least-n-of.
            switch (alt17) {
                case 1 :
                    // InternalPrepostionalformula.g:85:3: ( (lv_atom_0_0= ruleAtom ) )
                    {
                    // InternalPrepostionalformula.g:85:3: ( (lv_atom_0_0= ruleAtom ) )
                    // InternalPrepostionalformula.g:86:4: (lv_atom_0_0= ruleAtom )
                    {
                    // InternalPrepostionalformula.g:86:4: (lv_atom_0_0= ruleAtom )
                    // InternalPrepostionalformula.g:87:5: lv_atom_0_0= ruleAtom
                    {
                    if ( state.backtracking==0 ) {

                      					// The composite node is opened before ruleAtom runs and
                      					// closed by afterParserOrEnumRuleCall after it returns, so
                      					// the Atom's tokens sit under a child node for this call.
                      					newCompositeNode(grammarAccess.getFormulaAccess().getAtomAtomParserRuleCall_0_0());
                      				
                    }
                    pushFollow(FOLLOW_2);
                    lv_atom_0_0=ruleAtom();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					// current is always null at this point, because the atom
                      					// alternative assigns nothing earlier, so a new Formula
                      					// object is created and the Atom result is stored in its
                      					// atom feature. A bare identifier x therefore becomes a
                      					// Formula whose atom holds an Atom whose booleanAtom comes
                      					// from 'x'.
                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getFormulaRule());
                      					}
                      					set(
                      						current,
                      						"atom",
                      						lv_atom_0_0,
                      						"valdador.Prepostionalformula.Atom");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }


                    }
                    break;
                // From here on, each compound alternative matches '(' and its operator keyword,
                // then one mandatory operand, then (except for 'not') any number of further
                // operands, and finally ')'.
                case 2 :
                    // InternalPrepostionalformula.g:105:3: (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' )
                    {
                    // InternalPrepostionalformula.g:105:3: (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' )
                    // InternalPrepostionalformula.g:106:4: otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')'
                    {
                    // Token 11 is '(' and token 12 is 'and'. match consumes each of them in turn;
                    // a mismatch raises an exception in normal mode or sets state.failed while
                    // backtracking, and the trailing check turns that flag into an early return.
                    otherlv_1=(Token)match(input,11,FOLLOW_3); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// The keyword is recorded only as a leaf node of the node
                      				// model; no feature of current is set from it.
                      				newLeafNode(otherlv_1, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_1_0());
                      			
                    }
                    otherlv_2=(Token)match(input,12,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_2, grammarAccess.getFormulaAccess().getAndKeyword_1_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_1_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    // Because each rule catches its own RecognitionException in normal mode, an
                    // error inside this operand does not abort the alternative. The operand
                    // returns its partial object and matching continues with the next token.
                    this_BinaryFormula_3=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// The first operand's object becomes current directly and no
                      				// new object is created for it. So '(and a)' with a single
                      				// operand yields exactly the object parsed for 'a'.
                      				current = this_BinaryFormula_3;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:125:4: ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )*
                    loop1:
                    do {
                        int alt1=2;
                        // The loop continues while the next token can start an operand, that is an
                        // identifier, '(', 'true' or 'false' (types 5, 11, 29 and 30). On ')' or
                        // any other token it exits, and the closing match after the loop decides
                        // whether the input is acceptable.
                        int LA1_0 = input.LA(1);

                        if ( (LA1_0==RULE_ID||LA1_0==11||(LA1_0>=29 && LA1_0<=30)) ) {
                            alt1=1;
                        }


                        switch (alt1) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:126:5: () ( (lv_right_5_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:126:5: ()
                    	    // InternalPrepostionalformula.g:127:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Each further operand first wraps the tree built so
                    	      						// far: a new object for this grammar action is
                    	      						// created, with the action's feature set to the old
                    	      						// current. For '(and a b c)' this gives W1 wrapping
                    	      						// a with right [b], then W2 wrapping W1 with right
                    	      						// [c], a left-nested chain.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_1_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:136:5: ( (lv_right_5_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:137:6: (lv_right_5_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:137:6: (lv_right_5_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:138:7: lv_right_5_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							// The operand's composite node is opened while
                    	      							// current already points to the new wrapper, so the
                    	      							// operand's nodes belong to the wrapper's part of
                    	      							// the tree.
                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_1_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_5_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							// add appends to the multi-valued right feature of
                    	      							// the wrapper that was just created, so each
                    	      							// wrapper's right list ends up with one element, the
                    	      							// operand parsed in this pass through the loop.
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_5_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop1;
                        }
                    } while (true);

                    // Token 13 is ')', which closes the compound. A missing parenthesis is
                    // reported here, after all operands have been consumed; '(and a b' fails at
                    // the end of the input.
                    otherlv_6=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_6, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_1_4());
                      			
                    }

                    }


                    }
                    break;
                case 3 :
                    // InternalPrepostionalformula.g:162:3: (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' )
                    {
                    // InternalPrepostionalformula.g:162:3: (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' )
                    // InternalPrepostionalformula.g:163:4: otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')'
                    {
                    // The 'or' alternative has the same shape as 'and', with keyword type 14. Only
                    // the grammar elements passed to the node and action calls differ, so a
                    // structural change to one connective has to be mirrored in each of the
                    // sibling cases.
                    otherlv_7=(Token)match(input,11,FOLLOW_6); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_7, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_2_0());
                      			
                    }
                    otherlv_8=(Token)match(input,14,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_8, grammarAccess.getFormulaAccess().getOrKeyword_2_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_2_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_9=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// Assigning the operand before the loop means that an 'or'
                      				// with a single operand yields that operand's own object, so
                      				// in the model '(or a)' has the same shape as plain 'a'.
                      				current = this_BinaryFormula_9;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:182:4: ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )*
                    loop2:
                    do {
                        int alt2=2;
                        int LA2_0 = input.LA(1);

                        // '(or p (and q r))' enters the loop on '(' and parses the nested 'and' as
                        // its second operand, by recursing through ruleBinaryFormula into
                        // ruleFormula.
                        if ( (LA2_0==RULE_ID||LA2_0==11||(LA2_0>=29 && LA2_0<=30)) ) {
                            alt2=1;
                        }


                        switch (alt2) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:183:5: () ( (lv_right_11_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:183:5: ()
                    	    // InternalPrepostionalformula.g:184:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// The wrapper is created through the 'or'
                    	      						// counterpart of the action used for 'and', and the
                    	      						// element type of the wrapper comes from that action
                    	      						// in the grammar.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_2_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:193:5: ( (lv_right_11_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:194:6: (lv_right_11_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:194:6: (lv_right_11_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:195:7: lv_right_11_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_2_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_11_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_11_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop2;
                        }
                    } while (true);

                    // A token that cannot start an operand, such as an INT in '(or a 3)', ends the
                    // loop, and this ')' match then reports it.
                    otherlv_12=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_12, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_2_4());
                      			
                    }

                    }


                    }
                    break;
                case 4 :
                    // InternalPrepostionalformula.g:219:3: (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' )
                    {
                    // InternalPrepostionalformula.g:219:3: (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' )
                    // InternalPrepostionalformula.g:220:4: otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')'
                    {
                    // Keyword 15 ('not') takes exactly one operand and has no loop, so the follow
                    // set pushed for the operand differs from the looping cases: only the closing
                    // parenthesis may come next.
                    otherlv_13=(Token)match(input,11,FOLLOW_7); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_13, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_3_0());
                      			
                    }
                    otherlv_14=(Token)match(input,15,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_14, grammarAccess.getFormulaAccess().getNotKeyword_3_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_3_2());
                      			
                    }
                    pushFollow(FOLLOW_8);
                    this_BinaryFormula_15=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// current is the operand itself and nothing wraps it, so '(not
                      				// a)' produces the same kind of object as 'a'. The negation
                      				// survives only as the 'not' leaf node in the node model.
                      				current = this_BinaryFormula_15;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // A second operand fails here: in '(not a b)', 'b' stands where ')' is
                    // required.
                    otherlv_16=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_16, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_3_3());
                      			
                    }

                    }


                    }
                    break;
                case 5 :
                    // InternalPrepostionalformula.g:245:3: (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' )
                    {
                    // InternalPrepostionalformula.g:245:3: (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' )
                    // InternalPrepostionalformula.g:246:4: otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')'
                    {
                    // Keyword 16 ('xor') is n-ary like 'and', so '(xor a b c)' is accepted and
                    // nests left as a wrapper around a wrapper through the xor action.
                    otherlv_17=(Token)match(input,11,FOLLOW_9); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_17, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_4_0());
                      			
                    }
                    otherlv_18=(Token)match(input,16,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_18, grammarAccess.getFormulaAccess().getXorKeyword_4_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_4_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_19=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// With two operands, '(xor a b)' ends with exactly one wrapper
                      				// whose action feature holds a and whose right list holds b.
                      				current = this_BinaryFormula_19;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:265:4: ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )*
                    loop3:
                    do {
                        int alt3=2;
                        int LA3_0 = input.LA(1);

                        if ( (LA3_0==RULE_ID||LA3_0==11||(LA3_0>=29 && LA3_0<=30)) ) {
                            alt3=1;
                        }


                        switch (alt3) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:266:5: () ( (lv_right_21_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:266:5: ()
                    	    // InternalPrepostionalformula.g:267:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Each pass through this loop deepens the chain by
                    	      						// one level, so k operands produce k-1 wrappers
                    	      						// around the first operand.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_4_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:276:5: ( (lv_right_21_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:277:6: (lv_right_21_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:277:6: (lv_right_21_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:278:7: lv_right_21_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_4_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_21_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_21_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop3;
                        }
                    } while (true);

                    otherlv_22=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_22, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_4_4());
                      			
                    }

                    }


                    }
                    break;
                case 6 :
                    // InternalPrepostionalformula.g:302:3: (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' )
                    {
                    // InternalPrepostionalformula.g:302:3: (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' )
                    // InternalPrepostionalformula.g:303:4: otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')'
                    {
                    // Keyword 17 is '=', the same token that ruleOP accepts for comparisons. DFA17
                    // selects this case only when the equality reading beats the Atom/MathAtom
                    // reading, which its special state settles by trial parses.
                    otherlv_23=(Token)match(input,11,FOLLOW_10); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_23, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_5_0());
                      			
                    }
                    otherlv_24=(Token)match(input,17,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_24, grammarAccess.getFormulaAccess().getEqualsSignKeyword_5_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_5_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_25=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// '(= true x)' can only be read here, because 'true' is not a
                      				// MathTerm. The first operand then comes from
                      				// ruleBinaryFormula as a Formula that wraps a boolean atom.
                      				current = this_BinaryFormula_25;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:322:4: ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )*
                    loop4:
                    do {
                        int alt4=2;
                        int LA4_0 = input.LA(1);

                        if ( (LA4_0==RULE_ID||LA4_0==11||(LA4_0>=29 && LA4_0<=30)) ) {
                            alt4=1;
                        }


                        switch (alt4) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:323:5: () ( (lv_right_27_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:323:5: ()
                    	    // InternalPrepostionalformula.g:324:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// As in the other n-ary cases, an equality with
                    	      						// three operands such as '(= a b c)' is accepted and
                    	      						// nests left.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_5_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:333:5: ( (lv_right_27_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:334:6: (lv_right_27_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:334:6: (lv_right_27_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:335:7: lv_right_27_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_5_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_27_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_27_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop4;
                        }
                    } while (true);

                    // For this alternative the ')' check also decides the trial parse synpred10,
                    // whose copy of this sequence must stay in step with these matches.
                    otherlv_28=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_28, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_5_4());
                      			
                    }

                    }


                    }
                    break;
                case 7 :
                    // InternalPrepostionalformula.g:359:3: (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' )
                    {
                    // InternalPrepostionalformula.g:359:3: (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' )
                    // InternalPrepostionalformula.g:360:4: otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')'
                    {
                    // Keyword 18 ('implies') also accepts more than two operands and chains them
                    // to the left, so '(implies a b c)' becomes a wrapper around the wrapper of a
                    // and b, with c as the outer right operand.
                    otherlv_29=(Token)match(input,11,FOLLOW_11); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_29, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_6_0());
                      			
                    }
                    otherlv_30=(Token)match(input,18,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_30, grammarAccess.getFormulaAccess().getImpliesKeyword_6_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_6_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_31=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// Operand order is kept: the first operand goes into the
                      				// innermost wrapper, and later operands land further out.
                      				current = this_BinaryFormula_31;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:379:4: ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )*
                    loop5:
                    do {
                        int alt5=2;
                        int LA5_0 = input.LA(1);

                        if ( (LA5_0==RULE_ID||LA5_0==11||(LA5_0>=29 && LA5_0<=30)) ) {
                            alt5=1;
                        }


                        switch (alt5) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:380:5: () ( (lv_right_33_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:380:5: ()
                    	    // InternalPrepostionalformula.g:381:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_6_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:390:5: ( (lv_right_33_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:391:6: (lv_right_33_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:391:6: (lv_right_33_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:392:7: lv_right_33_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_6_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_33_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_33_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop5;
                        }
                    } while (true);

                    otherlv_34=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_34, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_6_4());
                      			
                    }

                    }


                    }
                    break;
                case 8 :
                    // InternalPrepostionalformula.g:416:3: (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' )
                    {
                    // InternalPrepostionalformula.g:416:3: (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' )
                    // InternalPrepostionalformula.g:417:4: otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')'
                    {
                    // Keyword 19 ('ite') is followed by the first operand and then by two operand
                    // loops in sequence, each with its own wrapper action.
                    otherlv_35=(Token)match(input,11,FOLLOW_12); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_35, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_7_0());
                      			
                    }
                    otherlv_36=(Token)match(input,19,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_36, grammarAccess.getFormulaAccess().getIteKeyword_7_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_7_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_37=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_37;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:436:4: ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )*
                    loop6:
                    do {
                        int alt6=2;
                        // Unlike the other loops, this one decides with a trial parse. After
                        // checking that the first token can start an operand, it runs synpred13,
                        // which tries to read one whole operand.
                        switch ( input.LA(1) ) {
                        case RULE_ID:
                            {
                            int LA6_1 = input.LA(2);

                            // synpred13 returns true only if a complete BinaryFormula can be
                            // parsed from here. The input is rewound afterwards, so on success the
                            // operand is parsed a second time, for real, further down.
                            if ( (synpred13_InternalPrepostionalformula()) ) {
                                alt6=1;
                            }


                            }
                            break;
                        case 29:
                            {
                            int LA6_2 = input.LA(2);

                            if ( (synpred13_InternalPrepostionalformula()) ) {
                                alt6=1;
                            }


                            }
                            break;
                        case 30:
                            {
                            int LA6_3 = input.LA(2);

                            if ( (synpred13_InternalPrepostionalformula()) ) {
                                alt6=1;
                            }


                            }
                            break;
                        case 11:
                            {
                            int LA6_4 = input.LA(2);

                            if ( (synpred13_InternalPrepostionalformula()) ) {
                                alt6=1;
                            }


                            }
                            break;

                        }

                        // When no trial succeeds, alt6 stays 2 and control moves on to the second
                        // loop, which tests only the first token.
                        switch (alt6) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:437:5: () ( (lv_right_39_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:437:5: ()
                    	    // InternalPrepostionalformula.g:438:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Operands taken by this loop are wrapped through
                    	      						// the first of the two 'ite' actions.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_7_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:447:5: ( (lv_right_39_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:448:6: (lv_right_39_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:448:6: (lv_right_39_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:449:7: lv_right_39_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_7_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_39_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_39_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop6;
                        }
                    } while (true);

                    // InternalPrepostionalformula.g:467:4: ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )*
                    loop7:
                    do {
                        // The second loop is reached with ')' next, or with an operand start whose
                        // trial parse failed. In the latter case ruleBinaryFormula runs again in
                        // normal mode and reports the error that the trial ran into.
                        int alt7=2;
                        int LA7_0 = input.LA(1);

                        if ( (LA7_0==RULE_ID||LA7_0==11||(LA7_0>=29 && LA7_0<=30)) ) {
                            alt7=1;
                        }


                        switch (alt7) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:468:5: () ( (lv_right_41_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:468:5: ()
                    	    // InternalPrepostionalformula.g:469:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Operands taken by this loop are wrapped through
                    	      						// the second 'ite' action rather than the first
                    	      						// loop's action.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_7_4_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:478:5: ( (lv_right_41_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:479:6: (lv_right_41_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:479:6: (lv_right_41_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:480:7: lv_right_41_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_7_4_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_41_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_41_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop7;
                        }
                    } while (true);

                    // Every 'ite' form ends here, whichever of the two loops consumed the
                    // operands.
                    otherlv_42=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_42, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_7_5());
                      			
                    }

                    }


                    }
                    break;
                case 9 :
                    // InternalPrepostionalformula.g:504:3: (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' )
                    {
                    // InternalPrepostionalformula.g:504:3: (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' )
                    // InternalPrepostionalformula.g:505:4: otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')'
                    {
                    // Cases 9 to 14 differ from 'and' only in their keyword type (20
                    // 'alternative', 21 'causes', 22 'requires', 23 'one-of', 24 'at-most-one-of',
                    // 25 'at-least-one-of') and in the indices of their grammar elements. Each
                    // accepts one or more operands.
                    otherlv_43=(Token)match(input,11,FOLLOW_13); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_43, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_8_0());
                      			
                    }
                    otherlv_44=(Token)match(input,20,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_44, grammarAccess.getFormulaAccess().getAlternativeKeyword_8_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_8_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_45=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// For '(alternative a)' this single operand becomes the
                      				// result, and no wrapper object is created.
                      				current = this_BinaryFormula_45;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:524:4: ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )*
                    loop8:
                    do {
                        int alt8=2;
                        int LA8_0 = input.LA(1);

                        if ( (LA8_0==RULE_ID||LA8_0==11||(LA8_0>=29 && LA8_0<=30)) ) {
                            alt8=1;
                        }


                        switch (alt8) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:525:5: () ( (lv_right_47_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:525:5: ()
                    	    // InternalPrepostionalformula.g:526:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// From the second operand onwards, each one creates
                    	      						// a wrapper through the 'alternative' action.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_8_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:535:5: ( (lv_right_47_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:536:6: (lv_right_47_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:536:6: (lv_right_47_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:537:7: lv_right_47_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_8_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_47_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_47_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop8;
                        }
                    } while (true);

                    otherlv_48=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_48, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_8_4());
                      			
                    }

                    }


                    }
                    break;
                case 10 :
                    // InternalPrepostionalformula.g:561:3: (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' )
                    {
                    // InternalPrepostionalformula.g:561:3: (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' )
                    // InternalPrepostionalformula.g:562:4: otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')'
                    {
                    // 'causes' (21) takes one or more operands in prefix form. '(causes a b)'
                    // yields a wrapper whose action feature holds a and whose right list is [b],
                    // which preserves the order in which the operands were written.
                    otherlv_49=(Token)match(input,11,FOLLOW_14); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_49, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_9_0());
                      			
                    }
                    otherlv_50=(Token)match(input,21,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_50, grammarAccess.getFormulaAccess().getCausesKeyword_9_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_9_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_51=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_51;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:581:4: ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )*
                    loop9:
                    do {
                        int alt9=2;
                        int LA9_0 = input.LA(1);

                        if ( (LA9_0==RULE_ID||LA9_0==11||(LA9_0>=29 && LA9_0<=30)) ) {
                            alt9=1;
                        }


                        switch (alt9) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:582:5: () ( (lv_right_53_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:582:5: ()
                    	    // InternalPrepostionalformula.g:583:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// A third operand, as in '(causes a b c)', wraps the
                    	      						// previous wrapper rather than extending its right
                    	      						// list.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_9_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:592:5: ( (lv_right_53_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:593:6: (lv_right_53_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:593:6: (lv_right_53_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:594:7: lv_right_53_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_9_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_53_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_53_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop9;
                        }
                    } while (true);

                    otherlv_54=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_54, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_9_4());
                      			
                    }

                    }


                    }
                    break;
                case 11 :
                    // InternalPrepostionalformula.g:618:3: (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' )
                    {
                    // InternalPrepostionalformula.g:618:3: (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' )
                    // InternalPrepostionalformula.g:619:4: otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')'
                    {
                    // 'requires' (22) follows the same pattern; the operator keyword must come
                    // directly after '(' with nothing between them.
                    otherlv_55=(Token)match(input,11,FOLLOW_15); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_55, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_10_0());
                      			
                    }
                    otherlv_56=(Token)match(input,22,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_56, grammarAccess.getFormulaAccess().getRequiresKeyword_10_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_10_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_57=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_57;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:638:4: ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )*
                    loop10:
                    do {
                        int alt10=2;
                        int LA10_0 = input.LA(1);

                        if ( (LA10_0==RULE_ID||LA10_0==11||(LA10_0>=29 && LA10_0<=30)) ) {
                            alt10=1;
                        }


                        switch (alt10) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:639:5: () ( (lv_right_59_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:639:5: ()
                    	    // InternalPrepostionalformula.g:640:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Chaining here works as for 'causes': a new wrapper
                    	      						// for each operand after the first.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_10_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:649:5: ( (lv_right_59_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:650:6: (lv_right_59_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:650:6: (lv_right_59_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:651:7: lv_right_59_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_10_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_59_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_59_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop10;
                        }
                    } while (true);

                    otherlv_60=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_60, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_10_4());
                      			
                    }

                    }


                    }
                    break;
                case 12 :
                    // InternalPrepostionalformula.g:675:3: (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' )
                    {
                    // InternalPrepostionalformula.g:675:3: (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' )
                    // InternalPrepostionalformula.g:676:4: otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')'
                    {
                    // 'one-of' (23) is matched as a single keyword token. The number of operands
                    // is not checked: '(one-of a)' parses just as readily as '(one-of a b c)'.
                    otherlv_61=(Token)match(input,11,FOLLOW_16); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_61, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_11_0());
                      			
                    }
                    otherlv_62=(Token)match(input,23,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_62, grammarAccess.getFormulaAccess().getOneOfKeyword_11_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_11_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_63=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_63;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:695:4: ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )*
                    loop11:
                    do {
                        int alt11=2;
                        int LA11_0 = input.LA(1);

                        if ( (LA11_0==RULE_ID||LA11_0==11||(LA11_0>=29 && LA11_0<=30)) ) {
                            alt11=1;
                        }


                        switch (alt11) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:696:5: () ( (lv_right_65_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:696:5: ()
                    	    // InternalPrepostionalformula.g:697:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// The model records only the operand chain for this
                    	      						// connective, no count.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_11_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:706:5: ( (lv_right_65_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:707:6: (lv_right_65_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:707:6: (lv_right_65_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:708:7: lv_right_65_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_11_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_65_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_65_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop11;
                        }
                    } while (true);

                    otherlv_66=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_66, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_11_4());
                      			
                    }

                    }


                    }
                    break;
                case 13 :
                    // InternalPrepostionalformula.g:732:3: (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' )
                    {
                    // InternalPrepostionalformula.g:732:3: (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' )
                    // InternalPrepostionalformula.g:733:4: otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')'
                    {
                    // 'at-most-one-of' (24) is likewise a single keyword token, and the same rules
                    // on operands apply.
                    otherlv_67=(Token)match(input,11,FOLLOW_17); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_67, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_12_0());
                      			
                    }
                    otherlv_68=(Token)match(input,24,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_68, grammarAccess.getFormulaAccess().getAtMostOneOfKeyword_12_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_12_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_69=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_69;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:752:4: ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )*
                    loop12:
                    do {
                        int alt12=2;
                        int LA12_0 = input.LA(1);

                        if ( (LA12_0==RULE_ID||LA12_0==11||(LA12_0>=29 && LA12_0<=30)) ) {
                            alt12=1;
                        }


                        switch (alt12) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:753:5: () ( (lv_right_71_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:753:5: ()
                    	    // InternalPrepostionalformula.g:754:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Each additional operand adds one wrapper level
                    	      						// through the at-most-one-of action.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_12_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:763:5: ( (lv_right_71_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:764:6: (lv_right_71_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:764:6: (lv_right_71_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:765:7: lv_right_71_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_12_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_71_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_71_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop12;
                        }
                    } while (true);

                    otherlv_72=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_72, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_12_4());
                      			
                    }

                    }


                    }
                    break;
                case 14 :
                    // InternalPrepostionalformula.g:789:3: (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' )
                    {
                    // InternalPrepostionalformula.g:789:3: (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' )
                    // InternalPrepostionalformula.g:790:4: otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')'
                    {
                    // 'at-least-one-of' (25) completes the group of connectives that take a plain
                    // operand list.
                    otherlv_73=(Token)match(input,11,FOLLOW_18); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_73, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_13_0());
                      			
                    }
                    otherlv_74=(Token)match(input,25,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_74, grammarAccess.getFormulaAccess().getAtLeastOneOfKeyword_13_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_13_2());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_75=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_75;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:809:4: ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )*
                    loop13:
                    do {
                        int alt13=2;
                        int LA13_0 = input.LA(1);

                        if ( (LA13_0==RULE_ID||LA13_0==11||(LA13_0>=29 && LA13_0<=30)) ) {
                            alt13=1;
                        }


                        switch (alt13) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:810:5: () ( (lv_right_77_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:810:5: ()
                    	    // InternalPrepostionalformula.g:811:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// The wrapper action for this case is distinct from
                    	      						// the two preceding cases, so the grammar decides
                    	      						// which element type each wrapper gets.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_13_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:820:5: ( (lv_right_77_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:821:6: (lv_right_77_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:821:6: (lv_right_77_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:822:7: lv_right_77_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_13_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_77_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_77_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop13;
                        }
                    } while (true);

                    otherlv_78=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_78, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_13_4());
                      			
                    }

                    }


                    }
                    break;
                case 15 :
                    // InternalPrepostionalformula.g:846:3: (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' )
                    {
                    // InternalPrepostionalformula.g:846:3: (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' )
                    // InternalPrepostionalformula.g:847:4: otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')'
                    {
                    // Cases 15 to 17 insert a mandatory integer between the keyword and the first
                    // operand.
                    otherlv_79=(Token)match(input,11,FOLLOW_19); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_79, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_14_0());
                      			
                    }
                    // The count is mandatory: '(exactly-n-of a b)' fails at the INT match that
                    // follows, because 'a' is an identifier.
                    otherlv_80=(Token)match(input,26,FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_80, grammarAccess.getFormulaAccess().getExactlyNOfKeyword_14_1());
                      			
                    }
                    // RULE_INT is recorded only as a leaf node and no model feature receives it,
                    // so in '(exactly-n-of 2 a b c)' the 2 is kept only in the node model.
                    this_INT_81=(Token)match(input,RULE_INT,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INT_81, grammarAccess.getFormulaAccess().getINTTerminalRuleCall_14_2());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_14_3());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_82=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// After the count, operands are handled as in the other n-ary
                      				// cases: the first operand becomes current.
                      				current = this_BinaryFormula_82;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:870:4: ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )*
                    loop14:
                    do {
                        int alt14=2;
                        int LA14_0 = input.LA(1);

                        if ( (LA14_0==RULE_ID||LA14_0==11||(LA14_0>=29 && LA14_0<=30)) ) {
                            alt14=1;
                        }


                        switch (alt14) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:871:5: () ( (lv_right_84_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:871:5: ()
                    	    // InternalPrepostionalformula.g:872:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Wrappers for this case come from the exactly-n-of
                    	      						// action, whose index follows the INT element in the
                    	      						// grammar.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_14_4_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:881:5: ( (lv_right_84_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:882:6: (lv_right_84_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:882:6: (lv_right_84_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:883:7: lv_right_84_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_14_4_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_84_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_84_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop14;
                        }
                    } while (true);

                    otherlv_85=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_85, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_14_5());
                      			
                    }

                    }


                    }
                    break;
                case 16 :
                    // InternalPrepostionalformula.g:907:3: (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' )
                    {
                    // InternalPrepostionalformula.g:907:3: (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' )
                    // InternalPrepostionalformula.g:908:4: otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')'
                    {
                    // 'at-most-n-of' (27) has the same layout as exactly-n-of: '(', keyword, INT,
                    // one or more operands, ')'.
                    otherlv_86=(Token)match(input,11,FOLLOW_21); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_86, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_15_0());
                      			
                    }
                    otherlv_87=(Token)match(input,27,FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_87, grammarAccess.getFormulaAccess().getAtMostNOfKeyword_15_1());
                      			
                    }
                    // As in the other counting cases, this number is recorded only as a leaf node.
                    this_INT_88=(Token)match(input,RULE_INT,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INT_88, grammarAccess.getFormulaAccess().getINTTerminalRuleCall_15_2());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_15_3());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_89=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_89;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:931:4: ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )*
                    loop15:
                    do {
                        int alt15=2;
                        int LA15_0 = input.LA(1);

                        if ( (LA15_0==RULE_ID||LA15_0==11||(LA15_0>=29 && LA15_0<=30)) ) {
                            alt15=1;
                        }


                        switch (alt15) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:932:5: () ( (lv_right_91_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:932:5: ()
                    	    // InternalPrepostionalformula.g:933:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Each further operand adds one level of wrapping
                    	      						// through the at-most-n-of action.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_15_4_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:942:5: ( (lv_right_91_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:943:6: (lv_right_91_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:943:6: (lv_right_91_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:944:7: lv_right_91_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_15_4_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_91_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_91_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop15;
                        }
                    } while (true);

                    otherlv_92=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_92, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_15_5());
                      			
                    }

                    }


                    }
                    break;
                case 17 :
                    // InternalPrepostionalformula.g:968:3: (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' )
                    {
                    // InternalPrepostionalformula.g:968:3: (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' )
                    // InternalPrepostionalformula.g:969:4: otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')'
                    {
                    // 'at-least-n-of' (28) is the last alternative and mirrors the other two
                    // counting forms.
                    otherlv_93=(Token)match(input,11,FOLLOW_22); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_93, grammarAccess.getFormulaAccess().getLeftParenthesisKeyword_16_0());
                      			
                    }
                    otherlv_94=(Token)match(input,28,FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_94, grammarAccess.getFormulaAccess().getAtLeastNOfKeyword_16_1());
                      			
                    }
                    // '(at-least-n-of 1 a b)' records 1 only as a leaf, then parses a and b as
                    // operands.
                    this_INT_95=(Token)match(input,RULE_INT,FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INT_95, grammarAccess.getFormulaAccess().getINTTerminalRuleCall_16_2());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getFormulaAccess().getBinaryFormulaParserRuleCall_16_3());
                      			
                    }
                    pushFollow(FOLLOW_5);
                    this_BinaryFormula_96=ruleBinaryFormula();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_BinaryFormula_96;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:992:4: ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )*
                    loop16:
                    do {
                        int alt16=2;
                        int LA16_0 = input.LA(1);

                        if ( (LA16_0==RULE_ID||LA16_0==11||(LA16_0>=29 && LA16_0<=30)) ) {
                            alt16=1;
                        }


                        switch (alt16) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:993:5: () ( (lv_right_98_0= ruleBinaryFormula ) )
                    	    {
                    	    // InternalPrepostionalformula.g:993:5: ()
                    	    // InternalPrepostionalformula.g:994:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// Operands after the first are chained through the
                    	      						// at-least-n-of action, as in the sibling cases.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getFormulaAccess().getFormulaLeftAction_16_4_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:1003:5: ( (lv_right_98_0= ruleBinaryFormula ) )
                    	    // InternalPrepostionalformula.g:1004:6: (lv_right_98_0= ruleBinaryFormula )
                    	    {
                    	    // InternalPrepostionalformula.g:1004:6: (lv_right_98_0= ruleBinaryFormula )
                    	    // InternalPrepostionalformula.g:1005:7: lv_right_98_0= ruleBinaryFormula
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_16_4_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_5);
                    	    lv_right_98_0=ruleBinaryFormula();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFormulaRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_98_0,
                    	      								"valdador.Prepostionalformula.BinaryFormula");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop16;
                        }
                    } while (true);

                    otherlv_99=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_99, grammarAccess.getFormulaAccess().getRightParenthesisKeyword_16_5());
                      			
                    }

                    }


                    }
                    break;

            }


            }

            // Early returns on state.failed bypass leaveRule. They only happen while backtracking,
            // because match and the decisions here set failed only then.
            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                // In normal mode a mismatch anywhere in the chosen alternative lands here. current
                // keeps whatever object had been built by then, such as the first operand of an
                // unfinished compound.
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleFormula"


    // $ANTLR start "entryRuleBinaryFormula"
    // InternalPrepostionalformula.g:1032:1: entryRuleBinaryFormula returns [EObject current=null] : iv_ruleBinaryFormula= ruleBinaryFormula EOF ;
    public final EObject entryRuleBinaryFormula() throws RecognitionException {
        // Entry rule for a lone BinaryFormula; like the other entry rules it insists on EOF after
        // the rule.
        EObject current = null;

        EObject iv_ruleBinaryFormula = null;


        try {
            // InternalPrepostionalformula.g:1032:54: (iv_ruleBinaryFormula= ruleBinaryFormula EOF )
            // InternalPrepostionalformula.g:1033:2: iv_ruleBinaryFormula= ruleBinaryFormula EOF
            {
            if ( state.backtracking==0 ) {
               // The root composite node is created for the BinaryFormula rule, not for Formula,
               // even though the inner call parses a Formula.
               newCompositeNode(grammarAccess.getBinaryFormulaRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleBinaryFormula=ruleBinaryFormula();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleBinaryFormula; 
            }
            // Trailing tokens after one complete operand are reported here rather than silently
            // ignored.
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleBinaryFormula"


    // $ANTLR start "ruleBinaryFormula"
    // InternalPrepostionalformula.g:1039:1: ruleBinaryFormula returns [EObject current=null] : this_Formula_0= ruleFormula ;
    public final EObject ruleBinaryFormula() throws RecognitionException {
        // BinaryFormula adds no structure of its own: it returns the Formula result unchanged, so
        // every operand position accepts any formula, atoms and nested compounds included.
        EObject current = null;

        EObject this_Formula_0 = null;



        	enterRule();

        try {
            // InternalPrepostionalformula.g:1045:2: (this_Formula_0= ruleFormula )
            // InternalPrepostionalformula.g:1046:2: this_Formula_0= ruleFormula
            {
            if ( state.backtracking==0 ) {

              		/* */
              	
            }
            if ( state.backtracking==0 ) {

              		// The composite node still marks the BinaryFormula call in the node model,
              		// even though the semantic object is the one created inside ruleFormula.
              		newCompositeNode(grammarAccess.getBinaryFormulaAccess().getFormulaParserRuleCall());
              	
            }
            pushFollow(FOLLOW_2);
            // Formula calls BinaryFormula for its operands and BinaryFormula calls Formula, so
            // nesting depth is bounded only by the Java call stack.
            this_Formula_0=ruleFormula();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              		current = this_Formula_0;
              		afterParserOrEnumRuleCall();
              	
            }

            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleBinaryFormula"


    // $ANTLR start "entryRuleAtom"
    // InternalPrepostionalformula.g:1060:1: entryRuleAtom returns [EObject current=null] : iv_ruleAtom= ruleAtom EOF ;
    public final EObject entryRuleAtom() throws RecognitionException {
        // Entry rule for a lone Atom; its result is the Atom object, and EOF must follow.
        EObject current = null;

        EObject iv_ruleAtom = null;


        try {
            // InternalPrepostionalformula.g:1060:45: (iv_ruleAtom= ruleAtom EOF )
            // InternalPrepostionalformula.g:1061:2: iv_ruleAtom= ruleAtom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getAtomRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleAtom=ruleAtom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleAtom; 
            }
            // Input such as 'x y' fails this EOF check at 'y'.
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleAtom"


    // $ANTLR start "ruleAtom"
    // InternalPrepostionalformula.g:1067:1: ruleAtom returns [EObject current=null] : ( ( (lv_booleanAtom_0_0= ruleBooleanAtom ) ) | ( (lv_mathAtom_1_0= ruleMathAtom ) ) ) ;
    public final EObject ruleAtom() throws RecognitionException {
        // current is created lazily by whichever branch runs, so exactly one of booleanAtom and
        // mathAtom is set on a given Atom.
        EObject current = null;

        AntlrDatatypeRuleToken lv_booleanAtom_0_0 = null;

        EObject lv_mathAtom_1_0 = null;



        	enterRule();

        try {
            // InternalPrepostionalformula.g:1073:2: ( ( ( (lv_booleanAtom_0_0= ruleBooleanAtom ) ) | ( (lv_mathAtom_1_0= ruleMathAtom ) ) ) )
            // InternalPrepostionalformula.g:1074:2: ( ( (lv_booleanAtom_0_0= ruleBooleanAtom ) ) | ( (lv_mathAtom_1_0= ruleMathAtom ) ) )
            {
            // InternalPrepostionalformula.g:1074:2: ( ( (lv_booleanAtom_0_0= ruleBooleanAtom ) ) | ( (lv_mathAtom_1_0= ruleMathAtom ) ) )
            int alt18=2;
            // One token decides: an identifier, 'true' or 'false' (5, 29, 30) selects BooleanAtom,
            // and '(' (11) selects MathAtom. Anything else, such as a bare INT, has no viable
            // alternative: while backtracking this only sets failed, otherwise a
            // NoViableAltException is thrown and caught below.
            int LA18_0 = input.LA(1);

            if ( (LA18_0==RULE_ID||(LA18_0>=29 && LA18_0<=30)) ) {
                alt18=1;
            }
            else if ( (LA18_0==11) ) {
                alt18=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 18, 0, input);

                throw nvae;
            }
            switch (alt18) {
                case 1 :
                    // InternalPrepostionalformula.g:1075:3: ( (lv_booleanAtom_0_0= ruleBooleanAtom ) )
                    {
                    // InternalPrepostionalformula.g:1075:3: ( (lv_booleanAtom_0_0= ruleBooleanAtom ) )
                    // InternalPrepostionalformula.g:1076:4: (lv_booleanAtom_0_0= ruleBooleanAtom )
                    {
                    // InternalPrepostionalformula.g:1076:4: (lv_booleanAtom_0_0= ruleBooleanAtom )
                    // InternalPrepostionalformula.g:1077:5: lv_booleanAtom_0_0= ruleBooleanAtom
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getAtomAccess().getBooleanAtomBooleanAtomParserRuleCall_0_0());
                      				
                    }
                    pushFollow(FOLLOW_2);
                    lv_booleanAtom_0_0=ruleBooleanAtom();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						// The Atom object is created on this first assignment,
                      						// because current is still null when the BooleanAtom
                      						// call returns.
                      						current = createModelElementForParent(grammarAccess.getAtomRule());
                      					}
                      					set(
                      						current,
                      						"booleanAtom",
                      						lv_booleanAtom_0_0,
                      						"valdador.Prepostionalformula.BooleanAtom");
                      					// afterParserOrEnumRuleCall closes the composite node
                      					// opened for the BooleanAtom call, so the identifier's
                      					// leaf sits beneath it.
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalPrepostionalformula.g:1095:3: ( (lv_mathAtom_1_0= ruleMathAtom ) )
                    {
                    // InternalPrepostionalformula.g:1095:3: ( (lv_mathAtom_1_0= ruleMathAtom ) )
                    // InternalPrepostionalformula.g:1096:4: (lv_mathAtom_1_0= ruleMathAtom )
                    {
                    // InternalPrepostionalformula.g:1096:4: (lv_mathAtom_1_0= ruleMathAtom )
                    // InternalPrepostionalformula.g:1097:5: lv_mathAtom_1_0= ruleMathAtom
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getAtomAccess().getMathAtomMathAtomParserRuleCall_1_0());
                      				
                    }
                    pushFollow(FOLLOW_2);
                    lv_mathAtom_1_0=ruleMathAtom();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						// The MathAtom branch creates its own Atom object the
                      						// same way; at the Atom level, '(' therefore always
                      						// means a comparison.
                      						current = createModelElementForParent(grammarAccess.getAtomRule());
                      					}
                      					set(
                      						current,
                      						"mathAtom",
                      						lv_mathAtom_1_0,
                      						"valdador.Prepostionalformula.MathAtom");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                // A failure inside either branch is recovered here, so an Atom may come back with
                // neither feature set.
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleAtom"


    // $ANTLR start "entryRuleBooleanAtom"
    // InternalPrepostionalformula.g:1118:1: entryRuleBooleanAtom returns [String current=null] : iv_ruleBooleanAtom= ruleBooleanAtom EOF ;
    public final String entryRuleBooleanAtom() throws RecognitionException {
        // Datatype entry rules return plain text instead of an EObject.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleBooleanAtom = null;


        try {
            // InternalPrepostionalformula.g:1118:51: (iv_ruleBooleanAtom= ruleBooleanAtom EOF )
            // InternalPrepostionalformula.g:1119:2: iv_ruleBooleanAtom= ruleBooleanAtom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getBooleanAtomRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleBooleanAtom=ruleBooleanAtom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The token built by ruleBooleanAtom is reduced to its text, so parsing 'x' through
               // this entry yields the string x.
               current =iv_ruleBooleanAtom.getText(); 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleBooleanAtom"


    // $ANTLR start "ruleBooleanAtom"
    // InternalPrepostionalformula.g:1125:1: ruleBooleanAtom returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : (this_ID_0= RULE_ID | kw= 'true' | kw= 'false' ) ;
    public final AntlrDatatypeRuleToken ruleBooleanAtom() throws RecognitionException {
        // The returned token object is created up front and never reassigned, so callers never
        // receive null from this rule, even when matching fails.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_ID_0=null;
        Token kw=null;


        	enterRule();

        try {
            // InternalPrepostionalformula.g:1131:2: ( (this_ID_0= RULE_ID | kw= 'true' | kw= 'false' ) )
            // InternalPrepostionalformula.g:1132:2: (this_ID_0= RULE_ID | kw= 'true' | kw= 'false' )
            {
            // InternalPrepostionalformula.g:1132:2: (this_ID_0= RULE_ID | kw= 'true' | kw= 'false' )
            int alt19=3;
            // Three alternatives, chosen by the next token alone: identifier, 'true' (29) or
            // 'false' (30).
            switch ( input.LA(1) ) {
            case RULE_ID:
                {
                alt19=1;
                }
                break;
            case 29:
                {
                alt19=2;
                }
                break;
            case 30:
                {
                alt19=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 19, 0, input);

                throw nvae;
            }

            switch (alt19) {
                case 1 :
                    // InternalPrepostionalformula.g:1133:3: this_ID_0= RULE_ID
                    {
                    this_ID_0=(Token)match(input,RULE_ID,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			// merge adds the token's text to the datatype value, so an
                      			// identifier x yields the text x.
                      			current.merge(this_ID_0);
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newLeafNode(this_ID_0, grammarAccess.getBooleanAtomAccess().getIDTerminalRuleCall_0());
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalPrepostionalformula.g:1141:3: kw= 'true'
                    {
                    kw=(Token)match(input,29,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			// For the keywords, merge and the leaf node share one action
                      			// block; the identifier branch splits them into two blocks, with
                      			// the same effect.
                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getBooleanAtomAccess().getTrueKeyword_1());
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalPrepostionalformula.g:1147:3: kw= 'false'
                    {
                    kw=(Token)match(input,30,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getBooleanAtomAccess().getFalseKeyword_2());
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleBooleanAtom"


    // $ANTLR start "entryRuleMathAtom"
    // InternalPrepostionalformula.g:1156:1: entryRuleMathAtom returns [EObject current=null] : iv_ruleMathAtom= ruleMathAtom EOF ;
    public final EObject entryRuleMathAtom() throws RecognitionException {
        // Entry rule for a lone MathAtom, again followed by a required EOF.
        EObject current = null;

        EObject iv_ruleMathAtom = null;


        try {
            // InternalPrepostionalformula.g:1156:49: (iv_ruleMathAtom= ruleMathAtom EOF )
            // InternalPrepostionalformula.g:1157:2: iv_ruleMathAtom= ruleMathAtom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getMathAtomRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleMathAtom=ruleMathAtom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The MathAtom object is returned as-is; EOF is checked after it.
               current =iv_ruleMathAtom; 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleMathAtom"


    // $ANTLR start "ruleMathAtom"
    // InternalPrepostionalformula.g:1163:1: ruleMathAtom returns [EObject current=null] : (otherlv_0= '(' ( (lv_op_1_0= ruleOP ) ) ( (lv_firstOperand_2_0= ruleMathTerm ) ) ( (lv_secondOperand_3_0= ruleMathTerm ) ) otherlv_4= ')' ) ;
    public final EObject ruleMathAtom() throws RecognitionException {
        // Fixed shape: '(' OP MathTerm MathTerm ')', so exactly two operands, unlike the n-ary
        // connectives. '(< x 3)' sets op from '<' and the two operand features from the MathTerm
        // calls for x and 3.
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_4=null;
        AntlrDatatypeRuleToken lv_op_1_0 = null;

        EObject lv_firstOperand_2_0 = null;

        EObject lv_secondOperand_3_0 = null;



        	enterRule();

        try {
            // InternalPrepostionalformula.g:1169:2: ( (otherlv_0= '(' ( (lv_op_1_0= ruleOP ) ) ( (lv_firstOperand_2_0= ruleMathTerm ) ) ( (lv_secondOperand_3_0= ruleMathTerm ) ) otherlv_4= ')' ) )
            // InternalPrepostionalformula.g:1170:2: (otherlv_0= '(' ( (lv_op_1_0= ruleOP ) ) ( (lv_firstOperand_2_0= ruleMathTerm ) ) ( (lv_secondOperand_3_0= ruleMathTerm ) ) otherlv_4= ')' )
            {
            // InternalPrepostionalformula.g:1170:2: (otherlv_0= '(' ( (lv_op_1_0= ruleOP ) ) ( (lv_firstOperand_2_0= ruleMathTerm ) ) ( (lv_secondOperand_3_0= ruleMathTerm ) ) otherlv_4= ')' )
            // InternalPrepostionalformula.g:1171:3: otherlv_0= '(' ( (lv_op_1_0= ruleOP ) ) ( (lv_firstOperand_2_0= ruleMathTerm ) ) ( (lv_secondOperand_3_0= ruleMathTerm ) ) otherlv_4= ')'
            {
            // '(' is matched here directly. ruleAtom only calls this rule when '(' is next, and
            // the entry rule relies on the input starting with it.
            otherlv_0=(Token)match(input,11,FOLLOW_23); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_0, grammarAccess.getMathAtomAccess().getLeftParenthesisKeyword_0());
              		
            }
            // InternalPrepostionalformula.g:1175:3: ( (lv_op_1_0= ruleOP ) )
            // InternalPrepostionalformula.g:1176:4: (lv_op_1_0= ruleOP )
            {
            // InternalPrepostionalformula.g:1176:4: (lv_op_1_0= ruleOP )
            // InternalPrepostionalformula.g:1177:5: lv_op_1_0= ruleOP
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getMathAtomAccess().getOpOPParserRuleCall_1_0());
              				
            }
            pushFollow(FOLLOW_24);
            // OP is a datatype rule, so op receives the operator's text, converted through the
            // converter named by the OP rule.
            lv_op_1_0=ruleOP();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getMathAtomRule());
              					}
              					set(
              						current,
              						"op",
              						lv_op_1_0,
              						"valdador.Prepostionalformula.OP");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            // InternalPrepostionalformula.g:1194:3: ( (lv_firstOperand_2_0= ruleMathTerm ) )
            // InternalPrepostionalformula.g:1195:4: (lv_firstOperand_2_0= ruleMathTerm )
            {
            // InternalPrepostionalformula.g:1195:4: (lv_firstOperand_2_0= ruleMathTerm )
            // InternalPrepostionalformula.g:1196:5: lv_firstOperand_2_0= ruleMathTerm
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getMathAtomAccess().getFirstOperandMathTermParserRuleCall_2_0());
              				
            }
            pushFollow(FOLLOW_24);
            // Operand order is kept: the first MathTerm goes into firstOperand and the second into
            // secondOperand, so '(< 3 x)' and '(< x 3)' differ only by which feature holds which
            // term.
            lv_firstOperand_2_0=ruleMathTerm();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getMathAtomRule());
              					}
              					set(
              						current,
              						"firstOperand",
              						lv_firstOperand_2_0,
              						"valdador.Prepostionalformula.MathTerm");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            // InternalPrepostionalformula.g:1213:3: ( (lv_secondOperand_3_0= ruleMathTerm ) )
            // InternalPrepostionalformula.g:1214:4: (lv_secondOperand_3_0= ruleMathTerm )
            {
            // InternalPrepostionalformula.g:1214:4: (lv_secondOperand_3_0= ruleMathTerm )
            // InternalPrepostionalformula.g:1215:5: lv_secondOperand_3_0= ruleMathTerm
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getMathAtomAccess().getSecondOperandMathTermParserRuleCall_3_0());
              				
            }
            pushFollow(FOLLOW_8);
            lv_secondOperand_3_0=ruleMathTerm();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getMathAtomRule());
              					}
              					set(
              						current,
              						"secondOperand",
              						lv_secondOperand_3_0,
              						"valdador.Prepostionalformula.MathTerm");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            // A third term fails here, as in '(< x 3 4)', where the match for ')' sees 4.
            otherlv_4=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_4, grammarAccess.getMathAtomAccess().getRightParenthesisKeyword_4());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleMathAtom"


    // $ANTLR start "entryRuleOP"
    // InternalPrepostionalformula.g:1240:1: entryRuleOP returns [String current=null] : iv_ruleOP= ruleOP EOF ;
    public final String entryRuleOP() throws RecognitionException {
        // Text-returning entry rule for a lone operator token.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleOP = null;


        try {
            // InternalPrepostionalformula.g:1240:42: (iv_ruleOP= ruleOP EOF )
            // InternalPrepostionalformula.g:1241:2: iv_ruleOP= ruleOP EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getOPRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleOP=ruleOP();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The operator's text, such as <=, becomes the string result.
               current =iv_ruleOP.getText(); 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleOP"


    // $ANTLR start "ruleOP"
    // InternalPrepostionalformula.g:1247:1: ruleOP returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : (kw= '=' | kw= '<' | kw= '<=' | kw= '>' | kw= '>=' ) ;
    public final AntlrDatatypeRuleToken ruleOP() throws RecognitionException {
        // As with BooleanAtom, this token object is never reassigned, so the result is non-null
        // even on failure.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;


        	enterRule();

        try {
            // InternalPrepostionalformula.g:1253:2: ( (kw= '=' | kw= '<' | kw= '<=' | kw= '>' | kw= '>=' ) )
            // InternalPrepostionalformula.g:1254:2: (kw= '=' | kw= '<' | kw= '<=' | kw= '>' | kw= '>=' )
            {
            // InternalPrepostionalformula.g:1254:2: (kw= '=' | kw= '<' | kw= '<=' | kw= '>' | kw= '>=' )
            int alt20=5;
            // The next token alone picks the operator: 17 '=', 31 '<', 32 '<=', 33 '>', 34 '>='.
            // '<=' arrives as a single token of type 32 rather than as '<' followed by '='. Any
            // other token is a no-viable-alternative error.
            switch ( input.LA(1) ) {
            case 17:
                {
                alt20=1;
                }
                break;
            case 31:
                {
                alt20=2;
                }
                break;
            case 32:
                {
                alt20=3;
                }
                break;
            case 33:
                {
                alt20=4;
                }
                break;
            case 34:
                {
                alt20=5;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 20, 0, input);

                throw nvae;
            }

            switch (alt20) {
                case 1 :
                    // InternalPrepostionalformula.g:1255:3: kw= '='
                    {
                    kw=(Token)match(input,17,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			// merge and the leaf node are recorded together; the same two
                      			// steps repeat for each operator.
                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getOPAccess().getEqualsSignKeyword_0());
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalPrepostionalformula.g:1261:3: kw= '<'
                    {
                    kw=(Token)match(input,31,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getOPAccess().getLessThanSignKeyword_1());
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalPrepostionalformula.g:1267:3: kw= '<='
                    {
                    kw=(Token)match(input,32,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getOPAccess().getLessThanSignEqualsSignKeyword_2());
                      		
                    }

                    }
                    break;
                case 4 :
                    // InternalPrepostionalformula.g:1273:3: kw= '>'
                    {
                    kw=(Token)match(input,33,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getOPAccess().getGreaterThanSignKeyword_3());
                      		
                    }

                    }
                    break;
                case 5 :
                    // InternalPrepostionalformula.g:1279:3: kw= '>='
                    {
                    kw=(Token)match(input,34,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current.merge(kw);
                      			newLeafNode(kw, grammarAccess.getOPAccess().getGreaterThanSignEqualsSignKeyword_4());
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleOP"


    // $ANTLR start "entryRuleMathTerm"
    // InternalPrepostionalformula.g:1288:1: entryRuleMathTerm returns [EObject current=null] : iv_ruleMathTerm= ruleMathTerm EOF ;
    public final EObject entryRuleMathTerm() throws RecognitionException {
        // Entry rule for a lone MathTerm, followed by EOF.
        EObject current = null;

        EObject iv_ruleMathTerm = null;


        try {
            // InternalPrepostionalformula.g:1288:49: (iv_ruleMathTerm= ruleMathTerm EOF )
            // InternalPrepostionalformula.g:1289:2: iv_ruleMathTerm= ruleMathTerm EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getMathTermRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleMathTerm=ruleMathTerm();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // Whatever object ruleMathTerm returned is passed through unchanged.
               current =iv_ruleMathTerm; 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleMathTerm"


    // $ANTLR start "ruleMathTerm"
    // InternalPrepostionalformula.g:1295:1: ruleMathTerm returns [EObject current=null] : ( ( (lv_monomial_0_0= ruleMonomial ) ) | (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' ) ) ;
    public final EObject ruleMathTerm() throws RecognitionException {
        // The sum and difference forms adopt their first monomial's result and wrap further
        // monomials. Only the plain monomial form creates a MathTerm object of its own.
        EObject current = null;

        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_6=null;
        Token otherlv_7=null;
        Token otherlv_8=null;
        Token otherlv_12=null;
        EObject lv_monomial_0_0 = null;

        EObject this_Monomial_3 = null;

        EObject lv_right_5_0 = null;

        EObject this_Monomial_9 = null;

        EObject lv_right_11_0 = null;



        	enterRule();

        try {
            // InternalPrepostionalformula.g:1301:2: ( ( ( (lv_monomial_0_0= ruleMonomial ) ) | (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' ) ) )
            // InternalPrepostionalformula.g:1302:2: ( ( (lv_monomial_0_0= ruleMonomial ) ) | (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' ) )
            {
            // InternalPrepostionalformula.g:1302:2: ( ( (lv_monomial_0_0= ruleMonomial ) ) | (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' ) )
            int alt23=3;
            // Two tokens of lookahead. An INT or an ID (the range 4..5) starts a plain monomial.
            // After '(', the second token decides: '*' is the product form of Monomial
            // (alternative 1), '+' a sum (2) and '-' a difference (3). For '(+ x 1)', LA(1) is 11
            // and LA(2) is 35, so alt23 becomes 2.
            int LA23_0 = input.LA(1);

            if ( ((LA23_0>=RULE_INT && LA23_0<=RULE_ID)) ) {
                alt23=1;
            }
            else if ( (LA23_0==11) ) {
                switch ( input.LA(2) ) {
                case 37:
                    {
                    alt23=1;
                    }
                    break;
                case 36:
                    {
                    alt23=3;
                    }
                    break;
                case 35:
                    {
                    alt23=2;
                    }
                    break;
                default:
                    // '(' followed by any other token, for example '(< x 1)' in a term position,
                    // is reported as no viable alternative for this decision.
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 23, 2, input);

                    throw nvae;
                }

            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 23, 0, input);

                throw nvae;
            }
            switch (alt23) {
                case 1 :
                    // InternalPrepostionalformula.g:1303:3: ( (lv_monomial_0_0= ruleMonomial ) )
                    {
                    // InternalPrepostionalformula.g:1303:3: ( (lv_monomial_0_0= ruleMonomial ) )
                    // InternalPrepostionalformula.g:1304:4: (lv_monomial_0_0= ruleMonomial )
                    {
                    // InternalPrepostionalformula.g:1304:4: (lv_monomial_0_0= ruleMonomial )
                    // InternalPrepostionalformula.g:1305:5: lv_monomial_0_0= ruleMonomial
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getMathTermAccess().getMonomialMonomialParserRuleCall_0_0());
                      				
                    }
                    pushFollow(FOLLOW_2);
                    lv_monomial_0_0=ruleMonomial();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						// The plain monomial case creates a MathTerm and
                      						// stores the monomial's result in it.
                      						current = createModelElementForParent(grammarAccess.getMathTermRule());
                      					}
                      					set(
                      						current,
                      						"monomial",
                      						lv_monomial_0_0,
                      						"valdador.Prepostionalformula.Monomial");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalPrepostionalformula.g:1323:3: (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' )
                    {
                    // InternalPrepostionalformula.g:1323:3: (otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')' )
                    // InternalPrepostionalformula.g:1324:4: otherlv_1= '(' otherlv_2= '+' this_Monomial_3= ruleMonomial ( () ( (lv_right_5_0= ruleMonomial ) ) )* otherlv_6= ')'
                    {
                    otherlv_1=(Token)match(input,11,FOLLOW_25); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_1, grammarAccess.getMathTermAccess().getLeftParenthesisKeyword_1_0());
                      			
                    }
                    // Token 35 is '+'; the first summand follows it directly.
                    otherlv_2=(Token)match(input,35,FOLLOW_24); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_2, grammarAccess.getMathTermAccess().getPlusSignKeyword_1_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getMathTermAccess().getMonomialParserRuleCall_1_2());
                      			
                    }
                    pushFollow(FOLLOW_26);
                    this_Monomial_3=ruleMonomial();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				// The first summand becomes current, so '(+ x)' with a single
                      				// summand returns that monomial's result without any MathTerm
                      				// wrapper.
                      				current = this_Monomial_3;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:1343:4: ( () ( (lv_right_5_0= ruleMonomial ) ) )*
                    loop21:
                    do {
                        int alt21=2;
                        int LA21_0 = input.LA(1);

                        // The loop continues on INT, ID or '(', the tokens that can start a
                        // Monomial, and stops on ')'.
                        if ( ((LA21_0>=RULE_INT && LA21_0<=RULE_ID)||LA21_0==11) ) {
                            alt21=1;
                        }


                        switch (alt21) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:1344:5: () ( (lv_right_5_0= ruleMonomial ) )
                    	    {
                    	    // InternalPrepostionalformula.g:1344:5: ()
                    	    // InternalPrepostionalformula.g:1345:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// For '(+ 1 2 3)', current starts as the result for
                    	      						// 1. The 2 is added under a new wrapper W1 whose
                    	      						// action feature holds that result, and the 3 goes
                    	      						// under W2, which wraps W1, giving a left-nested
                    	      						// sum.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getMathTermAccess().getMathTermLeftAction_1_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:1354:5: ( (lv_right_5_0= ruleMonomial ) )
                    	    // InternalPrepostionalformula.g:1355:6: (lv_right_5_0= ruleMonomial )
                    	    {
                    	    // InternalPrepostionalformula.g:1355:6: (lv_right_5_0= ruleMonomial )
                    	    // InternalPrepostionalformula.g:1356:7: lv_right_5_0= ruleMonomial
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getMathTermAccess().getRightMonomialParserRuleCall_1_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_26);
                    	    lv_right_5_0=ruleMonomial();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getMathTermRule());
                    	      							}
                    	      							// Each wrapper's right list receives the single
                    	      							// monomial parsed in this pass through the loop.
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_5_0,
                    	      								"valdador.Prepostionalformula.Monomial");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop21;
                        }
                    } while (true);

                    // A missing ')' after the summands, as in '(+ 1 2', is reported here.
                    otherlv_6=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_6, grammarAccess.getMathTermAccess().getRightParenthesisKeyword_1_4());
                      			
                    }

                    }


                    }
                    break;
                case 3 :
                    // InternalPrepostionalformula.g:1380:3: (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' )
                    {
                    // InternalPrepostionalformula.g:1380:3: (otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')' )
                    // InternalPrepostionalformula.g:1381:4: otherlv_7= '(' otherlv_8= '-' this_Monomial_9= ruleMonomial ( () ( (lv_right_11_0= ruleMonomial ) ) )* otherlv_12= ')'
                    {
                    otherlv_7=(Token)match(input,11,FOLLOW_27); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_7, grammarAccess.getMathTermAccess().getLeftParenthesisKeyword_2_0());
                      			
                    }
                    // Token 36 is '-'. The difference has the same structure as the sum, with its
                    // own wrapper action.
                    otherlv_8=(Token)match(input,36,FOLLOW_24); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_8, grammarAccess.getMathTermAccess().getHyphenMinusKeyword_2_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getMathTermAccess().getMonomialParserRuleCall_2_2());
                      			
                    }
                    pushFollow(FOLLOW_26);
                    this_Monomial_9=ruleMonomial();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_Monomial_9;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    // InternalPrepostionalformula.g:1400:4: ( () ( (lv_right_11_0= ruleMonomial ) ) )*
                    loop22:
                    do {
                        int alt22=2;
                        int LA22_0 = input.LA(1);

                        // More than two operands, as in '(- 10 x y)', chain to the left just as in
                        // the sum.
                        if ( ((LA22_0>=RULE_INT && LA22_0<=RULE_ID)||LA22_0==11) ) {
                            alt22=1;
                        }


                        switch (alt22) {
                    	case 1 :
                    	    // InternalPrepostionalformula.g:1401:5: () ( (lv_right_11_0= ruleMonomial ) )
                    	    {
                    	    // InternalPrepostionalformula.g:1401:5: ()
                    	    // InternalPrepostionalformula.g:1402:6: 
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      						/* */
                    	      					
                    	    }
                    	    if ( state.backtracking==0 ) {

                    	      						// The difference wrappers come from a separate
                    	      						// action, so the grammar fixes their element type
                    	      						// independently of the sum's.
                    	      						current = forceCreateModelElementAndSet(
                    	      							grammarAccess.getMathTermAccess().getMathTermLeftAction_2_3_0(),
                    	      							current);
                    	      					
                    	    }

                    	    }

                    	    // InternalPrepostionalformula.g:1411:5: ( (lv_right_11_0= ruleMonomial ) )
                    	    // InternalPrepostionalformula.g:1412:6: (lv_right_11_0= ruleMonomial )
                    	    {
                    	    // InternalPrepostionalformula.g:1412:6: (lv_right_11_0= ruleMonomial )
                    	    // InternalPrepostionalformula.g:1413:7: lv_right_11_0= ruleMonomial
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getMathTermAccess().getRightMonomialParserRuleCall_2_3_1_0());
                    	      						
                    	    }
                    	    pushFollow(FOLLOW_26);
                    	    lv_right_11_0=ruleMonomial();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getMathTermRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"right",
                    	      								lv_right_11_0,
                    	      								"valdador.Prepostionalformula.Monomial");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop22;
                        }
                    } while (true);

                    // The closing parenthesis ends the difference.
                    otherlv_12=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_12, grammarAccess.getMathTermAccess().getRightParenthesisKeyword_2_4());
                      			
                    }

                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleMathTerm"


    // $ANTLR start "entryRuleMonomial"
    // InternalPrepostionalformula.g:1440:1: entryRuleMonomial returns [EObject current=null] : iv_ruleMonomial= ruleMonomial EOF ;
    public final EObject entryRuleMonomial() throws RecognitionException {
        // Entry rule for a lone Monomial, followed by EOF.
        EObject current = null;

        EObject iv_ruleMonomial = null;


        try {
            // InternalPrepostionalformula.g:1440:49: (iv_ruleMonomial= ruleMonomial EOF )
            // InternalPrepostionalformula.g:1441:2: iv_ruleMonomial= ruleMonomial EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getMonomialRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleMonomial=ruleMonomial();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleMonomial; 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleMonomial"


    // $ANTLR start "ruleMonomial"
    // InternalPrepostionalformula.g:1447:1: ruleMonomial returns [EObject current=null] : ( ( (lv_number_0_0= ruleNumber ) ) | this_ID_1= RULE_ID | (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' ) ) ;
    public final EObject ruleMonomial() throws RecognitionException {
        // Of the three forms, only the number form assigns anything to current.
        EObject current = null;

        Token this_ID_1=null;
        Token otherlv_2=null;
        Token otherlv_3=null;
        Token this_INT_4=null;
        Token this_ID_5=null;
        Token otherlv_6=null;
        AntlrDatatypeRuleToken lv_number_0_0 = null;



        	enterRule();

        try {
            // InternalPrepostionalformula.g:1453:2: ( ( ( (lv_number_0_0= ruleNumber ) ) | this_ID_1= RULE_ID | (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' ) ) )
            // InternalPrepostionalformula.g:1454:2: ( ( (lv_number_0_0= ruleNumber ) ) | this_ID_1= RULE_ID | (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' ) )
            {
            // InternalPrepostionalformula.g:1454:2: ( ( (lv_number_0_0= ruleNumber ) ) | this_ID_1= RULE_ID | (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' ) )
            int alt24=3;
            // One token chooses: INT gives a Number, ID a bare identifier, and '(' the product '(*
            // INT ID)'. The product takes exactly one integer coefficient followed by one
            // identifier, e.g. '(* 3 x)'; '(* x 3)' fails at the INT match.
            switch ( input.LA(1) ) {
            case RULE_INT:
                {
                alt24=1;
                }
                break;
            case RULE_ID:
                {
                alt24=2;
                }
                break;
            case 11:
                {
                alt24=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 24, 0, input);

                throw nvae;
            }

            switch (alt24) {
                case 1 :
                    // InternalPrepostionalformula.g:1455:3: ( (lv_number_0_0= ruleNumber ) )
                    {
                    // InternalPrepostionalformula.g:1455:3: ( (lv_number_0_0= ruleNumber ) )
                    // InternalPrepostionalformula.g:1456:4: (lv_number_0_0= ruleNumber )
                    {
                    // InternalPrepostionalformula.g:1456:4: (lv_number_0_0= ruleNumber )
                    // InternalPrepostionalformula.g:1457:5: lv_number_0_0= ruleNumber
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getMonomialAccess().getNumberNumberParserRuleCall_0_0());
                      				
                    }
                    pushFollow(FOLLOW_2);
                    lv_number_0_0=ruleNumber();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						// The number form creates the Monomial object, and its
                      						// number feature receives the Number text through the
                      						// Number rule's converter.
                      						current = createModelElementForParent(grammarAccess.getMonomialRule());
                      					}
                      					set(
                      						current,
                      						"number",
                      						lv_number_0_0,
                      						"valdador.Prepostionalformula.Number");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalPrepostionalformula.g:1475:3: this_ID_1= RULE_ID
                    {
                    this_ID_1=(Token)match(input,RULE_ID,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			// The identifier is kept as a leaf node in the node model; no
                      			// feature is assigned from it.
                      			newLeafNode(this_ID_1, grammarAccess.getMonomialAccess().getIDTerminalRuleCall_1());
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalPrepostionalformula.g:1480:3: (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' )
                    {
                    // InternalPrepostionalformula.g:1480:3: (otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')' )
                    // InternalPrepostionalformula.g:1481:4: otherlv_2= '(' otherlv_3= '*' this_INT_4= RULE_INT this_ID_5= RULE_ID otherlv_6= ')'
                    {
                    otherlv_2=(Token)match(input,11,FOLLOW_28); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_2, grammarAccess.getMonomialAccess().getLeftParenthesisKeyword_2_0());
                      			
                    }
                    // Token 37 is '*'; the coefficient must come next.
                    otherlv_3=(Token)match(input,37,FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_3, grammarAccess.getMonomialAccess().getAsteriskKeyword_2_1());
                      			
                    }
                    // The coefficient and the identifier of the product form are likewise recorded
                    // only as leaf nodes.
                    this_INT_4=(Token)match(input,RULE_INT,FOLLOW_29); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INT_4, grammarAccess.getMonomialAccess().getINTTerminalRuleCall_2_2());
                      			
                    }
                    this_ID_5=(Token)match(input,RULE_ID,FOLLOW_8); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_ID_5, grammarAccess.getMonomialAccess().getIDTerminalRuleCall_2_3());
                      			
                    }
                    // After the identifier only ')' is accepted, so '(* 2 x y)' fails here.
                    otherlv_6=(Token)match(input,13,FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(otherlv_6, grammarAccess.getMonomialAccess().getRightParenthesisKeyword_2_4());
                      			
                    }

                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleMonomial"


    // $ANTLR start "entryRuleNumber"
    // InternalPrepostionalformula.g:1506:1: entryRuleNumber returns [String current=null] : iv_ruleNumber= ruleNumber EOF ;
    public final String entryRuleNumber() throws RecognitionException {
        // Text-returning entry rule for a lone Number.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleNumber = null;


        try {
            // InternalPrepostionalformula.g:1506:46: (iv_ruleNumber= ruleNumber EOF )
            // InternalPrepostionalformula.g:1507:2: iv_ruleNumber= ruleNumber EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getNumberRule()); 
            }
            pushFollow(FOLLOW_1);
            iv_ruleNumber=ruleNumber();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The integer's text becomes the result, for example 42.
               current =iv_ruleNumber.getText(); 
            }
            match(input,EOF,FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleNumber"


    // $ANTLR start "ruleNumber"
    // InternalPrepostionalformula.g:1513:1: ruleNumber returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : this_INT_0= RULE_INT ;
    public final AntlrDatatypeRuleToken ruleNumber() throws RecognitionException {
        // The returned token object always exists; on failure it simply holds no merged text.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_INT_0=null;


        	enterRule();

        try {
            // InternalPrepostionalformula.g:1519:2: (this_INT_0= RULE_INT )
            // InternalPrepostionalformula.g:1520:2: this_INT_0= RULE_INT
            {
            // Number accepts exactly one INT token, whose text, such as 42, is the whole datatype
            // value. A leading '-' is not part of this rule.
            this_INT_0=(Token)match(input,RULE_INT,FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              		current.merge(this_INT_0);
              	
            }
            if ( state.backtracking==0 ) {

              		newLeafNode(this_INT_0, grammarAccess.getNumberAccess().getINTTerminalRuleCall());
              	
            }

            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleNumber"

    // $ANTLR start synpred1_InternalPrepostionalformula
    public final void synpred1_InternalPrepostionalformula_fragment() throws RecognitionException {   
        // Trial form of the atom alternative: it only calls ruleAtom and checks the failure flag,
        // and builds nothing because it runs with backtracking above zero.
        EObject lv_atom_0_0 = null;


        // InternalPrepostionalformula.g:85:3: ( ( (lv_atom_0_0= ruleAtom ) ) )
        // InternalPrepostionalformula.g:85:3: ( (lv_atom_0_0= ruleAtom ) )
        {
        // InternalPrepostionalformula.g:85:3: ( (lv_atom_0_0= ruleAtom ) )
        // InternalPrepostionalformula.g:86:4: (lv_atom_0_0= ruleAtom )
        {
        // InternalPrepostionalformula.g:86:4: (lv_atom_0_0= ruleAtom )
        // InternalPrepostionalformula.g:87:5: lv_atom_0_0= ruleAtom
        {
        // This guard is false whenever the fragment is reached through
        // synpred1_InternalPrepostionalformula, which raises the backtracking level before calling
        // it.
        if ( state.backtracking==0 ) {

          					newCompositeNode(grammarAccess.getFormulaAccess().getAtomAtomParserRuleCall_0_0());
          				
        }
        pushFollow(FOLLOW_2);
        lv_atom_0_0=ruleAtom();

        state._fsp--;
        // A failed Atom parse ends the trial with state.failed still set, which the wrapper turns
        // into false.
        if (state.failed) return ;

        }


        }


        }
    }
    // $ANTLR end synpred1_InternalPrepostionalformula

    // $ANTLR start synpred10_InternalPrepostionalformula
    public final void synpred10_InternalPrepostionalformula_fragment() throws RecognitionException {   
        // Trial form of the '=' compound: it matches '(' and '=', one operand, any further
        // operands and ')', dropping every node and model action.
        Token otherlv_23=null;
        Token otherlv_24=null;
        Token otherlv_28=null;
        EObject this_BinaryFormula_25 = null;

        EObject lv_right_27_0 = null;


        // InternalPrepostionalformula.g:302:3: ( (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) )
        // InternalPrepostionalformula.g:302:3: (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' )
        {
        // InternalPrepostionalformula.g:302:3: (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' )
        // InternalPrepostionalformula.g:303:4: otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')'
        {
        // Token 11 then token 17: the trial fails immediately unless the input starts with '('
        // '='.
        otherlv_23=(Token)match(input,11,FOLLOW_10); if (state.failed) return ;
        otherlv_24=(Token)match(input,17,FOLLOW_4); if (state.failed) return ;
        pushFollow(FOLLOW_5);
        this_BinaryFormula_25=ruleBinaryFormula();

        state._fsp--;
        if (state.failed) return ;
        // InternalPrepostionalformula.g:322:4: ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )*
        loop28:
        do {
            int alt28=2;
            int LA28_0 = input.LA(1);

            // Same lookahead test as the real '=' loop, so the trial consumes exactly the operands
            // the real parse would.
            if ( (LA28_0==RULE_ID||LA28_0==11||(LA28_0>=29 && LA28_0<=30)) ) {
                alt28=1;
            }


            switch (alt28) {
        	case 1 :
        	    // InternalPrepostionalformula.g:323:5: () ( (lv_right_27_0= ruleBinaryFormula ) )
        	    {
        	    // InternalPrepostionalformula.g:323:5: ()
        	    // InternalPrepostionalformula.g:324:6: 
        	    {
        	    if ( state.backtracking==0 ) {

        	      						/* */
        	      					
        	    }

        	    }

        	    // InternalPrepostionalformula.g:333:5: ( (lv_right_27_0= ruleBinaryFormula ) )
        	    // InternalPrepostionalformula.g:334:6: (lv_right_27_0= ruleBinaryFormula )
        	    {
        	    // InternalPrepostionalformula.g:334:6: (lv_right_27_0= ruleBinaryFormula )
        	    // InternalPrepostionalformula.g:335:7: lv_right_27_0= ruleBinaryFormula
        	    {
        	    if ( state.backtracking==0 ) {

        	      							// Even though guarded, this node call reaches
        	      							// grammarAccess only outside backtracking, which never
        	      							// happens inside a running trial.
        	      							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_5_3_1_0());
        	      						
        	    }
        	    pushFollow(FOLLOW_5);
        	    lv_right_27_0=ruleBinaryFormula();

        	    state._fsp--;
        	    if (state.failed) return ;

        	    }


        	    }


        	    }
        	    break;

        	default :
        	    break loop28;
            }
        } while (true);

        // Success requires the closing ')', so the trial rejects input whose operands are not
        // followed by ')'.
        otherlv_28=(Token)match(input,13,FOLLOW_2); if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred10_InternalPrepostionalformula

    // $ANTLR start synpred13_InternalPrepostionalformula
    public final void synpred13_InternalPrepostionalformula_fragment() throws RecognitionException {   
        // Trial parse of one extra 'ite' operand; it succeeds when a single BinaryFormula can be
        // read from the current position.
        EObject lv_right_39_0 = null;


        // InternalPrepostionalformula.g:437:5: ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )
        // InternalPrepostionalformula.g:437:5: () ( (lv_right_39_0= ruleBinaryFormula ) )
        {
        // InternalPrepostionalformula.g:437:5: ()
        // InternalPrepostionalformula.g:438:6: 
        {
        if ( state.backtracking==0 ) {

          						/* */
          					
        }

        }

        // InternalPrepostionalformula.g:447:5: ( (lv_right_39_0= ruleBinaryFormula ) )
        // InternalPrepostionalformula.g:448:6: (lv_right_39_0= ruleBinaryFormula )
        {
        // InternalPrepostionalformula.g:448:6: (lv_right_39_0= ruleBinaryFormula )
        // InternalPrepostionalformula.g:449:7: lv_right_39_0= ruleBinaryFormula
        {
        if ( state.backtracking==0 ) {

          							newCompositeNode(grammarAccess.getFormulaAccess().getRightBinaryFormulaParserRuleCall_7_3_1_0());
          						
        }
        pushFollow(FOLLOW_2);
        // The operand is parsed under trial conditions, so nested compounds inside it are checked
        // in full before the real parse commits to the loop.
        lv_right_39_0=ruleBinaryFormula();

        state._fsp--;
        if (state.failed) return ;

        }


        }


        }
    }
    // $ANTLR end synpred13_InternalPrepostionalformula

    // Delegated rules

    public final boolean synpred13_InternalPrepostionalformula() {
        // Raising the backtracking level makes rule actions skip and turns failures into
        // state.failed instead of exceptions. The input is then marked, the fragment runs, and
        // success is recorded as the absence of failure.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred13_InternalPrepostionalformula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        // Success is read before any state is restored, while failed still reflects the trial.
        boolean success = !state.failed;
        // Rewinding restores the input position whatever the outcome, so the caller's next step
        // re-reads the same tokens.
        input.rewind(start);
        state.backtracking--;
        // failed is cleared because it described the trial, not the enclosing parse; leaving it
        // set would make the caller abort.
        state.failed=false;
        return success;
    }
    public final boolean synpred10_InternalPrepostionalformula() {
        // Same protocol for the '=' alternative. Nested trials stack, since each one raises and
        // lowers the counter by one: a trial started at level 1 runs at level 2 and returns to 1.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred10_InternalPrepostionalformula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred1_InternalPrepostionalformula() {
        // Called only from DFA17's special state; true means the upcoming tokens form a complete
        // Atom.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred1_InternalPrepostionalformula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }


    /**
     * One predictor per parser, bound to this instance so that its special-state code can run the
     * synpreds against the same input and state.
     */
    protected DFA17 dfa17 = new DFA17(this);
    /**
     * Packed tables for decision 17 in the runtime's string encoding. They are unpacked once at
     * class load into the arrays below and must stay consistent with each other and with the token
     * type numbering.
     */
    static final String dfa_1s = "\31\uffff";
    static final String dfa_2s = "\1\5\1\uffff\1\14\5\uffff\1\4\12\uffff\1\4\1\uffff\1\14\1\5\1\14\1\0";
    static final String dfa_3s = "\1\36\1\uffff\1\42\5\uffff\1\36\12\uffff\1\36\1\uffff\1\45\1\36\1\45\1\0";
    static final String dfa_4s = "\1\uffff\1\1\1\uffff\1\3\1\7\1\15\1\5\1\13\1\uffff\1\4\1\10\1\20\1\11\1\16\1\2\1\14\1\12\1\17\1\21\1\uffff\1\6\4\uffff";
    static final String dfa_5s = "\30\uffff\1\0}>";
    /**
     * One packed transition row per DFA state; states with an empty row have no outgoing
     * transitions.
     */
    static final String[] dfa_6s = {
            "\1\1\5\uffff\1\2\21\uffff\2\1",
            "",
            "\1\16\1\uffff\1\3\1\11\1\6\1\10\1\4\1\12\1\14\1\20\1\7\1\17\1\5\1\15\1\21\1\13\1\22\2\uffff\4\1",
            "",
            "",
            "",
            "",
            "",
            "\1\1\1\23\5\uffff\1\25\21\uffff\2\24",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "\1\1\1\26\5\uffff\1\27\1\uffff\1\24\17\uffff\2\24",
            "",
            "\1\24\1\uffff\17\24\2\uffff\4\24\3\1",
            "\1\24\5\uffff\1\24\1\uffff\1\30\17\uffff\2\24",
            "\1\24\1\uffff\17\24\2\uffff\4\24\3\1",
            "\1\uffff"
    };

    /**
     * DFA.unpackEncodedString expands the packed (count, value) pairs into a full array, so each
     * table is decoded once and shared by every parser instance.
     */
    static final short[] dfa_1 = DFA.unpackEncodedString(dfa_1s);
    static final char[] dfa_2 = DFA.unpackEncodedStringToUnsignedChars(dfa_2s);
    static final char[] dfa_3 = DFA.unpackEncodedStringToUnsignedChars(dfa_3s);
    static final short[] dfa_4 = DFA.unpackEncodedString(dfa_4s);
    static final short[] dfa_5 = DFA.unpackEncodedString(dfa_5s);
    /**
     * The transition rows are unpacked one by one into a jagged array, with one entry per DFA
     * state.
     */
    static final short[][] dfa_6 = unpackEncodedStringArray(dfa_6s);

    /**
     * Predicts the Formula alternative. DFA.predict walks its states using the next tokens
     * together with the min, max and transition tables, returns an alternative when it reaches an
     * accept entry, and calls specialStateTransition for the states flagged in special.
     */
    class DFA17 extends DFA {

        public DFA17(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 17;
            // eot and eof share one table here.
            this.eot = dfa_1;
            this.eof = dfa_1;
            this.min = dfa_2;
            this.max = dfa_3;
            this.accept = dfa_4;
            this.special = dfa_5;
            this.transition = dfa_6;
        }
        /**
         * The grammar fragment for this decision, which goes into NoViableAltException messages.
         */
        public String getDescription() {
            return "84:2: ( ( (lv_atom_0_0= ruleAtom ) ) | (otherlv_1= '(' otherlv_2= 'and' this_BinaryFormula_3= ruleBinaryFormula ( () ( (lv_right_5_0= ruleBinaryFormula ) ) )* otherlv_6= ')' ) | (otherlv_7= '(' otherlv_8= 'or' this_BinaryFormula_9= ruleBinaryFormula ( () ( (lv_right_11_0= ruleBinaryFormula ) ) )* otherlv_12= ')' ) | (otherlv_13= '(' otherlv_14= 'not' this_BinaryFormula_15= ruleBinaryFormula otherlv_16= ')' ) | (otherlv_17= '(' otherlv_18= 'xor' this_BinaryFormula_19= ruleBinaryFormula ( () ( (lv_right_21_0= ruleBinaryFormula ) ) )* otherlv_22= ')' ) | (otherlv_23= '(' otherlv_24= '=' this_BinaryFormula_25= ruleBinaryFormula ( () ( (lv_right_27_0= ruleBinaryFormula ) ) )* otherlv_28= ')' ) | (otherlv_29= '(' otherlv_30= 'implies' this_BinaryFormula_31= ruleBinaryFormula ( () ( (lv_right_33_0= ruleBinaryFormula ) ) )* otherlv_34= ')' ) | (otherlv_35= '(' otherlv_36= 'ite' this_BinaryFormula_37= ruleBinaryFormula ( () ( (lv_right_39_0= ruleBinaryFormula ) ) )* ( () ( (lv_right_41_0= ruleBinaryFormula ) ) )* otherlv_42= ')' ) | (otherlv_43= '(' otherlv_44= 'alternative' this_BinaryFormula_45= ruleBinaryFormula ( () ( (lv_right_47_0= ruleBinaryFormula ) ) )* otherlv_48= ')' ) | (otherlv_49= '(' otherlv_50= 'causes' this_BinaryFormula_51= ruleBinaryFormula ( () ( (lv_right_53_0= ruleBinaryFormula ) ) )* otherlv_54= ')' ) | (otherlv_55= '(' otherlv_56= 'requires' this_BinaryFormula_57= ruleBinaryFormula ( () ( (lv_right_59_0= ruleBinaryFormula ) ) )* otherlv_60= ')' ) | (otherlv_61= '(' otherlv_62= 'one-of' this_BinaryFormula_63= ruleBinaryFormula ( () ( (lv_right_65_0= ruleBinaryFormula ) ) )* otherlv_66= ')' ) | (otherlv_67= '(' otherlv_68= 'at-most-one-of' this_BinaryFormula_69= ruleBinaryFormula ( () ( (lv_right_71_0= ruleBinaryFormula ) ) )* otherlv_72= ')' ) | (otherlv_73= '(' otherlv_74= 'at-least-one-of' this_BinaryFormula_75= ruleBinaryFormula ( () ( (lv_right_77_0= ruleBinaryFormula ) ) )* otherlv_78= ')' ) | (otherlv_79= '(' otherlv_80= 'exactly-n-of' this_INT_81= RULE_INT this_BinaryFormula_82= ruleBinaryFormula ( () ( (lv_right_84_0= ruleBinaryFormula ) ) )* otherlv_85= ')' ) | (otherlv_86= '(' otherlv_87= 'at-most-n-of' this_INT_88= RULE_INT this_BinaryFormula_89= ruleBinaryFormula ( () ( (lv_right_91_0= ruleBinaryFormula ) ) )* otherlv_92= ')' ) | (otherlv_93= '(' otherlv_94= 'at-least-n-of' this_INT_95= RULE_INT this_BinaryFormula_96= ruleBinaryFormula ( () ( (lv_right_98_0= ruleBinaryFormula ) ) )* otherlv_99= ')' ) )";
        }
        /**
         * Handles the one special state, reached when token lookahead alone cannot separate the
         * atom reading from the '=' compound reading.
         */
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            TokenStream input = (TokenStream)_input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA17_24 = input.LA(1);

                         
                        // Remembers the current position, then rewinds to the mark that prediction
                        // took at the start of Formula, so that both trials read the input from
                        // the beginning of the alternative.
                        int index17_24 = input.index();
                        input.rewind();
                        s = -1;
                        // The atom reading is tried first and wins whenever both trials would
                        // succeed. When prediction reaches this state, '(= x y)' parses both as a
                        // MathAtom comparison and as an equality of two boolean atoms, and this
                        // order makes it an Atom.
                        if ( (synpred1_InternalPrepostionalformula()) ) {s = 1;}

                        else if ( (synpred10_InternalPrepostionalformula()) ) {s = 20;}

                         
                        // seek returns the stream to the position from before the rewind, so
                        // prediction continues where it stopped; s stays -1 when neither trial
                        // succeeded.
                        input.seek(index17_24);
                        if ( s>=0 ) return s;
                        break;
            }
            // No state was found. While backtracking this is a quiet failure; otherwise the
            // exception is passed to the error hook, thrown, and ends up in ruleFormula's catch
            // block.
            if (state.backtracking>0) {state.failed=true; return -1;}
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 17, _s, input);
            error(nvae);
            throw nvae;
        }
    }
 

    /**
     * Follow sets: each BitSet marks by bit position the token types that may follow a rule call
     * or token match. They are pushed before calls and passed to match so that recovery knows
     * where to resynchronise, and they must match the token type numbering.
     */
    public static final BitSet FOLLOW_1 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_2 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_3 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_4 = new BitSet(new long[]{0x0000000060000820L});
    public static final BitSet FOLLOW_5 = new BitSet(new long[]{0x0000000060002820L});
    public static final BitSet FOLLOW_6 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_7 = new BitSet(new long[]{0x0000000000008000L});
    public static final BitSet FOLLOW_8 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_9 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_10 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_11 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_12 = new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_13 = new BitSet(new long[]{0x0000000000100000L});
    public static final BitSet FOLLOW_14 = new BitSet(new long[]{0x0000000000200000L});
    public static final BitSet FOLLOW_15 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_16 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_17 = new BitSet(new long[]{0x0000000001000000L});
    public static final BitSet FOLLOW_18 = new BitSet(new long[]{0x0000000002000000L});
    public static final BitSet FOLLOW_19 = new BitSet(new long[]{0x0000000004000000L});
    public static final BitSet FOLLOW_20 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_21 = new BitSet(new long[]{0x0000000008000000L});
    public static final BitSet FOLLOW_22 = new BitSet(new long[]{0x0000000010000000L});
    public static final BitSet FOLLOW_23 = new BitSet(new long[]{0x0000000780020000L});
    public static final BitSet FOLLOW_24 = new BitSet(new long[]{0x0000000000000830L});
    public static final BitSet FOLLOW_25 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_26 = new BitSet(new long[]{0x0000000000002830L});
    public static final BitSet FOLLOW_27 = new BitSet(new long[]{0x0000001000000000L});
    public static final BitSet FOLLOW_28 = new BitSet(new long[]{0x0000002000000000L});
    public static final BitSet FOLLOW_29 = new BitSet(new long[]{0x0000000000000020L});

}
