/*
 * Runs a standalone SWT window with two 100-row tables and a Draw2D canvas between them, where the
 * user drags a line from a left-table row to a right-table row. A press on a left-table cell
 * records that row and starts a PathFigure at the canvas's left edge. Mouse moves over the left
 * table, the canvas or the right table then move its target anchor. A press on a right-table cell
 * completes the link through add, which stores a RowMapper pair. Static fields carry this drag
 * state between the listeners.
 */
package preference.test;

import java.util.LinkedList;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.XYAnchor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * A test app with two tables and a graphic link showing which row in one table relates to which row in the other table.
 * The relationship is mapped by item index.
 *
 */
public class GraphicTableMapper
{
	/**
	 * Set by a left-table cell press and cleared by the right-table finally block after every
	 * right press; add runs only while it is non-null.
	 */
	private static Point sourcePosition;
	/**
	 * The link being dragged; it is null before the first press and after add completes a link.
	 */
	private static PathFigure currentPath;
	private static Figure bf;
	private static Canvas canvas;
	/**
	 * Row indexes of the pending link; the right-table handler resets both to -1 after each press.
	 */
	private static int sourceRow, targetRow;
	
	/**
	 * Completed links; add skips a pair already present, since contains uses RowMapper.equals,
	 * which compares both row indexes.
	 */
	private static LinkedList<RowMapper> rowmapList = new LinkedList<RowMapper>();

	public static void main(String[] args)
	{
		final Display display = Display.getDefault();
		final Shell shell = new Shell(display);
		shell.setSize(550, 500);
		shell.setLayout(new GridLayout(3, false));

		final Table table = new Table(shell, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		final String[] titles = { "Serial Number", "Whatever" };
		for (int i = 0; i < titles.length; i++)
		{
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(titles[i]);
		}
		// Used for both tables, so each gets 100 rows.
		final int count = 100;
		for (int i = 0; i < count; i++)
		{
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(0, "x");
			item.setText(1, "y");
		}
		for (int i = 0; i < titles.length; i++)
		{
			table.getColumn(i).pack();
		}
		table.addListener(SWT.MouseDown, new Listener()
		{
			public void handleEvent(Event event)
			{

				Point pt = new Point(event.x, event.y);
				TableItem item = table.getItem(pt);
				if (item == null)
					return;
				// The press starts a link only when it falls inside one of the cell rectangles of
				// the hit row.
				for (int i = 0; i < titles.length; i++)
				{
					Rectangle rect = item.getBounds(i);
					if (rect.contains(pt))
					{
						int index = table.indexOf(item);
						System.out.println("Item d" + index + "-" + i);
						/** mark active source point on canvas and draw line according to mouse movement from here on */
						sourcePosition  = pt;
						sourceRow = index;
						
						currentPath = new PathFigure();
						// x 0 is the canvas's left edge and the table's y is reused as canvas y;
						// source and target start at the same point, so the path has zero length
						// until the mouse moves.
						currentPath.setSourceAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(0, event.y)));
						
						currentPath.setTargetAnchor(new XYAnchor(new org.eclipse.draw2d.geometry.Point(0,pt.y)));
						bf.add(currentPath);
					}
				}
			}
		});

