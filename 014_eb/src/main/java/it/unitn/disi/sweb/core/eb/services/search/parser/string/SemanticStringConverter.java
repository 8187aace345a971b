/*
 * Turns text into a SemanticString for search. The text goes through one of two injected NLP
 * pipelines, picked by the attribute data type, and each sentence of the resulting NLText becomes
 * a list of ComplexConcepts. Phrases are folded so that each one yields a single complex concept,
 * anchored on its first unclaimed token, while every other token yields its own. Each concept
 * holds one SemanticTerm per token, carrying concept ids from sense meanings, instance ids from
 * entity meanings, and normalized lemma or stem strings. The pipelines and the stop-word flag are
 * read-only state set by Spring.
 */
package it.unitn.disi.sweb.core.eb.services.search.parser.string;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.ComplexConcept;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticTerm;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.TermType;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.nlp.INLPPipeline;
import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLEntityMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLNamedEntity;
import it.unitn.disi.sweb.core.nlp.model.NLPhrase;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("SemanticStringConverter")
public class SemanticStringConverter implements ISemanticStringConverter {

    @Autowired
    @Qualifier("SemanticLessPipeline")
    private INLPPipeline<NLPParameters> semanticLessPipeline;

    @Autowired
    @Qualifier("SemanticPipeline")
    private INLPPipeline<NLPParameters> semanticPipeline;

    /**
     * Comes from the Index.filterStopWords property and defaults to false, so stop words keep
     * their string terms unless the property turns this on.
     */
    @Value(value="${Index.filterStopWords:false}")
    private boolean filterStopWords;


    public SemanticString convert(KnowledgeBase kb, Vocabulary vocabulary, DataType type, String string){
        NLText nlText = null;
        boolean useSelectedTokenOnly = false;
        // Only SSTRING values use the semantic pipeline. Every other type keeps
        // useSelectedTokenOnly false, so all meanings the semantic-less pipeline reports are kept.
        if (type.equals(DataType.SSTRING)) {
            nlText = runPipeline(semanticPipeline, kb, vocabulary, string);
            // When the parameters call for fast processing, every meaning is kept. Otherwise only
            // each token's selected meaning is kept, if it has one.
            useSelectedTokenOnly = !NLPParameters.useFastProcessing(nlText, semanticPipeline.getParameters());
        }
        else{
            nlText = runPipeline(semanticLessPipeline, kb, vocabulary, string);
        }
        return convert(nlText, useSelectedTokenOnly);
    }

    public SemanticString convert(NLText nlText, boolean useSelectedTokenOnly){

        SemanticString semanticString = new SemanticString(nlText.getText());
        List<ComplexConcept> complexConcepts = new ArrayList<>();
        semanticString.setComplexConcepts(complexConcepts);

        // Complex concepts from all sentences go into one flat list, in sentence order.
        for (NLSentence sentence : nlText.getSentences()){
            ArrayList<NLToken> normalizedSentence = new ArrayList<>();
            normalizedSentence.addAll(sentence.getTokens());

            HashMap<NLToken, NLPhrase> tokenFormulaMap = new HashMap<>();
            HashSet<NLToken> tokensInFormulas = new HashSet<>();

            // A phrase is anchored on its first token that no earlier phrase has touched. Example:
            // phrases P1=[a,b] and P2=[b,c] give a→P1 and c→P2, because b is already taken when P2
            // is seen.
            for (NLPhrase formula : sentence.getPhrases()){

                boolean freeToken = true;
                for (NLToken token : formula.getTokens()){

                    if (freeToken && !tokensInFormulas.contains(token)){
                        tokenFormulaMap.put(token, formula);
                        freeToken = false;
                    }

                    tokensInFormulas.add(token);
                }

            }

            // What is left are tokens that sit inside a phrase but anchor none; in the example
            // only b. They are dropped from the sentence so they don't also become standalone
            // concepts.
            tokensInFormulas.removeAll(tokenFormulaMap.keySet());
            normalizedSentence.removeAll(tokensInFormulas);

            // Sentence [a,b,c,d] from the example becomes [a,c,d]. Here a yields terms for [a,b],
            // c yields terms for [b,c], and d yields terms for [d] alone. A token can therefore
            // appear in two concepts.
            for (NLToken token : normalizedSentence){

                List<NLToken> ts = new ArrayList<>();
                if (tokenFormulaMap.get(token) == null){
                    ts.add(token);
                }
                else{
                    ts.addAll(tokenFormulaMap.get(token).getTokens());
                }
                ComplexConcept complexConcept = new ComplexConcept();
                complexConcept.setSemanticTerms(computeSemanticTerms(ts, useSelectedTokenOnly));
                complexConcepts.add(complexConcept);
            }
        }
        return semanticString;
    }


    /**
     * A non-null vocabulary takes precedence over the knowledge base.
     */
    private NLText runPipeline(INLPPipeline<NLPParameters> pipeline, KnowledgeBase kb, Vocabulary vocabulary, String text){
        if (vocabulary == null) {
            return pipeline.runPipeline(text, kb);
        }
        else{
            return pipeline.runPipeline(text, vocabulary);
        }
    }

