/*
 * Turns a prefix formula written with parenthesised operators, such as "(and a (not b))", into an
 * SMT-LIB string, rewriting operators like implies, xor, ite, OneOf or Requires into and, or, not
 * and =>, and keeping arithmetic and comparison operators as they are. getSMTFormula first cuts
 * the input at its parentheses, converts small complete sub-terms at once with toSMTForm, and
 * flattens the rest into a token list. smtFormula then folds that list, repeatedly replacing the
 * last operator and its operands with the string for that sub-term until no operator is left. The
 * arity checks decide how many tokens each operator consumes, and the *SubFormula builders produce
 * the text for each arity; the list handed to smtFormula is changed in place.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SMTFormula {

	/**
	 * Set by the one-argument constructor; the no-argument constructor leaves it null.
	 */
	Set<String> realNoValdaDorVariables;

	public SMTFormula(Set<String> realNoValdaDorVariables) {
		this.realNoValdaDorVariables = realNoValdaDorVariables;
	}

	public SMTFormula() {
	}

	/**
	 * Returns the SMT-LIB form of the whole input. An input without operators, such as "a",
	 * becomes the one-token list "a" and is returned unchanged. An empty or blank input leaves the
	 * token list empty, and smtFormula's first get(0) then throws IndexOutOfBoundsException.
	 */
	public String getSMTFormula(String cgmFormula) {

		ArrayList<String> formulaSplitedByLeftBrace = new ArrayList<String>();

		ArrayList<String> singleSMTFormulaList = new ArrayList<>();
		// Splitting on "(" drops the opening parentheses; each ")" is kept as a chunk of its own,
		// so that smtFormula knows where an operator split into tokens ends. For example,
		// "(and a (not b))" yields the chunks "and a", "not b", ")" and ")".
		String[] formulaSplitedByRightBrace = cgmFormula.trim().split("\\(");
		for (String part : formulaSplitedByRightBrace) {
			// The regex splits before and after every ")" without consuming it, which is what
			// keeps each ")" as a chunk of its own.
			for (String token : part.split("(?=\\))|(?<=\\))")) {
				if (isNotNullNotEmptyNotWhiteSpace(token)) {
					formulaSplitedByLeftBrace.add(token.trim());
				}
			}
		}

		for (int k = 0; k < formulaSplitedByLeftBrace.size(); k++) {
			String formula = formulaSplitedByLeftBrace.get(k);
			if (!isSMTOperator(formula.trim())) {
				// A chunk with exactly the right operand count for its operator (for example "not
				// b" or "implies a b") and closed right after is converted in one piece, its ")"
				// with it. Any other chunk is broken into single tokens, to be regrouped by
				// smtFormula; so is the first chunk when its operator is n-ary, and any chunk
				// followed by terms in parentheses, as those are operands of it too.
				if (!this.operatorHasMinimumNoOfOperand(formula.trim()) || (formula == formulaSplitedByLeftBrace.get(0)
						&& this.isNarySMTOperator(formula.trim().split("\\s+")[0]))
						|| k + 1 == formulaSplitedByLeftBrace.size() || !formulaSplitedByLeftBrace.get(k + 1).equals(")")) {
					for (String element : formula.split("\\s+")) {
						if (isNotNullNotEmptyNotWhiteSpace(element)) {
							singleSMTFormulaList.add(element.trim());
						}
					}
				} else {

					// Skips the ")" chunk that closes this sub-term, since the string built below
					// already carries its own closing parenthesis.
					k++;
					String smtFormOfTheFormula = this.toSMTForm(formula.trim());
					// A result without parentheses comes from an operator that toSMTForm has no
					// case for, such as ExactlyNOf, which it returns as written; its words are
					// then added as single tokens.
					if (smtFormOfTheFormula.contains("(") || smtFormOfTheFormula.contains(")")) {
						singleSMTFormulaList.add(smtFormOfTheFormula.trim());
					} else {
						for (String part : smtFormOfTheFormula.split("\\s+")) {
							singleSMTFormulaList.add(part.trim());
						}

					}
				}

			} else if (isSMTOperator(formula)) {
				// A lone operator is kept as a token; smtFormula later collects its operands from
				// the entries after it.
				singleSMTFormulaList.add(formula.trim());
			}

		}

		// For "(and (not a) b)" the list passed on is "and", "(not a)", "b", ")". The chunk "not
		// a" is converted at once because a ")" follows it, while "b" and the final ")" stay
		// single tokens.
		return this.smtFormula(singleSMTFormulaList);
	}

	/**
	 * Converts one chunk of the form "operator operand ..." into an SMT-LIB string. It is only
	 * reached with an operand count that operatorHasMinimumNoOfOperand accepts, so the fixed-arity
	 * cases index their operands directly. A single word is returned as is, and an operator with
	 * no case here is returned unchanged.
	 */
	private String toSMTForm(String formula) {
		String[] formulaElements = formula.trim().split("\\s+");

		String operator = formulaElements[0];

		String smtForm = "";
		if (formulaElements.length > 1) {
			switch (operator.trim()) {
			case "and":
				smtForm = "(" + "and";
				for (int i = 1; i < formulaElements.length; i++) {
					smtForm = smtForm + " " + formulaElements[i];
				}
				smtForm = smtForm + ")";
				break;

			case "or":
				smtForm = "(" + "or";
				for (int i = 1; i < formulaElements.length; i++) {
					smtForm = smtForm + " " + formulaElements[i];
				}
				smtForm = smtForm + ")";
				break;

			case "implies":
				smtForm = "(=>" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim() + ")";
				break;

			case "xor":
				// Exclusive or as (a or b) and not (a and b); "xor a b" gives "(and(or a
				// b)(not(and a b)))".
				smtForm = "(and" + "(" + "or" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim() + ")"
						+ "(" + "not" + "(" + "and" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
						+ ")" + ")" + ")";
				break;

			case "ite":
				// If-then-else as two implications: "ite c t e" gives "(and(=> c t)(=> (not
				// c)e))".
				smtForm = "(" + "and" + "(" + "=>" + " " + formulaElements[1].trim() + " "
						+ formulaElements[2].trim() + ")" + "(" + "=>" + " " + "(" + "not" + " "
						+ formulaElements[1].trim() + ")" + formulaElements[3].trim() + "))";
				break;

			case "not":
				smtForm = "(" + "not" + " " + formulaElements[1] + ")";
				break;

			case "=":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case "+":
				smtForm = "(" + "+";
				for (int i = 1; i < formulaElements.length; i++) {
					smtForm = smtForm + " " + formulaElements[i];
				}
				smtForm = smtForm + ")";
				break;

			case "-":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case "*":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case ">=":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;
			case "<=":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case "<":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case ">":
				if (formulaElements.length >= 3) {
					smtForm = "(" + operator.trim() + " " + formulaElements[1].trim() + " " + formulaElements[2].trim()
							+ ")";
				} else {
					smtForm = formula;
				}
				break;

			case "Alternative":
				smtForm = "(and" + "(" + "or" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim() + ")"
						+ "(" + "not" + " " + "(" + "and" + " " + formulaElements[1].trim() + " "
						+ formulaElements[2].trim() + ")" + ")" + ")";
				break;

			case "OneOf":
				// Exactly one operand is true: the or of all operands, plus one (not (and x y))
				// for each pair. "OneOf a b c" gives "(and (or a b c) (not (and a b)) (not (and a
				// c)) (not (and b c)))", which has three pairs; n operands give n(n-1)/2 pairs.
				smtForm = "(and (or";
				for (int i = 1; i < formulaElements.length; i++) {
					smtForm = smtForm + " " + formulaElements[i];
				}
				smtForm = smtForm + ")";

				for (int m = 1; m < formulaElements.length; m++) {
					for (int n = m + 1; n < formulaElements.length; n++) {
						smtForm = smtForm + " " + "(not (and " + formulaElements[m] + " " + formulaElements[n] + "))";
					}
				}

				smtForm = smtForm + ")";

				break;

			case "AtMostOneOf":
				// Only the pairwise exclusions, without the or: "AtMostOneOf a b" gives "(and (not
				// (and a b)))".
				smtForm = "(and";
				for (int m = 1; m < formulaElements.length; m++) {
					for (int n = m + 1; n < formulaElements.length; n++) {
						smtForm = smtForm + " " + "(not (and " + formulaElements[m] + " " + formulaElements[n] + "))";
					}
				}
				smtForm = smtForm + ")";
				break;

			case "AtLeastOneOf":
				smtForm = "(or";
				for (int i = 1; i < formulaElements.length; i++) {
					smtForm = smtForm + " " + formulaElements[i];
				}
				smtForm = smtForm + ")";
				break;

			// Causes and Requires both become an implication from the first operand to the second,
			// the same as implies.
			case "Causes":
				smtForm = "(=>" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim() + ")";
				break;

			case "Requires":
				smtForm = "(=>" + " " + formulaElements[1].trim() + " " + formulaElements[2].trim() + ")";
				break;

			default:
				smtForm = formula;
			}

		} else {
			smtForm = formulaElements[0];
		}

		return smtForm;

	}

	/**
	 * True when the chunk's first word is an operator and the number of words after it fits its
	 * arity: exactly one for not, exactly two for binary operators, exactly three for ite, and two
	 * or more for n-ary ones. "implies a b" passes, while "implies a" and "implies a b c" fail, as
	 * does any chunk whose first word is not an operator.
	 */
	private boolean operatorHasMinimumNoOfOperand(String formula) {
		boolean hasMiniumOperand = false;
		String operand;
		String[] formulaArray = formula.trim().split("\\s+");

		operand = formulaArray[0].trim();

		if (isUniarySMTOperator(operand) && formulaArray.length == 2) {
			hasMiniumOperand = true;
		} else if (isBinarySMTOperator(operand) && formulaArray.length == 3) {
			hasMiniumOperand = true;
		} else if (isTernarySMTOperator(operand) && formulaArray.length == 4) {
			hasMiniumOperand = true;
		} else if (this.isNarySMTOperator(operand) && formulaArray.length >= 3) {
			hasMiniumOperand = true;
		}

		return hasMiniumOperand;
	}

	// Replaces the last operator in the list together with its operands by its SMT form, then recurses
	private String smtFormula(ArrayList<String> formula) {

		String innerOperator = "";
		int indexOfInnerOprator = 0;
		String smtFormulaa = formula.get(0);
		// The loop keeps the index of the last operator, so every entry after it is a plain term,
		// a ")" or an already converted sub-formula, and its operands can be taken as they stand.
		// Each call removes exactly one operator entry, so the recursion depth equals the number
		// of operator tokens.
		for (int i = 0; i < formula.size(); i++) {
			if (isSMTOperator(formula.get(i))) {
				innerOperator = formula.get(i);
				indexOfInnerOprator = i;
			}
		}

		// With no operator left but several entries, they are merged into one. Every ")" is
		// stripped from the first entry, the other entries are appended with spaces, and one ")"
		// closes the result, so "(or a b)" followed by "c" becomes "(or a b c)". A single
		// remaining entry skips both branches and is returned as it is.
		if (innerOperator == "" && formula.size() > 1) {
			smtFormulaa = formula.get(0).replace(")", "");
			for (int i = 1; i < formula.size(); i++) {
				smtFormulaa = smtFormulaa + " " + formula.get(i);
			}
			smtFormulaa = smtFormulaa + ")";

			return smtFormulaa;
		} else if (this.isSMTOperator(innerOperator)) {

			String operator = innerOperator;

			String firstOperand;
			String secondOperand;
			String operand;
			String thridOperand;
			String smtFormSubFormula;
			// The sub-formula is inserted at previousElementIndex + 1, which is the operator's own
			// index, so it takes the place of the operator and its operands.
			int previousElementIndex = indexOfInnerOprator - 1;

			if (this.isUniarySMTOperator(operator)) {

				operand = formula.get(indexOfInnerOprator + 1);

				formula.remove(indexOfInnerOprator + 1);
				formula.remove(indexOfInnerOprator);
				smtFormSubFormula = this.UniarySMTSubFormula(operator.trim(), operand);
				formula.add(previousElementIndex + 1, smtFormSubFormula);

			} else if (this.isBinarySMTOperator(operator)) {

				// The two entries after the operator are its operands; with fewer than two
				// following entries, get throws IndexOutOfBoundsException. Removal runs from the
				// highest index down, so the lower indices stay valid.
				firstOperand = formula.get(indexOfInnerOprator + 1);
				secondOperand = formula.get(indexOfInnerOprator + 2);
				formula.remove(indexOfInnerOprator + 2);
				formula.remove(indexOfInnerOprator + 1);
				formula.remove(indexOfInnerOprator);
				smtFormSubFormula = this.BinarySMTSubFormula(operator.trim(), firstOperand.trim(),
						secondOperand.trim());
				formula.add(previousElementIndex + 1, smtFormSubFormula);

			} else if (this.isTernarySMTOperator(operator)) {
				firstOperand = formula.get(indexOfInnerOprator + 1);
				secondOperand = formula.get(indexOfInnerOprator + 2);
				thridOperand = formula.get(indexOfInnerOprator + 3);
				formula.remove(indexOfInnerOprator + 3);
				formula.remove(indexOfInnerOprator + 2);
				formula.remove(indexOfInnerOprator + 1);
				formula.remove(indexOfInnerOprator);
				smtFormSubFormula = this.TernarySMTSubFormula(operator.trim(), firstOperand.trim(),
						secondOperand.trim(), thridOperand.trim());
				formula.add(previousElementIndex + 1, smtFormSubFormula);

			} else if (this.isNarySMTOperator(operator)) {
				List<String> operandList = new ArrayList<>();
				// An n-ary operator takes every entry after it as an operand, up to its ")" or the
				// end of the list. This only holds because it is the last operator in the list.
				for (int i = indexOfInnerOprator + 1; i < formula.size() && !formula.get(i).equals(")"); i++) {
					operandList.add(formula.get(i));
				}

				// Removal runs from the last operand back to the operator, so the indices stay
				// valid while entries are dropped.
				for (int i = indexOfInnerOprator + operandList.size(); i >= indexOfInnerOprator; i--) {
					formula.remove(i);
				}

				smtFormSubFormula = this.narySMTSubFormula(operator.trim(), operandList);
				formula.add(previousElementIndex + 1, smtFormSubFormula);

			}
			// The ")" that closed the operator goes with it.
			if (indexOfInnerOprator + 1 < formula.size() && formula.get(indexOfInnerOprator + 1).equals(")")) {
				formula.remove(indexOfInnerOprator + 1);
			}

			// Traced for "and", "(not a)", "b", ")": "and" is the only operator and its operands
			// are "(not a)" and "b". Its entry becomes "(and (not a) b)", the ")" is dropped, and
			// the next call returns that single entry.
			return this.smtFormula(formula);

		}

		return smtFormulaa;
	}

	/**
	 * False for null, for the empty string and for whitespace only; true otherwise.
	 */
	public boolean isNotNullNotEmptyNotWhiteSpace(String string) {
		if (string == null || string.isEmpty() || string.trim().isEmpty() || string == "") {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Matches the exact string without trimming, unlike the arity checks; a null argument throws
	 * NullPointerException, as any switch on a null String does. Each of the 23 operators listed
	 * here belongs to exactly one of the four arity checks.
	 */
	public boolean isSMTOperator(String string) {
		switch (string) {
		case "not":
			return true;
		case "xor":
			return true;
		case "implies":
			return true;
		case "ite":
			return true;
		case "Requires":
			return true;
		case "Causes":
			return true;
		case "Alternative":
			return true;
		case "OneOf":
			return true;
		case "AtMostOneOf":
			return true;
		case "AtLeastOneOf":
			return true;
		case "ExactlyNOf":
			return true;
		case "AtMostNOf":
			return true;
		case "AtLeastNOf":
			return true;
		case "+":
			return true;
		case "-":
			return true;
		case "*":
			return true;
		case ">=":
			return true;
		case "<=":
			return true;
		case "<":
			return true;
		case "=":
			return true;
		case ">":
			return true;
		case "and":
			return true;
		case "or":
			return true;
		default:
			return false;
		}

	}

	public boolean isUniarySMTOperator(String operator) {
		switch (operator.trim()) {
		case "not":
			return true;
		default:
			return false;
		}

	}

	public boolean isBinarySMTOperator(String operator) {
		switch (operator.trim()) {
		case "xor":
			return true;
		case "implies":
			return true;
		case "Alternative":
			return true;
		case "Causes":
			return true;
		case "Requires":
			return true;
		case "-":
			return true;
		case "*":
			return true;
		case ">=":
			return true;
		case "<=":
			return true;
		case "<":
			return true;
		case "=":
			return true;
		case ">":
			return true;
		default:
			return false;
		}

	}

	public boolean isTernarySMTOperator(String operator) {
		switch (operator.trim()) {
		case "ite":
			return true;
		default:
			return false;
		}

	}

	/**
	 * Here + counts as n-ary, while - and * are binary.
	 */
	private boolean isNarySMTOperator(String operator) {
		switch (operator.trim()) {
		case "and":
			return true;
		case "or":
			return true;
		case "OneOf":
			return true;
		case "AtMostOneOf":
			return true;
		case "AtLeastOneOf":
			return true;
		case "ExactlyNOf":
			return true;
		case "AtMostNOf":
			return true;
		case "AtLeastNOf":
			return true;
		case "+":
			return true;
		default:
			return false;
		}

	}

	/**
	 * Only not is handled; any other operator yields the empty string.
	 */
	private String UniarySMTSubFormula(String operator, String operand) {
		String smtFormula = "";
		if (operator.equals("not")) {
			smtFormula = "(not " + operand + ")";
		}
		return smtFormula;

	}

	/**
	 * Builds the same strings as toSMTForm does for two-operand operators; an operator without a
	 * case returns null.
	 */
	private String BinarySMTSubFormula(String operator, String firstOperand, String secondOperand) {
		String smtFormula = "";
		switch (operator) {
		case "xor":
			smtFormula = "(" + "and" + "(" + "or" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")" + "("
					+ "not" + "(" + "and" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")" + ")" + ")";
			return smtFormula;
		case "Alternative":
			smtFormula = "(and" + "(" + "or" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")"
					+ "(not" + " " + "(" + "and" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")" + "))";

			return smtFormula;
		case "Causes":
			smtFormula = "(" + "=>" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;

		case "Requires":
			smtFormula = "(" + "=>" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "=":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "-":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "*":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case ">=":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "<=":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "<":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case ">":
			smtFormula = "(" + operator.trim() + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		case "implies":
			smtFormula = "(=>" + " " + firstOperand.trim() + " " + secondOperand.trim() + ")";
			return smtFormula;
		default:
			return null;
		}
	}

	/**
	 * Encodes ite with the same two implications as toSMTForm's ite case; any other operator gives
	 * the empty string.
	 */
	private String TernarySMTSubFormula(String operator, String firstOperand, String secondOperand,
			String thridOperand) {
		String smtFormula = "";
		switch (operator) {
		case "ite":
			smtFormula = "(" + "and(=>" + " " + firstOperand + " " + secondOperand + ")" + "(=>" + "(" + "not" + " "
					+ firstOperand + ")" + thridOperand + "))";
			return smtFormula;

		default:
			break;
		}
		return smtFormula;
	}

	/**
	 * Builds n-ary forms from the operands collected by smtFormula. The operators and, or and +
	 * list the operands, AtLeastOneOf becomes an or, and OneOf and AtMostOneOf add one (not (and x
	 * y)) per pair, as toSMTForm does. ExactlyNOf, AtMostNOf and AtLeastNOf have no case here and
	 * give the empty string.
	 */
	private String narySMTSubFormula(String operator, List<String> operandList) {
		String smtFormula = "";
		switch (operator) {
		case "and":
			smtFormula = "(" + operator.trim();
			for (String operand : operandList) {
				smtFormula = smtFormula + " " + operand;
			}
			smtFormula = smtFormula + ")";

			return smtFormula;

		case "or":
			smtFormula = "(" + operator.trim();
			for (String operand : operandList) {
				smtFormula = smtFormula + " " + operand;
			}
			smtFormula = smtFormula + ")";
			return smtFormula;

		case "AtMostOneOf":
			smtFormula = "(and";
			for (int m = 0; m < operandList.size(); m++) {
				for (int n = m + 1; n < operandList.size(); n++) {
					smtFormula = smtFormula + " " + "(not (and " + operandList.get(m) + " " + operandList.get(n) + "))";
				}
			}
			smtFormula = smtFormula + ")";
			return smtFormula;

		case "AtLeastOneOf":
			smtFormula = "(or";
			for (String oprand : operandList) {
				smtFormula = smtFormula + " " + oprand;
			}

			smtFormula = smtFormula + ")";
			return smtFormula;

		case "OneOf":
			smtFormula = "(and (or";
			for (int i = 0; i < operandList.size(); i++) {
				smtFormula = smtFormula + " " + operandList.get(i);
			}
			smtFormula = smtFormula + ")";

			for (int m = 0; m < operandList.size(); m++) {
				for (int n = m + 1; n < operandList.size(); n++) {
					smtFormula = smtFormula + " " + "(not (and " + operandList.get(m) + " " + operandList.get(n) + "))";
				}
			}

			smtFormula = smtFormula + ")";

			return smtFormula;
		case "+":
			smtFormula = "(" + operator.trim();
			for (String operand : operandList) {
				smtFormula = smtFormula + " " + operand;
			}
			smtFormula = smtFormula + ")";
			return smtFormula;

		default:
			break;
		}
		return smtFormula;

	}

}
