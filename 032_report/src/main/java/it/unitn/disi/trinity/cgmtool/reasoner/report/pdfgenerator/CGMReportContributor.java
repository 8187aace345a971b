package it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal.CGMReportBuildParameters;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Class that each CGM PDFContributor has to extend
 *
 *
 */
public abstract class CGMReportContributor {

	private static final boolean OPTION_SPLIT_TABLE = false;

	/**
	 * holds informations about diagram images
	 */
	protected static enum DiagramViews {

		/**
		 * Social Diagram view id
		 */
		SOCIAL("eu.aniketos.wp1.ststool.view.social"),

		/**
		 * Information Diagram view id
		 */
		INFORMATION("eu.aniketos.wp1.ststool.view.information"),

		/**
		 * Authorisation Diagram view id
		 */
		AUTHORISATION("eu.aniketos.wp1.ststool.view.ahthorisation");

		private String id;

		/**
		 * The id string is passed as it is to the image exporter in getDiagramImage.
		 */
		private DiagramViews(final String id) {
			this.id = id;
		}

		/**
		 * @return Diagram ID, view id
		 * @see org.eclipse.ui.IWorkbenchPartSite.getId()
		 */
		public String getID() {
			return id;
		}
	}

	// *********************************************************************************************************************
	// Document metadata
	// *********************************************************************************************************************

	/**
	 * internal holder
	 */
	private SharedBuildingOptions options = null;

	/**
	 * Set up the shared option holder
	 * 
	 * @param sharedoptions
	 *            a set of options
	 */
	private void setSharedOption(final SharedBuildingOptions sharedoptions) {
		this.options = sharedoptions;
	}

	/**
	 * The method used by the content generator to contribute its content
	 *
	 * @param writer
	 *            a document writer
	 * @param document
	 *            a document
	 * @param contributorInfos
	 *            a reference to this contributor (contributor informations)
	 * @param options
	 *            a set of shared building options
	 * @param monitor 
	 * @throws DocumentException
	 */
	public final void contribute(final PdfWriter writer, final Document document, final ContributorInofs contributorInfos, final SharedBuildingOptions options, IProgressMonitor monitor)
			throws DocumentException {
		// Every helper below reads options, so this must run before the subclass hook. Until the
		// first contribute call, options is null and any helper throws.
		this.setSharedOption(options);
		this.contribute(writer, document, monitor);
	}

	/**
	 * The method used by the content generator to contribute its content, should be implemented in each contributor (subclass)
	 *
	 * @param writer
	 *            a document writer
	 * @param document
	 *            a document
	 * @param monitor 
	 * @throws DocumentException
	 */
	protected abstract void contribute(final PdfWriter writer, final Document document, IProgressMonitor monitor) throws DocumentException;

	/**
	 * @return the name of the current project
	 */
	protected String getProjectName() {
		return this.options.getBuildParameter().getReportTitle();
	}

	/**
	 * Check if a specific part has been chosen by the user
	 * 
	 * @param partID
	 *            the unique ID of the part
	 * @return true if the part is selected
	 */
	protected boolean isPartSelected(final String partID) {
		// The part ID must equal a selected ID exactly. This is plain String equality.
		return this.options.getSelectedParts().contains(partID);
	}
	
	/**
	 * Check if a appendix part is chosen
	 * 
	 * @return true if a appendix is selected
	 */
	protected boolean isAppendixSelected() {
		// "appendix" is matched as a part ID in the selected parts, like any other part.
		return this.options.getSelectedParts().contains("appendix");
	}
	
	/**
	 * set a new shared property
	 * @param prop a property name
	 * @param value a property value
	 */
	protected void setSharedProp(final String prop, final Object value) {
		this.options.setOption(prop, value);
	}

	/**
	 * get a shared property
	 * @param prop the name of the property
	 * @return the value of the option, null if no option is defined
	 */
	protected Object getSharedProp(final String prop) {
		// Because setOption never stores null, a null result here always means the option is
		// absent.
		if (!this.options.getOptionsMap().containsKey(prop)) {
			return null;
		} else {
			return this.options.getOptionsMap().get(prop);
		}
	}

