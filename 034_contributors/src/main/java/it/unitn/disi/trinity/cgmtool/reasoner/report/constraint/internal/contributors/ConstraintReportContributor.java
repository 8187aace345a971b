package it.unitn.disi.trinity.cgmtool.reasoner.report.constraint.internal.contributors;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Report contributor for constraints; it supplies no PDF content, so the generated report gains
 * nothing from this contributor.
 */
public class ConstraintReportContributor extends CGMReportContributor {
	/**
	 * Leaves the writer, document and monitor untouched and never throws DocumentException.
	 */
	@Override
	protected void contribute(PdfWriter writer, Document document,
			IProgressMonitor monitor) throws DocumentException {
		// Adds nothing to the report.
	}
}
