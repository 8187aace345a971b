package it.unitn.disi.sweb.core.eb.model.search.filters;

/**
 * Every filter's HQL refers to the queried instance through this alias, so the enclosing query
 * must bind it.
 */
public interface SearchQueryFilter {
	public static final String INSTANCE_VARIABLE_NAME = "__instance__";

	/**
	 * @return HQL condition represented by this filter
	 */
	public String toHql();
	
}
