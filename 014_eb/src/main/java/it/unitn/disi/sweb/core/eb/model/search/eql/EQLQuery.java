/*
 * Aggregates the clauses of an EQL statement: normalize, drop, create, select, from, where, group
 * by and order by, any of which may be null. Only normalize, drop and create have setters.
 * toString joins just the select, from, where, group-by and order-by clauses with spaces, so null
 * clauses print as "null" and the first three never appear.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

public class EQLQuery {

    private EQLNormalizeClause nClause;
    private EQLDropClause dClause;
    private EQLCreateClause cClause;
    private EQLSelectClause sClause;
    private EQLFromClause fClause;
    private EQLWhereClause wClause;
    private EQLGroupByClause gClause;
    private EQLOrderByClause oClause;

    public EQLQuery(EQLNormalizeClause nClause, EQLDropClause dClause, EQLCreateClause cClause,
            EQLSelectClause sClause, EQLFromClause fClause, EQLWhereClause wClause, EQLGroupByClause gClause,
            EQLOrderByClause oClause) {
        this.nClause = nClause;
        this.dClause = dClause;
        this.cClause = cClause;
        this.sClause = sClause;
        this.fClause = fClause;
        this.wClause = wClause;
        this.gClause = gClause;
        this.oClause = oClause;
    }

    public EQLNormalizeClause getNormalizeClause() {
        return (this.nClause);
    }

    public void setNormalizeClause(EQLNormalizeClause nClause) {
        this.nClause = nClause;
    }

    public EQLDropClause getDropClause() {
        return (this.dClause);
    }

    public void setDropClause(EQLDropClause dClause) {
        this.dClause = dClause;
    }

    public EQLCreateClause getCreateClause() {
        return (this.cClause);
    }

    public EQLSelectClause getSelectClause() {
        return sClause;
    }

    public EQLFromClause getFromClause() {
        return fClause;
    }

    public EQLWhereClause getWhereClause() {
        return wClause;
    }

    public EQLGroupByClause getGroupByClause() {
        return gClause;
    }

    public EQLOrderByClause getOrderByClause() {
        return oClause;
    }

    /**
     * Relies on each clause's own toString; the select, from, group-by and order-by classes here
     * do not override it, so they print default object strings.
     */
    @Override
    public String toString() {
        return sClause + " " + fClause + " " + wClause + " " + gClause + " " + oClause;
    }

}
