/*
 * Wraps a nested EQLQuery, which lets a normalize clause contain a whole query and makes the model
 * recursive.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLNormalizeComponent {

    private EQLQuery eqlQuery=null;

    public EQLNormalizeComponent(EQLQuery eqlQuery) {
        this.eqlQuery = eqlQuery;
    }

    public EQLQuery getEqlQuery() {
        return (this.eqlQuery);
    }

    public void setEqlQuery(EQLQuery eqlQuery) {
        this.eqlQuery = eqlQuery;
    }

}
