/*
 * Holds the name and optional description text of a query node tree in one vocabulary, limited to
 * one row per tree and vocabulary. These rows fill the tree's descriptions map, keyed by their
 * vocabulary, and are removed together with the tree.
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
 * Description for the query node tree.
 */
@Entity
@Table(name = "query_node_tree_descriptions",
        uniqueConstraints = {
          @UniqueConstraint(columnNames = {"tree_id", "vocabulary_id"})
        })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class QueryNodeTreeDescription extends Description {

  // Required link, stored in tree_id. The mappedBy in QueryNodeTree's descriptions map refers to
  // this field.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "tree_id", nullable = false, foreignKey = @ForeignKey(name = "fk_tree_id"))
  @org.hibernate.annotations.ForeignKey(name = "fk_tree_id")
  private QueryNodeTree queryNodeTree;

  // Public, unlike the no-argument constructor of QueryNodeDescription, so any code can create an
  // empty instance.
  public QueryNodeTreeDescription() {
  }

  public QueryNodeTreeDescription(Vocabulary vocabulary, QueryNodeTree queryNodeTree, String name, String description) {
    super(vocabulary, name, description);

    this.queryNodeTree = queryNodeTree;
  }

  public QueryNodeTreeDescription(Vocabulary vocabulary, QueryNodeTree queryNodeTree, String name) {
    // Passes null as the description text.
    this(vocabulary, queryNodeTree, name, null);
  }

  // Returns the same object as getQueryNodeTree, typed as a described entity.
  public IDescribedEntity<? extends Description> getDescribedEntity() {
    return queryNodeTree;
  }

  public QueryNodeTree getQueryNodeTree() {
    return queryNodeTree;
  }

  public void setQueryNodeTree(QueryNodeTree queryNodeTree) {
    this.queryNodeTree = queryNodeTree;
  }
}
