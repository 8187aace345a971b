package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.action.IMenuManager;

public abstract class STSAbstractGraphicalEditPart extends AbstractGraphicalEditPart
		implements ISTSEditPart {

	private AbstractSTSGefEditor editor;
	private String viewID;
	private CommandStack commandStack;

	public void setEditor(AbstractSTSGefEditor editor) {
		this.editor = editor;
	}

	protected AbstractSTSGefEditor getEditor() {
		return editor;
	}

	/**
	 * Return the viewID of this edit part
	 * 
	 * @return
	 */
	public String getViewID() {
		return viewID;
	}

	/**
	 * Set the view id associated to this edit part
	 * 
	 * @param viewID
	 */
	public void setViewID(String viewID) {
		this.viewID = viewID;
	}

	/**
	 * Set the command stack
	 * 
	 * @param stack
	 */
	public void setCommandStack(CommandStack stack) {
		commandStack = stack;
	}

	/**
	 * Return the command stack
	 * 
	 * @return
	 */
	protected CommandStack getCommandStack() {
		return commandStack;
	}

	/**
	 * Default implementation. It does not add any item to the {@link IMenuManager} used by the editor
	 */
	public void contributeToContextMenu(IMenuManager menu) {}

	/**
	 * Returns the drag tracker for the EditPart; command stack changes are ignored
	 * while an open is being performed.
	 */
	@Override
	public DragTracker getDragTracker(Request request) {
		// While a double-click open runs, command-stack changes are reported as handled, so the
		// tracker keeps its state.
		return new DragEditPartsTracker(this) {

			boolean performingOpen = false;

			protected boolean handleCommandStackChanged() {
				if (performingOpen)
					return true;
				else
					return super.handleCommandStackChanged();
			}

			protected void performOpen() {
				performingOpen = true;
				super.performOpen();
				// This is not in a finally block; if performOpen throws, the flag stays true.
				performingOpen = false;
			}
		};
	}

	protected double getZoom() {
		double zoom = 1.0;
		if (getRoot() instanceof ScalableRootEditPart) {
			ScalableRootEditPart ep = (ScalableRootEditPart) getRoot();
			// This returns the inverse of the zoom, for example a zoom of 2.0 gives 0.5, which
			// maps screen values to model values.
			zoom = 1 / ep.getZoomManager().getZoom();
		}

		return zoom;
	}

	/**
	 * Get the current view location of the viewport of the graphical view in which this
	 * EditPart viewer is used, or the origin if the viewer control is not a {@link FigureCanvas}.
	 * It can be used to get a local position from a model position.
	 * @return
	 */
	protected Point getViewPortOrigin() {
		if (getViewer().getControl() instanceof FigureCanvas)
			return ((FigureCanvas) getViewer().getControl()).getViewport().getViewLocation();
		else
			return (new Point());
	}
	
	/**
	 * Adds the scroll offset and then scales: with view location (100,0), p (20,20) and zoom 2.0,
	 * the factor is 0.5, giving (60,10).
	 */
	protected Point adjustLoaction(Point p){
		Point vl = getViewPortOrigin();
		double zoom = getZoom();
		return new Point((int) ((vl.x + p.x) * zoom), (int) ((vl.y + p.y) * zoom));
	}
}
