/*
 * Lets the user choose how a diagram's preferences are read (default, max or order) and draw new
 * preference links between pairs of refinements, goals or domain assumptions. Each of three tabs
 * lists the nodes of one kind twice, in a source table and a target table, with a draw2d canvas
 * between them. A mouse-down on a source row starts a rubber-band path, mouse moves drag its free
 * end, and a mouse-down on a target row tries to turn the pair into a Preference. Creation finds
 * both nodes by their shown names, rejects self-links and duplicates, gives the new preference a
 * priority one above the diagram's highest, and saves the editor; the pending path, chosen rows
 * and matched nodes are fields shared by all three tabs, so switching tabs or starting a new drag
 * first clears any unfinished link.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.CGMCreationFactory;
import it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities.BaseFigure;
import it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities.PathFigure;
import it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities.RowMapper;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.XYAnchor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;

/**
 * Widgets are built in createDialogArea when the dialog opens, so every table, canvas and figure
 * field is null until then; the create and clear helpers assume they exist.
 */
public class DefinePreferenceRelationDialog extends Dialog {
	/**
	 * The three radio buttons share one group, so SWT keeps at most one selected; okPressed reads
	 * their selection to decide the type written when the dialog closes.
	 */
	private Button preferenceDefaultBtn;
	private Button preferenceMaxBtn;
	private Button preferenceOrderBtn;
	/**
	 * Enabled only while the order type is selected; it opens the prioritize dialog.
	 */
	private Button prioritizeBtn;
	private Button deletePreferenceBtn;
	
	
	/**
	 * Each tab has the same set of fields: source viewer and table, link canvas, the root figure
	 * drawn on that canvas, and target viewer and table.
	 */
	private TableViewer sourceRefTableViewer;
	private Table sourceRefTable;
	private TableViewer targetRefTableViewer;
	private Table targetRefTable;
	private Canvas refTabCanvas;
	/**
	 * Root draw2d figure of the refinement canvas; pending and finished link paths are added to it
	 * as children.
	 */
	private Figure refTablinkFigure;
	
	private TableViewer sourceGoalsTableViewer;
	private Table sourceGoalsTable;
	private TableViewer targetGoalsTableViewer;
	private Table targetGoalsTable;
	private Canvas GoalsTabCanvas;
	private Figure GoalsTablinkFigure;
	
	private TableViewer sourceDANTableViewer;
	private Table sourceDANTable;
	private TableViewer targetDANTableViewer;
	private Table targetDANTable;
	private Canvas DANsTabCanvas;
	private Figure danTablinkFigure;
	
	/**
	 * Indexes of the rows pressed in the source and target table of the current tab;
	 * clearPendingLink resets sourceRow to -1 and every target press ends by resetting targetRow
	 * to -1.
	 */
	private int sourceRow;
	private int targetRow;
	/**
	 * Press points in the source and target table's own coordinates, kept so the create methods
	 * can look up the same rows again. A null sourcePosition means no link is in progress.
	 */
	private Point sourcePosition;
	private Point targetPosition;
	/**
	 * Path being dragged from a source row; null when no drag is in progress or once a link was
	 * accepted and moved to a permanent figure.
	 */
	private PathFigure currentPath;
	/**
	 * Static, so recorded source/target row pairs outlive this dialog and are shared by every
	 * instance and all three tabs. A pair is added only when contains, which relies on RowMapper's
	 * equals, finds no match.
	 */
	private static LinkedList<RowMapper> rowmapList = new LinkedList<RowMapper>();
	
	/**
	 * Filled once by the build methods from the diagram's elements; each set feeds both the source
	 * and the target table of its tab, so both tables list the same nodes.
	 */
	private Set<RefinementNode> refinementTableInput = new HashSet<RefinementNode>();
	private Set<DomainAssumptionNode> danTableInput = new HashSet<DomainAssumptionNode>();
	private Set<GoalNode> goalTableInput = new HashSet<GoalNode>();
	
	private CGMDiagram diagram;
	/**
	 * Static and overwritten by each constructor call; listeners and okPressed use it to save and
	 * to open the delete and prioritize dialogs.
	 */
	public static IEditorPart activeEditor;
	
