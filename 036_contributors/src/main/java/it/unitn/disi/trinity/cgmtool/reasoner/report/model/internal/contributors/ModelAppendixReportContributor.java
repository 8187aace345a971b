/*
 * Builds the model-elements appendix of the PDF report, but only when both the appendix and its
 * part are selected. It walks the diagram's elements twice. The first pass fills a four-column
 * table of classified nodes with their forced and weight properties. The second fills a
 * three-column table of refinement, contribution, preference and binding links. Both tables get
 * indexed captions and go into one unnumbered chapter, which is added to the document last.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.model.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ModelAppendixReportContributor extends CGMReportContributor {

	/**
	 * The model appendix (part model.appendix under appendix): every node with its properties and
	 * every link of the model.
	 */
	@Override
	protected void contribute(PdfWriter pdfWriter, Document document,
			IProgressMonitor progressMonitor) throws DocumentException {
		// If either check fails, nothing is added and getNewAppendix is never called, so no
		// appendix label is used up.
		if (!isAppendixSelected() || !isPartSelected("model.appendix")) {
			return;
		}
		Chapter chapter = createNewChapter("Appendix " + getNewAppendix() + ": Model elements");
		// Depth 0 stops iText from prefixing its own chapter number, so the title shows only the
		// appendix label.
		chapter.setNumberDepth(0);

		PdfPTable nodes = createTable(Arrays.asList(new String[] { "Type" }, new String[] { "Name" },
				new String[] { "Description" }, new String[] { "Properties" }));
		for (CGMElement e : getDiagram().getElements()) {
			// Only named nodes that typeOf can label become rows; other named nodes and all links
			// are skipped in this pass.
			if (e instanceof CGMNamedNode && typeOf(e) != null) {
				CGMNode node = (CGMNode) e;
				List<String> props = new ArrayList<String>();
				if (node.isForcedTrue()) props.add("forced true");
				if (node.isForcedFalse()) props.add("forced false");
				// A weight of 0 is omitted, so a node with no forced flag and weight 0 gets an
				// empty property list.
				if (node.getWeight() != 0) props.add("weight " + node.getWeight());
				nodes.addCell(getContentCell(typeOf(e), true));
				nodes.addCell(getContentCell(((CGMNamedNode) e).getName(), true));
				// A null description is written as an empty string, so every node still fills all
				// four cells and rows stay aligned.
				nodes.addCell(getContentCell(e.getDescription() == null ? "" : e.getDescription(), true));
				nodes.addCell(getContentCell(mergeListOfString(props), true));
			}
		}
		addTableCaption(nodes, getTableIndex("model.appendix.nodes") + ": nodes of the model");
		chapter.add(nodes);

		PdfPTable links = createTable(Arrays.asList(new String[] { "Link" }, new String[] { "Source" }, new String[] { "Target" }));
		for (CGMElement e : getDiagram().getElements()) {
			// The row stays null for any element that is not one of the five link kinds, and such
			// an element adds no cells.
			String[] row = null;
			if (e instanceof OutcomingRefinement) {
				row = new String[] { "refines", name(((OutcomingRefinement) e).getSource()), name(((OutcomingRefinement) e).getTarget()) };
			} else if (e instanceof IncomingRefinement) {
				row = new String[] { "refinement of", name(((IncomingRefinement) e).getSource()), name(((IncomingRefinement) e).getTarget()) };
			} else if (e instanceof ElementContribution) {
				ElementContribution c = (ElementContribution) e;
				// The contribution type's literal is lower-cased and placed inside the link label.
				row = new String[] { "contribution (" + c.getType().getLiteral().toLowerCase() + ")", name(c.getSourceContribution()), name(c.getTargetContribution()) };
			} else if (e instanceof Preference) {
				row = new String[] { "preference", name(((Preference) e).getSource()), name(((Preference) e).getTarget()) };
			} else if (e instanceof RefinementBinding) {
				row = new String[] { "binding", name(((RefinementBinding) e).getBindingSource()), name(((RefinementBinding) e).getTargetBinding()) };
			}
			if (row != null) {
				for (String s : row) {
					links.addCell(getContentCell(s, true));
				}
			}
		}
		addTableCaption(links, getTableIndex("model.appendix.links") + ": links of the model");
		chapter.add(links);
		document.add(chapter);
	}

	/**
	 * The first matching check wins, so this order decides the label of an element that is an
	 * instance of several of these types; null excludes the element from the nodes table.
	 */
	private static String typeOf(CGMElement e) {
		if (e instanceof Requriement) return "Requirement";
		if (e instanceof Goal) return "Goal";
		if (e instanceof Task) return "Task";
		if (e instanceof DomainAssumptionNode) return "Domain assumption";
		if (e instanceof RefinementNode) return "Refinement";
		return null;
	}

	/**
	 * Anything that is not a named node, including null, yields an empty string, so a link with an
	 * unnamed or missing end still fills its cell.
	 */
	private static String name(Object o) {
		return o instanceof CGMNamedNode ? ((CGMNamedNode) o).getName() : "";
	}
}
