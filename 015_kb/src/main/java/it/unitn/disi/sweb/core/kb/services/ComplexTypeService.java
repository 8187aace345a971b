/*
 * Looks up and counts the complex types of a knowledge base and their parts: attribute
 * definitions, categories, identifying sets and attributes, value and range restrictions, and
 * rules. Every public method except computeName asserts its non-page arguments with
 * ModelUtils.assertNotNull, which names the argument, and then hands the query to the injected
 * IComplexTypeDao. All methods but one declare SUPPORTS propagation, so they join a caller's
 * active transaction and otherwise run without one. computeName builds a display name from type
 * descriptions and IVocabularyService lemmas. The two restriction lookups first check the value's
 * class against the attribute's data type through ComplexTypesUtils.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.ComplexTypeDescription;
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
import it.unitn.disi.sweb.core.kb.repository.IComplexTypeDao;
import it.unitn.disi.sweb.core.kb.utils.types.ComplexTypesUtils;

import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of the {@link IComplexTypeService}
 * 
 * @see IComplexTypeService
 */
@Service("complexTypeService")
public class ComplexTypeService extends GenericService implements IComplexTypeService {

	//Parameter names	
	/** The id parameter name **/
	private static final String PARAMETER_NAME_ID = "id";
	/** The complex type parameter name **/
	private static final String PARAMETER_NAME_COMPLEX_TYPE = "complex type";
	/** The concept parameter name **/
	private static final String PARAMETER_NAME_CONCEPT = "concept";
	/** The kb parameter name **/
	private static final String PARAMETER_NAME_KB = "kb";
	/** The vocabulary parameter name **/
	private static final String PARAMETER_NAME_VOCABULARY = "vocabulary";
	/** The prefix parameter name **/
	private static final String PARAMETER_NAME_PREFIX = "prefix";
	/** The label parameter name **/
	private static final String PARAMETER_NAME_LABEL = "label";
	/** The identifying set parameter name **/
	private static final String PARAMETER_NAME_IDENTIFYING_SET = "identifying set";
	/** The attribute definition parameter name **/
	private static final String PARAMETER_NAME_ATTRIBUTE_DEFINITION = "attribute definition";
	/** The value parameter name **/
	private static final String PARAMETER_NAME_VALUE = "value";
	
	
	
	/**
	 * Every query in this service goes through this DAO; its generic read, find, findUnique and
	 * count methods take an entity class plus a property name and value.
	 */
	@Autowired
	private IComplexTypeDao dao;

