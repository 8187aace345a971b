package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * The Interface IAttributeDao allows to access entity aspects information from the EB storage.
 */
public interface IAttributeDao extends IGenericDao {

    /**
     * Reads a specific attribute of an entity aspect.
     * 
     * @param <T> Wrapper passed as type parameter
     * @param ci the {@link ComplexInstance}
     * @param ad the attribute definition
     * 
     * @return the {@link Attribute}
     */
    <T extends AttributeValue<?>> Attribute<T> read(ComplexInstance<? extends ComplexType> ci, AttributeDefinition ad);

    /**
     * Reads attributes of given types associated to an entity aspect.
     * 
     * @param ci the {@link ComplexInstance}
     * @param types the attribute types
     * 
     * @return the list of {@link Attribute}
     */
    List<Attribute<?>> readAttributes(ComplexInstance<? extends ComplexType> ci, List<DataType> types);

    /**
     * Reads the most specific version of an attribute by pointing to one if its supertypes.
     * 
     * @param <T> Wrapper passed as type parameter
     * @param ci the {@link ComplexInstance}
     * @param attributeType the attribute type {@link Concept}
     * 
     * @return the {@link Attribute}
     */
    <T extends AttributeValue<?>> Attribute<T> readMoreSpecificAttribute(ComplexInstance<? extends ComplexType> ci, Concept attributeType);

    /**
     * Reads an attribute based on its type.
     * 
     * @param <T> Wrapper passed as type parameter
     * @param ci the {@link ComplexInstance}
     * @param attributeType the attribute type {@link Concept}
     * 
     * @return the {@link Attribute}
     */
    <T extends AttributeValue<?>> Attribute<T> readAttribute(ComplexInstance<? extends ComplexType> ci, Concept attributeType);

    /**
     * Reads attribute values, paginated.
     * 
     * @param <T> the generic type
     * @param attribute the {@link Attribute}
     * @param page the {@link Page}
     * 
     * @return the list
     */
    <T extends AttributeValue<?>> List<T> readValues(Attribute<T> attribute, Page page);

    /**
     * Reads string values of a {@link StringAttribute} given a {@link Vocabulary}.
     * 
     * @param stringAttribute the {@link StringAttribute}
     * @param vocabulary the {@link Vocabulary}
     * @param page the {@link Page}
     * 
     * @return the strings
     */
    List<StringValue> readValues(StringAttribute stringAttribute, Vocabulary vocabulary, Page page);

    /**
     * Reads a specific attribute value.
     * 
     * @param attribute the {@link Attribute}
     * @param attributeValueId the id
     * 
     * @return the {@link AttributeValue}
     */
    AttributeValue<?> readValue(Attribute<? extends AttributeValue<?>> attribute, long attributeValueId);

    /**
     * Reads attributes associated to an identifying set.
     * 
     * @param entity the {@link ComplexInstance}
     * @param identifyingSet the {@link IdentifyingSet}
     * 
     * @return the list of {@link Attribute}
     */
    List<Attribute<?>> readIdentifyingAttributes(ComplexInstance<? extends ComplexType> entity, IdentifyingSet identifyingSet);

    /**
     * Reads a specific amount of attributes sorted based on specific criteria.
     * 
     * @param ci the {@link ComplexInstance}
     * @param amount the amount of attributes
     * 
     * @return the list of {@link Attribute}
     */
    List<Attribute<?>> readSorted(ComplexInstance<? extends ComplexType> ci, int amount);
}
