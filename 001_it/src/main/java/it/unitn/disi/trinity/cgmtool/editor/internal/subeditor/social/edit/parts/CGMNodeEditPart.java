/*
 * Controls how CGM nodes look and behave in the social view. On each visual refresh it chooses the
 * figure's foreground and background colours from the node's analysis state and reapplies any
 * marker from its graphical constraint. For element nodes, it also moves each attached refinement
 * node to sit midway between the nodes it links, by writing a new bound into that refinement's
 * graphical constraint for this view. The context menu gets force-true, force-false and define
 * actions bound to the node and the command stack. Subclasses supply the figure, which
 * refreshVisuals casts to STSShape.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.DefineValdaDorAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ForceFalseAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ForceTrueAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNamedNodeEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSShape;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Base edit part for the nodes of the CGM diagram.
 */
public class CGMNodeEditPart extends STSAbstractNamedNodeEditPart {


    /**
     * The model must be a CGMNamedNode, or the superclass's cast throws ClassCastException.
     */
    @Override
    public CGMNamedNode getModel() {
        return super.getModel();
    }

    /**
     * Factory method for subclasses.
     */
     @Override
    protected ISTSNamedNodeFigure createFigure() {
        // Returns null here; concrete parts such as DomainAssumptionNodeEditPart override this
        // with their own figure.
        return null;
    }
    
    /**
     * {@inheritDoc}
     * <p/>
     * Refresh the name, color, etc
     */
    @Override
    protected void refreshVisuals() {
        // The base refresh runs first, so the colours chosen below override whatever it set.
        super.refreshVisuals();
        CGMNode nodeModel = this.getModel();
        // The cast requires every subclass figure to be an STSShape; any other figure type throws
        // ClassCastException here.
        STSShape nodeFigure = (STSShape)this.getFigure();
        // The branches are tested in order, and only the first match applies. E.g. a node that is
        // both satisfied and forced true gets the satisfied colours.
        if (nodeModel.isSatified()){
            nodeFigure.setForegroundColor(ColorConstants.black);
            nodeFigure.setBackgroundColor(SWTResourceManager.getColor(186,205,232));
        }
        else if (nodeModel.isUnsat()){
            nodeFigure.setForegroundColor(ColorConstants.black);
            nodeFigure.setBackgroundColor(ColorConstants.orange);
        }
        else if (nodeModel.isAtomicPrepostion() && nodeModel.isForcedTrue()){
            nodeFigure.setForegroundColor(ColorConstants.black);
            nodeFigure.setBackgroundColor(ColorConstants.red);
        }
        else if (!nodeModel.isAtomicPrepostion() && nodeModel.isForcedFalse()){
            nodeFigure.setForegroundColor(ColorConstants.black);
            nodeFigure.setBackgroundColor(ColorConstants.green);
        }
        else if (nodeModel instanceof RefinementNode){
            nodeFigure.setForegroundColor(ColorConstants.white);
            nodeFigure.setBackgroundColor(ColorConstants.black);            
        }
        else {
            nodeFigure.setForegroundColor(ColorConstants.black);
            nodeFigure.setBackgroundColor(ColorConstants.white);            
        }
        // The outline colour of an analysis marker (applied by the base refresh) wins over the state colours.
        if (getGraphicalConstraint().getMarker() != null)
            nodeFigure.setMarker(getGraphicalConstraint().getMarker());
        // places the refinement nodes midway between the nodes they connect
        if (this.getModel() instanceof ElementNode){
            // Starts from the configured refinement-node size. Each refinement below may replace
            // it, and a refinement whose size lookup throws keeps whatever value d last held.
            Dimension d = STSPreference.getDimension(STSPreference.SIZE_REFINEMENT_NODE);
            ElementNode edge = (ElementNode)this.getModel();
            // For each incoming refinement whose RefinementNode itself has an incoming refinement,
            // that node is re-centred between that refinement's source element and this node.
            if (edge.getIncomingRefinement()!=null){
                for (IncomingRefinement incomingRef:edge.getIncomingRefinement()){
                    //getting the refinement
                    RefinementNode refNode = incomingRef.getSource();
                    try {
                        // If the name is null or the lookup throws, the exception is swallowed and
                        // d keeps its previous value.
                        d = calculateDimenstion(refNode.getName().length());
                    }
                    catch (Exception ex){
                        
                    }
                    if (refNode.getIncomingRefinement()!=null){
                        ElementNode refSourceNode = refNode.getIncomingRefinement().getSource();
                        // The bound is written only into the refinement's constraint for this
                        // view, so other views keep their own layout.
                        GraphicalNodeConstraint gc = refNode.getGraphicalConstraint(this.getViewID());
                        gc.setBound(new CGMBound(this.middlePosition(refSourceNode, edge,d), d));
                    }
                }
            }
            if (edge.getOutcomingRefinement()!=null){
                for (OutcomingRefinement outgoingRef:edge.getOutcomingRefinement()){
                    //getting the refinement
                    RefinementNode refNode = outgoingRef.getTarget();
                    try {
                        d = calculateDimenstion(refNode.getName().length());
                    }
                    catch (Exception ex){
                        
                    }
                    
                    // Any exception while reading this refinement's links or constraint skips the
                    // placement and moves on to the next refinement.
                    try {
                        // Placement happens only when getRefinedBy is non-null and empty and an
                        // outgoing refinement exists; otherwise the refinement is left where it
                        // is.
                        if (refNode.getRefinedBy()==null || !refNode.getRefinedBy().isEmpty() || refNode.getOutcomingRefinement()==null){
                            continue;
                        }
                        ElementNode refTargetNode = refNode.getOutcomingRefinement().getTarget();
                        GraphicalNodeConstraint gc = refNode.getGraphicalConstraint(this.getViewID());
                        // Here this node is the first point and the refinement's target the
                        // second, the reverse of the incoming case where this node is the second
                        // point.
                        gc.setBound(new CGMBound(this.middlePosition(edge, refTargetNode,d), d));
                    }
                    catch (Exception ex){
                        
                    }

                }
            }
        }
                
    }
    
