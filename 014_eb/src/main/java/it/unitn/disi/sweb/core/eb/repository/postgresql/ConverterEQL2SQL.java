/*
 * Turns a parsed EQL query into one SQL string. Create and drop requests become materialized-view
 * or index statements. Every other query is built clause by clause into separate buffers.
 * Attribute references share three things: a running alias counter, a map from attribute key to
 * alias number, and per-identifier lists of join fragments. The from clause is rendered last, so
 * it can emit the joins that the select, where and order-by clauses registered. Nested queries
 * recurse through computeSQL, and from components carrying a SearchQuery are converted via HQL
 * into an `id in (...)` filter.
 */
package it.unitn.disi.sweb.core.eb.repository.postgresql;

import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLConstants;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLCreateClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLCreateComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLDropClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLDropComponent;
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
import it.unitn.disi.sweb.core.eb.repository.hibernate.ConverterSearchQuery2HQL;
import it.unitn.disi.sweb.core.eb.repository.hibernate.SearchException;
import it.unitn.disi.sweb.core.eb.utils.HqlUtils;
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

/**
 * Spring-managed singleton. Each computeSQL call allocates its own counter, maps and buffers, so
 * no per-query state lives in fields.
 */
@Component
public class ConverterEQL2SQL {

    /**
     * Offset added to the running alias counter when a nested where-subquery is rendered, so the
     * subquery's join aliases start far from the outer query's. For example, an outer counter at 3
     * makes the subquery start at 1003.
     */
    private static final int INIT_ATTR_NUM = 1000;

    /**
     * Maps each built-in attribute name to a column suffix that is appended directly to the entity
     * identifier, e.g. "p" + ".complex_type_id". The concept entry reads from the
     * "<identifier>_type" complex_types join that getPathStr registers.
     */
    private static final Map<String, String> ATTR_MAP
            = new HashMap<String, String>() {
                private static final long serialVersionUID = 3845158447642382026L;

                {
                    //hc
                    put(EQLConstants.HCAttribute.id.toString(), ".id");
                    put(EQLConstants.HCAttribute.type.toString(), ".complex_type_id");
                    put(EQLConstants.HCAttribute.concept.toString(), "_type.concept_id");
                    put(EQLConstants.HCAttribute.created.toString(), ".creation_date");
                    put(EQLConstants.HCAttribute.modified.toString(), ".modification_date");
                }
            };

    /**
     * Maps a metadata keyword to a suffix appended to a value-table alias. The _cia, _iit, _cit
     * and _sit entries name the extra join aliases built by computeAttributeConstraint at level 2;
     * the others read columns of the value row itself.
     */
    private static final Map<String, String> META_ATTR_MAP
            = new HashMap<String, String>() {
                private static final long serialVersionUID = 3845158447642382026L;

                {
                    //hc
                    put(EQLConstants.HCMetaAttribute.metadata.toString(), ".metadata_id");
                    put(EQLConstants.HCMetaAttribute.attribute.toString(), "_cia.attribute_definition_id");
                    put(EQLConstants.HCMetaAttribute.concept.toString(), ".concept_id");
                    put(EQLConstants.HCMetaAttribute.created.toString(), ".creation_date");
                    put(EQLConstants.HCMetaAttribute.modified.toString(), ".modification_date");
                    put(EQLConstants.HCMetaAttribute.entity_term.toString(), "_iit.complex_instance_id");
                    put(EQLConstants.HCMetaAttribute.concept_term.toString(), "_cit.concept_id");
                    put(EQLConstants.HCMetaAttribute.string_term.toString(), "_sit.string_term");
                }
            };

    /**
     * Builds HQL for SearchQuery-based from components; the result is then converted to SQL by
     * hqlUtils.
     */
    @Autowired
    private ConverterSearchQuery2HQL converterSearchQuery2HQL;

    @Autowired
    private HqlUtils hqlUtils;

