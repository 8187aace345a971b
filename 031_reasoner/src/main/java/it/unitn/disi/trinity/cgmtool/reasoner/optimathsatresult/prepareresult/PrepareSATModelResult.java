package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.reasoner.report.ReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.report.SMTVariableCost;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the OptimathSAT output file for one diagram and writes the verdict, satisfied flags,
 * variable values, cost and time onto that diagram.
 */
public class PrepareSATModelResult {

	private CGMDiagram diagram;

	private String optimathOutputFilePath;

	private String totalTime;

	public PrepareSATModelResult(CGMDiagram diagram, String filePath) {
		this.diagram = diagram;
		this.optimathOutputFilePath = filePath;
	}

	public ReasoningSATResult reasonerResult() {
		ReasoningSATResult diagramSATResult = new ReasoningSATResult();
		// Just for making clear what i am doing here i am adding the diagram
		// also to have an old one instance here
		CGMDiagram resultDiagram = this.initializeDiagramElementsToUNSAT(this.diagram);
		String fileContent;
		try {
			//read the File
			fileContent = readFile(this.optimathOutputFilePath);
		} catch (Exception e) {
			e.printStackTrace();

			// readFile handles IOException itself and yields null content, so this branch runs
			// only for other exceptions.
			return null;
		}
		if (fileContent == null)
			return null;

		SATModelParser               parser                      = new SATModelParser(fileContent);
		// parseFile must run before getTotalTime and getTotalCost, since parsing fills both.
		List<ElementSATResult> satifiedCGMElementList = parser.parseFile();

		//The parseFile return also the total time
		this.totalTime = parser.getTotalTime();

		//Lets set the total cost for the current model, before the result below copies it
		this.diagram.setTotalCost(parser.getTotalCost());

		//Lets add to the diagramresult the reasoning information about the reasoning Values of the SMT variables
		ReasoningResult reasoningResult = this.retriveReasoningResultForSMTVariables(satifiedCGMElementList);
		diagramSATResult.setReasoningResult(reasoningResult);

		// The verdict is read from the first entry. On unsat or error the elements keep the
		// cleared flags set above.
		if (satifiedCGMElementList.get(0).getElementName().equals(DiagramSATValues.unsat.toString())) {
			diagramSATResult.setDiagram(diagram);
			diagramSATResult.setSatValue(DiagramSATValues.unsat);
			return diagramSATResult;
		} else if (satifiedCGMElementList.get(0).getElementName().equals(DiagramSATValues.error.toString())) {
			diagramSATResult.setDiagram(diagram);
			diagramSATResult.setSatValue(DiagramSATValues.error);
			//Need to get the current returned error by OptimathSAT
			diagramSATResult.setOptimathsatReturnedCurrentError(satifiedCGMElementList.get(0).getTruthValue());
			return diagramSATResult;
		} else {
			//Need to add the Diagram Reasoning result to the current diagram
			resultDiagram = this.coloredResultCGMDiagram(satifiedCGMElementList, resultDiagram);
			diagramSATResult.setDiagram(resultDiagram);
			diagramSATResult.setSatValue(DiagramSATValues.sat);
			return diagramSATResult;
		}
	}

	private CGMDiagram initializeDiagramElementsToUNSAT(CGMDiagram diagram) {
		// Both the satisfied and the unsat flag are cleared on every element, in place.
		for (CGMElement element : diagram.getElements()) {
			//set All the elements to not satified at the beginning
			element.setSatified(false);
			element.setUnsat(false);
		}
		return diagram;
	}

