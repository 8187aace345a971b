/*
 * Tree node for the report section selection. Each node carries an id, a display value, checked
 * and modifiable flags, a parent link and an ordered child list. addChild is what sets the parent
 * link that isRoot relies on. Lookups find children by value, direct children by id suffix, or any
 * descendant by exact id. copy clones a subtree in depth.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.wizard;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a node for the view tree.
 * 
 */

public class Node {
	private String value;
	private String id;
	private boolean checked;
	private boolean modifiable;
	private Node parent;
	private List<Node> children;
	
	public Node(String id) {
		// Defaults to an empty value and a checked state.
		this(id,"",true);
	}

	public Node(String id,String value) {
		this(id,value, true);
	}

	public Node(String id,String value, boolean checked) {
		
		// Only the id is required. The value may be null.
		if(id == null){
			throw new RuntimeException("ID must not be null: Can not create a node with out id");
		}
		
		this.children = new ArrayList<Node>();
		this.id = id;
		this.setValue(value);
		this.setChecked(checked);
		// Every new node starts as modifiable. Callers lower this flag afterwards, as buildNode
		// and copy do.
		this.setModifiable(true);
	}

	public boolean isRoot() {
		if (this.parent == null) {
			return true;
		}

		return false;
	}

	public boolean hasChildren() {
		if (this.children.size() > 0) {
			return true;
		}

		return false;
	}

	public List<Node> getChildren() {
		// Returns the live list. Adding to it directly would bypass addChild and leave the child's
		// parent unset.
		return this.children;
	}

	public Node getParent() {
		return this.parent;
	}

	public void addChild(Node child) {
		this.children.add(child);
		// Setting the parent here is what makes the child report false from isRoot.
		child.parent = this;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isChecked() {
		return this.checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isModifiable() {
		return modifiable;
	}

	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;
	}

	public String getId() {
		return this.id;
	}

	public Node getChildByValue(String value) {
		Node result = null;
		// The result == null condition stops the loop at the first child whose value matches.
		for (int i = 0; i < this.getChildren().size() && result == null; i++) {
			if (this.getChildren().get(i).getValue().equals(value)) {
				result = this.children.get(i);
			}
		}
		return result;
	}

	/**
	 * auxiliary method to test content.
	 * 
	 * @param pre
	 * @param node
	 */
	private void printContentRecursively(String pre, Node node) {
		System.out.println(pre + " value: " + node.getValue() + "(id : "
				+ node.getId() + " checked: " + node.isChecked()
				+ " modifiable: " + node.isModifiable() + " )");

		for (Node n : node.getChildren()) {
			printContentRecursively(pre + " ", n);
		}
	}
	
	/**
	 * Get the first child whose id ends with the given id.
	 * @param id
	 * @return Node
	 */
	public Node getChildrenByID(String id){
		for (Node n : getChildren()) {
			// Suffix match: for the id "x", a child with id "a.x" matches. The first match in
			// insertion order wins.
			if(n.getId().endsWith(id)){
				return n;
			}
		}
		
		return null;
	}
	
	public Node getNodeByID(String id) {
		return getNodeByIDRecursively(this, id);
	}
	
	private Node getNodeByIDRecursively(Node node, String id){
		
		if(id == null || node == null){
			return null;
		}
		
		// Depth-first and pre-order: the node itself is tested before its children, so the first
		// match found is returned.
		if(node.id.equals(id)){
			return node;
		}
		
		for (Node n : node.getChildren()) {
			Node found = getNodeByIDRecursively(n, id);
			if(found != null){
				return found;
			}
		}
		return null;
	}
	
	public Node copy(){
		Node result = new Node(this.getId(), this.getValue(), this.isChecked());
		result.setModifiable(this.isModifiable());
		for (Node child : this.children) {
			// The copy's top node has no parent, so the copy of a subtree is a new root.
			result.addChild(child.copy());
		}
		
		return result;
	}
}
