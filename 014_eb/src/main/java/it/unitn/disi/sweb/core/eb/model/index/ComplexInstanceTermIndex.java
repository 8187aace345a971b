/*
 * Concrete occurrence record that links a ComplexInstanceTerm to a StringValue, stored in
 * idx_complex_instance_terms_index. Single-column indexes cover the string value, complex instance
 * and concept columns inherited from AbstractTermIndex, and another index covers the term link.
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
@Table(name = "idx_complex_instance_terms_index")
@org.hibernate.annotations.Table(appliesTo = "idx_complex_instance_terms_index", indexes =
    {@Index(name = "idx_complex_instance_terms_index_string_value_id_index", columnNames =
    {
        "string_value_id"
    }), @Index(name = "idx_complex_instance_terms_index_complex_instance_id_index", columnNames = "complex_instance_id"), @Index(
            name = "idx_complex_instance_terms_index_concept_id_index", columnNames = "concept_id")})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ComplexInstanceTermIndex extends AbstractTermIndex<ComplexInstanceTerm> {
    private static final long serialVersionUID = 1L;
    // Stored in instance_term_id. Deleting the term row removes its occurrence records in the
    // database.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "instance_term_id", nullable = false)
    @ForeignKey(name = "fk_idx_complex_instance_terms_index_instance_term_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Index(name = "idx_complex_instance_terms_index_term_id_index")
    private ComplexInstanceTerm term;

    public ComplexInstanceTermIndex() {

    }

    // The parent constructor fills the instance and concept columns from stringValue before the
    // term is set. The term is not checked against that instance.
    public ComplexInstanceTermIndex(StringValue stringValue, ComplexInstanceTerm term, Integer usageIndex) {
        super(stringValue, usageIndex);
        this.term = term;
    }

    @Override
    public ComplexInstanceTerm getTerm() {
        return term;
    }

    @Override
    public void setTerm(ComplexInstanceTerm term) {
        this.term = term;
    }

    // Wraps the toString inherited through AbstractEntity, adding the class name around it.
    @Override
    public String toString() {
        return "ComplexInstanceTermIndex [" + super.toString() + "]";
    }
}
