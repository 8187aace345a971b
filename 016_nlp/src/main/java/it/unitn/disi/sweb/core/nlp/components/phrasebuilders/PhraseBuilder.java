package it.unitn.disi.sweb.core.nlp.components.phrasebuilders;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLPhrase;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Class to group tokens up into {@link NLPhrase}s.
 * 
 */
@Service("PhraseBuilder")
public class PhraseBuilder<T extends NLPParameters> extends AbstractComponent<T> implements IPhraseBuilder<T> {

    /**
     * Chunk types of interest
     */
    private static final Set<String> KEY_CHUNKS_FILTER = new HashSet<String>(Arrays.asList("NP", "ADJP"));

    @Override
    public boolean process(NLText nlText, T parameters) {
        for (NLSentence sentence : nlText.getSentences()) {
            process(sentence);
        }
        return true;
    }

    /**
     * Groups up the {@link NLToken}s of a single {@link NLSentence} into phrases.
     *
     * @param sentence - {@link NLSentence} of {@link NLToken}s.
     */
    public void process(NLSentence sentence) {
        List<NLToken> tokens = sentence.getTokens();

		/*
		 * filter chunks, get only the key chunks - we're only interested in NP, ADJP. Plus, we want to group ADJP with NP to form complex qualifying
		 * chunks, such as 'an older man', instead of 'older' and 'man'
		 */
        ArrayList<ArrayList<Integer>> chunkFiltered = new ArrayList<ArrayList<Integer>>(); // keep track of indexes of tokens forming a chunks
        ArrayList<Integer> curChunk = new ArrayList<Integer>(); // chunk buffer
        String curChunkType = ""; // used for filtering
        for (int ci = 0, cn = tokens.size(); ci < cn; ci++) {

            String chunkTag = tokens.get(ci).getChunkerTag();
            // Untagged tokens are skipped and neither open nor close a chunk.
            if (chunkTag == null) {
                continue;
            }

            // Any tag other than I- ends the open chunk. An O tag closes the chunk itself, so the
            // token after an O must not reset the chunk again.
            if (ci > 0 && !chunkTag.startsWith("I-") && !"O".equals(tokens.get(ci - 1).getChunkerTag())) {
                // we're beginning a new chunk, consequently, save the current one if it's of an appropriate type
                if (KEY_CHUNKS_FILTER.contains(curChunkType)) {
                    chunkFiltered.add(curChunk); // save a chunk of an appropriate type - only NPs and ADJPs, in this case
                }

                // start a new chunk
                curChunk = new ArrayList<Integer>(); // from now on begin a new chunk
                curChunkType = "";
            }

            // The type is the text after the first dash: "B-ADJP" gives "ADJP".
            if (chunkTag.startsWith("B-")) { // if it is a B:-) not just a regular I-
                int dashIdx = chunkTag.indexOf('-');
                if (-1 < dashIdx) {
                    curChunkType = chunkTag.substring(dashIdx + 1);
                }

                curChunk.add(ci); // start the chunk with the B token
            }

            // An I- token joins only when a chunk is open, so an I- that follows O is dropped. The
            // contains check keeps a B token from being added twice.
            if (0 < curChunk.size() && !curChunk.contains(ci)) {
                curChunk.add(ci); // add an I token to the existing chunk
            } // if
        } // for tokens

        // The final chunk has no following token to close it. Saved chunks always start with a B
        // token, so they are never empty.
        if (0 < tokens.size() && KEY_CHUNKS_FILTER.contains(curChunkType)) {
            chunkFiltered.add(curChunk); // add the last chunk if it wasn't processed
        }

		/* OK, now merge adjacent ADJP+NP groups and thus form phrases out of logical units
		 */
        for (int i = 0; i < chunkFiltered.size() - 1; i++) {
            ArrayList<Integer> chunk = chunkFiltered.get(i);
            ArrayList<Integer> nextChunk = chunkFiltered.get(i + 1);

            // An ADJP merges with the NP right after it only when the two are contiguous. For
            // example, [3] "older" and [4] "man" become [3,4] "older man". Each ADJP absorbs at
            // most one NP.
            if (tokens.get(chunk.get(0)).getChunkerTag().endsWith("ADJP") && tokens.get(nextChunk.get(0)).getChunkerTag().endsWith("NP") && chunk.get(chunk.size() - 1) + 1 == nextChunk.get(0)) {
                chunk.addAll(nextChunk);
                chunkFiltered.remove(i + 1);
            } // if
        } // for chunks

        // Phrases are replaced on every run, not accumulated.
        sentence.clearPhrases(); // clean the previous phrases, if any
        for (ArrayList<Integer> chunk : chunkFiltered) {
            ArrayList<NLToken> toks = new ArrayList<NLToken>();
            StringBuilder curTextChunk = new StringBuilder();
            for (Integer tokenIdx : chunk) {
                toks.add(tokens.get(tokenIdx));
                curTextChunk.append(tokens.get(tokenIdx).getText()).append(" ");
            }
            curTextChunk.deleteCharAt(curTextChunk.length() - 1); // strip the last space separator

            // The start index is the first position in the sentence whose token equals the
            // phrase's first token.
            NLPhrase phrase = new NLPhrase(curTextChunk.toString(), toks, tokens.indexOf(toks.get(0)));
            sentence.addPhrase(phrase);
        }
    }
}
