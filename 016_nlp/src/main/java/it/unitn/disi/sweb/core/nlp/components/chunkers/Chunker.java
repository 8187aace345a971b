/*
 * Assigns an OpenNLP chunk tag to every token of every sentence. It feeds the chunker the token
 * texts and the POS tags already stored on the tokens. The base class loads and caches a ChunkerME
 * per language, which then arrives here as the delegate.
 */
package it.unitn.disi.sweb.core.nlp.components.chunkers;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.List;

import opennlp.tools.chunker.ChunkerME;
import opennlp.tools.chunker.ChunkerModel;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("Chunker")
public class Chunker<T extends NLPParameters> extends
        AbstractModelBasedComponent<ChunkerME, ChunkerModel, T> implements IChunker<T> {

    private static final String MODEL_NAME = "chunker";

    public Chunker() {
        super(MODEL_NAME);
    }

    /**
     * Spring injects nlp.Chunker.model, default "chunker"; the base setter also clears the
     * per-language model cache.
     */
    @Override
    @Value("${nlp.Chunker.model:chunker}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public boolean process(NLText nlText, T parameters, ChunkerME delegate) {
        // A null delegate means no model could be loaded for the text's language, so nothing is
        // changed.
        if (delegate == null) {
            return false;
        }

        // Sentence processing always returns true, so the result is true whenever a delegate
        // exists, even for a text with no sentences.
        boolean result = true;
        for (NLSentence sentence : nlText.getSentences()) {
            result &= process(sentence, delegate);
        }
        return result;
    }

    private boolean process(NLSentence nlSentence, ChunkerME chunker) {
        List<NLToken> nlTokens = nlSentence.getTokens();
        // Both arrays are filled in token order, so index i refers to the same token in each.
        String[] tokens = new String[nlTokens.size()];
        String[] posTags = new String[nlTokens.size()];
        String[] chunkerTags;

        int i = 0;
        for (NLToken token : nlTokens) {
            tokens[i] = token.getText();
            posTags[i] = token.getPosTag();
            i++;
        }

        // The cached ChunkerME for a language is shared across calls, and OpenNLP ME tools are not
        // thread-safe, so calls to it are serialized.
        synchronized (chunker) {
            chunkerTags = chunker.chunk(tokens, posTags);
        }

        // Expects one chunk tag per input token, in the same order.
        i = 0;
        for (NLToken token : nlTokens) {
            token.setChunkerTag(chunkerTags[i]);
            i++;
        }
        return true;
    }

    @Override
    public Class<ChunkerModel> getModelClass() {
        return ChunkerModel.class;
    }

    @Override
    public Class<ChunkerME> getDelegateComponentClass() {
        return ChunkerME.class;
    }

    /**
     * With no fallback, a language without its own chunker model yields a null delegate and no
     * chunking.
     */
    @Override
    public boolean useFallBackLanguage() {
        return false;
    }

    @Override
    public String getFallBackLanguage(String currentLanguage, T parameters) {
        return null;
    }
}
