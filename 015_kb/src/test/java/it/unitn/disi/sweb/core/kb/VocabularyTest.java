package it.unitn.disi.sweb.core.kb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class VocabularyTest {

    @Test
    void wordsSynsetsSensesAndLexicalGaps() {
        IVocabularyService vs = Context.get(IVocabularyService.class);
        IConceptService cs = Context.get(IConceptService.class);
        KnowledgeBase kb = Context.newKnowledgeBase();
        Vocabulary en = new Vocabulary(kb, "en");
        vs.create(en);
        Concept dog = new Concept(kb, "dog");
        Concept gap = new Concept(kb, "gap");
        cs.create(Arrays.asList(dog, gap));

        Word word = new Word(en, "dog");
        Synset synset = new Synset(en, dog, PartOfSpeech.NOUN, "a domestic animal");
        vs.create(Arrays.asList(word, synset));
        vs.create(new Sense(en, word, synset, "Dog", null, 3, 1, 0));
        LexicalGap lexicalGap = new LexicalGap(en, gap);
        lexicalGap.setGloss("no word for it");
        vs.create(lexicalGap);

        Vocabulary read = vs.readVocabulary(kb, "en");
        assertEquals(en.getId(), read.getId());
        assertEquals(1L, (long) vs.countWords(read));
        assertEquals(synset.getId(), vs.readSynset(read, dog).getId());
        assertEquals("Dog", vs.readSense(vs.readWord(read, "dog"), synset).getCasedLemma());
        assertEquals(dog.getId(), vs.readBestConcept(read, "dog").getId());
        assertEquals(3, (int) vs.readMaxWordSenseRank(read));
        assertEquals("no word for it", vs.readLexicalGap(read, gap).getGloss());
        assertEquals(1L, (long) vs.countLexicalGaps(read));
    }
}
