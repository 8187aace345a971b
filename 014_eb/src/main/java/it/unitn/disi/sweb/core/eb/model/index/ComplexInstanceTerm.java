/*
 * Persistent term whose value is a ComplexInstance, stored in idx_complex_instance_terms and
 * cached nonstrict read-write. A composite index on eb_id, complex_instance_id and type supports
 * finding the term of a given kind for an instance within a base.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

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
@Table(name = "idx_complex_instance_terms")
@org.hibernate.annotations.Table(appliesTo = "idx_complex_instance_terms", indexes =
    {@Index(name = "idx_complex_instance_terms_eb_id_complex_instance_id_type_index", columnNames =
    {
        "eb_id", "complex_instance_id", "type"
    })})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ComplexInstanceTerm extends AbstractTerm<ComplexInstance<? extends ComplexType>> {
    private static final long serialVersionUID = 1L;
    // Maps to complex_instance_id, which is one of the columns in the composite index. Deleting
    // the instance removes its terms in the database.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_instance_id", nullable = false)
    @ForeignKey(name = "fk_complex_instance_terms_complex_instance_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private ComplexInstance<? extends ComplexType> value;

    public ComplexInstanceTerm() {

    }

    // Takes the entity base from the instance itself, so a term built here always shares its
    // value's base. The value must be non-null, and frequency starts at 1.
    public ComplexInstanceTerm(ComplexInstance<? extends ComplexType> value, String type) {
        super(value.getBase(), 1, type);
        this.value = value;
    }

    @Override
    public ComplexInstance<? extends ComplexType> getValue() {
        return value;
    }

    @Override
    public void setValue(ComplexInstance<? extends ComplexType> value) {
        this.value = value;
    }
}
