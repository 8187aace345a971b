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

/**
 * <p>Java class for anonymous complex type</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "feat"
})
@XmlRootElement(name = "SourceTest")
public class SourceTest {

    // Feat elements are the sole child content of SourceTest.
    protected List<Feat> feat;
    // Required IDREFS resolved at unmarshal time to the objects holding the matching IDs, so the
    // list contains referenced objects, not strings.
    @XmlAttribute(name = "syntacticBehaviours", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> syntacticBehaviours;

    /**
     * Gets the value of the feat property.
     *
     * @return possible object is {@link List}<Feat>
     */
    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    /**
     * Gets the value of the syntacticBehaviours property.
     *
     * @return possible object is {@link List}<Object>
     */
    public List<Object> getSyntacticBehaviours() {
        // Never returns null; with no setter, the returned live list is the only way to change the
        // references.
        if (syntacticBehaviours == null) {
            syntacticBehaviours = new ArrayList<Object>();
        }
        return this.syntacticBehaviours;
    }

}
