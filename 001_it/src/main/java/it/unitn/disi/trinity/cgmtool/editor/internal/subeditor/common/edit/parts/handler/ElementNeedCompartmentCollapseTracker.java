package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.handler;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.ChangeElementNeedCompartmentConstraintCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNodeEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class ElementNeedCompartmentCollapseTracker extends AbstractTool implements DragTracker {
	private STSAbstractNodeEditPart owner;

	/**
	 * Creates a tracker for the given owner
	 */
	ElementNeedCompartmentCollapseTracker(STSAbstractNodeEditPart owner){
		this.owner = owner;
	}
	
	protected STSAbstractNodeEditPart getOwner(){
		return owner;
	}
	
	/**
	 * Returns the complete set of model elements on which the operation will be
	 * executed. This method may be overridden to provide a different set.
	 * 
	 * @return the {@link List} of objects to be operated upon
	 */
	protected List<STSAbstractNodeEditPart> createOperationSet() {
		// The operation always covers just the owner.
		List<STSAbstractNodeEditPart> list = new ArrayList<STSAbstractNodeEditPart>(1);
		list.add(getOwner());
		return list;
	}
	
		protected Command getCommand(Boolean expand){
			// true asks for the compartment to be opened, false for it to be closed.
			return new ChangeElementNeedCompartmentConstraintCommand(getOwner().getModel(), expand, getOwner().getViewID());
		}
	
	@Override
	protected boolean handleButtonDown(int button) {
		// Any button toggles: the command asks for the opposite of the owner's current open state.
		super.handleButtonDown(button);
		//change property
		boolean collapsed = getOwner().isElementNeedCompartmentOpen();
		 setCurrentCommand(getCommand(!collapsed));
		 executeCurrentCommand();
		return true;
	}
	
	@Override
	protected boolean handleKeyDown(KeyEvent e) {
		super.handleKeyDown(e);
		if(e.keyCode==SWT.ARROW_LEFT || e.keyCode == SWT.ARROW_RIGHT){
			//right arrow closes, left arrow opens
			Boolean b = e.keyCode==SWT.ARROW_RIGHT?Boolean.FALSE:Boolean.TRUE;
			// Consumes the arrow key even when the compartment is already in the requested state.
			handleCompartmentChange(b.booleanValue());
			return true;
		}
		return false;
	}
	
	private boolean handleCompartmentChange(boolean newValue){
		// Runs a command only when the state would change, so repeating the same arrow executes
		// nothing.
		if (getOwner().isElementNeedCompartmentOpen()!=newValue){
			setCurrentCommand(getCommand(newValue));
			executeCurrentCommand();
			return true;
		}
		return false;
	}

	@Override
	protected String getCommandName() {
		return "Change comaprtment state";
	}

}
