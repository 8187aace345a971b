/*
 * Shows the progress and outcome of analyses and their tasks as rows in a two-column SWT tree,
 * driven by listener callbacks. Each callback is posted to the UI thread; a STARTED event adds a
 * node, and any other event pops the open-node stack and rewrites that node's status text, icon
 * and color. Analyses go under the root and tasks under the node on top of the stack, so nesting
 * follows the order of start and end events. Rows are drawn by a PaintItem listener.
 * createComposite must run before clear or any event, since those use the viewer it builds.
 */
package it.unitn.disi.trinity.cgmtool.analysis.result.ui.dialog.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisListener;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.ITaskEvent;
import it.unitn.disi.trinity.cgmtool.analysis.result.internal.utils.TreeNode;
import it.unitn.disi.trinity.cgmtool.analysis.result.internal.utils.TreeNodeContenetProvider;
import it.unitn.disi.trinity.cgmtool.analysis.results.ui.internal.ResultIcons;
import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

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

/**
 * Show analysis results
 * 
 * 
 */
public class AnalysisResultsPanelViewer implements IAnalysisListener
{
  private TreeViewer treeViewer;

  /**
   * Hidden input of the viewer; clear replaces it with a fresh node, so rows from earlier runs are
   * dropped.
   */
  private TreeNode<ConsoleObject> rootNode = new TreeNode<ConsoleObject>();
  /**
   * Keyed by event source (the analysis or task object), so a later event from the same source
   * finds its row; a repeated source overwrites the earlier entry.
   */
  private Map<Object, TreeNode<ConsoleObject>> nodeMap = new HashMap<Object, TreeNode<ConsoleObject>>();
  /**
   * Used as a stack: the last element is the node that newly started tasks are attached under.
   */
  private List<TreeNode<ConsoleObject>> currentNode = new ArrayList<TreeNode<ConsoleObject>>();

  private Color black = SWTResourceManager.getColor(new RGB(0, 0, 0));
  private Color red = SWTResourceManager.getColor(new RGB(255, 0, 0));
  private Color green = SWTResourceManager.getColor(new RGB(0, 255, 0));
  private Color orange = SWTResourceManager.getColor(new RGB(255, 127, 0));

  /**
   * Create the composite hosting the results tree
   * 
   * @param parent composite
   * @return the new composite
   */
  public Composite createComposite(Composite parent)
  {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setBackground(ColorConstants.red);
    FillLayout fl_composite = new FillLayout();
    composite.setLayout(fl_composite);
    treeViewer = new TreeViewer(composite, SWT.MULTI | SWT.BORDER | SWT.HIDE_SELECTION
        | SWT.FULL_SELECTION | SWT.NO_FOCUS);
    // Clearing these bits stops native drawing of the cell content, leaving the PaintItem listener
    // below as the only painter of text and icons.
    treeViewer.getTree().addListener(SWT.EraseItem, new Listener()
      {
        @Override
        public void handleEvent(Event event)
        {
          // keep hover, selection and default foreground from being painted
          event.detail &= ~SWT.HOT;
          event.detail &= ~SWT.SELECTED;
          event.detail &= ~SWT.FOREGROUND;
        }
      });
    treeViewer.getTree().addListener(SWT.PaintItem, new Listener()
      {
        @Override
        public void handleEvent(Event event)
        {
          TreeItem item = ((TreeItem) event.item);
          @SuppressWarnings("unchecked")
          ConsoleObject obj = ((TreeNode<ConsoleObject>) item.getData()).getValue();
          String text = null;
          Image img = null;
          Color c = null;
          // Column 0 shows name, icon and first color; column 1 shows only the status text in the
          // second color.
          if (event.index == 0)
          {
            text = obj.text;
            img = obj.image;
            c = obj.foreColor1;
          }
          else
          {
            text = obj.text2;
            c = obj.foreColor2;
          }
          // Rows whose status was never colored fall back to black.
          if (c == null)
            c = ColorConstants.black;
          event.gc.setForeground(c);
          // Example: a 16-pixel-wide icon puts the text at x+3+16+3 = x+22; a child row without an
          // icon gets the extra 16 as well, so its text still starts at x+22 and lines up with
          // rows that have icons.
          int xOffset = 3;
          if (img != null && event.index == 0)
          {
            // Centers the icon vertically, e.g. row height 20 and icon height 16 give 2; Math.max
            // keeps it at 0 when the icon is taller than the row.
            int yOffset = Math.max(0, (event.height - img.getImageData().height) / 2);
            event.gc.drawImage(img, event.x + xOffset, event.y + yOffset);
            xOffset += img.getImageData().width;
          }
          else
            if (item.getParentItem() != null)
              xOffset += 16;
          int yOffset = 0;
          Point size = event.gc.textExtent(text);
          yOffset = Math.max(0, (event.height - size.y) / 2);
          // The last argument draws the text transparently, so the row background stays visible
          // behind it.
          event.gc.drawText(text, event.x + xOffset + 3, event.y + yOffset, true);
        }
      });
    treeViewer.getTree().setCursor(new Cursor(Display.getCurrent(), SWT.CURSOR_ARROW));

    TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, SWT.HIDE_SELECTION
        | SWT.FULL_SELECTION | SWT.NO_FOCUS);
    TreeColumn trclmnNewColumn = treeViewerColumn.getColumn();
    // Name column is 270 pixels wide, status column 100.
    trclmnNewColumn.setWidth(270);

