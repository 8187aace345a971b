/*
 * Stores the name and optional description text of a query node in one vocabulary, with at most
 * one row per node and vocabulary. QueryNode keys its descriptions map by this entity's
 * vocabulary, so these rows make up that map.
 */
package it.unitn.disi.sweb.core.eb.model.lwontologies;

import it.unitn.disi.sweb.core.kb.model.Description;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Description for a query node.
 */
@Entity
@Table(name = "query_node_descriptions",
        uniqueConstraints = {
          @UniqueConstraint(columnNames = {"query_node_id", "vocabulary_id"})
        })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class QueryNodeDescription extends Description {

  // Required: a description cannot be stored without its node.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "query_node_id", nullable = false, foreignKey = @ForeignKey(name = "fk_query_node_id"))
  @org.hibernate.annotations.ForeignKey(name = "fk_query_node_id")
  private QueryNode queryNode;

  // Protected, so only subclasses and the persistence provider can create an empty instance.
  protected QueryNodeDescription() {
  }

  public QueryNodeDescription(Vocabulary vocabulary, QueryNode queryNode, String name, String description) {
    super(vocabulary, name, description);
    this.queryNode = queryNode;
  }

  public QueryNodeDescription(Vocabulary vocabulary, QueryNode queryNode, String name) {
    // Leaves the description text null.
    this(vocabulary, queryNode, name, null);
  }

  // Returns the same node as getQueryNode, typed as a described entity.
  public IDescribedEntity<? extends Description> getDescribedEntity() {
    return queryNode;
  }

  public void setQueryNode(QueryNode queryNode) {
    this.queryNode = queryNode;
  }

  public QueryNode getQueryNode() {
    return queryNode;
  }

}
