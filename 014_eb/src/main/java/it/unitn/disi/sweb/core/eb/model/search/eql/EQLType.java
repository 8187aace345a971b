/*
 * Holds one type reference from an EQL query: a word naming the type, an optional chosen concept
 * id, a snapshot flag and a list of complex types. There is no setter for the list, so callers
 * fill it through getTypes.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.List;

public class EQLType {
	private Boolean isSnapshot;
	private Word typeName;
	private Long selectedConceptId;
	private List<ComplexType> types = new ArrayList<ComplexType>();

	public Boolean getIsSnapshot() {
		return isSnapshot;
	}

	public void setIsSnapshot(Boolean isSnapshot) {
		this.isSnapshot = isSnapshot;
	}

	public Word getTypeName() {
		return typeName;
	}

	public void setTypeName(Word typeName) {
		this.typeName = typeName;
	}

	public Long getSelectedConceptId() {
		return selectedConceptId;
	}

	public void setSelectedConceptId(Long selectedConceptId) {
		this.selectedConceptId = selectedConceptId;
	}

	public List<ComplexType> getTypes() {
		return types;
	}

	@Override
	public String toString() {
		String str;
		// The lemma's spaces become underscores, and the concept id is appended when set, so "city
		// hall" with concept 42 gives "city_hall_42". Without a name, Object's default text is
		// used.
		if (typeName != null) {
			str = typeName.getLemma().replace(' ', '_');
			if (selectedConceptId != null) str += ("_" + selectedConceptId);
		} else {
			str = super.toString();
		}
		return str;
	}
}
