package it.unitn.disi.trinity.cgmtool.reasoner.report.reasoning.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

public class ReasoningReportContributor extends CGMReportContributor {

	/**
	 * Writes nothing to the document and reports no progress on the monitor.
	 */
	@Override
	protected void contribute(PdfWriter writer, Document document,
			IProgressMonitor monitor) throws DocumentException {
	}

}
