/*
 * Holds the relational values of one complex instance's attribute for a relational attribute
 * definition. Like the concept and geometry attributes, it makes no data type check, so the
 * definition's type and concept are copied as they are.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class RelationalAttribute extends Attribute<RelationalValue> {

    /**
     * NotFound IGNORE makes loading skip missing referenced rows instead of raising an error.
     * Cascade ALL with orphan removal deletes values dropped from the list, OnDelete lets the
     * database remove them with the attribute, and sortIndex orders them.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @OrderBy("sortIndex")
    @NotFound(action = NotFoundAction.IGNORE)
    private List<RelationalValue> relationalValues = new ArrayList<RelationalValue>(0);

    public RelationalAttribute() {
    }

    public RelationalAttribute(ComplexInstance<? extends ComplexType> complexInstance, RelationalAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public RelationalAttribute(ComplexInstance<? extends ComplexType> complexInstance, RelationalAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Returns the live list, empty at first, so values are attached by adding to it.
     */
    @Override
    public List<RelationalValue> getValues() {
        return relationalValues;
    }
}
