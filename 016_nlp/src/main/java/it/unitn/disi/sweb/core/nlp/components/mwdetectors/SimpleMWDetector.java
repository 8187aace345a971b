package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service("SimpleMWDetector")
public class SimpleMWDetector<T extends NLPParameters> extends AbstractMWDetector<T>{

	/**
	 * Replaces every sentence's multiword list, and always returns true.
	 */
	@Override
	public boolean process(NLText nlText, NLPParameters parameters) {
		
		Boolean isMergeTokens = parameters.isMergeMultiwordTokens();
		
		/* For each sentence, detect multiwords */
		for(NLSentence sentence : nlText.getSentences())
			sentence.setMultiWords(detectMultiwords(sentence.getTokens(), nlText.getLanguage(), isMergeTokens, parameters.getLexicalResource()));
		
		return true;
	}
	
	/**
	 * Candidate strings are the derived lemmas plus the lowercased, trimmed surface text. A null
	 * lemma list yields only the text. For example, "Cars" with lemma "car" gives {"car", "cars"}.
	 */
	public Set<String> getLemmasAndTokenText(NLToken token) {
		Set<String> lemmas;
		if(token.getDerivedLemmas() == null)
			lemmas = new HashSet<String>();
		else
			lemmas = new HashSet<String>(token.getDerivedLemmas());
		
		lemmas.add(token.getText().toLowerCase().trim());
		return lemmas;
	}
	
	/**
	 * Depth-first extension of mword from pos. It returns every multiword of the greatest length
	 * found, or an empty list.
	 */
	private List<PartialMultiWord> detectMultiwordFromPrefix(PartialMultiWord mword, List<NLToken> tokens, int pos, String lang, String resource) {
		List<PartialMultiWord> foundList = new ArrayList<PartialMultiWord>(1); // The list of multiwords found starting in this function
				
		/*
		 *  If pos>=tokens.size() then the end of the text is reached. At this point we have already found a multiword if it exists.
		 *  So we don't do anything just return.
		 */
		if(pos>=tokens.size())
			return foundList;
		
		NLToken next = tokens.get(pos);
		for(String nextlemma : getLemmasAndTokenText(next)) {
			// Every lemma except the first gets a leading space, so "new" then " york" builds "new
			// york". The stored per-token lemma keeps that space.
			if(mword.getLemmas().size()>0)
				nextlemma=" "+nextlemma;
			
			PartialMultiWord pmw = new PartialMultiWord(mword);
			pmw.getLemma().append(nextlemma);
			pmw.getTokens().add(next);
			pmw.getLemmas().add(nextlemma);
			
			/* Try to proceed with recursive calls without skipping current token */
			List<PartialMultiWord> newList = null;
			// Recurses only while the text is still a prefix of some multiword, which prunes dead
			// branches.
			if(isMultiWordStartsWith(resource, lang, pmw.getLemma().toString()))
				newList = detectMultiwordFromPrefix(pmw, tokens, pos+1, lang, resource);
			
			/*
			 * If the recursive call is not capable of generating a bigger multiword (i.e. returns null or an empty list)
			 * and the resulting multiword actually exists then add it to resulting multiword list.
			 */
			if(newList==null || newList.isEmpty()) {
				// A single token never counts as a multiword.
				if(pmw.getLemmas().size()>1) {
					String lemmastr = pmw.getLemma().toString();
					if(isMultiWordExists(resource, lang, lemmastr)) {
						if(newList == null)
							newList = new ArrayList<PartialMultiWord>();
						newList.add(pmw);
					}
				}
			}
			
			if(newList!=null) {
				/* Keep the longest multiwords; multiwords of the same length are collected together */
				if(foundList.isEmpty())
					foundList = newList;
				else if(newList.size()>0) {
					// Lemma count equals token count here, so this compares lengths.
					if(foundList.get(0).getLemmas().size()<newList.get(0).getLemmas().size()) // if found multi word is bigger
						foundList = newList;
					else if(foundList.get(0).getLemmas().size()==newList.get(0).getLemmas().size()) // how about same size multiword?
						foundList.addAll(newList); // add this new list
				}
			}
			
		}
			
		return foundList;
	}

	
	
	public List<NLMultiWord> detectMultiwords(List<NLToken> tokens, String lang, boolean isMergeMWTokens, String resource) {
		List<NLMultiWord> multiWords = new ArrayList<NLMultiWord>();
		
		// The last token cannot start a multiword of two or more tokens.
		for(int i=0; i<tokens.size()-1; i++) {
			NLToken token = tokens.get(i);
			List<PartialMultiWord> detectedList = detectMultiwordFromPrefix(new PartialMultiWord(), tokens, i, lang, resource);
				
			for(PartialMultiWord found : detectedList) {
				String lemma = found.getLemma().toString();
				
				
				NLMultiWord word = new NLMultiWord(lemma, found.getTokens(), found.getLemmas());
				word.addLemma(lemma);
			
				for(NLToken tok:found.getTokens()) {
					tok.setUsedInMultiWord(true);
					tok.addMultiWord(word);
				}
				multiWords.add(word);
			
				if(isMergeMWTokens && found == detectedList.get(0)) {
					/* Create a merged word out of multiword tokens */
					NLToken merged = new NLToken(lemma);
					for(NLToken t:found.getTokens())
						tokens.remove(t);
					
					// Merging changes the tokens list itself: the matched tokens go out and one
					// merged token goes in at i.
					tokens.remove(token);
					tokens.add(i, merged);
				}
			}
			
			/* If we are not merging tokens to form a multiword then skip rest of tokens that are matched to form multiword */
			if(!isMergeMWTokens && detectedList.size()>0)
				i = i+detectedList.get(0).getLemmas().size()-1;
				
		}
		
		return multiWords;
	}
	

}
