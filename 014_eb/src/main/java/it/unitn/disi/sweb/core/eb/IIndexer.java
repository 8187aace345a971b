package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.util.Collection;

/**
 * 
 * Functionality to maintain an index. The provided operations perform both persist actions and index deletion.
 * 
 * @param <S>
 *            the type of data
 */
public interface IIndexer<S extends ComplexInstance<? extends ComplexType>> {

    /**
     * Indexes the given instance
     * 
     * @param data
     *            the instance to be indexed
     */
    public void index(S data);

    /**
     * Indexes all the given instances
     * 
     * @param data
     *            the list of instances to be indexed
     */
    public void indexAll(Collection<? extends S> data);

    /**
     * Deletes the indexes of the given instance and then indexes the instance
     * 
     * @param data
     *            the instance to be re-indexed
     */
    public void reindex(S data);

    /**
     * Deletes the indexes of all the given instances and then indexes them
     * 
     * @param data
     *            the list of instances to be re-indexed
     */
    public void reindexAll(Collection<? extends S> data);

    /**
     * Deletes the indexes of the given instance
     * 
     * @param data
     *            the instance to be removed
     */
    public void remove(S data);

    /**
     * Deletes the indexes of all the given instances
     * 
     * @param data
     *            the list of instances to be removed
     */
    public void removeAll(Collection<? extends S> data);
}
