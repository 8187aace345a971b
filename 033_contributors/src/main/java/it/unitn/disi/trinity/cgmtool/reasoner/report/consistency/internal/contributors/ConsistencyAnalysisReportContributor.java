/*
 * Adds the consistency analysis chapter to the PDF report when the "consistency" part is selected.
 * contribute gets the analysis result through getResult, which calls analyse only when nothing is
 * stored yet under the shared RESULT key. This contributor and the appendix contributor therefore
 * share one analysis run, whichever of them goes first. A null result from a failed run gives a
 * one-line chapter, and an empty result list gives a no-problem sentence. Otherwise a summary
 * sentence is followed by a three-column table of check, severity and problem text.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.consistency.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.analysis.consistency.analysis.ConsistencyAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.Arrays;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Report contributor for consistency analysis: the program's consistency analysis run on the
 * diagram of the report, with one row per problem found.
 */
public class ConsistencyAnalysisReportContributor extends CGMReportContributor {

    /** Shared with the appendix contributor, which lists the same results in detail. */
    static final String RESULT = "consistency.result";

    @Override
    protected void contribute(PdfWriter writer, Document document, IProgressMonitor monitor) throws DocumentException {
        // Returning before getResult means an unselected part never starts the analysis.
        if (!isPartSelected("consistency")) {
            return;
        }
        IAnalysisResult result = getResult(monitor);
        Chapter chapter = createNewChapter("Consistency analysis");
        // analyse returns null when the engine threw, so the chapter gives an explanation instead
        // of a list.
        if (result == null) {
            chapter.add(createParagraph("The consistency analysis could not be run on the model."));
        } else if (result.getResults().isEmpty()) {
            chapter.add(createParagraph("The consistency analysis (" + result.getAnalysis().getAnalysisName()
                    + ") found no problem in the model."));
        } else {
            chapter.add(createParagraph("The consistency analysis (" + result.getAnalysis().getAnalysisName() + ") ended with %b"
                    + result.getCompletionType().name().toLowerCase() + "% and found " + result.getResults().size() + " problems."));
            // The table has three single-header columns, and each result below adds exactly three
            // cells in the same order, so the cells fill the table one row per problem.
            PdfPTable table = createTable(Arrays.asList(new String[] { "Check" }, new String[] { "Severity" }, new String[] { "Problem" }));
            for (IResult r : result.getResults()) {
                table.addCell(getContentCell(r.getAnalysisTask()));
                table.addCell(getContentCell(r.getType().name().toLowerCase()));
                table.addCell(getContentCell(r.getText()));
            }
            // The caption takes its number from the report-wide table index under the key
            // consistency.results.
            addTableCaption(table, getTableIndex("consistency.results") + ": problems found by the consistency analysis");
            chapter.add(table);
        }
        document.add(chapter);
    }

    /**
     * The consistency analysis result of the report's diagram, run once per report and shared
     * with the appendix; null if the analysis failed.
     */
    private IAnalysisResult getResult(IProgressMonitor monitor) {
        // The check is on null, so a failed run, which stores null, is run again by the next
        // caller.
        if (getSharedProp(RESULT) == null) {
            setSharedProp(RESULT, analyse(getDiagram(), monitor));
        }
        return (IAnalysisResult) getSharedProp(RESULT);
    }

    static IAnalysisResult analyse(CGMDiagram diagram, IProgressMonitor monitor) {
        IAnalysisEngine engine = AnalysisEngineFactory.getNewEngine();
        engine.setTaskMinimunTime(0);
        engine.setAnalysis(ConsistencyAnalysis.createNewAnalysis(diagram));
        try {
            return engine.startAnalysis(monitor);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
