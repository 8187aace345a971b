/*
 * Restricts instances to one entity base, matched by its id.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import it.unitn.disi.sweb.core.eb.model.EntityBase;

public class SearchQueryFilterEntityBase implements SearchQueryFilter {
	private EntityBase eb;

	public SearchQueryFilterEntityBase(EntityBase eb) {
		assert (eb != null);
		this.eb = eb;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder(" ");
		// The assertion only runs when assertions are enabled, so a null base can still reach this
		// point and then yields "1=1".
		if (eb != null) {
			hql.append(INSTANCE_VARIABLE_NAME).append(".eb.id=").append(eb.getId());
		} else {
			hql.append("1=1");
		}
		return hql.toString();
	}
}
