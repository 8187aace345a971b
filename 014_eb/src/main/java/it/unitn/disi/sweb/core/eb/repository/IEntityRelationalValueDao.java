package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

import java.util.List;

/**
 * The Interface IEntityRelationalValueDao contains repository methods to access relational attribute values related to an
 * entity base.
 */
public interface IEntityRelationalValueDao extends IGenericDao {

    /**
     * Returns the set of relational attribute concepts having at least one value in the given entity base.
     * 
     * @param <T> source type {@link ComplexInstance}
     * @param <S> target type {@link ComplexInstance}
     * @param eb the entity base
     * @param sourceClass source class
     * @param targetClass target class
     * 
     * @return the list of concepts
     */
    abstract <T extends ComplexInstance<?>, S extends ComplexInstance<?>> List<Concept> readRelationalAttributeConcepts(EntityBase eb, Class<T> sourceClass, Class<S> targetClass);

    /**
     * Returns the number of relations of a given type in the given entity type.
     * 
     * @param <T> source type {@link ComplexInstance}
     * @param <S> target type {@link ComplexInstance}
     * @param eb the entity base
     * @param concept the relation
     * @param sourceClass source class
     * @param destinationClass target class
     * 
     * @return the number of relational values
     */
    abstract <T extends ComplexInstance<?>, S extends ComplexInstance<?>> long countRelationalValues(EntityBase eb, Class<T> sourceClass,
            Class<S> destinationClass, Concept concept);

}
