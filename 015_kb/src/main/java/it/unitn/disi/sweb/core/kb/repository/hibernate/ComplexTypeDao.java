/*
 * Hibernate data access for complex types and what hangs off them: attribute definitions,
 * categories, identifying sets and attributes, value and range restrictions, and rules. Hierarchy
 * queries join types with NSMNode rows, which hold left/right bounds and a level for each concept
 * in a knowledge base. An ancestor's bounds enclose those of its descendants, and the level
 * difference orders results from nearest to farthest. Nearest-ancestor lookups reuse the ancestor
 * queries capped at one row, and nearest descendants are all descendants filtered through that
 * lookup. Prefix search goes through the vocabulary DAO to turn words into concepts before it
 * queries types.
 */
package it.unitn.disi.sweb.core.kb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingAttribute;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.RangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ValueRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.RangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.ValuesRule;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.core.kb.repository.IComplexTypeDao;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("complexTypeDao")
public class ComplexTypeDao extends GenericDao implements IComplexTypeDao {
	/**
	 * Injected by Spring and used only by readByPrefix, to find the words that start with the
	 * prefix.
	 */
	@Autowired
	private IVocabularyDao vocabularyDao;

	/**
	 * A set with no identifying attributes weighs 0, because SUM over no rows yields null and the
	 * result is returned as a primitive double.
	 */
	@Override
	public double computeWeight(IdentifyingSet identifyingSet) {
		Query query = createQuery("SELECT sum(IA.weight) FROM "
				+ IdentifyingAttribute.class.getName()
				+ " IA WHERE IA.identifyingSet=:identifyingSet");
		query.setParameter("identifyingSet", identifyingSet);
		query.setCacheable(true);
		Double weight = (Double) query.uniqueResult();
		return weight == null ? 0d : weight;
	}

	@Override
	public List<ComplexType> readAncestors(ComplexType complexType) {
		// Ancestors are found by the type's concept id through the named query
		// ComplexType.readAncestors, so the result depends on the concept, not on the type object.
		return getAncestorsQuery(complexType.getConcept()).list();
	}

	@Override
	public ComplexType computeNearestAncestor(ComplexType complexType) {
		Query query = getAncestorsQuery(complexType.getConcept());
		// With one row allowed, uniqueResult returns the first ancestor in the named query's
		// order, or null when there is none.
		query.setMaxResults(1);
		return (ComplexType) query.uniqueResult();
	}

	@Override
	public <T extends ComplexType> List<T> readAncestors(Class<T> type,
			Concept concept) {
		return getAncestorsQueryForType(type, concept).list();
	}

	@Override
	public <T extends ComplexType> T computeNearestAncestor(Class<T> type,
			Concept concept) {
		// The typed query orders by level distance, so the one row kept is the closest ancestor of
		// the requested class.
		Query query = getAncestorsQueryForType(type, concept);
		query.setMaxResults(1);
		return (T) query.uniqueResult();
	}

	private Query getAncestorsQuery(Concept concept) {
		Query query = getNamedQuery("ComplexType.readAncestors");
		query.setParameter("concept", concept.getId());
		query.setCacheable(true);
		return query;
	}

	private <T extends ComplexType> Query getAncestorsQueryForType(
			Class<T> type, Concept concept) {
		final StringBuilder hql = new StringBuilder();
		hql.append("SELECT T FROM ").append(type.getName());
		hql.append(" T, NSMNode C, NSMNode P");
		// Nested-set test: P is an ancestor-or-self of C when C's interval lies inside P's in the
		// same knowledge base. For example, P spanning 1..10 at level 0 and C spanning 4..5 at
		// level 2 match at distance 2. Because the comparisons are inclusive, C's own node also
		// matches at distance 0, so a type of that class on the concept itself sorts first.
		hql
				.append(" WHERE C.kb=P.kb AND C.concept=:concept AND C.left >= P.left AND C.right <= P.right AND T.concept.id = P.concept ORDER BY (C.level-P.level)");
		final Query query = createQuery(hql.toString());
		query.setParameter("concept", concept.getId());
		query.setCacheable(true);
		return query;
	}

