/*
 * Builds an HQL condition on the instance's entityClass. It matches one concept exactly, or, with
 * the hierarchy flag, any concept in that concept's subtree of NSMNode rows.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

public class SearchQueryFilterClass implements SearchQueryFilter {
	/**
	 * Caps how many levels below the parent concept the subtree match may reach.
	 */
	private static final int LEVEL = 10000;
	private Concept concept;
	private Boolean useClassHierarchy;

	public SearchQueryFilterClass(Concept concept, Boolean useClassHierarchy) {
		this.concept = concept;
		this.useClassHierarchy = useClassHierarchy;
	}

	public void setUseClassHierarchy(Boolean useClassHierarchy) {
		this.useClassHierarchy = useClassHierarchy;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder(" ");
		if (concept != null) {
			// The flag is unboxed here, so it must be non-null whenever a concept is set. In the
			// nested-set test, a child lies under the parent when its left and right bounds fall
			// within the parent's, so concept 5 matches itself and its descendants.
			if (useClassHierarchy) {
				hql.append("(");
				hql.append(INSTANCE_VARIABLE_NAME)
						.append(".entityClass in (select child.concept from NSMNode child, NSMNode parent where child.left>=parent.left and child.right<=parent.right and parent.concept=");
				hql.append(concept.getId());
				hql.append(" and child.level-parent.level<=").append(LEVEL).append("))");
			} else {
				hql.append(" (").append(INSTANCE_VARIABLE_NAME)
						.append(".entityClass=").append(concept.getId()).append(")");
			}
		} else {
			// A null concept gives the always-true "1=1".
			hql.append("1=1");
		}
		return hql.toString();
	}
	
}
