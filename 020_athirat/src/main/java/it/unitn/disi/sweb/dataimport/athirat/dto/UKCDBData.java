package it.unitn.disi.sweb.dataimport.athirat.dto;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Data retrieved from the UKC kb
 */
public class UKCDBData {
    /**
     * Maps athirat ids to synsets
     */
    private Map<Long, JsonObject> synsetMap;

    /**
     * Athirat ids that could not be mapped to UKC synsets
     */
    private Set<Long> missingSynsets;

    /**
     * Both collections start empty; the getters return them live.
     */
    public UKCDBData() {
        this.synsetMap = new HashMap<>();
        this.missingSynsets = new HashSet<>();
    }

    /**
     * The key is the athirat id, as documented on synsetMap; a repeated key replaces the earlier
     * synset.
     */
    public void addConcept(Long ukid, JsonObject jsonObject) {
        synsetMap.put(ukid, jsonObject);
    }


    /**
     * Duplicate ids are collapsed by the set.
     */
    public void addMissingSynset(Long ukid) {
        missingSynsets.add(ukid);
    }

    public Map<Long, JsonObject> getSynsetMap() {
        return synsetMap;
    }

    public Set<Long> getMissingSynsets() {
        return missingSynsets;
    }
}
