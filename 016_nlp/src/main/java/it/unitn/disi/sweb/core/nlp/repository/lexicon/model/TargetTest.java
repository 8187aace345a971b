/*
 * Maps a TargetTest XML element: repeated feat children plus a required IDREFS attribute whose ids
 * JAXB resolves on unmarshalling to the referenced objects. Both lists are created lazily and
 * returned live, so callers add to them directly.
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
@XmlRootElement(name = "TargetTest")
public class TargetTest {

	protected List<Feat> feat;
	// The schema requires this attribute, but unmarshalling a document without it still leaves the
	// field null until the getter first creates an empty list.
	@XmlAttribute(name = "syntacticBehaviours", required = true)
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> syntacticBehaviours;

	public List<Feat> getFeat() {
		if (feat == null) {
			feat = new ArrayList<Feat>();
		}
		return this.feat;
	}

	public List<Object> getSyntacticBehaviours() {
		if (syntacticBehaviours == null) {
			syntacticBehaviours = new ArrayList<Object>();
		}
		return this.syntacticBehaviours;
	}

}
