/*
 * Holds the concept values of one complex instance's attribute for a concept attribute definition.
 * Unlike the quantitative attributes, it makes no data type check, so whatever type the definition
 * carries is copied unchanged.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.ConceptValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;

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
public class ConceptAttribute extends Attribute<ConceptValue> {

    /**
     * NotFound IGNORE makes Hibernate skip missing referenced rows while loading instead of
     * raising an error. Cascade ALL with orphan removal deletes values dropped from the list,
     * OnDelete removes them in the database with the attribute, and values load ordered by
     * sortIndex.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @OrderBy("sortIndex")
    @NotFound(action = NotFoundAction.IGNORE)
    private List<ConceptValue> conceptValues = new ArrayList<ConceptValue>(0);

    public ConceptAttribute() {
    }

    public ConceptAttribute(ComplexInstance<? extends ComplexType> complexInstance, ConceptAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public ConceptAttribute(ComplexInstance<? extends ComplexType> complexInstance, ConceptAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Returns the live, initially empty list rather than a copy.
     */
    @Override
    public List<ConceptValue> getValues() {
        return conceptValues;
    }
}
