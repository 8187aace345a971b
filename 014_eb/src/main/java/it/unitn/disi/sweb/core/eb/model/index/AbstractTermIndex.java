/*
 * Mapped superclass for an occurrence record that links an index term of type S to the StringValue
 * it was found in. The constructor copies that string value's complex instance and concept into
 * their own required columns, so they can be filtered on directly. Subclasses hold the term link
 * through getTerm and setTerm. All links load lazily, and the database removes a record when any
 * row it references is deleted.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@MappedSuperclass
public abstract class AbstractTermIndex<S extends AbstractTerm<?>> extends AbstractEntity {
    @Column(name = "usage_index", nullable = false)
    private Integer usageIndex;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "string_value_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private StringValue stringValue;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "complex_instance_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private ComplexInstance<? extends ComplexType> complexInstance;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Concept attributeConcept;

    public AbstractTermIndex() {

    }

    /**
     * usageIndex is set first, then the complex instance and concept are read from stringValue. A
     * null stringValue therefore throws NullPointerException before the remaining fields are set.
     */
    public AbstractTermIndex(StringValue stringValue, Integer usageIndex) {
        this.usageIndex = usageIndex;
        this.complexInstance = stringValue.getComplexInstance();
        this.attributeConcept = stringValue.getConcept();
        this.stringValue = stringValue;
    }

    public Integer getUsageIndex() {
        return usageIndex;
    }

    public void setUsageIndex(Integer usageIndex) {
        this.usageIndex = usageIndex;
    }

    public StringValue getStringValue() {
        return stringValue;
    }

    public void setStringValue(StringValue stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * complexInstance and attributeConcept have no setters, so after construction they change only
     * when a new record is built. setStringValue does not refresh them.
     */
    public ComplexInstance<? extends ComplexType> getComplexInstance() {
        return complexInstance;
    }

    public Concept getAttributeConcept() {
        return attributeConcept;
    }

    public abstract S getTerm();

    public abstract void setTerm(S t);
}
