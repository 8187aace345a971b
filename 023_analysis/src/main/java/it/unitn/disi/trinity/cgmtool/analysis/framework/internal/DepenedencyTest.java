/*
 * Runs DependencyResolver on seven sample items, and a printed stack trace is the only output. c
 * and e depend on each other, so ordering fails: the walk reaches a, goes on to b and c, resolves
 * d, enters e and meets c again on the current path, which prints a circular-reference
 * DependencyException.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.Dependent;

public class DepenedencyTest {

    public static void main(String[] args) {
        new DepenedencyTest().orderExampleByDependency();
    }

    private void orderExampleByDependency() {
        Dependent[] test = { new Dep("d"), new Dep("f"), new Dep("g"), new Dep("e", "c"), new Dep("c", "d", "e"), new Dep("a", "b", "d"), new Dep("b", "c", "e") };
        try {
            DependencyResolver.getInstance().orderByDependency(test);
        } catch (DependencyResolver.DependencyException e) {
            e.printStackTrace();
        }
    }

    private static class Dep implements Dependent {

        final String id;
        final String[] dependency;

        /**
         * Each item is an id plus the ids it depends on; no extra arguments means no dependencies.
         */
        Dep(String id, String... dependency) {
            this.id = id;
            this.dependency = dependency;
        }

        @Override
        public String getid() {
            return id;
        }

        @Override
        public String[] getDependency() {
            return dependency;
        }
    }
}
