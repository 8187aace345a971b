/*
 * Finds named entities by running an OpenNLP NameFinderME over each sentence's token texts, and
 * stores each span found as an NLNamedEntity linked both ways with its tokens. The whole-text
 * entry point uses a delegate it is given. The single-sentence entry point loads a delegate for
 * the language code and parameters. Both reach the same private method, which turns spans into
 * entities. Subclasses only supply the model name, and no fallback language is used.
 */
package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLNamedEntity;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.List;

import opennlp.tools.namefind.NameFinderME;
import opennlp.tools.namefind.TokenNameFinderModel;
import opennlp.tools.util.Span;

/**
 * An abstract class for NER.
 *
 */
public abstract class AbstractNER<T extends NLPParameters> extends AbstractModelBasedComponent<NameFinderME, TokenNameFinderModel, T> implements INER<T> {


	/**
	 * Instantiates a new base component
	 *
	 * @param modelName the model name
	 */
	public AbstractNER(String modelName) {
		super(modelName);
	}

	@Override
	public boolean process(NLText nlText, T parameters, NameFinderME delegate) {
		// With a null delegate the method returns false before any sentence is touched, so nothing
		// is annotated.
		if (delegate == null) {
			return false;
		}

		for (NLSentence sentence : nlText.getSentences()) {
			process(delegate, sentence);
		}

		return true;
	}





	@Override
	public boolean process(NLSentence sentence, String[] tokens, String languageCode, T parameters) {

		NameFinderME delegate = loadDelegateComponent(languageCode, parameters);
		// A null delegate leaves the sentence unchanged and reports failure to the caller.
		if (delegate == null) {
			return false;
		}

		process(delegate, sentence, tokens);

		return true;
	}

	private void process(NameFinderME nameFinder, NLSentence sentence) {

		// The token texts keep the sentence's token order, so each span index from the finder maps
		// back to the same NLToken.
		String[] tokens = new String[sentence.getTokens().size()];

		List<NLToken> nlTokens = sentence.getTokens();

		for (int j = 0; j < tokens.length; j++) {
			tokens[j] = nlTokens.get(j).getText();
		}

		process(nameFinder, sentence, tokens);
	}

	private void process(NameFinderME nameFinder, NLSentence sentence, String[] tokens) {


		List<NLToken> nlTokens = sentence.getTokens();

		// Span indexes refer to the tokens array, end exclusive, so it must line up with
		// sentence.getTokens(). Span [1,3) over "in New York" covers "New York".
		for (Span span : nameFinder.find(tokens)) {
			NLNamedEntity namedEntity = new NLNamedEntity(span.getStart(), span.getEnd(), span.getType());
			// The text is built by joining the token texts with a space and then trimming: "New"
			// and "York" give "New York " and then "New York".
			StringBuilder name = new StringBuilder();
			for (int j = span.getStart(); j < span.getEnd(); j++) {
				NLToken token = nlTokens.get(j);
				namedEntity.getTokens().add(token);
				// Each token is flagged and keeps a list of its entities, so a token matched by
				// more than one finder on the same sentence holds every entity.
				token.setUsedInNamedEntity(true);
				name.append(token.getText());
				name.append(" ");
				token.getNamedEntities().add(namedEntity);
			}
			namedEntity.setText(name.toString().trim());
			// Entities are added to the sentence's existing list; nothing is cleared first.
			sentence.getNamedEntities().add(namedEntity);
		}
	}


	@Override
	public Class<TokenNameFinderModel> getModelClass() {
		return TokenNameFinderModel.class;
	}

	@Override
	public Class<NameFinderME> getDelegateComponentClass() {
		return NameFinderME.class;
	}



	@Override
	public boolean useFallBackLanguage() {
		// With no fallback language, a language that has no model simply yields no entities.
		return false;
	}

	@Override
	public String getFallBackLanguage(String currentLanguage, T parameters) {
		return null;
	}

}
