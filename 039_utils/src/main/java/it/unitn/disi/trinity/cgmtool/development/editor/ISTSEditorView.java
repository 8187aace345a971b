package it.unitn.disi.trinity.cgmtool.development.editor;

import org.eclipse.ui.IEditorPart;

/**
 * A view that is itself an editor part: the multi-view editor adds it as a page with an
 * {@link it.unitn.disi.trinity.cgmtool.development.editor.inputs.ISTSInput}.
 */
public interface ISTSEditorView extends ISTSView, IEditorPart {
}
