/*
 * Maps a TransformCategory XML element whose only content is a list of feat children, created on
 * first access and returned live for callers to fill.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat" })
@XmlRootElement(name = "TransformCategory")
public class TransformCategory {

    protected List<Feat> feat;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

}
