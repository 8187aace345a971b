/*
 * Builds an HQL condition on the instance's type. It matches one complex type exactly by its id,
 * or, with the hierarchy flag, any type whose concept lies in the subtree of this type's concept.
 */
package it.unitn.disi.sweb.core.eb.model.search.filters;

import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

public class SearchQueryFilterType implements SearchQueryFilter {
	/**
	 * Caps how many levels below the parent concept the subtree match may reach.
	 */
	private static final Integer LEVEL = 10000;
	private ComplexType complexType;
	private Boolean useTypesHierarchy;

	public SearchQueryFilterType(ComplexType complexType, Boolean useTypesHierarchy) {
		this.complexType = complexType;
		this.useTypesHierarchy = useTypesHierarchy;
	}

	public Boolean getUseTypesHierarchy() {
		return useTypesHierarchy;
	}

	public void setUseTypesHierarchy(Boolean useTypesHierarchy) {
		this.useTypesHierarchy = useTypesHierarchy;
	}

	public void setComplexType(ComplexType complexType) {
		this.complexType = complexType;
	}

	@Override
	public String toHql() {
		StringBuilder hql = new StringBuilder(" ");
		if (complexType != null) {
			// The flag is unboxed here and must be non-null whenever a type is set. This branch
			// compares concepts rather than type ids, so the type's concept must be present. A
			// node counts as a descendant when its left and right bounds fall within the parent's.
			if (useTypesHierarchy) {
				hql.append(" (");
				hql.append(INSTANCE_VARIABLE_NAME);
				hql.append(".type.concept in (select child.concept from NSMNode child, NSMNode parent where child.left>=parent.left and child.right<=parent.right and parent.concept=");
				hql.append(complexType.getConcept().getId());
				hql.append(" and child.level-parent.level<=").append(LEVEL);
				hql.append("))");
			} else {
				// Without the hierarchy, only the exact type id matches, and subtypes are
				// excluded.
				hql.append(" (");
				hql.append(INSTANCE_VARIABLE_NAME);
				hql.append(".type.id=").append(complexType.getId());
				hql.append(")");
			}
		} else {
			// A null type gives the always-true "1=1".
			hql.append("1=1");
		}
		return hql.toString();
	}

}
