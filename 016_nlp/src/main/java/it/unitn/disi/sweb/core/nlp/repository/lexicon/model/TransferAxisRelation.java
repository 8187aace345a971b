/*
 * Maps a TransferAxisRelation XML element: repeated feat children plus a required targets IDREFS
 * attribute that JAXB resolves to the referenced objects. Both lists are lazily created and
 * returned live.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat" })
@XmlRootElement(name = "TransferAxisRelation")
public class TransferAxisRelation {

    protected List<Feat> feat;
    // Typed Object because an IDREF can resolve to any class that carries an @XmlID, not just one
    // class.
    @XmlAttribute(name = "targets", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> targets;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<Object> getTargets() {
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }

}
