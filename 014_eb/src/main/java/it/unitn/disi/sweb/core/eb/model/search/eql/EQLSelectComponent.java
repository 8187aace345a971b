/*
 * Describes one select or order-by item: an optional aggregate function name applied to a path,
 * plus a list of variables, an ascending flag and a star flag that are set only through setters.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;

public class EQLSelectComponent {

    private String aggregateFunction;
    private List<String> variables;
    /**
     * isAsc and isStar are boxed and stay null until they are set, so null means unspecified
     * rather than false.
     */
    private Boolean isAsc;
    private Boolean isStar;
    private EQLPath path;

    public EQLSelectComponent(String aggregateFunction, EQLPath path) {
        this.aggregateFunction = aggregateFunction;
        this.path = path;
    }

    public String getAggregateFunction() {
        return aggregateFunction;
    }

    public void setAggregateFunction(String aggregateFunction) {
        this.aggregateFunction = aggregateFunction;
    }

    public List<String> getVariables() {
        return variables;
    }

    public void setVariables(List<String> variables) {
        this.variables = variables;
    }

    public EQLPath getPath() {
        return path;
    }

    public void setPath(EQLPath path) {
        this.path = path;
    }

    public Boolean getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(Boolean isAsc) {
        this.isAsc = isAsc;
    }

    public Boolean getIsStar() {
        return isStar;
    }

    public void setIsStar(Boolean isStar) {
        this.isStar = isStar;
    }
}
