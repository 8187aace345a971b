/*
 * Enumerates two search back ends with fixed integer codes returned by implementation(); the codes
 * are 1 and 3, not consecutive.
 */
package it.unitn.disi.sweb.core.eb.model.search;

public enum SearchImplementation {
    SearchHql(1),
    SearchLuceneHql(3);

    private Integer impl;

    SearchImplementation(Integer impl) {
        this.impl = impl;
    }

    public Integer implementation() {
        return impl;
    }
}