    TreeViewerColumn treeViewerColumn_1 = new TreeViewerColumn(treeViewer, SWT.HIDE_SELECTION
        | SWT.FULL_SELECTION | SWT.NO_FOCUS);
    TreeColumn trclmnNewColumn_1 = treeViewerColumn_1.getColumn();
    trclmnNewColumn_1.setWidth(100);

    new AnalysisResultsPanelColumnAdapter(composite, treeViewer.getTree(),
        treeViewerColumn.getColumn(), treeViewerColumn_1.getColumn());

    // Leaves cells empty so that the only visible content is what the PaintItem listener draws.
    CellLabelProvider lp = new CellLabelProvider()
      {
        @Override
        public void update(ViewerCell cell)
        {
          // do nothing
        }
      };
    treeViewerColumn.setLabelProvider(lp);
    treeViewerColumn_1.setLabelProvider(lp);
    treeViewer.setContentProvider(new TreeNodeContenetProvider<ConsoleObject>());
    // Gives the viewer its first, empty input.
    clear();
    return composite;
  }

  /**
   * Resets the tree and the bookkeeping together; it touches the viewer, so it must run on the UI
   * thread.
   */
  public void clear()
  {
    rootNode = new TreeNode<ConsoleObject>();
    nodeMap.clear();
    currentNode.clear();
    treeViewer.setInput(rootNode);
  }

  /**
   * Returns without effect once the viewer is absent or disposed, so events arriving after the
   * panel closes are ignored.
   */
  private void refreshInput()
  {
    if (treeViewer == null || treeViewer.getTree().isDisposed())
      return;
    treeViewer.refresh(rootNode, true);
    // Redraw plus update forces an immediate repaint, since the custom painting reads
    // ConsoleObject fields that were changed in place.
    treeViewer.getControl().redraw();
    treeViewer.getControl().update();
    // Expanding after each refresh keeps newly added children visible.
    treeViewer.expandAll();
  }

  @Override
  public void analysisEvent(final IAnalysisEvent event)
  {
    // Events may come from other threads; asyncExec queues the change on the UI thread in the
    // order posted.
    Display.getDefault().asyncExec(new Runnable()
      {
        @Override
        public void run()
        {
          // A started analysis becomes a top-level row and is pushed so its tasks nest under it.
          if (event.getEventType() == IAnalysisEvent.AnalysisEventType.STARTED)
          {
            ConsoleObject cObj = new ConsoleObject(ResultIcons.STARTED, event.getSource()
                .getAnalysisName(), "Started", black, black);
            TreeNode<ConsoleObject> obj = new TreeNode<ConsoleObject>(cObj);
            currentNode.add(obj);
            nodeMap.put(event.getSource(), obj);
            rootNode.addChildren(obj);
            refreshInput();
          }
          else
          {
            // The top is popped before the source lookup, so nesting relies on end events arriving
            // in reverse order of starts.
            currentNode.remove(currentNode.size() - 1);
            TreeNode<ConsoleObject> obj = nodeMap.get(event.getSource());
            if (obj == null)
              return;
            String satus = "";
            Image image = null;
            Color c = black;
            // Example: COMPLETED with WARNING yields "Completed", the warning icon and orange; a
            // completion type not listed keeps no icon and black.
            switch (event.getEventType())
            {
              case COMPLETED:
                satus = "Completed";
                switch (event.getResults().getCompletionType())
                {
                  case OK:
                    image = ResultIcons.OK;
                    c = green;
                    break;
                  case WARNING:
                    image = ResultIcons.WARNING;
                    c = orange;
                    break;
                  case ERROR:
                    image = ResultIcons.ERROR;
                    c = red;
                    break;
                  default:
                    break;
                }
                break;
              case MISSING_DEPENDENCY:
                image = ResultIcons.ERROR;
                satus = "Skipped";
                c = red;
                break;
              case MONITOR_CANCELLED:
                image = ResultIcons.ERROR;
                satus = "User cancelled";
                c = red;
                break;
              default:
                break;
            }
            // The existing row object is updated in place rather than replaced, then repainted.
            ConsoleObject co = obj.getValue();
            co.setText2(satus);
            co.setImage(image);
            co.setForeColor2(c);
            refreshInput();
          }
        }
      });
  }

  @Override
  public void taskEvent(final ITaskEvent event)
  {
    Display.getDefault().asyncExec(new Runnable()
      {
        @Override
        public void run()
        {
          // Task events are ignored while no analysis or task is open, as there is no parent to
          // attach them to.
          if (currentNode.size() == 0)
            return;
          if (event.getEventType() == ITaskEvent.TaskEventType.STARTED)
          {
            ConsoleObject cObj = new ConsoleObject(ResultIcons.STARTED, event.getSource().getName(),
                "Started", black, black);
            TreeNode<ConsoleObject> obj = new TreeNode<ConsoleObject>(cObj);
            nodeMap.put(event.getSource(), obj);
            // Example: analysis A started gives stack [A]; task T starting becomes a child of A
            // and the stack becomes [A, T]; a task started before T ends nests under T.
            currentNode.get(currentNode.size() - 1).addChildren(obj);
            currentNode.add(obj);
            refreshInput();
          }
          else
          {
            currentNode.remove(currentNode.size() - 1);
            TreeNode<ConsoleObject> obj = nodeMap.get(event.getSource());
            if (obj == null)
              return;
            String satus = "";
            Image image = null;
            Color c = black;
            switch (event.getEventType())
            {
              case COMPLETED:
                satus = "Completed";
                // For a completed task the event data is cast to ITaskResult to read its
                // completion type.
                switch (((IExecutableTask.ITaskResult) event.getData()).getCompletionType())
                {
                  case OK:
                    image = ResultIcons.OK;
                    c = green;
                    break;
                  case WARNING:
                    image = ResultIcons.WARNING;
                    c = orange;
                    break;
                  case ERROR:
                    image = ResultIcons.ERROR;
                    c = red;
                    break;
                  default:
                    break;
                }
                break;
              case MISSING_DEPENDENCY:
                image = ResultIcons.ERROR;
                satus = "Skipped";
                c = red;
                break;
              case MONITOR_CANCELLED:
                image = ResultIcons.ERROR;
                satus = "User cancelled";
                c = red;
                break;
              // Timeout and exception outcomes are handled only for tasks.
              case TIMEOUT:
                image = ResultIcons.ERROR;
                satus = "Timeout";
                c = red;
                break;
              case EXCEPTION:
                image = ResultIcons.ERROR;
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
            // Unlike the analysis branch there is no refreshInput here; reveal scrolls the row
            // into view and the new status shows when the row is next painted.
            treeViewer.reveal(obj);
          }
        }
      });
  }

  /**
   * Row data for one analysis or task: name and icon for the first column, status for the second,
   * each with its own color.
   */
  private class ConsoleObject
  {
    private Image image = null;
    private String text;
    private String text2;
    private Color foreColor1 = null;
    private Color foreColor2 = null;

    ConsoleObject(Image image, String text, String text2, Color foreColor1, Color foreColor2)
    {
      // A null name becomes an empty string, so textExtent and drawText receive a value.
      if (text == null)
        text = "";
      this.text = text;
      this.text2 = text2;
      if (image != null)
        this.image = new Image(Display.getCurrent(), image.getImageData().scaledTo(16, 16));
      this.foreColor1 = foreColor1;
      this.foreColor2 = foreColor2;
    }

    /**
     * Stores the image as given, without scaling; the paint code then offsets the text by that
     * image's own width.
     */
    private void setImage(Image image)
    {
      this.image = image;
    }

    @SuppressWarnings("unused")
    private void setText(String text)
    {
      this.text = text;
    }

    private void setText2(String text2)
    {
      this.text2 = text2;
    }

    @SuppressWarnings("unused")
    private void setForeColor1(Color foreColor1)
    {
      this.foreColor1 = foreColor1;
    }

    private void setForeColor2(Color foreColor2)
    {
      this.foreColor2 = foreColor2;
    }
  }
}
