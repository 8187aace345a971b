/*
 * Keeps a running text log of the commands executed, undone and redone on the editor's command
 * stack, and shows it in a read-only text box. The log lives in a builder that gets a header at
 * construction and grows with each post-change stack event. Each event rewrites the whole text box
 * from the builder. The view also attaches a content adapter to the diagram it is given, and it
 * offers a placeholder figure when asked for an IFigure.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.development.editor.ISTSCompositeView;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;

@SuppressWarnings("unchecked")
public class StackView implements ISTSCompositeView,
							  	  CommandStackEventListener {

    private ListComposite composite;
    /**
     * Never cleared, so the log grows for the life of the view, and its content survives the text
     * control being re-created.
     */
    private StringBuilder sb = new StringBuilder();
    private String LN = "\n";
    private CommandStack stack;

    /**
     * The header goes in first, so it heads the log even before any control exists.
     */
    public StackView() {
    	sb.append("Stack operations: " + LN + LN);
    }
    
	public void setParentEditor(IEditorPart parentEditor) {	}

	public void setEditorViewID(String id) { }

	public void setEditorActive(boolean editorActive) { }

	public void setCommandStack(CommandStack stack) {
		this.stack = stack;
		stack.addCommandStackEventListener(this);
	}

	public Object getAdapter(Class adapter) {
		// Returns a placeholder figure 300 by 100 that draws its message at x 5, y 90 after
		// filling its shape; any other adapter type gets null.
		if (IFigure.class.equals(adapter)) {
			RectangleFigure r = new RectangleFigure() {
				protected void fillShape(Graphics g) {
					super.fillShape(g);
					g.drawText("No image available", 5, 90);
				}
			};
			r.setFont(SWTResourceManager.getFont("ARIAL", 10, SWT.NONE));
			r.setBounds(new Rectangle(0, 0, 300, 100));
			return r;
		}
		return null;
	}

	public Control createControl(Composite parent) {
		composite = new ListComposite(parent, SWT.NONE);
		updateText();
		return composite;
	}
	
	private void updateText() {
		// Events can still arrive after the widgets are disposed, so the write is skipped in that
		// case.
		if (!composite.isDisposed() && !composite.text.isDisposed()) {
		    composite.text.setText(sb.toString());
		}
	}

	public class ListComposite extends Composite {

		private Text text;

		public ListComposite(Composite parent, int style) {
			super(parent, style);
			setLayout(new FillLayout(SWT.HORIZONTAL));
			text = new Text(this, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
			text.setEditable(false);
		}

		protected void checkSubclass() { }
	}

	public void dispose() {
		stack.removeCommandStackEventListener(this);
		// Removes what setDiagram added, so setDiagram must have run before dispose.
		diagram.eAdapters().remove(adaper);
		if (composite != null)
			composite.dispose();
	}

	public void stackChanged(CommandStackEvent event) {
		// Only post-change events are logged, so each command adds one line rather than separate
		// before and after lines.
		if (event.isPostChangeEvent()) {
			// A post-change detail other than the three below gets no prefix, but its command
			// label is still appended.
			switch (event.getDetail()) {
			case CommandStack.POST_EXECUTE:
				sb.append("EXECUTED: ");
				break;
			case CommandStack.POST_REDO:
				sb.append("REDO    : ");
				break;
			case CommandStack.POST_UNDO:
				sb.append("UNDO    : ");
				break;
			}
			// Example: executing a command labelled Create and then undoing it adds two lines,
			// "EXECUTED: Create" and "UNDO    : Create".
			sb.append(event.getCommand().getLabel() + LN);
			updateText();
		}
	}
	
	private EContentAdapter adaper = new EContentAdapter() {
		public void notifyChanged(Notification notification) {
			// Calling the superclass keeps EContentAdapter attaching itself to objects added to
			// the diagram's contents.
			super.notifyChanged(notification);
		}
	};

	CGMDiagram diagram;
	public void setDiagram(CGMDiagram diagram) {
		this.diagram = diagram;
		// Attached to the diagram and, through EContentAdapter, to the objects it contains;
		// dispose removes it.
		diagram.eAdapters().add(adaper);
	}

	public void refresh() {
	}

}