    /**
     * Returns a complete statement for the query; initAttrNum seeds the alias counter (0 for top
     * level and snapshot bodies, outer counter plus INIT_ATTR_NUM for where-subqueries). A create
     * clause wins over drop, and both win over select.
     */
    public String computeSQL(EQLQuery eqlQuery, int initAttrNum) throws SearchException {

        // Create and drop requests return immediately; select, where, group-by and order-by
        // clauses are ignored for them.
        if (eqlQuery.getCreateClause() != null) {
            String createHQLs = "create ";
            StringBuilder createHQL = new StringBuilder(createHQLs);
            createClause(eqlQuery.getCreateClause(), createHQL);
            StringBuilder hql = null;
            if (!createHQL.toString().equals(createHQLs)) {
                hql = createHQL;
            }
            return hql.toString();
        }

        if (eqlQuery.getDropClause() != null) {
            String dropHQLs = "drop ";
            StringBuilder dropHQL = new StringBuilder(dropHQLs);
            dropClause(eqlQuery.getDropClause(), dropHQL);
            StringBuilder hql = null;
            if (!dropHQL.toString().equals(dropHQLs)) {
                hql = dropHQL;
            }
            return hql.toString();
        }

        // One-element array so every helper can advance the same alias counter by reference; each
        // new attribute join takes the next number.
        int attrNum[] = new int[1];
        attrNum[0] = initAttrNum;
        String selectHQLs = "select ";
        String fromHQLs = " from ";
        // The 1=1 seed lets every later constraint be appended uniformly as " AND ...".
        String whereHQLs = " where 1=1 ";
        String groupByHQLs = " group by ";
        String orderByHQLs = " order by ";

        StringBuilder selectHQL = new StringBuilder(selectHQLs);
        StringBuilder fromHQL = new StringBuilder(fromHQLs);
        StringBuilder whereHQL = new StringBuilder(whereHQLs);
        StringBuilder groupByHQL = new StringBuilder(groupByHQLs);
        StringBuilder orderByHQL = new StringBuilder(orderByHQLs);
        // fromClauseAttrMap collects join fragments per from-identifier, byMap maps an attribute
        // key to its alias number (so repeated references share one join), and pathSet records
        // every path resolved.
        Map<String, List<String>> fromClauseAttrMap = new HashMap<String, List<String>>();
        Map<String, Integer> byMap = new HashMap<String, Integer>();
        Set<EQLPath> pathSet = new HashSet<EQLPath>();
        // The order matters. Select and where register joins and alias numbers; group-by only
        // looks up numbers already registered and throws otherwise. Order-by may still add joins,
        // and from comes last so it can emit all collected join fragments.
        selectClause(eqlQuery.getSelectClause(), eqlQuery.getFromClause(), selectHQL, fromClauseAttrMap, byMap, pathSet, attrNum);
        whereClause(eqlQuery.getWhereClause(), whereHQL, fromClauseAttrMap, byMap, pathSet, attrNum);
        groupByClause(eqlQuery.getGroupByClause(), groupByHQL, byMap);
        orderByClause(eqlQuery.getOrderByClause(), orderByHQL, byMap, fromClauseAttrMap, pathSet, attrNum);
        // fromClause also appends type and SearchQuery filters to whereHQL, which is why the where
        // buffer is checked only after this call.
        fromClause(eqlQuery.getFromClause(), fromHQL, whereHQL, fromClauseAttrMap, pathSet, attrNum);

        // Each clause is included only when something was appended beyond its keyword. For
        // example, "select p.id  from complex_instances p ..." is produced when a select exists
        // and where/group/order stay empty.
        StringBuilder hql = new StringBuilder(fromHQL);
        if (!selectHQL.toString().equals(selectHQLs)) {
            hql = selectHQL.append(hql);
        }
        if (!whereHQL.toString().equals(whereHQLs)) {
            hql.append(whereHQL);
        }
        if (!groupByHQL.toString().equals(groupByHQLs)) {
            hql.append(groupByHQL);
        }
        if (!orderByHQL.toString().equals(orderByHQLs)) {
            hql.append(orderByHQL);
        }

        return hql.toString();
    }

