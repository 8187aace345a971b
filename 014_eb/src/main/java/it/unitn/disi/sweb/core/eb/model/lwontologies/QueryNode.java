/*
 * Models a node in a tree of query nodes. Each node is a complex instance in the same entity base
 * as its tree or parent. A node is either the root of a QueryNodeTree, with the tree constructor
 * linking both sides, or the child of another node through parent; setParent refuses to give a
 * parent to a root. Children and per-vocabulary descriptions are owned by the node, so saving or
 * deleting the node carries them along, and removing one from its collection deletes it.
 */
package it.unitn.disi.sweb.core.eb.model.lwontologies;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Instance for a QueryNode.
 */
@Entity
public class QueryNode extends ComplexInstance<ComplexType> implements IDescribedEntity<QueryNodeDescription> {

  /**
   * Set only on the root. The foreign key lives in the tree's root_id column.
   */
  @OneToOne(mappedBy = "root")
  private QueryNodeTree queryNodeTree;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "parent_id", nullable = true, foreignKey = @ForeignKey(name = "fk_parent_id"))
  @org.hibernate.annotations.ForeignKey(name = "fk_parent_id")
  private QueryNode parent;

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "parent", cascade = CascadeType.ALL, orphanRemoval = true)
  @OnDelete(action = OnDeleteAction.CASCADE)
  private List<QueryNode> children = new ArrayList<>(0);

  @OneToMany(mappedBy = "queryNode", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
  @OnDelete(action = OnDeleteAction.CASCADE)
  @MapKey(name = "vocabulary")
  @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
  private Map<Vocabulary, QueryNodeDescription> descriptions = new HashMap<>(0);

  public QueryNode() {
  }

  public QueryNode(EntityBase entityBase, ComplexType type) {
    super(type, entityBase);
  }

  /**
   * Registers this node as the tree's root. QueryNodeTree.setRoot accepts it because parent is
   * still null at this point.
   */
  public QueryNode(EntityType type, QueryNodeTree queryNodeTree) {
    super(type, queryNodeTree.getBase());
    this.queryNodeTree = queryNodeTree;

    queryNodeTree.setRoot(this);
  }

  /**
   * In this constructor and the next, only the child's parent field is set, which is the side
   * stored in parent_id. parent.getChildren() is left unchanged.
   */
  public QueryNode(EntityType type, QueryNode parent) {
    super(type, parent.getBase());
    this.parent = parent;
  }

  /**
   * Copies both the type and the entity base from the parent.
   */
  public QueryNode(QueryNode parent) {
    super(parent.getType(), parent.getBase());
    this.parent = parent;
  }

  public QueryNode getParent() {
    return parent;
  }

  public void setParent(QueryNode parent) {
    // Clearing the parent by passing null is always allowed, even for a root.
    if (parent != null && queryNodeTree != null) {
      throw new IllegalArgumentException("The node is the root of a query node tree.");
    }
    this.parent = parent;
  }

  public QueryNodeTree getQueryNodeTree() {
    return queryNodeTree;
  }

  public List<QueryNode> getChildren() {
    return children;
  }

  public Map<Vocabulary, QueryNodeDescription> getDescriptions() {
    return descriptions;
  }

  @Override
  public QueryNodeDescription getDescription(Vocabulary vocabulary) {
    return descriptions.get(vocabulary);
  }
}
