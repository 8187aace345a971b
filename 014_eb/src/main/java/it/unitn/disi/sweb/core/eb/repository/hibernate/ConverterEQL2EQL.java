/*
 * Translates a parsed EQL query object into an HQL string. computeEQL builds the select, where,
 * group by, order by and from parts in separate builders and joins only those that received
 * content. The clause helpers share a map of rendered path keys, a set of paths, a map of
 * per-identifier constraint text, and a one-element counter array that numbers newly seen paths.
 * Path keys come from getPathStr, which renders an EQLPath as its identifier plus an attribute
 * lemma, or a data type with concepts and metadata keyword. Where components may hold nested EQL
 * queries, which are rendered recursively, and from components may hold search queries, which are
 * rendered by the injected ConverterSearchQuery2HQL.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterEQL2EQL
{
    /**
     * Offset added to the current counter when a nested where-clause query is rendered, so the
     * subquery numbers its paths from a separate range; with the outer counter at 3 the subquery
     * starts at 1003 and its first new path gets 1004.
     */
    private static final int INIT_ATTR_NUM = 1000;
    /**
     * Spring-injected renderer for the SearchQuery held by a from component; its output follows
     * "select eavxxxxx.complexInstance " inside an "in (...)" restriction on that identifier.
     */
    @Autowired
    private ConverterSearchQuery2HQL converterSearchQuery2HQL;

    public ConverterEQL2EQL()
    {

    }

    /**
     * Returns the HQL for one query, seeding the path counter with initAttrNum; the counter lives
     * in a one-element array so every helper, including getPathStr, advances the same value.
     */
    protected String computeEQL(EQLQuery eqlQuery, int initAttrNum) throws SearchException
    {

        // For attribute names in where and order clause
        int attrNum[] = new int[1];
        attrNum[0] = initAttrNum;

        String selectHQLs = "select ";
        String fromHQLs = " from ";
        // "1=1" keeps the where part valid before anything is added, so every restriction, whether
        // from where components or from the from clause, can start with " and "; the part is
        // dropped if nothing was appended.
        String whereHQLs = "where 1=1 ";
        String groupByHQLs = "group by ";
        String orderByHQLs = "order by ";

        StringBuilder selectHQL = new StringBuilder(selectHQLs);
        StringBuilder fromHQL = new StringBuilder(fromHQLs);
        StringBuilder whereHQL = new StringBuilder(whereHQLs);
        StringBuilder groupByHQL = new StringBuilder(groupByHQLs);
        StringBuilder orderByHQL = new StringBuilder(orderByHQLs);

        Map<String, List<String>> fromClauseAttrMap = new HashMap<String, List<String>>(); //join constraints appended to the from clause, per identifier
        Map<String, Integer> byMap = new HashMap<String, Integer>(); //path keys seen in select, where and order by clause, checked by group by clause
        Set<EQLPath> pathSet = new HashSet<EQLPath>();

        // Order matters: select and where register path keys in byMap before group by checks them,
        // so a group-by path that appears only in order by is rejected; from runs last, so its
        // type and search-query restrictions follow the where-clause text and it reads
        // fromClauseAttrMap after every other clause has run.
        selectClause(eqlQuery.getSelectClause(), eqlQuery.getFromClause(), selectHQL, fromClauseAttrMap, byMap, pathSet, attrNum);
        whereClause(eqlQuery.getWhereClause(), whereHQL, fromClauseAttrMap, byMap, pathSet, attrNum);
        groupByClause(eqlQuery.getGroupByClause(), groupByHQL, byMap);
        orderByClause(eqlQuery.getOrderByClause(), orderByHQL, byMap, fromClauseAttrMap, pathSet, attrNum);
        fromClause(eqlQuery.getFromClause(), fromHQL, whereHQL, fromClauseAttrMap, pathSet, attrNum);

        // The result starts from the from part; each other part is added only if its builder
        // differs from its initial prefix, meaning something was appended to it.
        StringBuilder hql = new StringBuilder(fromHQL);


        if (!selectHQL.toString().equals(selectHQLs)) {

            // Select must come first, so the select builder becomes the result and the from text
            // is appended to it.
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
     * With no select clause, every from identifier is selected, comma separated; otherwise each
     * component renders as its path key, registered through getPathStr, or as "*" when it has no
     * path but is a star, wrapped in its aggregate if it has one.
     */
    private void selectClause(EQLSelectClause selectClause,
            EQLFromClause fromClause,
            StringBuilder selectHQL,
            Map<String, List<String>> fromClauseAttrMap,
            Map<String, Integer> byMap,
            Set<EQLPath> pathSet,
            int[] attrNum) throws SearchException
    {

        if (selectClause != null) {

            boolean isDistinct = selectClause.isDistinct();
            if (isDistinct) {
                selectHQL.append("distinct ");
            }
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
                }
                else if (isStar) {
                    pathStr = "*";
                }
                String pathStrWithAggregate = getPathStrWithAggregate(aggregate, pathStr, variables);

                // Commas precede every component but the first, giving for example "select
                // distinct a.x, count(b.y) ".
                selectHQL.append(i == 0 ? "" : ", ");
                selectHQL.append(pathStrWithAggregate);


            }
            selectHQL.append(" ");
        }
        else {
            int i = 0;
            for (String identifier : fromClause.getIdentifiers()) {
                selectHQL.append(i++ == 0 ? "" : ", ");
                selectHQL.append(identifier).append(" ");
            }
        }
    }

    /**
     * Concatenates components in order: path keys padded with spaces, raw term text, or a nested
     * query rendered recursively in parentheses; the whole sequence is joined after " and " to the
     * "1=1" base and to any restrictions the from clause adds.
     */
    private void whereClause(EQLWhereClause whereClause,
            StringBuilder whereHQL,
            Map<String, List<String>> fromClauseAttrMap,
            Map<String, Integer> byMap,
            Set<EQLPath> pathSet,
            int[] attrNum) throws SearchException
    {
        if (whereClause != null) {

            StringBuilder whereHQLtemp = new StringBuilder();
            for (EQLWhereComponent whereComponent : whereClause.getComponents()) {
                EQLPath path = whereComponent.getPath();
                String term = whereComponent.getTerm();
                EQLQuery query = whereComponent.getEqlQuery();
                if (path != null) {

                    String pathStr = getPathStr(path, fromClauseAttrMap, byMap, pathSet, attrNum);
                    whereHQLtemp.append(" ").append(pathStr).append(" ");
                }
                else if (term != null) {
                    whereHQLtemp.append(term).append(" ");
                }
                else if (query != null) {

                    // The subquery gets its own counter seeded at attrNum[0] + INIT_ATTR_NUM and
                    // its own maps, so its paths never enter the outer byMap or pathSet and the
                    // outer counter is unchanged.
                    String hql = computeEQL(query, attrNum[0] + INIT_ATTR_NUM);
                    whereHQLtemp.append(" (").append(hql).append(") ");
                }
            }
            whereHQL.append(" and ").append(whereHQLtemp).append(" ");
        }
    }

    /**
     * Walks identifiers in declared order and looks each component up by identifier. A type with
     * no search query becomes "anything id" plus a type restriction; otherwise a path becomes a
     * join; otherwise a search query becomes "anything id"; a component with none of these raises
     * IllegalArgumentException.
     */
    private void fromClause(EQLFromClause fromClause,
            StringBuilder fromHQL,
            StringBuilder whereHQL,
            Map<String, List<String>> fromClauseAttrMap,
            Set<EQLPath> pathSet,
            int[] attrNum) throws SearchException
    {
        List<String> identifiers = fromClause.getIdentifiers();
        Map<String, EQLFromComponent> fromComponents = fromClause.getComponents();
        for (int i = 0; i < identifiers.size(); i++) {
            String identifier = identifiers.get(i);
            EQLFromComponent fromComponent = fromComponents.get(identifier);
            EQLType eqlType = fromComponent.getType();
            EQLPath path = fromComponent.getPath();
            SearchQuery sq = fromComponent.getQuery();

            if (eqlType != null && sq==null) {

                fromHQL.append(i == 0 ? "" : ", ");
                fromClauseType(eqlType, identifier, fromHQL, whereHQL);
            }
            else if (path != null) {

                // Joins get no comma because they attach to the preceding from entry; the joined
                // path is also recorded in pathSet.
                fromClausePath(path, identifier, fromHQL, whereHQL);
                pathSet.add(path);
            }
            else if(sq!=null){
                fromHQL.append(i == 0 ? "" : ", ");
                fromHQL.append("anything ");
                fromHQL.append(identifier);
                fromHQL.append(" ");
                
                
            }
            else {
                throw new IllegalArgumentException("Neither etype nor path are found in from component");
            }

            // restrict the identifier to the instances matched by the search query
            if(sq!=null){                
                // Any search query, whether it came with a path or not, limits the identifier to
                // the complex instances its rendered query selects.
                whereHQL.append(" and ");                
                whereHQL.append(identifier);
                whereHQL.append(" in (select eavxxxxx.complexInstance ");
                whereHQL.append(converterSearchQuery2HQL.buildQuery(sq));
                whereHQL.append(") ");
            }
            
            // Constraint text for an identifier is appended right after that identifier's entry,
            // and the list is then cleared so an identifier listed twice does not receive the same
            // text again.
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
     * Restricts id.type to the ids of the type's complex types, sorted ascending: one id gives
     * "=7", the ids 7 and 3 give " in (3,7)", and no ids raise SearchException.
     */
    private void fromClauseType(EQLType eqlType, String identifier, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException
    {

        fromHQL.append("anything ").append(identifier).append(" ");

        whereHQL.append(" and ").append(identifier).append(".type");
        List<Long> msctids = new ArrayList<>();
        for (ComplexType ct : eqlType.getTypes()) {

            msctids.add(ct.getId());
        }
        Collections.sort(msctids);
        if (msctids.size() == 1) {
            whereHQL.append("=").append(msctids.get(0)).append(" ");
        }
        else {
            // Only the empty case reaches this check, since a single id took the branch above.
            if (msctids.isEmpty() || msctids.size() <= 1) {
                throw new SearchException("Complex types can not be computed for string:[" + eqlType.toString() + "]");
            }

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

        }

    }

    /**
     * Only paths of complex data type, or paths that use metadata, can be joined; anything else
     * raises SearchException. The join target is the path's rendered key.
     */
    private void fromClausePath(EQLPath path, String identifier, StringBuilder fromHQL, StringBuilder whereHQL) throws SearchException
    {

        if (!(path.getType() == DataType.COMPLEX_TYPE || path.isUseMetadata())) {
            throw new SearchException("Cannot compute path:[" + path.toString() + "] in from clause");
        }

        String pathStr = getPathStr(path);

        fromHQL.append(" join ").append(pathStr);
        fromHQL.append(" ").append(identifier).append(" ");


    }

    /**
     * Every group-by path must already have a key in byMap, put there when select or where
     * rendered it; otherwise SearchException is raised. The rendered key itself is written, comma
     * separated.
     */
    private void groupByClause(EQLGroupByClause groupByClause, StringBuilder groupByHQL,
            Map<String, Integer> byMap) throws SearchException
    {

        if (groupByClause != null) {
            List<EQLPath> paths = groupByClause.getPaths();
            for (int i = 0; i < paths.size(); i++) {
                EQLPath gbPath = paths.get(i);
                String pathKey = getPathStr(gbPath);
                Integer cAttrNum = byMap.get(pathKey);
                if (cAttrNum == null) {
                    throw new SearchException("Cannot compute path:[" + gbPath.toString() + "] in group by clause");
                }
                String pathStr = getPathStr(gbPath);
                groupByHQL.append(i == 0 ? "" : ", ");
                groupByHQL.append(pathStr).append(" ");
            }
        }
    }

    /**
     * Each entry renders like a select component and registers its path, so every entry needs a
     * non-null path because getPathStr reads it directly.
     */
    private void orderByClause(EQLOrderByClause orderByClause, StringBuilder orderByHQL,
            Map<String, Integer> byMap,
            Map<String, List<String>> fromClauseAttrMap,
            Set<EQLPath> pathSet,
            int[] attrNum) throws SearchException
    {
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



                if (pathStrWithAggregate == null) {

                    throw new SearchException("Cannot compute path:[" + obPath.toString() + "] in order by clause");
                }


                orderByHQL.append(i == 0 ? "" : ", ");
                orderByHQL.append(pathStrWithAggregate);
                orderByHQL.append(" ");

                // A null isAsc keeps HQL's default ascending order; only an explicit false adds
                // "desc".
                if (isAsc != null && !isAsc) {
                    orderByHQL.append("desc ");
                }
            }
        }
    }

    /**
     * Without an aggregate, pathStr is returned unchanged; with one, the result is
     * aggregate(pathStr,v1,...), so "count", "a.x" and the variables ["1"] give "count(a.x,1)".
     */
    private String getPathStrWithAggregate(String aggregate, String pathStr, List<String> variables) throws SearchException
    {

        StringBuilder pathStrWithAggregate = new StringBuilder();
        if (aggregate == null) {
            pathStrWithAggregate.append(pathStr);
        }
        else {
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
     * On first sight, stores the path's key in byMap and adds the path to pathSet, then returns
     * the same key as the one-argument overload. Keys naming one of EQLConstants' HC attribute
     * names are stored with -1 and do not touch the counter. Other paths take the next counter
     * value: with attrNum[0] at 0 the first new key gets 1 and the counter becomes 1, while a
     * repeated key keeps its number. The number never enters the returned string.
     */
    private String getPathStr(EQLPath path,
            Map<String, List<String>> fromClauseAttrMap,
            Map<String, Integer> byMap,
            Set<EQLPath> pathSet,
            int[] attrNum) throws SearchException
    {
        Integer cAttrNum = -1;
        if (path.getAttrName() != null && EQLConstants.getHCAttributeNames().contains(path.getAttrName().getLemma())) {
            String attrKey = getPathStr(path);
            cAttrNum = byMap.get(attrKey);
            if (cAttrNum == null) {
                cAttrNum = -1;
                byMap.put(attrKey, cAttrNum);
                pathSet.add(path);
            }
            if (path.isUseMetadata()) {

                String pathKey = getPathStr(path);
                if (byMap.get(pathKey) == null) {
                    byMap.put(pathKey, cAttrNum);
                }
            }

        }
        else {
            String attrKey = getPathStr(path);
            cAttrNum = byMap.get(attrKey);
            if (cAttrNum == null) {
                cAttrNum = ++attrNum[0];

                byMap.put(attrKey, cAttrNum);
                pathSet.add(path);
            }
            if (path.isUseMetadata()) {

                String pathKey = getPathStr(path);
                if (byMap.get(pathKey) == null) {
                    byMap.put(pathKey, cAttrNum);
                }
            }
        }

        return getPathStr(path);
    }

    /**
     * Returns the bare identifier, identifier.lemma for HC attribute names, or
     * identifier.<dataType> followed by concepts and metadata keyword. With identifier "a" and
     * concepts [5, 3], the result is "a.<dataType>_[3, 5]" via List.toString. Sorting a copy makes
     * keys independent of concept order and leaves the path's list untouched. getConcepts must
     * return a non-null list whenever a data type is set.
     */
    private String getPathStr(EQLPath path) throws SearchException
    {
        String identifier = path.getIdentifier();
        Word attrName = path.getAttrName();
        DataType dataType = path.getType();
        String pathStr = identifier;
        if (attrName != null && EQLConstants.getHCAttributeNames().contains(attrName.getLemma())) {
            pathStr += "." + attrName.getLemma();
        }
        else if (dataType != null) {

            // identifier.DATATYPE[_[sorted concepts]][.metadataKeyword]
            pathStr += "." + dataType.toString();
            List<Long> concepts = path.getConcepts();

            if (!concepts.isEmpty()) {
                List<Long> sortedConcepts = new ArrayList<Long>();
                sortedConcepts.addAll(concepts);
                Collections.sort(sortedConcepts);
                pathStr += "_" + sortedConcepts.toString();
            }


            if (path.isUseMetadata()) {
                pathStr += "." + path.getMetadataKeyword();
            }
        }
        return pathStr;
    }
}
