/*
 * Spring component that scores a text against a list of MatchTokenString patterns and stores the
 * scores on the text. process takes the list from the parameter SemanticRegexes, or else from the
 * text property of the same name. It records one score per pattern, in list order, under
 * SemanticRegexScores.
 */
package it.unitn.disi.sweb.core.nlp.components.semanticregexes;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("SemanticRegex")
public class SemanticRegex<T extends NLPParameters> extends AbstractComponent<T> implements ISemanticRegex<T> {

    public final static String PARAM_SEMREGEXLIST = "SemanticRegexes";
    public final static String SEMREGEX_SCORES = "SemanticRegexScores";

    /**
     * Scores a single pattern using this component's semantic service and the semantic resource
     * named in the parameters.
     */
    @Override
    public double match(NLText nlText, MatchTokenString pattern, NLPParameters parameters) {
        return pattern.match(nlText, getSemanticService(), parameters.getSemanticResource());
    }
    
    @Override
    public boolean process(NLText nlText, T parameters) {
        NLPParameters params = NLPParameters.getParameters(parameters);

        // Returns false, storing nothing, when semantic processing is skipped or no pattern list
        // is found.
        if (isSkipSemanticBasedProcessing(nlText, parameters, false)) {
            return false;
        }

        List<MatchTokenString> matchList = (List<MatchTokenString>) params.getParameterValue(PARAM_SEMREGEXLIST);
        
        if (matchList == null) {
            matchList = (List<MatchTokenString>) nlText.getNLProp(PARAM_SEMREGEXLIST);
            if (matchList == null) {
                return false;
            }
        }
        
        ArrayList<Double> scoreList = new ArrayList<>(1);
        
        for (MatchTokenString mts : matchList) {
            Double score = mts.match(nlText, getSemanticService(), parameters.getSemanticResource());
            scoreList.add(score);
        }
        
        // An empty pattern list stores no scores but still reports success.
        if (scoreList.size() > 0) {
            nlText.setNLProp(SEMREGEX_SCORES, scoreList);
        }
        
        return true;
    }
    
}
