/*
 * Base for turning a CGM diagram into SMT-LIB 2 text. A subclass supplies encodeCGMDiagram and
 * builds its output in the shared encodedDiagram buffer. declareElementNodesAsBooleanAtom writes
 * one Boolean declaration per element or refinement node into that buffer.
 * initializeEncodingUtilities fills constraintVarList with the variable names found in node and
 * global constraints. The remaining helpers classify nodes by position in the refinement tree and
 * classify constraint tokens.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public abstract class CGMDiagramEncoder {

	protected Set<String> realNoConstraintVariables = new HashSet<String>();

	/**
	 * A set, so a variable used in several constraints is stored once. Entries are trimmed tokens.
	 */
	protected Set<String> constraintVarList = new HashSet<String>();// Stores only variable in constraint

	/**
	 * Not created here: a subclass must assign it before calling declareElementNodesAsBooleanAtom,
	 * or that method throws NullPointerException.
	 */
	protected StringBuilder encodedDiagram;

	protected SMTFormula smtFormula;

	protected CGMDiagram diagram;

	/**
	 * Fixed capacity of 1000 entries.
	 */
	protected Objective[] preprocessedobjectivelist = new Objective[1000];
	protected int max = 0;
	protected int noOfNonZeroVariables = 0;

	public CGMDiagramEncoder(final CGMDiagram diagram) {
		this.diagram = diagram;
	}

	/**
	 * @return the SMT-LIB 2 text of the diagram
	 */
	public abstract InputStream encodeCGMDiagram();

	/**
	 * Writes a comment banner, then walks the elements twice so that every ElementNode declaration
	 * comes before any RefinementNode declaration. For example, a node named G1 yields
	 * "(declare-fun G1 () Bool)". The node name is emitted verbatim, so it must already be a valid
	 * SMT symbol.
	 */
	protected void declareElementNodesAsBooleanAtom() {
		this.encodedDiagram.append(EncoderConstants.COMMENT_FORMATTER);
		this.encodedDiagram.append(EncoderConstants.NEW_LINE);
		this.encodedDiagram.append(";Declaration of Goal, Assumption and Refinement Propostions");
		this.encodedDiagram.append(EncoderConstants.NEW_LINE);
		this.encodedDiagram.append(EncoderConstants.COMMENT_FORMATTER);
		this.encodedDiagram.append(EncoderConstants.NEW_LINE);

		for (final CGMElement elementNode : this.diagram.getElements()) {
			if (elementNode instanceof ElementNode) {
				this.encodedDiagram.append((EncoderConstants.DECLARE_FUNCTION_OPENING) + ((ElementNode) elementNode).getName()
						+ EncoderConstants.DECLARE_FUNCTION_CLOSING_BOOL);
				this.encodedDiagram.append(EncoderConstants.NEW_LINE);
			}
		}
		for (final CGMElement refinementNode : this.diagram.getElements()) {
			if (refinementNode instanceof RefinementNode) {
				this.encodedDiagram.append((EncoderConstants.DECLARE_FUNCTION_OPENING)
						+ ((RefinementNode) refinementNode).getName() + EncoderConstants.DECLARE_FUNCTION_CLOSING_BOOL);
				this.encodedDiagram.append(EncoderConstants.NEW_LINE);
			}
		}
		this.encodedDiagram.append(EncoderConstants.NEW_LINE);

	}

	protected void initializeEncodingUtilities() {
		this.initiazeContraintsSMTVariable();

	}

	/**
	 * Collects variables from each CGMNamedNode's positive and negative constraint and from every
	 * global constraint. Blank constraints are skipped.
	 */
	private void initiazeContraintsSMTVariable() {
		for (final CGMElement cgmElement : this.diagram.getElements()) {
			if (cgmElement instanceof CGMNamedNode) {
				final CGMNamedNode cgmNode = (CGMNamedNode) cgmElement;
				// Add variables used in constraints to the constraint objective variable list
				if (this.isNotNullNotEmptyNotWhiteSpace(cgmNode.getPositiveConstraint())) {
					final Set<String> positiveVarConstraint = this
							.extractVariablesFromConstraint(cgmNode.getPositiveConstraint());
					for (final String variable : positiveVarConstraint) {
						this.constraintVarList.add(variable.trim());
					}
				}

				if (this.isNotNullNotEmptyNotWhiteSpace(cgmNode.getNegativeConstraint())) {
					final Set<String> negativeVarConstraint = this
							.extractVariablesFromConstraint(cgmNode.getNegativeConstraint());
					for (final String variable : negativeVarConstraint) {
						this.constraintVarList.add(variable.trim());
					}
				}
			}
		}
		for (final String globalConstraint : this.diagram.getConstraint()) {
			if (this.isNotNullNotEmptyNotWhiteSpace(globalConstraint)) {
				final Set<String> globalConstraintVariables = this.extractVariablesFromConstraint(globalConstraint);

				for (final String variable : globalConstraintVariables) {
					this.constraintVarList.add(variable.trim());
				}

			}
		}
	}

	private Set<String> extractVariablesFromConstraint(final String constraint) {
		final Set<String> result = new HashSet<String>();
		// Parentheses become spaces so that nested terms split into flat tokens.
		final String constraintWithoutBrackets = constraint.replace("(", " ").replace(")", " ");

		// Splits on single spaces only, so runs of spaces produce empty tokens, which the filter
		// below drops. Tokens separated by tabs or newlines stay joined. Example: "(<= (+ x 2) y)"
		// gives tokens "<=", "+", "x", "2", "y" and empties, leaving {x, y}.
		final String[] splitedConstraintArray = constraintWithoutBrackets.split(" ");
		for (final String splitedConstraint : splitedConstraintArray) {
			if (!this.isSMTOperator(splitedConstraint) && !this.isNumeric(splitedConstraint)
					&& this.isNotNullNotEmptyNotWhiteSpace(splitedConstraint)) {

				result.add(splitedConstraint);
			}
		}

		return result;
	}

	/**
	 * Decide whether an input element node is an intermediate element node of the
	 * AndOrTree or not
	 */
	protected boolean isIntermediateElement(final ElementNode elementNode) {
		if (elementNode != null) {
			// A node with neither outgoing refinements nor refinedTo links is a root and is not
			// intermediate. Any other node is intermediate only if it is also refined by incoming
			// refinements.
			if (!(!elementNode.getOutcomingRefinement().isEmpty() || !elementNode.getRefinedTo().isEmpty())) {
				return false;
			}
			return !elementNode.getIncomingRefinement().isEmpty();
		} else {
			System.err.println(("Invalid element node") + (this.getClass()));
			return false;
		}

	}

	/**
	 * Decide whether the input {@link ElementNode} is a root node or not
	 */
	protected boolean isRootElementNode(final ElementNode elementNode) {
		if (elementNode != null) {
			// Uses the non-short-circuit &, so both lists are read. The node is a root only when
			// both are empty.
			return (elementNode.getOutcomingRefinement().isEmpty()) & elementNode.getRefinedTo().isEmpty();
		} else {
			System.err.println(("Invalid element node") + (this.getClass()));
			return false;
		}

	}

	/**
	 * Decide whether the input {@link ElementNode} is a leaf node or not: a task,
	 * or an element node which has no incoming refinement
	 */
	protected boolean isLeafElementNode(final ElementNode elementNode) {
		if (elementNode == null) {
			System.err.println(("Invalid ElementNode....") + (this.getClass()));
			return false;
		}
		// A Task counts as a leaf even when it has incoming refinements.
		if (elementNode instanceof Task) {
			return true;
		}
		return elementNode.getIncomingRefinement().isEmpty();
	}

	/**
	 * True only when the string holds at least one character that trim keeps (one above U+0020).
	 * Null, "" and whitespace-only strings give false.
	 */
	protected boolean isNotNullNotEmptyNotWhiteSpace(final String string) {
		if (((string == null) || string.isEmpty() || string.trim().isEmpty())) {
			return false;
		} else if (string == "") {
			return false;
		} else if (string.trim().length() == 0) {
			return false;
		}
		return true;
	}

	protected boolean containSMTComparisonOperator(final String constraint) {
		// Substring test anywhere in the text, e.g. "x>=3" matches through ">" as well as ">=".
		return constraint.contains("=") | constraint.contains("<") | constraint.contains("<=")
				| constraint.contains(">") | constraint.contains(">=");
	}

	/**
	 * Unlike containSMTComparisonOperator, this needs the whole token to equal an operator.
	 */
	protected boolean isComparsionOperatior(final String str) {
		return (str.equals("=") | str.equals("<") | str.equals("<=") | str.equals(">") | str.equals(">="));
	}

	protected boolean isMathematicalOperator(final String str) {
		return (str.equals("+") | str.equals("-") | str.equals("/") | str.equals("*"));
	}

	/**
	 * Relies on Double.parseDouble, which also accepts forms such as "1e3", "-1.5", "NaN" and
	 * "Infinity", so such tokens count as numbers.
	 */
	protected boolean isNumeric(final String str) {
		try {
			Double.parseDouble(str);
		} catch (final NumberFormatException e) {
			return false;
		}
		return true;
	}

	/**
	 * Case-sensitive switch: "And" is not matched and would be kept as a variable name. Besides
	 * SMT-LIB logical and arithmetic symbols, it matches the diagram's relation keywords such as
	 * Requires and AtLeastNOf.
	 */
	protected static boolean isSMTOperator(final String string) {
		switch (string) {
			case "and":
			case "not":
			case "or":
			case "xor":
			case "true":
			case "false":
			case "implies":
			case "ite":
			case "=":
			case "<":
			case "<=":
			case ">":
			case ">=":
			case "+":
			case "-":
			case "*":
			case "/":
			case "Causes":
			case "Requires":
			case "Alternative":
			case "OneOf":
			case "AtLeastOneOf":
			case "AtMostOneOf":
			case "AtLeastNOf":
			case "ExactlyNOf":
			case "AtMostNOf":
				return true;
			default:
				return false;
		}
	}
}
