package it.unitn.disi.sweb.core.nlp.components;

import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public abstract class AbstractKnowledgeBaseComponent<T extends NLPParameters> extends AbstractComponent<T> {

    @Autowired
    protected IKnowledgeBaseService kbService;
   

    /**
     * Resolves the knowledge base from the parameters' semantic resource and hands it to the
     * three-argument overload, which may receive null when no label is set.
     */
    public boolean process(NLText nlText, T parameters) {
        return process(nlText, getKnowledgeBase(parameters), parameters);
    }

    public abstract boolean process(NLText nlText, KnowledgeBase knowledgeBase, T parameters);

    /**
     * Gets the knowledge base named by the semantic resource of the parameters.
     *
     * @param parameters the parameters holding the label of the
     *                   <code>KnowledgeBase</code> to be retrieved.
     * @return the <code>KnowledgeBase</code>, or <code>null</code> if no
     *         label is set.
     */
    public KnowledgeBase getKnowledgeBase(T parameters) {
        String knowledgeBaseLabel = parameters.getSemanticResource();

        // A missing label is not an error here: subclasses get a null knowledge base and must
        // handle it.
        if (knowledgeBaseLabel == null)
            return null;
       
        KnowledgeBase kb = kbService.readKnowledgeBase(knowledgeBaseLabel);

        // A label that is set but unknown to the service fails fast instead of passing null on.
        if (kb == null)
            throw new NLPException("A knowledge base with the label " + knowledgeBaseLabel + " does not exist");
        return kb;
    }
}
