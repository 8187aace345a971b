/*
 * Builds a boolean query tree in which each node joins its atomic conditions and nested child
 * nodes with one AND/OR operator, and may negate the whole node. The public constructor replaces
 * null lists with empty ones and rejects a node that has no conditions at all. It also requires an
 * operator whenever either list has more than one entry. toString walks the tree recursively and
 * prints atomic conditions before child nodes.
 */
package it.unitn.disi.sweb.core.eb.model.search;

import it.unitn.disi.sweb.core.common.utils.LocalizedMessageHelper;
import it.unitn.disi.sweb.core.eb.model.IValue;

import java.util.ArrayList;
import java.util.List;

public class MetaDataQuery {

    private boolean isNegated;
    private QueryOperator queryOperator;

    private List<MetaDataQuery> metaDataQueries;
    private List<MetaDataAtomicQuery<? extends IValue<?>>> metaDataAtomicAndQueries;

    private MetaDataQuery() {

    }

    public MetaDataQuery(boolean isNegated, List<MetaDataQuery> metaDataQueries
            , List<MetaDataAtomicQuery<? extends IValue<?>>> metaDataAtomicAndQueries, QueryOperator queryOperator) {

        this();
        // Null lists become empty lists, so the later size checks and toString need no null
        // checks.
        if (metaDataAtomicAndQueries == null) {
            metaDataAtomicAndQueries = new ArrayList<MetaDataAtomicQuery<? extends IValue<?>>>();
        }
        if (metaDataQueries == null) {
            metaDataQueries = new ArrayList<MetaDataQuery>();
        }
        // A node must hold at least one atomic condition or child; when both lists are empty, the
        // constructor throws IllegalArgumentException with a localized message.
        if (metaDataAtomicAndQueries.isEmpty() && metaDataQueries.isEmpty()) {
            String key = "error.search.MetaDataQuery.empty";
            String error = LocalizedMessageHelper.getLocalisedMessage(key, new String[0]);
            throw new IllegalArgumentException(error);
        }
        // The operator may be null only while each list has at most one entry. For example, one
        // atomic condition plus one child with a null operator is accepted.
        if (queryOperator == null && (metaDataQueries.size() > 1 || metaDataAtomicAndQueries.size() > 1)) {
            String key = "error.null";
            String error = LocalizedMessageHelper.getLocalisedMessage(key, new String[]{"Operator"});
            throw new IllegalArgumentException(error);
        }
        this.isNegated = isNegated;
        this.queryOperator = queryOperator;
        this.metaDataQueries = metaDataQueries;
        this.metaDataAtomicAndQueries = metaDataAtomicAndQueries;
    }

    public List<MetaDataQuery> getMetaDataQueries() {
        return metaDataQueries;
    }

    public List<MetaDataAtomicQuery<? extends IValue<?>>> getMetaDataAtomicAndQueries() {
        return metaDataAtomicAndQueries;
    }

    public QueryOperator getQueryOperator() {
        return queryOperator;
    }

    public boolean isNegated() {
        return isNegated;
    }

    public void setNegated(boolean isNegated) {
        this.isNegated = isNegated;
    }

    /**
     * Joins the atomic conditions, then the children, putting the operator name between items of
     * the same list; nothing is written between the last atomic condition and the first child.
     * Example: atomics a and b with AND give "(a AND b )", and the negated form is "(NOT (a AND b
     * ))".
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("(");
        if (isNegated) {
            result.append("NOT (");
        }
        if (metaDataAtomicAndQueries.size() > 0) {
            for (int i = 0; i < metaDataAtomicAndQueries.size() - 1; i++) {
                MetaDataAtomicQuery<? extends IValue<?>> q = metaDataAtomicAndQueries.get(i);
                result.append(q.toString()).append(" ").append(queryOperator.name()).append(" ");
            }
            MetaDataAtomicQuery<? extends IValue<?>> q = metaDataAtomicAndQueries.get(metaDataAtomicAndQueries.size() - 1);
            result.append(q.toString()).append(" ");
        }
        if (metaDataQueries.size() > 0) {
            for (int i = 0; i < metaDataQueries.size() - 1; i++) {
                MetaDataQuery q = metaDataQueries.get(i);
                result.append(q.toString()).append(" ").append(queryOperator.name()).append(" ");
            }
            MetaDataQuery q = metaDataQueries.get(metaDataQueries.size() - 1);
            result.append(q.toString()).append(" ");
        }
        if (isNegated) {
            result.append(")");
        }
        return result.toString() + ")";
    }
}
