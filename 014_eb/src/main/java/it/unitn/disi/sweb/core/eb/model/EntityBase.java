/*
 * Persistent entity that names a base of entities inside a KnowledgeBase; it is stored in
 * entity_bases and cached read-write at second level. It holds a required, lazily loaded knowledge
 * base link, a required label and an optional description.
 */
package it.unitn.disi.sweb.core.eb.model;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "entity_bases")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class EntityBase extends AbstractEntity {
    /**
     * Deleting the knowledge base row removes its entity bases in the database. The link is
     * required, so an entity built with the no-argument constructor needs setKnowledgeBase before
     * it is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "kb_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private KnowledgeBase knowledgeBase;
    /**
     * The unique constraint covers the whole table, not each knowledge base, so two bases under
     * different knowledge bases still cannot share a label.
     */
    @Column(nullable = false, unique = true)
    private String label;
    @Column(nullable = true)
    private String description;

    public EntityBase() {

    }

    public EntityBase(KnowledgeBase knowledgeBase, String label) {
        this.knowledgeBase = knowledgeBase;
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public KnowledgeBase getKnowledgeBase() {
        return knowledgeBase;
    }

    public void setKnowledgeBase(KnowledgeBase eb) {
        this.knowledgeBase = eb;
    }
}
