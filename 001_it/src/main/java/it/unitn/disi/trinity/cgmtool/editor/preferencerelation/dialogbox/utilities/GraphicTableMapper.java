/*
 * Standalone SWT demo that links rows of two tables by drawing arrows on a draw2d canvas placed
 * between them. A mouse press on a left-table cell starts a temporary path at the canvas's left
 * edge. Mouse moves over the left table, the canvas or the right table drag the path's target
 * anchor. A press on a right-table cell turns the path into a permanent one and records the row
 * pair. All listeners share static state (the pending path, the press position and both row
 * indexes), and every right-table press resets it. main must run first, because it creates the
 * figure that add draws on.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities;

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

public class GraphicTableMapper {
	/**
	 * Set by a left-table press and cleared by every right-table press; add is called only while
	 * it is non-null.
	 */
	private static Point sourcePosition;

	/**
	 * Temporary path being dragged, or null when no link is in progress; every move listener
	 * checks it before moving the target anchor.
	 */
	private static PathFigure currentPath;

	private static Figure bf;

	private static Canvas canvas;

	/**
	 * Row index of the pending press; both row fields become -1 after each right-table press.
	 */
	private static int sourceRow;

	private static int targetRow;

	/**
	 * Recorded links without duplicates, checked with RowMapper.equals. For example, linking row 3
	 * to row 7 twice keeps a single entry.
	 */
	private static LinkedList <RowMapper> rowmapList = new LinkedList <RowMapper>();

	public static void main( String[] args ) {
		final Display display = Display.getDefault();
		Shell shell = new Shell( display );
		shell.setSize( 550, 500 );
		shell.setLayout( new GridLayout( 3, false ) );

		final Table table = new Table( shell, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION );

		table.setLinesVisible( true );
		table.setHeaderVisible( true );

		String[] titles = { "Serial Number", "Whatever" };
		for ( int i = 0; i < titles.length; i++ ) {
			TableColumn column = new TableColumn( table, SWT.NULL );
			column.setText( titles[i] );
		}

		// Now add 100 TableItem's to the Table
		int itemCount = 100;
		for ( int i = 0; i < itemCount; i++ ) {
			TableItem item = new TableItem( table, SWT.NULL );
			item.setText( 0, "x" ); //$NON-NLS-1$
			item.setText( 1, "y" ); //$NON-NLS-1$
		}

		// Set the width of each column so that the column header is always
		// seen.
		for ( int i = 0; i < titles.length; i++ ) {
			table.getColumn( i ).pack();
		}

		// Starts a link. Only a press inside a cell's bounds counts, and any earlier unfinished
		// path is removed first, so at most one temporary path exists.
		table.addListener( SWT.MouseDown, new Listener() {
			public void handleEvent( Event event ) {
				Point pt = new Point( event.x, event.y );
				// display item, if any, at location of click
				TableItem item = table.getItem( pt );
				if ( item == null ) {
					return;
				}
				for ( int j = 0; j < titles.length; j++ ) {
					Rectangle rect = item.getBounds( j );
					if ( rect.contains( pt ) ) {
						int index = table.indexOf( item );
						System.out.println( "Item d" + index + "-" + j ); //$NON-NLS-1$ //$NON-NLS-2$
						sourcePosition = pt;
						sourceRow = index;
						if ( currentPath != null ) {
							bf.remove( currentPath );
						}
						currentPath = new PathFigure();
						// Both anchors start at x = 0 with the press's y, so the path has no
						// length until the pointer moves; the table's y is used directly as a
						// canvas y.
						currentPath.setSourceAnchor( new XYAnchor( new org.eclipse.draw2d.geometry.Point( 0, event.y ) ) );
						currentPath.setTargetAnchor( new XYAnchor( new org.eclipse.draw2d.geometry.Point( 0, pt.y ) ) );
						bf.add( currentPath );
					}
				}
			}
		} );

		// While the pointer is over the left table, the path's end stays at x = 0 and follows the
		// pointer's y.
		table.addMouseMoveListener( new MouseMoveListener() {
			public void mouseMove( MouseEvent e ) {
				if ( currentPath != null ) {
					( (XYAnchor) currentPath.getTargetAnchor() ).setLocation( new org.eclipse.draw2d.geometry.Point( 0, e.y ) );
				}
			}
		} );

		canvas = new Canvas( shell, SWT.NONE );
		canvas.setBackground( shell.getDisplay().getSystemColor( SWT.COLOR_GREEN ) );
		LightweightSystem lws = new LightweightSystem( canvas );

		// Create your figure based on the given parent as canvas.
		bf = new BaseFigure();

		// Set the contents of this LightwightSystem as your figure.
		// This will be the only Figure on this Canvas.
		lws.setContents( bf );

		// Over the canvas, the end follows the pointer but x is capped at width - 5; with width
		// 200 and pointer x 198 the end sits at 195.
		canvas.addMouseMoveListener( new MouseMoveListener() {
			public void mouseMove( MouseEvent e ) {
				if ( currentPath != null ) {
					( (XYAnchor) currentPath.getTargetAnchor() ).setLocation( new org.eclipse.draw2d.geometry.Point( e.x > canvas.getSize().x - 5
							? canvas.getSize().x - 5 : e.x, e.y ) );
				}
			}
		} );

		GridData data2 = new GridData();
		data2.verticalAlignment = SWT.TOP;
		data2.grabExcessHorizontalSpace = false;
		data2.grabExcessVerticalSpace = true;
		data2.horizontalIndent = -10;
		data2.widthHint = 200;
		data2.heightHint = 1000;
		canvas.setLayoutData( data2 );

		final Table table2 = new Table( shell, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION );

		table2.setLinesVisible( true );
		table2.setHeaderVisible( true );
		data2 = new GridData();
		data2.grabExcessHorizontalSpace = false;
		data2.horizontalIndent = -10;
		table2.setLayoutData( data2 );

		String[] titles2 = { "Serial Number", "Whatever" };
		for ( int i = 0; i < titles.length; i++ ) {
			TableColumn column = new TableColumn( table2, SWT.NULL );
			column.setText( titles[i] );
			canvas.redraw();
		}

		// Over a right-table cell, the end snaps to x = width - 5 at the pointer's y; between
		// cells it stays where it was.
		table2.addMouseMoveListener( new MouseMoveListener() {
			public void mouseMove( MouseEvent e ) {
				if ( currentPath != null ) {
					Point pt = new Point( e.x, e.y );
					// item, if any, under the pointer
					TableItem item = table2.getItem( pt );
					if ( item == null ) {
						return;
					}
					for ( int j = 0; j < titles2.length; j++ ) {
						Rectangle rect = item.getBounds( j );
						if ( rect.contains( pt ) ) {
							( (XYAnchor) currentPath.getTargetAnchor() ).setLocation( new org.eclipse.draw2d.geometry.Point( canvas.getSize().x - 5, e.y ) );
						}
					}
				}
			}
		} );

		// Now add 100 TableItem's to the Table
		itemCount = 100;
		for ( int i = 0; i < itemCount; i++ ) {
			TableItem item = new TableItem( table2, SWT.NULL );
			item.setText( 0, "x" ); //$NON-NLS-1$
			item.setText( 1, "y" ); //$NON-NLS-1$
		}

		// Set the width of each column so that the column header is always
		// seen.
		for ( int i = 0; i < titles.length; i++ ) {
			table2.getColumn( i ).pack();
		}

		// Finishes a link. A press on a right-table cell calls add only if a left-table press came
		// first.
		table2.addListener( SWT.MouseDown, new Listener() {

			@Override
			public void handleEvent( Event event ) {
				try {
					Point pt = new Point( event.x, event.y );
					// display item, if any, at location of click
					TableItem item = table2.getItem( pt );
					if ( item == null ) {
						return;
					}
					for ( int j = 0; j < titles2.length; j++ ) {
						Rectangle rect = item.getBounds( j );
						if ( rect.contains( pt ) ) {
							int index = table2.indexOf( item );
							targetRow = index;
							System.out.println( "Item " + index + "-" + j ); //$NON-NLS-1$ //$NON-NLS-2$
							if ( sourcePosition != null ) {
								GraphicTableMapper.add( event );
							}

						}

					}
				} finally {
					// Runs after every right-table press, hit or miss, so a press outside the
					// cells cancels the pending link; after add, currentPath is already null and
					// nothing is removed here.
					if ( currentPath != null ) {
						bf.remove( currentPath );
						currentPath = null;
					}
					sourcePosition = null;
					sourceRow = -1;
					targetRow = -1;
				}
			}
		} );

		shell.open();
		// Dispatches pending events and sleeps when none are waiting, until the shell is disposed.
		while ( !shell.isDisposed() ) {
			if ( !display.readAndDispatch() ) {
				display.sleep();
			}
		}
	}

	/**
	 * Requires currentPath to be non-null. Swaps the temporary path for a new one that shares its
	 * anchors, then clears currentPath so later mouse moves stop moving those anchors, and records
	 * the sourceRow and targetRow pair if it is new.
	 */
	public static void add( Event event ) {
		bf.remove( currentPath );
		PathFigure f = new PathFigure();
		f.setSourceAnchor( currentPath.getSourceAnchor() );
		f.setTargetAnchor( currentPath.getTargetAnchor() );
		bf.add( f );
		currentPath = null;
		RowMapper mapper = new RowMapper();
		mapper.sourceRow = sourceRow;
		mapper.targetRow = targetRow;
		if ( !rowmapList.contains( mapper ) ) {
			rowmapList.add( mapper );
		}
	}
}
