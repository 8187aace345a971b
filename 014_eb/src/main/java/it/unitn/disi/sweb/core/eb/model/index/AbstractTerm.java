/*
 * Mapped superclass for counted index terms. Each term belongs to an EntityBase and has a
 * frequency count, a type string, and a typed value that a subclass stores and exposes through
 * getValue and setValue. Frequency starts at 1 and is raised with increaseFrequency.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.IBaseEntity;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.META_MODEL_EB;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@MappedSuperclass
public abstract class AbstractTerm<T> extends AbstractEntity implements IBaseEntity<EntityBase> {
    private static final long serialVersionUID = 1L;

    /**
     * The column name is built from META_MODEL_EB as eb_id. Deleting the entity base removes its
     * terms in the database.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @JoinColumn(name = META_MODEL_EB.ENTITY_BASE + "_" + META_MODEL_EB.ID, nullable = false)
    private EntityBase eb;
    @Column(name = "frequency", nullable = false)
    private Integer frequency = 1;
    // kind of term, "default" unless given; the column does not allow null
    @Column(name = "type", nullable = false)
    private String type = "default";

    public AbstractTerm() {

    }

    /**
     * Delegates with a starting frequency of 1, so a new term counts one occurrence.
     */
    public AbstractTerm(EntityBase base, String type) {
        this(base, 1, type);
    }

    /**
     * Replaces both field defaults, so frequency and type must be non-null for the row to be
     * saved.
     */
    public AbstractTerm(EntityBase base, Integer frequency, String type) {
        this.eb = base;
        this.frequency = frequency;
        this.type = type;
    }

    @Override
    public EntityBase getBase() {
        return eb;
    }

    public void setBase(EntityBase base) {
        this.eb = base;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    /**
     * With frequency 3, increaseFrequency() gives 4 and increaseFrequency(5) then gives 9. Both
     * methods unbox the Integer, so a null frequency throws NullPointerException.
     */
    public void increaseFrequency() {
        frequency++;
    }

    public void increaseFrequency(int amount) {
        frequency += amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public abstract T getValue();

    public abstract void setValue(T value);
}
