/*
 * Renders an optional creation-date range as inclusive HQL comparisons with quoted Timestamp
 * literals. Either bound may be null.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import java.sql.Timestamp;
import java.util.Date;

public class SearchQueryFilterCreationDate implements SearchQueryFilter {
	private Date from;
	private Date to;

	public SearchQueryFilterCreationDate(Date from, Date to) {
		// Stores clones so that later changes to the caller's Date objects cannot shift the range.
		// The getters, however, hand out the stored objects themselves.
		this.from = from == null ? null : (Date) from.clone();
		this.to = to == null ? null : (Date) to.clone();
	}

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from == null ? null : (Date) from.clone();
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to == null ? null : (Date) to.clone();
	}
	
	@Override
	public String toHql() {
		String hql = "";
		if (from != null) {
			hql = hql + " " + SearchQueryFilter.INSTANCE_VARIABLE_NAME
					+ ".creationDate >= '" + new Timestamp(from.getTime()) + "'";
			// With both bounds, the result is " __instance__.creationDate >= '…' and
			// __instance__.creationDate <= '…'".
			if (to != null) {
				hql = hql + " and";
			}
		}
		if (to != null) {
			hql = hql + " " + SearchQueryFilter.INSTANCE_VARIABLE_NAME
					+ ".creationDate <= '" + new Timestamp(to.getTime()) + "'";
		}
		// With no bounds, hql is still empty here, so it is replaced by "1=1" to keep the
		// condition valid.
		if ((from == null) && (to == null)) {
			hql = "1=1";
		}
		return hql;
	}

}
