/*
 * Adds an appendix chapter that details each consistency problem, but only when appendices are
 * enabled and the consistency.appendix part is selected. It reads the result stored under the
 * shared key of ConsistencyAnalysisReportContributor and runs that class's analyse itself if
 * nothing is stored yet, so the analysis runs once when both contributors are used. Each problem
 * becomes a paragraph with its text, check and severity. The problem's description follows when
 * present, then the names of the named elements it concerns.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.consistency.internal.contributors;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.AffectedObject;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Appendix contributor for the consistency report (part consistency.appendix under appendix): each
 * problem found by the consistency analysis with its explanation and the elements it concerns.
 */
public class ConsistencyReportAppendixContributor extends CGMReportContributor {

    @Override
    protected void contribute(PdfWriter writer, Document document, IProgressMonitor monitor) throws DocumentException {
        if (!isAppendixSelected() || !isPartSelected("consistency.appendix")) {
            return;
        }
        // This is the same lazy fill as getResult in the analysis contributor, and a stored null
        // counts as missing, so a failed run is tried again here.
        if (getSharedProp(ConsistencyAnalysisReportContributor.RESULT) == null) {
            setSharedProp(ConsistencyAnalysisReportContributor.RESULT, ConsistencyAnalysisReportContributor.analyse(getDiagram(), monitor));
        }
        IAnalysisResult result = (IAnalysisResult) getSharedProp(ConsistencyAnalysisReportContributor.RESULT);
        Chapter chapter = createNewChapter("Appendix " + getNewAppendix() + ": Consistency analysis details");
        // A number depth of 0 stops iText from numbering the title, which already carries the
        // appendix number from getNewAppendix.
        chapter.setNumberDepth(0);
        if (result == null || result.getResults().isEmpty()) {
            chapter.add(createParagraph(result == null ? "The consistency analysis could not be run on the model."
                    : "The consistency analysis found no problem in the model."));
        }
        // A null result iterates over an empty list, so only the message above appears in that
        // case.
        for (IResult r : result == null ? new ArrayList<IResult>() : result.getResults()) {
            chapter.add(createParagraph("%b" + r.getText() + "% (" + r.getAnalysisTask() + ", " + r.getType().name().toLowerCase() + ")"));
            if (r.getDescription() != null) {
                chapter.add(createParagraph(r.getDescription()));
            }
            List<String> names = new ArrayList<String>();
            // Affected objects whose element is not a CGMNamedNode have no name to show and are
            // skipped, and if no names remain, the Concerns line is left out.
            for (AffectedObject ao : r.getAffectedObjects()) {
                if (ao.getElement() instanceof CGMNamedNode) {
                    names.add(((CGMNamedNode) ao.getElement()).getName());
                }
            }
            if (!names.isEmpty()) {
                chapter.add(createParagraph("%iConcerns:% " + mergeListOfString(names)));
            }
        }
        document.add(chapter);
    }
}
