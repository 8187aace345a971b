/*
 * JPA entity that stores one Date value allowed, or offered as the default, for a quantitative
 * attribute definition. It sits in a joined table under ValueRestriction and is deleted with its
 * parent row.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_restrictions_on_values_date")
@OnDelete(action = OnDeleteAction.CASCADE)
public class DateRestriction extends ValueRestriction<Date> {

    /**
     * Persisted as a full timestamp, so the time of day is kept along with the date; null is
     * rejected by the column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "value", nullable = false)
    private Date value;

    public DateRestriction() {
    }

    /**
     * Setting isDefault to true here unsets the default on the definition's other value
     * restrictions.
     */
    public DateRestriction(QuantitativeAttributeDefinition attributeDefinition, boolean isDefault, Date value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public Date getValue() {
        return value;
    }

    @Override
    public void setValue(Date value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Tag matching the Date payload.
        return DataType.DATE;
    }
}
