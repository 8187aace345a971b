/*
 * Defines the three tasks that UNSATCoreExtractionResult queues, as static nested subclasses of
 * AbstractConsistencyTask whose names come from the localized messages. The first two are built
 * with type OK and report empty results. The third is typed WARNING. It walks the extraction
 * entries from the SAT result, links each entry's element names to same-named nodes in the
 * diagram, and emits one extraction result per remaining entry. Because of its type, it completes
 * as WARNING whenever it runs.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.framework.internal.tasks;

import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.CGMElementUNSATCoreExtractionResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAbstractTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningAffectedObject;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningResultType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UNSATCoreExtractionTask {
	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";
	
	private UNSATCoreExtractionTask(){}
	
	
    @ORAbstractTask.Task(id = "Encode UNSATCore Extraction Input File")
    public static class EncodeUNSATCoreExtractionInputFile extends AbstractConsistencyTask implements IORExecutableTask {
		
		public EncodeUNSATCoreExtractionInputFile(final IORReasonerResult analysis, final UNSATCoreExtractionSATResult diagramSATResult) {
			super(Messages.encodeUNSATCoreExtractionInputFile, ReasoningResultType.OK, analysis,
					diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			return createEmptyTaskResult(false);
		}

    }
    
    @ORAbstractTask.Task(id = "Receiving UNSATCore Extraction Result")
    public static class ReceiveUNSATCoreExtractionResult extends AbstractConsistencyTask implements IORExecutableTask {
    	
		public ReceiveUNSATCoreExtractionResult(final IORReasonerResult analysis, final UNSATCoreExtractionSATResult diagramSATResult) {
			super(Messages.recieveUNSATCoreExtractionResult, ReasoningResultType.OK, analysis,
					diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			return createEmptyTaskResult(false);
		}
    	
    }
    
    @ORAbstractTask.Task(id = "Extract and Display Result")
    public static class ExtractAndDisplayResult extends AbstractConsistencyTask implements IORExecutableTask {
    	/**
    	 * Typed copy of the SAT result, needed for getExtractionResultList.
    	 */
    	private UNSATCoreExtractionSATResult diagramSATResult;
    	
		public ExtractAndDisplayResult(final IORReasonerResult analysis, final UNSATCoreExtractionSATResult diagramSATResult) {
			super(Messages.extractAndDisplayResult, ReasoningResultType.WARNING, analysis,
					diagramSATResult);
			this.diagramSATResult = diagramSATResult;
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			List<CGMElementUNSATCoreExtractionResult> extractionResultList = diagramSATResult.getExtractionResultList();
			
			List<IReasoningResult> results = new ArrayList<IReasoningResult>();
			
			for (CGMElementUNSATCoreExtractionResult exResult : extractionResultList)
			{
				Set<ReasoningAffectedObject> affectedObjects = new HashSet<ReasoningAffectedObject>();
				// Entries flagged highlightable are skipped entirely and produce no result.
				if (exResult.isHighlightable()) {
					continue;
				}
				
				String affectedElements = "";
				
				for (String str : exResult.getAffectedElementNameList())
				{
						// Every name is checked against every diagram element, so a name shared by
						// several named nodes links all of them; matching ignores surrounding
						// whitespace on both sides.
						for (CGMElement ele : getDiagram().getElements()){
							if (ele instanceof CGMNamedNode) {
								CGMNamedNode n = (CGMNamedNode) ele;
								if (n.getName().trim().equals(str.trim()))
								{
									affectedObjects.add(createAffected(ele, SOCIAL));
								}
							}
						}
				}
				
				// Joins the names with a space after each, e.g. [Goal1, Task2] becomes "Goal1
				// Task2 "; trim removes the trailing space only in the check below, not in the
				// stored text.
				for (String str : exResult.getAffectedElementNameList()) {
					affectedElements += str + " ";
				}
				
				// Entries whose joined names are exactly sat, unsat or error are dropped, even
				// though their affected set was already built above.
				if (affectedElements.trim().equals("sat") || 
					affectedElements.trim().equals("unsat") ||
					affectedElements.trim().equals("error")) {
					continue;
				}
				
				// The entry's label becomes the problem field and its description the description
				// field of the result.
				results.add(createUNSATCoreExtractionResult(affectedElements, 
															exResult.getResultLabel(),
															exResult.getResultDescription(), 
															affectedObjects));
			}
			
			// Always passes true with type WARNING, so the task completes as WARNING even when
			// every entry was skipped and the list is empty.
			return createTaskResult(results,true);
		}
    	
    }
    

}
