package it.unitn.disi.sweb.core.nlp;

import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

/**
 * Interface for NLP Pipelines. An NLP Pipeline is a specific implementation
 * of an <code>ISCROLLPipeline</code> that is tied to <code>Vocabulary</code>
 * and <code>KnowledgeBase</code> models.
 */
public interface INLPPipeline<T extends NLPParameters> extends ISCROLLPipeline<T> {

    /**
     * Runs the pipeline.
     *
     * @param text     the text on which the pipeline will be applied.
     * @param base     the <code>KnowledgeBase</code> on which
     *                 the pipeline will be applied.
     * @return the annotated document.
     */
    public NLText runPipeline(String text, KnowledgeBase base);


    /**
     * Runs the pipeline.
     *
     * @param text       the text on which the pipeline will be applied.
     * @param base       the <code>KnowledgeBase</code> on which
     *                   the pipeline will be applied.
     * @param parameters a list of parameters for the pipeline components.
     * @return the annotated document.
     */
    public NLText runPipeline(String text, KnowledgeBase base, T parameters);

    /**
     * Runs the pipeline.
     *
     * @param text       the text on which the pipeline will be applied.
     * @param vocabulary the <code>Vocabulary</code> on which
     *                   the pipeline will be applied.
     * @return the annotated document.
     */
    public NLText runPipeline(String text, Vocabulary vocabulary);


    /**
     * Runs the pipeline.
     *
     * @param text       the text on which the pipeline will be applied.
     * @param vocabulary the <code>Vocabulary</code> on which
     *                   the pipeline will be applied.
     * @param parameters a list of parameters for the pipeline components.
     * @return the annotated document.
     */
    public NLText runPipeline(String text, Vocabulary vocabulary, T parameters);

    /**
     * Runs the pipeline.
     *
     * @param nlText     an <code>NLText</code> instance containing the
     *                   document to be annotated.
     * @param base       the <code>KnowledgeBase</code> on which
     *                   the pipeline will be applied.
     * @param parameters the parameters for the pipeline execution.
     * @return the annotated document.
     */
    public NLText runPipeline(NLText nlText, KnowledgeBase base, T parameters);

}
