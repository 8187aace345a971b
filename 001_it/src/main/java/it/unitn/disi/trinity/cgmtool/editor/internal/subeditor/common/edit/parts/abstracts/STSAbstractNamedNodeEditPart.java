package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.Log;
import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.WrappingLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSNodeDirectEditPolicy;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.text.FlowPage;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public abstract class STSAbstractNamedNodeEditPart extends STSAbstractNodeEditPart {
	/**
	 * Direct edit manager
	 */
	private STSNodeDirectEditManager manager;

	/**
	 * Direct edit manager for node edit part
	 * 
	 */
	private class STSNodeDirectEditManager extends
			DirectEditManager {
		
		/**
		 * Constructor
		 * 
		 * @param source
		 *            edit part
		 * @param editorType
		 *            type of editor
		 * @param locator
		 *            cell editor locator
		 */
		public STSNodeDirectEditManager(
				GraphicalEditPart source, Class<?> editorType, CellEditorLocator locator) {
			super(source, editorType, locator);
		}
		
		/** initial value */
		private String initialText = "";
		
		@Override
		public void show() {
			// Without an explicit initial text, editing starts from the text currently shown on
			// the label.
			initialText = getFigure().getLabel().getText();
			
			super.show();
		}

		/**
		 * Used when showing the editor on char input by user
		 * 
		 * @param initialText
		 */
		public void show(String initialText) {
			this.initialText = initialText;
			
			// The caret is put after the initial text once shown, so typed characters are appended
			// to it instead of replacing it (clearing the selection left the caret at 0 on GTK).
			super.show();
			
			((Text) getCellEditor().getControl()).setSelection(initialText.length());
		}
		
		@Override
		protected void initCellEditor() {
			final Text text = (Text) getCellEditor().getControl();
			
			// The text is set here because DirectEditManager calls initCellEditor while showing,
			// after show has stored initialText.
			text.setText(initialText);
		}
		
		@Override
		protected CellEditor createCellEditorOn(final Composite composite) {
			TextCellEditor ce = new TextCellEditor(composite, SWT.WRAP) {
				@Override
				protected void keyReleaseOccured(KeyEvent e) {
					// Delete, backspace, escape and the arrow keys are exempt from the length
					// limit so the user can always shorten the text or move the caret.
					boolean notKey = (e.keyCode  == SWT.DEL) |
									 (e.keyCode  == SWT.BS) |
									 (e.keyCode  == SWT.ESC) |
									 (e.keyCode  == SWT.ARROW_UP) |
									 (e.keyCode  == SWT.ARROW_DOWN) |
									 (e.keyCode  == SWT.ARROW_LEFT) |
									 (e.keyCode  == SWT.ARROW_RIGHT);
					
					if (! notKey) {
						// Enter commits the edit through the default selection path instead of
						// inserting a line break into the wrapping text.
						if (e.character == SWT.CR) {
							handleDefaultSelection(null);
						}
						
						else {
							// Limit the name length to 50 characters
							if ((text.getSelectionCount() == 0) && (text.getText().length() >= 50)) {
								e.doit = false;
							}
						}
					}
					
					super.keyReleaseOccured(e);
				}
				
				@Override
				protected void fireApplyEditorValue() {
					String inputName = (String) getValue();
					if ((inputName == null) || (inputName.length() < 1)) {
						// An empty name reopens the editor with an empty field after the dialog
						// closes.
						showErrorMessage(Messages.getMessage(Messages.Msg_EditName_Error),
								Messages.getMessage(Messages.Msg_EditName_NameToShoort),
								"");
						
						return;
					}
					
					else { // check name validation
						// A name that differs from the current one only in letter case is not
						// checked against the diagram.
						if (inputName.equalsIgnoreCase(getModel().getName())) {
							if (inputName.equals(getModel().getName())) {
								// An identical name closes the editor without applying a value, so
								// no model change is produced.
								bringDown();
							}
							
							else {
								super.fireApplyEditorValue();
							}
							
							return;
						}
						else {
							if (isExistingName(getModel(), inputName)) {
								// The rejected name is put back in the reopened editor so the user
								// can correct it instead of retyping it.
								showErrorMessage(Messages.getMessage(Messages.Msg_EditName_Error),
										Messages.getMessage(Messages.Msg_EditName_ExistingName),
										inputName);
								
								return;
							}
						}
					}
					
					super.fireApplyEditorValue();
				}
			};
			
			return ce;
		}
		
		/**
		 * Show an error message dialog with the given messages
		 * 
		 * @param title dialog title
		 * @param text dialog message
		 * @param textAfterClose text to write in the name field after close
		 */
		private void showErrorMessage(String title, String text, String textAfterClose) {
			// The current editor is closed before the modal dialog opens, and a new direct edit is
			// started afterwards with the text to show.
			bringDown();
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(shell, title, text);
			
			Request req = new DirectEditRequest();
			Map<String, String> extData = new HashMap<String, String>();
			// The "char" key is what performRequest looks for to reopen the editor with given text
			// instead of the label text.
			extData.put("char", textAfterClose);
			req.setExtendedData(extData);
			performRequest(req);
		}
	}
	
	/**
	 * Tells whether another named node of the node's diagram has the name, ignoring case and with its
	 * spaces removed as the rename command sets it (the Properties view checks names with it too).
	 */
	public static boolean isExistingName(CGMNamedNode node, String name) {
		// Names must be unique across the whole diagram regardless of case; every contained
		// named node but this one is visited until the first clash.
		TreeIterator<EObject> contents = node.getDiagram().eAllContents();
		name = name.replaceAll(" ", "");
		
		while (contents.hasNext()) {
			EObject obj = contents.next();
			
			// This assumes every named node in the diagram has a non-null name.
			if ((obj != node) && (obj instanceof CGMNamedNode) && ((CGMNamedNode) obj).getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	protected abstract ISTSNamedNodeFigure createFigure();
	
	@Override
	public ISTSNamedNodeFigure getFigure() {
		return (ISTSNamedNodeFigure) super.getFigure();
	}
	
	@Override
	public CGMNamedNode getModel() {
		CGMNamedNode model = (CGMNamedNode) super.getModel();
		
		// GEF 3.2's setModel reads the model before it sets it, while the part has no parent yet.
		if (model != null || getParent() == null) {
			return model;
		}
		
		// A part without a model object is treated as a programming error; the failure is logged
		// and then thrown.
		RuntimeException e = new RuntimeException("STSAbstractConnectionEditPart no model object found");
		Log.getLog().ERROR("No model object found in EditPart");
		throw e;
	}
	
	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		
		if (enableRename()) {
			installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new STSNodeDirectEditPolicy());
		}
	}

	@Override
	public void performRequest(Request req) {
		// The type is compared by identity with the literal, which matches only when the request
		// type is that same interned string.
		if (enableRename() && (req.getType() == "direct edit")) {
			if ((req.getExtendedData() != null) &&
				req.getExtendedData().containsKey("char")) {
				
				performDirectEditing((String) req.getExtendedData().get("char"));
			}
			
			else
				performDirectEditing();
		}
	}
	
	protected STSNodeDirectEditManager getDirectEditManager() {
		// The manager is created lazily on first use, because it needs the figure's label, which
		// does not exist before the figure is built.
		if (manager == null) {
			manager = createDirectEditManager();
		}

		return manager;
	}
	
	protected STSNodeDirectEditManager createDirectEditManager() {
		return new STSNodeDirectEditManager(this, TextCellEditor.class, new STSNodeCellEditorLocator(getFigure().getLabel()));
	}
	
	/**
	 * Show the direct editor with the given initial text
	 */
	private void performDirectEditing(String initialText) {
		getDirectEditManager().show(initialText);
	}
	
	/**
	 * Show the direct editor with the current label text
	 */
	private void performDirectEditing() {
		getDirectEditManager().show();
	}
	
	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		
		((ISTSNamedNodeFigure) figure).setLabelText(getModel().getName());
	}
	
	/**
	 * Indicates if the element is editable by direct edit
	 * 
	 * @return true if the rename option is enable
	 */
	protected boolean enableRename() {
		return true;
	}
	
	/**
	 * Places the cell editor centered on the name label
	 *
	 */
	private class STSNodeCellEditorLocator implements CellEditorLocator {
		private Object nameLabel;
		
		public STSNodeCellEditorLocator(Object label) {
			nameLabel = label;
		}
		
		public void relocate(CellEditor celleditor) {
			Text text = (Text) celleditor.getControl();
			// Placement happens only when the label is a WrappingLabel; otherwise the text control
			// keeps its current bounds.
			if (nameLabel instanceof WrappingLabel) {
				FlowPage fp = (FlowPage) nameLabel;
				Rectangle b = fp.getBounds().getCopy();
				fp.translateToAbsolute(b);
				Dimension d = new Dimension(text.computeSize(SWT.DEFAULT, SWT.DEFAULT, true));
				
				// When the unwrapped text is wider than the label's parent, it is measured again
				// wrapped to the parent width.
				if (d.width > fp.getParent().getBounds().width) {
					d = new Dimension(text.computeSize(fp.getParent().getBounds().width, SWT.DEFAULT, true));
				}
				
				// The editor is centred on the label: a label at x=100 and 80 wide with text 40
				// wide gives x = 100 + (80-40)/2 = 120.
				text.setBounds(new org.eclipse.swt.graphics.Rectangle(b.x + (b.width - d.width) / 2,
						b.y + (b.height - d.height) / 2, d.width, d.height));	
			}
		}
	}
}
