/*
 * Builds and runs one HQL query per atomic metadata query (or per semantic term or concept term
 * within it) to find which attribute values of the given result entities satisfied it. The results
 * are gathered into a map from entity id to explanation records. explain picks a per-type helper
 * by DataType, passing an optional attribute-concept filter built from the NSM hierarchy. Each
 * helper appends its own value condition and calls collectExplanations, which restricts rows to
 * the result ids and executes the query through searchDao. Each row becomes an
 * AtomicResultExplanation pairing the queried value with the stored value and the id of the
 * attribute that held it.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.utils.LocalizedMessageHelper;
import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.ComplexConcept;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticTerm;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.model.search.AtomicResultExplanation;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataAtomicQuery;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.TermConcept;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * An object of this class can be used to obtain an explanation for an item in the result of a query
 */
@Component
public class ResultExplanation {

	/**
	 * Used only by explainConceptTerms, to read a word's senses when a vocabulary is given.
	 */
	@Autowired
	private IVocabularyService vocabularyService;

	/**
	 * Provides the NSM bounds (max concept id, max level), the expansion to more specific
	 * concepts, and the Hibernate query creation used by collectExplanations.
	 */
	@Autowired
	private ISearchDao searchDao;

	/**
	 * an always-positive boolean HQL condition
	 */
	private final static String HQL_TRUTH = " 1=1 ";

	/**
	 * Returns a map keyed by entity id; an entity gets a key only if at least one of its attribute
	 * values matched some query, and each matching row adds one entry to its list. The map is
	 * shared by all helpers across all queries, so explanations from several queries accumulate
	 * under the same entity id. If a query has an unsupported type, the exception is thrown and
	 * explanations already gathered are not returned.
	 */
	protected Map<Long, List<AtomicResultExplanation>> explain(List<MetaDataAtomicQuery<? extends IValue<?>>> mdaqs, List<Long> results, KnowledgeBase kb,
			Vocabulary vocabulary, Integer maxACDist) {
		Map<Long, List<AtomicResultExplanation>> ares = new HashMap<Long, List<AtomicResultExplanation>>();
		for (MetaDataAtomicQuery<? extends IValue<?>> mdaq : mdaqs) {
			// Stays null when the query has no relation concept; every helper appends it only
			// under that same condition.
			StringBuilder conceptQ = null;
			// The filter keeps attributes whose concept lies in the NSM subtree of the relation
			// concept, at most maxACDist levels below it, and ends with " and" so the value
			// condition can follow directly.
			if (mdaq.getRelationConcept() != null) {
				conceptQ = new StringBuilder(" (");
				// For example, with relation concept 500 and a max NSM concept of 400 the filter
				// reads " (ea.concept.id = 500 OR ea.concept.id in (select ... parent.concept=500
				// and (child.level-parent.level)<=2)) and" for maxACDist 2; with 300 the
				// direct-match part is left out.
				if (mdaq.getRelationConcept().getId() > searchDao.getMaxNSMConcept()) {
					// The concept is not included in NSM, so it is also matched directly
					conceptQ.append("ea.concept.id = ");
					conceptQ.append(mdaq.getRelationConcept().getId());
					conceptQ.append(" OR ");
				}
				// Nested-set containment: a child node is inside the parent's subtree when its
				// left/right interval lies within the parent's, e.g. parent [2,9] level 1 contains
				// child [4,5] level 3 at distance 2.
				conceptQ
						.append("ea.concept.id in (select distinct ad.concept.id from AttributeDefinition ad, NSMNode child, NSMNode parent where ad.concept.id = child.concept and child.left>=parent.left and child.right<=parent.right and parent.concept=");
				conceptQ.append(mdaq.getRelationConcept().getId());
				conceptQ.append(" and (child.level-parent.level)<=").append(maxACDist).append("))");
				conceptQ.append(" and");
			}

			DataType type = mdaq.getDataType();

			if (DataType.BOOLEAN.equals(type)) {
				/*
				 * If the datatype of the metadataquery is BOOLEAN the value of the metadataquery has the type Boolean
				 */
				explainBoolean(conceptQ, mdaq, results, ares);

			} else if (DataType.INTEGER.equals(type)) {
				/*
				 * If the datatype of the metadataquery is INTEGER the value of the metadataquery has the type Integer
				 */
				explainInteger(conceptQ, mdaq, results, ares);

			} else if (DataType.FLOAT.equals(type)) {
				/*
				 * If the datatype of the metadataquery is FLOAT the value of the metadataquery has the type Float
				 */
				explainFloat(conceptQ, mdaq, results, ares);

			} else if (DataType.STRING.equals(type)) {
				/*
				 * If the datatype of the metadataquery is STRING the value of the metadataquery has the type String
				 */
				explainString(conceptQ, mdaq, results, ares);
			} else if (DataType.SSTRING.equals(type)) {
				/*
				 * If the datatype of the metadataquery is SSTRING the value of the metadataquery has the type SemanticString
				 */
				explainSemString(conceptQ, mdaq, results, ares, kb, vocabulary, maxACDist);
			} else if (DataType.COMPLEX_TYPE.equals(type)) {
				// The complex-type and semantic-string branches also receive kb, vocabulary and
				// maxACDist; in explainComplexType maxACDist is passed as an int parameter.
				explainComplexType(conceptQ, mdaq, results, ares, kb, vocabulary, maxACDist);
			} else {
				// Reached for any DataType not in the six branches above.
				String key = "error.search.SearchDao.invalid.dataType";
				String error = LocalizedMessageHelper.getLocalisedMessage(key, new String[] {});
				throw new IllegalArgumentException(error);
			}

		}
		return ares;
	}

