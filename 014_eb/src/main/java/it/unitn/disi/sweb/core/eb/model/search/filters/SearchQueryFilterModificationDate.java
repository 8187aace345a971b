/*
 * Renders an optional modification-date range as inclusive HQL comparisons with quoted Timestamp
 * literals. Either bound may be null.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import java.sql.Timestamp;
import java.util.Date;

public class SearchQueryFilterModificationDate implements SearchQueryFilter {
	private Date from;
	private Date to;

	public SearchQueryFilterModificationDate(Date from, Date to) {
		// Copies each bound through its millisecond value, so changes to the caller's Date cannot
		// move the range. The getters still return the stored objects.
		this.from = from == null ? null : new Date(from.getTime());
		this.to = to == null ? null : new Date(to.getTime());
	}

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from == null ? null : new Date(from.getTime());
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to == null ? null : new Date(to.getTime());
	}

	@Override
	public String toHql() {
		String hql = "";
		if (from != null) {
			hql = hql + " " + SearchQueryFilter.INSTANCE_VARIABLE_NAME
					+ ".modificationDate >= '" + new Timestamp(from.getTime()) + "'";
			// The "and" is added only when both bounds exist, so a one-sided range has no dangling
			// operator.
			if (to != null) {
				hql = hql + " and";
			}
		}
		if (to != null) {
			hql = hql + " " + SearchQueryFilter.INSTANCE_VARIABLE_NAME
					+ ".modificationDate <= '" + new Timestamp(to.getTime()) + "'";
		}
		// With no bounds, the empty string becomes "1=1" so that callers always receive a usable
		// condition.
		if ((from == null) && (to == null)) {
			hql = "1=1";
		}
		return hql;
	}
	
}
