/*
 * Translates a SearchQuery tree of metadata conditions into one HQL string over attribute-value
 * entities. buildQuery starts the recursion. buildHqlComplex sends each node to buildHqlAtomic
 * when it holds a single condition and to buildHqlMix otherwise. buildHqlMix hands each operand to
 * addHqlAtomic or addHqlComplex, which call back into the builders. Every fragment is written with
 * the placeholder alias eavxxxxx; operands after the first in a group get it renamed to eav plus a
 * path suffix and are tied to the first by equal complexInstance ids. Builders return true when
 * they wrote nothing, and callers use that to skip the operand.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.BooleanValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.ConceptValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.DateValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.FloatValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.IntegerValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.LongValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.ComplexConcept;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticTerm;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataAtomicQuery;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataQuery;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.QueryOperator;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilter;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryFloatValue;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.eb.services.search.extensions.IndexTermQuery;
import it.unitn.disi.sweb.core.eb.utils.model.AttributeValueUtils;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring creates this component as a singleton by default, so one instance may serve several
 * threads at once.
 */
@Component
public class ConverterSearchQuery2HQL extends AbstractConverterSearchQuery<String>{

	/**
	 * SimpleDateFormat keeps mutable state, so each thread gets its own instance; the pattern
	 * renders dates down to milliseconds.
	 */
	private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        
		protected DateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		}
    };
	
	@Override
	public String buildQuery(SearchQuery searchQuery){
		StringBuilder query = new StringBuilder("");
		StringBuilder queryBuffFrom = new StringBuilder(" from ");
		StringBuilder queryBuffWhere = new StringBuilder(" where ");

		// The two buffers already hold the ' from ' and ' where ' keywords that the fragments
		// below omit; a true result means no condition produced any HQL.
		boolean isEmpty = buildHqlComplex(searchQuery.getMetaDataQuery(), searchQuery.getVocabulary(), searchQuery.getMaxConceptDistance(), 
											searchQuery.useComplexAttributeSearch(), queryBuffFrom, queryBuffWhere, "");
		if (!isEmpty){
			query.append(queryBuffFrom).append(queryBuffWhere);
		}else{
			query.append(" from ");
			query.append(Attribute.class.getName());
			query.append(" eavxxxxx ");
			query.append("where 1=1 ");
		}

		for(SearchQueryFilter filter : searchQuery.getFilters()){
			// The query already holds a from/where clause at this point, so each filter is
			// prefixed with ' and '.
			if (query.toString().trim().length()>0){
				query.append(" and ");
			}
			String whereClause = filter.toHql();
			// Filters name the instance through the __instance__ token, which is bound here to the
			// root alias eavxxxxx, the alias the first top-level operand keeps.
			whereClause = whereClause.replaceAll("__instance__", "eavxxxxx.complexInstance");
			query.append(whereClause);
		}
		
		return query.toString();
	}
	
	/**
	 * Chooses how to render one node of the condition tree and returns true when nothing was
	 * written; a null node or one with no conditions and no children counts as empty. A node with
	 * exactly one atomic condition and no children is written straight into the caller's buffers
	 * with the same prefix. A non-negated node with one child and no atomic conditions is
	 * unwrapped to that child. Every other shape goes through buildHqlMix.
	 */
	protected boolean buildHqlComplex(MetaDataQuery mdq, Vocabulary vocabulary, int maxACDist, 
			boolean useNsmForAttrNames, StringBuilder queryBuffFromAll, StringBuilder queryBuffWhereAll, String prefix){
		
		if (mdq != null){
			if (mdq.getMetaDataAtomicAndQueries().isEmpty() && mdq.getMetaDataQueries().isEmpty()){
				return true;
			}else if (mdq.getMetaDataAtomicAndQueries().size()==1 && mdq.getMetaDataQueries().isEmpty()){
				MetaDataAtomicQuery<? extends IValue<?>> mdaq = mdq.getMetaDataAtomicAndQueries().get(0);
				return buildHqlAtomic(mdaq, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFromAll, queryBuffWhereAll, prefix);
			
			}else if (mdq.getMetaDataAtomicAndQueries().isEmpty() && mdq.getMetaDataQueries().size()==1 && !mdq.isNegated()){
				MetaDataQuery mdqChild = mdq.getMetaDataQueries().get(0);
				return buildHqlComplex(mdqChild, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFromAll, queryBuffWhereAll, prefix);
				
			}else{
				return buildHqlMix(mdq, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFromAll, queryBuffWhereAll, prefix);
			}
		}
		return true;
	}
	
	/**
	 * Combines all atomic conditions and child nodes of one node with the node's query operator,
	 * gathering the operands in temporary buffers and appending them to the caller's buffers only
	 * at the end.
	 */
	private boolean buildHqlMix(MetaDataQuery mdq, Vocabulary vocabulary, int maxACDist, 
									boolean useNsmForAttrNames,StringBuilder queryBuffFromAll, StringBuilder queryBuffWhereAll, String prefix){
		
		QueryOperator qop = mdq.getQueryOperator();
		
		// ind counts only operands that produced HQL, so the first non-empty operand keeps index 0
		// and the eavxxxxx alias, and an empty operand leaves no gap in the alias suffixes.
		int ind = 0;
		
		
		StringBuilder queryBuffFromAllTemp 	= new StringBuilder();
		StringBuilder queryBuffWhereAllTemp = new StringBuilder();
		StringBuilder queryBuffEntity 		= new StringBuilder();
		
		
		for (int i=0; i<mdq.getMetaDataAtomicAndQueries().size(); i++){
			MetaDataAtomicQuery<? extends IValue<?>> mdaq = mdq.getMetaDataAtomicAndQueries().get(i);
			boolean isEmpty = addHqlAtomic(mdaq, qop, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFromAllTemp, queryBuffWhereAllTemp, queryBuffEntity, prefix, ind); 
			if (!isEmpty){
				ind++;
			}
		}
		
		for (int i=0; i<mdq.getMetaDataQueries().size(); i++){
			MetaDataQuery mdqChild = mdq.getMetaDataQueries().get(i);
			boolean isEmpty = addHqlComplex(mdqChild, qop, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFromAllTemp, queryBuffWhereAllTemp, queryBuffEntity, prefix, ind); 
			if (!isEmpty){
				ind++;
			}			
		}
		queryBuffFromAll.append(queryBuffFromAllTemp);
		// For two atomic operands under prefix '' the where part becomes '(<first> <op>(<second on
		// eav_1>)) AND (eavxxxxx.complexInstance.id=eav_1.complexInstance.id)', so the join
		// conditions hold whatever the operator is.
		queryBuffWhereAll.append("(").append(queryBuffWhereAllTemp).append(")").append(queryBuffEntity);
		
		// True only when no operand wrote anything; the where buffer then received just '()', and
		// each caller ignores the buffers on a true result.
		return ind==0;
	}
	


	/**
	 * Renders one atomic operand into its own buffers under the path prefix+'_'+ind and merges it
	 * into the group buffers. The first operand is copied unchanged and keeps eavxxxxx. A later
	 * one has its alias renamed, joins the from list after a comma, goes behind the operator in
	 * parentheses and adds a condition tying its complexInstance id to that of eavxxxxx. Example:
	 * prefix '_2' and ind 1 give alias eav_2_1.
	 */
	private boolean addHqlAtomic(MetaDataAtomicQuery<? extends IValue<?>> mdaq, QueryOperator qop, Vocabulary vocabulary, int maxACDist, 
			boolean useNsmForAttrNames, StringBuilder queryBuffFromAllTemp, StringBuilder queryBuffWhereAllTemp, StringBuilder queryBuffEntity, String prefix, int ind){
		StringBuilder queryBuffFrom = new StringBuilder("");
		StringBuilder queryBuffWhere = new StringBuilder("");
		String prefixAndIndex 		= prefix + "_" + ind;
		boolean isEmpty = buildHqlAtomic(mdaq, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFrom, queryBuffWhere, prefixAndIndex);
		
		if (!isEmpty){
			if (ind==0){ 
				queryBuffFromAllTemp.append(queryBuffFrom);
				queryBuffWhereAllTemp.append(queryBuffWhere);
			}else{
				
				replaceAll(queryBuffFrom, "eavxxxxx", "eav"+prefixAndIndex);
				replaceAll(queryBuffWhere, "eavxxxxx", "eav"+prefixAndIndex);
				
				queryBuffFromAllTemp.append(",").append(queryBuffFrom);
				queryBuffWhereAllTemp.append(" ");
				queryBuffWhereAllTemp.append(qop);
				queryBuffWhereAllTemp.append("(");
				queryBuffWhereAllTemp.append(queryBuffWhere);
				queryBuffWhereAllTemp.append(")");
				queryBuffEntity.append(" AND (eavxxxxx.complexInstance.id=eav");
				queryBuffEntity.append(prefixAndIndex).append(".complexInstance.id)");
			} 
		}
		return isEmpty;
	}

	/**
	 * Same merge as addHqlAtomic for a child node, except that a negated child becomes a 'not in'
	 * subquery over complexInstance ids. Inside that subquery the child's HQL keeps the eavxxxxx
	 * alias, and the outer eavxxxxx id is compared with what it selects.
	 */
	private boolean addHqlComplex(MetaDataQuery mdqChild, QueryOperator qop, Vocabulary vocabulary, int maxACDist, 
			boolean useNsmForAttrNames, StringBuilder queryBuffFromAllTemp, StringBuilder queryBuffWhereAllTemp, StringBuilder queryBuffEntity, String prefix, int ind){
		StringBuilder queryBuffFrom = new StringBuilder("");
		StringBuilder queryBuffWhere = new StringBuilder("");
		String prefixAndIndex 		= prefix + "_" + ind;
		boolean isEmpty = buildHqlComplex(mdqChild, vocabulary, maxACDist, useNsmForAttrNames, queryBuffFrom, queryBuffWhere, prefixAndIndex);
		if (!isEmpty){
			if (ind==0){
				// A negated first operand still needs a range variable in the outer from list, so
				// a bare Attribute row is declared as eavxxxxx.
				if (mdqChild.isNegated()){
					queryBuffFromAllTemp.append(Attribute.class.getName());
					queryBuffFromAllTemp.append(" eavxxxxx ");
					
					queryBuffWhereAllTemp.append(" eavxxxxx.complexInstance.id not in (select eavxxxxx.complexInstance.id from ");
					queryBuffWhereAllTemp.append(queryBuffFrom);
					queryBuffWhereAllTemp.append(" where ");
					queryBuffWhereAllTemp.append(queryBuffWhere);
					queryBuffWhereAllTemp.append(") ");
					
				}else{
					queryBuffFromAllTemp.append(queryBuffFrom);
					
					queryBuffWhereAllTemp.append(" (");
					queryBuffWhereAllTemp.append(queryBuffWhere);
					queryBuffWhereAllTemp.append(") ");
				}
			}else{
				// A negated later operand adds nothing to the from list and no join condition,
				// because its 'not in' test is written against the outer eavxxxxx directly.
				if (mdqChild.isNegated()){
					queryBuffWhereAllTemp.append(qop);
					queryBuffWhereAllTemp.append(" eavxxxxx.complexInstance.id not in (select eavxxxxx.complexInstance.id from ");
					queryBuffWhereAllTemp.append(queryBuffFrom);
					queryBuffWhereAllTemp.append(" where ");
					queryBuffWhereAllTemp.append(queryBuffWhere);
					queryBuffWhereAllTemp.append(") ");
					
				}else{
					// Renaming keeps this child's range variables distinct from the first
					// operand's eavxxxxx; the join condition added below ties them to the same
					// instance.
					replaceAll(queryBuffFrom, "eavxxxxx", "eav"+prefixAndIndex);
					replaceAll(queryBuffWhere, "eavxxxxx", "eav"+prefixAndIndex);
				
					queryBuffFromAllTemp.append(",");
					queryBuffFromAllTemp.append(queryBuffFrom);
					
					queryBuffWhereAllTemp.append(" ");
					queryBuffWhereAllTemp.append(qop);
					queryBuffWhereAllTemp.append(" (");
					queryBuffWhereAllTemp.append(queryBuffWhere);
					queryBuffWhereAllTemp.append(")");
					queryBuffEntity.append(" AND (eavxxxxx.complexInstance.id=eav");
					queryBuffEntity.append(prefixAndIndex).append(".complexInstance.id)");
					
				}
			} 
		}
		return isEmpty;
	}
	
	/**
	 * Writes one condition and returns false, except for a semantic-string condition, which
	 * returns whatever writeIIQuery reports. That path applies its own attribute-concept
	 * restriction and returns before the relation-concept block below. Other data types go through
	 * writeDBQuery.
	 */
	private boolean buildHqlAtomic(MetaDataAtomicQuery<? extends IValue<?>> mdaq, Vocabulary vocabulary, int maxACDist, 
			boolean useNsmForAttrNames, StringBuilder queryBuffFrom, StringBuilder queryBuffWhere, String prefix){
		

		if(mdaq.getQueryValue().getValue() != null){
			if (mdaq.getDataType() == DataType.SSTRING){
				SemanticString semanticString = (SemanticString) mdaq.getQueryValue().getValue();
				return writeIIQuery(mdaq.getRelationConcept(), semanticString, mdaq.getOperator(), vocabulary, maxACDist, useNsmForAttrNames, queryBuffFrom, queryBuffWhere,prefix);
			}else{
				writeDBQuery(mdaq, queryBuffFrom, queryBuffWhere, prefix);

			}
		}else{
			// Only the value class of the data type is joined; the '1=1' keeps the where part well
			// formed, so the concept clause below can start with ' and '.
			writeDBQuery(mdaq, queryBuffFrom);
			//no query value -> just check if has attribute of kind
			queryBuffWhere.append(" 1=1 ");
		}

		if (mdaq.getRelationConcept() != null){
			StringBuilder conceptQ = new StringBuilder(" and (");

			// With useNsmForAttrNames the attribute may have any concept whose definition sits in
			// the nested set under the relation concept, at most maxACDist levels down. The
			// left/right bounds are inclusive, so maxACDist 1 accepts the concept itself and its
			// direct children.
			if (useNsmForAttrNames){
				// Concept ids above searchDao.getMaxNSMConcept() also get an exact-id alternative,
				// OR'ed before the nested-set lookup.
				if (mdaq.getRelationConcept().getId() > searchDao.getMaxNSMConcept()){
					conceptQ.append("eavxxxxx.concept.id = ");
					conceptQ.append(mdaq.getRelationConcept().getId());
					conceptQ.append(" OR ");
				}
				conceptQ.append("eavxxxxx.concept.id in (select ad.concept.id from AttributeDefinition ad, NSMNode child, NSMNode parent where ad.concept.id = child.concept and child.left>=parent.left and child.right<=parent.right and parent.concept=");
				conceptQ.append(mdaq.getRelationConcept().getId());
				conceptQ.append(" and (child.level-parent.level)<=");
				conceptQ.append(maxACDist);
				conceptQ.append(")");
			}else{
				conceptQ.append("eavxxxxx.concept.id = " + mdaq.getRelationConcept().getId());
			}

			conceptQ.append(")");

			queryBuffWhere.append(conceptQ);
		}
		
		return false;
	}
	
	
	/**
	 * Writes only the from part: the entity class that AttributeValueUtils maps the data type to,
	 * under the eavxxxxx alias.
	 */
	protected void writeDBQuery(MetaDataAtomicQuery<? extends IValue<?>> mdaq, StringBuilder queryBuffFrom){
		
		queryBuffFrom.append(AttributeValueUtils.getClass(mdaq.getDataType()).getName());
		queryBuffFrom.append(" eavxxxxx");
		
	}
	
	/**
	 * Emits the from entity and the value comparison for each supported data type, writing the
	 * operator by its string form and the query value as an HQL literal. Integer, long, float and
	 * date comparisons then get the stored-operator clauses of addOperatorQueryClauses; boolean,
	 * string, complex and concept comparisons do not.
	 */
	protected void writeDBQuery(MetaDataAtomicQuery<? extends IValue<?>> mdaq, StringBuilder queryBuffFrom, StringBuilder queryBuffWhere, String prefix){
		
		switch (mdaq.getDataType()) {
		case BOOLEAN:
			queryBuffFrom.append(BooleanValue.class.getName()).append(" eavxxxxx ");
			queryBuffWhere.append(" eavxxxxx.value ");
			queryBuffWhere.append(mdaq.getOperator().toString());
			// Appending the Boolean object writes its string form, true or false.
			queryBuffWhere.append(" ").append(mdaq.getQueryValue().getValue());
			break;
		case INTEGER:
			queryBuffFrom.append(IntegerValue.class.getName()).append(" eavxxxxx ");
			queryBuffWhere.append(" eavxxxxx.value ");
			queryBuffWhere.append(mdaq.getOperator().toString());
			queryBuffWhere.append(" ").append(mdaq.getQueryValue().getValue());
			addOperatorQueryClauses(queryBuffWhere, mdaq, mdaq.getQueryValue().getValue());
			break;
		case LONG:
			queryBuffFrom.append(LongValue.class.getName()).append(" eavxxxxx ");
			queryBuffWhere.append(" eavxxxxx.value ");
			queryBuffWhere.append(mdaq.getOperator().toString());
			queryBuffWhere.append(" ").append(mdaq.getQueryValue().getValue());
			addOperatorQueryClauses(queryBuffWhere, mdaq, mdaq.getQueryValue().getValue());
			break;
		case FLOAT:
			queryBuffFrom.append(FloatValue.class.getName()).append(" eavxxxxx ");
			
			Double epsilon 	= null;
			Float fValue 	= null;
			// Only a QueryFloatValue carries a tolerance; any other query value leaves epsilon
			// null and falls back to the plain comparison.
			if (mdaq.getQueryValue() instanceof QueryFloatValue){
				QueryFloatValue qfv = (QueryFloatValue) mdaq.getQueryValue();
				epsilon = qfv.getEpsilon();
				fValue 	= qfv.getValue();
			}
			
			// An equality with tolerance becomes an open interval: value 2.0 with epsilon 0.1
			// gives (eavxxxxx.value>1.9 AND eavxxxxx.value<2.1). Other operators ignore epsilon.
			if (epsilon != null && mdaq.getOperator().equals(Operator.EQUAL)){
				queryBuffWhere.append(" (eavxxxxx.value>").append(fValue-epsilon); 
				queryBuffWhere.append(" AND eavxxxxx.value<").append(fValue+epsilon).append(")");
			}else{
				queryBuffWhere.append(" eavxxxxx.value ");
				queryBuffWhere.append(mdaq.getOperator().toString());
				queryBuffWhere.append(" ").append(mdaq.getQueryValue().getValue());				
			}
			addOperatorQueryClauses(queryBuffWhere, mdaq, mdaq.getQueryValue().getValue());
			break;
		case DATE:
			queryBuffFrom.append(DateValue.class.getName()).append(" eavxxxxx ");
			queryBuffWhere.append(" eavxxxxx.value ");
			queryBuffWhere.append(mdaq.getOperator().toString());
			// The quoted date string is also what addOperatorQueryClauses repeats in its NOT_EQUAL
			// branches.
			String dateStr = DATE_FORMAT.get().format(mdaq.getQueryValue().getValue());
			// Doubling single quotes keeps the value a single HQL string literal, e.g. it's
			// becomes it''s.
			dateStr = dateStr.replaceAll("'", "''");
			queryBuffWhere.append(" '").append(dateStr).append("' ");
			addOperatorQueryClauses(queryBuffWhere, mdaq, "'" + dateStr + "'");
			break;
		case STRING:
		case NLSTRING:
			// ILIKE becomes a case-insensitive match by lowercasing both the column and the
			// literal and comparing with like, so % and _ in the value act as like wildcards.
			if (mdaq.getOperator() == Operator.ILIKE){
				queryBuffFrom.append(StringValue.class.getName()).append(" eavxxxxx ");
				queryBuffWhere.append("lower(eavxxxxx.value) ");
				queryBuffWhere.append(" like ");
				// The query value must be a String here; any other type fails with a
				// ClassCastException.
				String exactMatchStr = (String) mdaq.getQueryValue().getValue();
				exactMatchStr = exactMatchStr.toLowerCase();
				exactMatchStr = exactMatchStr.replaceAll("'", "''");
				queryBuffWhere.append(" '").append(exactMatchStr).append("'");
			}else{
				queryBuffFrom.append(StringValue.class.getName()).append(" eavxxxxx ");
				queryBuffWhere.append("eavxxxxx.value ");
				queryBuffWhere.append(mdaq.getOperator().toString());
				String exactMatchStr = (String) mdaq.getQueryValue().getValue();
				exactMatchStr = exactMatchStr.replaceAll("'", "''");
				queryBuffWhere.append(" '").append(exactMatchStr).append("'");
			}
			break;
		case COMPLEX_TYPE:
			Object value = mdaq.getQueryValue().getValue();
			queryBuffFrom.append(RelationalValue.class.getName()).append(" eavxxxxx ");
			
			// A concrete instance is matched by its id; any other value is cast to a nested
			// SearchQuery.
			if (value instanceof ComplexInstance){
				queryBuffWhere.append("eavxxxxx.value.id ");
				queryBuffWhere.append(mdaq.getOperator().toString());
				queryBuffWhere.append(" ").append(((ComplexInstance) value).getId());
				
			}else{
				queryBuffWhere.append("eavxxxxx.value.id in ");
				SearchQuery innerSearhQuery = (SearchQuery) value;

				StringBuilder queryBuffFrom1 = new StringBuilder(" from ");
				StringBuilder queryBuffWhere1 = new StringBuilder(" where ");

				// The nested query is built with the same prefix into fresh buffers and used as an
				// 'in' subquery that selects the complexInstance ids of its own eavxxxxx.
				boolean isEmpty = buildHqlComplex(innerSearhQuery.getMetaDataQuery(), innerSearhQuery.getVocabulary(), innerSearhQuery.getMaxConceptDistance(),
						innerSearhQuery.useComplexAttributeSearch(), queryBuffFrom1, queryBuffWhere1, prefix);
				if (!isEmpty){
					StringBuilder hqlJoin = queryBuffFrom1.append(queryBuffWhere1);
					queryBuffWhere.append("(select eavxxxxx.complexInstance.id ").append(hqlJoin).append(")");
				}else{
					// An empty nested query matches the id of any ComplexInstance.
					queryBuffWhere.append("(select eavxxxxx.id from ").append(ComplexInstance.class.getName()).append(" eavxxxxx)");
				}
			}
			
			break;
		case CONCEPT:
			Object objValue = mdaq.getQueryValue().getValue();
			queryBuffFrom.append(ConceptValue.class.getName()).append(" eavxxxxx ");
			
			// A condition is written only for a Concept value with EQUAL, NOT_EQUAL, LESS or MORE.
			if (objValue instanceof Concept) {
				if (mdaq.getOperator().equals(Operator.EQUAL) || mdaq.getOperator().equals(Operator.NOT_EQUAL)) {
					queryBuffWhere.append("eavxxxxx.value.id ");
					queryBuffWhere.append(mdaq.getOperator().toString());
					queryBuffWhere.append(" ").append(((Concept) objValue).getId());
				}
				// Both nested-set nodes must belong to the same kb.
				if (mdaq.getOperator().equals(Operator.LESS)) {
					// get the concept and all its children concepts
					queryBuffWhere.append("eavxxxxx.value.id IN (SELECT child.concept from NSMNode child, NSMNode parent ")
							.append("WHERE parent.kb=child.kb and child.left>=parent.left and child.right<=parent.right and parent.concept=")
							.append(((Concept) objValue).getId()).append(")");
				}
				if (mdaq.getOperator().equals(Operator.MORE)) {
					// get the concept and all its parent concepts
					queryBuffWhere.append("eavxxxxx.value.id IN (SELECT parent.concept from NSMNode child, NSMNode parent ")
							.append("WHERE parent.kb=child.kb and child.left>=parent.left and child.right<=parent.right and child.concept=")
							.append(((Concept) objValue).getId()).append(")");
				}
			}
			break;
		default:
			// SSTRING values with a query value never reach this switch, since buildHqlAtomic
			// sends them to writeIIQuery.
			throw new IllegalArgumentException("data type not supported");
		}
	}

	/**
	 * Stored rows carry an operator column beside the value, and these clauses decide which stored
	 * operators a query operator accepts. EQUAL accepts rows with no operator or EQUAL. LESS and
	 * MORE also accept rows stored with that same operator. Any other query operator adds nothing,
	 * apart from NOT_EQUAL below.
	 */
	private void addOperatorQueryClauses(StringBuilder queryBuffWhere, MetaDataAtomicQuery<? extends IValue<?>> mdaq, Object value) {
		if (mdaq.getOperator().equals(Operator.EQUAL)){
			queryBuffWhere.append(" AND (eavxxxxx.operator is NULL OR eavxxxxx.operator=");
			queryBuffWhere.append(Operator.EQUAL.getId()).append(")");
		}
		if (mdaq.getOperator().equals(Operator.LESS)){
			queryBuffWhere.append(" AND (eavxxxxx.operator is NULL OR eavxxxxx.operator=");
			queryBuffWhere.append(Operator.EQUAL.getId());
			queryBuffWhere.append(" OR eavxxxxx.operator=");
			queryBuffWhere.append(Operator.LESS.getId());
			queryBuffWhere.append(")");
		}
		if (mdaq.getOperator().equals(Operator.MORE)){
			queryBuffWhere.append(" AND (eavxxxxx.operator is NULL OR eavxxxxx.operator=");
			queryBuffWhere.append(Operator.EQUAL.getId());
			queryBuffWhere.append(" OR eavxxxxx.operator=");
			queryBuffWhere.append(Operator.MORE.getId());
			queryBuffWhere.append(")");
		}
		if (mdaq.getOperator().equals(Operator.NOT_EQUAL)){
			// one group with the "value <>" just written, so the conditions appended after it bind all branches
			queryBuffWhere.insert(queryBuffWhere.lastIndexOf(" eavxxxxx.value "), " (");
			// Example for NOT_EQUAL 5: the where part becomes ( eavxxxxx.value <not-equal> 5 OR
			// (value = 5 AND operator NOT_EQUAL) OR (value > 5 AND operator MORE) OR (value < 5
			// AND operator LESS)), with each operator written by its string form and id.
			queryBuffWhere.append(" OR (eavxxxxx.value ");
			queryBuffWhere.append(Operator.EQUAL.toString());
			queryBuffWhere.append(" ");
			queryBuffWhere.append(value);
			queryBuffWhere.append(" AND eavxxxxx.operator=");
			queryBuffWhere.append(Operator.NOT_EQUAL.getId());
			queryBuffWhere.append(") OR (eavxxxxx.value ");
			queryBuffWhere.append(Operator.MORE.toString());
			queryBuffWhere.append(" ").append(value);
			queryBuffWhere.append(" AND eavxxxxx.operator=");
			queryBuffWhere.append(Operator.MORE.getId());
			queryBuffWhere.append(") OR (eavxxxxx.value ");
			queryBuffWhere.append(Operator.LESS.toString());
			queryBuffWhere.append(" ");
			queryBuffWhere.append(value);
			queryBuffWhere.append(" AND eavxxxxx.operator=");
			queryBuffWhere.append(Operator.LESS.getId()).append("))");
		}
	}

	
	/**
	 * Builds the index-term query for a semantic string and splits it into the caller's from and
	 * where buffers. It returns true and writes nothing when no complex concept yields a phrase.
	 * The search extension is looked up by the attribute concept id, null when there is no
	 * concept, together with the operator.
	 */
	private boolean writeIIQuery(Concept attributeConcept, SemanticString semanticString, Operator operator, Vocabulary vocabulary, int maxACDist, 
			boolean useNsmForAttrNames, StringBuilder queryBuffFrom, StringBuilder queryBuffWhere, String prefix){
		
		Long attrConceptId = attributeConcept == null ? null : attributeConcept.getId();
		ISearchExtension searchExtension 	= searchDao.getSearchExtension(attrConceptId, operator);
		
		ArrayList<String> hqlPhraseList 		= new ArrayList<>();
		
		
		for (ComplexConcept complexConcept : semanticString.getComplexConcepts()) {
			String hqlPhrasePost = computePhraseQuery(searchExtension, complexConcept, prefix, vocabulary, maxACDist);
			
			if (hqlPhrasePost != null) {
				hqlPhraseList.add(hqlPhrasePost);
			}
		}
		
		int hqlPhraseListSize = hqlPhraseList.size();
		if (hqlPhraseListSize >= 1) {
			// The first phrase is the main query: its emti variable is renamed to eavxxxxx so the
			// rest of the HQL sees it as this operand's alias.
			StringBuilder q = new StringBuilder(hqlPhraseList.get(0).replaceAll("emti", "eavxxxxx")); // do not contain select
			
			// Each further phrase becomes a subquery selecting emti.stringValue, where emti keeps
			// its name, so every complex concept must match the same string value. For example,
			// three complex concepts give the first phrase plus two 'in' subqueries.
			for (int i = 1; i < hqlPhraseListSize; i++){
				q.append(" AND eavxxxxx.stringValue in (");
				q.append("select emti.stringValue ").append(hqlPhraseList.get(i));
				q.append(")");
			
			}
			
			// A vocabulary limits matches to string values of that vocabulary.
			if (vocabulary != null){
				q.append(" AND eavxxxxx.stringValue.vocabulary.id = " + vocabulary.getId());
			}

			if (attributeConcept != null){
				StringBuilder conceptQ = new StringBuilder(" and (");
				// Same concept widening as in buildHqlAtomic, but on the attributeConcept field
				// and over NSM nodes directly, without the AttributeDefinition join.
				if (useNsmForAttrNames){
					if (attributeConcept.getId() > searchDao.getMaxNSMConcept()){
						conceptQ.append("eavxxxxx.attributeConcept.id = ");
						conceptQ.append(attributeConcept.getId());
						conceptQ.append(" OR ");
					}
					conceptQ.append("eavxxxxx.attributeConcept.id in (select child.concept from NSMNode child, NSMNode parent where child.left>=parent.left and child.right<=parent.right and parent.concept=");
					conceptQ.append(attributeConcept.getId());
					conceptQ.append(" and (child.level-parent.level)<=");
					conceptQ.append(maxACDist);
					conceptQ.append(")");
				}else{
					conceptQ.append("eavxxxxx.attributeConcept.id = " + attributeConcept.getId());
				}

				conceptQ.append(")");

				q.append(conceptQ);
			}
			
			
			// The text is cut at the first 'from' and the first 'where', which belong to the main
			// phrase, because it starts with ' from ' and its ' where ' precedes the appended
			// subqueries. Both keywords are dropped, since the outermost buffers begin with them.
			int fromIndex = q.indexOf("from");
			int whereIndex = q.indexOf("where");
			if (fromIndex > -1 && whereIndex > -1){
				queryBuffFrom.append(q.subSequence(fromIndex+4, whereIndex));
				queryBuffWhere.append(q.subSequence(whereIndex+5, q.length()));
			}
			
		}else{
			return true;
		}
		return false;
	}



	/**
	 * Turns one complex concept into ' from ... where ...' text joining one index-term query per
	 * semantic term, or returns null when no term has any weighted terms. Each semantic term uses
	 * only its first non-empty list, in the order concept, complex instance, string. Each term
	 * used gets the suffix prefix+'_'+ind, and skipped terms do not advance ind. Example: prefix
	 * '_1' with two terms used passes suffixes '_1_0' and '_1_1'.
	 */
	private String computePhraseQuery(ISearchExtension searchExtension,	ComplexConcept complexConcept, String prefix, Vocabulary vocabulary, int maxACDist) {
		ArrayList<IndexTermQuery> hqlTermList = new ArrayList<>();
		int ind = 0;
		for (SemanticTerm semanticTerm : complexConcept.getSemanticTerms()) {
			List<WeightedTerm<Long>> conceptTerms 	= semanticTerm.getConceptTerms();
			List<WeightedTerm<Long>> instanceTerms 	= semanticTerm.getComplexInstanceTerms();
			List<WeightedTerm<String>> stringTerms 	= semanticTerm.getStringTerms();
			
			if (conceptTerms!=null && !conceptTerms.isEmpty()){
				IndexTermQuery conceptTermQuery = searchExtension.getConceptTermQuery(conceptTerms, prefix + "_" + ind++, maxACDist);
				hqlTermList.add(conceptTermQuery);
			}else if (instanceTerms!=null && !instanceTerms.isEmpty()){
				IndexTermQuery instanceTermQuery = searchExtension.getComplexInstanceTermQuery(instanceTerms, prefix + "_" + ind++);
				hqlTermList.add(instanceTermQuery);
			}else if (stringTerms!=null && !stringTerms.isEmpty()){
				IndexTermQuery stringTermQuery = searchExtension.getStringTermQuery(stringTerms, prefix + "_" + ind++, vocabulary);
				hqlTermList.add(stringTermQuery);
			}
		}
		
		String hqlPhrasePost = null;
		int hqlTermListSize=hqlTermList.size();
		if (hqlTermListSize > 0){
			StringBuilder hqlPhrasePostFrom 	= new StringBuilder(" from ");
			StringBuilder hqlPhrasePostWhere 	= new StringBuilder(" where ");

			IndexTermQuery emti0 = hqlTermList.get(0);
			String emti0Str = emti0.getTermIndexVariable();
			// The first term's variable is renamed to emti, the name writeIIQuery later replaces
			// or selects from.
			String emti0FromStr = (emti0.getFrom()).replaceAll(emti0Str, "emti");
			String emti0WhereStr = (emti0.getWhere()).replaceAll(emti0Str, "emti");
			emti0Str = "emti";
			
			hqlPhrasePostFrom.append(" ").append(emti0FromStr);
			hqlPhrasePostWhere.append(" ").append(emti0WhereStr);
			// Every later term keeps its own variable and is tied to emti by equal stringValue and
			// equal usageIndex, so all terms of the concept must match the same string value.
			for (int j=1; j<hqlTermListSize; j++){
				IndexTermQuery emtiJ = hqlTermList.get(j);
				String emtiJStr = emtiJ.getTermIndexVariable();
			
				hqlPhrasePostFrom.append(", ").append(emtiJ.getFrom());
				
				hqlPhrasePostWhere.append(" AND ("); hqlPhrasePostWhere.append(emtiJ.getWhere()); hqlPhrasePostWhere.append(")");
				hqlPhrasePostWhere.append(" AND ("); hqlPhrasePostWhere.append(emti0Str).append(".stringValue = "); hqlPhrasePostWhere.append(emtiJStr).append(".stringValue)");
				hqlPhrasePostWhere.append(" AND ("); hqlPhrasePostWhere.append(emti0Str).append(".usageIndex = "); hqlPhrasePostWhere.append(emtiJStr).append(".usageIndex)");
			}
						
			hqlPhrasePost = hqlPhrasePostFrom.toString() + hqlPhrasePostWhere.toString();
		}
		return hqlPhrasePost;
	}
}
