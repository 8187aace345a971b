/*
 * Link edit part that routes its connection through bendpoints kept in the model. createFigure is
 * final and wraps whatever createLinkFigure returns with a BendpointConnectionRouter.
 * refreshVisuals rebuilds the router's constraint from the relative bendpoints in the graphical
 * constraint for the current view.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSLinkBendpointEditPolicy;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMRelativeBendPoint;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Bendpoint;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPolicy;

public abstract class STSAbstractLinkWithBendPointsEditPart extends
STSAbstractLinkEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		// these policies let you create bendpoints
		installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE,new STSLinkBendpointEditPolicy(this));
	}

	@Override
	protected final STSLinkFigure createFigure() {
		STSLinkFigure f = createLinkFigure();
		f.setConnectionRouter(new BendpointConnectionRouter());
		return f;
	}
	
	/**
	 * Hook for subclasses that need a different link figure; by default it returns the base
	 * STSLinkFigure.
	 */
	protected STSLinkFigure createLinkFigure() { 
		return super.createFigure();
	}

	@SuppressWarnings("unchecked")	
	protected void refreshVisuals() {

		super.refreshVisuals();
		Connection connection = getConnectionFigure();	

		List<CGMRelativeBendPoint> modelConstraint = getGraphicalConstraint().getBendpoints();
		List<Bendpoint> figureConstraint = new ArrayList<Bendpoint>();

		for (int i = 0; i < modelConstraint.size(); i++) {
			
			RelativeBendpoint rb = new RelativeBendpoint(getConnectionFigure()){

				@Override
				public Point getLocation() {
					Point l =super.getLocation();
					// Coordinates are clamped to at least 2, so a bendpoint is never drawn left of
					// x=2 or above y=2.
					if(l.x < 2)
						l.x = 2;
					if(l.y < 2)
						l.y = 2;
					return l;
				}
				
			};
			CGMRelativeBendPoint p = modelConstraint.get(i);
			rb.setRelativeDimensions(p.getFirstRelativeDimension(),
					p.getSecondRelativeDimension());
			// Weights spread bendpoints evenly between the ends: with three bendpoints they are
			// 1/4, 2/4 and 3/4, that is 0.25, 0.5 and 0.75.
			rb.setWeight((i+1) / ((float) modelConstraint.size() + 1));
			figureConstraint.add(rb);
		}
		connection.setRoutingConstraint(figureConstraint);
	}

}
