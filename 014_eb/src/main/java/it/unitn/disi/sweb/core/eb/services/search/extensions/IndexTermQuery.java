/*
 * Holds the pieces of a select over a term index, namely the index alias, the from clause, the
 * where clause and a score expression, which search extensions fill in; toString joins them into
 * one query string.
 */
package it.unitn.disi.sweb.core.eb.services.search.extensions;

public class IndexTermQuery {

    private String termIndexVariable;

    private String from;

    private String where;

    private String termScoreExpression;

    public void setTermIndexVariable(String termIndexVariable) {
        this.termIndexVariable = termIndexVariable;
    }

    public String getTermIndexVariable() {
        return termIndexVariable;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setTermScoreExpression(String termScoreExpression) {
        this.termScoreExpression = termScoreExpression;
    }

    public String getTermScoreExpression() {
        return termScoreExpression;
    }

    /**
     * For example, alias "t", from "TermIdx t", where "t.term in (:ids)" and score "1.0" produce
     * "select t.complexInstance.id, t.usageIndex, 1.0 from TermIdx t where t.term in (:ids)".
     */
    @Override
    public String toString() {
        // termScoreExpression is its own select column, after usageIndex. Any part left unset is
        // rendered as the text "null".
        return "select " + termIndexVariable +
                ".complexInstance.id, " + termIndexVariable + ".usageIndex, " + termScoreExpression +
                " from " + from + " where " + where;
    }
}
