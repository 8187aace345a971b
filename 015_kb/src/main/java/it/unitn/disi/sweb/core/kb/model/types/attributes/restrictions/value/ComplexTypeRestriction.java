/*
 * JPA entity that holds one ComplexType value allowed, or offered as the default, for a relational
 * attribute definition. It inherits the default flag and the link to the definition from
 * ValueRestriction. Its own table stores only the complex type reference, and it is joined to the
 * parent table by id. The database deletes this row when the parent row is deleted.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_restrictions_on_values_complex_type")
@OnDelete(action = OnDeleteAction.CASCADE)
public class ComplexTypeRestriction extends ValueRestriction<ComplexType> {

    /**
     * Lazily loaded reference to the chosen complex type; the column is not nullable, so a value
     * must be set before the entity is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_type_id", nullable = false, foreignKey = @ForeignKey(name = "fk_complex_type_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_complex_type_id")
    private ComplexType value;

    public ComplexTypeRestriction() {
    }

    /**
     * The super call runs setDefault before the value is assigned, so passing true clears the
     * default flag on sibling restrictions of the same definition.
     */
    public ComplexTypeRestriction(RelationalAttributeDefinition attributeDefinition, boolean isDefault, ComplexType value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public ComplexType getValue() {
        return this.value;
    }

    @Override
    public void setValue(ComplexType value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Fixed tag that callers can use to tell this subclass apart without instanceof checks.
        return DataType.COMPLEX_TYPE;
    }
}
