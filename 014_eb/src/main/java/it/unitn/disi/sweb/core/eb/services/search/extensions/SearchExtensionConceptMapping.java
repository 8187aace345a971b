/*
 * Search extension that inherits all behaviour from SearchExtensionDefault except the semantic
 * string converter, which it replaces with the injected bean qualified
 * "SemanticStringConverterConceptMapping".
 */
package it.unitn.disi.sweb.core.eb.services.search.extensions;

import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * SearchExtension for ConceptMapping
 * 
 * 
 */
@Service("SearchExtensionConceptMapping")
public class SearchExtensionConceptMapping extends SearchExtensionDefault {

    @Autowired
    @Qualifier("SemanticStringConverterConceptMapping")
    private ISemanticStringConverter semanticStringConverter;

    @Override
    public ISemanticStringConverter getSemanticStringConverter() {
        return semanticStringConverter;
    }
}
