package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts;

/**
 * A generic implementation of an edit part editing Actor objects inside the Outline view. Concrete classes should be each implemented
 * for every neeeded Actor type.
 * 
 * 
 */
public abstract class AbstractActorOutlineEditPart extends AbstractOutlineEditPart {

}
