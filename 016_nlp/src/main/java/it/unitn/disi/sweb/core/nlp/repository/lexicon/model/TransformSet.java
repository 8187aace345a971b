/*
 * Maps a TransformSet XML element made of feat, Process, GrammaticalFeatures and TransformCategory
 * children, each held in its own list. Each list is created on first access and returned live, so
 * unmarshalling and callers populate it through the getter.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat", "process", "grammaticalFeatures", "transformCategory" })
@XmlRootElement(name = "TransformSet")
public class TransformSet {

    protected List<Feat> feat;
    @XmlElement(name = "Process")
    protected List<Process> process;
    @XmlElement(name = "GrammaticalFeatures")
    protected List<GrammaticalFeatures> grammaticalFeatures;
    @XmlElement(name = "TransformCategory")
    protected List<TransformCategory> transformCategory;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    // Process here is the class from this package, not java.lang.Process, because same-package
    // types take precedence over the implicit java.lang import.
    public List<Process> getProcess() {
        if (process == null) {
            process = new ArrayList<Process>();
        }
        return this.process;
    }

    public List<GrammaticalFeatures> getGrammaticalFeatures() {
        if (grammaticalFeatures == null) {
            grammaticalFeatures = new ArrayList<GrammaticalFeatures>();
        }
        return this.grammaticalFeatures;
    }

    public List<TransformCategory> getTransformCategory() {
        if (transformCategory == null) {
            transformCategory = new ArrayList<TransformCategory>();
        }
        return this.transformCategory;
    }

}
