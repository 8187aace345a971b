/*
 * Expands a token into the replacement tokens that a model of exceptional forms assigns to it.
 * Entries are tried in model order and the first match wins. Plain entries compare the token text
 * by exact equality, lowercased unless case sensitivity is on. Regex entries match the unchanged
 * text against the whole pattern. A match returns a fresh copy of the entry's replacements; with
 * no match the result is a one-element list holding the source token itself.
 */
package it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor;

import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.SerializationUtils;

public class ExceptionalFormProcessor {
	
	private ExceptionalFormModel model =  null;
	
	/**
	 * Chooses whether plain sources are compared as written or lowercased; regex matching ignores
	 * this flag.
	 */
	boolean plainSourceCaseSensitive= false;
	
	public ExceptionalFormProcessor(ExceptionalFormModel model) {
		this.model = model;
		plainSourceCaseSensitive = this.model.isPlainSourceCaseSensitive(); 
	}
	
	public ExceptionalFormProcessor(InputStream is, boolean plainCaseSensitive) {
		plainSourceCaseSensitive = plainCaseSensitive;
		model = new ExceptionalFormModel(is, plainCaseSensitive);
	}

	public ExceptionalFormProcessor(InputStream is) {
		// Defaults to lowercasing token text before plain comparisons.
		this(is,false);
	}

	public boolean isPlainSourceCaseSensitive() {
		return plainSourceCaseSensitive;
	}

	public ExceptionalFormModel getModel() {
		return model;
	}
	
	private List<NLToken> expandOnlyWithStringDictionary(NLToken source){
		List<NLToken> retval = new ArrayList<NLToken>();
		retval.add(source);

		String ssource = source.getText();

		if(!plainSourceCaseSensitive)
			ssource = ssource.toLowerCase();

		for(ExceptionalFormEntry fe : model.getExpansionModel()){
			if(!fe.isRegex()){
				if(ssource.equals(fe.getSource())){
					retval = copyOf(fe.getReplacements());
					return retval;
				}
			}
		}

		return retval;
	}
	
	/**
	 * The text is never lowercased here, so patterns see the original case.
	 */
	private List<NLToken> expandOnlyWithRegexDictionary(NLToken source){
		List<NLToken> retval = new ArrayList<NLToken>();
		retval.add(source);

		String ssource = source.getText();

		for(ExceptionalFormEntry re : model.getExpansionModel()){
			if(re.isRegex()){
				if(ssource.matches(re.getSource())){
					retval = copyOf(re.getReplacements());
					retval.get(0).setSentenceHead(source.isSentenceHead());
					return retval;
				}
			}

		}

		return retval;
	}
	
	public List<NLToken> expand(NLToken source){
		List<NLToken> retval = new ArrayList<NLToken>();
		retval.add(source);
		
		
		String ssource = source.getText();
		
		if(!plainSourceCaseSensitive)
			ssource = ssource.toLowerCase();
		
		// An earlier entry shadows any later one that would also match the same text.
		for(ExceptionalFormEntry fe : model.getExpansionModel()){
			
			if(!fe.isRegex()){
			
				if(ssource.equals(fe.getSource())){
					retval = copyOf(fe.getReplacements());
					return retval;
				}
			}
			else{
				// String.matches needs the pattern to cover the whole raw text, not a substring.
				if(source.getText().matches(fe.getSource())){
					retval = copyOf(fe.getReplacements());
					// Only the first replacement takes the source's sentence-head flag; plain
					// matches keep the flags stored in the copies.
					retval.get(0).setSentenceHead(source.isSentenceHead());
					return retval;
				}
			}
			
		}
		
		return retval;
	}
	
	
	/**
	 * Each match gets its own copy of an entry's replacement tokens, which later steps change.
	 */
	@SuppressWarnings("unchecked")
	private static List<NLToken> copyOf(List<NLToken> replacements) {
		return (List<NLToken>) SerializationUtils.deserialize(SerializationUtils.serialize(replacements));
	}

}
