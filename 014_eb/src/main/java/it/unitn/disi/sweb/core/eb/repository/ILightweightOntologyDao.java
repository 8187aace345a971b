package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.lwontologies.OrderBy;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNode;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNodeTree;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * The Interface ILightweightOntologyDao manages the creation and use of Lightweight ontologies defined in an entity base.
 */
public interface ILightweightOntologyDao extends IGenericDao {

    /**
     * Returns a {@link QueryNodeTree} having the given label as root.
     * 
     * @param eb the entity base
     * @param label the label
     * 
     * @return the query node
     */
    QueryNodeTree readTreeByLabel(EntityBase eb, String label);

    /**
     * Paged read of query nodes. countQueryNodes(eb, onlyRoots) takes the same flag, so a total
     * and its pages agree when both get it.
     */
    List<QueryNode> readQueryNodes(EntityBase eb, boolean onlyRoots, Page page, OrderBy order);

    /**
     * Name-filtered variant of readQueryNodes, bounded to one vocabulary.
     */
    List<QueryNode> readQueryNodesByName(EntityBase eb, boolean onlyRoots, Vocabulary vocabulary, String name, boolean exactQuotedMatch, Page page,
            OrderBy order);

    /**
     * Count counterpart of readQueryNodes, without page or order.
     */
    Long countQueryNodes(EntityBase eb, boolean onlyRoots);

    /**
     * Count counterpart of readQueryNodesByName; pass the same name, vocabulary and match flag to
     * get a matching total.
     */
    Long countQueryNodes(EntityBase eb, boolean onlyRoots, Vocabulary vocabulary, String name, boolean exactQuotedMatch);

}
