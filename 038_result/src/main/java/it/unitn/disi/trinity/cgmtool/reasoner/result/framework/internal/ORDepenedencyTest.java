/*
 * Runs the resolver on a fixed sample, discards the ordered result and prints the
 * DependencyException stack trace if resolution fails. In this sample c depends on e and e depends
 * on c, so the walk goes a, then b, then c, then e, finds c still on the current path and throws
 * "Circular reference detected".
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.ORDependent;

public class ORDepenedencyTest {

    public static void main(String[] args) {
        new ORDepenedencyTest().orderExampleByDependency();
    }

    private void orderExampleByDependency() {
        ORDependent[] test = new ORDependent[]{
                new Dep("d"),
                new Dep("f"),
                new Dep("g"),
                new Dep("e", "c"),
                new Dep("c", "d", "e"),
                new Dep("a", "b", "d"),
                new Dep("b", "c", "e")
        };
        try {
            ORDependencyResolver.getInstance().orderByDependency(test);
        } catch (ORDependencyResolver.DependencyException e) {
            e.printStackTrace();
        }
    }

    private static class Dep implements ORDependent {

        final String id;
        final String[] dependency;

        Dep(String id, String... dependency) {
            this.id = id;
            this.dependency = dependency;
        }

        public String getid() {
            return id;
        }

        public String[] getDependency() {
            return dependency;
        }
    }
}
