/*
 * Builds the report's introduction chapter from the diagram, unless that part is deselected: an
 * opening sentence naming it as scenario or goal model, its description if present, then a list of
 * author, organisation and version facts.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.introduction.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class IntroductionReportContributor extends CGMReportContributor {

	/**
	 * The introduction chapter: what the model is, who made it and what the report holds.
	 */
	@Override
	protected void contribute(PdfWriter writer, Document document,IProgressMonitor monitor) throws DocumentException {
		// Returning here leaves the report with no introduction chapter at all.
		if (!isPartSelected("introduction")) {
			return;
		}
		CGMDiagram d = getDiagram();
		Chapter chapter = createNewChapter("Introduction");
		chapter.add(createParagraph("This report documents the " + (d.isScenario() ? "scenario" : "goal model") + " %b"
				+ d.getName() + "%: its goal model, the constraints on it, the consistency of the model and the results of reasoning on it with an SMT solver."));
		// Null and empty descriptions are both skipped, so no blank paragraph is added.
		if (d.getDescription() != null && !d.getDescription().isEmpty()) {
			chapter.add(createParagraph(d.getDescription()));
		}
		List<Paragraph> facts = new ArrayList<Paragraph>();
		facts.add(createParagraph("%bAuthor:% " + value(d.getAuthor())));
		facts.add(createParagraph("%bOrganisation:% " + value(d.getCompany())));
		// The revision is appended as it is, with no "not given" fallback, unlike the other facts.
		facts.add(createParagraph("%bVersion:% " + value(d.getVersion()) + ", revision " + d.getRevision()));
		chapter.add(listParagraphs(facts));
		// The chapter reaches the document only here, after all its paragraphs are in place.
		document.add(chapter);
	}

	/**
	 * Maps null or empty to "not given", so an empty author prints "Author: not given".
	 */
	private static String value(String s) {
		return s == null || s.isEmpty() ? "not given" : s;
	}
}
