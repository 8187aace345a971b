package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

/**
 * Factory for complex types.
 *
 */
public interface IComplexTypeFactory {	
	
	/**
	 * Reads the specified complex type out of the knowledge base.
	 * E.g., the following call will return the complex type for a person:   
	 * 	<code>
	 *  Person person = factory.readType(aKnowledgeBase, Person.class);
	 * 	</code>
	 */
	<T extends ComplexType> T readType(KnowledgeBase kb, Class<T> type);	
	
    /**
     * Creates a new instance of a complex type.
     */
    <T extends ComplexType> T newInstance(Class<T> type);
	
	/**
	 * Populates the provided KB with the complex types.
	 */
	void populateDatabase(KnowledgeBase knowledgeBase);
	
	
}