	/**
	 * get a table label with its number in the document (example: "Table 3")
	 *
	 * @param tableID
	 * @return the label of the table
	 */
	protected String getTableIndex(final String tableID) {
		// Example: the third distinct table ID requested gives "Table 3".
		return new StringBuilder("Table ").append(this.options.getTableIndex(tableID)).toString();
	}

	/**
	 * get a figure label with its number in the document (example: "Figure 3")
	 *
	 * @param imageID
	 * @return the label of the image
	 */
	protected String getFigureIndex(final String imageID) {
		return new StringBuilder("Figure ").append(this.options.getImageIndex(imageID)).toString();
	}

	/**
	 * @return the reference of the diagram to get report details
	 */
	protected CGMDiagram getDiagram() {
		return this.options.getDiagram();
	}

	/**
	 * Build a new chapter for the report <br/>
	 * The chapter has a standard number (number of previous chapter)
	 *
	 * @param title
	 *            the title of the chapter
	 * @return A reference to a new chapter
	 */
	protected Chapter createNewChapter(final String title) {
		// Each call uses up a chapter number, even if the chapter is never added to the document.
		final Chapter chapter = new Chapter(this.options.getNewChapterNum());
		final Paragraph chapterPar = new Paragraph(title, CGMReportContributor.CHAPTER);
		chapterPar.setSpacingAfter(15);
		chapter.setTitle(chapterPar);
		// Every chapter starts on a new page.
		chapter.setTriggerNewPage(true);
		return chapter;
	}

	/**
	 * Build a new section for a chapter
	 *
	 * @param chapter
	 *            the chapter where the section should be created
	 * @param title
	 *            the title of the section
	 * @return A reference to a section
	 * @see createNewChapter
	 */
	protected Section createNewSection(final Chapter chapter, final String title) {
		final Paragraph sectionPar = new Paragraph(title, CGMReportContributor.SECTION);
		sectionPar.setSpacingAfter(15);
		sectionPar.setSpacingBefore(10);

		return chapter.addSection(sectionPar);
	}

	/**
	 * Build a new sub-section for a section
	 *
	 * @param section
	 *            the section where the sub-section should be created
	 * @param title
	 *            the title of the section
	 * @return A reference to a section
	 * @see createNewChapter, createNewSection
	 */
	protected Section createNewSubSection(final Section section, final String title) {
		final Paragraph sectionPar = new Paragraph(title, CGMReportContributor.SECTION);
		sectionPar.setSpacingAfter(15);
		sectionPar.setSpacingBefore(10);

		return section.addSection(sectionPar);
	}

	/**
	 * @return the name a new appendix (A, B, C, ...)
	 */
	protected String getNewAppendix() {
		final char apLett = 'A';

		// Appendix numbers start at 0, so the first call gives "A" and the second "B". Past 25 the
		// character arithmetic goes beyond 'Z'.
		return "" + (char) (apLett + this.options.getNewAppendixNum());
	}

	protected Paragraph getDefaultParagraph() {
		final Paragraph result = new Paragraph();
		result.setFont(CGMReportContributor.CONTENT_NORMAL);
		result.setAlignment(Element.ALIGN_JUSTIFIED);
		// With the 12 pt content font, the space after is 1.5 × 12 = 18 pt.
		result.setSpacingAfter(result.getFont().getSize() * 1.5f);
		return result;
	}

	/**
	 * create a paragraph according to a string composed with conventional tags <br>
	 * <br>
	 *
	 * <em>%b...%</em> <b>Bold</b>
	 * <em>%i...%</em> <i>Italic</i>
	 * <em>%u...%</em> <u>Underline</u>
	 * <em>%e...%</em> <b><i>Bold and italic</b></i>
	 *
	 * @param s
	 *            a simple string
	 * @return a formatted paragraph according to the simple syntax
	 */
	protected Paragraph createParagraph(final String s) {
		final Paragraph result = this.getDefaultParagraph();

		final char switchTag = '%';

		final char boldTag = 'b';
		final char italicTag = 'i';
		final char underlineTag = 'u';
		final char allstyleTag = 'e';

		StringBuilder sb = new StringBuilder();
		Font f = CGMReportContributor.CONTENT_NORMAL;
		boolean customStyle = false;
		// Tags are scanned one character at a time and do not nest. Outside a run, '%' plus b, i,
		// u or e opens a styled run. The next '%' closes it. Example: "a %bX% c" gives the chunks
		// "a " (normal), "X" (bold) and " c" (normal).
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);

