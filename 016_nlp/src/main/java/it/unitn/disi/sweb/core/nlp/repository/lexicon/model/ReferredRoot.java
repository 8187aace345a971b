/*
 * Holds a referred root: optional Feat and FormRepresentation children plus a targets attribute of
 * IDREFS that points at other elements by ID. Children are written with feat first and then
 * FormRepresentation. All three lists start null and are created by their getters on first access.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat",
    "formRepresentation"
})
@XmlRootElement(name = "ReferredRoot")
public class ReferredRoot {

    protected List<Feat> feat;
    @XmlElement(name = "FormRepresentation")
    protected List<FormRepresentation> formRepresentation;
    // Each ID in the attribute is swapped for the object that carries that ID when the document is
    // read, so one referred root can point at several targets of any bound type.
    @XmlAttribute(name = "targets")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> targets;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<FormRepresentation> getFormRepresentation() {
        if (formRepresentation == null) {
            formRepresentation = new ArrayList<FormRepresentation>();
        }
        return this.formRepresentation;
    }

    public List<Object> getTargets() {
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }
}
