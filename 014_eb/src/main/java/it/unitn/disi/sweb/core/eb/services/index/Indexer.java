/*
 * Generic entry point that indexes, removes and reindexes complex instances through IIndexService.
 * Indexing computes an IndexUnit and then persists it. Removal deletes the instances' term-index
 * entries. Reindexing runs removal before indexing, so stale entries are gone before new ones are
 * written. Single-object methods reject null through checkObject; the collection methods do no
 * null check.
 */
package it.unitn.disi.sweb.core.eb.services.index;

import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.eb.IIndexService;
import it.unitn.disi.sweb.core.eb.IIndexer;
import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("Indexer")
public class Indexer<T extends ComplexInstance<? extends ComplexType>> implements IIndexer<T> {

	@Autowired
	private IIndexService indexService;

	public Indexer() {
		super();
	}

	@Override
	public void index(T object) {
		checkObject(object);
		IndexUnit indexUnit = indexService.computeIndexUnit(object);
		indexService.persist(indexUnit);
	}

	@Override
	public void indexAll(Collection<? extends T> objects) {
		// Returning early means no empty unit is built or persisted.
		if (objects.isEmpty())
			return;
		IndexUnit indexUnit = indexService.computeIndexUnit(objects);
		indexService.persist(indexUnit);
	}

	@Override
	public void remove(T object) {
		checkObject(object);
		indexService.remove(object);
	}

	@Override
	public void removeAll(Collection<? extends T> objects) {
		indexService.remove(objects);
	}

	@Override
	public void reindex(T object) {
		// Removing first matters; indexing first would let the removal delete the entries just
		// written.
		remove(object);
		index(object);
	}

	@Override
	public void reindexAll(Collection<? extends T> objects) {
		// Same order as reindex, applied to the whole collection.
		removeAll(objects);
		indexAll(objects);
	}

	private void checkObject(T object) {
		ModelUtils.assertNotNull(object, "object");
	}
}
