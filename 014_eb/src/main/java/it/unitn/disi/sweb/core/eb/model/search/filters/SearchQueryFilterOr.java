/*
 * Joins the child filters' HQL with "or" inside parentheses. An empty list gives "(1=1)", so an
 * empty disjunction matches every row rather than none.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import java.util.List;

public class SearchQueryFilterOr implements SearchQueryFilter {
	private List<SearchQueryFilter> filters;
	
	public SearchQueryFilterOr(List<SearchQueryFilter> filters) {
		this.filters = filters;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder("(");
		if (filters.isEmpty()) {
			hql.append("1=1");
		}
		for (SearchQueryFilter filter : filters) {
			// Past the opening "(", the separator is placed only between children.
			if (hql.length() > 1) {
				hql.append(" or ");
			}
			hql.append(filter.toHql());
		}
		hql.append(")");
		return hql.toString();
	}
	
}
