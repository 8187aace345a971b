package it.unitn.disi.trinity.cgmtool.reasoner.report;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.io.ByteArrayOutputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Formatting helpers of the reasoning report (paragraphs, tables, captions, cells, images), taken
 * from the report contributors' base class. The reasoning report is written by BuildReport's
 * build methods, called by PDFCreator, not through the contributor extension point.
 */
public abstract class ReportFormater extends CGMReportContributor {

	@Override
	protected void contribute(PdfWriter writer, Document document, IProgressMonitor monitor) {
		// not a contributor of the extensible report: see the class comment
	}

	/**
	 * @return a PNG screenshot of the diagram's view as an image, null if it could not be created
	 */
	protected Image getDiagramImage(ImageExporter exporter) {
		// The whole PNG is buffered in memory before iText reads it.
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			exporter.getViewScreenshot("PNG", DiagramViews.SOCIAL.getID(), baos);
			return Image.getInstance(baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
