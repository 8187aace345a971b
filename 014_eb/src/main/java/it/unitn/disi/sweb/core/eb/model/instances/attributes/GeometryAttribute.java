/*
 * Holds the geometry values of one complex instance's attribute for a geometry attribute
 * definition. No data type check is made, so the definition's type and concept are copied as
 * given.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.GeometryValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.GeometryAttributeDefinition;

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
public class GeometryAttribute extends Attribute<GeometryValue> {

    /**
     * Fixed identifier for Java serialization of this class.
     */
    private static final long serialVersionUID = -5389556276816342095L;

    /**
     * NotFound IGNORE skips missing referenced rows during loading rather than failing. Cascade
     * ALL with orphan removal deletes values dropped from the list, and OnDelete removes them in
     * the database with the attribute. Values arrive ordered by sortIndex.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @OrderBy("sortIndex")
    @NotFound(action = NotFoundAction.IGNORE)
    private List<GeometryValue> geometryValues = new ArrayList<GeometryValue>(0);

    public GeometryAttribute() {
    }

    public GeometryAttribute(ComplexInstance<? extends ComplexType> complexInstance, GeometryAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public GeometryAttribute(ComplexInstance<? extends ComplexType> complexInstance, GeometryAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Gives back the live list itself, so edits made through it are cascaded on save.
     */
    @Override
    public List<GeometryValue> getValues() {
        return geometryValues;
    }
}