	/**
	 * Used only by computeName, to fetch the English vocabulary of a base and the best lemma of a
	 * concept in a vocabulary.
	 */
	@Autowired
	private IVocabularyService vocabularyService;

//others
	/*
	 * Falls back to the English description, then to the best lemma of the
	 * concept, and finally to the class name without the "Type" suffix.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public String computeName(Vocabulary language, ComplexType complexType) {
		// First choice: the description stored under the requested vocabulary itself, looked up in
		// the type's description map keyed by Vocabulary.
		ComplexTypeDescription ed = complexType.getDescriptions().get(language);
		
		if(ed != null){
			return ed.getName();
		}
		
		// lang becomes true only when the requested language is not English and the English
		// description also missed. It gates the second lemma lookup below, so an English request
		// never queries the same vocabulary twice.
		boolean lang = false;
		Vocabulary eng = null;
		
		// Locale.ENGLISH.getLanguage() is "en". A vocabulary whose code is "en" skips the English
		// description step and goes straight to its own lemma.
		if(!Locale.ENGLISH.getLanguage().equals(language.getLanguageCode())){
			// The English vocabulary is taken from the same base as the requested one, so
			// descriptions and lemmas stay within one vocabulary base.
			eng = vocabularyService.readVocabulary(language.getBase(), Locale.ENGLISH);
	
			ed = complexType.getDescriptions().get(eng);
			
			if(ed != null){
				return ed.getName();
			}
			
			lang =  true;
		}

		// Third choice: the best lemma of the type's concept in the requested language. A null
		// result means no lemma, and the search continues.
		String lemma = vocabularyService.readBestLemma(language, complexType.getConcept());

		if(lemma != null){
			return lemma;
		}
	
		// The eng != null test covers readVocabulary returning nothing for the base, in which case
		// the English lemma step is skipped.
		if(lang && eng != null){
			lemma = vocabularyService.readBestLemma(eng, complexType.getConcept());

			if(lemma != null){
				return lemma;
			}
		}
		
		// Last resort, cutting at the first "Type" in the simple class name. For example,
		// EntityType gives "Entity" and StructuredType gives "Structured". A name without "Type"
		// is returned whole, and one starting with "Type" gives an empty string.
		lemma = complexType.getClass().getSimpleName();
		
		if(lemma.contains("Type")){
			return lemma.substring(0, lemma.indexOf("Type"));
		}
		return lemma;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public double computeWeight(IdentifyingSet identifyingSet) {
		ModelUtils.assertNotNull(identifyingSet, PARAMETER_NAME_IDENTIFYING_SET);
		
		// The weight is computed entirely by the DAO. This layer only rejects a null set.
		return dao.computeWeight(identifyingSet);
	}

// read one

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public AttributeDefinition readAttributeDefinition(Long id) {
		ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
		
		return dao.read(AttributeDefinition.class, id);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T> ValueRestriction<T> readValueRestriction(AttributeDefinition attributeDefinition, T value) {
		ModelUtils.assertNotNull(attributeDefinition, PARAMETER_NAME_ATTRIBUTE_DEFINITION);
		ModelUtils.assertNotNull(value, PARAMETER_NAME_VALUE);
		
		// Maps the attribute's data type to the matching ValueRestriction subclass. A null result
		// means that data type has no value restriction, which is reported as an
		// IllegalArgumentException.
		Class<? extends ValueRestriction<?>> type = ComplexTypesUtils.getValueRestrictionClass(attributeDefinition.getDataType());
		
		if(type == null){
			throw new IllegalArgumentException("No value restrction exists for such type  " + attributeDefinition.getDataType());
		}
		
		Class<?> allowed = ComplexTypesUtils.getDataTypeClass(attributeDefinition.getDataType());
		
		// isAssignableFrom also accepts subclasses. For example, if the data type class were
		// Number, an Integer value would pass, while a String would reach the else branch and
		// throw with both classes in the message.
		if(allowed.isAssignableFrom(value.getClass())){
			// The result's T rests on the compatibility check just above, which ties T to the
			// data type class.
			return dao.readValueRestriction(type, attributeDefinition, value);
		}
		else{
			throw new IllegalArgumentException("The value type is not compatible with the attribute definition type (expected " + allowed + ", was " + value.getClass() + ")");
		}
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T> RangeRestriction<T> readRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, T from, T to) {
		ModelUtils.assertNotNull(attributeDefinition, PARAMETER_NAME_ATTRIBUTE_DEFINITION);
		// Both bounds are asserted under the same "value" name, so the null message does not say
		// which bound was missing.
		ModelUtils.assertNotNull(from, PARAMETER_NAME_VALUE);
		ModelUtils.assertNotNull(to, PARAMETER_NAME_VALUE);
		
		Class<? extends RangeRestriction<?>> type = ComplexTypesUtils.getRangeRestrictionClass(attributeDefinition.getDataType());
		
		if(type == null){
			throw new IllegalArgumentException("No range restrction exists for such type  " + attributeDefinition.getDataType());
		}
		
		Class<?> allowed = ComplexTypesUtils.getDataTypeClass(attributeDefinition.getDataType());
		
		// Both bounds must be instances of the data type class; one mismatch is enough to throw.
		// The message prints both runtime classes.
		if(allowed.isAssignableFrom(from.getClass()) && allowed.isAssignableFrom(to.getClass())){
			return dao.readRangeRestriction(type, attributeDefinition, from, to);
		}
		else{
			throw new IllegalArgumentException("The from and/or to values type are not compatible with the attribute definition type (expected " + allowed + ", was " + from.getClass() + ", " + to.getClass() + ")");
		}
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T> ValuesRule<T> readValuesRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue) {
		ModelUtils.assertNotNull(attributeDefinition, PARAMETER_NAME_ATTRIBUTE_DEFINITION);
		ModelUtils.assertNotNull(conceptValue, PARAMETER_NAME_VALUE);
		
		// This cast is unchecked. Unlike readValueRestriction, nothing here compares T with the
		// attribute's data type, so T is whatever the caller declares.
		return (ValuesRule<T>) dao.readValuesRule(attributeDefinition, conceptValue);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T> RangeRule<T> readRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue) {
		ModelUtils.assertNotNull(attributeDefinition, PARAMETER_NAME_ATTRIBUTE_DEFINITION);
		ModelUtils.assertNotNull(conceptValue, PARAMETER_NAME_VALUE);
		
		// The same unchecked cast as readValuesRule: T comes only from the caller's declaration.
		return (RangeRule<T>) dao.readRangeRule(attributeDefinition, conceptValue);
	}
	
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Category readCategory(Long id) {
		ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
		
		return dao.read(Category.class, id);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public ComplexType readComplexType(Long id) {
		ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
		
		return dao.read(ComplexType.class, id);
	}

	@Override
	public IdentifyingAttribute readIdentifyingAttribute(Long id) {
		ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
		
		// The same id lookup pattern as the other readX(Long) methods, here for identifying
		// attributes.
		return dao.read(IdentifyingAttribute.class, id);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public IdentifyingSet readIdentifyingSet(Long id) {
		ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
		
		return dao.read(IdentifyingSet.class, id);
	}

	

// read many
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T extends ComplexType> List<T> readAncestors(Class<T> type,
			Concept concept) {
		ModelUtils.assertNotNull(type, "type");
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		
		// Only ancestors of the given ComplexType subclass are asked for, so the result list is
		// typed as T.
		return dao.readAncestors(type, concept);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T extends ComplexType> T readNearestAncestors(Class<T> type, Concept concept) {
		ModelUtils.assertNotNull(type, "type");
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		
		// Returns a single result, the nearest ancestor of the given type for the concept, not a
		// list.
		return dao.computeNearestAncestor(type, concept);
	}
	

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countAttributeDefinitions(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		// PARAMETER_NAME_KB serves twice: as the argument name in assertion messages, and as the
		// property name the DAO filters on. Changing its text changes the query. The same holds
		// for PARAMETER_NAME_CONCEPT in the find calls.
		return dao.count(AttributeDefinition.class, PARAMETER_NAME_KB, kb);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countCategories(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.count(Category.class, PARAMETER_NAME_KB, kb);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countComplexTypes(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.count(ComplexType.class, PARAMETER_NAME_KB, kb);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countEntityTypes(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.count(EntityType.class, PARAMETER_NAME_KB, kb);
	}

	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countIdentifyingSets(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.count(IdentifyingSet.class, PARAMETER_NAME_KB, kb);
	}

	

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long countStructuredTypes(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.count(StructuredType.class, PARAMETER_NAME_KB, kb);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<AttributeDefinition> readAttributeDefinitions(Concept concept,
			Page page) {
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		
		// page is not asserted and goes to the DAO as given. The entity property filtered on is
		// "concept".
		return dao.find(AttributeDefinition.class, PARAMETER_NAME_CONCEPT, concept, page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<AttributeDefinition> readAttributeDefinitions(KnowledgeBase kb,
			Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.find(AttributeDefinition.class, PARAMETER_NAME_KB, kb, page);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<ComplexType> readComplexTypes(KnowledgeBase kb,
			Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);

		return dao.find(ComplexType.class, PARAMETER_NAME_KB, kb, page);
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.kb.services.IComplexTypeService#readComplexTypes
	 * (it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary,
	 * java.lang.String, it.unitn.disi.sweb.core.common.model.Page)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<ComplexType> readComplexTypes(Vocabulary vocabulary,
			String prefix, Page page) {
		ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
		ModelUtils.assertNotNull(prefix, PARAMETER_NAME_PREFIX);

		// Unlike the kb-based list reads, this one filters through readByPrefix on the vocabulary
		// and a name prefix rather than on a property. An empty prefix passes the null check.
		return dao.readByPrefix(vocabulary, prefix, page);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<Category> readCategories(KnowledgeBase kb, Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.find(Category.class, PARAMETER_NAME_KB, kb, page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<ComplexType> readChildren(ComplexType complexType) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		
		// Only the nearest descendants are returned, one level down. readDescendants below returns
		// the wider set.
		return dao.computeNearestDescendants(complexType);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<IdentifyingSet> readIdentifyingSets(KnowledgeBase kb, Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.find(IdentifyingSet.class, PARAMETER_NAME_KB, kb, page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public ComplexType readParent(ComplexType complexType) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		
		// The single-type counterpart of readChildren: the nearest ancestor of this type, using
		// the instance overload of computeNearestAncestor.
		return dao.computeNearestAncestor(complexType);
	}

	
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<StructuredType> readStructuredTypes(KnowledgeBase kb, Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.find(StructuredType.class, PARAMETER_NAME_KB, kb, page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public ComplexType readComplexType(Concept concept) {
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		
		// findUnique expects at most one complex type per concept.
		return dao.findUnique(ComplexType.class, PARAMETER_NAME_CONCEPT, concept);
	}

	

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<EntityType> readEntityTypes(KnowledgeBase kb, Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		
		return dao.find(EntityType.class, PARAMETER_NAME_KB, kb, page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public IdentifyingSet readIdentifyingSet(ComplexType complexType, String label) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		ModelUtils.assertNotNull(label, PARAMETER_NAME_LABEL);
		
		// The set is located by its label within the given complex type, so the same label may
		// occur under different types.
		return dao.readIdentifyingSet(complexType, label);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<AttributeDefinition> readAttributeDefinitions(ComplexType complexType) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		
		// Returns the attribute definitions tied to one complex type, as opposed to the concept-
		// and kb-filtered pages above.
		return dao.readAttributeDefintions(complexType);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<ComplexType> readAncestors(ComplexType complexType) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		
		// The instance-based variant: ancestors of a known type, without a class filter or
		// concept.
		return dao.readAncestors(complexType);		
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Category readCategory(ComplexType complexType, Concept concept) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		
		// A category is resolved by its concept inside one complex type.
		return dao.readCategory(complexType, concept);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public IdentifyingAttribute readIdentifyingAttribute(IdentifyingSet identifyingSet,
			AttributeDefinition attributeDefinition) {
		ModelUtils.assertNotNull(identifyingSet, PARAMETER_NAME_IDENTIFYING_SET);
		ModelUtils.assertNotNull(attributeDefinition, PARAMETER_NAME_ATTRIBUTE_DEFINITION);
		
		// Resolves the pairing of one attribute definition with one identifying set.
		return dao.readIdentifyingAttribute(identifyingSet, attributeDefinition);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public AttributeDefinition readAttributeDefinition(ComplexType complexType,
			Concept concept) {
		ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);
		
		// The assertion order differs from the parameter order here, so a call with both null
		// reports the concept first.
		return dao.readAttributeDefinition(complexType, concept);
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T extends ComplexType> List<T> readDescendants(T complexType) {
		ModelUtils.assertNotNull(complexType, PARAMETER_NAME_COMPLEX_TYPE);

		// T is preserved, so descendants come back typed like the argument, for example an
		// EntityType argument gives List<EntityType>.
		return dao.readDescendants(complexType);
	}
	
}
