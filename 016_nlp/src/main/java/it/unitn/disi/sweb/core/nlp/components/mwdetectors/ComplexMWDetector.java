/*
 * Finds multiwords by greedy left-to-right extension. Each token that can begin a multiword seeds
 * partial candidates. Every later token then extends a candidate while the joined lemma is still a
 * known prefix, records it whenever the joined lemma is a complete entry, or is skipped under the
 * punctuation and conjunction rules. The longest complete entry per seed becomes an NLMultiWord,
 * and its tokens are flagged so no later seed reuses them.
 */
package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service("ComplexMWDetector")
public class ComplexMWDetector<T extends NLPParameters> extends SimpleMWDetector<T>{

	@Override
	public List<NLMultiWord> detectMultiwords(List<NLToken> tokens, String lang, boolean isMergeMWTokens, String resource) {
		List<NLMultiWord> detectedMultiwords = new ArrayList<NLMultiWord>();
		
		// The last token is never a seed because a multiword needs at least one following token.
		for(int i=0; i<tokens.size()-1; i++) {
			NLToken token = tokens.get(i);

			// Tokens already claimed by an earlier multiword are skipped, as are conjunctions and
			// plurals.
			if(token.isConjunction() || token.isPlural() || token.isUsedInMultiWord())
				continue;
			
			Set<String> lemmas = getLemmasAndTokenText(token);
			String firstToken = null;
			
			/* Check if it is a valid starting token of a multiword */
			for(String lemma:lemmas) {
				// Only the first lemma accepted as a start is used; the set is a HashSet, so with
				// several valid lemmas the choice follows hash order.
				if(isMultiWordFirstToken(resource, lang, lemma)) {
					firstToken = lemma;
					break;
				}
			}
			
			/* If it is not a viable starting token to multiword then move to next token */
			if(firstToken==null)
				continue;
		
			
			List<PartialMultiWord> potentialMWords = new ArrayList<PartialMultiWord>();
			List<PartialMultiWord> toAdd = new ArrayList<PartialMultiWord>();
			List<PartialMultiWord> toRemove = new ArrayList<PartialMultiWord>();
			
			PartialMultiWord startWord = new PartialMultiWord();
			startWord.getTokens().add(token);
			startWord.getLemma().append(firstToken);
			startWord.getLemmas().add(firstToken);
			
			ArrayList<PartialMultiWord> foundMWords = new ArrayList<PartialMultiWord>();
			potentialMWords.add(startWord);
			for(int j=i+1; j<tokens.size() && potentialMWords.size()>0; j++) {
				toAdd.clear();
				toRemove.clear();
				NLToken next = tokens.get(j);
				lemmas = getLemmasAndTokenText(next);
				
				for(PartialMultiWord mword : potentialMWords) {
					// One punctuation mark is tolerated; a later one drops the candidate only once
					// a conjunction has also been skipped.
					if(next.isPunctuation()) {
						if(mword.isSkippedPuntcuation() && mword.isSkippedConjunction()) 
							toRemove.add(mword);
						else 
							mword.setSkippedPuntcuation(true);
						
						continue;
					}
					
					if(next.isConjunction()) {
						if(mword.isSkippedConjunction()) 
							toRemove.add(mword);
						else 
							mword.setSkippedConjunction(true);
						
						continue;
					}
					
					// The first ordinary token after a skipped conjunction is skipped as well.
					if(mword.isSkippedConjunction() && !mword.isSkippedAfterConjunction()) {
						mword.setSkippedAfterConjunction(true);
						continue;
					}
					
					/* After a skipped punctuation, keep skipping until the token following a conjunction was skipped */
					if(mword.isSkippedPuntcuation() && !mword.isSkippedAfterConjunction()) {
						continue;
					}
					
					for(String lemma : lemmas) {
						StringBuilder word = new StringBuilder(mword.getLemma());
						word.append(' ');
						word.append(lemma);
						String newLemma = word.toString();
						
						// A lemma can both complete an entry and remain a prefix, e.g. "new york"
						// before "new york city", so both checks run.
						if(isMultiWordExists(resource,lang,newLemma)) {
							PartialMultiWord found = new PartialMultiWord(mword);
							found.getLemmas().add(lemma);
							found.setLemma(word);
							found.getTokens().add(next);
							foundMWords.add(found);
						}
						
						if(isMultiWordStartsWith(resource,lang,newLemma)) {
							PartialMultiWord newWord = new PartialMultiWord(mword);
							newWord.getLemmas().add(lemma);
							newWord.setLemma(word);
							newWord.getTokens().add(next);
							toAdd.add(newWord);
						}
					}
				}
				
				
				// Changes are applied after the inner loop so the list is not modified while being
				// iterated; extended candidates are added alongside their parent, which stays.
				potentialMWords.addAll(toAdd);
				potentialMWords.removeAll(toRemove);
				
			}
			
			
			if(foundMWords.isEmpty())
				continue;
			
			// An empty start lets any found candidate win, and the strict comparison keeps the
			// earliest among equal lengths; for new, york, city the three-token entry beats new
			// york.
			PartialMultiWord bestMWord = new PartialMultiWord();
	
			for(PartialMultiWord mword : foundMWords) {
				if(mword.getTokens().size()>bestMWord.getTokens().size()) 
					bestMWord = mword;
			}
			
			String lemma = bestMWord.getLemma().toString();
			/* Create a new multiword and add it to the detected multiwords list */
			NLMultiWord mword = new NLMultiWord(lemma, bestMWord.getTokens(), bestMWord.getLemmas());
			for(NLToken word : mword.getTokens()) {
				word.setUsedInMultiWord(true);
				word.addMultiWord(mword);
			}
			
			detectedMultiwords.add(mword);
		}
		
		return detectedMultiwords;
		
	}
	
	
}
