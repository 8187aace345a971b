/*
 * Wraps another filter's HQL in "not ( … )". A null inner filter gives "1=1", so negating nothing
 * matches everything rather than nothing.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

public class SearchQueryFilterNot implements SearchQueryFilter {
	private SearchQueryFilter filter;
	
	public SearchQueryFilterNot(SearchQueryFilter filter) {
		this.filter = filter;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder();
		if (filter == null) {
			hql.append("1=1");
		} else {
			hql.append(" not (");
			hql.append(filter.toHql());
			hql.append(")");
		}
		return hql.toString();
	}

}
