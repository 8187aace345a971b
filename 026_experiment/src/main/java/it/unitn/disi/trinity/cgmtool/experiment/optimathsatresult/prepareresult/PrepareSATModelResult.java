/*
 * Reads the solver output file for a CGM diagram, parses it with SATModelParser, and turns the
 * parse into a ReasoningSATResult. reasonerResult drives the steps: it clears every element's
 * flags and times the read and parse. It then stores the reported time and cost and collects
 * values for the model's prioritised SMT variables. Finally it picks the verdict from the first
 * parsed entry and, when satisfiable, marks matching nodes and links. The diagram given to the
 * constructor is modified in place, and both timings are reported to ExperimentResult.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ElementSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.SATModelParser;
import it.unitn.disi.trinity.cgmtool.reasoner.report.ReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.report.SMTVariableCost;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
		// This returns the same diagram object, so resultDiagram and diagram are the same object.
		// Flags cleared here therefore stay cleared in the unsat and error branches.
		CGMDiagram resultDiagram = initializeDiagramElementsToUNSAT(diagram);
		long parseStartingTime = System.nanoTime();
		String fileContent;
		try {
			fileContent = readFile(optimathOutputFilePath);
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		// readFile returns null on an I/O error; in that case the caller gets null instead of a
		// result.
		if (fileContent == null)
			return null;
		SATModelParser poof = new SATModelParser(fileContent);
		List<ElementSATResult> satifiedCGMElementList = poof.parseFile();		
		long parseEndingTime = System.nanoTime();
		// Converts nanoseconds to seconds: 1,500,000,000 ns elapsed gives 1.5.
		double parseTotalTime = ((double)(parseEndingTime - parseStartingTime))*0.000000001;
		ExperimentResult.setResultParsingTime(parseTotalTime);
		
		long resultDisplayingStartTime = System.nanoTime();
		// This must be stored before the variable costs are gathered, since that step copies this
		// field into the reasoning time.
		totalTime = poof.getTotalTime();		
		// Set before building the result, since the cost is read inside the call below.
		diagram.setTotalCost(poof.getTotalCost());
		ReasoningResult r = retriveReasoningResultForSMTVariables(satifiedCGMElementList);
		diagramSATResult.setReasoningResult(r);		
		// The parser signals its verdict through the first entry's name. unsat or error there
		// selects those branches, and anything else is treated as a satisfiable model. At least
		// one entry is expected.
		if (satifiedCGMElementList.get(0).getElementName().equals(DiagramSATValues.unsat.toString())) {
			diagramSATResult.setDiagram(diagram);
			diagramSATResult.setSatValue(DiagramSATValues.unsat);
		}
		else if (satifiedCGMElementList.get(0).getElementName().equals(DiagramSATValues.error.toString())) {
			diagramSATResult.setDiagram(diagram);
			diagramSATResult.setSatValue(DiagramSATValues.error);
			// For an error, the first entry's value carries the solver's message.
			diagramSATResult.setOptimathsatReturnedCurrentError(satifiedCGMElementList.get(0).getTruthValue());
		}
		else {
			resultDiagram = coloredResultCGMDiagram(satifiedCGMElementList, resultDiagram); 
			diagramSATResult.setDiagram(resultDiagram);
			diagramSATResult.setSatValue(DiagramSATValues.sat);
		}
		long resultDisplayingEndTime = System.nanoTime();
		// This span covers building the variable costs and colouring the diagram, not the parse.
		double resultDisplayingSubTotalTime = ((double)(resultDisplayingEndTime - resultDisplayingStartTime))*0.000000001;
		ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);
		return diagramSATResult;
	}
	
	private CGMDiagram initializeDiagramElementsToUNSAT(CGMDiagram diagram) {
		CGMDiagram diag = diagram;
		
		for (CGMElement element : diag.getElements()) {
			element.setSatified(false);
			element.setUnsat(false);			
		}	
		return diag;
	}
	
	private ReasoningResult retriveReasoningResultForSMTVariables(List<ElementSATResult> elementsSATResult) {
		ReasoningResult reasoningResult = new ReasoningResult();
		List<SMTVariableCost> smtVarCostList = new ArrayList<SMTVariableCost>();
		List<SMTVariable> smtVariableList = new ArrayList<SMTVariable>();
		List<SMTVariable> modelSMTVariable =  diagram.getModelSMTVariables();
		for (SMTVariable smtVar : modelSMTVariable) {
			// Only variables with priority 1 or higher are reported; those at 0 or below are
			// skipped.
			if (smtVar.getPriority() >= 1)   
				smtVariableList.add(smtVar);
		}
		for (SMTVariable smtVar : smtVariableList) {
			for (ElementSATResult eleSAT : elementsSATResult) {
				// Names are compared after trimming both sides. Each matching parsed entry adds
				// one cost, so a name parsed twice is reported twice.
				if (smtVar.getName().trim().equals(eleSAT.getElementName().trim())) {
					SMTVariableCost smtVariableCost = new SMTVariableCost();					
					smtVariableCost.setVariableCost(eleSAT.getTruthValue());
					smtVariableCost.setVariableName(eleSAT.getElementName());
					smtVarCostList.add(smtVariableCost);
				}
			}
		}
		reasoningResult.setVariablesResult(smtVarCostList);
		reasoningResult.setReasoningTime(totalTime);
		reasoningResult.setTotalCost(diagram.getTotalCost());
		return reasoningResult;
	}
	
	private String readFile(String path)  {   
	     String result=null;

		try {
			FileReader fileReader=new FileReader(path);
	        BufferedReader bufferReader=new BufferedReader(fileReader);
	        StringBuffer stringBuffer=new StringBuffer();
	        String line;
	        // Every line read gets a trailing newline, so CRLF files come back with \n endings and
	        // an empty file gives an empty string.
	        while ( (line= bufferReader.readLine()) != null){
	            stringBuffer.append(line);
	            stringBuffer.append("\n");
	        }
	        fileReader.close();
	        result= stringBuffer.toString();
	        return result;
		} catch (IOException e) {
			e.printStackTrace();
		}        
        return result;
	}
	
	private  CGMDiagram coloredResultCGMDiagram(List<ElementSATResult> satfiedElements, CGMDiagram diagram) {
		List<CGMElement> satifiedNodes = new ArrayList<CGMElement>();
		CGMDiagram coloredDiagram = diagram;	
		// for node
		for (CGMElement element : coloredDiagram.getElements()) {
			if (element instanceof CGMNamedNode) {
				CGMNamedNode node = (CGMNamedNode) element;
				for (ElementSATResult r : satfiedElements) {
					// A node counts as satisfied only when a parsed entry has the same trimmed
					// name and its trimmed value is exactly "true".
					if (r.getElementName().trim().equals(node.getName().trim()) &&
						r.getTruthValue().trim().equals("true")) {
						satifiedNodes.add(node);
						node.setSatified(true);						
					}
				}
			}
		}
		// for links
		for (CGMElement element : coloredDiagram.getElements()) {
			if (element instanceof IncomingRefinement) {
				IncomingRefinement income = (IncomingRefinement) element;
				// Incoming and outcoming refinements need both ends satisfied. Because of the
				// else-if order, they never reach the looser rule below.
				if (satifiedNodes.contains(income.getSource()) && satifiedNodes.contains(income.getTarget()))
					income.setSatified(true);										
			}
			else if (element instanceof OutcomingRefinement) {
				OutcomingRefinement out = (OutcomingRefinement) element;
				if (satifiedNodes.contains(out.getSource()) && satifiedNodes.contains(out.getTarget()))
					out.setSatified(true);										
			}
			else if (element instanceof RefinementLink) {
				RefinementLink refLink = (RefinementLink) element;
				// A plain refinement link needs just one satisfied end, so a link whose source is
				// satisfied and whose target is not is still marked.
				if (satifiedNodes.contains(refLink.getSource()) || satifiedNodes.contains(refLink.getTarget()))
					refLink.setSatified(true);										
			}
		}
		return diagram;
	}
}
