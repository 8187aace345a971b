/*
 * Joins the child filters' HQL with "and" inside parentheses. An empty list gives "(1=1)", which
 * holds for every row.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import java.util.List;

public class SearchQueryFilterAnd implements SearchQueryFilter {
	private List<SearchQueryFilter> filters;
	
	public SearchQueryFilterAnd(List<SearchQueryFilter> filters) {
		this.filters = filters;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder("(");
		if (filters.isEmpty()) {
			hql.append("1=1");
		}
		for (SearchQueryFilter filter : filters) {
			// Anything past the opening "(" means a child is already written, so the separator
			// goes between children, never before the first.
			if (hql.length() > 1) {
				hql.append(" and ");
			}
			hql.append(filter.toHql());
		}
		hql.append(")");
		return hql.toString();
	}

}