	/**
	 * Selects (entity id, boolean value, attribute id) for every boolean value of the result
	 * entities, filtered by the concept condition and, if the query has a value, by the comparison
	 * with it.
	 */
	private void explainBoolean(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares) {
		StringBuilder queryBuff = new StringBuilder();
		queryBuff.append("select e.id, ebv.value, ea.id from ");
		queryBuff.append(Attribute.class.getName());
		queryBuff.append(" ea ");
		// The where clause is completed either by the value comparison or by HQL_TRUTH, so it
		// always has a condition before collectExplanations appends " AND e.id IN (...)".
		queryBuff.append(" inner join ea.booleanValues ebv inner join ea.complexInstance AS e where ");

		if (null != mdaq.getRelationConcept()) {
			queryBuff.append(conceptQ);
		}
		/*
		 * Switching on whether the value of the meta data atomic query is set (not null) or not and setting the HQL Query and quertValue respectively
		 */
		Boolean qValue = null;
		// The operator's string form and the value are written straight into the HQL, so the
		// comparison is literally "ebv.value <operator> <value>".
		if (mdaq.getQueryValue().getValue() != null) {
			queryBuff.append(" ebv.value ");
			queryBuff.append(mdaq.getOperator());

			queryBuff.append(" ");
			queryBuff.append(mdaq.getQueryValue().getValue());

			qValue = (Boolean) mdaq.getQueryValue().getValue();
		} else {
			// No query value: every boolean value of the result entities (within the concept
			// filter) is reported, and qValue stays null in the explanation.
			queryBuff.append(HQL_TRUTH);
		}
		List<Object[]> rawExplanations = collectExplanations(queryBuff, results);
		for (Object[] oneResult : rawExplanations) {
			// Row columns follow the select order: 0 entity id, 1 stored value, 2 attribute id.
			Long eId = (Long) oneResult[0];
			Boolean rValue = (Boolean) oneResult[1];
			Long adId = (Long) oneResult[2];
			AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
			// Creates the list on first sight of an entity so later rows for it, from this or any
			// other query, append to the same list.
			List<AtomicResultExplanation> explList = ares.get(eId);
			if (explList == null) {
				explList = new ArrayList<AtomicResultExplanation>();
				ares.put(eId, explList);
			}
			explList.add(are);
		}

	}