	@Override
	public <T extends ComplexType> List<T> readDescendants(T complexType) {
		// When getOriginal() is non-null, its class names the queried entity instead of the class
		// of the argument itself.
		Class<?> cls = complexType.getOriginal() == null ? complexType
				.getClass() : complexType.getOriginal().getClass();
		// Strict bounds exclude the type's own concept node, so only proper descendants match.
		// Both nodes must be in the type's knowledge base. The outer select over ids from the
		// subquery yields each type once, even if it matches through several node pairs.
		Query query = createQuery(new StringBuilder()
				.append("SELECT distinct(T1) FROM ")
				.append(cls.getName())
				.append(" T1 WHERE T1.id IN (SELECT T.id FROM ")
				.append(cls.getName())
				.append(" T, NSMNode C, NSMNode P ")
				.append("WHERE C.kb=:kb ")
				.append("AND P.kb=:kb ")
				.append("AND P.concept=:concept ")
				.append("AND C.left > P.left ")
				.append("AND C.right < P.right ")
				.append("AND T.concept.id = C.concept ORDER BY (C.level-P.level))")
				.toString());
		// The kb parameter is the id of the type's base and the concept parameter is the type's
		// concept id; both nodes are tied to that same base.
		query.setParameter("kb", complexType.getBase().getId());
		query.setParameter("concept", complexType.getConcept().getId());
		query.setCacheable(true);
		return query.list();
	}

	@Override
	public List<ComplexType> computeNearestDescendants(ComplexType complexType) {
		final List<ComplexType> children = new ArrayList<ComplexType>();
		final List<ComplexType> descendants = readDescendants(complexType);
		// Keeps the descendants whose nearest ancestor equals this type, that is its direct
		// children. This runs one ancestor query per descendant.
		for (ComplexType ms : descendants) {
			if (computeNearestAncestor(ms).equals(complexType)) {
				children.add(ms);
			}
		}
		return children;
	}

	@Override
	public List<AttributeDefinition> readAttributeDefintions(
			ComplexType complexType) {
		// The join on A.category drops definitions without a category and those whose category
		// belongs to another complex type. The rest are sorted by category sortIndex, then by the
		// definition's own sortIndex.
		Query query = createQuery("SELECT A FROM AttributeDefinition A, Category C "
				+ "WHERE A.category=C AND A.complexType=:complexType AND A.complexType=C.complexType "
				+ "ORDER BY C.sortIndex, A.sortIndex");
		query.setParameter("complexType", complexType);
		query.setCacheable(true);
		return query.list();
	}

	@Override
	public Category readCategory(ComplexType complexType, Concept concept) {
		// The category must match both the complex type and the concept. findUnique in the generic
		// DAO resolves the pair to a single row.
		Map<String, Object> criteria = new HashMap<String, Object>(2);
		criteria.put("complexType", complexType);
		criteria.put("concept", concept);
		return findUnique(Category.class, criteria);
	}

	@Override
	public AttributeDefinition readAttributeDefinition(ComplexType complexType,
			Concept attributeConcept) {
		Query query = getNamedQuery("AttributeDefinition.readByConcept");
		query.setParameter("complexType", complexType);
		query.setParameter("concept", attributeConcept);
		query.setCacheable(true);
		return (AttributeDefinition) query.uniqueResult();
	}

	@Override
	public IdentifyingSet readIdentifyingSet(ComplexType complexType,
			String label) {
		// The simple class name serves as the HQL entity name. uniqueResult returns null when no
		// set has this label and throws if more than one does.
		Query query = createQuery("SELECT iSet FROM "
				+ IdentifyingSet.class.getSimpleName()
				+ " iSet WHERE iSet.complexType=:complexType AND iSet.label=:label");
		query.setParameter("complexType", complexType);
		query.setParameter("label", label);
		query.setCacheable(true);
		return (IdentifyingSet) query.uniqueResult();
	}

	@Override
	public IdentifyingAttribute readIdentifyingAttribute(IdentifyingSet identifyingSet, AttributeDefinition attributeDefinition) {
		// The lookup is by the pair of set and definition, so each definition is expected to
		// appear at most once per identifying set.
		Query query = createQuery("SELECT iAttr FROM "
				+ IdentifyingAttribute.class.getSimpleName()
				+ " iAttr WHERE iAttr.identifyingSet=:identifyingSet AND iAttr.attributeDefinition=:attributeDefinition");
		query.setParameter("identifyingSet", identifyingSet);
		query.setParameter("attributeDefinition", attributeDefinition);
		query.setCacheable(true);
		return (IdentifyingAttribute) query.uniqueResult();

	}


