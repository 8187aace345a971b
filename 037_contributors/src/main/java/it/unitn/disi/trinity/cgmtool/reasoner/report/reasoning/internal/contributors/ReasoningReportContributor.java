/*
 * Builds the reasoning-results chapter of a PDF report from a CGM diagram. contribute sorts the
 * diagram's typed named nodes into a satisfied list and an unsatisfiable list, and prints the
 * optimisation objectives in priority order. It then adds one section for each list that is not
 * empty. table renders a list as Type and Name rows, and typeOf gives the type label and decides
 * which elements count at all. Nothing is added when the "reasoning" part is not selected.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.reasoning.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ReasoningReportContributor extends CGMReportContributor {

	/**
	 * The reasoning chapter, from what the reasoner wrote into the scenario: the optimisation
	 * objectives, the total cost and the satisfied elements, or the elements of the unsat core.
	 */
	@Override
	protected void contribute(PdfWriter writer, Document document,
			IProgressMonitor monitor) throws DocumentException {
		if (!isPartSelected("reasoning")) {
			return;
		}
		CGMDiagram d = getDiagram();
		List<CGMNamedNode> sat = new ArrayList<CGMNamedNode>();
		List<CGMNamedNode> unsat = new ArrayList<CGMNamedNode>();
		// Only named nodes that typeOf recognises are kept. The two flag checks are independent,
		// so a node flagged both satisfied and unsat lands in both lists and both tables.
		for (CGMElement e : d.getElements()) {
			if (e instanceof CGMNamedNode && typeOf(e) != null) {
				if (e.isSatified()) sat.add((CGMNamedNode) e);
				if (e.isUnsat()) unsat.add((CGMNamedNode) e);
			}
		}
		Chapter chapter = createNewChapter("Reasoning results");

		// Sorting a copy leaves the diagram's own list in its order. The sort is by ascending
		// priority, so objectives with priorities 3 and 1 print as 1, then 3.
		List<ModelOptimizationObjectives> objectives = new ArrayList<ModelOptimizationObjectives>(d.getOptimizationObjectives());
		objectives.sort((a, b) -> a.getPriority() - b.getPriority());
		List<Paragraph> list = new ArrayList<Paragraph>();
		for (ModelOptimizationObjectives o : objectives) {
			// The enum literal is shown in lower case with underscores turned to spaces, so a
			// literal A_B prints as "a b (priority 1)".
			list.add(new Paragraph(o.getModelOptimization().getLiteral().toLowerCase().replace('_', ' ') + " (priority " + o.getPriority() + ")"));
		}
		if (!list.isEmpty()) {
			chapter.add(createParagraph("The reasoner optimised, in this order:"));
			chapter.add(listParagraphs(list));
		}

		// When neither list has an entry, the chapter holds only the objectives, if any, and this
		// hint.
		if (sat.isEmpty() && unsat.isEmpty()) {
			chapter.add(createParagraph("The scenario holds no reasoning result: run the reasoner on it first."));
		}
		if (!sat.isEmpty()) {
			Section s = createNewSection(chapter, "Satisfied elements");
			// The cost clause is left out when the total cost is null or empty.
			s.add(createParagraph("The solver found the model satisfiable" + (d.getTotalCost() == null || d.getTotalCost().isEmpty() ? "" : ", with total cost %b" + d.getTotalCost() + "%")
					+ "; " + sat.size() + " elements are satisfied."));
			s.add(table(sat, "reasoning.satisfied", "elements satisfied in the solution"));
		}
		if (!unsat.isEmpty()) {
			Section s = createNewSection(chapter, "Unsatisfiable core");
			s.add(createParagraph("The solver found the model unsatisfiable; these " + unsat.size() + " elements take part in the conflict."));
			s.add(table(unsat, "reasoning.unsat", "elements of the unsat core"));
		}
		document.add(chapter);
	}

	/**
	 * Builds a two-column table with one Type/Name row per node, in list order. Its caption is the
	 * index getTableIndex returns for id, then the caption text.
	 */
	private PdfPTable table(List<CGMNamedNode> nodes, String id, String caption) {
		PdfPTable table = createTable(Arrays.asList(new String[] { "Type" }, new String[] { "Name" }));
		for (CGMNamedNode n : nodes) {
			table.addCell(getContentCell(typeOf(n)));
			table.addCell(getContentCell(n.getName()));
		}
		addTableCaption(table, getTableIndex(id) + ": " + caption);
		return table;
	}

	/**
	 * The first matching instanceof test picks the label. Any other element kind gives null, and
	 * contribute then skips it.
	 */
	private static String typeOf(CGMElement e) {
		if (e instanceof Requriement) return "Requirement";
		if (e instanceof Goal) return "Goal";
		if (e instanceof Task) return "Task";
		if (e instanceof DomainAssumptionNode) return "Domain assumption";
		if (e instanceof RefinementNode) return "Refinement";
		return null;
	}
}
