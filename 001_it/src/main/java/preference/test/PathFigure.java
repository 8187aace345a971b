package preference.test;

import org.eclipse.draw2d.AutomaticRouter;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;

/**
 * A straight linked path with arrow defined by source and target anchor.
 *
 */
class PathFigure extends PolylineConnection
{
	/**
	 * Draws an arrow at the target end only.
	 */
	public PathFigure() {
		setTargetDecoration(new PolylineDecoration()); 
		
		setConnectionRouter(new AutomaticRouter() {
			  // Left empty, so overlapping lines are not moved apart and each stays a straight
			  // line between its anchors.
			  protected void handleCollision(
			    PointList points, int index) {
			  }
			});
	}
}
