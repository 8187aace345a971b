package it.unitn.disi.sweb.dataimport.athirat.dto;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Athirat data retrieved from the athirat kb
 */
public class AthiratDBData {

    /**
     * Maps the athirat id to the uk id
     */
    private Map<Long,Long> ukIds;

   /**
     * Contains the concepts that can not be used to find a corresponding uk id
     */
    private Map<Long, JsonObject> missingConcepts;

    /**
     * Both maps start empty, and the getters return them live, not as copies.
     */
    public AthiratDBData() {
        super();
        this.ukIds = new HashMap<>();
        this.missingConcepts = new HashMap<>();
    }

    /**
     * The first argument is used as the map key; a repeated key replaces the earlier value.
     */
    public void addConcept(Long ukid, Long id) {
        ukIds.put(ukid, id);
    }

    public boolean containsConcept(Long ukid) {
        return ukIds.containsKey(ukid);
    }

    /**
     * A repeated id replaces the earlier JSON object.
     */
    public void addMissingConcept(Long id, JsonObject jsonObject) {
        missingConcepts.put(id, jsonObject);
    }

    public boolean containsMissingConcept(Long id) {
        return missingConcepts.containsKey(id);
    }

    public Map<Long, Long> getUkIds() {
        return ukIds;
    }

    public Map<Long, JsonObject> getMissingConcepts() {
        return missingConcepts;
    }
}
