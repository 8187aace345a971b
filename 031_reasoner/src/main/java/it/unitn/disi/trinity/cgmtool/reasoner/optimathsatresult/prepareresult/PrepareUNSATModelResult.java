/*
 * Reads the solver's unsat-core extraction output from a file, parses it against the diagram, and
 * marks the diagram elements that take part in the unsatisfiable core. extractionResult drives the
 * flow. It clears the unsat and satisfied flags on every element, reads the file into one string,
 * and hands that string with the diagram to UNSATModelParser. The first parsed entry then decides
 * the verdict. On an unsat verdict, each parsed entry is dispatched by its label to a helper that
 * finds the named nodes by trimmed name and sets unsat on them and on the links joining them.
 * Every helper changes the one diagram object given to the constructor.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class PrepareUNSATModelResult {
	
	private CGMDiagram diagram;
	/**
	 * Path of the solver output file, read once on each extractionResult call.
	 */
	private String unsatCoreExtractionResultFilePath;
	private String totalTime;

	public PrepareUNSATModelResult(CGMDiagram diagram,	String unsatCoreExtractionResultFilePath) {
		this.diagram = diagram;
		this.unsatCoreExtractionResultFilePath = unsatCoreExtractionResultFilePath;
	}
	
	public UNSATCoreExtractionSATResult extractionResult(){ 
		
		String unSATCoreExtractionResultFile = null;
		UNSATCoreExtractionSATResult diagramSATResult = new UNSATCoreExtractionSATResult();
		// The flags are reset on the same object held in the diagram field, so the diagram
		// returned in the sat branch also has every element's unsat and satisfied flags cleared.
		CGMDiagram initialzedDiagram = intitializeDiagramElementsToSAT(diagram);
		try {
			// readFile prints the trace and returns null rather than throwing on an I/O error, so
			// the null check is the usual failure path; both that path and the catch make this
			// method return null.
			unSATCoreExtractionResultFile = readFile(unsatCoreExtractionResultFilePath);
			if (unSATCoreExtractionResultFile == null)
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
			
		UNSATModelParser pareseUNSatCoreResultOutputFile = new UNSATModelParser(unSATCoreExtractionResultFile, diagram);
		List<CGMElementUNSATCoreExtractionResult> unsatifiedCGMElements = pareseUNSatCoreResultOutputFile.retriveResult();
		
		
		//Set Extraction result parsed output
		diagramSATResult.setExtractionResultList(unsatifiedCGMElements);
		
		// The verdict is carried by the first affected name of the first parsed entry. "sat"
		// returns the cleared diagram, "unsat" goes on to highlighting, and any other value gives
		// null. This relies on the parser returning at least one entry with at least one name.
		if (unsatifiedCGMElements.get(0).getAffectedElementNameList().get(0).equals(DiagramSATValues.sat.toString())) {
			diagramSATResult.setDiagram(diagram);
			diagramSATResult.setSatValue(DiagramSATValues.sat);
			return diagramSATResult;
		}
		else if (unsatifiedCGMElements.get(0).getAffectedElementNameList().get(0).equals(DiagramSATValues.unsat.toString())) {
			initialzedDiagram =  highlightUNSATElements(unsatifiedCGMElements, initialzedDiagram);
			diagramSATResult.setDiagram(initialzedDiagram);
			diagramSATResult.setSatValue(DiagramSATValues.unsat);
			return diagramSATResult;
		}
		return null;
	}
 	 
	private CGMDiagram intitializeDiagramElementsToSAT(CGMDiagram diagram){
		for (CGMElement element : diagram.getElements()) {
			element.setUnsat(false);
			element.setSatified(false);
		}
		return diagram;
	}
	
	private CGMDiagram highlightUNSATElements(List<CGMElementUNSATCoreExtractionResult> unsatifiedCGMElements, CGMDiagram diagram) {
		CGMDiagram highlightedDiagram = diagram; 
		// Entries are applied in list order and only ever set flags to true, so the marks add up
		// across entries. Labels without a case, such as PosCon or ForceTrue, mark nothing.
		for (CGMElementUNSATCoreExtractionResult unSATResult : unsatifiedCGMElements) {
			
			//Highlight all the elements involved in each unsat constraint by iterating them one by one 
			switch (unSATResult.getResultLabel()) {
			
			case UNSATCoreExtractionResultLabel.CONFLICT:
				highlightConflict(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.CONTRIBUTE:
				highlightContribute(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.CLOSE_WORLD_ASSUMPTION:
				highlightCloseWorld(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.REFINEMENT_BONDING:
				highlightRefinementBonding(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.REFINEMENT_DEFINITION:
				highlightRefinementAndAllSourceElements(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.REFINEMENT_ELEMENT:
				highlightRefinementAndTargetElement(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			case UNSATCoreExtractionResultLabel.REFINEMENT_SOURCE:
				highlightRefinementAndSourceElement(unSATResult.getAffectedElementNameList(), highlightedDiagram);
				break;
			default:
				break;
			}
		}
		return highlightedDiagram;
	}
	
	/**
	 * Marks the element node whose trimmed name equals the first affected name, every incoming
	 * refinement into it and each refinement's source, then stops at that first match; refinement
	 * nodes are not searched.
	 */
	private void highlightCloseWorld(List<String> affectedElementList, CGMDiagram diagram) {
		
		String affectedElement = affectedElementList.get(0).trim();
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode elementNode = (ElementNode)element;
				if (elementNode.getName().trim().equals(affectedElement)) {
					element.setUnsat(true);
					for (IncomingRefinement inRef: elementNode.getIncomingRefinement()) {
						inRef.setUnsat(true);
						inRef.getSource().setUnsat(true);
					}	
					return;
				}
			}
		}
	}
	
	/**
	 * Marks the first refinement node with the given name, its single incoming refinement and that
	 * link's source, plus every refinedBy link and each link's source.
	 */
	private void highlightRefinementAndAllSourceElements(List<String> affectedElements, CGMDiagram diagram){
		
		String affectedRefinment = affectedElements.get(0).trim();
		
		for (CGMElement element: diagram.getElements()) {
			if (element instanceof RefinementNode) {
				RefinementNode refNode = (RefinementNode)element;
				if (refNode.getName().trim().equals(affectedRefinment)) {
					refNode.setUnsat(true);
					refNode.getIncomingRefinement().setUnsat(true);
					refNode.getIncomingRefinement().getSource().setUnsat(true);
					for (RefinementLink refLink : refNode.getRefinedBy()) {
						refLink.setUnsat(true);
						refLink.getSource().setUnsat(true);
					}
					return;
				}
			}
		}
	}
	
	/**
	 * Expects two names, a refinement node and then an element node. Each loop marks the node of
	 * its type with the matching name and stops there. The link between the two is then marked:
	 * the incoming refinement if the element is its source, otherwise the first refinedBy link
	 * whose source is that element.
	 */
	private void highlightRefinementAndSourceElement(List<String> affectedElements, CGMDiagram diagram) {
		
		String affectedRefinement = affectedElements.get(0).trim();
		String affectedSourceNode = affectedElements.get(1).trim();
		RefinementNode refNode = null;
		ElementNode eleNode = null;
		
		for (CGMElement element : diagram.getElements()){
			if (element instanceof RefinementNode) {
				refNode = (RefinementNode)element;
				if (refNode.getName().trim().equals(affectedRefinement)) {
					refNode.setUnsat(true);
					break;
				}	
			}
		}
			
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				eleNode = (ElementNode)element;
				if (eleNode.getName().trim().equals(affectedSourceNode)) {
					eleNode.setUnsat(true);
					break;
				}
			}
		}
		
		if (refNode == null || eleNode == null) 
			return;
	
		if (refNode.getIncomingRefinement().getSource().equals(eleNode)) {
			refNode.getIncomingRefinement().setUnsat(true);
			return;
		}
		
		for (RefinementLink refLink : refNode.getRefinedBy()) {
			if (refLink.getSource().equals(eleNode)) {
				refLink.setUnsat(true);
				return;
			}
		}
	}
	
	/**
	 * Marks the first refinement node with the given name, its outgoing refinement and that link's
	 * target element.
	 */
	private void highlightRefinementAndTargetElement(List<String> affectedElements, CGMDiagram diagram) {
		
		String affectedRefinement = affectedElements.get(0).trim();
		
		for (CGMElement element : diagram.getElements()){
			if (element instanceof RefinementNode) {
				RefinementNode refinementNode = (RefinementNode)element;
				if (refinementNode.getName().trim().equals(affectedRefinement)) {
					refinementNode.setUnsat(true);
					refinementNode.getOutcomingRefinement().setUnsat(true);
					refinementNode.getOutcomingRefinement().getTarget().setUnsat(true);
					break;
				}	
			}
		}
	}
	
	private void highlightContribute(List<String> affectedElements, CGMDiagram diagram) {
		
		// Source is tested first in the if/else below, so a node whose name equals both names
		// becomes only the source.
		String sourceName = affectedElements.get(0).trim();
		String targetName = affectedElements.get(1).trim();
		ElementNode sourceNode = null;
		ElementNode targetNode = null;
		
		for(CGMElement ele : diagram.getElements()){
			if(ele instanceof ElementNode){
				ElementNode elementNode = (ElementNode)ele;
				if (elementNode.getName().trim().equals(sourceName)) {
					sourceNode = elementNode;
				} else if(elementNode.getName().trim().equals(targetName))
					targetNode = elementNode;
			}
		}
					
		// Contributions are matched to the found nodes by reference. Every positive or
		// bi-contribution from source to target is marked, not only the first, and both end nodes
		// are marked with it.
		for(CGMElement e : diagram.getElements()){
			if(e instanceof ElementContribution){
				ElementContribution elementContribution = (ElementContribution)e;
				if(elementContribution.getType() == ElementContributionType.POSITIVE || elementContribution.getType() == ElementContributionType.BICONTRIBUTION ) {
					if(elementContribution.getSourceContribution() == sourceNode && elementContribution.getTargetContribution() == targetNode){
						try{
							e.setUnsat(true);
							sourceNode.setUnsat(true);
							targetNode.setUnsat(true);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	private void highlightConflict(List<String> affectedElements, CGMDiagram diagram) {
		
		String sourceName = affectedElements.get(0).trim();
		String targetName = affectedElements.get(1).trim();
		ElementNode sourceNode = null;
		ElementNode targetNode = null;
		
		for(CGMElement ele : diagram.getElements()){
			if (ele instanceof ElementNode) {
				ElementNode elementNode = (ElementNode)ele;
				if (elementNode.getName().trim().equals(sourceName)) {
					sourceNode = elementNode;
				} else if(elementNode.getName().trim().equals(targetName))
					targetNode = elementNode;
			}
		}
				
		// Only NEGATIVE contributions count here, and the loop stops after the first one marked.
		// If marking throws, the trace is printed and the search continues with the next element.
		for(CGMElement e : diagram.getElements()){
			if(e instanceof ElementContribution){ 
				ElementContribution elementContribution = (ElementContribution)e;
				if(elementContribution.getType()==ElementContributionType.NEGATIVE) {
					if(elementContribution.getSourceContribution() == sourceNode && elementContribution.getTargetContribution()==targetNode){
						try {
							e.setUnsat(true);
							sourceNode.setUnsat(true);
							targetNode.setUnsat(true);
						} catch (Exception ex) {
							ex.printStackTrace();
							continue;
						}
						break;
					}
				}
			}
		}
	}
	
	private void highlightRefinementBonding(List<String> affectedElements, CGMDiagram diagram) {
		
		String sourceName = affectedElements.get(0).trim();
		// With a single affected name, that name is used for both ends of the binding. For
		// example, ["R1"] looks for a binding from R1 to R1.
		String targetName = affectedElements.size() > 1 ? affectedElements.get(1).trim() : sourceName;
		RefinementNode sourceNode = null;
		RefinementNode targetNode = null;
		
		for(CGMElement ele : diagram.getElements()){
			if(ele instanceof RefinementNode){
				RefinementNode refinementNode = (RefinementNode)ele;
				if (refinementNode.getName().trim().equals(sourceName)) {
					sourceNode = refinementNode;
				} else if(refinementNode.getName().trim().equals(targetName))
					targetNode = refinementNode;
			}
		}
		
		// Marks the first RefinementBinding whose source and target are the found nodes by
		// reference, together with both nodes.
		for(CGMElement e : diagram.getElements()){
			if(e instanceof RefinementBinding){
				RefinementBinding refBinding = (RefinementBinding)e;
				if(refBinding.getBindingSource() == sourceNode && refBinding.getTargetBinding() == targetNode){
					refBinding.setUnsat(true);
					sourceNode.setUnsat(true);
					targetNode.setUnsat(true);
					break;
				}
			}
		}
	}

	/**
	 * @param path
	 * @return content of the file, or null if it cannot be read
	 */
	private String readFile(String path) { 
		String result = null;
		try {
			FileReader fileReader = new FileReader(path);
			BufferedReader bufferReader = new BufferedReader(fileReader);
			StringBuffer stringBuffer = new StringBuffer();
			String line;
			// Each line is appended with a trailing "\n", whatever line ending the file used; an
			// empty file gives an empty string, not null.
			while ((line = bufferReader.readLine()) != null) {
				stringBuffer.append(line);
				stringBuffer.append("\n");
		    }
			fileReader.close();
			result = stringBuffer.toString();
		} catch (IOException e) {
			// On IOException the trace is printed and result stays null.
			e.printStackTrace();
		}
		return result;
	}
}
