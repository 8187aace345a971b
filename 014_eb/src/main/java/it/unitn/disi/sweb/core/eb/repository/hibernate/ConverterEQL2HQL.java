/*
 * Translates a parsed EQL query into an HQL string over ComplexInstance entities and their typed
 * value collections. computeHQL renders the select, where, group by and order by clauses into
 * separate builders, and renders from last: resolving attribute paths in the earlier clauses
 * queues join fragments per from identifier, and fromClause emits them right after that
 * identifier. The clauses share a map from path key to alias number (byMap), so an attribute used
 * in several clauses is joined once and reached through the same alias. A one-element counter
 * array hands out alias numbers, and a nested where-clause query is translated recursively with
 * the counter offset by INIT_ATTR_NUM.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLConstants;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLFromClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLFromComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLGroupByClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLOrderByClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLPath;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLSelectClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLSelectComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLType;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLWhereClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLWhereComponent;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterEQL2HQL {
	/**
	 * Offset added to the current alias counter when a nested where-clause query is translated, so
	 * the subquery's aliases do not collide with the outer ones.
	 */
	private static final int INIT_ATTR_NUM = 1000;
	
	/**
	 * Spring-injected; renders the subselect that restricts a from identifier to the instances
	 * matched by a SearchQuery.
	 */
	@Autowired
	private ConverterSearchQuery2HQL converterSearchQuery2HQL;
	
	/**
	 * Hard-coded attribute lemmas mapped to the ComplexInstance property appended to the
	 * identifier. Such paths need no value joins: created on alias e gives e.creationDate.
	 */
	private static final Map<String, String> ATTR_MAP = new HashMap<String, String>() {
		private static final long serialVersionUID = 3845158447642382026L;

		{
			put(EQLConstants.HCAttribute.id.toString(), ".id");
			put(EQLConstants.HCAttribute.type.toString(), ".type.id");
			put(EQLConstants.HCAttribute.concept.toString(), ".type.concept.id");
			put(EQLConstants.HCAttribute.created.toString(), ".creationDate");
			put(EQLConstants.HCAttribute.modified.toString(), ".modificationDate");
		}
	};

	/**
	 * Metadata keywords mapped to the suffix appended to a value alias. The dotted entries pick a
	 * property of the value row. The last three extend the alias name itself, to reach the term
	 * aliases that the level 2 joins in computeAttributeConstraint declare.
	 */
	private static final Map<String, String> META_ATTR_MAP = new HashMap<String, String>() {
		private static final long serialVersionUID = 3845158447642382026L;

		{
			put(EQLConstants.HCMetaAttribute.metadata.toString(), ".metadata");
			put(EQLConstants.HCMetaAttribute.attribute.toString(), ".attribute.attributeDefinition");
			put(EQLConstants.HCMetaAttribute.concept.toString(), ".concept.id");
			put(EQLConstants.HCMetaAttribute.created.toString(), ".creationDate");
			put(EQLConstants.HCMetaAttribute.modified.toString(), ".modificationDate");
			
			// With value alias ename5_sv, entity_term gives ename5_sv_iit.value, which is the
			// alias joined for instanceIndices terms.
			put(EQLConstants.HCMetaAttribute.entity_term.toString(), "_iit.value");
			put(EQLConstants.HCMetaAttribute.concept_term.toString(), "_cit.value.id");
			put(EQLConstants.HCMetaAttribute.string_term.toString(), "_sit.value");
		}
	};

	/**
	 * Translate EQL to HQL 
	 * @param eqlQuery the query to translate
	 * @param initAttrNum first number used for generated attribute aliases
	 * @return the HQL string
	 */
	protected String computeHQL(EQLQuery eqlQuery, int initAttrNum) throws SearchException {
		// An array lets the helper methods advance the shared alias counter in place.
		int[] attrNum = new int[1];
		attrNum[0] = initAttrNum;
		
		String selectHQLs = "select ";
		String fromHQLs = " from ";
		// The 1=1 seed lets every later condition, from whereClause or fromClause, be appended the
		// same way as " AND ...".
		String whereHQLs = "where 1=1 ";
		String groupByHQLs = "group by ";
		String orderByHQLs = "order by ";

		StringBuilder selectHQL = new StringBuilder(selectHQLs);
		StringBuilder fromHQL = new StringBuilder(fromHQLs);
		StringBuilder whereHQL = new StringBuilder(whereHQLs);
		StringBuilder groupByHQL = new StringBuilder(groupByHQLs);
		StringBuilder orderByHQL = new StringBuilder(orderByHQLs);

		Map<String, List<String>> fromClauseAttrMap = new HashMap<String, List<String>>();
		Map<String, Integer> byMap = new HashMap<String, Integer>();
		Set<EQLPath> pathSet = new HashSet<EQLPath>();
		
		// Select, where and order by may queue joins in fromClauseAttrMap and record aliases in
		// byMap. Group by only reads byMap, so it must run after select and where.
		selectClause(eqlQuery.getSelectClause(), eqlQuery.getFromClause(), selectHQL, fromClauseAttrMap, byMap, pathSet, attrNum);

		whereClause(eqlQuery.getWhereClause(), whereHQL, fromClauseAttrMap, byMap, pathSet, attrNum);

		groupByClause(eqlQuery.getGroupByClause(), groupByHQL, byMap);

		orderByClause(eqlQuery.getOrderByClause(), orderByHQL, byMap, fromClauseAttrMap, pathSet, attrNum);

		// Runs last so it can emit every join queued by the clauses above, and add its own type
		// and search-query conditions to whereHQL before whereHQL is used.
		fromClause(eqlQuery.getFromClause(), fromHQL, whereHQL, fromClauseAttrMap, pathSet, attrNum);
		

		// A clause is kept only if something was appended after its prefix. When nothing was
		// selected, the result starts at " from ".
		StringBuilder hql = new StringBuilder(fromHQL);
		if (!selectHQL.toString().equals(selectHQLs))
			hql = selectHQL.append(hql);
		if (!whereHQL.toString().equals(whereHQLs))
			hql.append(whereHQL);
		if (!groupByHQL.toString().equals(groupByHQLs))
			hql.append(groupByHQL);
		if (!orderByHQL.toString().equals(orderByHQLs))
			hql.append(orderByHQL);

		return hql.toString();
	}

	/**
	 * Renders each select component as a path expression, wrapped in an aggregate when one is
	 * given. Resolving a path may also queue the joins it needs.
	 */
	private void selectClause(EQLSelectClause selectClause, EQLFromClause fromClause, StringBuilder selectHQL, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
		// Select
		if (selectClause != null) {
			// isDistinct
			boolean isDistinct = selectClause.isDistinct();
			if (isDistinct)
				selectHQL.append("distinct ");

			List<EQLSelectComponent> sProperties = selectClause.getComponents();
			for (int i = 0; i < sProperties.size(); i++) {
				EQLSelectComponent sPropertie = sProperties.get(i);
				String aggregate = sPropertie.getAggregateFunction();
				EQLPath path = sPropertie.getPath();
				Boolean isStar = sPropertie.getIsStar();
				List<String> variables = sPropertie.getVariables();

				String pathStr = null;
				if (path != null) {
					pathStr = getPathStr(path, fromClauseAttrMap, byMap, pathSet, attrNum);
				} else if (isStar) {
					pathStr = "*";
				}

				String pathStrWithAggregate = getPathStrWithAggregate(aggregate, pathStr, variables);
				selectHQL.append(i == 0 ? "" : ", ");
				selectHQL.append(pathStrWithAggregate);
			}

			selectHQL.append(" ");
		} else {
			// Without a select clause, the id of every from identifier is selected: identifiers e
			// and f give "select e.id , f.id ".
			int i = 0;
			for (String identifier : fromClause.getIdentifiers()) {
				selectHQL.append(i++ == 0 ? "" : ", ");
				selectHQL.append(identifier).append(".id ");
			}
		}
	}

	private void whereClause(EQLWhereClause whereClause, StringBuilder whereHQL, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
		// Where
		if (whereClause != null) {
			// Components are concatenated in order. Paths are resolved to aliases, terms are
			// copied as given, and nested queries become parenthesised subqueries.
			StringBuilder whereHQLtemp = new StringBuilder();

			for (EQLWhereComponent whereComponent : whereClause.getComponents()) {
				EQLPath path = whereComponent.getPath();
				String term = whereComponent.getTerm();
				EQLQuery query = whereComponent.getEqlQuery();

				if (path != null) {
					String pathStr = getPathStr(path, fromClauseAttrMap, byMap, pathSet, attrNum);
					whereHQLtemp.append(" ").append(pathStr).append(" ");
				} else if (term != null) {
					whereHQLtemp.append(term).append(" ");
				} else if (query != null) {
					// With the counter at 3, the subquery numbers from 1003, so its first
					// attribute alias is 1004. The subquery does not advance the outer counter.
					String hql = computeHQL(query, attrNum[0]+ INIT_ATTR_NUM);
					whereHQLtemp.append(" (").append(hql).append(") ");
				}
			}

			// The parentheses keep the component's own grouping intact next to the AND conditions
			// that fromClause appends later.
			whereHQL.append(" AND (").append(whereHQLtemp).append(") ");
		}
	}

	/**
	 * Emits from identifiers in declaration order. Each component must carry a type, a path or a
	 * search query; otherwise an IllegalArgumentException is thrown.
	 */
	private void fromClause(EQLFromClause fromClause, StringBuilder fromHQL, StringBuilder whereHQL, Map<String, List<String>> fromClauseAttrMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
		// From
		List<String> identifiers = fromClause.getIdentifiers();
		Map<String, EQLFromComponent> fromComponents = fromClause.getComponents();
		for (int i = 0; i < identifiers.size(); i++) {
			String identifier = identifiers.get(i);

			EQLFromComponent fromComponent = fromComponents.get(identifier);
			EQLType eqlType = fromComponent.getType();
			EQLPath path = fromComponent.getPath();
			SearchQuery sq = fromComponent.getQuery();
			
			// A type is rendered here only when no search query is attached. With both, the path
			// or search-query branch handles the component.
			if (eqlType != null && sq == null) {
				fromHQL.append(i == 0 ? "" : ", ");
				fromClauseType(eqlType, identifier, fromHQL, whereHQL);
			} else if (path != null) {
				// No comma is added here: a path component becomes a join on an earlier identifier
				// and continues that entity's from item.
				fromClausePath(path, identifier, attrNum, fromHQL, whereHQL);
				pathSet.add(path);
			} else if (sq != null) {
				// instances restricted by the search query below
				fromHQL.append((i == 0) ? "" : ", ");
				fromHQL.append(ComplexInstance.class.getName());
				fromHQL.append(" "); // alias
				fromHQL.append(identifier);
				fromHQL.append(" ");
			} else {
				throw new IllegalArgumentException("Neither etype nor path are found in from component");
			}
			
			// link with the search query
			if (sq != null) {
				whereHQL.append(" AND ");
				whereHQL.append(identifier);
				// The subselect projects eavxxxxx.complexInstance, so the text returned by
				// buildQuery must define the eavxxxxx alias.
				whereHQL.append(" in (select eavxxxxx.complexInstance ").append(converterSearchQuery2HQL.buildQuery(sq)).append(") ");
			}

			// Joins queued by the other clauses for this identifier are appended right after its
			// declaration, so HQL attaches them to it.
			List<String> attrConstraints = fromClauseAttrMap.get(identifier);
			if (attrConstraints != null) {
				for (String attrConstraint : attrConstraints)
					fromHQL.append(attrConstraint);
				attrConstraints.clear();
			}
		}
	}

	/**
	 * Declares the identifier as a ComplexInstance and restricts its type id. Types 7 and 8 give "
	 * AND e.type.id in (7,8)", and a single type 7 gives "=7 ". No types raises SearchException.
	 */
	private void fromClauseType(EQLType eqlType, String identifier, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException {
		// fromHQL
		fromHQL.append(ComplexInstance.class.getName());
		fromHQL.append(" ").append(identifier).append(" ");

		// whereHQL
		whereHQL.append(" AND ").append(identifier).append(".type.id");
		List<Long> mctids = new ArrayList<>();
		for (ComplexType ct : eqlType.getTypes())
			mctids.add(ct.getId());

		if (mctids.size() == 1) {
			whereHQL.append("=").append(mctids.get(0)).append(" ");
		} else if (mctids.size() > 1) {
			int ind = 0;

			StringBuilder q = new StringBuilder("(");
			for (Long mctcid : mctids) {
				q.append(ind == 0 ? "" : ",");
				q.append(mctcid);

				ind++;
			}
			q.append(")");
			String mctidsString = q.toString();

			whereHQL.append(" in ").append(mctidsString);
		} else {
			throw new SearchException("Complex types can not be computed for string:[" + eqlType.toString() + "]");
		}
	}

	/**
	 * Declares the identifier as the value reached through a relational or metadata path. Take a
	 * plain attribute friend of COMPLEX_TYPE on e, with the counter at 5: it yields " join
	 * e.relationalValues as efriend6_rv  join efriend6_rv.value  as f ".
	 */
	private void fromClausePath(EQLPath path, String identifier, int[] attrNum, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException {
		if (!(path.getType() == DataType.COMPLEX_TYPE || path.isUseMetadata())) {
			throw new SearchException("Cannot compute path:[" + path.toString() + "] in from clause");
		}

		// A local map: these constraints are appended here directly instead of being queued for
		// fromClause.
		Map<String, List<String>> fromClauseAttrMap = new HashMap<String, List<String>>();

		// Gets a fresh number that is never stored in byMap, so this join stays separate from any
		// join the other clauses make for the same attribute.
		attrNum[0]++;
		String pathStr = getPathStr(path, attrNum[0]);
		addAttributeConstraint(path, 1, fromClauseAttrMap, attrNum[0]);

		// Metadata paths also join the index and term rows, so the path can end at a term alias.
		if (path.isUseMetadata())
			addAttributeConstraint(path, 2, fromClauseAttrMap, attrNum[0]);

		List<String> attrConstraints = fromClauseAttrMap.get(path.getIdentifier());
		for (String attrConstraint : attrConstraints)
			fromHQL.append(attrConstraint);

		fromHQL.append(" join ").append(pathStr);
		fromHQL.append(" as ").append(identifier).append(" ");
		attrConstraints.clear();
	}

	/**
	 * Group by adds no joins. Each path must already have an alias from select or where, or
	 * SearchException is thrown; the stored number rebuilds the same expression.
	 */
	private void groupByClause(EQLGroupByClause groupByClause, StringBuilder groupByHQL, Map<String, Integer> byMap) throws SearchException {
		// Group By
		if (groupByClause != null) {

			List<EQLPath> paths = groupByClause.getPaths();
			for (int i = 0; i < paths.size(); i++) {
				EQLPath gbPath = paths.get(i);
				String pathKey = getPathKey(gbPath);
				Integer cAttrNum = byMap.get(pathKey);

				if (cAttrNum == null)
					throw new SearchException("Cannot compute path:[" + gbPath.toString() + "] in group by clause");

				String pathStr = getPathStr(gbPath, cAttrNum);
				groupByHQL.append(i == 0 ? "" : ", ");
				groupByHQL.append(pathStr).append(" ");
			}
		}
	}

	/**
	 * Components are resolved as in select, so they may queue new joins, and each may be wrapped
	 * in an aggregate.
	 */
	private void orderByClause(EQLOrderByClause orderByClause, StringBuilder orderByHQL, Map<String, Integer> byMap, Map<String, List<String>> fromClauseAttrMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
		// Order By
		if (orderByClause != null) {
			List<EQLSelectComponent> sProperties = orderByClause.getsProperties();
			for (int i = 0; i < sProperties.size(); i++) {
				EQLSelectComponent sPropertie = sProperties.get(i);
				String aggregate = sPropertie.getAggregateFunction();
				EQLPath obPath = sPropertie.getPath();
				List<String> variables = sPropertie.getVariables();
				Boolean isAsc = sPropertie.getIsAsc();

				String obPathStr = getPathStr(obPath, fromClauseAttrMap, byMap, pathSet, attrNum);

				String pathStrWithAggregate = getPathStrWithAggregate(aggregate, obPathStr, variables);

				if (pathStrWithAggregate == null)
					throw new SearchException("Cannot compute path:[" + obPath.toString() + "] in order by clause");

				orderByHQL.append(i == 0 ? "" : ", ");
				orderByHQL.append(pathStrWithAggregate);
				orderByHQL.append(" ");

				// A null isAsc leaves HQL's default ascending order.
				if (isAsc != null && !isAsc)
					orderByHQL.append("desc ");
			}
		}
	}

	/**
	 * Builds a key for an attribute that does not depend on alias numbers. A bare identifier gives
	 * "e.id " and a hard-coded attribute gives its property path. Any other path gives the alias
	 * expression rendered with number 0 and no field, e.g. "ename0_sv ".
	 */
	private static String getAttrKey(EQLPath path) throws SearchException {
		String attrKey;

		if (path.getAttrName() == null && path.getType() == null) {
			attrKey = path.getIdentifier() + ".id ";
		} else if (path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma())) {
			attrKey = computeHcPathStr(path);
		} else {
			attrKey = computePathStr(path, 0, "");
		}
		
		return attrKey;
	}

	/**
	 * Appending the metadata keyword tracks metadata joins apart from the plain value join, e.g.
	 * "ename0_sv .string_term".
	 */
	private static String getPathKey(EQLPath path) throws SearchException {
		String pathKey = getAttrKey(path);
		if (path.isUseMetadata())
			pathKey = pathKey + "." + path.getMetadataKeyword();
		return pathKey;
	}

	/**
	 * Aggregate count with path "e.id " and variable x gives "count(e.id ,x)". Without an
	 * aggregate the path is returned as it is.
	 */
	private String getPathStrWithAggregate(String aggregate, String pathStr, List<String> variables) throws SearchException {
		StringBuilder pathStrWithAggregate = new StringBuilder();
		if (aggregate == null) {
			pathStrWithAggregate.append(pathStr);
		} else {

			pathStrWithAggregate.append(aggregate);
			pathStrWithAggregate.append("(");
			pathStrWithAggregate.append(pathStr);

			if (variables != null && !variables.isEmpty()) {
				for (int jj = 0; jj < variables.size(); jj++) {
					pathStrWithAggregate.append(",").append(variables.get(jj));
				}
			}

			pathStrWithAggregate.append(")");
		}

		return pathStrWithAggregate.toString();
	}

	/**
	 * Resolves a path to its HQL expression. The first time a key is seen, it allocates an alias
	 * number and queues joins; later uses of the same key reuse the number and add nothing.
	 */
	private String getPathStr(EQLPath path, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
		Integer cAttrNum = -1;

		// Hard-coded attributes read a column of the instance itself, so they are recorded with -1
		// and need no alias number.
		if ((path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma()))) {
			String attrKey = getAttrKey(path);

			cAttrNum = byMap.get(attrKey);
			if (cAttrNum == null) {
				cAttrNum = -1;
				
				byMap.put(attrKey, cAttrNum);
				pathSet.add(path);
			}

			// (only once) register the path key including the metadata keyword
			if (path.isUseMetadata()) {
				String pathKey = getPathKey(path);
				if (byMap.get(pathKey) == null) {
					byMap.put(pathKey, cAttrNum);
				}
			}
		} else {
			String attrKey = getAttrKey(path);

			cAttrNum = byMap.get(attrKey);
			if (cAttrNum == null) {
				// With the counter at 4 and a STRING attribute name on e, number 5 is taken and "
				// join e.stringValues as ename5_sv " is queued under e.
				cAttrNum = ++attrNum[0];

				// A bare identifier still uses up a number but needs no join.
				if (!(path.getAttrName() == null && path.getType() == null)) {
					addAttributeConstraint(path, 1, fromClauseAttrMap, cAttrNum);
				}
				byMap.put(attrKey, cAttrNum);
				pathSet.add(path);
			}

			// (only once) register the path key including the metadata keyword
			if (path.isUseMetadata()) {
				String pathKey = getPathKey(path);
				// Level 2 joins are queued at most once per attribute and keyword, and they reuse
				// the attribute's alias number.
				if (byMap.get(pathKey) == null) {
					// add the metadata joins
					if (!(path.getAttrName() == null && path.getType() == null)) {
						addAttributeConstraint(path, 2, fromClauseAttrMap, cAttrNum);
					}
					byMap.put(pathKey, cAttrNum);
				}
			}
		}

		return getPathStr(path, cAttrNum);
	}

	/**
	 * Renders the expression for a known alias number. A bare path gives "e.id ", a hard-coded
	 * attribute gives its property, and a metadata path gives its field. Concepts give ".value.id"
	 * and other types ".value", so name STRING with number 5 gives "ename5_sv.value ".
	 */
	private String getPathStr(EQLPath path, int attrNum) throws SearchException {
		String pathStr;
		if (path.getAttrName() == null && path.getType() == null) {
			pathStr = path.getIdentifier() + ".id ";
		} else if (path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma())) {
			pathStr = computeHcPathStr(path);
		} else if (path.isUseMetadata()) {
			String field = META_ATTR_MAP.get(path.getMetadataKeyword());
			
			if (field != null) {
				pathStr = computePathStr(path, attrNum, field);
			} else {
				// A metadata keyword with no entry falls back to the .metadata property.
				field = META_ATTR_MAP.get(EQLConstants.HCMetaAttribute.metadata.toString());
				pathStr = computePathStr(path, attrNum, field);
			}

		} else if (path.getType().equals(DataType.CONCEPT)) {
			pathStr = computePathStr(path, attrNum, ".value.id");
		} else {
			pathStr = computePathStr(path, attrNum, ".value");
		}

		return pathStr;
	}

	/**
	 * Queues the join text under the path's identifier. A null result, meaning no level 2 join for
	 * the keyword, queues nothing.
	 */
	private void addAttributeConstraint(EQLPath path, int level, Map<String, List<String>> fromClauseAttrMap, int attrNum) throws SearchException {
		String pathIdentifier = path.getIdentifier();
		String attrValConstraint = computeAttributeConstraint(path, level, attrNum);
		if (attrValConstraint != null) {
			List<String> attrConstraints = fromClauseAttrMap.get(pathIdentifier);
			if (attrConstraints == null) {
				attrConstraints = new ArrayList<>();
				fromClauseAttrMap.put(pathIdentifier, attrConstraints);
			}
			attrConstraints.add(attrValConstraint);
		}
	}

	
	/**
	 * Throws SearchException when the lemma has no entry in ATTR_MAP.
	 */
	private static String computeHcPathStr(EQLPath path) throws SearchException {
		String pathStr = path.getIdentifier();
		
		Word attrName = path.getAttrName();
		String field = ATTR_MAP.get(attrName.getLemma());
		
		if (field != null) {
			pathStr += field;
		} else {
			throw new SearchException("Attribute definition can not be computed for path:[" + path.toString() + "]");
		}
		   
		return pathStr;
	}
	
	/**
	 * Joins identifier, cleaned attribute name, number, value-type suffix and field, matching the
	 * aliases that computeAttributeConstraint declares. Data types outside the switch get no
	 * suffix.
	 */
	private static String computePathStr(EQLPath path, int attrNum, String field) {
		String pathStr = path.getIdentifier();
		Word attrName = path.getAttrName();
		DataType dataType = path.getType();
		
		pathStr += cleanAttrName(attrName, dataType);
		pathStr += attrNum;

		switch (dataType) {
		case STRING:
		case SSTRING:
		case NLSTRING:
			pathStr += "_sv" + field + " ";
			break;
		case INTEGER:
			pathStr += "_iv" + field + " ";
			break;
		case FLOAT:
			pathStr += "_fv" + field + " ";
			break;
		case COMPLEX_TYPE:
			pathStr += "_rv" + field + " ";
			break;
		case CONCEPT:
			pathStr += "_cv" + field + " ";
			break;
		case LONG:
			pathStr += "_lv" + field + " ";
			break;
		case BOOLEAN:
			pathStr += "_bv" + field + " ";
			break;
		case DATE:
			pathStr += "_dv" + field + " ";
			break;
		case GEOMETRY:
			pathStr += "_gv" + field + " ";
			break;

		default:
			break;
		}
		
		return pathStr;
	}
	
	/**
	 * Builds the join text for one path. Level 1 joins the typed value collection. Any other level
	 * joins the index and term rows for a metadata keyword, and returns null when there is nothing
	 * to join.
	 */
	private String computeAttributeConstraint(EQLPath path, int level, int attrNum) throws SearchException {
		String pathIdentifier = path.getIdentifier();
		Word attrName = path.getAttrName();
		DataType dataType = path.getType();
		List<Long> concepts = path.getConcepts();
		Boolean nullIfNoValue = path.getNullIfNoValue();

		String attrDefConstraint = null;
		// Concept ids restrict the joined value by concept, and the set drops duplicates. [3,3]
		// gives "=3", while [3,4] gives " in (3,4)" in set iteration order.
		if (concepts != null && !concepts.isEmpty()) {
			Set<Long> msadcids = new HashSet<>();
			for (Long cId : concepts)
				msadcids.add(cId);

			if (msadcids.size() == 1) {
				attrDefConstraint = "=" + msadcids.iterator().next();
			} else if (msadcids.size() > 1) {
				int ind = 0;
				
				StringBuilder q = new StringBuilder("(");
				for (Long msadcid : msadcids) {
					q.append(ind == 0 ? "" : ",");
					q.append(msadcid);

					ind++;
				}
				q.append(")");
				String msadcidsQuery = q.toString();

				attrDefConstraint = " in " + msadcidsQuery;
			} else {
				throw new SearchException("Attribute definition can not be computed for path:[" + path.toString() + "]");
			}
		}

		// use outer join
		String join;
		// A left join keeps instances that have no value for this attribute, with null in its
		// place, instead of dropping them.
		if (nullIfNoValue != null && nullIfNoValue) {
			join = " left join ";
		} else {
			join = " join ";
		}
		
		// Must match the prefix that computePathStr produces, so the rendered expressions point at
		// this join's alias.
		String fPath = pathIdentifier + cleanAttrName(attrName, dataType) + attrNum;
		
		// alias: attribute value type + "Values"
		String fPathValues = null;
		String fPathValuesAlias = null;
		switch (dataType) {
		case STRING:
		case SSTRING:
		case NLSTRING:
			fPathValues = "stringValues";
			fPathValuesAlias = fPath + "_sv";
			break;
		case INTEGER:
			fPathValues = "integerValues";
			fPathValuesAlias =fPath + "_iv";
			break;
		case FLOAT:
			fPathValues = "floatValues";
			fPathValuesAlias = fPath + "_fv";
			break;
		case COMPLEX_TYPE:
			fPathValues = "relationalValues";
			fPathValuesAlias = fPath + "_rv";
			break;
		case CONCEPT:
			fPathValues = "conceptValues";
			fPathValuesAlias = fPath + "_cv";
			break;
		case LONG:
			fPathValues = "longValues";
			fPathValuesAlias = fPath + "_lv";
			break;
		case BOOLEAN:
			fPathValues = "booleanValues";
			fPathValuesAlias = fPath + "_bv";
			break;
		case DATE:
			fPathValues = "dateValues";
			fPathValuesAlias = fPath + "_dv";
			break;
		case GEOMETRY:
			fPathValues = "geometryValues";
			fPathValuesAlias = fPath + "_gv";
			break;
		default:
			throw new SearchException("Unsupported data type:"+ dataType.toString());
		}

		String attrConstraint;
		
		// Geometry values are reached through the attributes collection (version 1); every other
		// type joins its value collection directly. With concepts [42]: " join e.stringValues as
		// ename5_sv on ename5_sv.concept.id =42 ".
		if (level == 1) {
			int ATTR_VALUE_JOIN_VERSION = 2;
			// geometry values are joined through the attributes
			if (dataType == DataType.GEOMETRY)
				ATTR_VALUE_JOIN_VERSION = 1;
			
			switch (ATTR_VALUE_JOIN_VERSION) {
				case 1: 
					// In version 1 the concept filter is applied both to the attribute row and to
					// the value row.
					attrConstraint = join + pathIdentifier + ".attributes as " + fPath + "_ea ";
					if (attrDefConstraint != null) 
						attrConstraint += " on " + fPath + "_ea.concept.id " + attrDefConstraint + " ";
					attrConstraint +=  join + fPath + "_ea." + fPathValues + " as "	+ fPathValuesAlias + " ";
					if (attrDefConstraint != null) 
						attrConstraint +=  "on " + fPathValuesAlias + ".concept.id " + attrDefConstraint + " ";
					break;
				case 2:
				default:
					attrConstraint = join + pathIdentifier + "." + fPathValues + " as "	+ fPathValuesAlias + " ";
					if (attrDefConstraint != null) 
						attrConstraint +=  "on " + fPathValuesAlias + ".concept.id " + attrDefConstraint + " ";
			}
		} else {
			attrConstraint = null;
			// Each term keyword adds two joins that end in the _iit, _cit or _sit alias read by
			// the META_ATTR_MAP suffixes.
			if (path.isUseMetadata()) {
				String metaKeyword = path.getMetadataKeyword();
				if (metaKeyword.equals(EQLConstants.HCMetaAttribute.entity_term.toString())) {
					attrConstraint = join + fPathValuesAlias + ".instanceIndices as "	+ fPathValuesAlias + "_ii ";
					attrConstraint += join + fPathValuesAlias + "_ii.term as "	+ fPathValuesAlias + "_iit ";
				} else if (metaKeyword.equals(EQLConstants.HCMetaAttribute.concept_term.toString())) {
					attrConstraint = join + fPathValuesAlias + ".conceptIndices as "	+ fPathValuesAlias + "_ci ";
					attrConstraint += join + fPathValuesAlias + "_ci.term as "	+ fPathValuesAlias + "_cit ";
				} else if (metaKeyword.equals(EQLConstants.HCMetaAttribute.string_term.toString())) {
					attrConstraint = join + fPathValuesAlias + ".stringIndices as " + fPathValuesAlias + "_si ";
					attrConstraint += join + fPathValuesAlias + "_si.term as " + fPathValuesAlias + "_sit ";
				}
			}
		}
		
		return attrConstraint;
	}
	
	/**
	 * Spaces become underscores so the name can be part of an HQL alias. Without an attribute
	 * name, the data type name is used.
	 */
	public static String cleanAttrName(Word attrName, DataType dataType) {
		String cAttrName;
		
		if (attrName != null) {
			cAttrName = attrName.getLemma().replace(' ', '_');
		} else {
			cAttrName = dataType.toString();
		}
		
		return cAttrName;
	}
	
}
