/*
 * Runs a text through the pipeline's component list. The String and Vocabulary entry points check
 * their input, wrap it in an NLText and pass it to the NLText overload. That overload fills in
 * default parameters, stores the knowledge base label in them and runs each component in order
 * while holding a lock on the parameters object.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.nlp.INLPPipeline;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import javax.annotation.PostConstruct;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractPipeline<T extends NLPParameters> extends SCROLLPipeline<T> implements INLPPipeline<T> {

    /**
     * Names used in the messages of the not-null assertions.
     */
    private static final String PARAM_NAME_VOCABULARY = "vocabulary";
    private static final String PARAM_NAME_KB = "knowledge base";
   

    /**
     * Class Constructor.
     */
    public AbstractPipeline(T parameters) {
        super(parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public NLText runPipeline(String text, KnowledgeBase knowledgeBase) {
        // Uses the pipeline's own default parameters.
        return runPipeline(text, knowledgeBase, parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public NLText runPipeline(String text, KnowledgeBase knowledgeBase, T parameters) {
        ModelUtils.assertNotNull(text, "text");
        ModelUtils.assertNotNull(knowledgeBase, PARAM_NAME_KB);

        return runPipeline(new NLText(text), knowledgeBase, parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public NLText runPipeline(String text, Vocabulary vocabulary) {
        return runPipeline(text, vocabulary, parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public NLText runPipeline(String text, Vocabulary vocabulary, T parameters) {
        ModelUtils.assertNotNull(text, "text");
        ModelUtils.assertNotNull(vocabulary, PARAM_NAME_VOCABULARY);

        // The language comes from the vocabulary, unlike the KnowledgeBase overload, which builds
        // the NLText from the text alone.
        NLText nlText = new NLText(text, vocabulary.getLanguageCode());

        return runPipeline(nlText, vocabulary.getBase(), parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public NLText runPipeline(NLText nlText, KnowledgeBase knowledgeBase, T parameters) {
        ModelUtils.assertNotNull(nlText, "text");

        // The code returned by before() is passed back to after() to close the same run.
        long code = before();

        if (parameters == null)
            parameters = this.parameters;

        // The lock covers the label writes and the whole component loop, because this parameters
        // object, possibly the shared default, is changed here and read by the components. With a
        // null knowledge base, the labels from the last run stay.
        synchronized (parameters) {
            if (knowledgeBase != null) {
                // Components that look up their knowledge base from the semantic resource, as
                // AbstractKnowledgeBaseComponent does, find it by this label.
                parameters.setSemanticResource(knowledgeBase.getLabel());
                parameters.setLexicalResource(knowledgeBase.getLabel());
            }

            for (ISCROLLComponent<T> component : components) {
                long componentCode = before(component);

                // The language is read again for every component, so a language set on the NLText
                // by an earlier component decides which implementation the later ones use.
                getComponent(component, nlText.getLanguage()).run(nlText, parameters);

                after(component, componentCode);
            }
        }

        after(code);

        return nlText;
    }

    /**
     * Runs after injection; subclasses fill the component list and set their parameter flags here.
     */
    @PostConstruct
    protected abstract void init();
}