		table.addMouseMoveListener(new MouseMoveListener()
		{
			public void mouseMove(MouseEvent arg0)
			{
				// Keeps x at 0, so the tip moves only vertically while the pointer is still over
				// the left table.
				if (currentPath != null)
				{
					((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(0, arg0.y));
				}
			}
		});
		
		canvas = new Canvas(shell, SWT.NONE);
		canvas.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_GREEN));
		final LightweightSystem lws = new LightweightSystem(canvas);
		bf = new BaseFigure();
		lws.setContents(bf);
		
		canvas.addMouseMoveListener(new MouseMoveListener()
		{
			public void mouseMove(MouseEvent arg0)
			{
				// Clamps x to 5 pixels short of the canvas width, the same x the right-table
				// handler uses; with width 200, a pointer at x 198 puts the tip at 195.
				if (currentPath != null)
				{
					((XYAnchor)currentPath.getTargetAnchor()).setLocation(new org.eclipse.draw2d.geometry.Point(arg0.x > canvas.getSize().x - 5? canvas.getSize().x - 5: arg0.x, arg0.y));
				}
			}
		});

		GridData data2 = new GridData();
		data2.verticalAlignment= SWT.TOP;
		data2.grabExcessHorizontalSpace = false;
		data2.grabExcessVerticalSpace = true;
		// A negative indent shifts the canvas 10 pixels toward the left table.
		data2.horizontalIndent = -10;
		data2.widthHint = 200;
		data2.heightHint = 1000;
		canvas.setLayoutData(data2);

		final Table table2 = new Table(shell, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		table2.setLinesVisible(true);
		table2.setHeaderVisible(true);
		data2 = new GridData();
		data2.grabExcessHorizontalSpace = false;
		data2.horizontalIndent = -10;
		table2.setLayoutData(data2);
		
		final String[] titles2 = { "Serial Number", "Whatever" };
		for (int i = 0; i < titles.length; i++)
		{
			TableColumn column = new TableColumn(table2, SWT.NONE);
			column.setText(titles[i]);
			
			canvas.redraw();
		}

		table2.addMouseMoveListener(new MouseMoveListener()
		{
			
			public void mouseMove(MouseEvent event)
			{
				if (currentPath != null)
				{
					Point pt = new Point(event.x, event.y);
					TableItem item = table2.getItem(pt);
					if (item == null)
						return;
					for (int i = 0; i < titles2.length; i++)
					{
						Rectangle rect = item.getBounds(i);
						// Over a right-table cell, the tip snaps to the canvas's right edge minus
						// 5, at the pointer's y.
						if (rect.contains(pt))
						{
							((XYAnchor)currentPath.getTargetAnchor()).setLocation(
									new org.eclipse.draw2d.geometry.Point(canvas.getSize().x - 5, event.y));
						}
					}
				}
			}
		});
		for (int i = 0; i < count; i++)
		{
			TableItem item = new TableItem(table2, SWT.NONE);
			item.setText(0, "x");
			item.setText(1, "y");
		}
		for (int i = 0; i < titles.length; i++)
		{
			table2.getColumn(i).pack();
		}
		
		
		table2.addListener(SWT.MouseDown, new Listener()
		{
			public void handleEvent(Event event)
			{
				
				// The finally block clears the source position and both rows even when the press
				// misses a cell, so any right press ends the pending link start.
				try{
				Point pt = new Point(event.x, event.y);
				TableItem item = table2.getItem(pt);
				if (item == null)
					return;
				for (int i = 0; i < titles2.length; i++)
				{
					Rectangle rect = item.getBounds(i);
					if (rect.contains(pt))
					{
						int index = table2.indexOf(item);
						targetRow = index;
						System.out.println("Item " + index + "-" + i);
						// Without a prior left-table press there is no path to finish, so the
						// press only prints the row.
						if(sourcePosition != null){
							add(event);
						}
					}
				}
				}finally
				{
					sourcePosition = null;
					sourceRow = -1;
					targetRow = -1;
				}
			}
		});

		
		shell.open();

		// Standard SWT event loop; it returns once the shell is disposed.
		while (!shell.isDisposed())
		{
			if (!display.readAndDispatch())
				display.sleep();
		}

	}
	/**
	 * Replaces the dragged figure with a new PathFigure that gets the same two anchor objects, so
	 * the finished link keeps the last tip location. It then clears currentPath so the move
	 * listeners stop updating it. It is called only from a right-table press, after sourceRow and
	 * targetRow have been set.
	 */
	public static void add(Event event) {
		bf.remove(currentPath);
		PathFigure pf = new PathFigure();
		pf.setSourceAnchor(currentPath.getSourceAnchor());
		pf.setTargetAnchor(currentPath.getTargetAnchor());
		bf.add(pf);
		currentPath = null;
		
		RowMapper rm = new RowMapper();
		rm.sourceRow = sourceRow;
		rm.targetRow = targetRow;
		if(!rowmapList.contains(rm))
			rowmapList.add(rm);
	
	}	
	
}
