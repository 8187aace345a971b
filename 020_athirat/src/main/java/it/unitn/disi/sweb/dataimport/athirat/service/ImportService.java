/*
 * Turns a collection of JSON concept records into an ImportData batch of new vocabulary objects,
 * then persists that batch. parseImportData resolves the knowledge base and the vocabulary for the
 * language. It looks up each concept by uk id or local id and sends the concept's
 * language-specific object to synset or lexical-gap parsing. Each parsing step checks the stored
 * vocabulary first and then the batch itself, so items that already exist or were already parsed
 * are reused rather than duplicated. saveData runs afterwards and creates the vocabulary if it has
 * no id, then gaps, synsets, words and senses in that order, and finally empties the batch.
 */
package it.unitn.disi.sweb.dataimport.athirat.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.dataimport.athirat.dto.ImportData;
import it.unitn.disi.sweb.dataimport.athirat.dto.ImportResults;
import it.unitn.disi.sweb.dataimport.athirat.exceptions.ImportException;
import it.unitn.disi.sweb.dataimport.athirat.utils.JsonHelper;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImportService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ImportService.class);
    /**
     * Placeholder gloss used when the JSON gives no gloss or an empty one; parseSynset skips the
     * quote stripping and capitalising for it.
     */
    private static final String NO_GLOSS_VALUE = "NO_GLOSS";

    @Autowired
    private IKnowledgeBaseService knowledgeBaseService;

    @Autowired
    private IVocabularyService vocabularyService;

    @Autowired
    private IConceptService conceptService;

    @Autowired
    private JsonHelper jsonHelper;

    /**
     * Any Throwable rolls back the whole transaction, so a failure while creating senses also
     * undoes the vocabulary, gaps, synsets and words created earlier in the same call.
     */
    @Transactional(rollbackFor = Throwable.class)
    public ImportResults.Stats saveData(String lang, ImportData data) {
        ImportResults.Stats importStats = new ImportResults.Stats();

        LOGGER.info("Saving data for vocabulary: {}", lang);
        LOGGER.info("Number of synsets to import: {}", data.getSynsets().size());
        LOGGER.info("Number of words to import: {}", data.getWords().size());
        LOGGER.info("Number of senses to import: {}", data.getSenses().size());
        LOGGER.info("Number of gaps to import: {}", data.getGaps().size());
        // A vocabulary with no id was built new by initVocabulary and never stored; it is created
        // first so that the gaps, synsets and words referencing it are saved after it.
        if (data.getVocabulary() != null && data.getVocabulary().getId() == null) {
            importStats.setVocabularyCreated(true);
            LOGGER.info("Saving {} vocabulary", data.getVocabulary().getLanguageCode());
            vocabularyService.create(data.getVocabulary());
        }

        if (!data.getGaps().isEmpty()) {
            importStats.setGaps(data.getGaps().size());
            LOGGER.info("Saving {} gaps", data.getGaps().size());
            vocabularyService.create(data.getGaps());
        }

        if (!data.getSynsets().isEmpty()) {
            importStats.setSynsets(data.getSynsets().size());
            LOGGER.info("Saving {} synsets", data.getSynsets().size());
            vocabularyService.create(data.getSynsets());
        }

        if (!data.getWords().isEmpty()) {
            importStats.setWords(data.getWords().size());
            LOGGER.info("Saving {} words", data.getWords().size());
            vocabularyService.create(data.getWords());
        }

        if (!data.getSenses().isEmpty()) {
            importStats.setSenses(data.getSenses().size());
            LOGGER.info("Saving {} senses", data.getSenses().size());
            // Each sense's word and synset that carries an id is replaced by the instance read by
            // that id within this transaction; references without an id are kept as they are.
            for (Sense sense : data.getSenses()) {
                if (sense.getWord().getId() != null) {
                    sense.setWord(vocabularyService.readWord(sense.getWord().getId()));
                }
                if (sense.getSynset().getId() != null) {
                    sense.setSynset(vocabularyService.readSynset(sense.getSynset().getId()));
                }
            }
            vocabularyService.create(data.getSenses());
        }
        // The batch is emptied once everything is saved, so the same ImportData cannot be saved
        // again with its contents.
        data.clear();

        return importStats;
    }

    @Transactional(readOnly = true)
    public ImportData parseImportData(String kbName, String lang, String importFile) {
        // Loads the JSON objects from the file through jsonHelper and delegates to the collection
        // overload.
        return parseImportData(kbName, lang, jsonHelper.load(importFile));
    }

    @Transactional(readOnly = true)
    public ImportData parseImportData(String kbName, String lang, Collection<JsonObject> concepts) {
        //Initialise.
        KnowledgeBase kb = knowledgeBaseService.readKnowledgeBase(kbName);
        // A missing KB aborts the whole parse, whereas problems with single concepts below are
        // only logged and that concept is skipped.
        if (kb == null) {
            throw new ImportException("The KB " + kbName + " does not exist");
        }
        LOGGER.info("Parsing {} concepts for {}", concepts.size(), lang);
        // Either the stored vocabulary or a new unsaved one; a null vocabulary id is what later
        // steps test to skip store lookups.
        Vocabulary vocabulary = initVocabulary(kb, lang);
        ImportData data = new ImportData(vocabulary);

        //Add data to persist for each concept.
        for (JsonObject jsonConcept : concepts) {
            // A non-null "ukId" wins over "id": {"ukId": 5, "id": 9} reads concept 5 within kb,
            // while {"id": 9} reads concept 9 by local id without the kb.
            boolean useUkid;
            JsonElement jsonid = jsonConcept.get("ukId");
            if (jsonid == null || jsonid.isJsonNull()) {
                useUkid = false;
                jsonid = jsonConcept.get("id");
            } else {
                useUkid = true;
            }

            if (jsonid == null || jsonid.isJsonNull()) {
                LOGGER.warn("The concept {} does not have an id nor a uk id", jsonConcept);
                continue;
            }

            // The per-language payload sits under a key equal to lang, for example "en"; concepts
            // without one are skipped.
            JsonObject jsonSynset = jsonConcept.getAsJsonObject(lang);
            if (jsonSynset == null || jsonSynset.isJsonNull()) {
                LOGGER.warn("The concept with id {} does not have a synset in {}, skipping", jsonid.getAsLong(), lang);
                continue;
            }

            Concept concept = null;
            if (useUkid) {
                concept = conceptService.readConcept(kb, jsonid.getAsLong());
            } else {
                concept = conceptService.readConcept(jsonid.getAsLong());
            }
            if (concept == null) {
                LOGGER.warn("The concept with {} id {} does not exist", (useUkid ? "uk" : "local"), jsonid.getAsLong());
                continue;
            }

            JsonElement jsonLabel = jsonConcept.get("label");
            // The label check is case-insensitive and only warns; the concept is still imported.
            if (jsonLabel != null  && !jsonLabel.isJsonNull() && !jsonLabel.getAsString().equalsIgnoreCase(concept.getLabel())) {
                LOGGER.warn("The label for the concept {} is different ({})", concept.getId(),
                        "Expected: " + concept.getLabel() + ", was: " + jsonLabel.getAsString());
            }
            //Add the concept data depending on the data type.
            data = parseData(data, vocabulary, concept, jsonSynset);
        }
        return data;
    }

    private ImportData parseData(ImportData data, Vocabulary vocabulary, Concept concept, JsonObject jsonData) {
        JsonElement jsonType = jsonData.get("type");
        // No "type" key means synset, "gap" means lexical gap, and any other string type aborts
        // the parse with ImportException.
        if (jsonType == null || (!jsonType.isJsonNull() && jsonType.getAsString().equals("synset"))) {
            return parseSynset(data, vocabulary, concept, jsonData);
        } else if (jsonType.getAsString().equals("gap")) {
            return parseLexicalGap(data, vocabulary, concept, jsonData);
        }
        throw new ImportException("Type " + jsonType.getAsString() + " not supported for object " + jsonData);
    }

    private ImportData parseLexicalGap(ImportData data, Vocabulary vocabulary, Concept concept, JsonObject jsonData) {
        //An existing vocabulary may already hold a lexical gap for the concept.
        LexicalGap gap = (vocabulary.getId() == null ? null : vocabularyService.readLexicalGap(vocabulary, concept));
        if (gap == null) {
            //We create it.
            gap = parseLexicalGap(vocabulary, concept, jsonData);
            data.add(gap);
        } else {
            LOGGER.warn("A lexical gap for the concept {} already exists in {}", concept.getId(), vocabulary.getLanguageCode());
        }

        return data;
    }

    private ImportData parseSynset(ImportData data, Vocabulary vocabulary, Concept concept, JsonObject jsonData) {
        Synset synset = null;
        // The stored synset is looked up before the batch one, and whichever is found is still
        // used for the senses below, so new senses can attach to an existing synset.
        if (vocabulary.getId() != null) {
            synset = vocabularyService.readSynset(vocabulary, concept);
        }
        if (synset == null) {
            //We can create a new synset.
            synset = data.getSynset(concept.getId());
            if (synset == null) {
                synset = parseSynset(vocabulary, concept, jsonData);
                data.add(synset);
            } else {
                LOGGER.warn("A synset for the concept with id {} was already processed", concept.getId());
            }
        } else {
            LOGGER.warn("A synset for the concept {} already exists in {}", concept.getId(), vocabulary.getLanguageCode());
        }

        JsonElement jsonSenses = jsonData.get("senses");
        if (jsonSenses == null || jsonSenses.isJsonNull()) {
            // A synset entry without "senses" aborts the whole parse, even when the synset itself
            // already existed and was not re-added.
            throw new ImportException("No senses were included in the synset " + jsonData);
        }
        for (JsonElement jsonSenseElement : jsonSenses.getAsJsonArray()) {
            if (jsonSenseElement == null || jsonSenseElement.isJsonNull()) {
                LOGGER.warn("Detected a null sense for object {} ", jsonData);
                continue;
            }

            JsonObject jsonSense = jsonSenseElement.getAsJsonObject();
            JsonElement jsonWord = jsonSense.get("lemma");
            if (jsonWord == null || jsonWord.isJsonNull()) {
                throw new ImportException("A lemma is missing for a sense of the synset " + jsonData);
            }
            //Find or create the word and the sense for each lemma.
            String lemma = jsonWord.getAsString().toLowerCase().trim();
            // An empty lemma is only warned about, and a Word with an empty lemma is still looked
            // up or created.
            if (lemma.isEmpty()) {
                LOGGER.warn("The lemma for a sense of the concept {} is empty", concept.getId());
            }
            Word word = null;
            if (vocabulary.getId() != null) {
                word = vocabularyService.readWord(vocabulary, lemma);
            }
            if (word == null) {
                // The batch lookup lets several synsets in one import share a single new Word for
                // the same lemma.
                word = data.getWord(lemma);
                if (word == null) {
                    word = new Word(vocabulary, lemma);
                    data.add(word);
                }
            } else {
                LOGGER.warn("A word with lemma {} already exists in {}", word.getLemma(), vocabulary.getLanguageCode());
            }

            Sense sense = null;
            // A stored sense can only exist when vocabulary, synset and word all have ids; if any
            // of them is new, the sense must be new too.
            if (vocabulary.getId() != null && synset.getId() != null && word.getId() != null) {
                sense = vocabularyService.readSense(word, synset);
            }
            if (sense == null) {
                // Batch senses are found by lemma and concept id, so a lemma repeated within a
                // concept, or a concept appearing twice in the input, yields one sense.
                sense = data.getSense(lemma, concept.getId());
                if (sense == null) {
                    sense = parseSense(word, synset, jsonSense);
                    data.add(sense);
                } else {
                    LOGGER.warn("The sense between word {} and concept {} was already processed", lemma, concept.getId());
                }
            } else {
                LOGGER.warn("A sense bewteen {} already exists in {}",
                        "word " + word.getLemma() + " and synset " + synset.getId(),
                        vocabulary.getLanguageCode());
            }
        }
        return data;
    }

    private Synset parseSynset(Vocabulary vocabulary, Concept concept, JsonObject jsonData) {
        JsonElement jsonGloss = jsonData.get("gloss");
        JsonElement jsonPOS = jsonData.get("pos");
        // POS defaults to noun; a numeric "pos" is converted with PartOfSpeech.valueOf(int).
        PartOfSpeech pos = PartOfSpeech.NOUN;
        if (jsonPOS != null && !jsonPOS.isJsonNull()) {
            pos = PartOfSpeech.valueOf(jsonPOS.getAsInt());
        }
        String gloss = NO_GLOSS_VALUE;
        if (jsonGloss != null && !jsonGloss.isJsonNull() && !jsonGloss.getAsString().isEmpty()) {
            gloss = jsonGloss.getAsString();
        }
        //Strip surrounding quotes and capitalize the first letter of the gloss.
        if (gloss != null && !NO_GLOSS_VALUE.equals(gloss)) {
            // Trimming comes before the quote checks, so " 'a small dog' " becomes "'a small
            // dog'", loses one leading and one trailing quote, and ends as "A small dog".
            StringBuilder b = new StringBuilder(gloss.trim());
            if (b.length() > 0 && '\'' == b.charAt(0)) {
                b.deleteCharAt(0);
            }
            if (b.length() > 0 && '\'' == b.charAt(b.length() - 1)) {
                b.deleteCharAt(b.length() - 1);
            }
            if (b.length() > 0) {
                b.setCharAt(0, Character.toUpperCase(b.charAt(0)));
            }
            gloss = b.toString();
        }

        return new Synset(vocabulary, concept, pos, gloss);
    }

    private LexicalGap parseLexicalGap(Vocabulary vocabulary, Concept concept, JsonObject jsonData) {
        LexicalGap gap = new LexicalGap(vocabulary, concept);
        // Gap comment and gloss are copied unchanged, without the normalisation applied to synset
        // glosses; absent keys leave the fields unset.
        JsonElement jsonComment = jsonData.get("comment");
        if (jsonComment != null && !jsonComment.isJsonNull()) {
            gap.setComment(jsonComment.getAsString());
        }
        JsonElement jsonGloss =  jsonData.get("gloss");
        if (jsonGloss != null && !jsonGloss.isJsonNull()) {
            gap.setGloss(jsonGloss.getAsString());
        }

        return gap;
    }

    private Sense parseSense(Word word, Synset synset, JsonObject jsonData) {
        Sense sense = new Sense(word, synset);
        // "wordRank" fills the synset word rank and "senseRank" the word sense rank; absent or
        // null keys leave the Sense defaults.
        JsonElement jsonWordRank = jsonData.get("wordRank");
        if (jsonWordRank != null && !jsonWordRank.isJsonNull()) {
            sense.setSynsetWordRank(jsonWordRank.getAsInt());
        }
        JsonElement jsonSenseRank = jsonData.get("senseRank");
        if (jsonSenseRank != null && !jsonSenseRank.isJsonNull()) {
            sense.setWordSenseRank(jsonSenseRank.getAsInt());
        }
        JsonElement jsonCasedLemma = jsonData.get("casedLemma");
        if (jsonCasedLemma != null && !jsonCasedLemma.isJsonNull()) {
            sense.setCasedLemma(jsonCasedLemma.getAsString());
        }
        JsonElement jsonSummary = jsonData.get("summary");
        if (jsonSummary != null && !jsonSummary.isJsonNull()) {
            sense.setSummary(jsonSummary.getAsString());
        }
        return sense;
    }

    private Vocabulary initVocabulary(KnowledgeBase kb, String lang) {
        Vocabulary vocabulary = vocabularyService.readVocabulary(kb, lang);

        // The new vocabulary is not stored here; saveData creates it when it still has no id.
        if (vocabulary == null) {
            vocabulary = new Vocabulary(kb, lang);
        }
        return vocabulary;
    }

}
