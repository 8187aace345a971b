/*
 * Tags each sentence's tokens with OpenNLP's maximum-entropy tagger and links each tag to
 * dictionary lemmas. For every token, process first asks the injected lemmatizer for lemmas under
 * each of the four coarse categories, adds them all to the token, and stores the
 * category-to-lemmas map under the token property POSLemmaMap. It then runs tag on the whole
 * sentence, and finally reads that property back to correct the coarse POS and pick the derived
 * lemmas. The delegate tagger and the POS tag set come from the inherited model-based component,
 * keyed by the text's language.
 */
package it.unitn.disi.sweb.core.nlp.components.postaggers;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.components.lemmatizers.ILemmatizer;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PosTagSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTaggerME;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * POS tagger for the ODH project.
 * 
 * It further includes a lemmatizer.
 */
@Service("ODHPOSTagger")
public class ODHPOSTagger<T extends NLPParameters> extends AbstractModelBasedComponent<POSTaggerME, POSModel, T>
        implements IPOSTagger<T> {
    /**
     * Default model name, passed to the superclass by the constructor; setModelName may replace it
     * with the configured value.
     */
    private static final String MODEL_NAME = "pos-maxent";

    /**
     * Spring injects the lemmatizer bean; process calls it once per entry in VALID_POS for every
     * token, four times in all.
     */
    @Autowired
    @Qualifier("Lemmatizer")
    private ILemmatizer<NLPParameters> lemmatizer;

    /**
     * The coarse categories for which lemmas are looked up. As a HashSet its iteration order is
     * unspecified, so when two lookups return the same key, the set kept by putAll depends on that
     * order.
     */
    private static final Set<String> VALID_POS = new HashSet<>();
    static {
        VALID_POS.add("NOUN");
        VALID_POS.add("ADJECTIVE");
        VALID_POS.add("VERB");
        VALID_POS.add("ADVERB");
    }

    /**
     * Maps a fine-grained tag to a coarse category by asking the tag set in a fixed order: noun,
     * adjective, verb, adverb. The first match wins, and any tag matching none becomes OTHER.
     */
    public static String fromPosTag(String POSTag, PosTagSet posTagSet) {
        if (posTagSet.isNounTag(POSTag)) {
            return "NOUN";
        } else if (posTagSet.isAdjectiveTag(POSTag)) {
            return "ADJECTIVE";
        } else if (posTagSet.isVerbTag(POSTag)) {
            return "VERB";
        } else if (posTagSet.isAdverbTag(POSTag)) {
            return "ADVERB";
        } else {
            return "OTHER";
        }
    }

    public ODHPOSTagger() {
        super(MODEL_NAME);
    }

    /**
     * Spring injects the property nlp.POSTagger.model and falls back to pos-maxent when it is
     * absent.
     */
    @Override
    @Value("${nlp.POSTagger.model:pos-maxent}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public boolean process(NLText nlText, T parameters, POSTaggerME delegate) {
        // A null delegate means no tagger model is available; false is returned and no token is
        // touched.
        if (delegate == null) {
            return false;
        }

        final String language = nlText.getLanguage();
        final PosTagSet posTagSet = getPosTagSet(language);

        for (NLSentence nlSentence : nlText.getSentences()) {
            // Sentences with no token list are skipped; an empty list gives a zero-length array
            // and loops that do nothing.
            if (nlSentence.getTokens() == null)
                continue;
            String[] tokens = new String[nlSentence.getTokens().size()];

            for (int i = 0; i < nlSentence.getTokens().size(); i++) {
                NLToken token = nlSentence.getTokens().get(i);
                // Lowercasing uses the text's language as locale, then trims, so both the
                // lemmatizer and the tagger get the normalized form; for example " Casa" becomes
                // "casa".
                String tokenText = token.getText().toLowerCase(new Locale(language)).trim();

                Map<String, Set<String>> lemmas;
                Map<String, Set<String>> posLemmaMap = new HashMap<>();

                for (String pos : VALID_POS) {
                    lemmas = lemmatizer.lemmatize(parameters.getLexicalResource(), tokenText, pos, language);

                    // Every lemma set the lemmatizer returns is added to the token whatever its
                    // key, so the token holds the union of lemmas across all categories.
                    for (String s : lemmas.keySet()) {
                        token.addLemmas(lemmas.get(s));
                    }

                    posLemmaMap.putAll(lemmas);
                }
                // We store the POS tags and the possible lemmas
                token.setNLProp("POSLemmaMap", posLemmaMap);

                // The tagger sees the lowercased, trimmed text, not the token's original text.
                tokens[i] = tokenText;
            }

            // Tagging runs only after every token in the sentence has its POSLemmaMap, which the
            // loop below reads back.
            tag(tokens, nlSentence.getTokens(), delegate, posTagSet);

            for (int i = 0; i < nlSentence.getTokens().size(); i++) {
                NLToken token = nlSentence.getTokens().get(i);
                // Reads back the map stored in the first loop; the unchecked cast holds because
                // that same map type was stored under this key.
                Map<String, Set<String>> posLemmaMap = (Map<String, Set<String>>) token.getNLProp("POSLemmaMap");

                // Then we make sure that there is a set of lemmas for the tagged POS
                if (!posLemmaMap.containsKey(token.getPos()) || posLemmaMap.get(token.getPos()).isEmpty()) {
                    // We adjust the POS
                    if (posLemmaMap.containsKey("NOUN") && posLemmaMap.get("NOUN").size() > 0) {
                        // Reached when the tagged category has no lemmas. The fallback order is
                        // NOUN, OTHER, ADJECTIVE, ADVERB, VERB, taking the first with a non-empty
                        // set. For example, a token tagged VERB with lemmas only under ADJECTIVE
                        // and ADVERB becomes ADJECTIVE, and one with no lemmas at all becomes
                        // OTHER.
                        token.setPos("NOUN");
                    } else if (posLemmaMap.containsKey("OTHER") && posLemmaMap.get("OTHER").size() > 0) {
                        token.setPos("OTHER");
                    } else if (posLemmaMap.containsKey("ADJECTIVE") && posLemmaMap.get("ADJECTIVE").size() > 0) {
                        token.setPos("ADJECTIVE");
                    } else if (posLemmaMap.containsKey("ADVERB") && posLemmaMap.get("ADVERB").size() > 0) {
                        token.setPos("ADVERB");
                    } else if (posLemmaMap.containsKey("VERB") && posLemmaMap.get("VERB").size() > 0) {
                        token.setPos("VERB");
                    } else {
                        token.setPos("OTHER");
                    }
                }
                // We use the POS tag to identify appropriate lemmas
                if (posLemmaMap.containsKey(token.getPos()) && posLemmaMap.get(token.getPos()).size() > 0) {
                    // Derived lemmas are set only when the final category has a non-empty set;
                    // after a fallback to OTHER with no lemmas they are left as they were.
                    token.setDerivedLemmas(posLemmaMap.get(token.getPos()));
                }

            }

        }

        return true;
    }

    /**
     * Copies results onto the tokens by index, so tokens and nlTokens must be in the same order
     * and the tagger's output must be at least as long as nlTokens.
     */
    protected void tag(String[] tokens, List<NLToken> nlTokens, POSTaggerME posTagger, PosTagSet posTagSet) {
        String[] POSTags;
        // OpenNLP classes are NOT thread-safe
        synchronized (posTagger) {
            // The lock is on the delegate instance, so threads sharing one tagger tag one sentence
            // at a time.
            POSTags = posTagger.tag(tokens);
        }

        for (int i = 0; i < nlTokens.size(); i++) {
            NLToken token = nlTokens.get(i);
            String POSTag = POSTags[i];
            // We might have already set the POS tag
            if (token.getPosTag() == null) {
                // The fine tag and the coarse POS are written only while still null, so values set
                // earlier by another component are kept.
                token.setPosTag(POSTag);
            }
            if (token.getPos() == null) {
                token.setPos(fromPosTag(POSTag, posTagSet));
            }
            // The plural flag is only ever set to true here, never cleared.
            if (posTagSet.isPluralTag(POSTag)) {
                token.setPlural(true);
            }
        }

    }

    @Override
    public Class<POSModel> getModelClass() {
        return POSModel.class;
    }

    @Override
    public Class<POSTaggerME> getDelegateComponentClass() {
        return POSTaggerME.class;
    }

    /**
     * Turns off the fallback-language mechanism; getFallBackLanguage accordingly returns null.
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
