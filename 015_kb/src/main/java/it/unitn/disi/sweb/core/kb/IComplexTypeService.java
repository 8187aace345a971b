/*
 * Declares the read, count and compute operations over a knowledge base's type system: complex
 * types, categories, attribute definitions, identifying sets and their attributes, plus the
 * restrictions and rules attached to attribute definitions. Lookups are keyed by id, by a Concept,
 * or by an owning object together with a Concept or a name. Listings are scoped by a KnowledgeBase
 * and take a Page. Hierarchy calls walk the ancestors, descendants, parent and children of a
 * ComplexType, and the generic overloads return lists typed to the argument or to the requested
 * Class, so callers need no casts.
 */
package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingAttribute;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.StructuredType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.RangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ValueRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.RangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.ValuesRule;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * The complex type service interface.
 */
public interface IComplexTypeService extends IGenericService {

    /**
     * Each of the six count methods takes only a KnowledgeBase and returns a boxed Long.
     */
    Long countAttributeDefinitions(KnowledgeBase knowledgeBase);

    Long countCategories(KnowledgeBase knowledgeBase);

    Long countComplexTypes(KnowledgeBase knowledgeBase);

    Long countEntityTypes(KnowledgeBase knowledgeBase);

    Long countIdentifyingSets(KnowledgeBase knowledgeBase);

    Long countStructuredTypes(KnowledgeBase knowledgeBase);

    /**
     * The Vocabulary argument chooses the vocabulary the name is computed in; IVocabularyService
     * selects one per knowledge base by Locale or by name.
     */
    String computeName(Vocabulary vocabulary, ComplexType complexType);

    /**
     * Returns a primitive double, so unlike the boxed counts there is no null result.
     */
    double computeWeight(IdentifyingSet identifyingSet);

    /**
     * Finds the definition by its owning ComplexType together with a Concept; the overload below
     * finds it by id.
     */
    AttributeDefinition readAttributeDefinition(ComplexType complexType, Concept concept);

    AttributeDefinition readAttributeDefinition(Long id);

    List<AttributeDefinition> readAttributeDefinitions(Concept concept, Page page);

    List<AttributeDefinition> readAttributeDefinitions(KnowledgeBase knowledgeBase, Page page);

    /**
     * Unlike the Concept and KnowledgeBase overloads, this one takes no Page, so the type's
     * definitions come back in one list.
     */
    List<AttributeDefinition> readAttributeDefinitions(ComplexType complexType);

    Category readCategory(ComplexType complexType, Concept concept);

    Category readCategory(Long id);

    List<Category> readCategories(KnowledgeBase knowledgeBase, Page page);

    ComplexType readComplexType(Concept concept);

    ComplexType readComplexType(Long id);

    List<ComplexType> readComplexTypes(KnowledgeBase knowledgeBase, Page page);

    /**
     * Searches by term within a Vocabulary rather than a KnowledgeBase, and is still paged.
     */
    List<ComplexType> readComplexTypes(Vocabulary vocabulary, String term, Page page);

    List<EntityType> readEntityTypes(KnowledgeBase knowledgeBase, Page page);

    List<StructuredType> readStructuredTypes(KnowledgeBase knowledgeBase, Page page);

    IdentifyingSet readIdentifyingSet(Long id);

    /**
     * An identifying set is found within its ComplexType by a String name.
     */
    IdentifyingSet readIdentifyingSet(ComplexType complexType, String name);

    List<IdentifyingSet> readIdentifyingSets(KnowledgeBase knowledgeBase, Page page);

    IdentifyingAttribute readIdentifyingAttribute(IdentifyingSet identifyingSet,
                                                  AttributeDefinition attributeDefinition);

    IdentifyingAttribute readIdentifyingAttribute(Long id);

    /**
     * Returns plain ComplexType elements, while readDescendants and readChildren return List<T>
     * matching their argument's type; the Class-based readAncestors overload also gives typed
     * results.
     */
    List<ComplexType> readAncestors(ComplexType complexType);

    <T extends ComplexType> List<T> readDescendants(T baseComplexType);

    /**
     * Yields a single ComplexType, whereas readChildren returns a list.
     */
    ComplexType readParent(ComplexType complexType);

    <T extends ComplexType> List<T> readChildren(T baseComplexType);

    <T> ValueRestriction<T> readValueRestriction(AttributeDefinition attributeDefinition, T value);

    <T> RangeRestriction<T> readRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, T minimum,
                                                 T maximum);

    <T> ValuesRule<T> readValuesRule(QuantitativeAttributeDefinition attributeDefinition, Concept value);

    <T> RangeRule<T> readRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept value);

    <T extends ComplexType> List<T> readAncestors(Class<T> type, Concept concept);

    <T extends ComplexType> T readNearestAncestors(Class<T> type, Concept concept);

}
