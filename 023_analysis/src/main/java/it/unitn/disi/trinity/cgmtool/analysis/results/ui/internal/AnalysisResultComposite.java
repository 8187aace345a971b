package it.unitn.disi.trinity.cgmtool.analysis.results.ui.internal;

import it.unitn.disi.trinity.cgmtool.analysis.Messages;
import it.unitn.disi.trinity.cgmtool.analysis.result.AffectedObject;
import it.unitn.disi.trinity.cgmtool.analysis.result.AnalysisResultsManager;
import it.unitn.disi.trinity.cgmtool.analysis.result.GraphicalResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.ResultType;
import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * The Result Composite provides a hierarchical view on a set of Analysis
 * Results. Furthermore it provides a table view on these results.
 * 
 */
public class AnalysisResultComposite extends SashForm {

	private TreeViewer treeViewer;
	private Text descriptionText;
	private Collection<GraphicalResult> previousResults = null;
	
	/**
	 * Foreground colour for unmarked results; resolved through SWTResourceManager so the Color is
	 * shared, not created per row.
	 */
	final RGB GRAY = new RGB(125,125,125);

	public AnalysisResultComposite(Composite parent) {
		super(parent, SWT.SMOOTH | SWT.VERTICAL);
		// A one-pixel sash keeps the divider between the tree and the description area thin.
		this.setSashWidth(1);
		treeViewer = new TreeViewer(this, SWT.FULL_SELECTION | SWT.BORDER);
		treeViewer.getControl().addListener(SWT.MeasureItem, new Listener() {
			
			public void handleEvent(Event event) {
				//TODO: Implement this
			}
		});
		
		Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		tree.setSortDirection(SWT.UP);

		TreeViewerColumn col = new TreeViewerColumn(treeViewer, SWT.CENTER);
		col.getColumn().setText(Messages.getMessage(Messages.ResultView_Column_1_Titile));
		// Starting width for the first column; the resize adapter keeps this width and gives the
		// second column the rest.
		col.getColumn().setWidth(700);

		TreeViewerColumn col2 = new TreeViewerColumn(treeViewer, SWT.LEFT);
		col2.getColumn().setText(Messages.getMessage(Messages.ResultView_Column_2_Titile));
		
		Composite composite_1 = new Composite(this, SWT.NONE);
		composite_1.setLayout(new FormLayout());

		Label lblDescription = new Label(composite_1, SWT.NONE);
		FormData fd_lblDescription = new FormData();
		fd_lblDescription.right = new FormAttachment(100, -10);
		fd_lblDescription.top = new FormAttachment(0, 10);
		fd_lblDescription.left = new FormAttachment(0, 10);
		lblDescription.setLayoutData(fd_lblDescription);
		lblDescription.setText("Description:");

		Composite composite_2 = new Composite(composite_1, SWT.NONE);
		FormData fd_composite_2 = new FormData();
		fd_composite_2.bottom = new FormAttachment(100, -10);
		fd_composite_2.right = new FormAttachment(100, -10);
		fd_composite_2.top = new FormAttachment(lblDescription, 6);
		fd_composite_2.left = new FormAttachment(0, 10);
		composite_2.setLayoutData(fd_composite_2);
		composite_2.setLayout(new FormLayout());

		composite_2.addPaintListener(new DashedBorderPainter());

		descriptionText = new Text(composite_2, SWT.WRAP | SWT.V_SCROLL);
		descriptionText.setBackground(SWTResourceManager
				.getColor(SWT.COLOR_WIDGET_BACKGROUND));
		FormData fd_text = new FormData();
		int x = 3;
		fd_text.bottom = new FormAttachment(100, -x);
		fd_text.right = new FormAttachment(100, -x);
		fd_text.top = new FormAttachment(0, x);
		fd_text.left = new FormAttachment(0, x);
		descriptionText.setLayoutData(fd_text);
		descriptionText.setEditable(false);

		// Tree and description area share the vertical space 10:5, so the tree gets two thirds.
		setWeights(new int[] { 10, 5 });

		// register a listener for resizing
		TableCompositeAdapter tca = new TableCompositeAdapter(this,
				treeViewer.getTree(), col.getColumn(), col2.getColumn());
		addControlListener(tca);

		// set the contentProvider and labelProvider for the tree
		TreeDataProvider tdp = new TreeDataProvider(this);
		treeViewer.setContentProvider(tdp);
		treeViewer.setLabelProvider(tdp);

		// get the selection listener if the ResultNode changes
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// A non-empty structured selection whose first element is a ResultNode shows that
				// node's description. Anything else, including a category, clears the text.
				if (!event.getSelection().isEmpty()
						&& event.getSelection() instanceof StructuredSelection) {
					StructuredSelection st = (StructuredSelection) event
							.getSelection();
					Object o = st.getFirstElement();
					if (o instanceof ResultNode) {
						descriptionText
								.setText(((ResultNode) o).getDescription());	
						return;
					}
				}
				descriptionText.setText("");
			}
		});

		// Level 2 shows categories expanded, so their result rows are visible at once.
		treeViewer.setAutoExpandLevel(2);
		
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				if (event.getSelection() instanceof StructuredSelection) {
					
					StructuredSelection st = (StructuredSelection) event
							.getSelection();
					
					Object so = st.getFirstElement();
					
					if (!(so instanceof ResultNode)) {
						// CategoryNode
						CategoryNode cn = (CategoryNode) so;
						// Collects every result under the category so they can all be toggled as a
						// group.
						List<GraphicalResult> grlist = new ArrayList<GraphicalResult>();
						for(ResultNode rn : cn.getChildrenArray())
							grlist.add(rn.getGraphicalResult());
						
						// The group is marked only when none of its results is marked. If even one
						// is marked, the whole group is unmarked. The loop stops at the first
						// marked one.
						boolean mark = true;
						for(Iterator<GraphicalResult> it = grlist.iterator(); it.hasNext() && mark;)
							if(it.next().isMarked())
								mark = false;
						if(mark)
							AnalysisResultsManager.getManager().markGraphicalResults(grlist);
						else
							AnalysisResultsManager.getManager().unmarkGraphicalResults(grlist);
							
					}
					else
					{
						//ResultNode
						ResultNode rn = (ResultNode) so;
						// A single result flips its own marked state through the manager, which
						// then reports the change back to this view.
						if (rn.isMarked()) {
							AnalysisResultsManager.getManager()
									.unmarkGraphicalResult(rn.getGraphicalResult());
						} else {
							AnalysisResultsManager.getManager()
									.markGraphicalResult(rn.getGraphicalResult());
						}
					}
				}
			}
		});
		
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Selecting a result reveals only its first affected object. A result with no
				// affected objects reveals nothing.
				Object o = ((IStructuredSelection) event.getSelection()).getFirstElement();		
				if(o instanceof ResultNode)
				{
					Iterator<AffectedObject> i = ((ResultNode) o).getGraphicalResult().getAnalysisResult().getAffectedObjects().iterator();
					if(i.hasNext())
						AnalysisResultsManager.getManager().revealAffectedObject(i.next());
					((ResultNode)o).getGraphicalResult().isMarked();
				}
			}
		});

	}

	/**
	 * Sets the collection of GraphicalResults that is displayed in this
	 * composite.
	 * 
	 * @param results
	 *            the results to display
	 */
	void setInput(Collection<GraphicalResult> results) {
		
		
		// To avoid unnecessary new tree layout execution if the input
		// has not changed, we check if the previous results and the 
		// new results are the same. If they have not been changed and
		// the only change is made by marking/unmarking then there
		// is no need to create the tree again, it is enough to refresh it.
		Collection<GraphicalResult> lastresults = previousResults;
		// Keeps a copy, so later changes to the caller's collection do not affect the next
		// comparison.
		previousResults = results == null ? null : new ArrayList<>(results);
		
		if(lastresults == null && results == null)
			return;
		
		// Same size, and every previous result contained in the new collection, counts as
		// unchanged. Then only labels and icons are refreshed, for example after marking, and the
		// tree is not rebuilt.
		if(lastresults != null && results != null)
		{
			if(lastresults.size() == results.size())
			{
				boolean equal = true;
				for(Iterator<GraphicalResult> i = lastresults.iterator(); i.hasNext() && equal;)
					if(!results.contains(i.next()))
						equal = false;
				if(equal)
				{
					treeViewer.refresh(true);
					return;
				}
			}
		}
		
		// Results are grouped into one CategoryNode per analysis name, in arrival order within a
		// category. Category order follows the HashMap, so it is not stable across rebuilds.
		if (results != null) {
			Map<String, CategoryNode> map = new HashMap<String, CategoryNode>();
			for (GraphicalResult gr : results) {
				if (!map.containsKey(gr.getAnalysisName())) {
					map.put(gr.getAnalysisName(), new CategoryNode(gr
							.getAnalysisName()));
				}

				CategoryNode cn = map.get(gr.getAnalysisName());
				cn.addChildren(new ResultNode(gr));
			}
			treeViewer.setInput(map.values().toArray());
		} else {
			treeViewer.setInput(null);
		}
	}

	/**
	 * Returns the column image for the first column. In this column an icon for
	 * each result is placed.
	 * 
	 * @param element
	 * @param columnIndex
	 * @return
	 */
	Image getColumnImage(Object element, int columnIndex) {
		// just a image in the first "column"
		if (columnIndex == 0) {
			// A category shows the worst type among its children. It gets the decorated icon when
			// any child is not accurate. Categories are never grayed.
			if (element instanceof CategoryNode) {
				CategoryNode cn = (CategoryNode) element;
				switch (cn.getResultType()) {
				case INFO:
					return cn.isAccurated() ? ResultIcons.INFO
							: ResultIcons.INFO_DEC;
				case OK:
					return cn.isAccurated() ? ResultIcons.OK : ResultIcons.OK_DEC;
				case WARNING:
					return cn.isAccurated() ? ResultIcons.WARNING
							: ResultIcons.WARNING_DEC;
				case ERROR:
					return cn.isAccurated() ? ResultIcons.ERROR
							: ResultIcons.ERROR_DEC;
				case FATAL:
					return cn.isAccurated() ? ResultIcons.FATAL
							: ResultIcons.FATAL_DEC;
				default:
					return null;
				}
			} else {
				// Result rows use the normal icon when marked and the gray variant when unmarked,
				// matching the text colour from getForeground.
				ResultNode rn = (ResultNode) element;
				if (rn.isMarked()) {
					switch (rn.getResultType()) {
					case INFO:
						return rn.isAccurated() ? ResultIcons.INFO
								: ResultIcons.INFO_DEC;
					case OK:
						return rn.isAccurated() ? ResultIcons.OK : ResultIcons.OK_DEC;
					case WARNING:
						return rn.isAccurated() ? ResultIcons.WARNING
								: ResultIcons.WARNING_DEC;
					case ERROR:
						return rn.isAccurated() ? ResultIcons.ERROR
								: ResultIcons.ERROR_DEC;
					case FATAL:
						return rn.isAccurated() ? ResultIcons.FATAL
								: ResultIcons.FATAL_DEC;
					default:
						return null;
					}
				} else {
					switch (rn.getResultType()) {
					case INFO:
						return rn.isAccurated() ? ResultIcons.INFO_GRAY
								: ResultIcons.INFO_DEC_GRAY;
					case OK:
						return rn.isAccurated() ? ResultIcons.OK_GRAY
								: ResultIcons.OK_DEC_GRAY;
					case WARNING:
						return rn.isAccurated() ? ResultIcons.WARNING_GRAY
								: ResultIcons.WARNING_DEC_GRAY;
					case ERROR:
						return rn.isAccurated() ? ResultIcons.ERROR_GRAY
								: ResultIcons.ERROR_DEC_GRAY;
					case FATAL:
						return rn.isAccurated() ? ResultIcons.FATAL_GRAY
								: ResultIcons.FATAL_DEC_GRAY;
					default:
						return null;
					}
				}

			}
		}
		return null;
	}

	/**
	 * Returns the text for each line and column. The first column contains the
	 * headline of each result, the second column contains for each result the
	 * name of the analysis task.
	 * 
	 * @param element
	 * @param columnIndex
	 * @return
	 */
	String getColumnText(Object element, int columnIndex) {
		// Category rows show only the analysis name; their second column stays blank.
		if (element instanceof CategoryNode) {
			if (columnIndex == 0)
				return ((CategoryNode) element).getAnalysisName();
			else
				return "";
		}

		if (columnIndex == 0)
			return ((ResultNode) element).getText();
		else
			return ((ResultNode) element).getTaskName();
	}

	/**
	 * Gets the style information for the line that contains the given element.
	 * If the result is marked the color is null to get the default foreground
	 * color from the SWT. If the result is not marked a gray color is used.
	 * 
	 * @param element
	 * @param columnIndex
	 * @return
	 */
	Color getForeground(Object element, int columnIndex) {
		// Null means the default SWT colour, so categories and marked results look normal and only
		// unmarked results are gray.
		if (element instanceof CategoryNode) {
			return null;
		}
		if (((ResultNode) element).isMarked()) {
			return null;
		} else {
			return SWTResourceManager.getColor(GRAY);
		}
	}

	/**
	 * Gets the style information for the line that contains the given element.
	 * Here we use no specific background color.
	 * 
	 * @param element
	 * @param columnIndex
	 * @return
	 */
	Color getBackground(Object element, int columnIndex) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.swt.custom.SashForm#checkSubclass()
	 */
	@Override
	protected void checkSubclass() {
		
	}

	/**
	 * Control Adapter that sets the table size to the allowed size of the
	 * Display Area.
	 */
	private class TableCompositeAdapter extends ControlAdapter {
		private Composite composite;
		private Tree table;
		private TreeColumn col1;
		private TreeColumn col2;

		public TableCompositeAdapter(Composite composite, Tree table,
				TreeColumn col1, TreeColumn col2) {
			this.composite = composite;
			this.table = table;
			this.col1 = col1;
			this.col2 = col2;
		}

		@Override
		public void controlResized(ControlEvent e) {			
			// The tree fills the client area, minus its borders and, when rows overflow, the
			// vertical scrollbar. Example: width 800, border 1, bar 15 gives 783. With column one
			// at 700, column two gets 83.
			Rectangle area = composite.getClientArea();
			Point preferredSize = table.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			int width = area.width - 2 * table.getBorderWidth();
			// The header height is added because the preferred size includes the header but the
			// area height does not.
			if (preferredSize.y > area.height + table.getHeaderHeight()) {
				Point vBarSize = table.getVerticalBar().getSize();
				width -= vBarSize.x;
			}
			Point oldSize = table.getSize();
			
			int col1size = col1.getWidth();
			int col2size = width - col1size;
			// When shrinking, the columns are narrowed before the tree, and when growing the tree
			// is resized first. This keeps a horizontal scrollbar from flashing during the resize.
			if (oldSize.x > area.width) {
				col1.setWidth(col1size);
				col2.setWidth(col2size);
				table.setSize(area.width, area.height);
			} else {
				table.setSize(area.width, area.height);
				col1.setWidth(col1size);
				col2.setWidth(col2size);
			}
		}
	}

}
