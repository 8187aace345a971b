package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.reasoner.Messages;

import java.util.ArrayList;

/**
 * Turns the solver's unsat-core text into one result per recognised line for display. Status lines
 * ("sat" or "unsat") go to the front of the list. Other lines are looked up by their tag and may
 * read values from the diagram.
 */
public class UNSATModelParser {

	private CGMDiagram diagram;
	private static final String SATISFIABLE = "sat";
	private static final String UNSATISFIABLE = "unsat";
	private static final String UNLABELED = "unlabeled";
	private String uNSATCoreExtractionAsString;

	/**
	 * @param uNSATCoreExtractionAsString
	 *             : target to parse.
	 * @param diagram
	 *             : Can not be null to avoid errors when some elements are check
	 *             in the parsing.
	 */
	public UNSATModelParser(String uNSATCoreExtractionAsString, CGMDiagram diagram) {
		super();
		// Must not be null, because retriveResult splits it without checking.
		this.uNSATCoreExtractionAsString = uNSATCoreExtractionAsString;
		this.diagram = diagram;
	}

	public ArrayList<CGMElementUNSATCoreExtractionResult> retriveResult() {
		// list of results to return.
		ArrayList<CGMElementUNSATCoreExtractionResult> resultList = new ArrayList<CGMElementUNSATCoreExtractionResult>();
		// list to take lines without bracket and comment as input to parse.
		ArrayList<String> linesWithOutCommentAndBracket = new ArrayList<String>();

		// "\n\r" is tried before "\n", so that pair counts as one separator. A "\r\n" pair leaves
		// a trailing "\r" on the line, which only the trimmed comparisons below ignore.
		String lines[] = uNSATCoreExtractionAsString.split("\\n\\r|\\n");
		for (String ln : lines) {
			// Only a "#" in the very first column marks a comment. An indented "#" line is kept
			// and parsed.
			if (ln.startsWith("#") == false) {
				// take the line and remove bracket.
				String lineWithoutbracket = ln.replace("(", "");
				lineWithoutbracket = lineWithoutbracket.replace(")", "");
				// add not empty lines
				if (!lineWithoutbracket.trim().isEmpty()) {
					linesWithOutCommentAndBracket.add(lineWithoutbracket);
				}
			}

		}

		// parse all lines
		for (String currentLine : linesWithOutCommentAndBracket) {
			ArrayList<String> affectedElementNameList = new ArrayList<String>();
			CGMElementUNSATCoreExtractionResult elementUNSATResult = new CGMElementUNSATCoreExtractionResult();

			// check satisfiability first.
			if (currentLine.trim().equals(SATISFIABLE)) {
				affectedElementNameList.add(SATISFIABLE);
				// sat is always the first item in the result list
				elementUNSATResult.setAffectedElementNameList(affectedElementNameList);
				elementUNSATResult.setResultLabel(UNLABELED);
				// A later status line is inserted ahead of an earlier one, so with several status
				// lines the last one read ends up at index 0.
				resultList.add(0, elementUNSATResult);
			}

			// else: check unsatisfiability.
			else if (currentLine.trim().equals(UNSATISFIABLE)) {
				affectedElementNameList.add(UNSATISFIABLE);
				// unsat is always the first item in the result list
				elementUNSATResult.setAffectedElementNameList(affectedElementNameList);
				elementUNSATResult.setResultLabel(UNLABELED);
				// addd to the front
				resultList.add(0, elementUNSATResult);
			}
			// else:split the current line on "_" and parse the rest result
			else {
				// Lines with an unknown tag come back as null and are dropped without notice.
				CGMElementUNSATCoreExtractionResult currentLineResult = extractCurrentLineResultList(currentLine);
				if (currentLineResult != null) {
					// add the current result to the result list
					resultList.add(currentLineResult);
				}
			}
		}

		return resultList;

	}

	/**
	 * Parse and extract element result from given line of string.
	 * 
	 * @param currentLine
	 * @return null if is the current line is not a well-formatted string.
	 * 
	 */
	private CGMElementUNSATCoreExtractionResult extractCurrentLineResultList(String currentLine) {
		CGMElementUNSATCoreExtractionResult result = new CGMElementUNSATCoreExtractionResult();
		ArrayList<String> affectedElement = new ArrayList<String>();
		// Splitting on every "_" means a name that contains "_" is cut at it. For example
		// "Conflict_G1_T2" gives ["Conflict", "G1", "T2"]. Each known tag below reads index 1 (and
		// some read index 2), so a known tag with too few "_" parts throws
		// ArrayIndexOutOfBoundsException. Unknown tags reach the default branch and never index.
		String[] lineContents = currentLine.split("_");

		switch (lineContents[0].trim()) {
		// this is a global constraint.
		case "Constraint":
			// for template design:we need the string as below.
			affectedElement.add("Global Constraint " + lineContents[1]);
			result.setResultLabel(getConstraint(lineContents[1], "Constraint"));
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.global_Constraint_Description));
			break;
		// this affect the value of positive constraint.
		case "PosCon":
			// name of the element.
			affectedElement.add(lineContents[1]);
			result.setResultLabel(getConstraint(lineContents[1], "PosCon"));
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(
					Messages.getMessage(Messages.positive_Constraint_Description, new String[] { lineContents[1] }));

