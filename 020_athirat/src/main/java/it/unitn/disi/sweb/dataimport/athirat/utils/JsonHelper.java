/*
 * Turns knowledge-base concepts into JSON objects and reads and writes arrays of such objects in
 * UTF-8 files. The concept builder looks up, for each requested language, that language's
 * vocabulary. It then reads the synset for the concept, or the lexical gap if there is no synset,
 * and delegates to the matching single-object builder, so each language becomes a nested object
 * under the language code. load and save stream one top-level JSON array through Gson, close the
 * stream in a finally block and wrap I/O failures in ImportException. getSynset, getPOS and
 * getSenseRanks read fields back out of objects of this shape.
 */
package it.unitn.disi.sweb.dataimport.athirat.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetExample;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.dataimport.athirat.exceptions.ImportException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class JsonHelper {

    /**
     * Property keys shared by the builders that write objects and the getters that read them back;
     * the type property holds either the synset value or the gap value.
     */
    public static final String PROP_ID = "id";
    public static final String PROP_UK_ID = "ukId";
    public static final String PROP_IS_UK_ID_DIRTY = "isUkIdDirty";
    public static final String PROP_LABEL = "label";
    public static final String PROP_TYPE = "type";
    public static final String PROP_TYPE_SYNSET_VALUE = "synset";
    public static final String PROP_TYPE_GAP_VALUE = "gap";
    public static final String PROP_GLOSS = "gloss";
    public static final String PROP_COMMENT = "comment";
    public static final String PROP_SENSES = "senses";
    public static final String PROP_LEMMA = "lemma";
    public static final String PROP_CASED_LEMMA = "casedLemma";
    public static final String PROP_WORD_RANK = "wordRank";
    public static final String PROP_SUMMARY = "summary";
    public static final String PROP_SENSE_RANK = "senseRank";
    public static final String PROP_EXAMPLES = "examples";
    public static final String PROP_POS = "pos";
    
    private static final Logger LOGGER = LoggerFactory.getLogger(JsonHelper.class);
    
    @Autowired
    private IVocabularyService vocabularyService;
    
    /**
     * Used to stream single elements into or out of an open reader or writer; in save the output
     * layout comes from the writer's own indent.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();
    
    /**
     * Returns null when the pos property is absent; otherwise the value must be an integer code
     * for PartOfSpeech.valueOf, and getAsInt fails on any other value.
     */
    public PartOfSpeech getPOS(JsonObject synset) {
        JsonElement posElement = synset.get(PROP_POS);
        if (posElement == null) {
            return null;
        }
        return PartOfSpeech.valueOf(posElement.getAsInt());
    }
    
    /**
     * The concept object keeps each language's entry under the language code. A missing key and a
     * JSON null both give null, so callers only need one check for "no data in this language".
     */
    public JsonObject getSynset(JsonObject concept, String lang) {
        JsonElement synsetElement = concept.get(lang);
        if (synsetElement == null || synsetElement.isJsonNull()) {
            return null;
        }
        return synsetElement.getAsJsonObject();
    }
    
    /**
     * Builds one entry per sense, in array order: the key is the sense rank and the value is the
     * word rank, so [{senseRank:2, wordRank:1}] gives [(2,1)]. When the senses key is missing or
     * null, the result is an immutable empty list. A sense without either rank throws
     * NullPointerException, because get returns null before getAsInt is called.
     */
    public List<Map.Entry<Integer, Integer>> getSenseRanks(JsonObject synset) {
        JsonElement sensesElement = synset.get(PROP_SENSES);
        if (sensesElement == null || sensesElement.isJsonNull()) {
            return Collections.emptyList();
        }
        
        JsonArray sensesArray = sensesElement.getAsJsonArray();
        // A list of pairs rather than a map, so two senses with the same sense rank are both kept.
        List<Map.Entry<Integer, Integer>> rankMap = new ArrayList<Map.Entry<Integer, Integer>>(sensesArray.size());
        
        for (JsonElement senseElement : sensesArray) {
            JsonObject senseObject = senseElement.getAsJsonObject();
            rankMap.add(new AbstractMap.SimpleEntry<Integer, Integer>(senseObject.get(PROP_SENSE_RANK).getAsInt(), senseObject.get(PROP_WORD_RANK).getAsInt()));
        }
        
        return rankMap;
    }
    
    /**
     * The id is always written. The label is written only when non-empty, and the ukId only when
     * non-null. The dirty flag is added only when a ukId exists and wrongUkid is true.
     */
    public JsonObject buildJsonObject(Concept concept, String[] langs, boolean wrongUkid) {
        assertNotNull(concept, "concept");
        
        JsonObject info = new JsonObject();
        info.addProperty(PROP_ID, concept.getId());
        if (concept.getLabel() != null && !concept.getLabel().isEmpty()) {
            info.addProperty(PROP_LABEL, concept.getLabel());
        }
        if (concept.getUkId() != null) {
            info.addProperty(PROP_UK_ID, concept.getUkId());
            if (wrongUkid) {
                info.addProperty(PROP_IS_UK_ID_DIRTY, true);
            }
        }
        
        // Languages are handled in the given order. A missing vocabulary is logged as a warning,
        // and a concept with neither synset nor gap is logged at debug level. In both cases the
        // language key is simply left out, and getSynset later reports it as null.
        for (String lang : langs) {
            Vocabulary vocabulary = vocabularyService.readVocabulary(concept.getBase(), lang);
            if (vocabulary == null) {
                LOGGER.warn("The vocabualry {} does not exist", lang);
                continue;
            }
            
            // A synset takes precedence; the lexical gap is queried only when no synset exists.
            Synset synset = vocabularyService.readSynset(vocabulary, concept);
            
            if (synset == null) {
                LexicalGap gap = vocabularyService.readLexicalGap(vocabulary, concept);
                if (gap == null) {
                    LOGGER.debug("Neither a synset or a lexical gap exists for the concept {} in the vocabulary {}", concept.getId(), lang);
                    continue;
                }
                info.add(lang, buildJsonObject(gap));
            } else {
                info.add(lang, buildJsonObject(synset));
            }
        }
        
        return info;
    }
    
    /**
     * A gap object carries only the gap type, gloss and comment; Gson stores a null gloss or
     * comment as JSON null.
     */
    public JsonObject buildJsonObject(LexicalGap gap) {
        assertNotNull(gap, "lexical gap");
        JsonObject element = new JsonObject();
        element.addProperty(PROP_TYPE, PROP_TYPE_GAP_VALUE);
        element.addProperty(PROP_GLOSS, gap.getGloss());
        element.addProperty(PROP_COMMENT, gap.getComment());
        
        return element;
    }
    
    /**
     * A synset object carries its type, its gloss and the part of speech as the enum's string
     * form. It also holds example texts in synset order and one object per sense.
     */
    public JsonObject buildJsonObject(Synset synset) {
        assertNotNull(synset, "synset");
        JsonObject element = new JsonObject();
        element.addProperty(PROP_TYPE, PROP_TYPE_SYNSET_VALUE);
        element.addProperty(PROP_GLOSS, synset.getGloss());
        element.addProperty(PROP_POS, synset.getPartOfSpeech().toString());

        JsonArray examples = new JsonArray();
        for (SynsetExample example : synset.getExamples()) {
            examples.add(example.getText());
        }
        element.add(PROP_EXAMPLES, examples);
        
        JsonArray senses = new JsonArray();
        for (Sense sense : synset.getSenses()) {
            // Each sense stores its word's lemma, cased lemma, both ranks and summary; the two
            // rank keys are the ones getSenseRanks reads back.
            JsonObject jsonSense = new JsonObject();
            jsonSense.addProperty(PROP_LEMMA, sense.getWord().getLemma());
            jsonSense.addProperty(PROP_CASED_LEMMA, sense.getCasedLemma());
            jsonSense.addProperty(PROP_WORD_RANK, sense.getSynsetWordRank());
            jsonSense.addProperty(PROP_SENSE_RANK, sense.getWordSenseRank());
            jsonSense.addProperty(PROP_SUMMARY, sense.getSummary());
            senses.add(jsonSense);
        }
        element.add(PROP_SENSES, senses);
        
        return element;
    }
    
    /**
     * The file must hold a single top-level JSON array; each element is parsed as a JsonObject and
     * kept in file order. An IOException becomes an ImportException, and the reader is closed in
     * every case.
     */
    public Collection<JsonObject> load(String path) {
        Collection<JsonObject> concepts = new ArrayList<JsonObject>();
        JsonReader reader = null;
        
        try {
            // If opening the file fails, reader stays null and closeReader only logs a warning.
            reader = new JsonReader(Files.newBufferedReader(Paths.get(path), Charset.forName("UTF-8")));
            reader.beginArray();
            while (reader.hasNext()) {
                JsonObject concept = gson.fromJson(reader, JsonObject.class);
                concepts.add(concept);
            }
            reader.endArray();
        } catch (IOException e) {
            throw new ImportException(e.getMessage(), e);
        } finally {
            closeReader(reader);
        }
        
        return concepts;
    }
    
    /**
     * Writes the items as one JSON array in iteration order; Files.newBufferedWriter creates the
     * file or truncates an existing one.
     */
    public void save(Collection<JsonObject> items, String path) {
        JsonWriter writer = null;
        try {
            writer = new JsonWriter(Files.newBufferedWriter(Paths.get(path), Charset.forName("UTF-8")));
            writer.setIndent("  ");
            
            writer.beginArray();
            for (JsonObject entry : items) {
                gson.toJson(entry, writer);
            }
            writer.endArray();
        } catch (IOException e) {
            throw new ImportException(e.getMessage(), e);
        } finally {
            closeWriter(writer);
        }
    }
    
    /**
     * Closing the JsonReader also closes the underlying file reader. A close failure is thrown as
     * ImportException, and when this runs from finally it replaces any exception already in
     * flight.
     */
    private void closeReader(JsonReader reader) {
        if (reader == null) {
            LOGGER.warn("The reader was null, nothing to close.");
            return;
        }
        
        try {
            reader.close();
        } catch (IOException e) {
            throw new ImportException(e.getMessage(), e);
        }
    }

    /**
     * Closing the JsonWriter closes and flushes the buffered file writer, so a late write error
     * can surface here as ImportException.
     */
    private void closeWriter(JsonWriter writer) {
        if (writer == null) {
            LOGGER.warn("The writer was null, nothing to close.");
            return;
        }
        
        try {
            writer.close();
        } catch (IOException e) {
            throw new ImportException(e.getMessage(), e);
        }
    }
    
    /**
     * The message names the argument, for example "The given synset cannot be null".
     */
    private void assertNotNull(Object object, String name) {
        if (object == null) {
            throw new ImportException("The given " + name + " cannot be null");
        }
    }
    
}
