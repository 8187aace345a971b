/*
 * Undoable command that places an exclusion node between two goals. The source goal links into the
 * node through an outgoing-exclusion link, and the node links to the target goal through an
 * incoming-exclusion link. The palette creation factory makes both links at construction. Execute
 * wires the links, centres the node between the goals in the given view, names it uniquely and
 * adds everything to the diagram; undo removes the diagram references and clears every link end.
 */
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
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.IncomingExclusion;
import it.unitn.disi.trinity.cgmtool.model.OutgoingExclusion;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public class CreateExeclusionCommand extends STSCommand {

	private ExclusionNode node;
	private Goal source = null;
	private Goal target = null;
	private IncomingExclusion incomingLink;
	private OutgoingExclusion outgoingLink;
	private CGMDiagram diagram;
	private String viewID;

	public CreateExeclusionCommand(ExclusionNode node, Goal source, Goal target,
			CGMDiagram diagram, String viewID) {
		super(Messages.getMessage(Messages.Command_Create_ExclusionLink));
		this.node = node;
		this.diagram = diagram;
		this.source = source;
		this.target = target;
		this.viewID = viewID;
		
		incomingLink = (IncomingExclusion) CGMCreationFactory.getCreationFactory(CGMElementType.INCOMINGEXCLUSION,null).getNewObject();
		outgoingLink = (OutgoingExclusion) CGMCreationFactory.getCreationFactory(CGMElementType.OUTGOINGEXCLUSION,null).getNewObject();
		
		//make sure the node has a graphical constraint for the view
		GraphicalNodeConstraint gc = node.getGraphicalConstraint(viewID);
		if (gc == null){
			gc = CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			gc.setViewID(viewID);
			node.getGraphicalConstraints().add(gc);	
		}
	}

	@Override
	public boolean canExecute() {
		if ((source != null) && (target != null) && (node != null) && (diagram != null))
			return true;
		else
			return false;
	}

	@Override
	public void execute() {
		// incomingLink runs from the node to the target and outgoingLink from the source to the
		// node, so the node later records outgoingLink as its incoming exclusion and incomingLink
		// as its outgoing one.
		incomingLink.setSource(node);
		incomingLink.setTarget(target);
		outgoingLink.setSource(source);
		outgoingLink.setTarget(node);

		//default initialize graphical constraint
		// new created nodes are not have graphical contraints
		GraphicalNodeConstraint gc = node.getGraphicalConstraint(viewID);
		if (gc == null){
			gc = CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			gc.setViewID(viewID);
			node.getGraphicalConstraints().add(gc);	
		}
		Dimension d = STSPreference.getDimension(20); 
		// A bound's location is its top-left corner, so middlePosition subtracts half the figure
		// size to centre the node between the two goals.
		gc.setBound(new CGMBound(middlePosition(source, target, d),d));
		
		// The name command is used only for getUniqueName against the current diagram and is never
		// executed itself.
		STSInitNodeNameCommand cm = new STSInitNodeNameCommand(node, diagram);
		node.setName(cm.getUniqueName());
		
		node.setIncomingExclusion(outgoingLink);
		node.setOutgoingExclusion(incomingLink);
		
		incomingLink.setDiagram(diagram);
		outgoingLink.setDiagram(diagram);
		node.setDiagram(diagram);
	}	

	@Override
	public void undo() {
		// Undo leaves the node's name and bound as execute set them.
		incomingLink.setDiagram(null);
		outgoingLink.setDiagram(null);
		node.setDiagram(null);
		
		outgoingLink.setSource(null);
		outgoingLink.setTarget(null);
		node.setOutgoingExclusion(null);
		node.setIncomingExclusion(null);
		incomingLink.setSource(null);
		incomingLink.setTarget(null);
	}
	
	/**
	 * Each axis is computed separately from the two goals' centres in this view, so both goals
	 * must already have a graphical constraint for viewID. For example, centres (100,40) and
	 * (300,120) with a 20x20 figure give (190,70).
	 */
	private Point middlePosition(CGMNode source, CGMNode target, Dimension figureDimension){
		Point result = new Point();

		Point p1 = source.getGraphicalConstraint(viewID).getBound().getRect().getCenter(); 
		Point p2 = target.getGraphicalConstraint(viewID).getBound().getRect().getCenter();
		
		// Passing the smaller coordinate first keeps the integer rounding toward it, so the result
		// does not depend on which goal is the source.
		if (p1.x < p2.x) 
			result.x = center(p1.x, p2.x, figureDimension.width);
		else
			result.x = center(p2.x,p1.x, figureDimension.width);
		
		if (p1.y < p2.y)
			result.y = center(p1.y,p2.y, figureDimension.height);
		else
			result.y = center(p2.y,p1.y, figureDimension.height);
		return result;
	}
	
	private int center(int leftp, int rightp, int size){
		// Half the gap is added to leftp, then half the size is subtracted: 100, 300 and 20 give
		// 100 + 100 - 10 = 190.
		return (((rightp - leftp)/2) + leftp) - (size/2);
	}
}
