package it.unitn.disi.sweb.core.nlp.components.postaggers;

import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.RegexListReader;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PosTagSet;

import java.io.InputStream;
import java.util.List;

import opennlp.tools.postag.POSTaggerME;

import org.springframework.stereotype.Service;

@Service("POSTaggerTweet")
public class POSTaggerTweet<T extends NLPParameters> extends POSTagger<T> {

    private static final String REGEX_MODEL_NAME = "pos-regex";
    private static final String REGEX_MODEL_PREFIX_INTERJECTION = "interjection";
    private static final String REGEX_MODEL_PREFIX_PROPERNOUN = "propernoun";

    /**
     * Tags a sequence of tokens.
     *
     * @param tokens    the array of tokens to be tagged.
     * @param nlTokens  the list of <code>NLToken</code>s to be tagged.
     * @param posTagger the <code>POSTagger</code> to be used for tagging.
     * @param posTagSet the <code>PosTagSet</code> in which the token will be
     *                  tagged.
     */
    protected void tag(String[] tokens, List<NLToken> nlTokens, POSTaggerME posTagger, PosTagSet posTagSet) {
        String[] posTags;

        // The tagger call is serialized per component instance, so concurrent pipeline runs never
        // share the OpenNLP tagger at once.
        synchronized (this) {
            posTags = posTagger.tag(tokens);
        }

        for (int i = 0; i < nlTokens.size(); i++) {
            NLToken token = nlTokens.get(i);

            // Pre-tagging runs before the statistical tag is read, so a regex match overrides the
            // tagger's output for that token.
            preTag(token, posTagSet);

            // posTags is indexed by position, so tokens and nlTokens must have the same length and
            // order.
            String posTag = token.getPosTag() == null ? posTags[i] : token.getPosTag();

            token.setPosTag(posTag);
            token.setPos(fromPosTag(posTag, posTagSet));

            // Plural is only ever set to true here, never cleared, so a flag set earlier survives.
            if (posTagSet.isPluralTag(posTag)) token.setPlural(true);
        }
    }

    /**
     * Preliminary POS-tags the specified token, building rules based on regular expressions.
     *
     * @param token     the <code>NLToken</code> to pre-tag.
     * @param posTagSet the <code>PosTagSet</code> in which the token will be
     *                  tagged.
     */
    private void preTag(NLToken token, PosTagSet posTagSet) {
        // Both regex lists are reopened and reread for every token.
        InputStream interjectionStream = openModelStream(REGEX_MODEL_PREFIX_INTERJECTION, REGEX_MODEL_NAME);
        RegexListReader interjectionReader = new RegexListReader(interjectionStream);
        List<String> interjectionRegexes = interjectionReader.getRegexList();

        InputStream properNounStream = openModelStream(REGEX_MODEL_PREFIX_PROPERNOUN, REGEX_MODEL_NAME);
        RegexListReader properNounReader = new RegexListReader(properNounStream);
        List<String> properNounRegexes = properNounReader.getRegexList();

        String text = token.getText();

        // Interjection rules are checked first; the first matching regex wins and proper-noun
        // rules are skipped.
        if (interjectionRegexes != null)
            for (String regex : interjectionRegexes)
                if (text.matches(regex)) {
                    token.setPosTag(posTagSet.getInterjectionTag());
                    return;
                }


        if (properNounRegexes != null)
            for (String regex : properNounRegexes)
                if (text.matches(regex)) {
                    token.setPosTag(posTagSet.getSingularProperNounTag());
                    return;
                }
    }
}
