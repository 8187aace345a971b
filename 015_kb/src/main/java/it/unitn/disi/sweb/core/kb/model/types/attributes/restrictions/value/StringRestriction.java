/*
 * JPA entity that stores one String value allowed, or offered as the default, for a string
 * attribute definition. It uses its own joined table under ValueRestriction, and the database
 * deletes its row with the parent.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_restrictions_on_values_string")
@OnDelete(action = OnDeleteAction.CASCADE)
public class StringRestriction extends ValueRestriction<String> {

    /**
     * Non-nullable text column; an empty string is accepted, null is not.
     */
    @Column(name = "value", nullable = false)
    private String value;

    public StringRestriction() {
    }

    /**
     * Accepts only a StringAttributeDefinition; the parent constructor applies the default flag
     * first.
     */
    public StringRestriction(StringAttributeDefinition attributeDefinition, boolean isDefault, String value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Tag matching the String payload.
        return DataType.STRING;
    }
}
