/*
 * Enumerates two EQL translation targets, each carrying a fixed integer code that implementation()
 * returns.
 */
package it.unitn.disi.sweb.core.eb.model.search;

public enum EqlImplementation {
    Eql2Hql(1),
    Eql2SqlPostgres(2);

    private Integer impl;

    EqlImplementation(Integer impl) {
        this.impl = impl;
    }

    public Integer implementation() {
        return impl;
    }
}
