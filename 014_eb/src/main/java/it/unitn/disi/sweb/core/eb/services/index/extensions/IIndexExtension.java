/*
 * Contract for a pluggable index extension. It gives a type string, a semantic string converter,
 * factories for the three kinds of term (concept, complex instance and string), and a hook that
 * receives a list of terms.
 */
package it.unitn.disi.sweb.core.eb.services.index.extensions;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

public interface IIndexExtension {
	/**
	 * Key of this extension; the default implementation stamps it on every term it creates.
	 */
	String getType();
	
	ISemanticStringConverter getSemanticStringConverter();

	ConceptTerm createConceptTerm(EntityBase base, Concept concept);
		
	ComplexInstanceTerm createComplexInstanceTerm(ComplexInstance<? extends ComplexType> instance);
	
	StringTerm createStringTerm(EntityBase base, String term, Vocabulary vocabulary);
	
	/**
	 * Receives terms after creation; what it does is up to the implementation.
	 */
	void indexTerms(List<AbstractTerm<?>> terms);
}
