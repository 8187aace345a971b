/*
 * Names a query node tree by a label that is unique within its entity base, and points at the
 * tree's root node, with descriptions kept per vocabulary. The tree owns the link to the root
 * through root_id, so the root is saved and deleted together with the tree. A root must have no
 * parent. setRoot enforces this rule, and the QueryNode constructor that takes a tree calls
 * setRoot so that both sides agree.
 */
package it.unitn.disi.sweb.core.eb.model.lwontologies;

import it.unitn.disi.sweb.core.eb.model.AbstractEBEntity;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Root of the query node graph.
 */
@Entity
@Table(name = "query_node_trees",
        uniqueConstraints = {
          @UniqueConstraint(columnNames = {"eb_id", "label"})
        })
public class QueryNodeTree extends AbstractEBEntity implements IDescribedEntity<QueryNodeTreeDescription> {

  // Nullable, so a tree can exist and be stored before it has a root.
  @OneToOne(cascade = CascadeType.ALL)
  @JoinColumn(name = "root_id", nullable = true, foreignKey = @ForeignKey(name = "fk_root_id"))
  @org.hibernate.annotations.ForeignKey(name = "fk_root_id")
  private QueryNode root;

  // Must be non-null and, within the same entity base, different from every other tree's label.
  @Column(nullable = false)
  private String label;

  @OneToMany(mappedBy = "queryNodeTree", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
  @OnDelete(action = OnDeleteAction.CASCADE)
  @MapKey(name = "vocabulary")
  @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
  private Map<Vocabulary, QueryNodeTreeDescription> descriptions = new HashMap<>(0);

  public QueryNodeTree() {
  }

  public QueryNodeTree(EntityBase entityBase, String label) {
    super(entityBase);
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public QueryNode getRoot() {
    return root;
  }

  /**
   * Sets the given node as the root of the tree.
   * 
   * @param root Node root.
   * 
   * @throws IllegalArgumentException If the given node is not a root node.
   */
  public void setRoot(QueryNode root) {
    // Null is accepted and clears the root. The node's own queryNodeTree field is not set here.
    if (root != null && root.getParent() != null) {
      throw new IllegalArgumentException("The given query node is not a root node (the parent is not null)");
    }
    this.root = root;
  }

  public Map<Vocabulary, QueryNodeTreeDescription> getDescriptions() {
    return descriptions;
  }

  @Override
  public QueryNodeTreeDescription getDescription(Vocabulary vocabulary) {
    // Null when no description exists for that vocabulary.
    return descriptions.get(vocabulary);
  }

}
