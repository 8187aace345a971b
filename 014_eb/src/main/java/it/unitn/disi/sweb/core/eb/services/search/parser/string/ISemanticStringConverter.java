/*
 * Interface for turning a string, or an already processed NLText, into a SemanticString. The first
 * form needs a knowledge base or vocabulary and a data type; the second only needs the parsed
 * text.
 */
package it.unitn.disi.sweb.core.eb.services.search.parser.string;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface ISemanticStringConverter {

    public abstract SemanticString convert(KnowledgeBase kb, Vocabulary vocabulary, DataType type, String string);
    public abstract SemanticString convert(NLText nlText, boolean useSelectedTokenOnly);

}
