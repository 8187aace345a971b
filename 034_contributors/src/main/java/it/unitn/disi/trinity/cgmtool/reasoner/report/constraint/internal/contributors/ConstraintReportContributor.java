/*
 * Builds the "Constraints" chapter of a PDF report from the current diagram, and only when the
 * "constraints" part is selected. The chapter holds three sections filled in order: the global
 * constraints as a list, a table of per-node forced values and constraints, and two variable
 * tables, one for model-level variables and one for variables attached to nodes. Each table gets a
 * caption prefixed with the index looked up under its key, and the finished chapter is written to
 * the document in one step at the end.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.constraint.internal.contributors;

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
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Report contributor for constraints: the global constraints, the constraints and forced values
 * of the nodes, and the model and node variables.
 */
public class ConstraintReportContributor extends CGMReportContributor {

	@Override
	protected void contribute(PdfWriter writer, Document document,
			IProgressMonitor monitor) throws DocumentException {
		if (!isPartSelected("constraints")) {
			return;
		}
		CGMDiagram d = getDiagram();
		Chapter chapter = createNewChapter("Constraints");

		Section global = createNewSection(chapter, "Global constraints");
		// With no global constraints a single explanatory paragraph replaces the list, so the
		// section is never left blank.
		if (d.getConstraint().isEmpty()) {
			global.add(createParagraph("The model has no global constraints."));
		} else {
			List<Paragraph> list = new ArrayList<Paragraph>();
			for (String c : d.getConstraint()) {
				list.add(new Paragraph(c));
			}
			global.add(listParagraphs(list));
		}

		Section nodes = createNewSection(chapter, "Node constraints");
		PdfPTable table = createTable(Arrays.asList(new String[] { "Node" }, new String[] { "Forced" },
				new String[] { "Positive constraint" }, new String[] { "Negative constraint" }));
		for (CGMElement e : d.getElements()) {
			if (e instanceof CGMNamedNode) {
				CGMNamedNode n = (CGMNamedNode) e;
				// If both flags are set, "true" wins because it is tested first; with neither set
				// the cell stays empty.
				String forced = n.isForcedTrue() ? "true" : n.isForcedFalse() ? "false" : "";
				// A node gets a row only if it has at least one value to show, e.g. a node with no
				// forced value and whitespace-only constraints is skipped; the table is still
				// added even when no node qualifies.
				if (!forced.isEmpty() || !empty(n.getPositiveConstraint()) || !empty(n.getNegativeConstraint())) {
					table.addCell(getContentCell(n.getName()));
					table.addCell(getContentCell(forced));
					// Whitespace-only constraints are printed as an empty cell rather than as
					// their raw text.
					table.addCell(getContentCell(empty(n.getPositiveConstraint()) ? "" : n.getPositiveConstraint()));
					table.addCell(getContentCell(empty(n.getNegativeConstraint()) ? "" : n.getNegativeConstraint()));
				}
			}
		}
		addTableCaption(table, getTableIndex("constraints.nodes") + ": constraints and forced values of the nodes");
		nodes.add(table);

		Section vars = createNewSection(chapter, "Variables");
		PdfPTable modelVars = createTable(Arrays.asList(new String[] { "Model variable" }, new String[] { "Lower bound" },
				new String[] { "Upper bound" }, new String[] { "Objective" }, new String[] { "Priority" }));
		for (SMTVariable v : d.getModelSMTVariables()) {
			modelVars.addCell(getContentCell(v.getName()));
			modelVars.addCell(getContentCell(String.valueOf(v.getLowerBound())));
			modelVars.addCell(getContentCell(String.valueOf(v.getUpperBound())));
			// The objective is shown through its literal in lower case.
			modelVars.addCell(getContentCell(v.getObjective().getLiteral().toLowerCase()));
			modelVars.addCell(getContentCell(String.valueOf(v.getPriority())));
		}
		addTableCaption(modelVars, getTableIndex("constraints.modelvariables") + ": variables of the model");
		vars.add(modelVars);

		PdfPTable nodeVars = createTable(Arrays.asList(new String[] { "Node" }, new String[] { "Variable" },
				new String[] { "Value if satisfied" }, new String[] { "Value if denied" }));
		for (CGMElement e : d.getElements()) {
			if (e instanceof ElementNode) {
				// One row per variable, repeating the node name, so a node without variables
				// contributes no row.
				for (SMTVariable v : ((ElementNode) e).getElementNodesSMTVariables()) {
					nodeVars.addCell(getContentCell(((ElementNode) e).getName()));
					nodeVars.addCell(getContentCell(v.getName()));
					nodeVars.addCell(getContentCell(String.valueOf(v.getPositiveValue())));
					nodeVars.addCell(getContentCell(String.valueOf(v.getNegativeValue())));
				}
			}
		}
		addTableCaption(nodeVars, getTableIndex("constraints.nodevariables") + ": values of the variables on the nodes");
		vars.add(nodeVars);
		// Sections were attached to the chapter as they were created, so adding the chapter here
		// writes all of them.
		document.add(chapter);
	}

	/**
	 * Null and whitespace-only strings both count as empty.
	 */
	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
