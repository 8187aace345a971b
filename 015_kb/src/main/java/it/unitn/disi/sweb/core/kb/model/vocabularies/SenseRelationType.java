/*
 * Enumerates kinds of relation between senses, each with a numeric id and flags for transitivity
 * and symmetry; constants built with only an id have both flags false. Lookup by id goes through a
 * map filled when the enum loads.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum SenseRelationType implements IEnumWithId, Serializable {
    ANTONYM(30, false, true),
    PARTICIPLE_OF_VERB(32),
    ALSO_SEE(41, true, true),
    PERTAINS_TO(33),
    RELATED_FORM(31, false, true),
    HOMOGRAPH_OF(42, true, true),
    PERTAINYM_OF(46);

    private static final Map<Integer, SenseRelationType> ID_MAP = new HashMap<Integer, SenseRelationType>();
    static {
        for (SenseRelationType type: SenseRelationType.values()) {
            ID_MAP.put(type.getId(), type);
        }
    }

    /**
     * Ids are sparse and not in declaration order: 31 gives RELATED_FORM, while 40 throws
     * IllegalArgumentException.
     */
    public static SenseRelationType valueOf(int id) {
        SenseRelationType relationType = ID_MAP.get(id);

        if (relationType == null) {
            throw new IllegalArgumentException("No Lexical Relation exists with ID " + id);
        }

        return relationType;
    }


    private int id;

    private boolean isTransitive = false;

    private boolean isSymmetric = false;

    SenseRelationType(int id) {
        this.id = id;
    }

    SenseRelationType(int id, boolean isTransitive, boolean isSymmetric) {
        this.id = id;
        this.isTransitive = isTransitive;
        this.isSymmetric = isSymmetric;
    }


    public int getId() {
        return id;
    }


    /**
     * True only for transitive, non-symmetric types; each constant declared here is either
     * symmetric or not transitive, so every one of them returns false.
     */
    public boolean isHierarchical() {
        return isTransitive && !isSymmetric;
    }

    public boolean isSymmetric() {
        return isSymmetric;
    }

    public boolean isTransitive() {
        return isTransitive;
    }


    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
