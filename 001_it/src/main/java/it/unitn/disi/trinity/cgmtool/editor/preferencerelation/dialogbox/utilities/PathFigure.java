/*
 * Connection figure drawn as a one-pixel line with an open arrowhead at its target end. Its
 * automatic router has an empty collision handler, so overlapping connections are not adjusted.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;

import org.eclipse.draw2d.AutomaticRouter;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;

public class PathFigure extends STSLinkFigure {
	public PathFigure() {
		this.setLineWidth( 1);
		this.setTargetDecoration( new PolylineDecoration() );
		setConnectionRouter( new AutomaticRouter() {
			@Override
			protected void handleCollision( PointList l, int index ) {}
		} );
	}
}
