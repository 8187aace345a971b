/*
 * Turns the ids collected from files into knowledge-base data. Concepts with a uk id at or below
 * the threshold are recorded by uk id, while concepts without one or above it become JSON
 * descriptions of missing concepts. Entities, when enabled, add the concepts of their attributes
 * and of their concept-valued attribute values. mergeMissing adds uk ids that have no synset or
 * lexical gap in a vocabulary, and addTemplateLanguage gives each missing concept a placeholder
 * synset in a target language. writeData saves the missing concepts that have that language to a
 * file named after it.
 */
package it.unitn.disi.sweb.dataimport.athirat.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unitn.disi.sweb.core.eb.IEntityService;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratDBData;
import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratFileData;
import it.unitn.disi.sweb.dataimport.athirat.dto.ObjectMapping;
import it.unitn.disi.sweb.dataimport.athirat.dto.UKCDBData;
import it.unitn.disi.sweb.dataimport.athirat.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class AthiratService {

  /**
   * Prefix of the output file name. writeData appends the language and .json, so the language it
   * gives athirat.missing.it.json.
   */
  private static final String ATHIRAT_FILE_OUT = "athirat.missing.";
  private static final String TEMPLATE_GLOSS = "TODO: gloss translation";
  private static final String TEMPLATE_LEMMA = "TODO: lemma translation";

  private static final Logger LOGGER = LoggerFactory.getLogger(AthiratService.class);

  @Autowired private IConceptService conceptService;

  @Autowired private IKnowledgeBaseService knowledgeBaseService;

  @Autowired private IVocabularyService vocabularyService;

  @Autowired private IEntityService entityService;

  @Autowired private JsonHelper jsonHelper;

  /**
   * Uk ids up to and including this value count as known. Larger ids, and a null uk id, mark the
   * concept as missing.
   */
  private static final int UK_ID_THRESHOLD = 1000000;

  @Transactional(readOnly = true)
  public AthiratDBData loadAthiratData(AthiratFileData athiratData, boolean processEntities, String[] refLangs) {
    AthiratDBData data = new AthiratDBData();

    for (ObjectMapping mapping : athiratData.getConcepts()) {
      Concept concept = conceptService.readConcept(mapping.getId());
      if (concept == null) {
        LOGGER.warn("The concept with id {} does not exists", mapping.getId());
        continue;
      }

      addConcept(data, concept, refLangs);
    }

    if(processEntities) {
      for (ObjectMapping entity : athiratData.getEntities()) {
        ComplexInstance<?> instance = entityService.readComplexInstance(entity.getId());
        if (instance == null) {
          LOGGER.warn("An entity with id {} does not exist", entity.getId());
          continue;
        }

        for (Attribute<? extends AttributeValue<?>> attribute : instance.getAttributes()) {
          // The attribute's own concept is added as well as its values. For concept-typed
          // attributes, each value is cast to Concept.
          addConcept(data, attribute.getConcept(), refLangs);

          // check conceptual relations
          if (attribute.getDataType().equals(DataType.CONCEPT)) {
            for (AttributeValue<?> value : attribute.getValues()) {
              addConcept(data, (Concept) value.getValue(), refLangs);
            }
          }
        }
      }
    }

    return data;
  }

  /**
   * Deduplicates missing concepts by their id and known concepts by uk id, so each concept is
   * built into JSON at most once. The last argument of buildJsonObject is true when a uk id exists
   * but exceeds the threshold.
   */
  private void addConcept(AthiratDBData data, Concept concept,  String[] rerLangs) {
    // With the threshold 1000000, uk id 1000000 is kept as known and 1000001 is recorded as
    // missing.
    if (concept.getUkId() == null || concept.getUkId() > UK_ID_THRESHOLD) {
      if (data.containsMissingConcept(concept.getId())) {
        return;
      }
      data.addMissingConcept(concept.getId(), jsonHelper.buildJsonObject(concept, rerLangs, concept.getUkId() != null));
    } else {
      if (data.containsConcept(concept.getUkId())) {
        return;
      }
      data.addConcept(concept.getUkId(), concept.getId());
    }
  }

  @Transactional(readOnly = true)
  public void mergeMissing(
      String kbLabel, String lang, UKCDBData ukcData, AthiratDBData athiratData, String[] refLangs) {
    // An unknown KB label fails at once with IllegalArgumentException.
    KnowledgeBase kb = knowledgeBaseService.readKnowledgeBase(kbLabel);
    if (kb == null) {
      throw new IllegalArgumentException("Cannot find the KB " + kbLabel);
    }

    Vocabulary vocabulary = vocabularyService.readVocabulary(kb, lang);
    for (Long ukid : ukcData.getMissingSynsets()) {
      Concept concept = conceptService.readConcept(kb, ukid);
      if (concept == null) {
        LOGGER.warn("The concept with uk id {} could not be found", ukid);
        continue;
      }

      // If the vocabulary is null, the synset and lexical gap check is skipped and every concept
      // found is added.
      if (vocabulary != null
          && (vocabularyService.readSynset(vocabulary, concept) != null
              || vocabularyService.readLexicalGap(vocabulary, concept) != null)) {
        LOGGER.warn(
            "A synset or lexical gap for the concept with uk id {} is present in the {} vocabulary",
            ukid,
            lang);
        continue;
      }

      athiratData.addMissingConcept(concept.getId(), jsonHelper.buildJsonObject(concept, refLangs, false));
    }
  }

  /**
   * Concepts that already have a non-null entry under the template language are skipped.
   */
  public void addTemplateLanguage(AthiratDBData athiratDBData, String templateLanguage, String[] refLangs) {
    for (JsonObject concept : athiratDBData.getMissingConcepts().values()) {
      JsonElement languageElement = concept.get(templateLanguage);
      if (languageElement != null && !languageElement.isJsonNull()) {
        LOGGER.warn(
            "The concept with id {} already have information in  {}",
            concept.get("id"),
            templateLanguage);
        continue;
      }

      List<Map.Entry<Integer, Integer>> maxRankMap = null;
      PartOfSpeech pos = null;
      // The part of speech comes from the first reference language whose synset yields one. The
      // sense ranks come from the language with the most senses, and on a tie the earlier language
      // wins.
      for (String lang : refLangs) {
        JsonObject synsetObject = jsonHelper.getSynset(concept, lang);
        if (synsetObject != null) {
          if (pos == null) {
            pos = jsonHelper.getPOS(synsetObject);
          }

          List<Map.Entry<Integer, Integer>> langRankMap = jsonHelper.getSenseRanks(synsetObject);
          if (maxRankMap == null || langRankMap.size() > maxRankMap.size()) {
            maxRankMap = langRankMap;
          }
        }
      }

      Synset template = new Synset();
      template.setGloss(TEMPLATE_GLOSS);
      // With no synset in any reference language, the template is a noun with no senses.
      if (pos == null) {
        template.setPartOfSpeech(PartOfSpeech.NOUN);
      } else {
        template.setPartOfSpeech(pos);
      }

      List<Sense> senses = new ArrayList<>();
      if (maxRankMap != null) {
        // Each rank pair gives one placeholder sense: the key becomes the word's sense rank and
        // the value the synset's word rank.
        for (Map.Entry<Integer, Integer> rank : maxRankMap) {
          Sense sense = new Sense();
          sense.setWordSenseRank(rank.getKey());
          sense.setSynsetWordRank(rank.getValue());

          Word word = new Word();
          word.setLemma(TEMPLATE_LEMMA);

          sense.setWord(word);

          senses.add(sense);
        }
      }
      template.getSenses().addAll(senses);

      // The template is added to the concept object itself under the template language.
      concept.add(templateLanguage, jsonHelper.buildJsonObject(template));
    }
  }

  public void writeData(AthiratDBData data, String lang) {
    // Both arguments are required, and Assert throws IllegalArgumentException on null.
    Assert.notNull(data, "The data cannot be null");
    Assert.notNull(lang, "The language cannot be null");

    List<JsonObject> missingConcepts = new ArrayList<>();
    for (JsonObject concept : data.getMissingConcepts().values()) {
      // Concepts without an entry for the language are left out of the saved file.
      if (concept.has(lang)) {
        missingConcepts.add(concept);
      }
    }

    jsonHelper.save(missingConcepts, ATHIRAT_FILE_OUT + lang + ".json");
  }
}
