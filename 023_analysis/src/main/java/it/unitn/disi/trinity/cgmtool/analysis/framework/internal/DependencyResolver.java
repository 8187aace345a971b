/*
 * Orders Dependent items so that each one comes after every item whose id it lists as a
 * dependency. It builds a Node graph from the ids, hangs it under a synthetic root and walks it
 * depth-first in post-order. Unknown ids and cycles raise DependencyException with a trimmed stack
 * trace. Each call works on fresh local structures, so instances hold no state.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.Dependent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyResolver {

    private DependencyResolver() {
    }

    /**
     * Returns a new instance on each call.
     */
    public static DependencyResolver getInstance() {
        return new DependencyResolver();
    }

    /**
     * The returned array has the input's length; for example, if a depends on b, input [a, b]
     * comes back as [b, a].
     */
    public Dependent[] orderByDependency(Dependent[] list) throws DependencyException {
        Dependent[] result = new Dependent[list.length];
        List<Node> resolved = orderByDependencyInternal(list);
        for (int i = 0; i < result.length; i++) {
            result[i] = resolved.get(i).d;
        }
        return result;
    }

    private List<Node> orderByDependencyInternal(Dependent[] list) throws DependencyException {

        Map<String, Node> nodeMap = new HashMap<String, Node>();

        Node root = new Node(null);

        // Ids must be unique: a repeated id replaces the earlier node, and the final count check
        // then fails.
        for (int i = 0; i < list.length; i++) {
            Node n = new Node(list[i]);
            nodeMap.put(list[i].getid(), n);
        }
        for (int i = 0; i < list.length; i++) {
            Dependent d = list[i];
            Node n = nodeMap.get(d.getid());

            for (String depID : d.getDependency()) {
                Node dep = nodeMap.get(depID);
                if (dep == null) {
                    throw getException("Found unresolved Dependency id" + ": \"" + depID + "\" on Dependent id \"" + d.getid() + "\"");
                }
                n.addDependency(dep);
            }
            // Adding an item with no dependencies to root also marks it as depended on by root, so
            // the next loop does not add it twice.
            if (n.dependencies.size() == 0) {
                root.addDependency(n);
            }
        }

        // Must run after all edges exist. Linking items that nothing depends on makes each chain
        // reachable from root; a closed cycle such as a depending on b and b on a gets no link,
        // stays unvisited, and is caught by the size check.
        for (int i = 0; i < list.length; i++) {
            Node n = nodeMap.get(list[i].getid());
            if (n.dependedBy.size() == 0) {
                root.addDependency(n);
            }
        }

        List<Node> resolved = new ArrayList<Node>();
        depResolveRecursive(root, resolved, new HashSet<Node>());
        // The walk appends root last, and root is not one of the items.
        resolved.remove(root);
        if (resolved.size() != list.length) {
            throw getException("Circular reference detected");
        }
        return Collections.unmodifiableList(resolved);
    }

    /**
     * Post-order walk: each node is appended after all its dependencies. unresolved holds the
     * nodes on the current path, so meeting one of them again means a cycle.
     */
    private void depResolveRecursive(Node node, List<Node> resolved, Set<Node> unresolved) throws DependencyException {
        unresolved.add(node);
        for (Node dip : node.dependencies) {
            if (!resolved.contains(dip)) {
                if (unresolved.contains(dip)) {
                    throw getException("Circular reference detected");
                }
                depResolveRecursive(dip, resolved, unresolved);
            }
        }
        resolved.add(node);
        unresolved.remove(node);
    }

    /**
     * The trace starts with a synthetic orderByDependency frame with line -1, followed only by
     * frames from outside this class, so it points at the caller that requested the ordering.
     */
    private DependencyException getException(String text) {
        DependencyException ex = new DependencyException(text);
        List<StackTraceElement> stackList = new ArrayList<StackTraceElement>();
        stackList.add(new StackTraceElement(getClass().getName(), "orderByDependency", "", -1));
        for (StackTraceElement e : ex.getStackTrace()) {
            if (!DependencyResolver.class.getName().equals(e.getClassName())) {
                stackList.add(e);
            }
        }
        StackTraceElement[] stackArray = new StackTraceElement[stackList.size()];
        for (int i = 0; i < stackArray.length; i++) {
            stackArray[i] = stackList.get(i);
        }
        ex.setStackTrace(stackArray);
        return ex;
    }

    private class Node {

        final Dependent d;
        final Collection<Node> dependencies = new ArrayList<Node>();
        final Collection<Node> dependedBy = new ArrayList<Node>();

        public Node(Dependent d) {
            this.d = d;
        }

        /**
         * Records the edge in both directions; the root checks above read dependedBy.
         */
        public void addDependency(Node dipendency) {
            dependencies.add(dipendency);
            dipendency.dependedBy.add(this);

        }
    }

    public class DependencyException extends Exception {

        private static final long serialVersionUID = -2835386609832831600L;

        private DependencyException(String text) {
            super(text);
        }
    }
}