			break;
		// this affect the value of negative constraint.
		case "NegCon":
			// name of the element.
			affectedElement.add(lineContents[1]);
			result.setResultLabel(getConstraint(lineContents[1], "NegCon"));
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(
					Messages.getMessage(Messages.negative_Constraint_Description, new String[] { lineContents[1] }));
			break;
		// find which elements their values affect the result of the
		// given function
		// 1. extract the element: first element
		// 2. extract the value: second element
		case "VarFunc":
			// Only the part before the first "." is kept as the element. The whole trimmed text is
			// what gets matched against variable names.
			String[] variableNameElements = lineContents[1].split("\\.");
			String elementName = variableNameElements[0].trim();
			affectedElement.add(elementName);
			result.setResultLabel(variableFunctionResultLabel(lineContents[1].trim()));
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.var_Function_Description,
					new String[] { elementName }));
			break;
		// this affect an element value.
		case "ForceTrue":
			// name of the element.
			affectedElement.add(lineContents[1]);
			result.setResultLabel(Messages.forceTrue_Label);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(

					Messages.getMessage(Messages.forceTrue_Description, new String[] { lineContents[1] }));
			break;
		// this affect an element value.
		case "ForceFalse":
			// name of the element.
			affectedElement.add(lineContents[1]);
			result.setResultLabel(Messages.forceFalse_Label);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(
					Messages.getMessage(Messages.forceFalse_Description, new String[] { lineContents[1] }));
			break;
		// in the case of local upper bound, it is easy to know the variable
		// name and value.
		// extract the two value and construct string with comparison
		// operator.
		case "LocalVarUpBound":
			// The text after the tag must contain a ".", so that it splits into element and
			// variable. For example "G1.cost" gives element "G1" and variable "cost". Without a
			// "." the read of index 1 throws.
			variableNameElements = lineContents[1].split("\\.");
			elementName = variableNameElements[0].trim();
			String variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			String constraint = variablePositiveOrNegativeValue(elementName, variableName, "LocalVarUpBound");

			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_UpperBound_Description,
					new String[] { variableName }));
			break;
		// in the case of local lower bound, it is easy to know the variable
		// name and value.
		// extract the two value and construct string with comparison
		// operator.
		case "LocalVarLowBound":
			variableNameElements = lineContents[1].split("\\.");
			// extract the element node and the variable name
			elementName = variableNameElements[0].trim();
			variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			constraint = variablePositiveOrNegativeValue(elementName, variableName, "LocalVarLowBound");

			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_LowerBound_Description,
					new String[] { variableName }));

			break;
		// extract the variable : name and value.
		// from the value, extract the positive value and construct the string
		case "LocalVarPosVal":
			variableNameElements = lineContents[1].split("\\.");
			// extract the element node and the variable name
			elementName = variableNameElements[0].trim();
			variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			// get the positive value of the given element node with name
			constraint = variablePositiveOrNegativeValue(elementName, variableName, "LocalVarPosVal");
			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_PositiveValue_Description,
					new String[] { variableName, elementName }));
			break;

		// extract the variable : name and value.
		// from the value, extract the negative value and construct the
		// string
		case "LocalVarNegVal":
			variableNameElements = lineContents[1].split("\\.");
			// extract the element node and the variable name
			elementName = variableNameElements[0].trim();
			variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			// get the negative value of the given element node
			constraint = variablePositiveOrNegativeValue(elementName, variableName, "LocalVarNegVal");
			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_NegativeValue_Description,
					new String[] { variableName, elementName }));
			break;
		// extract the variable : name and value.
		// from the value, extract the lower bound and construct the string
		case "VarLowBound":
			variableNameElements = lineContents[1].split("\\.");
			// extract the element node and the variable name
			elementName = variableNameElements[0].trim();
			variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			constraint = variablePositiveOrNegativeValue(elementName, variableName, "VarLowBound");

			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_LowerBound_Description,
					new String[] { variableName }));
			break;

		// extract the variable : name and value.
		// from the value, extract the upper bound and construct the string
		case "VarUpBound":
			variableNameElements = lineContents[1].split("\\.");
			// extract the element node and the variable name
			elementName = variableNameElements[0].trim();
			variableName = variableNameElements[1].trim();

			affectedElement.add(elementName);
			constraint = variablePositiveOrNegativeValue(elementName, variableName, "VarUpBound");

			result.setResultLabel(constraint);
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(false);
			result.setResultDescription(Messages.getMessage(Messages.variable_UpperBound_Description,
					new String[] { variableName }));
			break;
		// add to list and track name , element1, element2.
		case "Conflict":
			affectedElement.add(lineContents[1]);
			affectedElement.add(lineContents[2]);
			result.setResultLabel("Conflict");
			result.setAffectedElementNameList(affectedElement);
			// Only the structural cases from here down are highlightable. All constraint and value
			// cases above set false.
			result.setHighlightable(true);
			break;
		case "RefDef":
			affectedElement.add(lineContents[1]);
			result.setResultLabel("RefDef");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		case "RefSrc":
			affectedElement.add(lineContents[1]);
			affectedElement.add(lineContents[2]);
			result.setResultLabel("RefSrc");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		case "Contribute":
			affectedElement.add(lineContents[1]);
			affectedElement.add(lineContents[2]);
			result.setResultLabel("Contribute");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		case "Ref":
			affectedElement.add(lineContents[1]);
			affectedElement.add(lineContents[2]);
			result.setResultLabel("Ref");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		case "CloseWorld":
			affectedElement.add(lineContents[1]);
			result.setResultLabel("CloseWorld");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		case "RefBond":
			affectedElement.add(lineContents[1]);
			affectedElement.add(lineContents[2]);
			result.setResultLabel("RefBond");
			result.setAffectedElementNameList(affectedElement);
			result.setHighlightable(true);
			break;
		default:
			// retriveResult treats null as "skip this line".
			result = null;

		}
		return result;
	}

	/**
	 * 
	 * @param elementName
	 * @param constraintType:
	 *            "Constraint", "PosCon" or "NegCon"
	 * @return the global, positive or negative constraint of the given element
	 *         name, null if the global constraint can not be read, or an empty
	 *         string for an unknown constraint type.
	 */
	private String getConstraint(String elementName, String constraintType) {
		elementName = elementName.trim();
		constraintType = constraintType.trim();
		CGMNamedNode elementNode = null;
		String result = null;

		if (constraintType.equals("Constraint")) {
			try {
				// The text after "Constraint_" is used as an integer index into the diagram's
				// global constraints. For example "Constraint_3" reads entry 3. A non-numeric or
				// out-of-range index is printed and gives a null label.
				result = diagram.getConstraint().get(Integer.valueOf(elementName));
			} catch (Exception e) {
			
				e.printStackTrace();
				return null;
			}
		} else if (constraintType.equals("PosCon")) {
			// The name must match a node in the diagram. getElementNode returns null otherwise,
			// and the dereference on the next line would throw.
			elementNode = getElementNode(elementName);
			result = elementNode.getPositiveConstraint().trim();

		} else if (constraintType.equals("NegCon")) {
			elementNode = getElementNode(elementName);
			result = elementNode.getNegativeConstraint().trim();

		} else {
			result = "";
			System.err.println("Invalid constaint level..." + this.getClass().getName());
		}

		// wrap bare boolean constants in parentheses
		if (result.trim().equals("false") || result.trim().equals("true")) {
			result = "( " + result + " )";
		}
		return result;
	}

	/**
	 * 
	 * @param elementName
	 * @param variableName
	 * @param variableValueType:
	 *            should be one of the following: {LocalVarPosVal, LocalVarNegVal,
	 *            LocalVarLowBound, LocalVarUpBound, VarUpBound, VarLowBound};
	 * @return the label of the constraint, or an empty string if it can not be
	 *         formed.
	 */
	private String variablePositiveOrNegativeValue(String elementName, String variableName, String variableValueType) {
		// The empty string is the "could not form" value that is checked at the end.
		String result = "";
		// construction of the local varibale name: elementName.variableName
		String localVariableName = elementName + "." + variableName;

		// These stay 0 when no variable of that name is found.
		int varPositiveValue = 0;
		int varNegativeValue = 0;
		double varLowerBound = 0;
		double varUpperBound = 0;
		// Only an ElementNode supplies variable values. Any other named node still produces a
		// label, but with all values 0. A null node produces "".
		CGMNamedNode node = getElementNode(elementName);
		if (node instanceof ElementNode) {

			ElementNode elementNode = (ElementNode) node;
			for (SMTVariable smtVar : elementNode.getElementNodesSMTVariables()) {
				if (smtVar.getName().equals(variableName)) {
					// The loop does not stop at the first match, so if names repeat, the last
					// matching variable wins.
					varPositiveValue = smtVar.getPositiveValue();
					varNegativeValue = smtVar.getNegativeValue();
					varLowerBound = smtVar.getLowerBound();
					varUpperBound = smtVar.getUpperBound();
				}
			}
		}

		/*
		 * Form result based on given type of constraint.
		 */
		if (node != null) {
			if (variableValueType.equals("LocalVarPosVal")) {
				result = "implies [" + elementName + "] ([" + localVariableName + "] = [ " + varPositiveValue + "])";
			} else if (variableValueType.equals("LocalVarNegVal")) {
				result = "implies [" + elementName + "] (=[" + localVariableName + "] [ " + varNegativeValue + "])";
			} else if (variableValueType.equals("LocalVarLowBound")) {
				// The lower bound is the smaller of the two values. For example positive 5 and
				// negative 2 give ">= [G1.cost] [2]". On a tie the negative value is used, which
				// is the same number.
				if (varPositiveValue < varNegativeValue) {
					result = ">= [" + localVariableName + "] [" + varPositiveValue + "]";
				} else {
					result = ">= [" + localVariableName + "] [" + varNegativeValue + "]";
				}

			} else if (variableValueType.equals("LocalVarUpBound")) {
				// The upper bound is the larger of the two values. For example positive 5 and
				// negative 2 give "<= [G1.cost] [5]".
				if (varPositiveValue > varNegativeValue) {
					result = "<= [" + localVariableName + "] [" + varPositiveValue + "]";
				} else {
					result = "<= [" + localVariableName + "] [" + varNegativeValue + "]";
				}

			}

			else if (variableValueType.equals("VarUpBound")) {
				// The bounds are doubles, so they print with a decimal point. For example 10
				// prints as "<= [G1.cost][10.0]".
				result = "<= [" + localVariableName + "][" + varUpperBound + "]";
			}

			else if (variableValueType.equals("VarLowBound")) {
				result = ">= [" + localVariableName + "][" + varLowerBound + "]";
			}

		}
		// The empty result is only logged. Callers still receive "" as the label.
		if (result.equals(""))
			System.err.println("Invalid Result..." + this.getClass());
		return result;
	}

	/**
	 * 
	 * @param variableLabel
	 * @return: The label understand by the GUI for result description.
	 */
	private String variableFunctionResultLabel(String variableLabel) {
		// "= value (+ element1.variable element2. variable ..."
		String result = "= " + variableLabel + " (" + "+";

		// Builds a label from every non-intermediate element that declares the variable with a
		// nonzero value. For example, label "cost" with G1 (positive 3) and T2 (0 and 0) gives "=
		// cost (+ G1.cost)". With no qualifying element the result is "= cost (+)".
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode elementNode = (ElementNode) element;
				// only consider non intermidiate elementes: actual elements.
				if (!isIntermediateElement(elementNode)) {
					for (SMTVariable smtVar : elementNode.getElementNodesSMTVariables()) {
						// this is the declard varible
						if (smtVar.getName().trim().equals(variableLabel)) {
							int positiveValue = smtVar.getPositiveValue();
							int negativeValue = smtVar.getNegativeValue();
							// then only add the element.variable if it
							// has a non-zero value
							if (positiveValue != 0 || negativeValue != 0) {
								result += " " + elementNode.getName().trim() + "." + variableLabel;
							}
						}
					}

				}
			}
		}

		result += ")";

		return result;

	}

	/**
	 * 
	 * @param elementName
	 * @return: the element node with given model instance element name (element
	 *          label) else return null.
	 */
	private CGMNamedNode getElementNode(String elementName) {

		// The first node whose trimmed name matches wins. The argument itself is not trimmed here,
		// so callers pass already-trimmed names.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof CGMNamedNode) {
				CGMNamedNode cgmNamedNode = (CGMNamedNode) element;
				if (cgmNamedNode.getName().trim().equals(elementName))
					return cgmNamedNode;
			}
		}
		/*
		 * indicate that an element with the given name could not be found
		 */
		System.err.println("Element named " + elementName + " could not be found " + this.getClass());
		return null;
	}

	/**
	 * intermediate elements are acheieve elements like and, or and the and or in a tree.
	 * @param elementNode
	 * @return
	 */
	private boolean isIntermediateElement(ElementNode elementNode) {
		// An element is intermediate only if it is neither a Task nor a Refinement, has an
		// incoming refinement, and has either an outgoing refinement or a refinedTo entry.
		if (elementNode != null) {
			// those are leafs and it is never consider intermediates.
			if (elementNode instanceof Task || elementNode instanceof Refinement)
				return false;
			// elements without outgoing refinements or without incoming
			// refinements are not intermediates
			else if ((elementNode.getOutcomingRefinement().isEmpty() && elementNode.getRefinedTo().isEmpty())
					|| elementNode.getIncomingRefinement().isEmpty())
				return false;
			// those element node with both refinement edges
			else {
				return true;
			}
		} else {
			// Null is logged and counted as not intermediate.
			System.err.println("Invalid element node" + this.getClass());
			return false;
		}

	}
}
