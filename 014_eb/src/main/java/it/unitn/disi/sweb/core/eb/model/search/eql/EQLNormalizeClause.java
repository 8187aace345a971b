/*
 * Wraps the single normalize component of an EQL query in a mutable holder that performs no checks
 * on it.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLNormalizeClause {

    private EQLNormalizeComponent nComponent;

    public EQLNormalizeClause(EQLNormalizeComponent nComponent) {
        this.nComponent = nComponent;
    }

    public EQLNormalizeComponent getNormalizeComponent() {
        return (this.nComponent);
    }

    public void setNormalizeComponent(EQLNormalizeComponent nComponent) {
        this.nComponent = nComponent;
    }

}