	/**
	 * Same scheme as explainBoolean, over integer values; the query value is inlined into the HQL
	 * and cast to Integer for the explanation.
	 */
	private void explainInteger(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares) {
		StringBuilder queryBuff = new StringBuilder();
		queryBuff.append("select e.id, eiv.value, ea.id from ");
		queryBuff.append(Attribute.class.getName());
		queryBuff.append(" ea ");

		queryBuff.append(" inner join ea.integerValues eiv inner join ea.complexInstance AS e where ");
		if (null != mdaq.getRelationConcept()) {
			queryBuff.append(conceptQ);
		}

		Integer qValue = null;
		if (mdaq.getQueryValue().getValue() != null) {
			queryBuff.append(" eiv.value ");
			queryBuff.append(mdaq.getOperator());
			queryBuff.append(" ");
			queryBuff.append(mdaq.getQueryValue().getValue());

			qValue = (Integer) mdaq.getQueryValue().getValue();
		} else {
			queryBuff.append(HQL_TRUTH);
		}
		List<Object[]> rawExplanations = collectExplanations(queryBuff, results);
		for (Object[] oneResult : rawExplanations) {
			Long eId = (Long) oneResult[0];
			// The stored value is cast to Integer, matching the integerValues join.
			Integer rValue = (Integer) oneResult[1];
			Long adId = (Long) oneResult[2];
			AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
			List<AtomicResultExplanation> explList = ares.get(eId);
			if (explList == null) {
				explList = new ArrayList<AtomicResultExplanation>();
				ares.put(eId, explList);
			}
			explList.add(are);
		}
	}

	/**
	 * Same scheme as explainBoolean, over float values; the query value is inlined and cast to
	 * Float.
	 */
	private void explainFloat(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares) {
		StringBuilder queryBuff = new StringBuilder();
		queryBuff.append("select e.id, efv.value, ea.id from ");
		queryBuff.append(Attribute.class.getName()).append(" ea ");

		queryBuff.append(" inner join ea.floatValues efv  inner join ea.complexInstance AS e where ");
		if (null != mdaq.getRelationConcept()) {
			queryBuff.append(conceptQ);
		}

		Float qValue = null;
		if (mdaq.getQueryValue().getValue() != null) {
			queryBuff.append(" efv.value ");
			queryBuff.append(mdaq.getOperator());
			queryBuff.append(" ");
			queryBuff.append(mdaq.getQueryValue().getValue());

			qValue = (Float) mdaq.getQueryValue().getValue();
		} else {
			queryBuff.append(HQL_TRUTH);
		}
		List<Object[]> rawExplanations = collectExplanations(queryBuff, results);
		for (Object[] oneResult : rawExplanations) {
			Long eId = (Long) oneResult[0];
			Float rValue = (Float) oneResult[1];
			Long adId = (Long) oneResult[2];
			AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
			List<AtomicResultExplanation> explList = ares.get(eId);
			if (explList == null) {
				explList = new ArrayList<AtomicResultExplanation>();
				ares.put(eId, explList);
			}
			explList.add(are);
		}
	}

	/**
	 * Handles string values; unlike the numeric helpers, the query value is bound as the named
	 * parameter qValue rather than inlined.
	 */
	private void explainString(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares) {
		// For the FUZZY operator no query runs and ares is left unchanged.
		if (mdaq.getOperator() != Operator.FUZZY) {
			StringBuilder queryBuff = new StringBuilder();
			queryBuff.append("select e.id, esv.value, ea.id from ");
			queryBuff.append(Attribute.class.getName());
			queryBuff.append(" ea ");

			queryBuff.append(" inner join ea.stringValues esv  inner join ea.complexInstance AS e where ");

			if (null != mdaq.getRelationConcept()) {
				queryBuff.append(conceptQ);
			}

			/*
			 * The value the meta data query that is set
			 */
			String qValue = null;
			// Stays empty when the query has no value, so collectExplanations binds nothing.
			Map<String, Object> params = new HashMap<String, Object>();
			if (mdaq.getQueryValue().getValue() != null) {
				qValue = (String) mdaq.getQueryValue().getValue();
				/*
				 * Operator Set to ILIKE
				 */
				if (mdaq.getOperator() == Operator.ILIKE) {
					// ILIKE is rendered as a like comparison on the lowercased column; the value
					// is lowercased too, and that lowercased form is what the explanation records
					// as the query value.
					queryBuff.append(" lower(esv.value) ");
					queryBuff.append(" like ");
					/*
					 * Query value to lower case, for ignoring the case sensitive
					 */
					qValue = qValue.toLowerCase();
				} else {
					queryBuff.append(" esv.value ");
					queryBuff.append(mdaq.getOperator().toString());
				}
				// The same :qValue placeholder serves both the like branch and the other
				// operators.
				queryBuff.append(" :qValue");
				params.put("qValue", qValue);
			} else {
				queryBuff.append(HQL_TRUTH);
			}
			// Uses the overload that binds params after the result-id restriction has been
			// appended.
			List<Object[]> rawExplanations = collectExplanations(queryBuff, results, params);
			for (Object[] oneResult : rawExplanations) {
				Long eId = (Long) oneResult[0];
				String rValue = (String) oneResult[1];
				Long adId = (Long) oneResult[2];
				AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
				List<AtomicResultExplanation> explList = ares.get(eId);
				if (explList == null) {
					explList = new ArrayList<AtomicResultExplanation>();
					ares.put(eId, explList);
				}
				explList.add(are);
			}

		}
	}

