/*
 * Drag tracker that CompartmentCollapseHandle returns from createDragTracker; it keeps the owner
 * edit part and names no command, adding no event handling of its own beyond what AbstractTool
 * provides.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.handler;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.AbstractActorWithCompartmentEditPart;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.tools.AbstractTool;

/**
 * Drag tracker of the {@link CompartmentCollapseHandle} of an
 * {@link AbstractActorWithCompartmentEditPart}.
 */
public class CompartmentCollapseTracker extends AbstractTool implements DragTracker {	
	/**
	 * Owner edit part passed in by the handle, set once in the constructor.
	 */
	private AbstractActorWithCompartmentEditPart owner;

	public CompartmentCollapseTracker(AbstractActorWithCompartmentEditPart owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected String getCommandName() {
		return null;
	}

}
