package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.commands.CommandStack;

/**
 * <p>
 * Every edit part factory of the suite must extend this abstract class
 * </p>
 * 
 */
public abstract class STSAbstractEditPartFactory implements EditPartFactory {

	private final AbstractSTSGefEditor editor;
	private CommandStack stack;

	public STSAbstractEditPartFactory(AbstractSTSGefEditor editor,CommandStack stack) {
		super();
		this.editor = editor;
		this.stack = stack;
	}
	
	/**
	 * Returns the multi-element editor
	 * @return
	 */
	protected AbstractSTSGefEditor getEditor(){
		return editor;
	}
	
	/**
	 * 
	 * @return the command stack associated to this edit part factory
	 */
	protected CommandStack getCommandStack(){
		return stack;
	}

	/**
	 * Creates the right edit part for each type of model element.
	 * The created edit part is automatically set up with the model and, if it is an
	 * {@link ISTSEditPart}, with the editor view id, the command stack and the editor.
	 * Every new edit part factory overrides the protected
	 * createNewEditPart(EditPart context, Object model) method which creates the
	 * instance of the requested edit part.
	 */
	public final EditPart createEditPart(EditPart context, Object model) {
		// Subclasses return null for models they do not handle; null is passed on unchanged.
		EditPart part = createNewEditPart(context, model);
	
		if(part != null){
			// The model is set before the view id, so setModel checks the model type before any
			// ISTS setup happens.
			part.setModel(model);
			if(part instanceof ISTSEditPart){
				((ISTSEditPart) part).setViewID(getEditor().getEditorViewID());
				((ISTSEditPart) part).setCommandStack(getCommandStack());
				((ISTSEditPart) part).setEditor(getEditor());
			}
		}
		return (part);
	}	
	
	/**
	 * This method simply creates the correct EditPart for each Model;
	 * 
	 * @param context
	 * @param model
	 * @return the {@link EditPart} for the model, or null if none is provided
	 */
	protected EditPart createNewEditPart(EditPart context, Object model){
		// The default handles no model type.
		return null;
	}
}
