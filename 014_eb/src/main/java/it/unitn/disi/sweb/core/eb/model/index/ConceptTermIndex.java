/*
 * Concrete occurrence record that links a ConceptTerm to the StringValue it was found in, stored
 * in idx_concept_terms_index. Single-column indexes cover the string value, complex instance and
 * concept columns, and another index covers the term link.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;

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
@Table(name = "idx_concept_terms_index")
@org.hibernate.annotations.Table(appliesTo = "idx_concept_terms_index", indexes = {
        @Index(name = "idx_concept_terms_index_string_value_id_index", columnNames = "string_value_id"),
        @Index(name = "idx_concept_terms_index_complex_instance_id_index",
                columnNames = "complex_instance_id"),
        @Index(name = "idx_concept_terms_index_concept_id_index", columnNames = "concept_id")})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ConceptTermIndex extends AbstractTermIndex<ConceptTerm> {
    // The concatenated column name is concept_term_id. Deleting the term removes these records in
    // the database.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept" + "_term_id", nullable = false)
    @ForeignKey(name = "fk_idx_concept_terms_index_concept_term_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Index(name = "idx_concept_terms_index_term_id_index")
    private ConceptTerm term;

    public ConceptTermIndex() {

    }

    // The instance and concept columns come from stringValue through the parent constructor, which
    // throws NullPointerException for a null stringValue.
    public ConceptTermIndex(StringValue stringValue, ConceptTerm term, Integer usageIndex) {
        super(stringValue, usageIndex);
        this.term = term;
    }

    @Override
    public ConceptTerm getTerm() {
        return term;
    }

    @Override
    public void setTerm(ConceptTerm term) {
        this.term = term;
    }

    // Wraps the toString inherited through AbstractEntity with this class name.
    @Override
    public String toString() {
        return "ConceptTermIndex [" + super.toString() + "]";
    }
}
