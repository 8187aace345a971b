/*
 * Wraps a single drop component in a mutable holder that performs no checks, so a null component
 * is accepted.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLDropClause {

    private EQLDropComponent dComponent;

    public EQLDropClause(EQLDropComponent dComponent) {
        this.dComponent = dComponent;
    }

    public EQLDropComponent getDropComponent() {
        return (this.dComponent);
    }

    public void setDropComponent(EQLDropComponent dComponent) {
        this.dComponent = dComponent;
    }

}
