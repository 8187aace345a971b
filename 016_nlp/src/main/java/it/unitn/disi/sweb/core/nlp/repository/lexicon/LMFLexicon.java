/*
 * Loads an XML lexicon of lexical entries, lemmas and word forms for one resource and language
 * into the caches of CachedLexicon. populateCache opens the model stream from NLPData, unmarshals
 * it with JAXB through a StAX reader and checks it with verifyLexicalResource. It then walks the
 * lexical entries, storing each entry's partOfSpeech and lemma writtenForm as a lemma, and lemmas
 * containing a space also as multiwords. Every written form of the entry's word forms is mapped
 * back to that lemma. Features arrive as attribute/value lists and are turned into maps by
 * featureMap before any lookup.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon;

import it.unitn.disi.sweb.core.nlp.data.NLPData;
import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.Feat;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.FormRepresentation;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.Lemma;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.LexicalEntry;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.LexicalResource;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.Lexicon;
import it.unitn.disi.sweb.core.nlp.repository.lexicon.model.WordForm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("LMFLexicon")
public class LMFLexicon extends CachedLexicon {

    private static final Logger LOGGER = LoggerFactory.getLogger(LMFLexicon.class);

    public LMFLexicon() {
        super();
    }

    @Override
    public boolean isLanguageExists(String resource, String language) {
        if (resource == null || language == null)
            return false;
        return NLPData.isModelExists(language, resource);
    }

    @Override
    protected boolean populateCache(String resource, String lang) {
        // Same default as normalizeResourceName, so a null or empty resource loads the same
        // "lexicon" model that lookups normalize to.
        if (resource == null || resource.equals(""))
            resource = "lexicon";
        InputStream lexiconStream;
        try {
            lexiconStream = NLPData.getModelStream(lang, resource);
        } catch (IOException e) {
            // A missing model is logged, and returning false makes the calling lookup answer false
            // or null instead of throwing.
            LOGGER.warn("A model for the resource " + resource + " and language tag " + lang + " does not exist: " + e.getMessage());
            return false;
        }
        LexicalResource lexicalResource;
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(LexicalResource.class);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            // External entities are not resolved while reading the lexicon
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader lexiconReader = inputFactory.createXMLStreamReader(lexiconStream);
            lexicalResource = (LexicalResource) jaxbUnmarshaller.unmarshal(lexiconReader);
        } catch (JAXBException | XMLStreamException e) {
            // Malformed XML, unlike a missing model, aborts the lookup with an NLPException.
            throw new NLPException("Failed to read XML lexical resource: " + e.getMessage(), e);
        }

        // Must run before get(0), since it throws unless exactly one lexicon is present.
        verifyLexicalResource(lexicalResource);

        Lexicon lexicon = lexicalResource.getLexicon().get(0);
        List<LexicalEntry> lexicalEntries = lexicon.getLexicalEntry();
        for (var lexicalEntry : lexicalEntries) {
            Lemma lemma = lexicalEntry.getLemma();
            Map<String, String> lexicalEntryFeatures = featureMap(lexicalEntry.getFeat());
            String pos = normalizePOS(lexicalEntryFeatures.get("partOfSpeech"));
            Map<String, String> lemmaFeatures = featureMap(lemma.getFeat());
            String lemmaForm = lemmaFeatures.get("writtenForm");
            List<String> wordFormList = new ArrayList<>();
            List<WordForm> wordForms = lexicalEntry.getWordForm();
            for (var wordForm : wordForms) {
                wordFormList.addAll(writtenForms(wordForm));
            }

            // A lemma containing a space, such as "new york", is also stored as a multiword so the
            // multiword queries find it.
            if (lemmaForm.contains(MULTIWORD_SEP)) {
                addMultiword(resource, lang, lemmaForm, pos);
            }
            addLemma(resource, lang, lemmaForm, pos);
            for (var wordFormString : wordFormList) {
                addWordForm(resource, lang, wordFormString, pos, lemmaForm);
            }
        }
        // Add empty entry for the language
        if (!multiwords.containsKey(lang)) {
            // Null arguments make addMultiword create empty containers for the resource and
            // language without adding an entry.
            addMultiword(resource, lang, null, null);
        }
        return true;
    }

    protected void verifyLexicalResource(LexicalResource lexicalResource) {
        int numberOfLexica = lexicalResource.getLexicon().size();
        if (numberOfLexica == 0)
            throw new NLPException("Error creating lexical resource from XML: File contains no lexicon");
        if (numberOfLexica > 1)
            throw new NLPException("Error creating lexical resource from XML: File contains multiple lexica");
        Map<String, String> globalFeatures = featureMap(lexicalResource.getGlobalInformation().getFeat());
        String languageCoding = globalFeatures.get("languageCoding");
        if (languageCoding == null)
            throw new NLPException("Error creating lexical resource from XML: File contains no languageCoding feature");
        // A coding such as "ISO 639-3" passes this prefix check, while "ISO 3166" is rejected.
        if (!languageCoding.startsWith("ISO 639"))
            throw new NLPException("Error creating lexical resource from XML: languageCoding is not ISO 639");
    }

    /**
     * If an attribute repeats, the later value wins; an empty list gives an empty map.
     */
    protected Map<String, String> featureMap(List<Feat> features) {
        Map<String, String> map = new HashMap<>();
        for (var feature : features) {
            map.put(feature.getAtt(), feature.getVal());
        }
        return map;
    }

    /**
     * Puts the word form's own writtenForm first, then one per form representation. A form with
     * writtenForm "ran" and representations "ran" and "RAN" yields ["ran", "ran", "RAN"], which
     * addWordForm lowercases into one key while the lemma set absorbs the repeats.
     */
    private List<String> writtenForms(Map<String, String> features, List<FormRepresentation> formRepresentations) {
        List<String> strings = new ArrayList<>();
        strings.add(features.get("writtenForm"));
        strings.addAll(writtenForms(formRepresentations));
        return strings;
    }

    private List<String> writtenForms(WordForm wordForm) {
        return writtenForms(featureMap(wordForm.getFeat()), wordForm.getFormRepresentation());
    }

    protected List<String> writtenForms(List<FormRepresentation> formRepresentations) {
        List<String> strings = new ArrayList<>();
        for (var formRepresentation : formRepresentations) {
            strings.add(featureMap(formRepresentation.getFeat()).get("writtenForm"));
        }
        return strings;
    }

    @Override
    protected String normalizeResourceName(String name) {
        if (name == null || name.equals(""))
            return "lexicon";
        return name;
    }

}
