/*
 * Turns an OptiMathSAT output file into a satisfiability result for a CGM diagram. reasonerResult
 * first clears the satisfied flag on every element, then reads the whole file and hands its text
 * to SATModelParser, whose first entry decides between unsat, error and sat. Only in the sat case
 * are named nodes whose parsed truth value is "true" marked satisfied, followed by refinements
 * whose source and target were both marked. All marking happens in place on the diagram given to
 * the constructor, so the returned result always holds that same object.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.SATModelParser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrepareResult {
	
	private CGMDiagram diagram;
	private String optimathOutputFilePath;
	/**
	 * Holds the parser's total time; it is set by reasonerResult and stays null until then unless
	 * setTotalTime is called.
	 */
	private String totalTime;

	
	public PrepareResult(CGMDiagram diagram,String filePath) {
		super();
		this.diagram = diagram;
		this.optimathOutputFilePath = filePath;
	}
	
	public DiagramSATResult reasonerResult(){
		CGMDiagram resultDiagram = null;
		DiagramSATResult diagramSATResult = new DiagramSATResult();
		// Resets the flags on the constructor's diagram itself, so even the unsat and error
		// results carry a diagram whose every element is unsatisfied.
		resultDiagram = initializeSatifiablity(this.diagram);
		String fileContent = readFile(this.optimathOutputFilePath);
		SATModelParser poof = new SATModelParser(fileContent);
		List<it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ElementSATResult> satifiedElements;
		satifiedElements = poof.parseFile();
		totalTime = poof.getTotalTime();
		// Only the first parsed entry is checked: a name equal to the text of the unsat or error
		// value means no model is applied.
		if(satifiedElements.get(0).getElementName().equals(DiagramSATValues.unsat.toString())){
			diagramSATResult.setDiagram(this.diagram);
			diagramSATResult.setSatValue(DiagramSATValues.unsat);
			return  diagramSATResult;
		}else if(satifiedElements.get(0).getElementName().equals(DiagramSATValues.error.toString()))
		{
			diagramSATResult.setDiagram(this.diagram);
			diagramSATResult.setSatValue(DiagramSATValues.error);
			return  diagramSATResult;
		}else{
		resultDiagram  = coloredResultCGMDiagram(satifiedElements, this.diagram);
		diagramSATResult.setDiagram(resultDiagram);
		diagramSATResult.setSatValue(DiagramSATValues.sat);
		return diagramSATResult;
		}
	}

	private CGMDiagram initializeSatifiablity(CGMDiagram diagram) {
		CGMDiagram	diag = diagram;
		for (CGMElement element : diag.getElements())
		{
			element.setSatified(false);	
		}
		return diag;
	}

	/**
	 * Joins the lines with a newline after each one, including the last, and returns null if
	 * opening or reading throws an IOException.
	 */
	private String readFile(String path) {
		String result = null;
		try
		{
			FileReader fileReader = new FileReader(path);
			BufferedReader bufferReader = new BufferedReader(fileReader);
			StringBuffer stringBuffer = new StringBuffer();
			String line;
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

	private CGMDiagram coloredResultCGMDiagram(List<it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ElementSATResult> satfiedElements,
			CGMDiagram diagram) {
		List<CGMElement> satifiedNodes = new ArrayList<CGMElement>();
		CGMDiagram coloredDiagram = diagram;
		for(CGMElement element : coloredDiagram.getElements()){
			
			if(element instanceof CGMNamedNode)
			{
				CGMNamedNode node = (CGMNamedNode) element;
				for(it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ElementSATResult satResult : satfiedElements){
					// Names are compared after trimming both sides, and a node is marked only when
					// the value reads exactly "true"; any other value leaves the earlier reset to
					// false in place.
					if(satResult.getElementName().trim().equals(node.getName().trim())){
						if(satResult.getTruthValue().trim().equals("true"))
						{
							satifiedNodes.add(node);
							node.setSatified(true);
						}
					}
				}
			}
		}
		
		//now realy to find refinement relation which has source and target in satifiednodes
		for (CGMElement element : coloredDiagram.getElements()) {
				if(element instanceof GoalRefinement)
				{
					GoalRefinement refinement = (GoalRefinement) element;
					// A refinement needs both ends satisfied: with source A true and target B
					// false it keeps the false set by the reset.
					if(satifiedNodes.contains(refinement.getSource()) &&
								satifiedNodes.contains(refinement.getTarget()))
					{
						refinement.setSatified(true);
					}
				}	
			}
		
		return diagram;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
	
}
