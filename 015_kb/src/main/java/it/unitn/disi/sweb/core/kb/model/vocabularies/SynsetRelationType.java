package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This enumeration lists all the allowed kinds of relation between {@link Synset}s.
 */
public enum SynsetRelationType implements IEnumWithId, Serializable {

    /**
     * This type of relation is used to represent the "is also see/see also"
     * relation in adjectives. It is a symmetric relation.
     */
    SIMILAR_TO(35, false, true),

    /**
     * Lexical entailment relation. It is transitive and not symmetric.
     */
    LEXICAL_ENTAILMENT(39, true, false),

    /**
     * This types of relations exist between entailing and entailed verbs.
     */
    CAUSE_OF(38, true, false),

    /**
     * This relation it is defined for verbs only
     */
    TROPONYMY(47, true, false),

    /**
     * This symmetric relation is specific for verbs. For verbs the "see also"
     * relation is split in two parts: on one hand we have the verb group which
     * contains Synsets that are related to the same lexical concept.
     */
    VERB_GROUP(40, true, true);

    /**
     * Filled once by the static block below and only read after that. If two constants shared an
     * ID, the later one would silently replace the earlier one here. The current IDs (35, 39, 38,
     * 47, 40) are all distinct.
     */
    private static final Map<Integer, SynsetRelationType> ID_MAP = new HashMap<>();

    static {
        // Enum constants are built before this static block runs, so values() already holds every
        // constant.
        for (SynsetRelationType relationType : SynsetRelationType.values()) {
            ID_MAP.put(relationType.getId(), relationType);
        }
    }

    /**
     * If the given ID is a valid relation ID, then it returns the associated
     * relation type, otherwise it throws an exception.
     *
     * @param id
     *            The ID of the relation type to retrieve.
     * @return The associated relation type, if the given ID is valid.
     * @throws IllegalArgumentException
     *             If the given ID is not the ID of a relation type.
     */
    public static SynsetRelationType valueOf(int id) {
        // The int is boxed for the lookup. The map has no null values, so null here means only
        // that the ID is unknown.
        SynsetRelationType relationType = ID_MAP.get(id);

        // Unknown IDs throw instead of returning null, so callers never receive a null type.
        if (relationType == null) {
            throw new IllegalArgumentException("No Lexical Relation exists with ID " + id);
        }

        return relationType;
    }

    private int id;

    /**
     * Indicates whether a relation of this type is transitive, that is whether
     * A related to B and B related to C imply A related to C. For instance
     * the similar to relation is not transitive, since A may be similar to B
     * and B may be similar to C, but A is not similar to C in general.
     */
    private boolean isTransitive = false;

    /**
     * Indicates whether a valid relation between A and B is symmetric or not.
     * If it is symmetric, then a relation from B to A is valid, if it is not
     * symmetric then the relation is exclusively from A to B.
     */
    private boolean isSymmetric = false;

    /**
     * Leaves both flags false, making the type neither transitive, symmetric nor hierarchical. No
     * constant uses this constructor.
     */
    SynsetRelationType(int id) {
        this.id = id;
    }

    SynsetRelationType(int id, boolean isTransitive, boolean isSymmetric) {
        this.id = id;
        this.isTransitive = isTransitive;
        this.isSymmetric = isSymmetric;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * A relation is hierarchical when it is transitive but not symmetric.
     *
     * @return Returns true if it is hierarchical, false otherwise.
     */
    public boolean isHierarchical() {
        // For example, LEXICAL_ENTAILMENT (true, false) is hierarchical, VERB_GROUP (true, true)
        // is not, and SIMILAR_TO (false, true) is not.
        return isTransitive && !isSymmetric;
    }

    /**
     * @return Returns true if the relation is always symmetric.
     */
    public boolean isSymmetric() {
        return isSymmetric;
    }

    /**
     * @return Returns true if the relation is always transitive.
     */
    public boolean isTransitive() {
        return isTransitive;
    }

    @Override
    public String toString() {
        // Prints the numeric ID, so SIMILAR_TO prints "35", not its name. Parse it back with
        // valueOf(int), since the built-in valueOf(String) expects the constant name.
        return String.valueOf(id);
    }
}
