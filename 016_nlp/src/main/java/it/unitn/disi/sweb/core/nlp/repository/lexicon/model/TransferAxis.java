/*
 * Maps a TransferAxis XML element that groups feat children, TransferAxisRelation, SourceTest and
 * TargetTest children, an XML ID and an IDREFS attribute. Each child list is created lazily and
 * returned live, so JAXB and callers add entries through the getters. When a document is
 * unmarshalled, the ids in syntacticBehaviours resolve to the objects that carry matching @XmlID
 * values, such as SyntacticBehaviour ids.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat", "transferAxisRelation", "sourceTest", "targetTest" })
@XmlRootElement(name = "TransferAxis")
public class TransferAxis {

    protected List<Feat> feat;
    @XmlElement(name = "TransferAxisRelation")
    protected List<TransferAxisRelation> transferAxisRelation;
    @XmlElement(name = "SourceTest")
    protected List<SourceTest> sourceTest;
    @XmlElement(name = "TargetTest")
    protected List<TargetTest> targetTest;
    // The id is whitespace-collapsed and registered as an ID, so it must be unique among all IDs
    // in the same document.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // An optional IDREFS attribute; the list stays empty when the attribute is absent.
    @XmlAttribute(name = "syntacticBehaviours")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> syntacticBehaviours;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<TransferAxisRelation> getTransferAxisRelation() {
        if (transferAxisRelation == null) {
            transferAxisRelation = new ArrayList<TransferAxisRelation>();
        }
        return this.transferAxisRelation;
    }

    public List<SourceTest> getSourceTest() {
        if (sourceTest == null) {
            sourceTest = new ArrayList<SourceTest>();
        }
        return this.sourceTest;
    }

    public List<TargetTest> getTargetTest() {
        if (targetTest == null) {
            targetTest = new ArrayList<TargetTest>();
        }
        return this.targetTest;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public List<Object> getSyntacticBehaviours() {
        if (syntacticBehaviours == null) {
            syntacticBehaviours = new ArrayList<Object>();
        }
        return this.syntacticBehaviours;
    }

}
