/*
 * Holds a date-and-time interval, from fromValue to toValue, as the DATE kind of range rule for
 * one attribute definition and concept pair. Its two bounds live in their own table, which is
 * joined by id to the shared range-rule table under the JOINED strategy of RangeRule. The cascade
 * on delete lets the database drop this row whenever the parent row is deleted.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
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
@Table(name = "complex_type_rules_on_ranges_date")
@OnDelete(action = OnDeleteAction.CASCADE)
public class DateRangeRule extends RangeRule<Date> {

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so a bound set to noon is read back as
	 * noon rather than midnight.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "from_value")
	private Date fromValue;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "to_value")
	private Date toValue;

	public DateRangeRule() {
		super();
	}

	public DateRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue, Date fromValue,
			Date toValue) {
		super(attributeDefinition, conceptValue);
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	@Override
	public Date getFromValue() {
		return fromValue;
	}

	@Override
	public void setFromValue(Date fromValue) {
		this.fromValue = fromValue;
	}

	@Override
	public Date getToValue() {
		return toValue;
	}

	@Override
	public void setToValue(Date toValue) {
		this.toValue = toValue;
	}

	/**
	 * Reports DATE so that code holding only a RangeRule can tell which Java type the bounds have.
	 */
	@Override
	public DataType getDataType() {
		return DataType.DATE;
	}
}
