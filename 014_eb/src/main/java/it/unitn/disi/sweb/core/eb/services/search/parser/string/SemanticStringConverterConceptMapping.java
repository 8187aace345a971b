/*
 * Overrides conversion so that SSTRING values containing an underscore are read as pre-annotated
 * text. Such values are space-separated words, where a word ending in "_<number>" carries a
 * concept id. They are built straight into a single ComplexConcept without running any NLP
 * pipeline. Every other value, or any annotated value whose id suffix fails to parse as a long,
 * goes through the inherited pipeline conversion.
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("SemanticStringConverterConceptMapping")
public class SemanticStringConverterConceptMapping extends SemanticStringConverter {

    public SemanticString convert(KnowledgeBase kb, Vocabulary vocabulary, DataType type, String string){

        SemanticString semanticString = null;

        if (string.contains("_") && type == DataType.SSTRING) {
            try {
                semanticString = getSemanticString(string);
            } catch (NumberFormatException e) {
                semanticString = super.convert(kb, vocabulary, type, string);
            }
        }
        else{
            semanticString = super.convert(kb, vocabulary, type, string);
        }

        return semanticString;
    }


    private SemanticString getSemanticString(String attrValue) {
        List<SemanticTerm> semanticTerms = new ArrayList<>();
        // Splits on single spaces only, so consecutive spaces produce empty words, which become
        // tokens with no terms.
        for (String wordSenseStr : attrValue.split(" ")) {

            SemanticTerm semanticTerm;

            if (wordSenseStr.contains("_")) {
                // Example: "ice_cream_42" splits into [ice, cream, 42], so the id text is "42".
                // Cutting those 2 characters from the end leaves "ice_cream_", which becomes "ice
                // cream" with concept id 42.
                String[] wordSenseArr = wordSenseStr.split("_");
                String cIdStr = wordSenseArr[wordSenseArr.length - 1];
                String word = wordSenseStr.substring(0, wordSenseStr.length() - cIdStr.length());
                word = word.replace('_', ' ').trim();
                Long conceptId = Long.parseLong(cIdStr);
                semanticTerm = getToken(word, conceptId);
            } else {
                semanticTerm = new SemanticTerm();
                semanticTerm.setToken(wordSenseStr);
            }
            semanticTerms.add(semanticTerm);
        }

        ComplexConcept complexConcept = new ComplexConcept();
        complexConcept.setSemanticTerms(semanticTerms);
        List<ComplexConcept> complexConcepts = new ArrayList<>();
        complexConcepts.add(complexConcept);
        SemanticString semanticString = new SemanticString(attrValue);
        semanticString.setComplexConcepts(complexConcepts);

        return semanticString;
    }


    /**
     * Builds a term with exactly one concept term for the given id and one string term holding the
     * word as given, without the lowercasing or punctuation stripping that the pipeline path
     * applies.
     */
    private SemanticTerm getToken(String wordStr, Long conceptId){

        SemanticTerm semanticTerm = new SemanticTerm();
        semanticTerm.setToken(wordStr);

        List<WeightedTerm<Long>> conceptTerms = semanticTerm.getConceptTerms();
        if (conceptTerms == null) {
            conceptTerms = new ArrayList<>();
            semanticTerm.setConceptTerms(conceptTerms);
        }

        WeightedTerm<Long> weightedConceptTerm = new WeightedTerm<>(TermType.CONCEPT);
        weightedConceptTerm.setTerm(conceptId);
        conceptTerms.add(weightedConceptTerm);

        List<WeightedTerm<String>> stringTerms = semanticTerm.getStringTerms();
        if (stringTerms == null){
            stringTerms = new ArrayList<>();
            semanticTerm.setStringTerms(stringTerms);
        }

        WeightedTerm<String> weightedStringTerm = new WeightedTerm<>(TermType.STRING);
        weightedStringTerm.setTerm(wordStr);
        stringTerms.add(weightedStringTerm);

        return semanticTerm;
    }
}
