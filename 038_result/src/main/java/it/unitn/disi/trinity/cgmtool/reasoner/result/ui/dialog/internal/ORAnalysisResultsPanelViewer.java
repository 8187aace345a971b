/*
 * Shows a live tree of running analyses and their nested tasks, with one row per analysis or task.
 * Each row gets a status, icon and colour when that analysis or task ends. Listener events are
 * moved onto the UI thread with asyncExec, so the shared state is changed on that thread alone.
 * That state is the root node, a map from event source to node, and a stack of open nodes.
 * createComposite must run before clear or any event, because both use the viewer. The rows are
 * drawn by hand in a PaintItem listener from each node's ConsoleObject.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.ui.dialog.internal;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisListener;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTaskEvent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.internal.util.ORTreeNode;
import it.unitn.disi.trinity.cgmtool.reasoner.result.internal.util.ORTreeNodeContenetProvider;
import it.unitn.disi.trinity.cgmtool.reasoner.result.ui.internal.ORResultIcons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public class ORAnalysisResultsPanelViewer implements IORAnalysisListener {

	private TreeViewer treeViewer;
	/**
	 * Viewer input; clear() replaces it with a fresh node instead of emptying it.
	 */
	private ORTreeNode<ConsoleObject> rootNode = new ORTreeNode<ConsoleObject>();
	/**
	 * Keyed by event source (analysis or task), so an end event can find the row its STARTED event
	 * created.
	 */
	private Map<Object, ORTreeNode<ConsoleObject>> nodeMap = new HashMap<Object, ORTreeNode<ConsoleObject>>();
	/**
	 * Used as a stack whose last element is the innermost analysis or task still running; task
	 * STARTED rows are attached under it.
	 */
	private List<ORTreeNode<ConsoleObject>> currentNode = new ArrayList<ORTreeNode<ConsoleObject>>();

	private Color black = SWTResourceManager.getColor(new RGB(0, 0, 0));
	private Color red = SWTResourceManager.getColor(new RGB(255, 0, 0));
	private Color green = SWTResourceManager.getColor(new RGB(0, 255, 0));
	private Color orange = SWTResourceManager.getColor(new RGB(255, 127, 0));

	public Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(ColorConstants.red);
		composite.setLayout(new FillLayout());

		treeViewer = new TreeViewer(composite, SWT.FULL_SELECTION | SWT.BORDER
				| SWT.MULTI | SWT.HIDE_SELECTION | SWT.NO_FOCUS);
		// Clearing HOT and SELECTED stops the native hover and selection backgrounds. Clearing
		// FOREGROUND leaves all text drawing to the PaintItem listener below.
		treeViewer.getTree().addListener(SWT.EraseItem,
				new Listener() {
					public void handleEvent(Event event) {

						event.detail &= ~SWT.HOT;
						event.detail &= ~SWT.SELECTED;

						event.detail &= ~SWT.FOREGROUND;
					}
				});
		// Column 0 draws text, icon and foreColor1, and column 1 draws text2 and foreColor2; a
		// null colour falls back to black.
		treeViewer.getTree().addListener(SWT.PaintItem, new Listener() {
			@SuppressWarnings("unchecked")
			public void handleEvent(Event event) {
				TreeItem item = (TreeItem) event.item;
				ConsoleObject obj = ((ORTreeNode<ConsoleObject>) item.getData())
						.getValue();
				String text = null;

				Image img = null;
				Color c = null;

				if (event.index == 0) {
					text = obj.text;
					img = obj.image;
					c = obj.foreColor1;
				} else {
					text = obj.text2;
					c = obj.foreColor2;
				}
				if (c == null) {
					c = ColorConstants.black;
				}
				event.gc.setForeground(c);

				// Example: with a 16 px icon, xOffset becomes 3+16=19 and text starts at x+22. A
				// child row with no icon also gets 19, so its text lines up at x+22. A top-level
				// row with no icon starts its text at x+6.
				int xOffset = 3;
				if (img != null && event.index == 0) {
					int yOffset = Math.max(0,
							(event.height - img.getImageData().height) / 2);
					event.gc.drawImage(img, event.x + xOffset, event.y
							+ yOffset);
					xOffset += img.getImageData().width;
				} else if (item.getParentItem() != null) {
					xOffset += 16;
				}
				int yOffset = 0;
				Point size = event.gc.textExtent(text);
				// Centres the text vertically, e.g. row height 20 and text height 14 give 3; it is
				// clamped at 0 when the text is taller than the row.
				yOffset = Math.max(0, (event.height - size.y) / 2);
				// The final true draws the text with a transparent background, so nothing is
				// painted behind the glyphs.
				event.gc.drawText(text, event.x + xOffset + 3, event.y
						+ yOffset, true);
			}

		});
		treeViewer.getTree().setCursor(new Cursor(Display.getCurrent(), 0));

		// Two columns, 270 and 100 pixels wide, which are also handed to
		// ORAnalysisResultsPanelColumnAdapter together with the composite and tree.
		TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer,
				SWT.FULL_SELECTION | SWT.HIDE_SELECTION | SWT.NO_FOCUS);
		TreeColumn trclmnNewColumn = treeViewerColumn.getColumn();
		trclmnNewColumn.setWidth(270);

		TreeViewerColumn treeViewerColumn_1 = new TreeViewerColumn(treeViewer,
				SWT.FULL_SELECTION | SWT.HIDE_SELECTION | SWT.NO_FOCUS);
		TreeColumn trclmnNewColumn_1 = treeViewerColumn_1.getColumn();
		trclmnNewColumn_1.setWidth(100);

		new ORAnalysisResultsPanelColumnAdapter(composite,
				treeViewer.getTree(), treeViewerColumn.getColumn(),
				treeViewerColumn_1.getColumn());

		// An empty label provider puts no text in the cells, so the PaintItem drawing is the only
		// text shown.
		CellLabelProvider lp = new CellLabelProvider() {
			public void update(ViewerCell cell) {
			}
		};
		treeViewerColumn.setLabelProvider(lp);
		treeViewerColumn_1.setLabelProvider(lp);

		// clear() is called last because it sets the viewer input and needs treeViewer to exist.
		treeViewer.setContentProvider(new ORTreeNodeContenetProvider<ConsoleObject>());
		clear();
		return composite;
	}

	/**
	 * Resets the tree, the source map and the open-node stack together, so later end events cannot
	 * match rows from an earlier run.
	 */
	public void clear() {
		rootNode = new ORTreeNode<ConsoleObject>();
		nodeMap.clear();
		currentNode.clear();
		treeViewer.setInput(rootNode);
	}

	/**
	 * The null and disposal check matters because asyncExec runnables may run after the tree is
	 * gone. redraw plus update forces an immediate repaint, and expandAll shows newly added
	 * children.
	 */
	private void refreshInput() {
		if (treeViewer != null && !treeViewer.getTree().isDisposed()) {
			treeViewer.refresh(rootNode, true);
			treeViewer.getControl().redraw();
			treeViewer.getControl().update();
			treeViewer.expandAll();
		}
	}

	/**
	 * STARTED adds a top-level row and pushes it onto the stack. Any other event type pops the top
	 * of the stack and updates the row mapped to the event source.
	 */
	public void analysisEvent(final IORAnalysisEvent event) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (event.getEventType() == IORAnalysisEvent.ORAnalysisEventType.STARTED) {
					ConsoleObject cObj = new ConsoleObject(
							ORResultIcons.STARTED,
							event.getSource().getAnalysisName(), "Started",
							black, black);

					ORTreeNode<ConsoleObject> obj = new ORTreeNode<ConsoleObject>(
							cObj);
					currentNode.add(obj);
					nodeMap.put(event.getSource(), obj);
					rootNode.addChildren(obj);

					refreshInput();
				} else {
					// Remove from current tasks
					currentNode.remove(currentNode.size() - 1);

					// Retrieve the object for this task and update it.
					ORTreeNode<ConsoleObject> obj = nodeMap.get(event
							.getSource());
					// The pop above expects an earlier STARTED; with an empty stack, remove throws
					// IndexOutOfBoundsException.
					if (obj != null) {
						// Defaults used for event types not listed below: empty status, no icon,
						// black text.
						String satus = "";
						Image image = null;
						Color c = black;

						// COMPLETED takes its colour from the completion type (OK green, WARNING
						// orange, ERROR red). MISSING_DEPENDENCY and MONITOR_CANCELLED show the
						// error icon in red.
						switch (event.getEventType()) {
						case COMPLETED:
							satus = "Completed";
							switch (event.getResults().getCompletionType()) {
							case OK:
								image = ORResultIcons.OK;
								c = green;
								break;
							case WARNING:
								image = ORResultIcons.WARNING;
								c = orange;
								break;
							case ERROR:
								image = ORResultIcons.ERROR;
								c = red;
								break;
							default:
								break;
							}
							break;
						case MISSING_DEPENDENCY:
							image = ORResultIcons.ERROR;
							satus = "Skipped";
							c = red;
							break;
						case MONITOR_CANCELLED:
							image = ORResultIcons.ERROR;
							satus = "User cancelled";
							c = red;
							break;
						default:
							break;
						}

						// Changes the row's data in place. The result icon replaces the 16x16 copy
						// made at start without being scaled, so PaintItem offsets the text by
						// that icon's own width.
						ConsoleObject co = obj.getValue();

						co.setText2(satus);
						co.setImage(image);
						co.setForeColor2(c);
						refreshInput();
					}
				}
			}
		});
	}

	/**
	 * Task events arriving while no analysis or task is open are dropped, so no task row is ever
	 * top-level.
	 */
	public void taskEvent(final IORTaskEvent event) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (currentNode.size() == 0) {
					return;
				}
				if (event.getEventType() == IORTaskEvent.ORTaskEventType.STARTED) {
					ConsoleObject cObj = new ConsoleObject(
							ORResultIcons.STARTED, event.getSource().getName(),
							"Started", black, black);

					ORTreeNode<ConsoleObject> obj = new ORTreeNode<ConsoleObject>(
							cObj);

					nodeMap.put(event.getSource(), obj);

					// Add as a child
					currentNode.get(currentNode.size() - 1).addChildren(obj);

					// Pushing after attaching makes any task that starts before this one ends a
					// child of this row.
					currentNode.add(obj);

					refreshInput();
				} else {
					// Remove from current tasks
					currentNode.remove(currentNode.size() - 1);

					// Retrieve the object for this task and update it.
					ORTreeNode<ConsoleObject> obj = nodeMap.get(event
							.getSource());
					if (obj != null) {
						String satus = "";
						Image image = null;
						Color c = black;
						// Besides the analysis cases, this switch handles TIMEOUT and EXCEPTION.
						// For COMPLETED, the result is read by casting getData() to IORTaskResult.
						switch (event.getEventType()) {
						case COMPLETED:
							satus = "Completed";
							switch (((IORExecutableTask.IORTaskResult) event.getData())
									.getCompletionType()) {
							case OK:
								image = ORResultIcons.OK;
								c = green;
								break;
							case WARNING:
								image = ORResultIcons.WARNING;
								c = orange;
								break;
							case ERROR:
								image = ORResultIcons.ERROR;
								c = red;
								break;
							default:
								break;
							}
							break;
						case MISSING_DEPENDENCY:
							image = ORResultIcons.ERROR;
							satus = "Skipped";
							c = red;
							break;
						case MONITOR_CANCELLED:
							image = ORResultIcons.ERROR;
							satus = "User cancelled";
							c = red;
							break;
						case TIMEOUT:
							image = ORResultIcons.ERROR;
							satus = "Timeout";
							c = red;
							break;
						case EXCEPTION:
							image = ORResultIcons.ERROR;
							satus = "Exception";
							c = red;
							break;
						default:
							break;
						}

						ConsoleObject co = obj.getValue();
						co.setText2(satus);
						co.setImage(image);
						co.setForeColor2(c);

						// No refresh happens here; reveal only scrolls and expands to the row. The
						// new status appears when the row is next painted, because PaintItem reads
						// the ConsoleObject directly.
						treeViewer.reveal(obj);
					}

				}
			}
		});
	}

	/**
	 * Holds one row's drawing data: column 0 uses image, text and foreColor1, and column 1 uses
	 * text2 and foreColor2.
	 */
	private class ConsoleObject {
		private Image image = null;
		private String text;
		private String text2;
		private Color foreColor1 = null;
		private Color foreColor2 = null;

		ConsoleObject(Image image, String text, String text2, Color foreColor1,
				Color foreColor2) {
			// A null name becomes "", so column 0 always has a string to measure and draw.
			if (text == null) {
				text = "";
			}
			this.text = text;
			this.text2 = text2;
			// Makes a new 16x16 Image on the current display, so start icons are drawn at a fixed
			// width whatever their source size.
			if (image != null) {
				this.image = new Image(Display.getCurrent(), image
						.getImageData().scaledTo(16, 16));
			}
			this.foreColor1 = foreColor1;
			this.foreColor2 = foreColor2;
		}

		private void setImage(Image image) {
			this.image = image;
		}

		@SuppressWarnings("unused")
		private void setText(String text) {
			this.text = text;
		}

		private void setText2(String text2) {
			this.text2 = text2;
		}

		@SuppressWarnings("unused")
		private void setForeColor1(Color foreColor1) {
			this.foreColor1 = foreColor1;
		}

		private void setForeColor2(Color foreColor2) {
			this.foreColor2 = foreColor2;
		}
	}

}
