package it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal;

import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 
 * Wrapper to itext to produce the PDF.
 */
public class PDFCreator {

    private final AbstractDocumentBuilder documentBuilder;

    /**
     * Initialization
     * 
     * @param builder
     *            Builder for the document
     */
    public PDFCreator(AbstractDocumentBuilder builder) {
        if (builder == null) {
            throw new RuntimeException("Invalid parameter: AbstractDocumentBuilder can't be null");
        }
        this.documentBuilder = builder;
    }

    /**
     * Create a pdf.
     * 
     * @param os
     *            UptputStream where write the result.
     * @param monitor
     *            Progress monitor, if null is ignored;
     * @throws Exception
     */
    public void createPdf(OutputStream os, IProgressMonitor monitor) throws Exception {
        com.itextpdf.text.pdf.PdfWriter writer;
        Document document;

        AbstractDocumentBuilder.Margin margin = documentBuilder.getMargin();
        // The margins come from the builder, and TOP and BOTTOM already include header and footer
        // heights.
        document = new Document(margin.PAGE_SIZE, margin.LEFT,
                margin.RIGHT, margin.TOP, margin.BOTTOM);

        // Output goes to memory first, so the target stream receives nothing if building throws.
        TempOutputStream tempOS = new TempOutputStream();
        writer = PdfWriter.getInstance(document, tempOS);
        // Keeps images in the order they were added rather than letting text move ahead of an
        // image that doesn't fit.
        writer.setStrictImageSequence(true);
        // Needed by CGMReportBuilder, which calls reorderPages when building the TOC.
        writer.setLinearPageMode();
        if (documentBuilder.trackEvents()) {
            writer.setPageEvent(documentBuilder);
        }
        // The "art" box covers the footer band between the side margins.
        writer.setBoxSize("art", new Rectangle(margin.LEFT, 0, margin.PAGE_SIZE.getWidth() - margin.RIGHT, margin.FOOTER));

        document.open();
        try {
            documentBuilder.addContent(writer, document, monitor);
        } finally {
            // Closing writes the whole PDF into tempOS, so it must happen before writeToStream; it
            // also runs when addContent fails.
            document.close();
            if (monitor != null) {
                monitor.done();
            }
        }

        tempOS.writeToStream(os);
    }

    /**
     * Buffers the whole PDF in memory before it is written to the target
     * stream.
     */
    @SuppressWarnings("serial")
    private class TempOutputStream extends ByteArrayOutputStream {

        /**
         * Initialization
         */
        private TempOutputStream() {
            // Starting buffer capacity of 4096000 bytes; ByteArrayOutputStream grows it when
            // exceeded.
            super(4096000);
        }

        public void writeToStream(OutputStream os) throws IOException {
            // Writes the filled part of the internal buffer directly, without the copy toByteArray
            // would make.
            os.write(buf, 0, count);
        }

    }
}
