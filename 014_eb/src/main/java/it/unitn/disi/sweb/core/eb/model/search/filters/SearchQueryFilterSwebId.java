/*
 * Restricts instances to one swebId, so 7 gives " __instance__.swebId=7". A null id gives the
 * always-true "1=1".
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

public class SearchQueryFilterSwebId implements SearchQueryFilter {
	private Long swebId;

	public SearchQueryFilterSwebId(Long swebId) {
		this.swebId = swebId;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder(" ");
		if (swebId != null) {
			hql.append(INSTANCE_VARIABLE_NAME).append(".swebId=").append(swebId);
		} else {
			hql.append("1=1");
		}
		return hql.toString();
	}
}
