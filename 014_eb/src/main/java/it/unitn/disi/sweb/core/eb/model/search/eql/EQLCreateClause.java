/*
 * Wraps a single create component in a mutable holder that performs no checks, so a null component
 * is accepted.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLCreateClause {

    private EQLCreateComponent cComponent;

    public EQLCreateClause(EQLCreateComponent cComponent) {
        this.cComponent = cComponent;
    }

    public EQLCreateComponent getCreateComponent() {
        return (this.cComponent);
    }

    public void setCreateComponent(EQLCreateComponent cComponent) {
        this.cComponent = cComponent;
    }

}
