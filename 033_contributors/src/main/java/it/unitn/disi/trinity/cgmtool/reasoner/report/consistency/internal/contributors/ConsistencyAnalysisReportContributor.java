package it.unitn.disi.trinity.cgmtool.reasoner.report.consistency.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Report contributor for consistency analysis whose contribute override ignores the writer,
 * document and monitor, so including it leaves the generated PDF unchanged and reports no
 * progress.
 */
public class ConsistencyAnalysisReportContributor extends CGMReportContributor {

    @Override
    protected void contribute(PdfWriter writer, Document document, IProgressMonitor monitor) throws DocumentException {
        // Adds nothing to the document.
    }
}
