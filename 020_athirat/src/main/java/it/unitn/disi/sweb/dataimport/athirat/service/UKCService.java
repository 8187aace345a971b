/*
 * For each uk id in the athirat data, reads the concept in the named knowledge base and checks
 * whether that language's vocabulary holds a synset or a lexical gap for it. Covered concepts are
 * serialized to JSON into a UKCDBData, and uncovered ones are recorded as missing synsets. A
 * missing KB or vocabulary fails with IllegalArgumentException before any concept is read.
 * writeData then saves the gathered JSON to a per-language file.
 */
package it.unitn.disi.sweb.dataimport.athirat.service;

import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratDBData;
import it.unitn.disi.sweb.dataimport.athirat.dto.UKCDBData;
import it.unitn.disi.sweb.dataimport.athirat.utils.JsonHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UKCService {
    /**
     * Prefix of the output file name; lang "en" gives "ukc.en.json".
     */
    private static final String UKC_FILE_OUT = "ukc.";

    private static final Logger LOGGER = LoggerFactory.getLogger(UKCService.class);

    @Autowired
    private IConceptService conceptService;

    @Autowired
    private IVocabularyService vocabularyService;

    @Autowired
    private IKnowledgeBaseService knowledgeBaseService;

    @Autowired
    private JsonHelper jsonHelper;

    @Transactional(readOnly = true)
    public UKCDBData loadUKCData(String kbLabel, String lang, AthiratDBData athiratData) {
        LOGGER.info("Retrieving data from the {} vocabulary of the UKC", lang);

        KnowledgeBase kb = knowledgeBaseService.readKnowledgeBase(kbLabel);
        if (kb == null) {
            throw new IllegalArgumentException("Cannot find the KB " + kbLabel);
        }
        Vocabulary vocabulary = vocabularyService.readVocabulary(kb, lang);
        if (vocabulary == null) {
            throw new IllegalArgumentException("Cannot find the vocabulary for language " + lang);
        }

        String[] langs = new String[]{ lang };
        UKCDBData data = new UKCDBData();
        // Only the keys of the uk id map are used; ids with no concept are logged and skipped
        // rather than counted as missing.
        for (Long ukid : athiratData.getUkIds().keySet()) {
            Concept concept = conceptService.readConcept(kb, ukid);
            if (concept == null) {
                LOGGER.warn("Cannot find a concept with UK id {}", ukid);
                continue;
            }
            Synset synset = vocabularyService.readSynset(vocabulary, concept);
            // A lexical gap counts as coverage, so an id is recorded as missing only when neither
            // a synset nor a gap exists.
            if (synset == null) {
                LexicalGap gap = vocabularyService.readLexicalGap(vocabulary, concept);
                if (gap == null) {
                    data.addMissingSynset(ukid);
                    LOGGER.debug("Cannot find a synset or a lexical gap associated with the concept {}", ukid);
                    continue;
                }
            }
            // The serialized concept carries only the requested language, since langs holds just
            // lang.
            data.addConcept(ukid, jsonHelper.buildJsonObject(concept, langs, false));
        }

        return data;
    }

    public void writeData(UKCDBData data, String lang) {
        // Not transactional; it writes only what loadUKCData already collected into data.
        jsonHelper.save(data.getSynsetMap().values(), UKC_FILE_OUT + lang + ".json");
    }
}
