/*
 * Generic tree node holding a value, a parent link and an ordered child list; addChildren and
 * removeChildren keep the parent link and the parent's child list consistent with each other.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.internal.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ORTreeNode<T> {

    private ORTreeNode<T> parent;
    private List<ORTreeNode<T>> children = new ArrayList<ORTreeNode<T>>();
    private T value;

    public ORTreeNode() {
        this(null);
    }

    public ORTreeNode(T value) {
        this.setValue(value);
    }

    public void addChildren(ORTreeNode<T> child) {
        // Detaches the child from its current parent first, so a node is never listed under two
        // parents; re-adding an existing child moves it to the end.
        if (child.parent != null) {
            child.parent.removeChildren(child);
        }
        child.parent = this;
        children.add(child);
    }

    public void removeChildren(ORTreeNode<T> child) {
        // A node that is not a child is left untouched.
        if (children.contains(child)) {
            ORTreeNode<T> node = children.remove(children.indexOf(child));
            node.parent = null;
        }
    }

    public List<ORTreeNode<T>> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public ORTreeNode<T> getParent() {
        return parent;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public boolean hasChildren() {
        if (children.size() > 0)
            return true;
        return false;
    }
}