    /**
     * Returns one SemanticTerm per input token, in order. Their term lists are created only when
     * at least one term of that kind exists, so they can remain null.
     */
    private List<SemanticTerm> computeSemanticTerms(List<NLToken> tokens, boolean selectedMeaningOnly) {

        List<SemanticTerm> semanticTerms = new ArrayList<>();

        for (NLToken token : tokens) {

            Collection<NLMeaning> meanings = new ArrayList<>();

            // Multiword meanings are checked before named-entity meanings. They are attached only
            // to the first token of the multiword; its later tokens get no meanings here.
            if (token.isUsedInMultiWord()) {
                for (NLMultiWord mw : token.getMultiWords()) {
                    if (mw.getTokens().iterator().next().equals(token)) {
                        meanings.addAll(getMeanings(mw, selectedMeaningOnly));
                    }
                }
            } else if (token.isUsedInNamedEntity()) {
                for (NLNamedEntity ne : token.getNamedEntities()) {
                    if (ne.getTokens().iterator().next().equals(token)) {
                        meanings.addAll(getMeanings(ne, selectedMeaningOnly));
                    }
                }
            } else {
                meanings.addAll(getMeanings(token, selectedMeaningOnly));
            }

            SemanticTerm semanticTerm = new SemanticTerm();
            semanticTerm.setToken(token.getText());
            // Meanings other than sense or entity meanings add nothing.
            for (NLMeaning meaning : meanings) {

                if (meaning instanceof NLSenseMeaning) {

                    NLSenseMeaning senseObject = (NLSenseMeaning) meaning;

                    List<WeightedTerm<Long>> conceptTerms = semanticTerm.getConceptTerms();
                    if (conceptTerms == null){
                        conceptTerms = new ArrayList<>();
                        semanticTerm.setConceptTerms(conceptTerms);
                    }
                    conceptTerms.add(new WeightedTerm<>(TermType.CONCEPT, senseObject.getConceptId()));
                } else if (meaning instanceof NLEntityMeaning) {
                    Long instanceId = meaning.getObjectID();

                    List<WeightedTerm<Long>> instanceTerms = semanticTerm.getComplexInstanceTerms();
                    if (instanceTerms == null){
                        instanceTerms = new ArrayList<>();
                        semanticTerm.setComplexInstanceTerms(instanceTerms);
                    }
                    instanceTerms.add(new WeightedTerm<>(TermType.INSTANCE, instanceId));
                }
            }
            semanticTerms.add(semanticTerm);

            // The term itself is added before this check, so a filtered stop word still yields a
            // SemanticTerm with its token text and concept or instance terms, just no string
            // terms.
            if (!filterStopWords || !token.isStopWord()){

                for (String term : getStems(token)) {

                    List<WeightedTerm<String>> stringTerms = semanticTerm.getStringTerms();
                    if (stringTerms == null){
                        stringTerms = new ArrayList<>();
                        semanticTerm.setStringTerms(stringTerms);
                    }
                    stringTerms.add(new WeightedTerm<>(TermType.STRING, term));
                }
            }
        }

        return semanticTerms;
    }

    /**
     * If only the selected meaning is requested but none is set, this falls back to all meanings
     * rather than returning an empty list.
     */
    private List<NLMeaning> getMeanings(AbstractNLToken<?> token, boolean selectedMeaningOnly) {
        List<NLMeaning> meanings = new ArrayList<>();

        if (selectedMeaningOnly && token.getSelectedMeaning()!=null) {
            meanings.add(token.getSelectedMeaning());
        }
        else{
            meanings.addAll(token.getMeanings());
        }

        return meanings;
    }

    /**
     * Gathers the strings used as string terms. Tokens in a multiword or named entity contribute
     * that group's derived lemmas, and only when they are its first token. Other tokens contribute
     * their own lemmas plus the normalized stem and text. The Set removes duplicates.
     */
    public static Set<String> getStems(NLToken token) {
        Set<String> stems = new HashSet<>();

        if (token.isUsedInMultiWord()) {
            for (NLMultiWord mw : token.getMultiWords()) {
                if (token.equals(mw.getTokens().iterator().next())) {
                    stems.addAll(mw.getDerivedLemmas());
                }
            }
        } else if (token.isUsedInNamedEntity()) {
            for (NLNamedEntity ne : token.getNamedEntities()) {
                if (token.equals(ne.getTokens().iterator().next())) {
                    stems.addAll(ne.getDerivedLemmas());
                }
            }
        } else {
            stems.addAll(token.getDerivedLemmas());
            addStem(token.getDerivedStem(), stems);
            addStem(token.getText(), stems);
        }

        return stems;
    }

    private static void addStem(String term, Set<String> stems){
        if (term == null){
            return;
        }
        // Each character other than an ASCII letter, digit or space becomes a space, then the
        // result is trimmed and lowercased. For example "Rock-Star!" becomes "rock star". Input
        // made only of such characters gives an empty string and is skipped.
        String stem = term.replaceAll("[^a-zA-Z0-9 ]", " ").trim().toLowerCase();
        if (stem != null && !stem.isEmpty()){
            stems.add(stem);
        }
    }
}
