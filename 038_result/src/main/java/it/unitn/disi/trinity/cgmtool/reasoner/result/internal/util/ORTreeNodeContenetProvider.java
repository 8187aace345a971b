/*
 * Adapts ORTreeNode trees to the JFace ITreeContentProvider interface, casting each element to
 * ORTreeNode and answering from its child list and parent link; an element of another type causes
 * a ClassCastException.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.internal.util;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ORTreeNodeContenetProvider<T> implements ITreeContentProvider {

    public Object[] getChildren(Object parentElement) {
        return ((ORTreeNode<?>) parentElement).getChildren().toArray();
    }

    public Object getParent(Object element) {
        return ((ORTreeNode<?>) element).getParent();
    }

    public boolean hasChildren(Object element) {
        return ((ORTreeNode<?>) element).hasChildren();
    }

    /**
     * The viewer input is itself an ORTreeNode whose children are the top-level rows, so the input
     * node is not shown.
     */
    public Object[] getElements(Object inputElement) {
        return ((ORTreeNode<?>) inputElement).getChildren().toArray();
    }

    public void dispose() {
        // nothing
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // nothing
    }

}
