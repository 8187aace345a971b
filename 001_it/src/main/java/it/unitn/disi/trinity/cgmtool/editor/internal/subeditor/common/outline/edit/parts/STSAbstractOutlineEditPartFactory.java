/*
 * Builds outline tree edit parts for model objects. Subclasses override createNewEditPart to
 * choose the concrete part, and the final createEditPart then attaches the model and, for parts
 * implementing ISTSEditPart, passes in the editor's view ID, command stack and editor. The default
 * createNewEditPart returns null, so createEditPart also returns null unless a subclass overrides
 * it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.ISTSEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractTreeEditPart;

public abstract class STSAbstractOutlineEditPartFactory implements EditPartFactory {

    private final AbstractSTSGefEditor editor;
    private CommandStack stack;

    public STSAbstractOutlineEditPartFactory(AbstractSTSGefEditor editor, CommandStack stack) {
        super();
        this.editor = editor;
        this.stack = stack;
    }

    protected AbstractSTSGefEditor getEditor() {
        return this.editor;
    }
    
    protected CommandStack getCommandStack(){
        return this.stack;
    }

    /**
     * Marked final so that no subclass can skip the setup steps below.
     */
    @Override
    public final EditPart createEditPart(EditPart context, Object model) {
        EditPart part = this.createNewEditPart(context, model);
        // A null part skips all setup and is returned as null.
        if (part != null) {
            part.setModel(model);
            // Parts that do not implement ISTSEditPart get only their model.
            if (part instanceof ISTSEditPart) {
                ((ISTSEditPart) part).setViewID(this.getEditor().getEditorViewID());
                ((ISTSEditPart) part).setCommandStack(this.getCommandStack());
                ((ISTSEditPart) part).setEditor(getEditor());
            }
        }
        return part;
    }

    protected AbstractTreeEditPart createNewEditPart(EditPart context, Object model) {
        return null;
    }

}
