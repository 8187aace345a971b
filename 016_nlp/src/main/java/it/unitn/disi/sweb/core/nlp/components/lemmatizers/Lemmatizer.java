/*
 * Assigns lemmas to every token of a text that is not a stop word, grouped by part of speech. For
 * each candidate part of speech it asks the lexicon service whether the lowercased token is itself
 * a lemma and which lemmas list it as a word form. Only when both answers are empty does it try
 * the suffix model, which rewrites an inflected ending into its paired uninflected one and keeps
 * the rewrites the lexicon confirms. The results are written to each token as a flat lemma set and
 * as the "POSLemmaMap" property.
 */
package it.unitn.disi.sweb.core.nlp.components.lemmatizers;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.repository.INLPLexiconService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * A simple implementation of a lemmatizer. It lemmatizes a token using the lexicon service with existing lemmatizations for the token.
 * If it doesn't find one, it applies a simple suffix transformation.
 */
@Service("Lemmatizer")
public class Lemmatizer<T extends NLPParameters> extends AbstractModelBasedComponent<SuffixProcessor,SuffixModel,T> implements ILemmatizer<T> {

	private static final String MODEL_NAME = "lemmatizer";

	/** The valid pos. */
	private static final Set<String> VALID_POS = new HashSet<String>();

	static{
		// These four tags are the only ones used for lookups, and a null or unknown pos expands to
		// all of them. The order in which they are tried follows HashSet iteration, not insertion
		// order, which decides which tag wins in fast mode.
		VALID_POS.add("NOUN");
		VALID_POS.add("VERB");
		VALID_POS.add("ADJECTIVE");
		VALID_POS.add("ADVERB");
	}
	
    public Lemmatizer() {
		super(MODEL_NAME);
	}
	
	/**
	 * The model name comes from property nlp.Lemmatizer.model and defaults to "lemmatizer".
	 */
	@Override
    @Value("${nlp.Lemmatizer.model:lemmatizer}")
	public void setModelName(String modelName) {
		super.setModelName(modelName);
	}
    
	@Override
	public boolean process(NLText nlText, T parameters, SuffixProcessor suffixProcessor) {
		
		// When the inherited check asks to skip lexicon-based processing, no token is touched and
		// false is returned.
		if(isSkipLexiconBasedProcessing(nlText, parameters)) {
			return false;
		}
		
		
		String language = nlText.getLanguage();
        NLPParameters params = NLPParameters.getParameters(parameters);
        Boolean useFastLemmatization;
        // With adaptive processing, fast mode is chosen per text. Fast mode becomes
        // stopAtFirstMatch further down.
        if(params.isUseAdaptiveProcessing()) {
        	useFastLemmatization = NLPParameters.useFastProcessing(nlText,params); 	
        } else {
        	useFastLemmatization = params.isUseFastLemmatization();
        }

		String resource = params.getLexicalResource();

		// lemmatize sentence.
		for (NLSentence sentence : nlText.getSentences()) {
			for (NLToken nlToken : sentence.getTokens()) {
				process(resource, nlToken,language, suffixProcessor, useFastLemmatization);
			}
		}
		
		return true;
	}
	
	/**
	 * Process the token in input.
	 *
	 * @param resource - the lexical resource.
	 * @param nlToken - the NLP token.
	 */
	private void process(String resource, NLToken nlToken, String language, SuffixProcessor suffixProcessor, boolean stopAtFirstMatch) {

		String token = nlToken.getText();

		// new Locale(null) throws NullPointerException, so a missing language falls back to
		// default-locale lowercasing. The locale matters for cases such as Turkish, where "I"
		// lowercases to a dotless i.
		try {
			token = token.toLowerCase(new Locale(language));
		} catch (Exception e) {
			token = token.toLowerCase();
		}
		token = token.trim();
		
		// Stop words get neither lemmas nor a POSLemmaMap property.
		if (nlToken.isStopWord()) return;
		// The call goes through lemmatizeWithPos so that a subclass can change how the token's
		// tagged pos is used.
		Map<String, Set<String>> posLemmaMap = lemmatizeWithPos(resource, token, nlToken.getPos(), language, suffixProcessor, stopAtFirstMatch);
		for(String key : posLemmaMap.keySet()) {
			nlToken.addLemmas(posLemmaMap.get(key));
		}
		nlToken.setNLProp("POSLemmaMap", posLemmaMap);
	}

	protected Map<String, Set<String>> lemmatizeWithPos(String resource, String token, String pos, String language, SuffixProcessor suffixProcessor, boolean stopAtFirstMatch) {
		return lemmatize(resource, token, pos, language, suffixProcessor, stopAtFirstMatch);
	}
	
	@Override
	public Map<String, Set<String>> lemmatize(String resource, String token, String language) {
		return lemmatize(resource, token, null, language);
	}