	/**
	 * Explain the metadata atomic query of complex type, whose value is a complex instance.
	 * 
	 * @param conceptQ
	 *            the concept
	 * @param mdaq
	 *            the metadataquery
	 * @param results
	 *            the results
	 * @param ares
	 *            the explanations
	 */
	private void explainComplexType(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares, KnowledgeBase kb, Vocabulary vocabulary, int maxACDist) {
		// Only a null value or a ComplexInstance produces a query; any other value type leaves
		// ares unchanged.
		Object value = mdaq.getQueryValue().getValue();
		if (value == null || value instanceof ComplexInstance) {
			StringBuilder queryBuff = new StringBuilder();
			// Matches on the id of the related instance, so both query and stored values in the
			// explanation are instance ids (Long).
			queryBuff.append("select e.id, erv.value.id, ea.id from ");
			queryBuff.append(Attribute.class.getName()).append(" ea ");

			queryBuff.append(" inner join ea.relationalValues erv inner join ea.complexInstance AS e where ");
			if (null != mdaq.getRelationConcept()) {
				queryBuff.append(conceptQ);
			}

			Long qValue = null;
			if (value != null) {
				ComplexInstance<?> entityValue = (ComplexInstance<?>) value;
				// For example, a query instance with id 42 yields " erv.value.id <operator> 42".
				queryBuff.append(" erv.value.id ");
				queryBuff.append(mdaq.getOperator().toString());
				queryBuff.append(" ");
				queryBuff.append(entityValue.getId());

				qValue = entityValue.getId();
			} else {
				queryBuff.append(HQL_TRUTH);
			}
			List<Object[]> rawExplanations = collectExplanations(queryBuff, results);
			for (Object[] oneResult : rawExplanations) {
				Long eId = (Long) oneResult[0];
				Long rValue = (Long) oneResult[1];
				Long adId = (Long) oneResult[2];
				AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
				List<AtomicResultExplanation> explList = ares.get(eId);
				if (explList == null) {
					explList = new ArrayList<AtomicResultExplanation>();
					ares.put(eId, explList);
				}
				explList.add(are);
			}

		}
	}

