/*
 * Persistent term whose value is a Concept, stored in idx_concept_terms and cached nonstrict
 * read-write, with a composite index on eb_id, concept_id and type. Unlike ComplexInstanceTerm,
 * its entity base is passed in separately instead of being read from the value.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "idx_concept_terms")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@org.hibernate.annotations.Table(appliesTo = "idx_concept_terms", indexes =
    {@Index(name = "idx_concept_terms_eb_id_concept_id_term_type_index", columnNames =
    {
        "eb_id", "concept_id", "type"
    })})
public class ConceptTerm extends AbstractTerm<Concept> {
    private static final long serialVersionUID = 1L;
    // Stored in concept_id. Deleting the concept removes its terms in the database.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false)
    @ForeignKey(name = "fk_idx_concept_terms_concept_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Concept value;

    public ConceptTerm() {

    }

    // Frequency starts at 1. Base and value are not cross-checked, so the caller decides which
    // base the concept is counted in.
    public ConceptTerm(EntityBase base, Concept value, String type) {
        super(base, 1, type);
        this.value = value;
    }

    @Override
    public Concept getValue() {
        return value;
    }

    @Override
    public void setValue(Concept value) {
        this.value = value;
    }
}
