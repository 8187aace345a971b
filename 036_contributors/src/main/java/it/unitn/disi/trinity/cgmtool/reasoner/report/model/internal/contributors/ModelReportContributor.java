package it.unitn.disi.trinity.cgmtool.reasoner.report.model.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

public class ModelReportContributor extends CGMReportContributor {
	@Override
	protected void contribute(PdfWriter pdfWriter, Document document,
			IProgressMonitor progressMonitor) throws DocumentException {
	}
}