	/**
	 * Explains the result of a SemString type query by explaining its concept, instance or string terms.
	 * 
	 * @param conceptQ
	 *            the concept
	 * @param mdaq
	 *            the metadataquery
	 * @param results
	 *            the results
	 * @param ares
	 *            the explanations
	 * @param maxACDist
	 *            the maxACDist
	 */
	private void explainSemString(StringBuilder conceptQ, MetaDataAtomicQuery<? extends IValue<?>> mdaq, List<Long> results,
			Map<Long, List<AtomicResultExplanation>> ares, KnowledgeBase kb, Vocabulary vocabulary, Integer maxACDist) {
		// With no query value, every plain string value of the result entities (within the concept
		// filter) is reported, with a null query value.
		if (mdaq.getQueryValue().getValue() == null) {
			StringBuilder queryBuff = new StringBuilder();
			queryBuff.append("select e.id, esv.value, ea.id from ");
			queryBuff.append(Attribute.class.getName());
			queryBuff.append(" ea ");

			// Joins stringValues, the same join used by explainString, and uses no semantic index.
			queryBuff.append(" inner join ea.stringValues esv inner join ea.complexInstance AS e where ");

			if (null != mdaq.getRelationConcept()) {
				queryBuff.append(conceptQ);
			}
			queryBuff.append(HQL_TRUTH);

			List<Object[]> rawExplanations = collectExplanations(queryBuff, results);
			for (Object[] oneResult : rawExplanations) {
				Long eId = (Long) oneResult[0];
				String qValue = null;
				String rValue = (String) oneResult[1];
				Long adId = (Long) oneResult[2];
				AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
				List<AtomicResultExplanation> explList = ares.get(eId);
				if (explList == null) {
					explList = new ArrayList<AtomicResultExplanation>();
					ares.put(eId, explList);
				}
				explList.add(are);
			}

		} else {
			// A non-null value is treated as a SemanticString; each semantic term in each complex
			// concept is explained separately, and all of them add to the same ares.
			SemanticString semanticString = (SemanticString) mdaq.getQueryValue().getValue();
			for (ComplexConcept complexConcept : semanticString.getComplexConcepts()) {
				for (SemanticTerm semanticTerm : complexConcept.getSemanticTerms()) {
					List<WeightedTerm<Long>> conceptTerms = semanticTerm.getConceptTerms();
					List<WeightedTerm<Long>> instanceTerms = semanticTerm.getComplexInstanceTerms();
					List<WeightedTerm<String>> stringTerms = semanticTerm.getStringTerms();
					// Only the first non-empty list is used, in the order concept terms, instance
					// terms, string terms, so a term with concept terms never has its string terms
					// explained here.
					if ((conceptTerms != null) && !conceptTerms.isEmpty()) {
						explainConceptTerms(ares, conceptTerms, mdaq, semanticTerm, results, kb, maxACDist, vocabulary);
					} else if ((instanceTerms != null) && !instanceTerms.isEmpty()) {
						explainInstanceTerms(ares, instanceTerms, mdaq, semanticTerm, results);
					} else if ((stringTerms != null) && !stringTerms.isEmpty()) {
						explainStringTerms(ares, stringTerms, mdaq, semanticTerm, results, maxACDist, vocabulary);
					}
				}
			}
		}

	}