	@Override
	public <T> ValueRestriction<T> readValueRestriction(Class<? extends ValueRestriction<?>> restrictionType,
			AttributeDefinition ad, T value) {
		// The entity name comes from the concrete restriction class passed in, so this one method
		// serves every ValueRestriction subtype. The stored value must equal the given value
		// exactly.
		Query query = createQuery(new StringBuilder()
				.append("SELECT restriction FROM ")
				.append(restrictionType.getName())
				.append(" restriction ")
				.append("WHERE restriction.attributeDefinition=:attributeDefinition ")
				.append("AND restriction.value=:value")
				.toString());
		query.setParameter("attributeDefinition", ad);
		query.setParameter("value", value);
		query.setCacheable(true);
		return (ValueRestriction<T>) query.uniqueResult();
	}

	@Override
	public <T> RangeRestriction<T> readRangeRestriction(Class<? extends RangeRestriction<?>> restrictionType,
			QuantitativeAttributeDefinition ad, T from, T to) {
		// A range matches only when both bounds equal from and to exactly; overlapping or
		// enclosing ranges are not found.
		Query query = createQuery(new StringBuilder()
				.append("SELECT restriction FROM ")
				.append(restrictionType.getName())
				.append(" restriction ")
				.append("WHERE restriction.attributeDefinition=:attributeDefinition ")
				.append("AND restriction.fromValue=:from AND restriction.toValue=:to")
				.toString());
		query.setParameter("attributeDefinition", ad);
		query.setParameter("from", from);
		query.setParameter("to", to);
		query.setCacheable(true);
		return (RangeRestriction<T>) query.uniqueResult();
	}

	@Override
	public RangeRule<?> readRangeRule(QuantitativeAttributeDefinition ad, Concept concept) {
		// uniqueResult expects at most one range rule per attribute definition and concept, and
		// returns null when none exists.
		Query query = createQuery(new StringBuilder()
				.append("SELECT rule FROM ")
				.append(RangeRule.class.getName())
				.append(" rule ")
				.append("WHERE rule.attributeDefinition=:attributeDefinition ")
				.append("AND rule.concept=:concept")
				.toString());
		query.setParameter("attributeDefinition", ad);
		query.setParameter("concept", concept);
		query.setCacheable(true);
		return (RangeRule<?>) query.uniqueResult();
	}

	@Override
	public ValuesRule<?> readValuesRule(QuantitativeAttributeDefinition ad, Concept concept) {
		// Same lookup as for range rules, against ValuesRule entities.
		Query query = createQuery(new StringBuilder()
				.append("SELECT rule FROM ")
				.append(ValuesRule.class.getName())
				.append(" rule ")
				.append("WHERE rule.attributeDefinition=:attributeDefinition ")
				.append("AND rule.concept=:concept")
				.toString());
		query.setParameter("attributeDefinition", ad);
		query.setParameter("concept", concept);
		query.setCacheable(true);
		return (ValuesRule<?>) query.uniqueResult();
	}

	@Override
	public List<ComplexType> readByPrefix(Vocabulary vocabulary, String prefix, Page page) {
		// Senses are skipped when they have no synset, belong to another vocabulary, or have a
		// synset with no concept. A concept reached through several words is added once per word.
		List<Concept> concepts = new ArrayList<Concept>();
		// search words by prefix
		for (Word word : vocabularyDao.readWordsByPrefix(vocabulary, prefix, null)) {
			// iterate over senses associated to word
			for (Sense sense : word.getSenses()) {
				if (sense.getSynset()==null || !sense.getVocabulary().equals(vocabulary) || sense.getSynset().getConcept() == null) {
					continue;
				}
				concepts.add(sense.getSynset().getConcept());
			}			
		}
		// Returning early avoids binding an empty list to the IN clause, which many databases
		// reject as invalid SQL.
		if (concepts.isEmpty()) {
			return Collections.emptyList();
		}
		Query hQuery = createQuery("SELECT T FROM ComplexType T WHERE T.concept IN (:concepts)");
		hQuery.setParameterList("concepts", concepts);
		// A null page returns every match. Otherwise rows start at getFirstRow, and a non-positive
		// getMaxResults leaves the count unlimited. For example, first row 20 with max 10 returns
		// rows 20 to 29.
		if (page != null) {
			hQuery.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0) {
				hQuery.setMaxResults(page.getMaxResults());
			}
		}
		hQuery.setCacheable(true);
		return hQuery.list();
	}

}
