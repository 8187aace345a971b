package it.unitn.disi.trinity.cgmtool.reasoner.report.consistency.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Appendix contributor for the consistency report; its contribute override leaves writer, document
 * and monitor untouched, so including it adds no pages and reports no progress.
 */
public class ConsistencyReportAppendixContributor extends CGMReportContributor {

    @Override
    protected void contribute(PdfWriter writer, Document document, IProgressMonitor monitor) throws DocumentException {
        // Adds nothing to the document.
    }
}
