/*
 * Mapped superclass that gives each subclass a required, lazily loaded link to an EntityBase,
 * stored in an eb_id column. When the referenced entity base row is deleted, the database deletes
 * the subclass rows too. getBase satisfies IBaseEntity, and either setBase or the one-argument
 * constructor assigns the link.
 */
package it.unitn.disi.sweb.core.eb.model;

import it.unitn.disi.sweb.core.common.model.AbstractTimestampedEntity;
import it.unitn.disi.sweb.core.common.model.IBaseEntity;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Base class for all the entities which must know the entity base they refer to.
 * 
 */
@MappedSuperclass
@SuppressWarnings("PMD.AbstractClassWithoutAbstractMethod")
public abstract class AbstractEBEntity extends AbstractTimestampedEntity implements IBaseEntity<EntityBase> {
    /**
     * Must be set before the entity is saved, because the column is not nullable; the no-argument
     * constructor leaves it null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "eb_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ForeignKey(name = "fk_eb_id")
    private EntityBase eb;

    public AbstractEBEntity() {
        
    }

    public AbstractEBEntity(EntityBase entityBase) {
        this.eb = entityBase;
    }

    @Override
    public EntityBase getBase() {
        return eb;
    }

    public void setBase(EntityBase eb) {
        this.eb = eb;
    }
}
