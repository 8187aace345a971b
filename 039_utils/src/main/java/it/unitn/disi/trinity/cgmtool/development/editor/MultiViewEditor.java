package it.unitn.disi.trinity.cgmtool.development.editor;

/**
 * Adapter of the multi-view diagram editor that lets others bring one of its views to the front.
 */
public abstract class MultiViewEditor {

	/**
	 * Shows the page of the view with the given id; an unknown id is ignored.
	 */
	public abstract void changeView(String viewId);
}
