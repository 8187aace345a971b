package it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReplacementType }
     * 
     */
    public ReplacementType createReplacementType() {
        // Source and target start null and must both be set before the model reads this
        // replacement.
        return new ReplacementType();
    }

    /**
     * Create an instance of {@link Dictionary }
     * 
     */
    public Dictionary createDictionary() {
        // The replacement list is created on the first getReplacement call.
        return new Dictionary();
    }

    /**
     * Create an instance of {@link ConceptType }
     * 
     */
    public ConceptType createConceptType() {
        // value starts at 0 and globalid at null.
        return new ConceptType();
    }

    /**
     * Create an instance of {@link ReplacementTargetType }
     * 
     */
    public ReplacementTargetType createReplacementTargetType() {
        return new ReplacementTargetType();
    }

    /**
     * Create an instance of {@link TargetTokenType }
     * 
     */
    public TargetTokenType createTargetTokenType() {
        // All fields start null. Without a concept, no meaning is attached to the built token.
        return new TargetTokenType();
    }

    /**
     * Create an instance of {@link ReplacementSourceType }
     * 
     */
    public ReplacementSourceType createReplacementSourceType() {
        // pattern and type start null. type must be set before loading, because the model calls
        // equals on it.
        return new ReplacementSourceType();
    }

}
