package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTermIndex;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The Interface ITermIndexDao.
 *
 * @param <T> the generic type
 */
public interface ITermIndexDao<T extends AbstractTermIndex<?>> extends IGenericDao {

    /**
     * Reads terms linked to an {@link StringValue}.
     *
     * @param stringValue the string value
     * 
     * @return the list
     */
    List<T> find(StringValue stringValue);

    /**
     * Finds the terms linked to a {@link ComplexInstance}.
     *
     * @param complexInstance the complex instance
     * 
     * @return the list
     */
    List<T> find(ComplexInstance<? extends ComplexType> complexInstance);

    /**
     * Computes the subset of {@link ComplexInstance}s that were index and do have one or more index terms.
     *
     * @param <S> the Complex Instance generic type
     * @param complexInstances the {@link Collection} of candidate {@link ComplexInstance}s
     * 
     * @return the subset of indexes {@link ComplexInstance}s
     */
    <S extends ComplexInstance<? extends ComplexType>> Set<S> computeIndexedSubset(Collection<S> complexInstances);

    /**
     * Gets the string terms count.
     *
     * @param entityBase the entity base
     * 
     * @return the string terms count
     */
    long getStringTermIndexSize(EntityBase entityBase);

    /**
     * Gets the concept terms count.
     *
     * @param entityBase the entity base
     * 
     * @return the concept term index size
     */
    long getConceptTermIndexSize(EntityBase entityBase);

}
