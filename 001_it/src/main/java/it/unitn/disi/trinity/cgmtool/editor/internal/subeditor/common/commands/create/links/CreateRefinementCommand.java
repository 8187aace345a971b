package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.CGMCreationFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a refinement node between two element nodes, with one link from the source into the node
 * and one from the node to the target.
 */
public class CreateRefinementCommand extends STSCommand{

	
	private RefinementNode node;
	private ElementNode source = null;
	private ElementNode target = null;
	private IncomingRefinement incomingLink;
	private OutcomingRefinement outgoingLink;
	private CGMDiagram diagram;
	private String viewID;
	
	
	public CreateRefinementCommand(RefinementNode node, ElementNode source,ElementNode target, CGMDiagram diagram,String viewID){
		super(Messages.getMessage(Messages.Command_Create_Refinement));
		this.node = node;
		this.diagram = diagram;
		this.source=source;
		this.target=target;
		this.viewID=viewID;
		
		
		this.incomingLink = (IncomingRefinement)CGMCreationFactory.getCreationFactory(CGMElementType.INCOMING_REFINEMENT).getNewObject();
		this.outgoingLink = (OutcomingRefinement)CGMCreationFactory.getCreationFactory(CGMElementType.OUTCOMING_REFINEMENT).getNewObject();
		
		// The view constraint is made at construction and checked again in execute, so bounds can
		// be set in either case.
		GraphicalNodeConstraint gc = node.getGraphicalConstraint(viewID);
		if(gc==null){
			gc=CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			gc.setViewID(viewID);
			node.getGraphicalConstraints().add(gc);
		}
	}


	@Override
	public boolean canExecute(){
		if(source==null || target==null || node==null || diagram == null)
		{
			return false;
		}
		else
		{
			return true; 
		}
		
	}
	
	@Override
	public void execute(){

		incomingLink.setSource(node);
		incomingLink.setTarget(target);
		
		// The field names are crossed: outgoingLink runs from the source into the node, and
		// incomingLink runs from the node to the target. They are set as the node's incoming and
		// outgoing refinement below.
		outgoingLink.setSource(source);
		outgoingLink.setTarget(node);
		
		STSInitNodeNameCommand cm = new STSInitNodeNameCommand(node, diagram);
		// The name must be set before the size is worked out, because the dimension depends on its
		// length.
		node.setName(cm.getUniqueName());
		
		GraphicalNodeConstraint gc = node.getGraphicalConstraint(viewID);
		if(gc==null){
			gc=CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			gc.setViewID(viewID);
			node.getGraphicalConstraints().add(gc);
		}
		
		Dimension d=calculateDimenstion(node.getName().length());
		gc.setBound(new CGMBound(middlePosition(source, target, d),d));
		
		node.setIncomingRefinement(outgoingLink);
		node.setOutcomingRefinement(incomingLink);
		
		incomingLink.setDiagram(diagram);
		outgoingLink.setDiagram(diagram);
		node.setDiagram(diagram);
		
	}
	
	@Override
	public void undo(){
		
		// Detaching from the diagram comes first, then the references are cleared. Name and bounds
		// are left as they were.
		incomingLink.setDiagram(null);
		outgoingLink.setDiagram(null);
		node.setDiagram(null);
		
		outgoingLink.setSource(null);
		outgoingLink.setTarget(null);
		
		node.setOutcomingRefinement(null);
		node.setIncomingRefinement(null);
		
		incomingLink.setSource(null);
		incomingLink.setTarget(null);
		
	}
	
	
	
	/**
	 * gives the central position of two nodes taking into account the size of the node
	 * 
	 * @param source the source node
	 * @param target the target node
	 * @param figureDimension the dimension of the node
	 * @return the position to put the node according to figure size
	 */
	private  Point middlePosition(CGMNode source, CGMNode target, Dimension figureDimension)
	{
		Point result=new Point();
		// Both endpoints need a constraint for this view, or this throws.
		Point p1 = source.getGraphicalConstraint(viewID).getBound().getRect().getCenter();
		Point p2 = target.getGraphicalConstraint(viewID).getBound().getRect().getCenter();
		
		if(p1.x<p2.x)
		{
			result.x=center(p1.x, p2.x, figureDimension.width);
		}
		else
		{
			result.x=center(p2.x, p1.x, figureDimension.width);		}
		if(p1.y<p2.y)
		{
			// Width is used for y as well. This works only because calculateDimenstion makes
			// square sizes.
			result.y=center(p1.y, p2.y, figureDimension.width);
		}
		else
		{
			result.y=center(p2.y, p1.y, figureDimension.width);
		}
		return result;
	}
	/**
	 * return the left position to put the node according to figure size
	 */
	private int center(int leftp, int rightp , int size)
	{
		// This is the midpoint minus half the size. For example, 100 and 300 with size 60 gives
		// 100+100-30 = 170. Integer division rounds down.
		return (rightp - leftp)/2 + leftp - size/2;
	}
	
	/*
	 * a simple algorithm to decide the dimension of the node (the node is a square!) according to the name length
	 */
	private Dimension calculateDimenstion(int nameLength){
		// A name of 2 characters or fewer gets the refinement node's preference size. Longer names get 10
		// pixels per character on each side, so 5 characters give 50x50.
		if(nameLength<=2){
			return STSPreference.getDimension(STSPreference.SIZE_REFINEMENT_NODE);
		}
		int width = nameLength * 10;
		int height = nameLength * 10;
		return new Dimension(width, height);
	}
	
	
}