	/**
	 * Nodes matched by name in the last create call. They are not reset between calls, so when a
	 * name finds no match the node from an earlier call stays.
	 */
	private  Preferable preferenceSource;
	private  Preferable preferenceTarget;
		
    
    /**
     * Uses the editor's shell as parent. The diagram is held for the dialog's lifetime: the radio
     * buttons change its type and new preferences are given it.
     */
    public DefinePreferenceRelationDialog(IEditorPart activeEditor, CGMDiagram diagram) {
    	super(activeEditor.getSite().getShell());
       	this.diagram = diagram;
    	DefinePreferenceRelationDialog.activeEditor = activeEditor;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // The container from the superclass gets a FormLayout, so each control below is placed by
        // FormData: percentages of the container, offsets from a sibling control, or fixed pixel
        // sizes.
        Composite container = (Composite) super.createDialogArea(parent);
        container.setLayout(new FormLayout());
       
        // Preference Options Group
        Group preferenceTypeGroup = new Group(container, SWT.NONE);
        preferenceTypeGroup.setText("Preference");
        FormData group_fd = new FormData();
        // FormAttachment(5, 0) places the group at 5% of the container's width and height; its
        // 520-pixel width fits the 600-pixel initial size.
        group_fd.left = new FormAttachment(5, 0);
        group_fd.top = new FormAttachment(5, 0);
        group_fd.height = 50;
        group_fd.width = 520;
        preferenceTypeGroup.setLayoutData(group_fd);

        // The radio buttons are placed with absolute bounds because the group is given no layout.
        preferenceDefaultBtn = new Button(preferenceTypeGroup, SWT.RADIO);
        preferenceDefaultBtn.setBounds(40, 34, 90, 16);
        preferenceDefaultBtn.setText("Default");
    
        preferenceMaxBtn = new Button(preferenceTypeGroup, SWT.RADIO);
        preferenceMaxBtn.setBounds(213, 34, 90, 16);
        preferenceMaxBtn.setText("Max");
        
        preferenceOrderBtn = new Button(preferenceTypeGroup, SWT.RADIO);
        preferenceOrderBtn.setBounds(380, 34, 90, 16);
        preferenceOrderBtn.setText("Order");
        
        //Preference Tabs
        final CTabFolder tabFolder = new CTabFolder(container, SWT.BORDER);
        tabFolder.setSelectionBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
        
        FormData tabFolder_fd = new FormData();
        tabFolder_fd.left = new FormAttachment(5, 0);
        // Attaching to the group puts the tab folder 25 pixels below the group's bottom edge.
        tabFolder_fd.top = new FormAttachment(preferenceTypeGroup, 25);
        tabFolder_fd.width = 520;
        tabFolder_fd.height = 300;
        tabFolder.setLayoutData(tabFolder_fd);
        
        CTabItem tbtmRefinement = new CTabItem(tabFolder, SWT.NONE);
        tbtmRefinement.setText("Refinements");
        // Each build method fills its input set, creates its widgets and listeners, and returns
        // the composite the tab item shows.
        tbtmRefinement.setControl(buildRefinementTables(tabFolder));
      
        CTabItem tbtmGoal = new CTabItem(tabFolder, SWT.NONE);
        tbtmGoal.setText("Goals");
        tbtmGoal.setControl(buildGoalsTables(tabFolder));
        
        CTabItem tbtmDomainAssumptions = new CTabItem(tabFolder, SWT.NONE);
        tbtmDomainAssumptions.setText("Domain Assumptions");
        tbtmDomainAssumptions.setControl(buildDANTables(tabFolder));
        // A line started on one tab cannot be ended on another tab.
        tabFolder.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				clearPendingLink();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				clearPendingLink();
			}
		});
        
        
        // delete preference relation
        deletePreferenceBtn = new Button(container, SWT.PUSH);
        deletePreferenceBtn.setText("Delete Preference");
        FormData deletePreferenceBtn_Fd = new FormData();
        // Placed 310 pixels from the left edge and 10 below the tab folder; Prioritize is then
        // attached 20 pixels to its right.
        deletePreferenceBtn_Fd.left = new FormAttachment(0,310);
        deletePreferenceBtn_Fd.top = new FormAttachment(tabFolder, 10);
        deletePreferenceBtn_Fd.width = 125;
        deletePreferenceBtn_Fd.height = 30;
        deletePreferenceBtn.setLayoutData(deletePreferenceBtn_Fd);
        
        deletePreferenceBtn.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Hands the same editor and diagram to the delete dialog.
				DeletePreferenceDialogBox deletePreferenceDialogBox = new DeletePreferenceDialogBox(activeEditor,diagram);
				deletePreferenceDialogBox.open();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			}
		});
        
        
     // Prioritize Button
        prioritizeBtn = new Button(container, SWT.PUSH);
        prioritizeBtn.setText("Prioritize");
        FormData prioritize_FD = new FormData();
        prioritize_FD.left = new FormAttachment(deletePreferenceBtn,20);
        prioritize_FD.top = new FormAttachment(tabFolder, 10);
        prioritize_FD.width = 100;
        prioritize_FD.height = 30;
        prioritizeBtn.setLayoutData(prioritize_FD);
        // Starts disabled; the type check below enables it only when the diagram's type is ORDER.
        prioritizeBtn.setEnabled(false);
        // The radio button of the type the diagram already has starts selected, with the tabs and
        // Prioritize as its listener below sets them.
        if(diagram.getPerferenceType().equals(PreferenceType.MAX)){
        	preferenceMaxBtn.setSelection(true);
        	// Under MAX no links can be drawn, so the whole tab folder is hidden.
        	tabFolder.setVisible(false);
        }else if(diagram.getPerferenceType().equals(PreferenceType.ORDER)){
        	preferenceOrderBtn.setSelection(true);
        	prioritizeBtn.setEnabled(true);
        }else{
        	// Any type other than MAX or ORDER is shown as Default.
        	preferenceDefaultBtn.setSelection(true);
        }
        
        // Each radio listener writes its type into the diagram at once, before OK, and sets the
        // tabs and Prioritize to match: Default shows the tabs and disables Prioritize, Max hides
        // the tabs and disables it, Order shows the tabs and enables it.
        preferenceDefaultBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				diagram.setPerferenceType(PreferenceType.DEFAULT);	
				tabFolder.setVisible(true);
				prioritizeBtn.setEnabled(false);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				diagram.setPerferenceType(PreferenceType.DEFAULT);	
				tabFolder.setVisible(true);
				prioritizeBtn.setEnabled(false);
			
			}
		});
        
        preferenceMaxBtn.addSelectionListener(new SelectionListener() {
				
			@Override
			public void widgetSelected(SelectionEvent e) {
						
					diagram.setPerferenceType(PreferenceType.MAX);	
					tabFolder.setVisible(false);
					prioritizeBtn.setEnabled(false);
							
				}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
						
					diagram.setPerferenceType(PreferenceType.MAX);	
					tabFolder.setVisible(false);
					prioritizeBtn.setEnabled(false);
				
			}
		});
        
        preferenceOrderBtn.addSelectionListener(new SelectionListener() {
				
			@Override
			public void widgetSelected(SelectionEvent e) {
						
					diagram.setPerferenceType(PreferenceType.ORDER);	
					tabFolder.setVisible(true);
					prioritizeBtn.setEnabled(true);
							
				}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
						
					diagram.setPerferenceType(PreferenceType.ORDER);	
					tabFolder.setVisible(true);
					prioritizeBtn.setEnabled(true);
				
			}
		});
        
       
        // Can only fire while the button is enabled, that is while the order type is selected.
        prioritizeBtn.addListener(SWT.Selection, new Listener() {
				
			@Override
			public void handleEvent(Event event) {
					
					PrioritizeDialogBox priorizeDialog = new PrioritizeDialogBox(activeEditor, diagram);
					priorizeDialog.open();						
			}
			
		});
        
        return container;
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Preference Relation");
    }
    
    @Override
    protected Point getInitialSize() {
        // Fixed 600 by 600 pixels, which the 520-pixel group and tab folder are sized to fit.
        return new Point(600, 600);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Only an OK button is created, as the default button; okPressed writes the type and saves
        // the editor before closing.
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }
    
    
    //***** Refinement table
    private Control buildRefinementTables(final CTabFolder tabFolder){
        // Collects every RefinementNode of the diagram; since the input is a HashSet, row order
        // follows the set's iteration order, not the diagram's.
        for(CGMElement element : diagram.getElements()){
        	if(element instanceof RefinementNode){
        		refinementTableInput.add((RefinementNode)element);
        	}       	
        }
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new FormLayout());
		// source
		sourceRefTableViewer = new TableViewer(composite, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		// column
		TableViewerColumn sourceColumnViewer = new TableViewerColumn(sourceRefTableViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source");
		// A fixed 100-pixel column that cannot be resized or moved, so column 0's bounds stay
		// where the press tests expect them.
		sourceColumn.setWidth(100);
		sourceColumn.setResizable(false);
		sourceColumn.setMoveable(false);
		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// The cast expects each input element to be a CGMNamedNode; the row text is the
				// node name, which the create method later uses to find the node again.
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		
		sourceRefTable = sourceRefTableViewer.getTable();
		sourceRefTable.setHeaderVisible(true);
		sourceRefTable.setLinesVisible(true);
		sourceRefTableViewer.setContentProvider(new ArrayContentProvider());
		FormData sourceTable_fd = new FormData();
		sourceTable_fd.top = new FormAttachment(0, 0);
        sourceTable_fd.left = new FormAttachment(0, 0);
		sourceRefTable.setLayoutData(sourceTable_fd);
		// A press inside column 0 of a row starts a new link: any earlier unfinished path is
		// removed, then a fresh path is added to this tab's figure with its fixed end at x = -20,
		// left of the canvas, and its free end on the canvas's left edge at the press's y.
		sourceRefTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				final Point pt = new Point(event.x, event.y);	
				final TableItem item = sourceRefTable.getItem(pt);
				// A press below the last row starts nothing and leaves any pending link as it is.
				if (item == null) {
					return;
				} else {
					Rectangle rect = item.getBounds(0);
					if (rect.contains(pt)){
						final int index = sourceRefTable.indexOf(item);
						// Must run before the new values are set, because it nulls sourcePosition
						// and sourceRow and detaches the previous path.
						clearPendingLink();
						sourcePosition = pt;
						sourceRow = index;
						currentPath = new PathFigure();
						currentPath.setSourceAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(-20, event.y)));
						currentPath.setTargetAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(0, pt.y)));
						refTablinkFigure.add(currentPath);
					}
				}		
			}
		});
		// While the pointer is still over the source table, the free end stays on the canvas's
		// left edge and follows only the pointer's y.
		sourceRefTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
		
				if(currentPath != null)
					((XYAnchor )currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(0, e.y));
			}
		});
		sourceRefTableViewer.setInput(refinementTableInput);
		// link canvas
		refTabCanvas = new Canvas(composite, SWT.NONE);
		refTabCanvas.setBackground(composite.getShell().getDisplay().getSystemColor(SWT.COLOR_GREEN));
		FormData canvas_fd = new FormData();
		canvas_fd.left = new FormAttachment(sourceRefTable, 0);
		canvas_fd.height = 350;
		canvas_fd.width = 300;
		refTabCanvas.setLayoutData(canvas_fd);
		// The LightweightSystem joins the SWT canvas to draw2d; the BaseFigure set as its contents
		// is the parent of every path on this tab.
		LightweightSystem lws = new LightweightSystem(refTabCanvas);
	    refTablinkFigure = new BaseFigure();
		lws.setContents(refTablinkFigure);
		// Over the canvas the free end follows the pointer, with x clamped to 5 pixels inside the
		// right edge: on a 300-pixel wide canvas a pointer at x = 298 puts the end at 295.
		refTabCanvas.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
				if(currentPath != null ){
					((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(e.x>refTabCanvas.getSize().x-5? refTabCanvas.getSize().x-5: e.x , e.y));
				}
			}
		});
		
		// target table
		targetRefTableViewer = new TableViewer(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		TableViewerColumn targetColumnViewer = new TableViewerColumn(targetRefTableViewer, SWT.NONE);
		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target");
		targetColumn.setWidth(100);
		targetColumn.setResizable(false);
		targetColumn.setMoveable(false);
		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		targetRefTable = targetRefTableViewer.getTable();
		targetRefTable.setHeaderVisible(true);
		targetRefTable.setLinesVisible(true);
		targetRefTableViewer.setContentProvider(new ArrayContentProvider());
		FormData targetTable_fd = new FormData();
		targetTable_fd.top = new FormAttachment(0, 0);
        // Attached to the canvas, so the tab reads source table, canvas, target table from left to
        // right.
        targetTable_fd.left = new FormAttachment(refTabCanvas, 0);
		targetRefTable.setLayoutData(targetTable_fd);
		refTabCanvas.redraw();
		// Over the target table, the free end snaps to 5 pixels inside the canvas's right edge at
		// the pointer's y, but only when the pointer lies within the bounds reported for column 0
		// or 1 of a row.
		targetRefTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent event) {
				if(currentPath != null){					
					Point pt = new Point(event.x, event.y);
					TableItem item = targetRefTable.getItem(pt);
					if (item == null){
						return;
					}else{
						for (int i=0; i<2; ++i) {
							Rectangle rect = item.getBounds(i);
							if (rect.contains(pt)) {					
								((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(refTabCanvas.getSize().x-5, event.y));							
							}
						}						
					}
				}
			}
		});
		
		// A press on the target table ends the drag. Only a press inside column 0 of a row, with a
		// link in progress, tries to create a preference; every press, even on empty space, runs
		// the finally block, which removes a path that was not accepted.
		targetRefTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				try{
					Point pt = new Point(event.x, event.y);
					TableItem item = targetRefTable.getItem(pt);
					// Stored before the null check so the create method can find the target row
					// from this same point.
					targetPosition = pt;
					if (item == null) {
						return;
					}else{
						Rectangle rect = item.getBounds(0);
						if (rect.contains(pt)){
							final int index = targetRefTable.indexOf(item);
							targetRow = index;
							// With no link started there is no source row to pair with, so the
							// press only clears state.
							if(sourcePosition != null){
								createPreferenceIntoRefinements();
							}
						}
					}
				}finally{
					// After a successful create currentPath is already null, so this leaves the
					// permanent path on the canvas and only resets the source state.
					clearPendingLink();
					targetRow = -1;
				}
			}
		});
		// Same set as the source table, so both tables list the same refinements.
		targetRefTableViewer.setInput(refinementTableInput);
		return composite;
    }
    
    //***** Goals table
    private Control buildGoalsTables(final CTabFolder tabFolder){
    	// Same structure and listeners as the refinement tab, working on GoalNode elements with
    	// the goals canvas and figure.
    	for(CGMElement element : diagram.getElements()){
        	if(element instanceof GoalNode){
        		goalTableInput.add((GoalNode)element);
        	}      	
        }
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new FormLayout());
		// source
		sourceGoalsTableViewer = new TableViewer(composite, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		// column
		TableViewerColumn sourceColumnViewer = new TableViewerColumn(sourceGoalsTableViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source");
		sourceColumn.setWidth(100);
		sourceColumn.setResizable(false);
		sourceColumn.setMoveable(false);
		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		
		sourceGoalsTable = sourceGoalsTableViewer.getTable();
		sourceGoalsTable.setHeaderVisible(true);
		sourceGoalsTable.setLinesVisible(true);
		sourceGoalsTableViewer.setContentProvider(new ArrayContentProvider());
		FormData sourceTable_fd = new FormData();
		sourceTable_fd.top = new FormAttachment(0, 0);
        sourceTable_fd.left = new FormAttachment(0, 0);
		sourceGoalsTable.setLayoutData(sourceTable_fd);
		// A press in column 0 of a goal row clears any unfinished link and starts a new path on
		// the goals figure.
		sourceGoalsTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				final Point pt = new Point(event.x, event.y);	
				final TableItem item = sourceGoalsTable.getItem(pt);
				if (item == null) {
					return;
				} else {
					Rectangle rect = item.getBounds(0);
					if (rect.contains(pt)){
						final int index = sourceGoalsTable.indexOf(item);
						clearPendingLink();
						sourcePosition = pt;
						sourceRow = index;
						currentPath = new PathFigure();
						currentPath.setSourceAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(-20, event.y)));
						currentPath.setTargetAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(0, pt.y)));
						GoalsTablinkFigure.add(currentPath);
					}
				}		
			}
		});
		sourceGoalsTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
		
				if(currentPath != null)
					((XYAnchor )currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(0, e.y));
			}
		});
		sourceGoalsTableViewer.setInput(goalTableInput);
		GoalsTabCanvas = new Canvas(composite, SWT.NONE);
		GoalsTabCanvas.setBackground(composite.getShell().getDisplay().getSystemColor(SWT.COLOR_GREEN));
		FormData canvas_fd = new FormData();
		canvas_fd.left = new FormAttachment(sourceGoalsTable, 0);
		canvas_fd.height = 350;
		canvas_fd.width = 300;
		GoalsTabCanvas.setLayoutData(canvas_fd);
		LightweightSystem lws = new LightweightSystem(GoalsTabCanvas);
		GoalsTablinkFigure = new BaseFigure();
		lws.setContents(GoalsTablinkFigure);
		// Same clamp as the refinement canvas: the free end never goes past 5 pixels inside the
		// right edge.
		GoalsTabCanvas.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
				if(currentPath != null ){
					((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(e.x>GoalsTabCanvas.getSize().x-5? GoalsTabCanvas.getSize().x-5: e.x , e.y));
				}
			}
		});
		
		// target table
		targetGoalsTableViewer = new TableViewer(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		TableViewerColumn targetColumnViewer = new TableViewerColumn(targetGoalsTableViewer, SWT.NONE);
		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target");
		targetColumn.setWidth(100);
		targetColumn.setResizable(false);
		targetColumn.setMoveable(false);
		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		targetGoalsTable = targetGoalsTableViewer.getTable();
		targetGoalsTable.setHeaderVisible(true);
		targetGoalsTable.setLinesVisible(true);
		targetGoalsTableViewer.setContentProvider(new ArrayContentProvider());
		FormData targetTable_fd = new FormData();
		targetTable_fd.top = new FormAttachment(0, 0);
        targetTable_fd.left = new FormAttachment(GoalsTabCanvas, 0);
		targetGoalsTable.setLayoutData(targetTable_fd);
		GoalsTabCanvas.redraw();
		targetGoalsTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent event) {
				if(currentPath != null){					
					Point pt = new Point(event.x, event.y);
					TableItem item = targetGoalsTable.getItem(pt);
					if (item == null){
						return;
					}else{
						for (int i=0; i<2; ++i) {
							Rectangle rect = item.getBounds(i);
							if (rect.contains(pt)) {					
								((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(GoalsTabCanvas.getSize().x-5, event.y));							
							}
						}						
					}
				}
			}
		});
		
		// Ends the drag on the goals tab; the finally block clears state whether or not a
		// preference was created.
		targetGoalsTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				try{
					Point pt = new Point(event.x, event.y);
					TableItem item = targetGoalsTable.getItem(pt);
					targetPosition = pt;
					if (item == null) {
						return;
					}else{
						Rectangle rect = item.getBounds(0);
						if (rect.contains(pt)){
							final int index = targetGoalsTable.indexOf(item);
							targetRow = index;
							if(sourcePosition != null){
								createPreferenceIntoGoals();
							}
						}
					}
				}finally{
					clearPendingLink();
					targetRow = -1;
				}
			}
		});
		targetGoalsTableViewer.setInput(goalTableInput);
		return composite;
    }
    
    
  //****Domain Assumptions table
    private Control buildDANTables(final CTabFolder tabFolder){
    	// Same structure and listeners as the refinement tab, working on DomainAssumptionNode
    	// elements with the domain assumption canvas and figure.
    	for(CGMElement element : diagram.getElements()){
        	if(element instanceof DomainAssumptionNode){
        		danTableInput.add((DomainAssumptionNode)element);
        	}       	
        }
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new FormLayout());
		// source
		sourceDANTableViewer = new TableViewer(composite, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		// column
		TableViewerColumn sourceColumnViewer = new TableViewerColumn(sourceDANTableViewer, SWT.NONE);
		TableColumn sourceColumn = sourceColumnViewer.getColumn();
		sourceColumn.setText("Source");
		sourceColumn.setWidth(100);
		sourceColumn.setResizable(false);
		sourceColumn.setMoveable(false);
		sourceColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		
		sourceDANTable = sourceDANTableViewer.getTable();
		sourceDANTable.setHeaderVisible(true);
		sourceDANTable.setLinesVisible(true);
		sourceDANTableViewer.setContentProvider(new ArrayContentProvider());
		FormData sourceTable_fd = new FormData();
		sourceTable_fd.top = new FormAttachment(0, 0);
        sourceTable_fd.left = new FormAttachment(0, 0);
		sourceDANTable.setLayoutData(sourceTable_fd);
		// A press in column 0 of a domain assumption row clears any unfinished link and starts a
		// new path on this tab's figure.
		sourceDANTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				Point pt = new Point(event.x, event.y);
				final TableItem item = sourceDANTable.getItem(pt);
				if (item == null) {
					return;
				} else {
					Rectangle rect = item.getBounds(0);
					if (rect.contains(pt)){
						final int index = sourceDANTable.indexOf(item);
						clearPendingLink();
						sourcePosition = pt;
						sourceRow = index;
						currentPath = new PathFigure();
						currentPath.setSourceAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(-20, event.y)));
						currentPath.setTargetAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(0, pt.y)));
						danTablinkFigure.add(currentPath);
					}
				}		
			}
		});
		sourceDANTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
		
				if(currentPath != null)
					((XYAnchor )currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(0, e.y));
			}
		});
		sourceDANTableViewer.setInput(danTableInput);
		DANsTabCanvas = new Canvas(composite, SWT.NONE);
		DANsTabCanvas.setBackground(composite.getShell().getDisplay().getSystemColor(SWT.COLOR_GREEN));
		FormData canvas_fd = new FormData();
		canvas_fd.left = new FormAttachment(sourceDANTable, 0);
		canvas_fd.height = 350;
		canvas_fd.width = 300;
		DANsTabCanvas.setLayoutData(canvas_fd);
		LightweightSystem lws = new LightweightSystem(DANsTabCanvas);
		danTablinkFigure = new BaseFigure();
		lws.setContents(danTablinkFigure);
		// Same clamp as the other canvases: x stops 5 pixels inside the right edge.
		DANsTabCanvas.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent e) {
				if(currentPath != null ){
					((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(e.x>DANsTabCanvas.getSize().x-5? DANsTabCanvas.getSize().x-5: e.x , e.y));
				}
			}
		});
		
		// target table
		targetDANTableViewer = new TableViewer(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		TableViewerColumn targetColumnViewer = new TableViewerColumn(targetDANTableViewer, SWT.NONE);
		TableColumn targetColumn = targetColumnViewer.getColumn();
		targetColumn.setText("Target");
		targetColumn.setWidth(100);
		targetColumn.setResizable(false);
		targetColumn.setMoveable(false);
		targetColumnViewer.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				CGMNamedNode node = (CGMNamedNode)element;
				return node.getName();
			}
		});
		targetDANTable = targetDANTableViewer.getTable();
		targetDANTable.setHeaderVisible(true);
		targetDANTable.setLinesVisible(true);
		targetDANTableViewer.setContentProvider(new ArrayContentProvider());
		FormData targetTable_fd = new FormData();
		targetTable_fd.top = new FormAttachment(0, 0);
        targetTable_fd.left = new FormAttachment(DANsTabCanvas, 0);
		targetDANTable.setLayoutData(targetTable_fd);
		DANsTabCanvas.redraw();
		targetDANTable.addMouseMoveListener(new MouseMoveListener() {
			
			@Override
			public void mouseMove(MouseEvent event) {
				if(currentPath != null){					
					Point pt = new Point(event.x, event.y);
					TableItem item = targetDANTable.getItem(pt);
					if (item == null){
						return;
					}else{
						for (int i=0; i<2; ++i) {
							Rectangle rect = item.getBounds(i);
							if (rect.contains(pt)) {					
								((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(DANsTabCanvas.getSize().x-5, event.y));							
							}
						}						
					}
				}
			}
		});
		// Ends the drag on the domain assumption tab; every press, hit or miss, reaches the
		// finally block.
		targetDANTable.addListener(SWT.MouseDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				try{
					Point pt = new Point(event.x, event.y);
					TableItem item = targetDANTable.getItem(pt);
					targetPosition = pt;
					if (item == null) {
						return;
					}else{
						Rectangle rect = item.getBounds(0);
						if (rect.contains(pt)){
							final int index = targetDANTable.indexOf(item);
							targetRow = index;
							if(sourcePosition != null){
								createPreferenceIntoDANs();
							}
						}
					}
				}finally{
					clearPendingLink();
					targetRow = -1;
				}
			}
		});
		targetDANTableViewer.setInput(danTableInput);
		return composite;
    }
    
    
    
    private void createPreferenceIntoRefinements(){
    	// Highest priority among all Preference elements in the diagram, from every tab. Starting
    	// at 0 means the first preference gets 1, and zero or negative priorities never raise it.
    	int maxPriortiy = 0;
    	if(this.sourcePosition!=null && this.targetPosition!=null){
		   // Row texts are read back from the stored press points, so those points must still fall
		   // on rows; the text is the node name from the label provider.
		   String sourceNodeTxt = sourceRefTable.getItem(sourcePosition).getText();
		   String targetNodeName= targetRefTable.getItem(targetPosition).getText();
		   // One pass both finds the highest priority and matches nodes by name. Every named node
		   // in the diagram is checked, not only refinements, and when several share a name the
		   // last in element order wins; the cast requires the match to be Preferable.
		   for(CGMElement element : diagram.getElements()){
			   if(element instanceof Preference){

				   Preference preference = (Preference)element;
				   if(preference.getPriority()>maxPriortiy){
					   maxPriortiy = preference.getPriority();
				   }
			   }
			   if(element instanceof CGMNamedNode){
				   CGMNamedNode node = (CGMNamedNode)element;
				   if(node.getName().equals(sourceNodeTxt)){
					   preferenceSource = (Preferable)node;
				   }
				   if(node.getName().equals(targetNodeName)){
					   preferenceTarget = (Preferable)node;
				   }
			   }
		   }
			   
		   // Nothing is created, saved or recorded unless this check passes. On failure the
		   // in-progress line is removed when the click ends.
		   if(canCreatePreference(this.preferenceSource,this.preferenceTarget )){
				Preference preference = (Preference) CGMCreationFactory.getCreationFactory(CGMElementType.PREFERENCE).getNewObject();
				preference.setSource(this.preferenceSource);
				preference.setTarget(this.preferenceTarget);
				// Example: with existing priorities 1, 3 and 2 the new preference gets 4.
				preference.setPriority(maxPriortiy+1);
				preference.setDiagram(this.diagram);
				//save the editor
				activeEditor.doSave(null);
				 //****remove current path figure
				  this.refTablinkFigure.remove(currentPath);
				  //****create a new path , update and add to the target
				  PathFigure figure = new PathFigure();
				  // The permanent path reuses the pending path's anchor objects, so it keeps the
				  // end point reached at the press. Nulling currentPath next stops mouse moves
				  // from shifting it and keeps clearPendingLink from removing it.
				  figure.setSourceAnchor(currentPath.getSourceAnchor());
				  figure.setTargetAnchor(currentPath.getTargetAnchor());
				  this.refTablinkFigure.add(figure);
				  currentPath = null;
				  
				  RowMapper mapper = new RowMapper();
				  // Records which source row was paired with which target row, adding the pair to
				  // the static list only if an equal one is not already there.
				  mapper.sourceRow = this.sourceRow;
				  mapper.targetRow = this.targetRow;
				  if(!rowmapList.contains(mapper)){
					  rowmapList.add(mapper);
				  }	
		   }
    	}
    }
    
    
    /**
     * Same steps as the refinement version, reading the goal tables and drawing on the goals
     * figure.
     */
    private void createPreferenceIntoGoals(){
    	int maxPriortiy = 0;
    	if(this.sourcePosition!=null && this.targetPosition!=null){
		   String sourceNodeTxt = sourceGoalsTable.getItem(sourcePosition).getText();
		   String targetNodeName= targetGoalsTable.getItem(targetPosition).getText();
		   for(CGMElement element : diagram.getElements()){
			   if(element instanceof Preference){

				   Preference preference = (Preference)element;
				   if(preference.getPriority()>maxPriortiy){
					   maxPriortiy = preference.getPriority();
				   }
			   }
			   if(element instanceof CGMNamedNode){
				   CGMNamedNode node = (CGMNamedNode)element;
				   if(node.getName().equals(sourceNodeTxt)){
					   preferenceSource = (Preferable)node;
				   }
				   if(node.getName().equals(targetNodeName)){
					   preferenceTarget = (Preferable)node;
				   }
			   }
		   }
			   
		   if(canCreatePreference(this.preferenceSource,this.preferenceTarget )){
				Preference preference = (Preference) CGMCreationFactory.getCreationFactory(CGMElementType.PREFERENCE).getNewObject();
				preference.setSource(this.preferenceSource);
				preference.setTarget(this.preferenceTarget);
				// The priority is one above the highest over all preferences in the diagram, not
				// only those between goals.
				preference.setPriority(maxPriortiy+1);
				preference.setDiagram(this.diagram);
				//save the editor
				activeEditor.doSave(null);
				 //****remove current path figure
				 this.GoalsTablinkFigure.remove(currentPath);
				  //****create a new path , update and add to the target
				  PathFigure figure = new PathFigure();
				  figure.setSourceAnchor(currentPath.getSourceAnchor());
				  figure.setTargetAnchor(currentPath.getTargetAnchor());
				  this.GoalsTablinkFigure.add(figure);
				  currentPath = null;
				  
				  RowMapper mapper = new RowMapper();
				  mapper.sourceRow = this.sourceRow;
				  mapper.targetRow = this.targetRow;
				  if(!rowmapList.contains(mapper)){
					  rowmapList.add(mapper);
				  }	
		   }
    	}
    }
    
    
    /**
     * Same steps as the refinement version, reading the domain assumption tables and drawing on
     * that tab's figure.
     */
    private void createPreferenceIntoDANs(){
    	int maxPriortiy = 0;
    	if(this.sourcePosition!=null && this.targetPosition!=null){
		   String sourceNodeTxt = sourceDANTable.getItem(sourcePosition).getText();
		   String targetNodeName= targetDANTable.getItem(targetPosition).getText();
		   for(CGMElement element : diagram.getElements()){
			   if(element instanceof Preference){

				   Preference preference = (Preference)element;
				   if(preference.getPriority()>maxPriortiy){
					   maxPriortiy = preference.getPriority();
				   }
			   }
			   if(element instanceof CGMNamedNode){
				   CGMNamedNode node = (CGMNamedNode)element;
				   if(node.getName().equals(sourceNodeTxt)){
					   preferenceSource = (Preferable)node;
				   }
				   if(node.getName().equals(targetNodeName)){
					   preferenceTarget = (Preferable)node;
				   }
			   }
		   }
			   
		   if(canCreatePreference(this.preferenceSource,this.preferenceTarget )){
				Preference preference = (Preference) CGMCreationFactory.getCreationFactory(CGMElementType.PREFERENCE).getNewObject();
				preference.setSource(this.preferenceSource);
				preference.setTarget(this.preferenceTarget);
				// As in the other tabs, priorities form one sequence over every preference in the
				// diagram.
				preference.setPriority(maxPriortiy+1);
				preference.setDiagram(this.diagram);
				//save the editor
				activeEditor.doSave(null);
				 //****remove current path figure
				 this.danTablinkFigure.remove(currentPath);
				  //****create a new path , update and add to the target
				  PathFigure figure = new PathFigure();
				  figure.setSourceAnchor(currentPath.getSourceAnchor());
				  figure.setTargetAnchor(currentPath.getTargetAnchor());
				  this.danTablinkFigure.add(figure);
				  currentPath = null;
				  
				  RowMapper mapper = new RowMapper();
				  mapper.sourceRow = this.sourceRow;
				  mapper.targetRow = this.targetRow;
				  if(!rowmapList.contains(mapper)){
					  rowmapList.add(mapper);
				  }	
		   }
    	}
    }
    
    /**
     * Cancels any link in progress: the pending path is detached from whichever tab figure holds
     * it, and the source state is reset. Runs when a new drag starts, when tabs change and at the
     * end of every target press.
     */
    private void clearPendingLink(){
    	sourcePosition = null;
    	sourceRow = -1;
    	// The parent check covers a path that has no parent figure, in which case there is nothing
    	// to detach.
    	if(currentPath != null && currentPath.getParent() != null){
    		currentPath.getParent().remove(currentPath);
    	}
    	currentPath = null;
    }
    
    @Override
    protected void okPressed() {
    	   
    		// If no button is selected, the type last written by a radio listener is kept. The
    		// editor is saved before the dialog closes.
    		if(preferenceDefaultBtn.getSelection()){     		
    			 this.diagram.setPerferenceType(PreferenceType.DEFAULT); 	 
    		 }else if(preferenceMaxBtn.getSelection()){
    			 this.diagram.setPerferenceType(PreferenceType.MAX);
    		 }else if(preferenceOrderBtn.getSelection()){
    			 this.diagram.setPerferenceType(PreferenceType.ORDER);
    		 }
    		 // Saving here persists the type change, which the radio listeners only set on the
    		 // diagram in memory.
    		 activeEditor.doSave(null);
    		 super.okPressed();
    }
    
    
    /**
     * Allows a new preference unless both ends are the same node or the source already has an
     * outgoing preference to this target. Both tests use identity (==), not equals, so two
     * distinct node objects count as different even with equal content.
     */
    private boolean canCreatePreference(Preferable source, Preferable target){
    	if(source==target){

    		return false;
    	}
        // if preference exists between source and target
    	for(Preference pref: source.getOutgoingPreference()){
    		if(pref.getTarget()==target){
    			
    			return false;
    		}
    	}
    	return true;
    }
    
   
    
}
