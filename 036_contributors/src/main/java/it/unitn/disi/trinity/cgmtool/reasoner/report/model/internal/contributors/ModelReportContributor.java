/*
 * Writes the goal model chapter when its part is selected. The chapter holds a sentence with the
 * model name and per-kind element counts, an optional diagram image section, and a requirements
 * table. The counts and the table come from two separate passes over the diagram's elements. The
 * chapter is added to the document only after all its sections are built.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.model.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.Arrays;

import org.eclipse.core.runtime.IProgressMonitor;

public class ModelReportContributor extends CGMReportContributor {

	/**
	 * The model chapter: its size, the diagram image (part model.diagram) and its requirements.
	 */
	@Override
	protected void contribute(PdfWriter pdfWriter, Document document,
			IProgressMonitor progressMonitor) throws DocumentException {
		if (!isPartSelected("model")) {
			return;
		}
		CGMDiagram d = getDiagram();
		// The slots are, in order: requirements, goals, tasks, domain assumptions and refinements.
		// The else-if chain counts each element at most once, in the first matching slot, and
		// ignores other kinds; for example, 2 requirements and 5 goals give n = {2, 5, 0, 0, 0}.
		int[] n = new int[5];
		for (CGMElement e : d.getElements()) {
			if (e instanceof Requriement) n[0]++;
			else if (e instanceof Goal) n[1]++;
			else if (e instanceof Task) n[2]++;
			else if (e instanceof DomainAssumptionNode) n[3]++;
			else if (e instanceof RefinementNode) n[4]++;
		}
		Chapter chapter = createNewChapter("Goal model");
		chapter.add(createParagraph("The model %b" + d.getName() + "% holds " + n[0] + " requirements, " + n[1] + " goals, "
				+ n[2] + " tasks, " + n[3] + " domain assumptions and " + n[4] + " refinements."));

		if (isPartSelected("model.diagram")) {
			Section s = createNewSection(chapter, "Diagram");
			Image img = getDiagramImage(DiagramViews.SOCIAL);
			if (img != null) {
				// The image is scaled to fit the full text width and 70% of the text height; for
				// example, 700 points of height leave at most 490 for the image.
				fitImageInArea(img, document.right() - document.left(), (document.top() - document.bottom()) * 0.7f, false);
				s.add(decorateImage(img, getFigureIndex("model.diagram") + ": the goal model " + d.getName()));
			} else {
				s.add(createParagraph("The diagram image could not be exported."));
			}
		}

		// Unlike the diagram, this section has no check beyond "model", so it is always added,
		// with an empty table when the model has no requirements.
		Section s = createNewSection(chapter, "Requirements");
		PdfPTable table = createTable(Arrays.asList(new String[] { "Requirement" }, new String[] { "Description" }));
		for (CGMElement e : d.getElements()) {
			if (e instanceof Requriement) {
				table.addCell(getContentCell(((Requriement) e).getName()));
				table.addCell(getContentCell(e.getDescription() == null ? "" : e.getDescription()));
			}
		}
		addTableCaption(table, getTableIndex("model.requirements") + ": requirements of the model");
		s.add(table);
		document.add(chapter);
	}
}
