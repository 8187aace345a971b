package it.unitn.disi.trinity.cgmtool.reasoner.report.introduction.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

public class IntroductionReportContributor extends CGMReportContributor {

	/**
	 * Writer, document and monitor go unused; DocumentException is declared but never thrown here.
	 */
	@Override
	protected void contribute(PdfWriter writer, Document document,IProgressMonitor monitor) throws DocumentException {
		// Adds no content to the report.
	}
}
