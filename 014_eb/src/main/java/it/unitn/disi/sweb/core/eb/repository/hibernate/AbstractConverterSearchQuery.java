package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * EAVXXXXX is a placeholder token that subclasses replace inside query text; the padded form
 * matches it only as a separate word.
 */
@Component
public abstract class AbstractConverterSearchQuery<T> {
	
	protected static final String EAVXXXXX = "eavxxxxx";
	protected static final String EAVXXXXX_WITH_SPACES = " " + EAVXXXXX + " ";
	protected static final String FROM = " from ";
	protected static final String WHERE = " where ";
	
	@Autowired
	protected ISearchDao searchDao;

	public abstract T buildQuery(SearchQuery query);
	
	/**
	 * Utility method to replace all the occurrences of from with to.
	 * @param n the builder to modify
	 * @param from the text to replace
	 * @param to the replacement text
	 */
	public static void replaceAll(StringBuilder n, String from, String to) {
		// The search resumes after the inserted text, so a replacement containing from is not
		// expanded again and the loop ends.
		for(int index=n.indexOf(from);index != -1;index=n.indexOf(from, index)) {
			n.replace(index, index + from.length(), to);
			index+=to.length();
		}
	}

}
