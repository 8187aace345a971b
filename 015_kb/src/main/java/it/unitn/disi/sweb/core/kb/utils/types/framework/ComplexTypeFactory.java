/*
 * Brings a knowledge base's complex type definitions in line with Java classes that carry complex
 * type annotations. It also builds proxied instances of those classes. populateDatabase handles
 * each annotated class in turn: it ensures the type's concept and the type itself exist, then
 * processes the type's descriptions, categories, attribute definitions and identifying sets. Each
 * entity is read through the services first and built only when the read returns null. Every
 * attribute definition, across all classes, is paired with its source field, and restrictions,
 * rules and units are handled in a final pass after all classes are done, because relational
 * restrictions look up other complex types. Missing concepts are created on demand by
 * checkConcept, and missing vocabularies by the description handling.
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.repository.hibernate.HibernateListenerFactory;
import it.unitn.disi.sweb.core.common.repository.hibernate.SwebHibernateInterceptor;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AnnotationScanner;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.Description;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingAttribute;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.RangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ComplexTypeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ConceptRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ValueRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.RangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.ValuesRule;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.utils.types.ComplexTypesUtils;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbCategory;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescription;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescriptions;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbIdentifyingAttribute;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbIdentifyingSet;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRelationType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnConcepts;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnRange;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnRelations;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionOnValues;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRestrictionsOnRange;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRuleOnRange;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRuleOnValues;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbRules;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbUnitOfMeasure;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Transactional
public class ComplexTypeFactory implements IComplexTypeFactory {

    /**
     * Supplies the annotated classes and fields that drive every loop in populateDatabase; a null
     * result from getAnnotationFields is treated below as none declared.
     */
    @Autowired
    private AnnotationScanner scanner;
    @Autowired
    private IConceptService conceptService;
    @Autowired
    private IVocabularyService vocabularyService;
    @Autowired
    private IComplexTypeService ctypeService;
    /**
     * The proxifier has two roles: init registers it with the Hibernate helpers, and newInstance
     * uses it to wrap new instances.
     */
    @Autowired
    private ComplexTypeProxifier pi;
    /**
     * Used for progress messages at debug level and for skipped or refused annotations at warn
     * level.
     */
    private Logger log = LoggerFactory.getLogger(ComplexTypeFactory.class);

    /**
     * Runs after injection, once pi is set; both registrations are static calls on helper classes
     * rather than state kept by this bean.
     */
    @PostConstruct
    private void init() {
        //Registers the proxifier as a Hibernate interceptor.
        SwebHibernateInterceptor.addInterceptor(pi);

        //Registers the proxifier as a listener for complex types.
        HibernateListenerFactory.addListener(ComplexType.class, pi);
    }

    /**
     * Synchronises kb with every class annotated as a complex type, in the iteration order of the
     * scanner's map. Most annotation problems, such as duplicate concepts, unknown category or
     * attribute names, or a changed data type, are logged and skipped rather than ending the run.
     * A field whose declared class does not fit its data type throws, and so does a relational
     * restriction on a type that is not stored.
     */
    @Override
    public void populateDatabase(KnowledgeBase kb) {
        // Only the values, the annotated classes, are used; the keys are ignored.
        Map<String, Class<? extends AbstractEntity>> ctypes = scanner.getClasses(KbComplexType.class);

        //This map stores the attribute definition and the corresponding field to
        //process restrictions and rules in a posterior phase, once all the
        //attributes have been created.
        Map<AttributeDefinition, Field> attributesMap = new HashMap<AttributeDefinition, Field>();

        log.debug("Scanning and creating the missing complex types definitions...");
        // Concept UK IDs already claimed by an earlier class. A later class mapped to the same
        // concept is skipped with a warning, so the first class seen wins.
        Set<Long> complexTypeConcepts = new HashSet<Long>();
        for (Class<? extends AbstractEntity> cls : ctypes.values()) {
            // The annotation is read without a null check, which relies on the scanner returning
            // only classes that carry it.
            KbComplexType aComplexType = cls.getAnnotation(KbComplexType.class);
            if (complexTypeConcepts.contains(aComplexType.concept().ukId())) {
                log.warn("Skipping the complex type " + cls.getSimpleName() + ": the concept " + aComplexType.concept().ukId() + " is used by another complex type.");
                continue;
            }
            complexTypeConcepts.add(aComplexType.concept().ukId());
            //Retrieves the complex type name.
            String complexTypeName = aComplexType.name();

            //Checks if the concept associated to this complex type exists and
            //creates it otherwise.
            Concept concept = checkConcept(aComplexType.concept(), kb);

            //Retrieves + creates the complex type.
            ComplexType complexType = ctypeService.readComplexType(concept);
            // A null read means no type is stored for this concept yet. The new type is built from
            // the annotated class and the concept, then persisted through the service before its
            // categories are attached.
            if (complexType == null) {
                log.debug("Creating the missing complex type " + complexTypeName);
                complexType = ComplexTypesUtils.instantiateComplexType((Class<? extends ComplexType>) cls, concept);
                ctypeService.create(complexType);
            } else {
                log.debug("The complex type " + complexTypeName + " already exists.");
            }

            //Processes all the @KbDescription annotations for the complex type.
            processDescriptions(cls, kb, complexType);

            //Retrieves the annotated categories.
            //If no category annotation is found.
            Map<String, Field> fields = scanner.getAnnotationFields(aComplexType, KbCategory.class);
            // With no categories no attribute can be placed, so this continue skips the rest of
            // the class, including its attributes and identifying sets.
            if (fields == null) {
                log.warn("No category is defined for complex type " + complexTypeName);
                continue;
            }

            //This map stores the categories, so they can be retrieved later on when
            //processing the attributes.
            Map<String, Category> categories = new HashMap<String, Category>();
            // Category concept IDs seen within this one type. Duplicates are skipped and the first
            // field wins; the set is rebuilt for each class, so two types may share category
            // concepts.
            Set<Long> categoryConcepts = new HashSet<Long>();
            //Iterates over all the category fields.
            Integer fieldNumber = 0;
            // fieldNumber is 1-based and counts every category field visited, skipped duplicates
            // included: the third field seen yields 3 even if the second was skipped.
            for (Field field : fields.values()) {
                fieldNumber++;
                KbCategory aCategory = field.getAnnotation(KbCategory.class);
                String categoryName = scanner.getAnnotationName(field);
                if (categoryConcepts.contains(aCategory.concept().ukId())) {
                    log.warn("Skipping the category " + complexTypeName + "." + categoryName + ": the concept " + aCategory.concept().ukId() + " is used by another category in the same complex type.");
                    continue;
                }
                categoryConcepts.add(aCategory.concept().ukId());
                concept = checkConcept(aCategory.concept(), kb);

                //Retrieves the category.
                Category cat = ctypeService.readCategory(complexType, concept);
                // When @Order is absent, the default order depends on the case. A new category
                // gets the number of categories the type already has (0 for a type with none). An
                // existing category gets this field's 1-based position.
                if (cat == null) {
                    //Creates the missing category.
                    Integer order = getOrder(field, complexType.getCategories().size());
                    log.debug("Creating the category " + complexTypeName + "." + categoryName);
                    cat = new Category(complexType, concept, order);
                    // The new category is attached to the type's collection; no separate create
                    // call is made for it here.
                    complexType.getCategories().add(cat);
                } else {
                    //Checks if an update is necessary.
                    Integer order = getOrder(field, fieldNumber);
                    // Both sides are boxed Integers, so they are compared with equals; == would
                    // compare references.
                    if (!order.equals(cat.getSortIndex())) {
                        log.debug("Updating the " + complexTypeName + "." + categoryName + " category's order to " + order);
                        cat.setSortIndex(order);
                    }
                }

                //Processes all annotations for the category.
                processDescriptions(field, kb, cat);

                //Adds the category to the categories, as it may be used later on
                //to associate an attribute with it.
                categories.put(categoryName, cat);
            }

            //Retrieves the annotation attributes and the corresponding fields.
            fields = scanner.getAnnotationFields(aComplexType, KbAttributeDefinition.class);
            // Without attributes there is nothing for identifying sets to reference, so this
            // continue skips them too.
            if (fields == null) {
                //Continues if no attribute is defined.
                log.warn("No attribute is defined for complex type " + cls.getSimpleName());
                continue;
            }

            //Processes all the attribute definition annotations.
            //This map stores the attributes, so they can be retrieved later on
            //when processing the identifying sets.
            Map<String, AttributeDefinition> attributes = new HashMap<String, AttributeDefinition>();
            // Attribute concept IDs within this type. The first field wins, and a duplicate gets
            // no entry in the attributes map, so identifying sets cannot reference it by its own
            // name.
            Set<Long> attributeConcepts = new HashSet<Long>();
            for (Field field : fields.values()) {
                KbAttributeDefinition aAttribute = field.getAnnotation(KbAttributeDefinition.class);
                String attributeName = scanner.getAnnotationName(field);
                if (attributeConcepts.contains(aAttribute.concept().ukId())) {
                    log.warn("Skipping attribute " + complexTypeName + "." + attributeName + ": the concept " + aAttribute.concept().ukId() + " is used by another attribute in the same complex type.");
                    continue;
                }
                attributeConcepts.add(aAttribute.concept().ukId());
                concept = checkConcept(aAttribute.concept(), kb);

                //Retrieves the referenced category.
                Category category = categories.get(aAttribute.category().value());
                // Categories are resolved by name only among this type's processed categories, so
                // a name that was skipped as a duplicate above also lands here.
                if (category == null) {
                    log.warn("Skipping the attribute " + complexTypeName + "." + attributeName + " because it references an unknown category: " + aAttribute.category().value());
                    continue;
                }
                //Retrieves/checks the data type.
                DataType type = getAttributeType(field);

                //Retrieves the attribute definition.
                AttributeDefinition attribute = ctypeService.readAttributeDefinition(complexType, concept);
                if (attribute == null) {
                    //Creates the missing attribute definition.
                    Integer order = getOrder(field, category.getAttributeDefinitions().size());
                    log.debug("Creating the attribute " + complexTypeName + "." + attributeName);
                    attribute = ComplexTypesUtils.instantiateAttribute(category, concept,
                            type, order, aAttribute.set(), aAttribute.presence(), aAttribute.readOnly());

                    //If the attribute is a relation, adds the relation information
                    //if annotated.
                    if (attribute instanceof RelationalAttributeDefinition) {
                        // setRelationData returns the object it receives, so this reassignment
                        // keeps the same reference.
                        attribute = setRelationData((RelationalAttributeDefinition) attribute, field);
                    }

                    //Adds the attribute to its category.
                    category.getAttributeDefinitions().add(attribute);
                    //Adds the attribute to its CType.
                    complexType.getAttributeDefinitions().add(attribute);

                } else if (!type.equals(attribute.getDataType())) {
                    // A changed data type is not migrated. The stored attribute keeps its old
                    // type, and it still gets descriptions and, in the final pass, restrictions
                    // and rules based on that old type.
                    log.warn("The " + complexTypeName + "." + attributeName + " attribute's data type has changed from " + attribute.getDataType() + " to " + type + ": can't update automatically");
                } else {
                    //Checks if we need to update the category/order/readonly/set/presence properties.
                    Integer order = getOrder(field, attribute.getSortIndex());
                    // The default passed to getOrder is the stored sort index, so without @Order
                    // the order check below never fires. The category check moves the attribute
                    // when the annotation names a different category.
                    if (!category.equals(attribute.getCategory())) {
                        log.debug("Updating " + complexTypeName + "." + attributeName + " attribute's category to " + aAttribute.category().value());
                        attribute.setCategory(category);
                    }
                    if (!order.equals(attribute.getSortIndex())) {
                        log.debug("Updating " + complexTypeName + "." + attributeName + " attribute's order to " + order + "(was " + attribute.getSortIndex() + ")");
                        attribute.setSortIndex(order);
                    }
                    // XOR is true only when the flags differ; for example, readOnly true against
                    // isPermanent false triggers the update, while true against true does not.
                    if (aAttribute.readOnly() ^ attribute.isPermanent()) {
                        log.debug("Updating " + complexTypeName + "." + attributeName + " attribute's isPermanent to " + aAttribute.readOnly());
                        attribute.setPermanent(aAttribute.readOnly());
                    }
                    // Same XOR test: set is updated only when the annotation and the stored flag
                    // disagree.
                    if (aAttribute.set() ^ attribute.isSet()) {
                        log.debug("Updating " + complexTypeName + "." + attributeName + " attribute's isSet to " + aAttribute.set());
                        attribute.setSet(aAttribute.set());
                    }
                    // presence is compared with equals, and the stored value is overwritten only
                    // on a difference.
                    if (!aAttribute.presence().equals(attribute.getPresence())) {
                        log.debug("Updating " + complexTypeName + "." + attributeName + " attribute's presence to " + aAttribute.presence());
                        attribute.setPresence(aAttribute.presence());
                    }

                    //If the attribute is a relation, adds the relation information
                    //if annotated.
                    if (attribute instanceof RelationalAttributeDefinition) {
                        // Applied to existing relations too, so a changed @KbRelationType reaches
                        // the stored attribute; without that annotation, transitive and direction
                        // are left as stored.
                        attribute = setRelationData((RelationalAttributeDefinition) attribute, field);
                    }
                }

                //Processes all annotations for the attribute.
                processDescriptions(field, kb, attribute);

                //Adds the attribute to the attributes map, as it may be used
                //later on to add it to an identifying set.
                attributes.put(attributeName, attribute);
                // attributesMap spans all classes and feeds the final pass. It holds existing and
                // newly built definitions alike, including those whose data type change was
                // refused.
                attributesMap.put(attribute, field);
            }

            //Retrieves the identifying sets.
            fields = scanner.getAnnotationFields(aComplexType, KbIdentifyingSet.class);
            // This continue is the last statement of the class loop, so its only effect is to
            // avoid iterating a null map.
            if (fields == null) {
                log.debug("No identifying set is defined for complex type " + cls.getSimpleName());
                continue;
            }

            //Iterates over the identifying sets.
            for (Field isetField : fields.values()) {
                // Sets are matched by the annotation's name within this type. A found set is
                // reconciled in place; otherwise a new one is built and created.
                KbIdentifyingSet aIset = isetField.getAnnotation(KbIdentifyingSet.class);
                String iSetName = aIset.name();
                IdentifyingSet iSet = ctypeService.readIdentifyingSet(complexType, iSetName);
                if (iSet != null) {
                    List<IdentifyingAttribute> attrs = new ArrayList<IdentifyingAttribute>();
                    boolean changed = false;
                    for (KbIdentifyingAttribute aRef : aIset.attributes()) {
                        // Despite the message, an unknown attribute name drops only this one
                        // reference; the set itself is still reconciled with the references that
                        // resolve.
                        AttributeDefinition ad = attributes.get(aRef.attribute().value());
                        if (ad == null) {
                            log.warn("Skipping the identifying set " + complexTypeName + "." + iSetName + " because it references an unknown attribute definition: " + aRef.attribute().value());
                            continue;
                        }
                        //Checks if the identifying attribute needs to be updated.
                        IdentifyingAttribute idAttr = ctypeService.readIdentifyingAttribute(iSet, ad);
                        if (idAttr != null) {
                            // The annotation's primitive float is boxed so it can be compared with
                            // equals against the stored weight.
                            if (!((Float) aRef.weight()).equals(idAttr.getWeight())) {
                                idAttr.setWeight(aRef.weight());
                                changed = true;
                            }
                        } else {
                            idAttr = new IdentifyingAttribute(iSet, ad, aRef.weight());
                            changed = true;
                        }
                        attrs.add(idAttr);
                    }
                    // The set counts as unchanged only when every resolved reference already
                    // existed with the same weight and the count matches. For example, a stored
                    // set of 3 attributes against an annotation that resolves 2 unchanged ones
                    // gives 2 versus 3, so the set is rebuilt and the third attribute removed.
                    if (!changed && attrs.size() == iSet.getAttributes().size()) {
                        continue;
                    }
                    log.debug("Updating " + complexTypeName + "." + iSetName + " identifying set's attributes");
                    // The collection is cleared and refilled rather than diffed; reused
                    // IdentifyingAttribute objects stay the same instances and new ones join them.
                    iSet.getAttributes().clear();
                    iSet.getAttributes().addAll(attrs);
                    // Skips the creation path below, since this set already exists.
                    continue;
                }
                log.debug("Creating the identifying set " + complexTypeName + "." + iSetName);
                iSet = new IdentifyingSet(complexType, iSetName);
                // Unknown names are dropped here as well, so a new set may be created with fewer
                // attributes than annotated, or with none.
                for (KbIdentifyingAttribute aIdAttr : aIset.attributes()) {
                    AttributeDefinition ad = attributes.get(aIdAttr.attribute().value());
                    if (ad == null) {
                        log.warn("Skipping the identifying set " + complexTypeName + "." + iSetName + " because it references an unknown attribute definition: " + aIdAttr.attribute().value());
                        continue;
                    }
                    IdentifyingAttribute idAttr = new IdentifyingAttribute(iSet, ad, aIdAttr.weight());
                    iSet.getAttributes().add(idAttr);
                }
                // Only new sets go through the service's create; existing sets are changed in
                // place above.
                ctypeService.create(iSet);
            }
        }

        //Once all the attributes have been created, we process
        //all the restrictions and rules annotations.
        for (Map.Entry<AttributeDefinition, Field> attribute : attributesMap.entrySet()) {
            processRestrictionsAndRules(attribute.getValue(), attribute.getKey());
        }
    }

    /**
     * Creates an instance through the class's no-argument constructor, then builds a proxy for it
     * with pi and links the proxy to that instance through setOriginal.
     */
    @Override
    public <T extends ComplexType> T newInstance(Class<T> clazz) {
        try {
            //Creates the instance of the object.
            T ct = clazz.newInstance();
            //Wraps the ComplexType object in a proxy.
            T proxy = (T) pi.wrap(ct);
            //Associates the original object to the proxy object.
            proxy.setOriginal(ct);
            return ct;
        } catch (InstantiationException ex) {
            // Both reflective failures, such as an abstract class or an inaccessible constructor,
            // become an unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException("Failed to create a new instance of "
                    + clazz.getName() + ": " + ex.getMessage(), ex);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException("Failed to create a new instance of "
                    + clazz.getName() + ": " + ex.getMessage(), ex);
        }

    }

    /**
     * Finds the stored complex type for an annotated class via its concept's UK ID in kb. A class
     * without the annotation throws IllegalArgumentException, and a concept missing from kb throws
     * IllegalStateException.
     */
    @Override
    public <T extends ComplexType> T readType(KnowledgeBase kb, Class<T> clazz) {
        KbComplexType kct = clazz.getAnnotation(KbComplexType.class);
        if (kct == null) {
            throw new IllegalArgumentException("The class " + clazz.getName()
                    + " doesn't have the ctype annotation");
        }
        Concept con = conceptService.readConcept(kb, kct.concept().ukId());
        if (con == null) {
            throw new IllegalStateException("The concept with UK ID " + kct.concept().ukId()
                    + " doesn't exist in the knowledge base " + kb.getLabel());
        }
        // The unchecked cast assumes the stored type for this concept is a T. A null from the
        // service means no type is stored yet, which is how populateDatabase and
        // processRelationalRestrictions treat it.
        return (T) ctypeService.readComplexType(con);

    }

    private Integer getOrder(Field field, Integer defaultValue) {
        Order aOrder = field.getAnnotation(Order.class);
        if (aOrder != null) {
            return aOrder.value();
        }
        return defaultValue;
    }

    private DataType getAttributeType(Field field) {
        KbDataType annotation = field.getAnnotation(KbDataType.class);
        // The field's declared class is taken as an attribute class; the cast is unchecked.
        Class<? extends AttributeDefinition> attributeClass = (Class<? extends AttributeDefinition>) field.getType();
        DataType type;
        if (annotation != null) {
            type = annotation.value();
        } else {
            // Without @KbDataType the type is inferred from the declared class, and a class with
            // no default type throws.
            type = ComplexTypesUtils.getDefaultDataType(attributeClass);
            if (type == null) {
                throw new IllegalArgumentException("Cannot infer type for "
                        + field.getName() + ": missing DataType annotation.");
            }
        }
        // isAssignableFrom lets the field be declared as a superclass of the data type's attribute
        // class. For example, a field declared as AttributeDefinition with an explicit @KbDataType
        // passes, while a field declared with a class that the data type's attribute class does
        // not extend throws.
        if (!attributeClass.isAssignableFrom(ComplexTypesUtils.getAttributeClass(type))) {
            throw new IllegalArgumentException("Wrong type for " + field.getName()
                    + ": found " + attributeClass + ", expected "
                    + ComplexTypesUtils.getAttributeClass(type) + ".");
        }
        return type;
    }

    private AttributeDefinition setRelationData(RelationalAttributeDefinition ad, Field field) {
        KbRelationType relationType = field.getAnnotation(KbRelationType.class);
        if (relationType != null) {
            ad.setTransitive(relationType.transitive());
            ad.setDirection(relationType.direction());
        }
        return ad;
    }

    private void processDescriptions(AnnotatedElement element, KnowledgeBase kb,
            IDescribedEntity<? extends Description> object) {
        List<KbDescription> annotations = new ArrayList<KbDescription>();
        KbDescriptions set = element.getAnnotation(KbDescriptions.class);
        if (set != null) {
            annotations.addAll(Arrays.asList(set.value()));
        }
        KbDescription single = element.getAnnotation(KbDescription.class);
        if (single != null) {
            annotations.add(single);
        }
        if (!annotations.isEmpty()) {
            log.debug("Processing descriptions for "
                    + (element instanceof Field
                    ? "field " + ((Field) element).getDeclaringClass().getSimpleName()
                    + "." + ((Field) element).getName()
                    : "class " + ((Class) element).getSimpleName()));
            processDescriptions(annotations, kb, object);
        }
    }

    private void processDescriptions(List<KbDescription> annotations, KnowledgeBase kb,
            IDescribedEntity<? extends Description> object) {

        for (KbDescription annotation : annotations) {
            String languageCode = annotation.language();
            // Vocabularies are found per language code in kb; a missing one is created from the
            // code's locale and added to kb's vocabulary list.
            Vocabulary vocabulary = vocabularyService.readVocabulary(kb, languageCode);
            if (vocabulary == null) {
                vocabulary = new Vocabulary(kb, Vocabulary.getLocale(languageCode));
                kb.getVocabularies().add(vocabulary);
            }
            // Descriptions are keyed by vocabulary, giving at most one description per language
            // for each entity.
            Description description = object.getDescriptions().get(vocabulary);
            if (description == null) {
                log.debug("Creating description for " + vocabulary);
                //Instantiates a new description of the appropriate type.
                description = ComplexTypesUtils.instantiateDescription(object,
                        vocabulary, annotation.name(), annotation.description());
            } else {
                // A description is left alone only when both its name and its text match the
                // annotation; any difference overwrites both.
                if (description.getName().equals(annotation.name())
                        && description.getDescription().equals(annotation.description())) {
                    continue;
                }
                log.debug("Updating description for " + vocabulary);
                description.setName(annotation.name());
                description.setDescription(annotation.description());
            }
        }
    }

    /**
     * Dispatches on the attribute definition's class, and the first matching instanceof branch
     * wins. String attributes get value restrictions only when their data type is STRING, and
     * boolean quantitative attributes get no restrictions, rules or unit.
     */
    private void processRestrictionsAndRules(Field field, AttributeDefinition ad) {
        log.debug("Processing restrictions and rules for field "
                + field.getDeclaringClass().getSimpleName() + "." + field.getName());
        //Reads and processes restrictions and rules annotations.
        if (ad instanceof RelationalAttributeDefinition) {
            KbRestrictionOnRelations annotation = field.getAnnotation(KbRestrictionOnRelations.class);
            if (annotation != null) {
                processRelationalRestrictions(annotation, (RelationalAttributeDefinition) ad);
            }
        } else if (ad instanceof ConceptAttributeDefinition) {
            KbRestrictionOnConcepts annotation = field.getAnnotation(KbRestrictionOnConcepts.class);
            if (annotation != null) {
                processConceptRestrictions(annotation, (ConceptAttributeDefinition) ad);
            }
        } else if (ad instanceof StringAttributeDefinition) {
            KbRestrictionOnValues annotation = field.getAnnotation(KbRestrictionOnValues.class);
            if (annotation != null && DataType.STRING.equals(ad.getDataType())) {
                processValueRestrictions(annotation, ad);
            }
        } else if (ad instanceof QuantitativeAttributeDefinition
                && !DataType.BOOLEAN.equals(ad.getDataType())) {
            QuantitativeAttributeDefinition qad = (QuantitativeAttributeDefinition) ad;
            processQuantitativeRestrictions(field, qad);
            processQuantitativeRules(field, qad);
            KbUnitOfMeasure unit = field.getAnnotation(KbUnitOfMeasure.class);
            if (unit != null) {
                // Units are concepts in the attribute's own knowledge base, given by getBase, and
                // are created if missing.
                Concept con = checkConcept(unit.value(), ad.getBase());
                qad.setUnit(con);
            }
        }
    }

    /**
     * Handles the value restriction first, then gathers range restrictions from the container
     * annotation followed by a single one.
     */
    private void processQuantitativeRestrictions(Field field, QuantitativeAttributeDefinition ad) {
        KbRestrictionOnValues annotation = field.getAnnotation(KbRestrictionOnValues.class);
        if (annotation != null) {
            processValueRestrictions(annotation, ad);
        }

        List<KbRestrictionOnRange> annotations = new ArrayList<KbRestrictionOnRange>();
        KbRestrictionsOnRange set = field.getAnnotation(KbRestrictionsOnRange.class);
        if (set != null) {
            annotations.addAll(Arrays.asList(set.value()));
        }
        KbRestrictionOnRange single = field.getAnnotation(KbRestrictionOnRange.class);
        if (single != null) {
            annotations.add(single);
        }
        if (!annotations.isEmpty()) {
            processRangeRestrictions(annotations, ad);
        }
    }

    private void processRangeRestrictions(List<KbRestrictionOnRange> annotations,
            QuantitativeAttributeDefinition ad) {
        boolean update = false;
        DataType type = ad.getDataType();
        // The restriction class and the value class are both derived from the attribute's data
        // type, so each new restriction matches the attribute's type.
        Class<? extends RangeRestriction<?>> restrictionType = ComplexTypesUtils.getRangeRestrictionClass(type);
        Class<?> valueType = ComplexTypesUtils.getDataTypeClass(type);
        List<RangeRestriction<?>> restrictions = new ArrayList<RangeRestriction<?>>();
        for (KbRestrictionOnRange annotation : annotations) {
            // Bounds and default are parsed from the annotation strings according to the data
            // type, so they compare against stored values of the same class.
            Object from = ComplexTypesUtils.parse(annotation.from(), type);
            Object to = ComplexTypesUtils.parse(annotation.to(), type);
            Object defValue = ComplexTypesUtils.parse(annotation.defaultValue(), type);
            // Restrictions are looked up by their bounds, so changing either bound yields a newly
            // created restriction rather than an update of the old one.
            RangeRestriction<?> restriction = ctypeService.readRangeRestriction(ad, from, to);
            if (restriction == null) {
                log.debug("Creating the missing restriction for range from " + from + " to " + to);
                restriction = ComplexTypesUtils.instantiateRangeRestriction(restrictionType, valueType, ad, defValue, from, to);
                update = true;
            } else if (!defValue.equals(restriction.getDefaultValue())) {
                log.debug("Updating the restriction for range from" + from + " to " + to);
                RangeRestriction<Object> orestriction = (RangeRestriction<Object>) restriction;
                orestriction.setDefaultValue(defValue);
                update = true;
            }
            restrictions.add(restriction);
        }
        // The stored collection is replaced when anything was created or updated, or when the
        // counts differ. For example, 2 stored restrictions against 1 unchanged annotation gives 1
        // versus 2, so the collection is replaced and the other restriction dropped.
        if (update || restrictions.size() != ad.getRangeRestrictions().size()) {
            ad.getRangeRestrictions().clear();
            ad.getRangeRestrictions().addAll(restrictions);
        }
    }

    /**
     * Parses all annotated values and the default according to the data type. Each value's
     * restriction is marked default when it equals the parsed default value.
     */
    private void processValueRestrictions(KbRestrictionOnValues annotation, AttributeDefinition ad) {
        DataType type = ad.getDataType();
        boolean update = false;
        Class<? extends ValueRestriction<?>> restrictionType = ComplexTypesUtils.getValueRestrictionClass(type);
        Class<?> valueType = ComplexTypesUtils.getDataTypeClass(type);
        List<ValueRestriction<?>> restrictions = new ArrayList<ValueRestriction<?>>();
        Object[] values = ComplexTypesUtils.parse(annotation.values(), type);
        Object defaultValue = ComplexTypesUtils.parse(annotation.defaultValue(), type);
        for (Object value : values) {
            boolean isDefault = defaultValue.equals(value);
            // Looked up by value, so a value absent from storage is created with its default flag,
            // and an existing one has only its flag adjusted.
            ValueRestriction<?> restriction = ctypeService.readValueRestriction(ad, value);
            if (restriction == null) {
                log.debug("Creating the missing restriction on value " + value);
                restriction = ComplexTypesUtils.instantiateValueRestriction(restrictionType, valueType, ad, isDefault, value);
                update = true;
            } else if (isDefault ^ restriction.isDefault()) {
                log.debug("Updating the restriction on value " + value);
                restriction.setDefault(isDefault);
                update = true;
            }
            restrictions.add(restriction);
        }
        // Same replacement rule as for ranges. For example, 3 annotated values all stored
        // correctly against 4 stored restrictions gives 3 versus 4, so the extra restriction is
        // removed.
        if (update || restrictions.size() != ad.getValueRestrictions().size()) {
            ad.getValueRestrictions().clear();
            ad.getValueRestrictions().addAll(restrictions);
        }
    }

    /**
     * Each allowed concept is ensured in the attribute's own knowledge base. The default is chosen
     * by matching UK IDs between defaultValue() and each value.
     */
    private void processConceptRestrictions(KbRestrictionOnConcepts annotation, ConceptAttributeDefinition ad) {
        boolean update = false;
        List<ConceptRestriction> restrictions = new ArrayList<ConceptRestriction>();
        for (KbConcept value : annotation.values()) {
            Concept concept = checkConcept(value, ad.getBase());
            boolean isDefault = annotation.defaultValue().ukId() == value.ukId();
            //Retrieves the restriction for the given value.
            ConceptRestriction restriction = (ConceptRestriction) ctypeService.readValueRestriction(ad, concept);
            if (restriction == null) {
                //Creates a missing restriction.
                log.debug("Creating the missing concept restriction for concept " + value.ukId());
                // A new restriction is built directly with the attribute, the default flag and the
                // concept, then collected for the rebuild below.
                restriction = new ConceptRestriction(ad, isDefault, concept);
                update = true;
            } else if (isDefault ^ restriction.isDefault()) {
                log.debug("Updating the concept restriction for concept " + value.ukId());
                restriction.setDefault(isDefault);
                update = true;
            }
            restrictions.add(restriction);
        }
        // The collection is replaced when anything changed or the count differs from the annotated
        // list.
        if (update || restrictions.size() != ad.getValueRestrictions().size()) {
            ad.getValueRestrictions().clear();
            ad.getValueRestrictions().addAll(restrictions);
        }
    }

    /**
     * Restricts a relation to the complex types named by class in the annotation. The default is
     * the entry whose class equals defaultValue().
     */
    private void processRelationalRestrictions(KbRestrictionOnRelations annotation, RelationalAttributeDefinition ad) {
        boolean update = false;
        List<ComplexTypeRestriction> restrictions = new ArrayList<ComplexTypeRestriction>();
        for (Class<? extends ComplexType> value : annotation.values()) {
            // Runs only in populateDatabase's final pass, so every annotated type has had its
            // chance to be created first.
            ComplexType type = readType(ad.getBase(), value);
            // A null type means the concept exists but no complex type is stored for it, which is
            // treated as a hard error rather than a skip.
            if (type == null) {
                throw new IllegalArgumentException("The complex type " + value.getSimpleName()
                        + " referred by the relational restriction was not created yet.");
            }
            boolean isDefault = annotation.defaultValue().equals(value);
            //Retrieves the restriction for the given value.
            ComplexTypeRestriction restriction = (ComplexTypeRestriction) ctypeService.readValueRestriction(ad, type);
            if (restriction == null) {
                //Creates a missing restriction.
                log.debug("Creating the missing relational restriction for type " + value.getSimpleName());
                restriction = new ComplexTypeRestriction(ad, isDefault, type);
                update = true;
            } else if (isDefault ^ restriction.isDefault()) {
                log.debug("Updating the relational restriction for type " + value.getSimpleName());
                restriction.setDefault(isDefault);
                update = true;
            }
            restrictions.add(restriction);
        }
        // The collection is replaced when anything was created or updated, or the count differs.
        if (update || restrictions.size() != ad.getValueRestrictions().size()) {
            ad.getValueRestrictions().clear();
            ad.getValueRestrictions().addAll(restrictions);
        }
    }

    private void processQuantitativeRules(Field field, QuantitativeAttributeDefinition ad) {
        List<KbRuleOnValues> onValues = new ArrayList<KbRuleOnValues>();
        KbRuleOnValues onValue = field.getAnnotation(KbRuleOnValues.class);
        if (onValue != null) {
            onValues.add(onValue);
        }

        List<KbRuleOnRange> onRanges = new ArrayList<KbRuleOnRange>();
        KbRuleOnRange onRange = field.getAnnotation(KbRuleOnRange.class);
        if (onRange != null) {
            onRanges.add(onRange);
        }

        KbRules rulesAnnoation = field.getAnnotation(KbRules.class);
        if (rulesAnnoation != null) {
            onValues.addAll(Arrays.asList(rulesAnnoation.onValues()));
            onRanges.addAll(Arrays.asList(rulesAnnoation.onRanges()));
        }

        if (!onValues.isEmpty()) {
            processQuantitativeRulesOnValues(onValues, ad);
        }
        if (!onRanges.isEmpty()) {
            processQuantitativeRulesOnRange(onRanges, ad);
        }
    }

    /**
     * Rules are matched per concept. For an existing rule, only its list of values can change.
     */
    private void processQuantitativeRulesOnValues(List<KbRuleOnValues> annotations,
            QuantitativeAttributeDefinition ad) {
        boolean update = false;
        DataType type = ad.getDataType();
        Class<? extends ValuesRule<?>> ruleType = ComplexTypesUtils.getValuesRuleClass(type);
        // The value type is the array class of the data type's value class, built from a
        // zero-length array; if that class were Integer, this would be Integer[].
        Class<?> valueType = Array.newInstance(ComplexTypesUtils.getDataTypeClass(type), 0).getClass();
        List<ValuesRule<?>> rules = new ArrayList<ValuesRule<?>>();
        Set<Long> concepts = new HashSet<Long>();
        for (KbRuleOnValues annotation : annotations) {
            // Keeps the first rule per concept and logs the rest, so each concept has at most one
            // values rule for this attribute.
            if (concepts.contains(annotation.concept().ukId())) {
                log.warn("Skipping rule on values for concept " + annotation.concept().ukId() + ": the concept is used in another rule in the same attribute.");
                continue;
            }
            concepts.add(annotation.concept().ukId());
            Concept concept = checkConcept(annotation.concept(), ad.getBase());
            ValuesRule<?> rule = ctypeService.readValuesRule(ad, concept);
            Object[] values = ComplexTypesUtils.parse(annotation.values(), type);
            if (rule == null) {
                log.debug("Creating the missing rule for concept " + concept.getUkId()
                        + " (Values " + Arrays.toString(values) + ")");
                rule = ComplexTypesUtils.instantiateValuesRule(ruleType, valueType, ad, concept, values);
                update = true;
            } else if (!Arrays.equals(rule.getValues().toArray(), values)) {
                log.debug("Updating the rule for concept " + concept.getUkId()
                        + " (Values " + Arrays.toString(values) + ")");
                ValuesRule<Object> orule = (ValuesRule<Object>) rule;
                orule.getValues().clear();
                orule.getValues().addAll(Arrays.asList(values));
                update = true;
            }
            rules.add(rule);
        }
        // Replaces the stored rules when any rule changed or the counts differ, which also drops
        // stored rules whose concepts are no longer annotated.
        if (update || ad.getValuesRules().size() != rules.size()) {
            ad.getValuesRules().clear();
            ad.getValuesRules().addAll(rules);
        }
    }

    /**
     * Range rules are matched per concept; an existing rule is updated when either parsed bound
     * differs from the stored one.
     */
    private void processQuantitativeRulesOnRange(List<KbRuleOnRange> annotations,
            QuantitativeAttributeDefinition ad) {
        boolean update = false;
        DataType type = ad.getDataType();
        Class<? extends RangeRule<?>> ruleType = ComplexTypesUtils.getRangeRuleClass(type);
        Class<?> valueType = ComplexTypesUtils.getDataTypeClass(type);
        List<RangeRule<?>> rules = new ArrayList<RangeRule<?>>();
        Set<Long> concepts = new HashSet<Long>();
        for (KbRuleOnRange annotation : annotations) {
            // First rule per concept wins, as for values rules.
            if (concepts.contains(annotation.concept().ukId())) {
                log.warn("Skipping rule on range for concept " + annotation.concept().ukId() + ": the concept is used in another rule in the same attribute.");
                continue;
            }
            concepts.add(annotation.concept().ukId());
            Concept concept = checkConcept(annotation.concept(), ad.getBase());
            RangeRule<?> rule = ctypeService.readRangeRule(ad, concept);
            Object from = ComplexTypesUtils.parse(annotation.from(), type);
            Object to = ComplexTypesUtils.parse(annotation.to(), type);
            if (rule == null) {
                log.debug("Creating the missing range rule for concept " + concept.getUkId()
                        + " (Range from " + from + ", to " + to + ")");
                rule = ComplexTypesUtils.instantiateRangeRule(ruleType, valueType, ad, concept, from, to);
                update = true;
            } else if (!rule.getFromValue().equals(from) || !rule.getToValue().equals(to)) {
                log.debug("Updating the range rule for concept " + concept.getUkId()
                        + " (Range from " + from + ", to " + to + ")");
                RangeRule<Object> orule = (RangeRule<Object>) rule;
                orule.setFromValue(from);
                orule.setToValue(to);
                update = true;
            }
            rules.add(rule);
        }
        // Same replacement rule: any change, or a count mismatch such as 1 annotated rule against
        // 2 stored ones, replaces the stored collection.
        if (update || rules.size() != ad.getRangeRules().size()) {
            ad.getRangeRules().clear();
            ad.getRangeRules().addAll(rules);
        }
    }

    /**
     * Returns the concept with this UK ID in kb, or creates and persists one with the annotation's
     * label and UK ID. Every concept the annotations mention goes through here, so none needs to
     * exist beforehand.
     */
    private Concept checkConcept(KbConcept kbCon, KnowledgeBase kb) {
        Concept con = conceptService.readConcept(kb, kbCon.ukId());
        if (con == null) {
            log.debug("Creating the missing concept " + kbCon.ukId());
            con = new Concept();
            con.setLabel(kbCon.label());
            con.setUkId(kbCon.ukId());
            con.setBase(kb);
            conceptService.create(con);
        }
        return con;
    }
}
