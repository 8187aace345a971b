/*
 * Base for report builders that act as iText page-event listeners and supply a document's page
 * geometry and body. PDFCreator reads getMargin to size the document, registers the builder for
 * page events when trackEvents is true, then calls addContent on the opened document.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal;

import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractDocumentBuilder extends PdfPageEventHelper {
    /**
     * If true we use PageEvent to calculate the index, so here we add the listener
     * 
     * @see PdfPageEventHelper
     */
    protected boolean trackEvents() {
        return true;
    }

    /**
     * Writes the whole body into the open document; the writer is passed so implementations can
     * draw directly on pages or reorder them.
     */
    protected abstract void addContent(com.itextpdf.text.pdf.PdfWriter writer, Document document,
            IProgressMonitor monitor) throws Exception;

    protected abstract Margin getMargin();

    /**
     * Margin information
     */
    public static class Margin {
        public final Rectangle PAGE_SIZE;
        public final float HEADER, FOOTER;
        public final float LEFT, TOP, RIGHT, BOTTOM;

        /**
         * All value in point
         */
        public Margin(Rectangle pageSize, float marginTopPoint, float marginBottomPoint, float marginLeftPoint,
                float marginRightPoint, float headerHeightPoint, float footerHeightPoint) {
            this.PAGE_SIZE = pageSize;
            this.HEADER = headerHeightPoint;
            this.FOOTER = footerHeightPoint;
            this.RIGHT = marginRightPoint;
            this.LEFT = marginLeftPoint;
            // TOP and BOTTOM include the header and footer bands, so body text starts below the
            // header: a 20 mm header plus a 4 mm margin gives TOP = 24 mm, about 68 points.
            this.TOP = HEADER + marginTopPoint;
            this.BOTTOM = FOOTER + marginBottomPoint;
        }

        /**
         * Whole-millimetre variant; each value is converted at 72/25.4 points per mm before
         * delegating to the float constructor.
         */
        public Margin(Rectangle pageSize, int marginTopMM, int marginBottomMM, int marginLeftMM, int marginRightMM,
                int headerMM, int footerMM) {
            this(pageSize, Utilities.millimetersToPoints(marginTopMM), Utilities.millimetersToPoints(marginBottomMM),
                    Utilities.millimetersToPoints(marginLeftMM), Utilities.millimetersToPoints(marginRightMM),
                    Utilities.millimetersToPoints(headerMM), Utilities.millimetersToPoints(footerMM));
        }
    }

}
