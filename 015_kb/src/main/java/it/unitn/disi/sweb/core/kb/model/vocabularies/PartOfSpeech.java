/*
 * Enumerates parts of speech, each with a fixed numeric id, and resolves them either from that id
 * or from a one-letter code; the id lookup uses a map filled once when the enum class loads.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PartOfSpeech implements IEnumWithId, Serializable {
    NOUN(1),
    ADJECTIVE(2),
    VERB(3),
    ADVERB(4),

    OTHER(100);

    private static final Map<Integer, PartOfSpeech> ID_MAP = new HashMap<Integer, PartOfSpeech>();
    static {
        for (PartOfSpeech pos: PartOfSpeech.values()) {
            ID_MAP.put(pos.getId(), pos);
        }
    }

    /**
     * Exact lookup by id: 4 gives ADVERB and 100 gives OTHER, while an undeclared id such as 5
     * throws IllegalArgumentException rather than returning null.
     */
    public static PartOfSpeech valueOf(int id) {
        PartOfSpeech pos = ID_MAP.get(id);

        if (pos == null) {
            throw new IllegalArgumentException("No Part of Speech exists with ID " + id);
        }

        return pos;
    }

    /**
     * Letter codes are case-insensitive, so 'v' and 'V' both give VERB; OTHER has no letter, and
     * every other character throws.
     */
    public static PartOfSpeech valueOf(char id) {
        PartOfSpeech pos = null;

        switch (id) {
            case 'a':
            case 'A':
                pos = ADJECTIVE;
                break;

            case 'n':
            case 'N':
                pos = NOUN;
                break;

            case 'r':
            case 'R':
                pos = ADVERB;
                break;

            case 'v':
            case 'V':
                pos = VERB;
                break;

            default:
                throw new IllegalArgumentException("Couldn't parse " + id);
        }

        return pos;
    }


    private int id;

    PartOfSpeech(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
