/*
 * Splits a collection of string values into batches and hands each batch to the synchronous
 * IndexUnitProcessor on the IndexScheduler executor. It then blocks until every batch has
 * finished, and all batches fill the same IndexUnit. The single-value and persistence methods
 * delegate directly on the caller's thread. The input collection is drained as it is split, so its
 * iterator must support removal.
 */
package it.unitn.disi.sweb.core.eb.services.index.processors;

import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * Index unit processor implementation which supports asynchronous processing of underlying
 * terms/{@link StringValue}s.
 * <p>
 * This implementation delegates batches of string values to an underlying processor.
 * 
 * @see IndexUnitProcessor
 */
@Service("AsyncIndexUnitProcessor")
public class AsyncIndexUnitProcessor implements IIndexUnitProcessor
{
    /**
     * Matches the bean name given in the Service annotation, for use in Qualifier lookups.
     */
    public static final String QUALIFIER = "AsyncIndexUnitProcessor";
    
    /**
     * Blocks on each future in iteration order. The first cancelled or failed task is rethrown as
     * a RuntimeException that wraps the cause, and the futures after it are not awaited.
     */
    public static void waitFor(Collection<Future<?>> tasks)
    {
        for (Future<?> task : tasks) {
            try {
                task.get();
            } catch (Exception e) {
                // task has been cancelled or failed...
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }
    
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * Target number of batches, 2 when the property is unset. A value of 0 makes process throw
     * ArithmeticException at the division below.
     */
    @Value("${Index.asyncProcessor.maxTasks:2}")
    private int maxTasks;
    
    @Autowired
    @Qualifier("IndexScheduler")
    private SchedulingTaskExecutor scheduler;
    
    /**
     * The synchronous processor that does the real work for every batch and for every delegated
     * call.
     */
    @Autowired
    @Qualifier("IndexUnitProcessor")
    private IIndexUnitProcessor indexUnitProcessor;
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#process(java.util.Collection,
     * it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void process(final Collection<StringValue> values, final IndexUnit indexUnit)
    {
        int size = values.size();
        // Batches hold split + 1 values. With 10 values and maxTasks 2, split is 5 and the batches
        // are 6 and 4. With fewer values than maxTasks, split is 0 and each value gets its own
        // task.
        final int split = size / maxTasks;
        Iterator<StringValue> iterator = values.iterator();
        List<StringValue> batch = new ArrayList<StringValue>(split);
        List<Future<?>> tasks = new ArrayList<Future<?>>(maxTasks);
        
        while (iterator.hasNext()) {
            // populate batch...
            batch.add(iterator.next());
            // Empties the caller's collection as values are moved into batches. An empty
            // collection schedules nothing, and waitFor returns at once.
            iterator.remove();
            
            // A batch is closed once its size exceeds split or the input runs out, so the last
            // batch holds whatever remains.
            if (batch.size() <= split && iterator.hasNext()) {
                // keep moving values to batch...
                continue;
            }
            
            // schedule task...
            final List<StringValue> batchCopy = new ArrayList<StringValue>(batch);
            // Each task gets its own copy because batch is cleared and reused for the next values
            // while the submitted task may still be running.
            batch.clear();
            // Every task writes into the same indexUnit concurrently. IndexUnitProcessor guards
            // its term lookups with one lock per term kind.
            Future<?> future = scheduler.submit(new Runnable() {
                public void run()
                {
                    logger.debug("Computing index unit for " + batchCopy.size() + " values...");
                    indexUnitProcessor.process(batchCopy, indexUnit);
                    logger.debug("Computing index unit for " + batchCopy.size() + " values...OK");
                }
            });
            tasks.add(future);
        }
        
        // wait for all tasks to complete...
        waitFor(tasks);
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#process(it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue,
     * it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void process(StringValue value, IndexUnit indexUnit)
    {
        // Single values skip the executor and are processed on the caller's thread.
        indexUnitProcessor.process(value, indexUnit);
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persist(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void persist(IndexUnit indexUnit) 
    {
        indexUnitProcessor.persist(indexUnit);
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persistTerms(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void persistTerms(IndexUnit indexUnit) 
    {
        indexUnitProcessor.persistTerms(indexUnit);
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#persistTermsIndex(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void persistTermsIndex(IndexUnit indexUnit) 
    {
        indexUnitProcessor.persistTermsIndex(indexUnit);
    }
    
    /*
     * @see it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor#updateTerms(it.unitn.disi.sweb.core.eb.model.index.IndexUnit)
     */
    @Override
    public void updateTerms(IndexUnit indexUnit) 
    {
        indexUnitProcessor.updateTerms(indexUnit);
    }
}