	/**
	 * Explains the string terms for the SemanticTerm.
	 * 
	 * @param ares
	 *            The map of AtomicResultExplanation
	 * @param stringTerms
	 *            Weighted STring Term
	 * @param mdaq
	 *            the meta data query AtomicQuery
	 * @param semanticTerm
	 *            the semantic term
	 * @param results
	 *            the results of the query
	 * @param maxACDist
	 *            the max Concept Distance
	 * @param vocabulary
	 *            the vocabulary
	 */
	private void explainStringTerms(Map<Long, List<AtomicResultExplanation>> ares, List<WeightedTerm<String>> stringTerms,
			MetaDataAtomicQuery<? extends IValue<?>> mdaq, SemanticTerm semanticTerm, List<Long> results, Integer maxACDist, Vocabulary vocabulary) {
		// Queries StringTermIndex for index entries of the result entities whose term equals any
		// of the terms' stems, optionally limited to a vocabulary and to attributes under the
		// relation concept.
		if ((stringTerms != null) && !stringTerms.isEmpty()) {
			/*
			 * Finding the union of all the stems in order to match them the content words of the results.
			 */
			Set<String> stems = new HashSet<String>();
			// The set drops duplicate terms before trimming and lowercasing, so two terms
			// differing only in case or spaces still produce two parameters with the same value.
			for (WeightedTerm<String> stringTerm : stringTerms) {
				stems.add(stringTerm.getTerm());
			}
			StringBuilder queryBuffFrom = new StringBuilder();
			// Every optional condition ends in " AND ", and the stem group follows it; since
			// stringTerms is non-empty the group is always present.
			StringBuilder queryBuffWhere = new StringBuilder(" WHERE ");
			queryBuffFrom.append("select e.id, emsti.term.value, emsti.stringValue.attribute.id from StringTermIndex AS emsti ");
			queryBuffFrom.append(" inner join emsti.complexInstance AS e ");
			if (vocabulary != null) {
				queryBuffWhere.append(" emsti.term.vocabulary.id = ");
				queryBuffWhere.append(vocabulary.getId());
				queryBuffWhere.append(" AND ");
			}
			if (null != mdaq.getRelationConcept()) {
				// Adds the NSM nodes to the FROM list so the attribute concept can be tested
				// against the relation concept's subtree, limited to maxACDist levels.
				queryBuffFrom.append(", NSMNode childad, NSMNode parentad");
				queryBuffWhere.append(" (");
				queryBuffWhere
						.append(" emsti.stringValue.attribute.concept.id = childad.concept and childad.left>=parentad.left and childad.right<=parentad.right and parentad.concept=");
				queryBuffWhere.append(mdaq.getRelationConcept().getId());
				queryBuffWhere.append(" AND (childad.level-parentad.level)<=");
				queryBuffWhere.append(maxACDist);
				queryBuffWhere.append(")");
				queryBuffWhere.append(" AND ");
			}
			/*
			 * adding un union of all stem words
			 */
			if (stems.size() > 0) {
				// The stems are ORed inside one parenthesised group so that they bind as a unit
				// before the result-id condition that collectExplanations adds with AND.
				queryBuffWhere.append("(");
			}
			int ind = 0;
			Map<String, Object> params = new HashMap<String, Object>();
			for (String stem : stems) {
				// Each stem is trimmed and lowercased before binding, so the match assumes
				// lowercase index terms.
				stem = stem.trim().toLowerCase();
				String paramName = "stem" + ind;
				// Parameters are named stem0, stem1, ...; for stems {"run", "walk"} this yields "(
				// emsti.term.value = :stem0 OR  emsti.term.value = :stem1)".
				queryBuffWhere.append((ind++ == 0) ? " " : " OR ");
				queryBuffWhere.append(" emsti.term.value = :").append(paramName);
				params.put(paramName, stem);
			}
			if (stems.size() > 0) {
				queryBuffWhere.append(")");
			}

			// The WHERE buffer is appended to the FROM buffer, and collectExplanations then
			// appends the result-id restriction to that combined buffer.
			List<Object[]> rawExplanations = collectExplanations(queryBuffFrom.append(queryBuffWhere), results, params);
			// The explanation records the term's token as the query value and the matched index
			// term as the stored value, for every row.
			String qValue = semanticTerm.getToken();
			for (Object[] oneResult : rawExplanations) {
				Long eId = (Long) oneResult[0];
				String rValue = (String) oneResult[1];
				Long adId = (Long) oneResult[2];
				AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValue, adId, rValue);
				List<AtomicResultExplanation> explList = ares.get(eId);
				if (explList == null) {
					explList = new ArrayList<AtomicResultExplanation>();
					ares.put(eId, explList);
				}
				explList.add(are);
			}
		}
	}

	/**
	 * Explains the concept terms for the SemanticTerm.
	 * 
	 * @param ares
	 *            the map of AtomicResultExplanation
	 * @param conceptTerms
	 *            the list of the weighted concept term
	 * @param mdaq
	 *            the meta data atomic query
	 * @param semanticTerm
	 *            the semantic term
	 * @param results
	 *            the results
	 * @param kb
	 *            the knowledge base
	 * @param maxACDist
	 *            the max concept distance
	 * @param vocabulary
	 *            the vocabulary
	 */
	private void explainConceptTerms(Map<Long, List<AtomicResultExplanation>> ares, List<WeightedTerm<Long>> conceptTerms,
			MetaDataAtomicQuery<? extends IValue<?>> mdaq, SemanticTerm semanticTerm, List<Long> results, KnowledgeBase kb, Integer maxACDist,
			Vocabulary vocabulary) {

		// Runs one query per concept term, pairing each word position in StringTermIndex with the
		// concept indexed at the same usage position in ConceptTermIndex.
		if ((conceptTerms != null) && !conceptTerms.isEmpty()) {
			/*
			 * Iterates through all the concepts and find the all the words associated with each and explains the matched word
			 */
			for (WeightedTerm<Long> conceptTerm : conceptTerms) {
				// Reset to 0 for each concept term, so the NSM aliases are always child0 and
				// parent0 and the first concept condition gets a leading space rather than AND.
				int ind = 0;
				long conceptId = conceptTerm.getTerm();

				StringBuilder queryBuffFrom = new StringBuilder();
				StringBuilder queryBuffWhere = new StringBuilder();
				// Columns: 0 entity id, 1 indexed concept id, 2 word, 3 usage index (not read
				// below), 4 attribute id.
				queryBuffFrom.append("select e.id, conceptTerm.value.id, emsti.term.value, emcti.usageIndex, emsti.stringValue.attribute.id");
				queryBuffFrom.append(" from StringTermIndex AS emsti, ConceptTermIndex AS emcti inner join emcti.complexInstance AS e inner join emcti.term as conceptTerm ");
				// Both join conditions tie the string entry and the concept entry to the same
				// string value and the same position within it.
				queryBuffWhere
						.append(" where emsti.usageIndex = emcti.usageIndex AND emsti.stringValue.id = emcti.stringValue.id AND");

				// When the allowed distance is within the deepest NSM level, the attribute concept
				// is checked against an explicit id list from findMoreSpecificConcepts; otherwise
				// the same nested-set join as in explainStringTerms is used.
				if (null != mdaq.getRelationConcept()) {
					/*
					 * adding the attribute concept and the max atc length checking
					 */
					if (maxACDist <= searchDao.getMaxNSMLevel()) {
						List<Long> mscids = searchDao.findMoreSpecificConcepts(mdaq.getRelationConcept().getId(), maxACDist, kb);
						queryBuffWhere.append(" emsti.stringValue.attribute.concept.id in (");
						int ind1 = 0;
						for (Long mscid : mscids) {

							queryBuffWhere.append((ind1 == 0) ? "" : ",");
							queryBuffWhere.append(mscid);
							ind1++;
						}
						queryBuffWhere.append(") AND");
					} else {
						// Separate aliases childad/parentad keep this join distinct from the
						// child0/parent0 join used for the term concept.
						queryBuffFrom.append(", NSMNode childad, NSMNode parentad");
						queryBuffWhere.append(" (");
						queryBuffWhere
								.append(" emsti.stringValue.attribute.concept.id = childad.concept and childad.left>=parentad.left and childad.right<=parentad.right and parentad.concept=");
						queryBuffWhere.append(mdaq.getRelationConcept().getId());
						queryBuffWhere.append(" AND (childad.level-parentad.level)<=");
						queryBuffWhere.append(maxACDist);
						queryBuffWhere.append(")");
						queryBuffWhere.append(" AND ");
					}
				}
				// The indexed concept must lie in the NSM subtree of the queried concept, at most
				// maxACDist levels down, with both nodes in the same kb column.
				queryBuffFrom.append(", NSMNode child").append(ind);
				queryBuffFrom.append(", NSMNode parent").append(ind);
				queryBuffWhere.append((ind == 0) ? " " : " AND ");
				queryBuffWhere.append("conceptTerm.value.id = child").append(ind);
				queryBuffWhere.append(".concept and child").append(ind);
				queryBuffWhere.append(".left>=parent").append(ind);
				queryBuffWhere.append(".left and child").append(ind);
				queryBuffWhere.append(".right<=parent").append(ind);
				queryBuffWhere.append(".right and parent").append(ind);
				// For example, concept term 1200 and maxACDist 1 accept an indexed concept that is
				// the node for 1200 itself or a direct child of it.
				queryBuffWhere.append(".concept=").append(conceptId);
				queryBuffWhere.append(" and (child").append(ind);
				queryBuffWhere.append(".level-parent").append(ind);
				queryBuffWhere.append(".level)<=").append(maxACDist);
				queryBuffWhere.append(" and child").append(ind).append(".kb=");
				queryBuffWhere.append(" parent").append(ind).append(".kb");

				ind++;
				// Each concept term gets its own query and its own rows; explanations from all of
				// them go into the same ares.
				List<Object[]> rawExplanations = collectExplanations(queryBuffFrom.append(queryBuffWhere), results);
				String qValue = semanticTerm.getToken();
				/*
				 * Cheking if the vocabulary is set to null or not
				 */
				if (vocabulary == null) {
					// Without a vocabulary every row is reported, recording query and stored
					// values as token/concept pairs.
					for (Object[] oneResult : rawExplanations) {
						Long cId = (Long) oneResult[1];
						String wordStr = (String) oneResult[2];
						Long eId = (Long) oneResult[0];
						String rValue = wordStr;
						Long adId = (Long) oneResult[4];
						Long qcId = conceptId;
						Long rcId = cId;
						TermConcept qValueObj = new TermConcept(qValue, qcId);
						TermConcept rValueObj = new TermConcept(rValue, rcId);
						AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValueObj, adId, rValueObj);
						List<AtomicResultExplanation> explList = ares.get(eId);
						if (explList == null) {
							explList = new ArrayList<AtomicResultExplanation>();
							ares.put(eId, explList);
						}
						explList.add(are);
					}
				} else {
					// Caches, per distinct word, the ids of the concepts of all its senses, so
					// each word is read from the vocabulary service at most once when it is found.
					HashMap<String, HashSet<Long>> wordSenseMap = new HashMap<String, HashSet<Long>>();
					for (Object[] oneResult : rawExplanations) {
						String wordStr = (String) oneResult[2];
						if (!wordSenseMap.keySet().contains(wordStr)) {
							// A word not found in the vocabulary gets no map entry, so its rows
							// are dropped in the second pass.
							Word word = vocabularyService.readWord(vocabulary, wordStr);
							if (word != null) {
								HashSet<Long> cIds = new HashSet<Long>();
								List<Sense> senses = word.getSenses();
								for (Sense sense : senses) {
									// Each sense contributes the concept of its synset; several
									// senses may share a concept, which the set merges.
									Concept c = sense.getSynset().getConcept();
									cIds.add(c.getId());
								}
								wordSenseMap.put(wordStr, cIds);
							}
						}
					}
					for (Object[] oneResult : rawExplanations) {
						Long cId = (Long) oneResult[1];
						String wordStr = (String) oneResult[2];
						HashSet<Long> cIds = wordSenseMap.get(wordStr);
						// Keeps a row only if the concept indexed at that position is one of the
						// word's own senses in the vocabulary.
						if ((cIds != null) && cIds.contains(cId)) {
							Long eId = (Long) oneResult[0];
							String rValue = wordStr;
							Long adId = (Long) oneResult[4];
							Long qcId = conceptId;
							Long rcId = cId;
							TermConcept qValueObj = new TermConcept(qValue, qcId);
							TermConcept rValueObj = new TermConcept(rValue, rcId);
							AtomicResultExplanation are = new AtomicResultExplanation(mdaq, qValueObj, adId, rValueObj);
							List<AtomicResultExplanation> explList = ares.get(eId);
							if (explList == null) {
								explList = new ArrayList<AtomicResultExplanation>();
								ares.put(eId, explList);
							}
							explList.add(are);
						}
					}
				}
			}
		}
	}

	/**
	 * Explains the instance terms for the SemanticTerm.
	 * 
	 * @param ares
	 *            the map of AtomicResultExplanation
	 * @param instanceTerms
	 *            the list of weighted instance terms
	 * @param mdaq
	 *            the metdata atomic query
	 * @param semanticTerm
	 *            the semantic term
	 * @param results
	 *            the results
	 */
	private void explainInstanceTerms(Map<Long, List<AtomicResultExplanation>> ares, List<WeightedTerm<Long>> instanceTerms,
			MetaDataAtomicQuery<? extends IValue<?>> mdaq, SemanticTerm semanticTerm, List<Long> results) {

		// The message includes every argument, so the exception carries the full state passed in.
		throw new UnsupportedOperationException("Result Explanation is not supported for entities. Parameters:" + ares + "\t" + instanceTerms + "\t"
				+ mdaq + "\t" + semanticTerm + "\t" + results);
	}

	/**
	 * Creates and executes a query based on the parameters and returns the result
	 * 
	 * @param queryBuff
	 *            the query buffer
	 * @param results
	 *            the results that are considered for an explanation
	 * @return the result of the query
	 */
	private List<Object[]> collectExplanations(StringBuilder queryBuff, List<Long> results) {
		// Binds no parameters; used by the helpers that inline their values into the HQL.
		return collectExplanations(queryBuff, results, new HashMap<String, Object>());
	}

	@SuppressWarnings("unchecked")
	private List<Object[]> collectExplanations(StringBuilder queryBuff, List<Long> results, Map<String, Object> params) {
		// Restricts rows to the given result entities; the buffer passed in is modified, and its
		// where clause must already end in a complete condition.
		queryBuff.append(" AND e.id IN (");
		for (Long entityId : results) {
			queryBuff.append(entityId).append(',');
		}
		// The trailing -1 closes the comma left by the loop and keeps the list non-empty when
		// results is empty; ids 7 and 9 give " AND e.id IN (7,9,-1)".
		queryBuff.append(-1);
		queryBuff.append(")");

		// Execute query and return results
		String hql = queryBuff.toString();
		// The query is marked cacheable, and every entry in params is bound by name before
		// execution.
		Query query = searchDao.createQuery(hql).setCacheable(true);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
		// Each element is a row array in the select order of the calling helper.
		return (List<Object[]>) query.list();
	}
}
