/*
 * Orders a set of ORDependent items so that each item comes after the items it lists as
 * dependencies, and fails on unknown ids or cycles. orderByDependency maps ids to Node objects and
 * links each Node to the Nodes it depends on, in both directions. It then hangs entry points off a
 * synthetic root and runs a depth-first post-order walk from that root; the walk's output, minus
 * the root, is the returned order. Errors are DependencyException instances whose stack trace
 * getException rewrites to begin at orderByDependency.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.ORDependent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * 	this class is a resolver for the Dependency of the Dependency
 *
 */
public class ORDependencyResolver {

    private ORDependencyResolver() {
    }

    public static ORDependencyResolver getInstance() {
        return new ORDependencyResolver();
    }

    /**
     * order the input Dependency by the dependency field
     *
     * @param list the list of dependent to be ordered
     * @return the list of dependent ordered
     * @throws DependencyException
     */
    public ORDependent[] orderByDependency(ORDependent[] list) throws DependencyException {
        ORDependent[] result = new ORDependent[list.length];
        // Position i of the result is the i-th node of the post-order walk, so dependencies come
        // before dependents; an empty input gives an empty array.
        List<Node> resolved = orderByDependencyInternal(list);
        for (int i = 0; i < result.length; i++) {
            result[i] = resolved.get(i).d;
        }
        return result;

    }

    /**
     * order the input Dependency by the dependency field
     *
     * @param list the list of dependent to be ordered
     * @return the list of dependent ordered
     * @throws DependencyException
     */
    private List<Node> orderByDependencyInternal(ORDependent[] list) throws DependencyException {
        Map<String, Node> nodeMap = new HashMap<String, Node>();
        Node root = new Node(null);

        // The first pass only registers nodes, so the second pass can resolve a dependency id
        // wherever it appears in the array. A repeated id keeps only the last node.
        for (int i = 0; i < list.length; i++) {
            Node n = new Node(list[i]);
            nodeMap.put(list[i].getid(), n);
        }
        for (int i = 0; i < list.length; i++) {
            ORDependent d = list[i];
            Node n = nodeMap.get(d.getid());
            String[] dependency = d.getDependency();
            for (String depID : dependency) {
                Node dep = nodeMap.get(depID);
                if (dep == null) {
                    throw getException("Found unresolved Dependency id: \"" + depID + "\" on Dependent id \"" + d.getid() + "\"");
                }
                n.addDependency(dep);
            }
            if (n.dependencies.size() == 0) {
                root.addDependency(n);
            }
        }
        // attach the nodes nobody depends on to the root
        for (int i = 0; i < list.length; i++) {
            Node n = nodeMap.get(list[i].getid());
            if (n.dependedBy.size() == 0) {
                root.addDependency(n);
            }
        }

        List<Node> resolved = new ArrayList<Node>();
        depResolveRecursive(root, resolved, new HashSet<Node>());
        resolved.remove(root);
        // Catches nodes the walk never reached. For a list holding only a depending on b and b
        // depending on a, each node has a dependency and a dependent, so neither is attached to
        // the root; the walk yields nothing and 0 != 2.
        if (resolved.size() != list.length) {
            throw getException("Circular reference detected");
        }

        return Collections.unmodifiableList(resolved);
    }

    /**
     * Depth-first post-order: a node is appended to resolved only after all its dependencies.
     * unresolved holds the nodes on the current path, so meeting one of them again means a cycle.
     * resolved.contains is a linear list scan.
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
     * Prepends a synthetic frame naming orderByDependency (empty file name, line -1) and drops
     * every frame of this class, so the trace shows the public entry point followed by the
     * caller's frames.
     */
    private DependencyException getException(String text) {
        DependencyException ex = new DependencyException(text);
        List<StackTraceElement> stel = new ArrayList<StackTraceElement>();
        stel.add(new StackTraceElement(getClass().getName(), "orderByDependency", "", -1));
        for (StackTraceElement e : ex.getStackTrace()) {
            if (!ORDependencyResolver.class.getName().equals(e.getClassName())) {
                stel.add(e);
            }
        }
        StackTraceElement[] stea = new StackTraceElement[stel.size()];
        for (int i = 0; i < stea.length; i++) {
            stea[i] = stel.get(i);
        }
        ex.setStackTrace(stea);
        return ex;
    }

    private class Node {

        final ORDependent d;
        final Collection<Node> dependencies = new ArrayList<Node>();
        final Collection<Node> dependedBy = new ArrayList<Node>();

        public Node(ORDependent d) {
            this.d = d;
        }

        /**
         * Records the edge in both directions; dependedBy is what the third pass of
         * orderByDependencyInternal checks when looking for nodes with no dependents.
         */
        public void addDependency(Node dipendency) {
            dependencies.add(dipendency);
            dipendency.dependedBy.add(this);
        }
    }

    /**
     *
     * Exception for the dependency manager
     *
     */
    public class DependencyException extends Exception {

        private static final long serialVersionUID = -2835386609832831600L;

        private DependencyException(String text) {
            super(text);
        }
    }
}