    @Override
    public void contributeToContextMenu(IMenuManager menu){
        // Adds force-true and force-false actions, then the define action, with separators between
        // and around the groups; every action is built on this node and the command stack.
        CGMNode model = getModel();
        menu.add(new Separator());        
        menu.add(new ForceTrueAction(getModel(), getCommandStack()));
        menu.add(new ForceFalseAction(getModel(), getCommandStack()));
        menu.add(new Separator());
        // The define action is given the active workbench window's shell; when no window is
        // active, getActiveWorkbenchWindow returns null and this line throws.
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        menu.add(new DefineValdaDorAction(model, getCommandStack(), shell));
        menu.add(new Separator());
    }

    /*
     * Top-left position that centres a figure of the given size between
     * the centres of the two nodes.
     */
    private Point middlePosition(CGMNode p1, CGMNode p2, Dimension figureDimension){
        // Each axis is handled separately, and the smaller centre coordinate is passed first to
        // center, so swapping p1 and p2 gives the same result.
        Point result = new Point();
        // Requires both nodes to have a bound in their graphical constraint for this view.
        Point p1Center = p1.getGraphicalConstraint(this.getViewID()).getBound().getRect().getCenter();
        Point p2Center = p2.getGraphicalConstraint(this.getViewID()).getBound().getRect().getCenter();
        //x calculation
        if (p1Center.x<p2Center.x){
            //p2 is right of p1
             result.x = center(p1Center.x,p2Center.x, figureDimension.width);
        }
        else{
            result.x = center(p2Center.x,p1Center.x, figureDimension.width);
        }
        //y calculation
        if (p1Center.y<p2Center.y){
            //p2 is down p1
            result.y = center(p1Center.y,p2Center.y, figureDimension.width);
        }
        else{
            //p1 is down p2
            result.y = center(p2Center.y,p1Center.y, figureDimension.width);
        }

        return result;
    }

    private int center(int leftp, int rightp, int size){
        // Returns the midpoint of leftp and rightp minus half the size, which is the top-left
        // coordinate that centres the figure. E.g. leftp 100, rightp 300, size 50 gives 100+100-25
        // = 175, and integer division drops any odd half.
        return ((rightp - leftp)/2)+leftp - (size/2);
    }
    
    /**
     * Size of a refinement node, scaled by the length of its name.
     * @param nameLength
     * @return 
     */
    private Dimension calculateDimenstion(int nameLength){
        // Names of two characters or fewer use the configured preference size.
        if (nameLength<=2){
            return STSPreference.getDimension(STSPreference.SIZE_REFINEMENT_NODE);
        }
        else{
            // Longer names scale both sides linearly: a 5-character name gives 50x50, and a
            // 12-character name gives 120x120.
            int width = nameLength * 10;
            int height = nameLength * 10;
            return new Dimension(width, height);
        }
    }
}
