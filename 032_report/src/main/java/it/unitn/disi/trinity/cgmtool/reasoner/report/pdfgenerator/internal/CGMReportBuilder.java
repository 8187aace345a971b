/*
 * Produces the PDF report: a title page, the content from each registered report contributor, then
 * a table of contents that is moved to follow the title page. As a page-event listener it counts
 * pages in onStartPage, and it records an index line with the current count whenever a chapter or
 * section is added. On every page after the first it draws header and footer rules, the footer
 * logo and the page number. addContent fixes the order of title page, contributors, then buildTOC,
 * which needs every index line already recorded and finally reorders the writer's pages.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.reasoner.report.internal.extentionpointloader.ReportContributionLoader;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Build the report in PDF format.
 */
public class CGMReportBuilder extends AbstractDocumentBuilder {

    /** Report margin */
    private Margin MARGIN = new Margin(PageSize.A4, 4, 2, 23, 23, 20, 30);

    /** Base font family */
    protected final static Font.FontFamily BASE_FONT = Font.FontFamily.TIMES_ROMAN;

    /** Font of the title inside the title page */
    protected final static Font FIRST_PAGE_TITLE = new Font(BASE_FONT, 26.0f, Font.BOLD);

    /** Font of the title inside the report */
    protected final static Font FIRST_PAGE_REP_TITLE = new Font(BASE_FONT, 26.0f, Font.BOLD);

    /** Font for author in the title page */
    protected final static Font FIRST_PAGE_AUTHOR = new Font(BASE_FONT, 16.0f, Font.BOLD);

    /** Font for organization in title page */
    protected final static Font FIRST_PAGE_ORGANIZ = new Font(BASE_FONT, 14.0f, Font.BOLD);

    /** Font for date in title page */
    protected final static Font FIRST_PAGE_DATE = new Font(BASE_FONT, 14.0f, Font.NORMAL);

    /** Font for last line in title page */
    protected final static Font FIRST_PAGE_LAST_LINE = new Font(BASE_FONT, 14.0f, Font.NORMAL);

    /** Font for the TOC */
    protected final static Font INDEX_TITLE = new Font(BASE_FONT, 14.0f, Font.BOLD);

    /** Font for chpater in TOC */
    protected final static Font INDEX_CHAPTER = new Font(BASE_FONT, 12.0f, Font.NORMAL);
    /** Font for section in TOC */
    protected final static Font INDEX_SECTION = new Font(BASE_FONT, 12.0f, Font.NORMAL);
    /** Font for page's number in TOC */
    protected final static Font INDEX_NUMBER = new Font(BASE_FONT, 12.0f, Font.NORMAL);
    /** Font for pages's number */
    protected final static Font INDEX_PAGESNUMBER = new Font(BASE_FONT, 12.0f, Font.NORMAL);

    /** Font for pages number */
    protected final static Font PAGE_NUMBER = new Font(BASE_FONT, 10.0f, Font.NORMAL);

    /** If true the page number for the current page is printed */
    private boolean printPageNumber = true;

    /**
     * Add the index elements to this list. We create them when we track an
     * onChapter or onSection event.
     */
    private List<Paragraph> indexElements = new ArrayList<Paragraph>();

    /** Image for footer */
    private com.itextpdf.text.Image footerImage;

    /** Current page index, initialled with -1, every onstartPage event is incremented */
    private int pagenumber = -1;

    /**
     * Left indent in points of a TOC chapter line, and the indent per depth level of a section
     * line.
     */
    private static final int INDEX_INDENTATION = 10;

    /**
     * Source of the title-page texts; it is also handed to every contributor through
     * SharedBuildingOptions.
     */
    private final CGMReportBuildParameters buildParams;

