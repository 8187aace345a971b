package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.lwontologies.OrderBy;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNode;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNodeTree;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilter;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * service interface to handle SWeB's lightweight ontology
 */
public interface ILightweightOntologyService extends IGenericService {

    /**
     * read a query node tree
     * 
     * @param queryNodeTreeId
     * @return the query node tree
     */
    public QueryNodeTree readQueryNodeTree(long queryNodeTreeId);

    /**
     * read a query node tree by name
     * 
     * @param eb
     * @param queryNodeTreeName
     * @return the query node tree
     */
    public QueryNodeTree readQueryNodeTree(EntityBase eb, String queryNodeTreeName);

    /**
     * read a list of query node trees
     * 
     * @param eb
     * @param pagination
     * @return list of query node trees
     */
    public List<QueryNodeTree> readQueryNodeTrees(EntityBase eb, Page pagination);

    /**
     * count the query node trees for given a entity base
     * 
     * @param eb
     * @return the number of query node trees a user has
     */
    public Long countQueryNodeTrees(EntityBase eb);

    /**
     * read a query node
     * 
     * @param queryNodeId
     * @return the query node
     */
    public QueryNode readQueryNode(long queryNodeId);

    /**
     * read a list of query nodes
     * 
     * @param eb
     * @param restricted
     * @param pagination
     * @param orderBy
     * 
     * @return a list of user or public query nodes
     */
    public List<QueryNode> readQueryNodes(EntityBase eb, boolean restricted, Page pagination, OrderBy orderBy);

    /**
     * read a list of query nodes by given vocabulary in a natural language
     * 
     * @param eb
     * @param restricted
     * @param voc
     * @param language
     * @param exactMatch
     * @param pagination
     * @param orderBy
     * @return
     */
    public List<QueryNode> readQueryNodes(EntityBase eb, boolean restricted, Vocabulary voc, String language,
            boolean exactMatch, Page pagination, OrderBy orderBy);

    /**
     * count the number of query nodes of a user
     * 
     * @param eb
     * @param restricted
     * @return the number of query nodes a user has
     */
    public Long countQueryNodes(EntityBase eb, boolean restricted);

    /**
     * count the number of query nodes by given vocabulary in a natural language
     * 
     * @param eb
     * @param restricted
     * @param voc
     * @param language
     * @param exactMatch
     * @return
     */
    public Long countQueryNodes(EntityBase eb, boolean restricted, Vocabulary voc, String language, boolean exactMatch);

    /**
     * find entities for given query node
     * 
     * @param node
     * @param pagination
     * @return list of entities
     */
    public List<Entity<? extends EntityType>> findEntities(QueryNode node, Page pagination);

    /**
     * find entities for given query node
     * 
     * @param node
     * @param pagination
     * @param includePublicNodes
     * @return list of entities
     */
    public List<Entity<? extends EntityType>> findEntities(QueryNode node, Page pagination,
            boolean includePublicNodes);

    /**
     * search entities for given query node
     * 
     * @param node
     * @param pagination
     * @param includePublicNodes
     * @param filters
     * @param orderBy
     * @return list of entities
     */
    public List<Entity<? extends EntityType>> findEntities(QueryNode node, Page pagination, boolean includePublicNodes,
            List<? extends SearchQueryFilter> filters, OrderBy orderBy);

    /**
     * find entities ids for given query node
     * 
     * @param node
     * @param pagination
     * @param includePublicNodes
     * @return list of entity ids
     */
    public List<Long> findEntitiesIds(QueryNode node, Page pagination, boolean includePublicNodes);

    /**
     * search entities ids for given query node
     * 
     * @param node
     * @param pagination
     * @param includePublicNodes
     * @param filters
     * @param orderBy
     * @return list of entity ids
     */
    public List<Long> findEntitiesIds(QueryNode node, Page pagination, boolean includePublicNodes,
            List<? extends SearchQueryFilter> filters, OrderBy orderBy);

    /**
     * count entities for given query node
     * 
     * @param node
     * @param includePublicNodes
     * @return number of entities
     */
    public Long countEntities(QueryNode node, boolean includePublicNodes);

    /**
     * count entities for given query node and filters
     * 
     * @param node
     * @param includePublicNodes
     * @param filters
     * @return number of entities
     */
    public Long countEntities(QueryNode node, boolean includePublicNodes, List<? extends SearchQueryFilter> filters);

}
