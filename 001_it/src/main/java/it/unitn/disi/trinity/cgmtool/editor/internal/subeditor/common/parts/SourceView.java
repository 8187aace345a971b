/*
 * Shows the diagram's serialized form as read-only text and keeps it in step with the editor's
 * command stack. The parent editor supplies the diagram provider. createControl builds the text
 * box. refresh saves the diagram into an in-memory stream and shows the result. Stack changes
 * re-render the text only while the view is active, and switching back to active renders it once
 * to catch up.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts;

import it.unitn.disi.trinity.cgmtool.development.editor.ISTSCompositeView;
import it.unitn.disi.trinity.cgmtool.editor.parts.STSDiagramProvider;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.IOException;
import java.io.OutputStream;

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
public class SourceView implements ISTSCompositeView,
							  	   CommandStackEventListener {

    /**
     * Created by createControl; refresh reads it without a null check, so refresh must not run
     * before createControl.
     */
    private ListComposite composite;
    private STSDiagramProvider dp;
    private CommandStack stack;
    /**
     * Holds the last value given to setEditorActive and starts false, so stack changes are ignored
     * until the editor first reports this view active.
     */
    private boolean active;
    
	public void setParentEditor(IEditorPart parentEditor) {
		// Stays null if the editor offers no STSDiagramProvider adapter, and refresh then shows an
		// error message instead of content.
		dp = parentEditor.getAdapter(STSDiagramProvider.class);
	}

	public void setEditorViewID(String id) { }

	public void setEditorActive(boolean editorActive) {
		// Acting only on a change of state avoids re-rendering for a repeated flag: false to true
		// refreshes once, while true to true does nothing.
		if (editorActive != active) {
			active = editorActive;
			if (active) refresh();
		}
	}

	public void setCommandStack(CommandStack stack) {
		this.stack = stack;
		// Registered here and removed in dispose; this registration is what makes stackChanged get
		// called.
		stack.addCommandStackEventListener(this);
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public Control createControl(Composite parent) {
		composite = new ListComposite(parent, SWT.NONE);
		refresh();
		return composite;
	}
	
	public void refresh() {
		// Skips the update once the widgets are gone, since setting text on a disposed SWT widget
		// throws.
		if (!composite.isDisposed() && !composite.text.isDisposed()) {
		    if (dp != null) {
		    	StringOutputStream sos = new StringOutputStream();
		    	try {
			    	// Serializes the whole diagram on every call; on IOException the text box
			    	// keeps its previous content.
			    	dp.save(sos);
			    	composite.text.setText(sos.getString());
		    	} catch (IOException e) {
		    		e.printStackTrace();
		    	}
		    } else {
		    	composite.text.setText("Error Loading content");
		    }
		}
	}
	
	// Collects written bytes as chars, one char per byte
	class StringOutputStream extends OutputStream {
		StringBuilder mBuf = new StringBuilder();

		@Override
		public void write(int b) throws IOException {
			mBuf.append((char)b);			
		}
		
		public String getString() {
			return mBuf.toString();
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
		if (composite != null)
			composite.dispose();
		// After this, stack events no longer reach stackChanged, so the disposed widgets are not
		// written to.
		stack.removeCommandStackEventListener(this);
	}

	public void stackChanged(CommandStackEvent event) {
		// Inactive views skip the work; setEditorActive catches up when they become active again.
		if (active) refresh();
	}

	public void setDiagram(CGMDiagram diagram) {
	}

}
