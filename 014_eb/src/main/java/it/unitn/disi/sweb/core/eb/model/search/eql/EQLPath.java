/*
 * Names an attribute reached from a from-clause identifier, with an optional data type, a list of
 * concept ids and flags for snapshot, null-when-missing and metadata use. toString renders
 * identifier.attribute, relying on the EQL-to-HQL converter to clean the name. When both the name
 * and the type are absent, it renders identifier.id instead.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import it.unitn.disi.sweb.core.eb.repository.hibernate.ConverterEQL2HQL;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.List;

public class EQLPath {

    /**
     * The boxed flags isSnapshotAttribute and nullIfNoValue start as null, not false, so any
     * caller that unboxes them must allow for null.
     */
    private Boolean isSnapshotAttribute;
    private String identifier;
    private Word attrName;
    private DataType type;
    /**
     * Always starts as an empty list and has no setter, so callers add concept ids through the
     * list that getConcepts returns.
     */
    private List<Long> concepts;
    private Boolean nullIfNoValue;
    private boolean useMetadata;
    private String metadataKeyword;

    public EQLPath(String identifier, Word attrName) {
        this.identifier = identifier;
        this.attrName = attrName;
        concepts = new ArrayList<Long>();
    }

    public Boolean getIsSnapshotAttribute() {
        return isSnapshotAttribute;
    }

    public void setIsSnapshotAttribute(Boolean isSnapshotAttribute) {
        this.isSnapshotAttribute = isSnapshotAttribute;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAttrName(Word attrName) {
        this.attrName = attrName;
    }

    public Word getAttrName() {
        return attrName;
    }

    public DataType getType() {
        return type;
    }

    public void setType(DataType type) {
        this.type = type;
    }

    public List<Long> getConcepts() {
        return this.concepts;
    }

    public Boolean getNullIfNoValue() {
        return nullIfNoValue;
    }

    public void setNullIfNoValue(Boolean nullIfNoValue) {
        this.nullIfNoValue = nullIfNoValue;
    }

    public void setUseMetadata(boolean useMetadata) {
        this.useMetadata = useMetadata;
    }

    public boolean isUseMetadata() {
        return useMetadata;
    }

    public String getMetadataKeyword() {
        return metadataKeyword;
    }

    public void setMetadataKeyword(String metadataKeyword) {
        this.metadataKeyword = metadataKeyword;
    }

    @Override
    public String toString() {
        // Example: identifier "e" with no name and no type gives "e.id". A name with a null type,
        // or a type with a null name, is still passed to cleanAttrName.
        String str = identifier + ".";
        if ((getAttrName() == null) && (getType() == null)) {
            str += "id";
        } else {
            str += ConverterEQL2HQL.cleanAttrName(this.getAttrName(), this.getType());
        }
        return str;
    }
}