			if (!customStyle) {
				if (c == switchTag) {
					if ((i + 1) < s.length()) {
						c = s.charAt(++i);
						if (c == boldTag) {
							f = CGMReportContributor.CONTENT_BOLD;
							customStyle = true;
						} else if (c == italicTag) {
							f = CGMReportContributor.CONTENT_ITALIC;
							customStyle = true;
						} else if (c == underlineTag) {
							f = CGMReportContributor.CONTENT_UNDERLINE;
							customStyle = true;
						} else if (c == allstyleTag) {
							f = CGMReportContributor.CONTENT_BOLDITALIC;
							customStyle = true;
						} else {
							// An unknown letter after '%' is kept as literal text, so "%x" prints
							// "%x" and "%%" prints "%%".
							sb.append(switchTag + "" + c);
						}

						if (customStyle) {
							// Text gathered before the tag is flushed in the normal font, even
							// when it is empty, so the styled run starts its own chunk.
							result.add(new Chunk(sb.toString(), CGMReportContributor.CONTENT_NORMAL));
							sb = new StringBuilder();
						}
					} else {
						// A '%' as the last character has nothing to tag and is kept as text.
						sb.append(c);
					}
				} else {
					sb.append(c);
				}
			} else {
				if (c == switchTag) {
					result.add(new Chunk(sb.toString(), f));
					sb = new StringBuilder();
					customStyle = false;
				} else {
					sb.append(c);
				}
			}
		}

		// A run left open at the end of the string is still emitted in its style, as if it had
		// been closed.
		if (sb.length() > 0 && customStyle) {
			result.add(new Chunk(sb.toString(), f));
		} else if (sb.length() > 0 && !customStyle) {
			result.add(new Chunk(sb.toString(), CGMReportContributor.CONTENT_NORMAL));
		}

		return result;

	}

	/**
	 * takes a list of paragraph and transform in a list
	 *
	 * @param paragraphs
	 *            the set of paragraphs to transform into a list
	 * @return a list built with the given paragraphs
	 */
	protected Paragraph listParagraphs(final List<Paragraph> paragraphs) {
		final Paragraph pList = getDefaultParagraph();

		final com.itextpdf.text.List list = new com.itextpdf.text.List(false);
		list.setListSymbol("\u2022 ");
		list.setSymbolIndent(30.0f);
		pList.add(list);

		// Spacing inherited from getDefaultParagraph is reset to 0 so the list sits tight against
		// the surrounding text.
		pList.setSpacingBefore(0);
		pList.setSpacingAfter(0);

		for (final Paragraph p : paragraphs) {
			list.add(new ListItem(p));
		}

		return pList;
	}

	/**
	 * Utility method to merge a bunch of strings into a sentense <br/>
	 * example : [a,b,c] -> "a, b and c"
	 *
	 * @param list
	 *            a set of string
	 * @return a sentense
	 */
	protected String mergeListOfString(final List<String> list) {
		return this.mergeListOfString(list, ", ", " and ");
	}

	/**
	 * Utility method to merge a bunch of strings into a sentense
	 *
	 * @param list
	 *            a set of string
	 * @param sep
	 *            a separator
	 * @param lastSep
	 *            a separator used before the last string
	 * @return a sentence
	 */
	protected String mergeListOfString(final List<String> list, final String sep, final String lastSep) {

		final StringBuilder sb = new StringBuilder();

		for (int i = 0; i < list.size(); i++) {
			// Only the final gap uses lastSep. Example: [a] gives "a", [a,b] gives "a and b",
			// [a,b,c] gives "a, b and c", and an empty list gives "".
			if (i == (list.size() - 1) && (i > 0)) {
				sb.append(lastSep);
			} else if (i > 0) {
				sb.append(sep);
			}
			sb.append(list.get(i));
		}

		return sb.toString();
	}

	// *********************************************************************************************************************
	// Shared option between contributors
	// *********************************************************************************************************************

	/**
	 * Holder class that contains a set of shared options between all contributors
	 *
	 */
	public static final class SharedBuildingOptions {

		/**
		 * the list of options
		 */
		private Map<String, Object> optionsMap;

		/**
		 * the list of table with reference (id) as key and index as value
		 */
		private Map<String, Integer> tableMap;

		/**
		 * the list of image with reference (id) as key and index as value
		 */
		private Map<String, Integer> imageMap;

		private int tableIndex;

		private int imageIndex;

		/**
		 * next chapter number index for the report
		 */
		private int chapNum;

		/**
		 * next appendix number index for the report
		 */
		private int appendixNum;

		private final CGMReportBuildParameters buildParams;

		private final CGMDiagram diagram;

		private final ImageExporter imageExporter;

		private final List<String> selectedParts;

		public SharedBuildingOptions(final CGMReportBuildParameters buildParams) {
			super();
			this.optionsMap = new HashMap<String, Object>();
			this.tableMap = new HashMap<String, Integer>();
			this.imageMap = new HashMap<String, Integer>();

			// Tables, images and chapters are numbered from 1. Appendices start at 0 so that the
			// first letter is 'A'.
			this.tableIndex = 1;
			this.imageIndex = 1;

			this.chapNum = 1;
			this.appendixNum = 0;

			this.buildParams = buildParams;
			// The diagram, exporter and selected parts are read once here. Later changes to the
			// build parameters are not seen.
			this.diagram = buildParams.getDiagram();
			this.imageExporter = buildParams.getImageExporter();
			this.selectedParts = buildParams.getAllSelectedPart();
		}

		/**
		 * <b> Special method </b> <br/>
		 * Each time call increase the chapter index
		 *
		 * @return a number for a new chapter
		 */
		public int getNewChapterNum() {
			return this.chapNum++;
		}

		/**
		 * <b> Special method </b> <br/>
		 * Each time call increase the appendix index
		 *
		 * @return a number for a new appendix
		 */
		public int getNewAppendixNum() {
			return this.appendixNum++;
		}

		/**
		 * Set a new option <br/>
		 * Using null as value removes the option
		 *
		 * @param optionName
		 *            the ID of the option
		 * @param value
		 *            the value of the option
		 */
		public void setOption(final String optionName, final Object value) {
			// A null value never gets stored, so a stored option is never null. Passing null
			// removes the key.
			if (value != null) {
				this.optionsMap.put(optionName, value);
			} else if (this.optionsMap.containsKey(optionName)) {
				this.optionsMap.remove(optionName);
			}
		}

		/**
		 * @return the set of options in specific contributor
		 */
		public Map<String, Object> getOptionsMap() {
			// Read-only view. Changes must go through setOption.
			return Collections.unmodifiableMap(this.optionsMap);
		}

		/**
		 * Method to give access to table ref <br/>
		 * If a reference table is accessed twice, it will have the same number every time
		 *
		 * @param tableID
		 * @return a number in the list of table of the document
		 */
		public int getTableIndex(final String tableID) {
			if (!this.tableMap.containsKey(tableID)) {
				// Numbers are given in the order IDs are first requested, starting at 1. Asking
				// again for the same ID returns the same number. Example: "t1" then "t2" then "t1"
				// gives 1, 2, 1.
				this.tableMap.put(tableID, this.tableIndex++);
			}
			return this.tableMap.get(tableID);
		}

		/**
		 * Method to give access to image ref <br/>
		 * If a reference image is accessed twice, it will have the same number every time
		 *
		 * @param imageID
		 * @return a number in the list of image of the document
		 */
		protected int getImageIndex(final String imageID) {
			if (!this.imageMap.containsKey(imageID)) {
				this.imageMap.put(imageID, this.imageIndex++);
			}
			return this.imageMap.get(imageID);
		}

		/**
		 * @return a reference on the CGMDiagram
		 */
		protected CGMDiagram getDiagram() {
			return diagram;
		}

		/**
		 * @return a reference on the image exporter
		 */
		protected ImageExporter getImageExporter() {
			return imageExporter;
		}

		/**
		 * @return a list of all selected part for report
		 */
		protected List<String> getSelectedParts() {
			return this.selectedParts;
		}

		/**
		 * Check if a specific part has been chosen by the user
		 * 
		 * @param partID
		 * @return true if the part is selected
		 */
		protected boolean isPartSelected(final String partID) {
			return this.selectedParts.contains(partID);
		}

		/**
		 * @return a reference on the report build parameters, with report informations
		 */
		private CGMReportBuildParameters getBuildParameter() {
			return buildParams;
		}
		
		/**
		 * @return the report title
		 */
		protected String getReportTitle() {
			return this.buildParams.getReportTitle();
		}
	}

	// *********************************************************************************************************************
	// Table cell generation
	// *********************************************************************************************************************

	/**
	 * Build a table with column names (header)
	 *
	 * @param headers
	 *            a set of string is the column name
	 * @return a new empty table
	 */
	protected PdfPTable createTable(final List<String[]> headers) {
		// The number of headers fixes the column count, so at least one is required.
		if ((headers == null) || (headers.size() < 1)) {
			throw new RuntimeException("Table with 0 column");
		}

		final PdfPTable table = new PdfPTable(headers.size()); // new with the required number of colums

		for (final String[] header : headers) {
			table.addCell(this.getHeaderCell(header));
		}
		// Only tables with more than two columns are stretched to the full page width.
		if (headers.size() > 2) {
			table.setWidthPercentage(100);
		}
		// The table is kept on one page where possible instead of being split.
		table.setKeepTogether(true);

		return table;
	}

	/**
	 * Generate the cell for the header, according to the tablestyle.
	 *
	 * @param header
	 *            a message
	 * @return a table header
	 */
	private PdfPCell getHeaderCell(final String[] header) {
		final Phrase p = new Phrase();
		p.setFont(CGMReportContributor.TABLE_HEADER);
		// Each string of a header becomes its own line. A break follows every string, including
		// the last.
		for (final String s : header) {
			p.add(new Chunk(s));
			p.add(Chunk.NEWLINE);
		}

		final PdfPCell cell = new PdfPCell(p);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
		cell.setBorderWidthTop(1.5f);
		cell.setBorderWidthBottom(1.5f);
		cell.setPaddingBottom(7f);
		cell.setPaddingTop(2f);
		return cell;
	}

	/**
	 * Add a new row composed of an empty cell and a cell caption with the name of the table.
	 *
	 * @param table
	 *            the table
	 * @param caption
	 *            the number of the table
	 */
	protected void addTableCaption(final PdfPTable table, final String caption) {
		// The empty spacer row and the caption row both span every column. Call this after the
		// content rows so the caption ends the table.
		final PdfPCell cell = this.getEmptyCell();
		cell.setColspan(table.getNumberOfColumns());
		table.addCell(cell);

		final PdfPCell captionCell = new PdfPCell(new Phrase(caption, CGMReportContributor.TABLE_CAPTION));
		captionCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		captionCell.setPaddingBottom(5);
		captionCell.setBorder(Rectangle.TOP);
		captionCell.setBorderWidthTop(1.5f);
		captionCell.setPaddingBottom(7f);
		captionCell.setPaddingTop(2f);
		captionCell.setColspan(table.getNumberOfColumns());

		table.addCell(captionCell);
	}

	/**
	 * Base method to create a blank cell.
	 */
	private PdfPCell getEmptyCell() {
		final PdfPCell cell = new PdfPCell();
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell.setPaddingBottom(5);
		cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
		return cell;
	}

	/**
	 * Generate a normal cell with content according to the table style
	 *
	 * @param phrase
	 *            a message
	 * @return a simple cell
	 */
	protected PdfPCell getContentCell(final String phrase) {
		return this.getContentCell(phrase, false);
	}

	/**
	 * Generate a normal cell with content according to the table style <br/>
	 * if small is true, the phrase will be generated in small font
	 *
	 * @param phrase
	 *            a message
	 * @return a simple cell
	 */
	protected PdfPCell getContentCell(final String phrase, final boolean small) {
		// small selects the 7 pt content font instead of the 9 pt one.
		final Font f = !small ? CGMReportContributor.TABLE_CONTENT : CGMReportContributor.TABLE_CONTENT_SMALL;
		return this.getContentCell(phrase, f);
	}

	/**
	 * Generate a normal cell with content according to the table style <br/>
	 * the phrase will be generated in the given font
	 *
	 * @param phrase
	 *            a message
	 * @return a simple cell
	 */
	protected PdfPCell getContentCell(final String phrase, final Font f) {
		final PdfPCell cell = this.getEmptyCell();
		cell.setPhrase(new Phrase(phrase, f));

		return cell;
	}

	/**
	 * Generate a normal cell with a multiline content according to the table style. <br/>
	 * if small is true, the phrase will be generated in small font
	 *
	 * @param phrases
	 *            a set of phrases
	 * @return a simple cell
	 */
	protected PdfPCell getMultilineCell(final String[] phrases, final boolean small) {
		return this.getMultilineCell(Arrays.asList(phrases), small);
	}

	/**
	 * Generate a normal cell with a multiline content according to the table style. <br/>
	 * if small is true, the phrase will be generated in small font
	 *
	 * @param phrases
	 *            a set of phrases
	 * @return a simple cell
	 */
	protected PdfPCell getMultilineCell(final List<String> phrases, final boolean small) {
		final Font f = !small ? CGMReportContributor.TABLE_CONTENT : CGMReportContributor.TABLE_CONTENT_SMALL;
		return this.getMultilineCell(phrases, f);
	}

	/**
	 * Generate a normal cell with a multiline content according to the table style. <br/>
	 * the phrases will be generated in the given font
	 *
	 * @param phrases
	 *            a set of phrases
	 * @return a simple cell
	 */
	protected PdfPCell getMultilineCell(final List<String> phrases, final Font f) {
		final PdfPCell cell = this.getEmptyCell();

		// With an empty list no phrase is built, and null is passed to setPhrase.
		Phrase p = null;
		for (int i = 0; i < phrases.size(); i++) {
			if (i == 0) {
				p = new Phrase(phrases.get(i), f);
			} else {
				// Every line after the first is preceded by a line break, so n phrases give n
				// lines.
				p.add(Chunk.NEWLINE);
				p.add(new Phrase(phrases.get(i), f));
			}
		}
		cell.setPhrase(p);

		return cell;
	}

	// *********************************************************************************************************************
	// Class that need to be contained during document generation.
	// *********************************************************************************************************************

	/**
	 * class that contains informations about the contributor
	 *
	 */
	public static final class ContributorInofs {

		private String contibutionID;

		public ContributorInofs(final String contributorID) {
			this.contibutionID = contributorID;
		}

		/**
		 * @return the ID of the contribution
		 */
		protected String getContibutionID() {
			return this.contibutionID;
		}
	}

	// *********************************************************************************************************************
	// Image imports
	// *********************************************************************************************************************

	/**
	 * get a screenshot of a diagram view as an image
	 *
	 * @param view
	 *            the type of view (DiagramViews element)
	 * @return the image of the view, null if it could not be created
	 */
	protected Image getDiagramImage(final DiagramViews view) {
		Image i = null;
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The view ID is passed unchanged to the exporter, and the result is exported as PNG.
			this.options.getImageExporter().getViewScreenshot("PNG", view.getID(), baos);
			// Any export or decoding failure is printed and yields null. Callers must check before
			// passing the result to decorateImage, which dereferences it.
			i = Image.getInstance(baos.toByteArray());
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * set an image with its caption and a bit of decoration
	 *
	 * @param i
	 *            an image
	 * @param caption
	 *            the caption of the image
	 * @return a paragraphe that contains the image, ready to fit and append to the document
	 */
	protected Paragraph decorateImage(final Image i, final String caption) {
		// The image and its caption sit in one centred paragraph, so they are laid out together.
		final Paragraph p = new Paragraph("", CGMReportContributor.IMAGE_CAPTION);
		p.setAlignment(Element.ALIGN_CENTER);

		i.setAlignment(Element.ALIGN_CENTER);
		i.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
		i.setBorderWidth(2);
		i.setBorderColor(new BaseColor(52, 90, 138));
		p.add(i);

		final Paragraph captionP = new Paragraph(caption, CGMReportContributor.IMAGE_CAPTION);
		captionP.setAlignment(Element.ALIGN_CENTER);
		p.add(captionP);

		return p;
	}

	protected float getMaximumReductionScale() {
		return 50;
	}

	/**
	 * Fit the image to the given area using a reduction scale. <br/>
	 * note: scale is from original size.
	 *
	 * @param img
	 *            an image
	 * @param maxWidth
	 *            the maximum width in
	 * @param maxHeight
	 *            the maximum height in
	 * @param enlarge
	 *            is true if user wants to enlarge the image
	 * @return the reduction scale
	 */
	protected float fitImageInArea(final Image img, final float maxWidht, final float maxHeight, final boolean enlarge) {

		// A bound of zero or less means that axis is unconstrained. At least one bound must be
		// positive.
		if ((maxHeight <= 0) && (maxWidht <= 0)) {
			throw new RuntimeException("Invalid value");
		}

		final float imgWidth = img.getPlainWidth();
		final float imgHeight = img.getPlainHeight();

		float reductionScale = 100;
		if (maxHeight <= 0) { // fit to maxWidth
			reductionScale = (maxWidht / imgWidth) * 100;
		} else if (maxWidht <= 0) { // fit to maxHeight
			reductionScale = (maxHeight / imgHeight) * 100;
		} else { // best match
			// Example: an 800x600 image in a 400x400 area gives 0.5 and 0.667. The smaller wins,
			// so the scale is 50.
			final float widthScale = maxWidht / imgWidth;
			final float heightScale = maxHeight / imgHeight;
			reductionScale = Math.min(widthScale, heightScale) * 100;
		}

		// Without enlarge the image is never scaled above its original size. The returned value is
		// a percentage of the original size.
		if ((reductionScale > 100) && !enlarge) {
			reductionScale = 100;
		}

		if (reductionScale != 100) {
			img.scalePercent(reductionScale);
		}

		return reductionScale;
	}

	// *********************************************************************************************************************
	// Utils methods
	// *********************************************************************************************************************

	/**
	 * Get the font used in the document
	 *
	 * @return the base font family
	 */
	protected static FontFamily getContenntBaseFontFamily() {
		return CGMReportContributor.CONTENT_FONT;
	}

	/**
	 * Get the font size of the document
	 *
	 * @return the base font size
	 */
	protected static int getContenntBaseFontSize() {
		return CGMReportContributor.CONTENT_SIZE;
	}

	// *********************************************************************************************************************
	// Document style - Text Font
	// *********************************************************************************************************************

	/*
	 * Base and title Font configuration
	 */
	private static final FontFamily BASE_FONT = Font.FontFamily.TIMES_ROMAN;

	private static final Font CHAPTER = new Font(CGMReportContributor.BASE_FONT, 14, Font.BOLD, new BaseColor(52, 90, 138));

	private static final Font SECTION = new Font(CGMReportContributor.BASE_FONT, 12, Font.ITALIC, new BaseColor(52, 90, 138));

	/*
	 * Content Font configuration
	 */
	private static final FontFamily CONTENT_FONT = CGMReportContributor.BASE_FONT;

	private static final int CONTENT_SIZE = 12;

	private static final Font CONTENT_NORMAL = new Font(CGMReportContributor.CONTENT_FONT, CGMReportContributor.CONTENT_SIZE, Font.NORMAL);

	private static final Font CONTENT_BOLD = new Font(CGMReportContributor.CONTENT_FONT, CGMReportContributor.CONTENT_SIZE, Font.BOLD);

	private static final Font CONTENT_ITALIC = new Font(CGMReportContributor.CONTENT_FONT, CGMReportContributor.CONTENT_SIZE, Font.ITALIC);

	private static final Font CONTENT_UNDERLINE = new Font(CGMReportContributor.CONTENT_FONT, CGMReportContributor.CONTENT_SIZE, Font.UNDERLINE);

	private static final Font CONTENT_BOLDITALIC = new Font(CGMReportContributor.CONTENT_FONT, CGMReportContributor.CONTENT_SIZE, Font.ITALIC | Font.BOLD);

	private static final Font IMAGE_CAPTION = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, new BaseColor(52, 90, 138));

	private static final Font TABLE_HEADER = new Font(CGMReportContributor.CONTENT_FONT, 10, Font.BOLD, new BaseColor(0, 0, 138));

	private static final Font TABLE_CONTENT = new Font(CGMReportContributor.CONTENT_FONT, 9, Font.NORMAL);

	private static final Font TABLE_CONTENT_SMALL = new Font(CGMReportContributor.CONTENT_FONT, 7, Font.NORMAL);

	private static final Font TABLE_CAPTION = new Font(CGMReportContributor.CONTENT_FONT, 8, Font.NORMAL);
}
