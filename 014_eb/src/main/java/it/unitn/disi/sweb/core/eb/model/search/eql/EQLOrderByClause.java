/*
 * Lists the order-by entries of an EQL query, reusing EQLSelectComponent so each entry can carry a
 * path, an aggregate function and an ascending flag.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;

public class EQLOrderByClause {

    private List<EQLSelectComponent> sProperties;

    public EQLOrderByClause(List<EQLSelectComponent> sProperties) {
        this.sProperties = sProperties;
    }

    public void setsProperties(List<EQLSelectComponent> sProperties) {
        this.sProperties = sProperties;
    }

    public List<EQLSelectComponent> getsProperties() {
        return sProperties;
    }

}
