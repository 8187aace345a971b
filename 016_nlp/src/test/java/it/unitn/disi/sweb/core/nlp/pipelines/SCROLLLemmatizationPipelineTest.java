package it.unitn.disi.sweb.core.nlp.pipelines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unitn.disi.sweb.core.nlp.ISCROLLPipeline;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class SCROLLLemmatizationPipelineTest {

    private static AnnotationConfigApplicationContext context;
    private static ISCROLLPipeline<NLPParameters> pipeline;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void start() {
        context = new AnnotationConfigApplicationContext("it.unitn.disi.sweb.core.nlp");
        pipeline = context.getBean(SCROLLLemmatizationPipeline.QUALIFIER, ISCROLLPipeline.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void annotatesEnglishText() {
        NLText text = pipeline.runPipeline("John Smith works for the United Nations in New York. "
                + "The old cats were sleeping on the warm carpet. Mary bought two new books yesterday.");

        assertEquals("en", text.getLanguage());
        List<NLSentence> sentences = text.getSentences();
        assertEquals(3, sentences.size());

        NLToken cats = sentences.get(1).getTokens().get(2);
        assertEquals("cats", cats.getText());
        assertEquals("NNS", cats.getPosTag());
        assertEquals("NOUN", cats.getPos());
        assertTrue(cats.getDerivedLemmas().contains("cat"));
        NLToken were = sentences.get(1).getTokens().get(3);
        assertEquals("VERB", were.getPos());
        assertTrue(were.getDerivedLemmas().contains("be"));
        NLToken the = sentences.get(1).getTokens().get(0);
        assertTrue(the.isStopWord() && the.isArticle());
        assertEquals("bought", sentences.get(2).getTokens().get(1).getText());
        assertTrue(sentences.get(2).getTokens().get(1).getDerivedLemmas().contains("buy"));

        assertEquals(List.of("united nations", "new york"),
                sentences.get(0).getMultiWords().stream().map(NLMultiWord::getText).toList());
    }

    @Test
    void languageWithoutModelsFallsBackOrSkips() {
        NLText text = pipeline.runPipeline("Il gatto dorme sul tappeto caldo mentre i bambini giocano nel parco.");

        // Sentences and tokens fall back to the English models; the tagger and the lexicon have
        // no Italian model, so those steps are skipped.
        assertEquals("it", text.getLanguage());
        NLToken gatto = text.getSentences().get(0).getTokens().get(1);
        assertEquals("gatto", gatto.getText());
        assertNull(gatto.getPosTag());
        assertTrue(gatto.getDerivedLemmas().isEmpty());
    }
}
