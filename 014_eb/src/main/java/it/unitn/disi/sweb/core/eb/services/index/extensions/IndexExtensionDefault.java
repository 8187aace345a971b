/*
 * Default index extension registered under the type "default". Each factory method builds its term
 * with the value returned by getType, so a subclass that overrides getType changes the type
 * carried by every term it creates. The semantic string converter is injected by bean name and
 * returned as is. Its indexTerms leaves the given terms untouched.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("IndexExtensionDefault")
public class IndexExtensionDefault implements IIndexExtension {

	/**
	 * The qualifier picks the bean named SemanticStringConverter when more than one converter
	 * exists.
	 */
	@Autowired
	@Qualifier("SemanticStringConverter")
	private ISemanticStringConverter semanticStringConverter;
	
	public IndexExtensionDefault() {
		super();
	}
	
	@Override
	public String getType() {
		// This string is passed to every term constructor below, so changing it changes the type
		// stored on new terms.
		return "default";
	}

	@Override
	public ISemanticStringConverter getSemanticStringConverter() {
		return this.semanticStringConverter;
	}

	/**
	 * Does nothing with the list; terms are neither changed nor stored here.
	 */
	@Override
	public void indexTerms(List<AbstractTerm<?>> terms) {
		
	}

	@Override
	public ConceptTerm createConceptTerm(EntityBase base, Concept concept) {
		// Calls getType instead of the literal so that an override in a subclass also applies
		// here.
		return new ConceptTerm(base, concept, getType());
	}

	@Override
	public ComplexInstanceTerm createComplexInstanceTerm(ComplexInstance<? extends ComplexType> instance) {
		return new ComplexInstanceTerm(instance, getType());
	}

	@Override
	public StringTerm createStringTerm(EntityBase base, String term, Vocabulary vocabulary) {
		return new StringTerm(base, term, vocabulary, getType());
	}

}