	/**
	 * This method will retrieve the Reasoning result for the SMT variables with priority of at least 1 from the SATRESUlT
	 */
	private ReasoningResult retriveReasoningResultForSMTVariables(List<ElementSATResult> elementsSATResult) {
		ReasoningResult   reasoningResult  = new ReasoningResult();
		List<SMTVariableCost> smtVarCostList = new ArrayList<SMTVariableCost>();
		List<SMTVariable>     smtVariableList = new ArrayList<SMTVariable>();
		List<SMTVariable>     modelSMTVariable          = this.diagram.getModelSMTVariables();

		//check just the SMT Variables with priority of at least 1
		for (SMTVariable smtVar : modelSMTVariable) {
			if (smtVar.getPriority() >= 1) {
				smtVariableList.add(smtVar);
			}
		}

		//LEts retrieve the truth value from the SATRESULT
		for (SMTVariable smtVar : smtVariableList) {
			for (ElementSATResult eleSAT : elementsSATResult) {
				// Names are compared after trimming. A variable that matches several results gets
				// one entry per match, with its truth value stored as the cost.
				if (smtVar.getName().trim().equals(eleSAT.getElementName().trim())) {
					SMTVariableCost smtVariableCost = new SMTVariableCost();
					smtVariableCost.setVariableCost(eleSAT.getTruthValue());
					smtVariableCost.setVariableName(eleSAT.getElementName());
					smtVarCostList.add(smtVariableCost);
				}
			}
		}
		//Lets Add to the reasoning results the List of variables Results
		ReasoningResult.setVariablesResult(smtVarCostList);
		//Let's set the Reasoning Time for the current Diagram
		ReasoningResult.setReasoningTime(this.totalTime);
		//Let's set the cost of the current Diagram that performed by OptimathSAT
		ReasoningResult.setTotalCost(this.diagram.getTotalCost());
		return reasoningResult;
	}

	/**
	 * Method for reading the model
	 */
	private String readFile(String path) {
		String result = null;

		try {
			// readLine drops line endings and each line is rejoined with "\n", so "\r\n" input is
			// normalised.
			FileReader     fileReader   = new FileReader(path);
			BufferedReader bufferReader = new BufferedReader(fileReader);
			String         line;
			StringBuffer   stringBuffer = new StringBuffer();
			while ((line = bufferReader.readLine()) != null) {
				stringBuffer.append(line);
				stringBuffer.append("\n");
			}
			fileReader.close();
			result = stringBuffer.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	private CGMDiagram coloredResultCGMDiagram(List<ElementSATResult> satfiedElements, CGMDiagram diagram) {
		List<CGMElement> satifiedNodes     = new ArrayList<CGMElement>();
		CGMDiagram            coloredDiagram = diagram;

		// The first pass marks named nodes whose value is exactly "true" after trimming and
		// collects them for the refinement pass.
		for (CGMElement element : coloredDiagram.getElements()) {
			if (element instanceof CGMNamedNode) {
				CGMNamedNode node = (CGMNamedNode)element;
				for (ElementSATResult elementResult : satfiedElements) {
					//Gotta ignore spaces
					if (elementResult.getElementName().trim().equals(node.getName().trim()) && elementResult.getTruthValue().trim().equals("true")) {
						//Adding the current node to the list
						satifiedNodes.add(node);
						//set as true the property satisfied
						node.setSatified(true);
					}
				}
			}
		}

		//lets iterate again for iterating for Incoming, OutComing and Refinement. These Elements depend on the previous Element (Source & target)
		for (CGMElement element : coloredDiagram.getElements()) {
			// This pass depends on the node flags set above. Incoming and outcoming refinements
			// need both ends satisfied, while a RefinementLink needs only one.
			if (element instanceof IncomingRefinement) {
				IncomingRefinement income = (IncomingRefinement)element;
				if (satifiedNodes.contains(income.getSource()) && satifiedNodes.contains(income.getTarget())) {
					income.setSatified(true);
				}
			} else if (element instanceof OutcomingRefinement) {
				OutcomingRefinement out = (OutcomingRefinement)element;
				if (satifiedNodes.contains(out.getSource()) && satifiedNodes.contains(out.getTarget())) {
					out.setSatified(true);
				}
			} else if (element instanceof RefinementLink) {
				RefinementLink refLink = (RefinementLink)element;
				if (satifiedNodes.contains(refLink.getSource()) || satifiedNodes.contains(refLink.getTarget())) {
					refLink.setSatified(true);
				}
			}
		}

		return diagram;
	}

}