	@Override
	public Map<String, Set<String>> lemmatize(String resource, String token, String pos, String language) {
		// This public entry loads the language's SuffixProcessor itself and always runs in full,
		// non-fast mode.
		return lemmatize(resource, token, pos, language, loadDelegateComponent(language, null), false);
	}

	protected Map<String, Set<String>> lemmatize(String resource, String token, String pos, String language, SuffixProcessor suffixProcessor, boolean stopAtFirstMatch) {
		Map<String, Set<String>> posLemmaMap = new HashMap<String, Set<String>>();
		INLPLexiconService lexicon = getLexiconService();
		try {
			token = token.toLowerCase(new Locale(language));
		} catch (Exception e) {
			token = token.toLowerCase();
		}
		for(String process : selectPartOfSpeech(pos)) {
			Set<String> lemmas = new HashSet<String>();
			// In fast mode, a token that is itself a lemma is returned at once as the only lemma.
			if (lexicon.isLemmaExists(resource, language, token, process)){
				lemmas.add(token);
				if(stopAtFirstMatch) {
					posLemmaMap.put(process, lemmas);
					return posLemmaMap;
				}
			}
			// A null result means the lexicon has no lemma for this form.
			Set<String> result = lexicon.getLemmasFromWordForm(resource, language, token, process);
			if (result != null) {
				lemmas.addAll(result);
			}
			if(!lemmas.isEmpty()) {
				posLemmaMap.put(process, lemmas);
				if(stopAtFirstMatch) {
					return posLemmaMap;
				}
			}
			// Suffix rules run only for parts of speech where the lexicon found nothing.
			if(posLemmaMap.get(process) != null) {
				continue;
			}
			// nothing found in the lexicon: try suffix transformations
			Set<String> suffixLemmas = lemmatizeWithSuffixProcessor(resource, suffixProcessor, token, process, language, stopAtFirstMatch);
			if(suffixLemmas != null) {
				lemmas.addAll(suffixLemmas);
			} 
			// The set is stored even when empty, so in full mode every tried part of speech gets a
			// key.
			posLemmaMap.put(process, lemmas);
		}
		return posLemmaMap;
	}

	private Set<String> lemmatizeWithSuffixProcessor(String resource, SuffixProcessor suffixProcessor, String token,
			String process, String language, boolean stopAtFirstMatch) {
		// Without a processor this returns null, and the caller stores an empty set.
		if (suffixProcessor == null) return null;
		Set<String> foundLemmas = new HashSet<String>();
		// The two arrays are parallel: entry i of iForms maps to entry i of uForms. For example,
		// with the pair "ies"→"y", "cities" (6 chars) keeps 6−3=3 chars, giving "cit"+"y"="city".
		// That rewrite is kept only if the lexicon knows it under this part of speech.
		String[] uForms = suffixProcessor.getModel().getUninflectedForms(process);
		String[] iForms = suffixProcessor.getModel().getInflectedForms(process);
		for(int i=0;i<iForms.length;i++) {
			if(token.endsWith(iForms[i])) {
				String lemma = token.substring(0,token.length() - iForms[i].length()) + uForms[i];
				if(isLemmaExists(resource, lemma, language, process)) {
					foundLemmas.add(lemma);
					if(stopAtFirstMatch) {
						return foundLemmas;
					}
				}
			}
		}
		return foundLemmas;
	}

	private Set<String> selectPartOfSpeech(String pos) {
		Set<String> selected;
		// The shared VALID_POS set itself is returned, so callers must not modify it.
		if(pos == null || !VALID_POS.contains(pos)) {
			selected = VALID_POS;
		} else {
			selected = new HashSet<String>(1);
			selected.add(pos);
		}
		return selected;
	}
	
	/**
	 * The lexicon service takes language before form, the reverse of this interface's argument
	 * order.
	 */
	@Override
	public Set<String> readLemmas(String resource, String form, String pos, String lang) {
		return getLexiconService().getLemmasFromWordForm(resource, lang, form, pos);
	}

	@Override
	public boolean isLemmaExists(String resource, String token, String lang) {
		return getLexiconService().isLemmaExists(resource, lang, token);
	}
	
	@Override
	public boolean isLemmaExists(String resource, String token, String lang, String pos) {
		return getLexiconService().isLemmaExists(resource, lang, token, pos);
	}

	@Override
	public Class<SuffixModel> getModelClass() {
		return SuffixModel.class;
	}

	/**
	 * Together with getModelClass, this tells the base class which model and processor types to
	 * build.
	 */
	@Override
	public Class<SuffixProcessor> getDelegateComponentClass() {
		return SuffixProcessor.class;
	}

	@Override
	public boolean useFallBackLanguage() {
		return false;
	}

	/**
	 * This lemmatizer declares no fallback language and returns null for any input.
	 */
	@Override
	public String getFallBackLanguage(String currentLanguage, T parameters) {
		return null;
	}

}
