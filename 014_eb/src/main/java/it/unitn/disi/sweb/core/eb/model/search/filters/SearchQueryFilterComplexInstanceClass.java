/*
 * Turns a Java class into an HQL condition on the instance's class discriminator. It asks hqlUtils
 * to translate a probe HQL query to SQL, then cuts the class constraint out of that SQL text and
 * reuses it.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.utils.HqlUtils;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

public class SearchQueryFilterComplexInstanceClass<T extends ComplexInstance<? extends ComplexType>> implements SearchQueryFilter {
	private Class<T> classT;
	private HqlUtils hqlUtils;

	public SearchQueryFilterComplexInstanceClass(Class<T> classT, HqlUtils hqlUtils) {
		this.classT = classT;
		this.hqlUtils = hqlUtils;
	}

	@Override
	public String toHql() {
		String sql = hqlUtils.hql2sql("SELECT I.class FROM " + classT.getName() + " I");
		// If the SQL contains "(", everything from there to the end is reused as an IN list.
		// Otherwise, everything from the first quote is used as a single compared value. With
		// neither, the condition is the always-true "(1 = 1)".
		int ind = sql.indexOf('(');
		StringBuilder hql = new StringBuilder(" ");
		if (ind > -1) {
			String classConstraint = sql.substring(ind);
			hql.append(SearchQueryFilter.INSTANCE_VARIABLE_NAME);
			hql.append(".class in ").append(classConstraint);
		} else {
			ind = sql.indexOf('\'');
			if (ind > -1) {
				String classConstraint = sql.substring(ind);
				hql.append(SearchQueryFilter.INSTANCE_VARIABLE_NAME);
				hql.append(".class=").append(classConstraint);
			} else {
				hql.append(" (1 = 1) ");
			}
		}
		return hql.toString();
	}
	
}