    public CGMReportBuilder(CGMReportBuildParameters buildParameters) {
        // A null argument fails here rather than later, when the title page is built.
        if (buildParameters == null) {
            throw new RuntimeException("Invalid parameter: buildOptions must not be null");
        }
        this.buildParams = buildParameters;
        try {
            // The logo is loaded from the plug-in resources; any failure leaves footerImage null,
            // and pages are then drawn without it.
            URL imageUrl = SWTResourceManager
                    .getUrlForResource("it.unitn.disi.trinity.cgmtool.reasoner.report",
                            "/resources/reportimage/report_footer_logo.gif");
            footerImage = com.itextpdf.text.Image.getInstance(imageUrl);
            // The width is unconstrained (-1), so the logo is scaled to at most 45 points high and
            // never enlarged: a 90-point-high image becomes 50 percent, while a 30-point one keeps
            // its size.
            fitImageInArea(footerImage, -1, 45, false);
        } catch (Exception e) {
            // the footer image is optional
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.trinity.
     * cgmtool.reasoner.report.pdfgenerator.internal.AbstractDocumentBuilder #
     * getMargin()
     */
    @Override
    protected Margin getMargin() {
        // The same geometry serves the document setup and the absolute drawing in onEndPage: A4
        // with 23 mm sides, a header band of 20 mm plus 4 mm and a footer band of 30 mm plus 2 mm.
        return MARGIN;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.itextpdf.text.pdf.PdfPageEventHelper#onStartPage(com.itextpdf.text
     * .pdf.PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // Starting from -1, the title page counts as 0 and the next page as 1; index lines and
        // footers print this counter rather than the writer's page number, so the printed numbers
        // stay right after buildTOC moves pages.
        pagenumber++;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onChapter(com.itextpdf.text
     * .pdf.PdfWriter, com.itextpdf.text.Document, float,
     * com.itextpdf.text.Paragraph)
     */
    @Override
    public void onChapter(PdfWriter writer, Document document, float position, Paragraph title) {
        // Turns the chapter title and the current page count into one TOC line; the count is that
        // of the page the chapter is being written on.
        Paragraph p = new Paragraph();
        p.add(new Chunk(title.getContent(), INDEX_CHAPTER));
        Chunk c = new Chunk(Integer.toString(pagenumber), INDEX_NUMBER);
        // Dotted leader tab whose position is the text width minus the number's width, the
        // indentation and 1 point, so the number that follows ends at the right margin: on A4 (595
        // points) with 23 mm sides (about 65 points each), the position is about 465 - numberWidth
        // - 11.
        p.add(new Chunk(new DottedLineSeparator(),
                PageSize.A4.getWidth() - MARGIN.LEFT - MARGIN.RIGHT - c.getWidthPoint() - INDEX_INDENTATION - 1, false));
        p.setIndentationLeft(INDEX_INDENTATION);
        p.add(c);
        indexElements.add(p);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onSection(com.itextpdf.text
     * .pdf.PdfWriter, com.itextpdf.text.Document, float, int,
     * com.itextpdf.text.Paragraph)
     */
    @Override
    public void onSection(PdfWriter writer, Document document, float positionf, int depth, Paragraph title) {
        // Same as a chapter line, but the indentation and the leader shrink with depth, so each
        // deeper level is shifted right by another 10 points.
        Paragraph p = new Paragraph();
        p.add(new Chunk(title.getContent(), INDEX_SECTION));
        Chunk c = new Chunk(Integer.toString(pagenumber), INDEX_NUMBER);
        p.add(new Chunk(new DottedLineSeparator(),
                PageSize.A4.getWidth() - MARGIN.LEFT - MARGIN.RIGHT - c.getWidthPoint() - INDEX_INDENTATION * depth - 1,
                false));
        p.add(c);
        p.setIndentationLeft(INDEX_INDENTATION * depth);
        indexElements.add(p);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.itextpdf.text.pdf.PdfPageEventHelper#onEndPage(com.itextpdf.text.pdf
     * .PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // The title page gets no rules, logo or page number.
        if (writer.getPageNumber() == 1) {
            return;
        }
        PdfContentByte cb = writer.getDirectContent();
        // The graphics state is saved and restored so the line width set here does not leak into
        // later direct drawing.
        cb.saveState();
        cb.setLineWidth(1);
        // Header rule 2 points below the header band, spanning the width between the side margins.
        cb.moveTo(MARGIN.LEFT, PageSize.A4.getHeight() - MARGIN.HEADER - 2);
        cb.lineTo(PageSize.A4.getWidth() - MARGIN.RIGHT, PageSize.A4.getHeight() - MARGIN.HEADER - 2);
        cb.stroke();
        // Footer rule at the top of the footer band, MARGIN.FOOTER points above the page bottom.
        cb.moveTo(MARGIN.LEFT, MARGIN.FOOTER);
        cb.lineTo(PageSize.A4.getWidth() - MARGIN.RIGHT, MARGIN.FOOTER);
        cb.stroke();
        if (footerImage != null) {
            // The shared image is repositioned on every page, centred horizontally with its top 5
            // points under the footer rule.
            footerImage.setAbsolutePosition((PageSize.A4.getWidth() - footerImage.getPlainWidth()) / 2.0f, MARGIN.FOOTER
                    - footerImage.getPlainHeight() - 5);
            try {
                cb.addImage(footerImage);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
        // buildTOC clears this flag, so pages ended after that point carry no number.
        if (printPageNumber) {
            Phrase p = new Phrase(Integer.toString(pagenumber), PAGE_NUMBER);
            // Right-aligned at the right margin, with the baseline 12 points (font size 10 plus 2)
            // below the footer rule.
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT, p, PageSize.A4.getWidth()
                    - MARGIN.RIGHT, MARGIN.FOOTER - p.getFont().getSize() - 2, 0);
        }
        cb.restoreState();
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal.AbstractDocumentBuilder#addContent(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document, org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    protected void addContent(PdfWriter writer, Document document, IProgressMonitor monitor) throws DocumentException {
        // A missing monitor is replaced so the progress calls below need no null checks.
        if (monitor == null) {
            monitor = new NullProgressMonitor();
        }
        try {
            final List<ReportContributionLoader.ReportContributionDescriptor> contibutor = ReportContributionLoader.INSTANCE
                    .getContributors();

            // 1000 units go to the title page, to each contributor and to the TOC, so three
            // contributors give 5000 units.
            monitor.beginTask("Adding content", (contibutor.size() + 2) * 1000);

            buildFirstPage(document);
            monitor.worked(1000);

            final CGMReportContributor.SharedBuildingOptions sbo = new CGMReportContributor.SharedBuildingOptions(
                    buildParams);
            for (ReportContributionLoader.ReportContributionDescriptor rcd : contibutor) {
                CGMReportContributor arcb = rcd.getReportContributor();
                // Descriptors without a contributor are skipped, and their 1000 units are never
                // reported as worked.
                if (arcb != null) {
                    SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 1000);
                    // Each contributor writes into the same document; its chapters and sections
                    // fire onChapter and onSection, which fill indexElements for the TOC.
                    arcb.contribute(writer, document, new CGMReportContributor.ContributorInofs(rcd.getId()), sbo,
                            subMonitor);
                    subMonitor.done();
                }
            }
            // Now use indexElements to build the TOC

            buildTOC(writer, document);
            monitor.worked(1000);
        } finally {
            if (monitor != null) {
                monitor.done();
            }
        }
    }

    /**
     * Build the first page of the document.
     */
    private void buildFirstPage(Document document) throws DocumentException {
        // Title
        Paragraph firstPageTitleParagraph = new Paragraph(buildParams.getDocumentTitle(), FIRST_PAGE_TITLE);
        // Title-page blocks are centred, with gaps given in millimetres: 50 after the document
        // title, 20 after the report title, the author and the institution, and 40 after the date.
        firstPageTitleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        firstPageTitleParagraph.setSpacingAfter(Utilities.millimetersToPoints(50));
        document.add(firstPageTitleParagraph);

        // Report Title
        Paragraph firstPageProjectNameParagraph = new Paragraph(buildParams.getReportTitle(), FIRST_PAGE_REP_TITLE);
        firstPageProjectNameParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        firstPageProjectNameParagraph.setSpacingAfter(Utilities.millimetersToPoints(20));
        document.add(firstPageProjectNameParagraph);
        // Author
        Paragraph firstPageAuthorNameParagraph = new Paragraph(buildParams.getReportAuthor(), FIRST_PAGE_AUTHOR);
        firstPageAuthorNameParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        firstPageAuthorNameParagraph.setSpacingAfter(Utilities.millimetersToPoints(20));
        document.add(firstPageAuthorNameParagraph);
        // Organization
        Paragraph firstPageOrganizationParagraph = new Paragraph(buildParams.getReportIstitution(), FIRST_PAGE_ORGANIZ);
        firstPageOrganizationParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        firstPageOrganizationParagraph.setSpacingAfter(Utilities.millimetersToPoints(20));
        document.add(firstPageOrganizationParagraph);
        // generation data
        Paragraph firstPageDateParagraph = new Paragraph(buildParams.getDate(), FIRST_PAGE_DATE);
        firstPageDateParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        firstPageDateParagraph.setSpacingAfter(Utilities.millimetersToPoints(40));
        document.add(firstPageDateParagraph);

        // Last line
        String[] phrases = { "This document has been generated by STS-Tool", "http://www.report-tool.example" };
        Paragraph firstPageLastLineParagraph = new Paragraph(phrases[0], FIRST_PAGE_LAST_LINE);
        // Each phrase after the first is appended after a line break inside the same centred
        // paragraph.
        for (int i = 1; i < phrases.length; i++) {
            firstPageLastLineParagraph.add(Chunk.NEWLINE);
            firstPageLastLineParagraph.add(new Phrase(phrases[i], FIRST_PAGE_LAST_LINE));
        }

        firstPageLastLineParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        document.add(firstPageLastLineParagraph);

        // Add the footer image
        if (footerImage != null) {
            // The logo is placed absolutely, centred and 50 points above the page bottom;
            // onEndPage later repositions this same Image object for the other pages.
            footerImage.setAbsolutePosition((PageSize.A4.getWidth() / 2.0f) - (footerImage.getPlainWidth() / 2.0f),
                    50.0f);
            document.add(footerImage);
        }
    }

    /**
     * Build the pages for the TOC
     * 
     * @param document
     * @throws DocumentException
     */
    private void buildTOC(PdfWriter writer, Document document) throws DocumentException {
        // With no chapter or section recorded, no TOC page is made and the pages keep their order.
        if (indexElements.size() == 0) {
            return;
        }
        // Page numbers stop printing before the TOC is written.
        printPageNumber = false;

        // Starts the TOC on a fresh page and remembers that page's writer number as the TOC start.
        document.newPage();
        int toc = writer.getPageNumber();
        Paragraph tocTitle = new Paragraph("Table of Contents", INDEX_TITLE);
        tocTitle.setSpacingAfter(10.0f);

        document.add(tocTitle);
        for (Paragraph p : indexElements) {
            document.add(p);
        }

        // Ends the last TOC page so that reorderPages(null) counts it.
        document.newPage();

        // the toc page-numbers have to be shifted
        int total = writer.reorderPages(null);
        // Example: with the title on page 1, content on pages 2 to 5 and the TOC on pages 6 and 7,
        // total is 7, tocLenght is 2 and the order becomes 1, 6, 7, 2, 3, 4, 5.
        int tocLenght = total - toc + 1;
        int[] order = new int[total];
        // The title page stays first.
        order[0] = 1;
        for (int i = 0; i < tocLenght; i++) {
            order[i + 1] = toc + i;
        }
        // Content pages 2 to toc-1 follow the TOC pages.
        for (int i = 2; i < toc; i++) {
            order[i + tocLenght - 1] = i;
        }
        writer.reorderPages(order);
    }

    /**
     * Return the ratio in percentage
     * 
     * @param img
     *            Image to fit
     * @param maxWidht
     *            maximum enclosing area width.
     * @param maxHeight
     *            maximum enclosing area height
     * @param enlarge
     *            true => allow image stretching
     * @return The ratio scale in percentage
     */
    protected float fitImageInArea(Image img, float maxWidht, float maxHeight, boolean enlarge) {
        // At least one bound must be positive; a non-positive bound means that dimension is
        // unconstrained.
        if (maxHeight <= 0 && maxWidht <= 0) {
            throw new RuntimeException("Invalid value");
        }

        float imgWidth, imgHeight;
        imgWidth = img.getPlainWidth();
        imgHeight = img.getPlainHeight();
        float reductionScale = 100;

        // The scale is a percentage: a 200-point-wide image fitted to a width of 100 points gives
        // 50.
        if (maxHeight <= 0) {
            // Fit for maxWidht
            reductionScale = (maxWidht / imgWidth) * 100;
        } else if (maxWidht <= 0) {
            // Fit for maxHeight
            reductionScale = (maxHeight / imgHeight) * 100;
        } else {
            // Fit for both
            float widthScale = (maxWidht / imgWidth);
            float heightScale = (maxHeight / imgHeight);
            // The smaller ratio wins so the image fits both bounds: a 400x200 image in a 100x100
            // area gives min(25, 50) = 25 percent.
            reductionScale = Math.min(widthScale, heightScale) * 100;
        }

        // Without enlarge, an image that already fits keeps its natural size.
        if (reductionScale > 100 && !enlarge) {
            reductionScale = 100;
        }

        // Only a changed scale is applied, but the capped percentage is returned either way.
        if (reductionScale != 100) {
            img.scalePercent(reductionScale);
        }

        return reductionScale;

    }

}
