package it.unitn.disi.sweb.dataimport.athirat.dto;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains data retrieved from the athirat file
 */
public class AthiratFileData {

    /**
     * contains the concepts mappings found on athirat
     */
    private Set<ObjectMapping> concepts;

    /**
     * contains the entities mappings found on athirat
     */
    private Set<ObjectMapping>  entities;

    /**
     * Both sets start empty; the getters return them live, so callers can change them.
     */
    public AthiratFileData() {
        this.concepts = new HashSet<>();
        this.entities = new HashSet<>();

    }


    /**
     * Sets an id given a label
     */
    public void addConcept(Long id, String label) {
        // The remove-then-add step only has an effect if ObjectMapping equality ignores the label.
        // In that case a labelled mapping replaces an equal one, while an unlabelled one is not
        // added when an equal mapping is already present.
        ObjectMapping mapping = new ObjectMapping(label, id);
        // do not allow overriding valid matches with a match that does not have a label
        if (label != null && concepts.contains(mapping)) {
            concepts.remove(mapping);
        }
        concepts.add(mapping);
    }

    /**
     * Sets an entity given an id
     */
    public void addEntity(Long id, String label) {
        // Entities have no replacement rule, so an equal mapping already in the set is kept.
        entities.add(new ObjectMapping(label, id));
    }

    public Set<ObjectMapping> getConcepts() {
        return concepts;
    }

    public Set<ObjectMapping> getEntities() {
        return entities;
    }
}