    /**
     * Appends "MATERIALIZED VIEW IF EXISTS ess_<name>" for a snapshot or "INDEX IF EXISTS
     * ess_idx_<name>" for an index. Any other object, or a missing name, raises
     * UnsupportedOperationException.
     */
    private void dropClause(EQLDropClause dropClause, StringBuilder dropHQL) {
        if (dropClause != null) {
            EQLDropComponent dComp = dropClause.getDropComponent();
            if (dComp != null) {
                String object = dComp.getObject();
                String name = dComp.getName();
                if (object.equals("snapshot") && name != null) {
                    dropHQL.append("MATERIALIZED VIEW IF EXISTS ess_");
                    dropHQL.append(name);
                } else if (object.equals("index") && name != null) {
                    dropHQL.append("INDEX IF EXISTS ess_idx_");
                    dropHQL.append(name);
                } else {
                    throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * A snapshot becomes "MATERIALIZED VIEW ess_<name>(c1,c2) AS <inner select>"; an index becomes
     * "INDEX ess_idx_<name> ON ess_<onName>(c1,c2)". The column list is omitted when empty, and
     * other combinations raise UnsupportedOperationException.
     */
    private void createClause(EQLCreateClause createClause, StringBuilder createHQL) throws SearchException {
        if (createClause != null) {
            EQLCreateComponent cComp = createClause.getCreateComponent();
            if (cComp != null) {
                String object = cComp.getObject();
                String name = cComp.getName();
                String onName = cComp.getOnName();
                ArrayList<String> columnNames = cComp.getColumnNames();
                EQLQuery iEqlQuery = cComp.getEqlQuery();

                // A snapshot needs both a name and an inner query; the inner query supplies the
                // view body.
                if (object.equals("snapshot") && name != null && iEqlQuery != null) {
                    createHQL.append("MATERIALIZED VIEW ess_");
                    createHQL.append(name);
                    if (columnNames != null && !columnNames.isEmpty()) {
                        createHQL.append("(");
                        for (int i = 0; i < columnNames.size(); i++) {
                            if (i != 0) {
                                createHQL.append(",");
                            }
                            String cName = columnNames.get(i);
                            createHQL.append(cName);
                        }
                        createHQL.append(")");
                    }
                    createHQL.append(" AS ");
                    // The view body is compiled independently with the counter starting at 0,
                    // since its aliases live in a separate statement.
                    createHQL.append(computeSQL(iEqlQuery, 0));
                } else if (object.equals("index") && name != null && onName != null) {
                    createHQL.append("INDEX ess_idx_");
                    createHQL.append(name);
                    createHQL.append(" ON ess_");
                    createHQL.append(onName);
                    if (columnNames != null && !columnNames.isEmpty()) {
                        createHQL.append("(");
                        for (int i = 0; i < columnNames.size(); i++) {
                            if (i != 0) {
                                createHQL.append(",");
                            }
                            String cName = columnNames.get(i);
                            createHQL.append(cName);
                        }
                        createHQL.append(")");
                    }
                } else {
                    throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * Renders each select component, optionally wrapped in an aggregate call, and gives it a
     * generated alias. Without a select clause it selects <identifier>.id for every from
     * identifier, in from order.
     */
    private void selectClause(EQLSelectClause selectClause, EQLFromClause fromClause, StringBuilder selectHQL, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
        if (selectClause != null) {
            boolean isDistinct = selectClause.isDistinct();
            if (isDistinct) {
                selectHQL.append("distinct ");
            }
            List<EQLSelectComponent> sProperties = selectClause.getComponents();
            EQLSelectComponent sPropertie;
            EQLPath path;
            List<String> variables;
            String aggregate, pathStr, pathStrWithAggregate;
            Boolean isStar;
            // A component resolves to a path expression, to "*", or else to null, in which case
            // the string "null" is appended.
            for (int i = 0; i < sProperties.size(); i++) {
                sPropertie = sProperties.get(i);
                aggregate = sPropertie.getAggregateFunction();
                path = sPropertie.getPath();
                isStar = sPropertie.getIsStar();
                variables = sPropertie.getVariables();
                pathStr = null;
                if (path != null) {
                    pathStr = getPathStr(path, fromClauseAttrMap, byMap, pathSet, attrNum);
                } else if (isStar) {
                    pathStr = "*";
                }
                pathStrWithAggregate = getPathStrWithAggregate(aggregate, pathStr, variables);
                selectHQL.append(i == 0 ? "" : ", ");
                selectHQL.append(pathStrWithAggregate);
                // The alias is the expression with spaces removed, punctuation mapped to
                // underscores, and the position appended. For example, "count(p.id )" becomes
                // "count(p.id)", then "count_p_id_", then "count_p_id__0".
                String alias = pathStrWithAggregate.replaceAll(" ", "");
                alias = alias.replaceAll("[\\.,\\(\\*\\)]", "_") + "_" + i;
                selectHQL.append(" as ").append(alias);
            }
            selectHQL.append(" ");
        } else {
            int i = 0;
            for (String identifier : fromClause.getIdentifiers()) {
                selectHQL.append(i++ == 0 ? "" : ", ");
                selectHQL.append(identifier).append(".id ");
            }
        }
    }

    /**
     * Concatenates where components in order: paths become column expressions padded with spaces,
     * terms are copied verbatim, and nested queries are compiled and parenthesised. The whole
     * group is then added as " AND (...)".
     */
    private void whereClause(EQLWhereClause whereClause, StringBuilder whereHQL, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
        if (whereClause != null) {
            StringBuilder whereHQLtemp = new StringBuilder();
            EQLPath path;
            String pathStr, term;
            EQLQuery query;
            for (EQLWhereComponent whereComponent : whereClause.getComponents()) {
                path = whereComponent.getPath();
                term = whereComponent.getTerm();
                query = whereComponent.getEqlQuery();
                if (path != null) {
                    pathStr = getPathStr(path, fromClauseAttrMap, byMap, pathSet, attrNum);
                    whereHQLtemp.append(" ").append(pathStr).append(" ");
                } else if (term != null) {
                    whereHQLtemp.append(term).append(" ");
                } else if (query != null) {
                    // The subquery gets its own counter starting INIT_ATTR_NUM above the current
                    // one. Its increments are not written back to attrNum.
                    String hql = computeSQL(query, attrNum[0] + INIT_ATTR_NUM);
                    whereHQLtemp.append(" (").append(hql).append(") ");
                }
            }
            // Parenthesising keeps any OR inside the user's condition from mixing with the AND-ed
            // constraints that fromClause adds later.
            whereHQL.append(" AND (").append(whereHQLtemp).append(") ");
        }
    }

    /**
     * Emits one from entry per identifier in declared order, followed by that identifier's
     * collected joins. It also appends type and SearchQuery filters to the where buffer.
     */
    private void fromClause(EQLFromClause fromClause, StringBuilder fromHQL, StringBuilder whereHQL, Map<String, List<String>> fromClauseAttrMap, Set<EQLPath> pathSet, int[] attrNum) throws SearchException {
        List<String> identifiers = fromClause.getIdentifiers();
        Map<String, EQLFromComponent> fromComponents = fromClause.getComponents();

        for (int i = 0; i < identifiers.size(); i++) {
            String identifier = identifiers.get(i);
            EQLFromComponent fromComponent = fromComponents.get(identifier);
            EQLType eqlType = fromComponent.getType();
            EQLPath path = fromComponent.getPath();
            SearchQuery sq = fromComponent.getQuery();

            // A type without a SearchQuery gets a base table, comma-separated from earlier
            // entries. A path instead produces join clauses chained onto what is already in the
            // from list, so no comma is written for it.
            if (eqlType != null && sq == null) {
                fromHQL.append(i == 0 ? "" : ", ");
                fromClauseType(eqlType, identifier, fromHQL, whereHQL);
            } else if (path != null) {
                fromClausePath(path, identifier, attrNum, fromHQL, whereHQL);
                pathSet.add(path);
            } else if (sq != null) {
                fromHQL.append(i == 0 ? "" : ", ");
                fromHQL.append("complex_instances");
                fromHQL.append(" ");
                fromHQL.append(identifier);
                fromHQL.append(" ");
            } else {
                throw new IllegalArgumentException("Neither etype nor path are found in from component");
            }

            // The SearchQuery is compiled to HQL, prefixed with a select of the instance id,
            // converted to SQL, and used as an "<identifier>.id in (...)" filter.
            if (sq != null) {
                String csHql = "select eavxxxxx.complexInstance.id " + converterSearchQuery2HQL.buildQuery(sq);
                String csSql = hqlUtils.hql2sql(csHql);
                whereHQL.append(" AND ");
                whereHQL.append(identifier).append(".id");
                whereHQL.append(" in (");
                whereHQL.append(csSql);
                whereHQL.append(") ");
            }

            // Fragments registered by select, where and order-by for this identifier are written
            // right after its table; the list is cleared so the same fragments are not written
            // twice.
            List<String> attrConstraints = fromClauseAttrMap.get(identifier);
            if (attrConstraints != null) {
                for (String attrConstraint : attrConstraints) {
                    fromHQL.append(attrConstraint);
                }
                attrConstraints.clear();
            }
        }
    }

    /**
     * A snapshot type reads from the materialized view ess_<lemma>. Any other type reads
     * complex_instances and restricts complex_type_id to the ids of the type's complex types.
     */
    private void fromClauseType(EQLType eqlType, String identifier, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException {
        if (eqlType.getIsSnapshot() != null && eqlType.getIsSnapshot() == true) {
            String ssName = eqlType.getTypeName().getLemma();
            fromHQL.append("ess_" + ssName);
            fromHQL.append(" ").append(identifier).append(" ");
        } else {
            fromHQL.append("complex_instances");
            fromHQL.append(" ").append(identifier).append(" ");

            // One id gives "=5 ". Several give " in (5,7)". No ids raises SearchException because
            // the condition would be incomplete.
            whereHQL.append(" AND ").append(identifier).append(".complex_type_id");
            List<Long> msctids = new ArrayList<Long>();
            for (ComplexType ct : eqlType.getTypes()) {
                msctids.add(ct.getId());
            }
            if (msctids.size() == 1) {
                whereHQL.append("=").append(msctids.get(0)).append(" ");
            } else if (msctids.size() > 1) {
                int ind = 0;
                StringBuilder q = new StringBuilder("(");
                for (Long msctcid : msctids) {
                    q.append(ind == 0 ? "" : ",");
                    q.append(msctcid);
                    ind++;
                }
                q.append(")");
                String msctcidsString = q.toString();
                whereHQL.append(" in ").append(msctcidsString);
            } else {
                throw new SearchException("Complex types can not be computed for string:[" + eqlType.toString() + "]");
            }
        }

    }

    /**
     * Joins the entity reached through a relational or metadata path: it allocates a new alias
     * number, emits the value-table join (plus metadata joins), then joins complex_instances as
     * the new identifier. For example, p.friend of type COMPLEX_TYPE with counter 0 yields "join
     * complex_instance_relational_values as pfriend1_rv on ... join complex_instances as q on
     * pfriend1_rv.value =q.id".
     */
    private void fromClausePath(EQLPath path, String identifier, int[] attrNum, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException {
        if (path.getType() == DataType.COMPLEX_TYPE || path.isUseMetadata()) {
            Map<String, List<String>> fromClauseAttrMap = new HashMap<String, List<String>>();
            String pathStr;
            // The number is taken before rendering so the column expression and the join alias
            // agree.
            ++attrNum[0];
            pathStr = getPathStr(path, attrNum[0]);
            addAttributeConstraint(path, 1, fromClauseAttrMap, attrNum[0]);
            if (path.isUseMetadata()) {
                addAttributeConstraint(path, 2, fromClauseAttrMap, attrNum[0]);
            }
            List<String> attrConstraints = fromClauseAttrMap.get(path.getIdentifier());
            for (String attrConstraint : attrConstraints) {
                fromHQL.append(attrConstraint);
            }
            // The joined instance's id must equal the value column of the path; this links the new
            // identifier to its source entity.
            fromHQL.append(" join ").append("complex_instances");
            fromHQL.append(" as ").append(identifier);
            fromHQL.append(" on ").append(pathStr);
            fromHQL.append("=").append(identifier).append(".id ");
            attrConstraints.clear();
        } else {
            throw new SearchException("Cannot compute path:[" + path.toString() + "] in from clause");
        }
    }

    /**
     * Group-by only reuses alias numbers that select or where already registered under the same
     * key, so grouping refers to columns already joined. An unseen path raises SearchException.
     */
    private void groupByClause(EQLGroupByClause groupByClause, StringBuilder groupByHQL, Map<String, Integer> byMap) throws SearchException {
        if (groupByClause != null) {
            List<EQLPath> paths = groupByClause.getPaths();
            for (int i = 0; i < paths.size(); i++) {
                EQLPath gbPath = paths.get(i);
                String pathKey = getPathKey(gbPath);
                Integer cAttrNum = byMap.get(pathKey);
                if (cAttrNum == null) {
                    throw new SearchException("Cannot compute path:[" + gbPath.toString() + "] in group by clause");
                } else {
                    // The stored number regenerates the same column expression used in the select
                    // list.
                    String pathStr = getPathStr(gbPath, cAttrNum);
                    groupByHQL.append(i == 0 ? "" : ", ");
                    groupByHQL.append(pathStr).append(" ");
                }
            }
        }
    }

    /**
     * Works like the select list without aliases. Because it runs before fromClause, it may
     * register new joins for attributes not used elsewhere. Ordering is ascending unless isAsc is
     * explicitly false.
     */
    private void orderByClause(EQLOrderByClause orderByClause, StringBuilder orderByHQL, Map<String, Integer> byMap, Map<String, List<String>> fromClauseAttrMap, Set<EQLPath> pathSet, int attrNum[]) throws SearchException {
        if (orderByClause != null) {
            List<EQLSelectComponent> sProperties = orderByClause.getsProperties();
            EQLSelectComponent sPropertie;
            String aggregate, obPathStr, pathStrWithAggregate;
            EQLPath obPath;
            List<String> variables;
            Boolean isAsc;
            for (int i = 0; i < sProperties.size(); i++) {
                sPropertie = sProperties.get(i);
                aggregate = sPropertie.getAggregateFunction();
                obPath = sPropertie.getPath();
                variables = sPropertie.getVariables();
                isAsc = sPropertie.getIsAsc();
                // Resolving here reuses the select/where alias when the attribute was already
                // seen, so ordering refers to the same joined row.
                obPathStr = getPathStr(obPath, fromClauseAttrMap, byMap, pathSet, attrNum);
                pathStrWithAggregate = getPathStrWithAggregate(aggregate, obPathStr, variables);
                if (pathStrWithAggregate == null) {
                    throw new SearchException("Cannot compute path:[" + obPath.toString() + "] in order by clause");
                } else {
                    orderByHQL.append(i == 0 ? "" : ", ");
                    orderByHQL.append(pathStrWithAggregate);
                    orderByHQL.append(" ");
                    if (isAsc != null && !isAsc) {
                        orderByHQL.append("desc ");
                    }
                }
            }
        }
    }

    /**
     * Builds a counter-independent key for an attribute. A bare identifier gives "p.id ", a
     * built-in attribute gives its column, and anything else gives the alias pattern with number 0
     * and no field, e.g. "pname0_sv ".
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
     * Adds ".<metadata keyword>" so a value and each of its metadata fields are tracked separately
     * while sharing one alias number.
     */
    private static String getPathKey(EQLPath path) throws SearchException {
        String pathKey = getAttrKey(path);
        if (path.isUseMetadata()) {
            pathKey = pathKey + "." + path.getMetadataKeyword();
        }

        return pathKey;
    }

    /**
     * Without an aggregate the path is returned unchanged. Otherwise the result is
     * aggregate(path,var1,...); e.g. "substr" with vars ["1","3"] gives "substr(pname1_sv.value
     * ,1,3)".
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
     * Resolves a path to a column expression, registering any join it needs exactly once per
     * attribute key. Later references to the same key reuse the stored number and add no joins.
     */
    private String getPathStr(EQLPath path, Map<String, List<String>> fromClauseAttrMap, Map<String, Integer> byMap, Set<EQLPath> pathSet, int attrNum[]) throws SearchException {
        Integer cAttrNum;
        String pathStr;
        // Snapshot columns and built-in attributes live on the entity or view row itself, so they
        // take no value-table join and no counter number; -1 is stored only to mark them as seen.
        if ((path.getIsSnapshotAttribute() != null && path.getIsSnapshotAttribute()) || (path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma()))) {
            String attrKey = getAttrKey(path);
            cAttrNum = byMap.get(attrKey);
            if (cAttrNum == null) {
                cAttrNum = -1;
                // the concept attribute needs a join on the complex type table
                if (path.getAttrName() != null && path.getAttrName().getLemma().equals(EQLConstants.HCAttribute.concept.toString())) {
                    String pathIdentifier = path.getIdentifier();
                    String join;
                    if (path.getNullIfNoValue() != null && path.getNullIfNoValue() == true) {
                        join = " left join ";
                    } else {
                        join = " join ";
                    }
                    // The "<identifier>_type" alias is what ATTR_MAP's concept suffix refers to.
                    String attrConstraint = join + " complex_types as " + pathIdentifier + "_type on " + pathIdentifier + ".complex_type_id=" + pathIdentifier + "_type.id ";
                    if (attrConstraint != null) {
                        List<String> attrConstraints = fromClauseAttrMap.get(pathIdentifier);
                        if (attrConstraints == null) {
                            attrConstraints = new ArrayList<String>();
                            fromClauseAttrMap.put(pathIdentifier, attrConstraints);
                        }
                        attrConstraints.add(attrConstraint);
                    }
                }
                byMap.put(attrKey, cAttrNum);
                pathSet.add(path);
            }
            if (path.isUseMetadata()) {
                String pathKey = getPathKey(path);
                if (byMap.get(pathKey) == null) {
                    byMap.put(pathKey, cAttrNum);
                }
            }
        } else {
            // Regular attributes take a fresh counter number and a level-1 value-table join. For
            // example, p.name (STRING) with counter 0 gets number 1, joins
            // complex_instance_string_values as pname1_sv, and renders "pname1_sv.value ".
            String attrKey = getAttrKey(path);
            cAttrNum = byMap.get(attrKey);
            if (cAttrNum == null) {
                // The counter advances even for a bare identifier path, which registers no join.
                cAttrNum = ++attrNum[0];
                if (path.getAttrName() != null || path.getType() != null) {
                    addAttributeConstraint(path, 1, fromClauseAttrMap, cAttrNum);
                }
                byMap.put(attrKey, cAttrNum);
                pathSet.add(path);
            }
            // The metadata join (level 2) is added once per metadata key, reusing the attribute's
            // number so it hangs off the same value alias.
            if (path.isUseMetadata()) {
                String pathKey = getPathKey(path);
                if (byMap.get(pathKey) == null) {
                    if (path.getAttrName() != null || path.getType() != null) {
                        addAttributeConstraint(path, 2, fromClauseAttrMap, cAttrNum);
                    }
                    byMap.put(pathKey, cAttrNum);
                }
            }
        }

        // Rendering is shared with group-by, which calls the two-argument form with a stored
        // number.
        pathStr = getPathStr(path, cAttrNum);

        return pathStr;
    }

    /**
     * Chooses the column. A bare identifier uses ".id ", a built-in attribute uses ATTR_MAP,
     * metadata uses the META_ATTR_MAP field, and everything else uses the value column of the
     * numbered alias.
     */
    private String getPathStr(EQLPath path, int attrNum) throws SearchException {
        String pathStr;
        if (path.getAttrName() == null && path.getType() == null) {
            pathStr = path.getIdentifier() + ".id ";
        } else if (path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma())) {
            pathStr = computeHcPathStr(path);
        } else if (path.isUseMetadata()) {
            // Metadata keywords missing from META_ATTR_MAP fall back to the metadata_id column of
            // the value row.
            String field = META_ATTR_MAP.get(path.getMetadataKeyword());
            if (field != null) {
                pathStr = computePathStr(path, attrNum, field);
            } else {
                field = META_ATTR_MAP.get(EQLConstants.HCMetaAttribute.metadata.toString());
                pathStr = computePathStr(path, attrNum, field);
            }
        } else {
            pathStr = computePathStr(path, attrNum, ".value");
        }
        return pathStr;
    }

    /**
     * Files the fragment under the path's identifier so fromClause writes it after that
     * identifier's table. A null fragment, such as level 2 for a keyword needing no extra join, is
     * skipped.
     */
    private void addAttributeConstraint(EQLPath path, int level, Map<String, List<String>> fromClauseAttrMap, int attrNum) throws SearchException {
        String pathIdentifier = path.getIdentifier();
        String attrValConstraint = computeAttributeConstraint(path, level, attrNum);
        if (attrValConstraint != null) {
            List<String> attrConstraints = fromClauseAttrMap.get(pathIdentifier);
            if (attrConstraints == null) {
                attrConstraints = new ArrayList<String>();
                fromClauseAttrMap.put(pathIdentifier, attrConstraints);
            }
            attrConstraints.add(attrValConstraint);
        }
    }

    /**
     * Concatenates the identifier with the ATTR_MAP suffix, e.g. "p.creation_date"; a name with no
     * mapping raises SearchException.
     */
    private static String computeHcPathStr(EQLPath path) throws SearchException {
        String pathStr = path.getIdentifier();
        Word attrName = path.getAttrName();
        String field = ATTR_MAP.get(attrName.getLemma());
        if (field != null) {
            pathStr = pathStr + field;
        } else {
            throw new SearchException("Attribute definition can not be computed for path:[" + path.toString() + "]");
        }
        return pathStr;
    }

    /**
     * Produces <identifier><clean name><number><type suffix><field> followed by a space. The
     * suffixes must match the aliases built in computeAttributeConstraint or the SQL will
     * reference unknown tables.
     */
    private static String computePathStr(EQLPath path, int attrNum, String field) {
        String pathStr = path.getIdentifier();
        Boolean isSsAttr = (path.getIsSnapshotAttribute() != null && path.getIsSnapshotAttribute());
        // A snapshot attribute is a plain column of the materialized view, addressed by its lemma.
        if (isSsAttr) {
            pathStr = pathStr + "." + path.getAttrName().getLemma();
        } else {
            Word attrName = path.getAttrName();
            DataType dataType = path.getType();
            pathStr = pathStr + cleanAttrName(attrName, dataType);
            pathStr = pathStr + attrNum;
            // The three string kinds share one value table and so one suffix.
            switch (dataType) {
                case STRING:
                case SSTRING:
                case NLSTRING:
                    pathStr = pathStr + "_sv" + field + " ";
                    break;
                case INTEGER:
                    pathStr = pathStr + "_iv" + field + " ";
                    break;
                case FLOAT:
                    pathStr = pathStr + "_fv" + field + " ";
                    break;
                case COMPLEX_TYPE:
                    pathStr = pathStr + "_rv" + field + " ";
                    break;
                case CONCEPT:
                    pathStr = pathStr + "_cv" + field + " ";
                    break;
                case LONG:
                    pathStr = pathStr + "_lv" + field + " ";
                    break;
                case BOOLEAN:
                    pathStr = pathStr + "_bv" + field + " ";
                    break;
                case DATE:
                    pathStr = pathStr + "_dv" + field + " ";
                    break;
                case GEOMETRY:
                    pathStr = pathStr + "_gv" + field + " ";
                    break;
            }
        }
        return pathStr;
    }

    /**
     * Builds the join text for one attribute. Level 1 joins the typed value table to the entity
     * (optionally filtered by concept ids); level 2 adds the metadata-specific joins and returns
     * null for keywords that need none.
     */
    private String computeAttributeConstraint(EQLPath path, int level, int attrNum) throws SearchException {
        String pathIdentifier = path.getIdentifier();
        Word attrName = path.getAttrName();
        DataType dataType = path.getType();
        List<Long> concepts = path.getConcepts();
        Boolean nullIfNoValue = path.getNullIfNoValue();

        String fPathValues;
        String fPathValuesAlias;
        String attrConstraint;

        String attrDefConstraint = null;
        // Duplicate concept ids collapse via the set. [4,4] gives "=4"; two distinct ids give " in
        // (a,b)" in set iteration order.
        if (concepts != null && !concepts.isEmpty()) {
            Set<Long> msadcids = new HashSet<Long>();
            for (Long cId : concepts) {
                msadcids.add(cId);
            }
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
                attrDefConstraint = " in " + q.toString();
            } else {
                throw new SearchException("Attribute definition can not be computed for path:[" + path.toString() + "]");
            }
        }

        String join;
        // With nullIfNoValue the value join is a left join, so entities lacking the attribute
        // still appear with null values.
        if (nullIfNoValue != null && nullIfNoValue == true) {
            join = " left join ";
        } else {
            join = " join ";
        }

        // The alias base, e.g. "page2", is suffixed per data type; an unlisted type raises
        // SearchException here.
        String fPath = pathIdentifier + cleanAttrName(attrName, dataType) + attrNum;
        switch (dataType) {
            case STRING:
            case SSTRING:
            case NLSTRING:
                fPathValues = "complex_instance_string_values";
                fPathValuesAlias = fPath + "_sv";
                break;
            case INTEGER:
                fPathValues = "complex_instance_integer_values";
                fPathValuesAlias = fPath + "_iv";
                break;
            case FLOAT:
                fPathValues = "complex_instance_float_values";
                fPathValuesAlias = fPath + "_fv";
                break;
            case COMPLEX_TYPE:
                fPathValues = "complex_instance_relational_values";
                fPathValuesAlias = fPath + "_rv";
                break;
            case CONCEPT:
                fPathValues = "complex_instance_concept_values";
                fPathValuesAlias = fPath + "_cv";
                break;
            case LONG:
                fPathValues = "complex_instance_long_values";
                fPathValuesAlias = fPath + "_lv";
                break;
            case BOOLEAN:
                fPathValues = "complex_instance_boolean_values";
                fPathValuesAlias = fPath + "_bv";
                break;
            case DATE:
                fPathValues = "complex_instance_date_values";
                fPathValuesAlias = fPath + "_dv";
                break;
            case GEOMETRY:
                fPathValues = "complex_instance_geometry_values";
                fPathValuesAlias = fPath + "_gv";
                break;
            default:
                throw new SearchException("Unsupported data type:" + dataType.toString());
        }

        // Each value row belongs to its instance through complex_instance_id; the concept filter
        // narrows which attribute definitions match.
        if (level == 1) {
            attrConstraint = join + fPathValues + " as " + fPathValuesAlias + " on " + fPathValuesAlias + ".complex_instance_id = " + pathIdentifier + ".id ";
            if (attrDefConstraint != null) {
                attrConstraint = attrConstraint + " and " + fPathValuesAlias + ".concept_id " + attrDefConstraint + " ";
            }
        } else {
            // Term keywords need a two-step join through an index table to the term table; the
            // final alias is the one META_ATTR_MAP points at.
            attrConstraint = null;
            if (path.isUseMetadata()) {
                if (path.getMetadataKeyword().equals(EQLConstants.HCMetaAttribute.attribute.toString())) {
                    attrConstraint = join + " complex_instance_attributes as " + fPathValuesAlias + "_cia on " + fPathValuesAlias + ".attribute_id=" + fPathValuesAlias + "_cia.id ";
                } else if (path.getMetadataKeyword().equals(EQLConstants.HCMetaAttribute.entity_term.toString())) {
                    attrConstraint = join + " idx_complex_instance_terms_index as " + fPathValuesAlias + "_ii on " + fPathValuesAlias + ".id=" + fPathValuesAlias + "_ii.string_value_id ";
                    attrConstraint = attrConstraint + join + " idx_complex_instance_terms as " + fPathValuesAlias + "_iit on " + fPathValuesAlias + "_ii.instance_term_id=" + fPathValuesAlias + "_iit.id ";
                } else if (path.getMetadataKeyword().equals(EQLConstants.HCMetaAttribute.concept_term.toString())) {
                    attrConstraint = join + " idx_concept_terms_index as " + fPathValuesAlias + "_ci on " + fPathValuesAlias + ".id=" + fPathValuesAlias + "_ci.string_value_id ";
                    attrConstraint = attrConstraint + join + " idx_concept_terms as " + fPathValuesAlias + "_cit on " + fPathValuesAlias + "_ci.concept_term_id=" + fPathValuesAlias + "_cit.id ";
                } else if (path.getMetadataKeyword().equals(EQLConstants.HCMetaAttribute.string_term.toString())) {
                    attrConstraint = join + " idx_string_terms_index as " + fPathValuesAlias + "_si on " + fPathValuesAlias + ".id=" + fPathValuesAlias + "_si.string_value_id ";
                    attrConstraint = attrConstraint + join + " idx_string_terms as " + fPathValuesAlias + "_sit on " + fPathValuesAlias + "_si.string_term_id=" + fPathValuesAlias + "_sit.id ";

                }
            }
        }

        return attrConstraint;
    }

    /**
     * Uses the lemma with spaces replaced by underscores, e.g. "birth date" becomes "birth_date",
     * or the data type name when there is no attribute name, so the result can be part of an SQL
     * alias.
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
