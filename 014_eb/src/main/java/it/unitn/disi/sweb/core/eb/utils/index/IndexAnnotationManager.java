/*
 * Intercepts methods carrying Index and, after they return normally, hands ComplexInstance objects
 * to the injected indexer. Two advice pairs split the work: the indexReturnValue handlers act only
 * when the annotation's indexReturnValue flag is set, and the indexArgs handlers only when it is
 * not. Each annotation therefore picks either the return value or the first argument. Single
 * instances and collections each have their own handler, chosen by the runtime type of the value.
 * Every path ends in a startIndexing overload, which rejects asynch requests and then chooses
 * reindex or index from the reindex flag.
 */
package it.unitn.disi.sweb.core.eb.utils.index;

import it.unitn.disi.sweb.core.eb.IIndexer;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.utils.index.annotations.Index;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * AOP bean responsible for intercepting methods that are annotated with the
 * {@link Index} annotation, and execute indexing operations accordingly.
 *
 */
@Aspect
@Component
public class IndexAnnotationManager {

  /**
   * Shared by every advice, so all indexing goes through this one bean.
   */
  @Autowired
  private IIndexer<ComplexInstance<? extends ComplexType>> indexer;

  /**
   * Binding the annotation here lets each advice read its flags through the indexAnnotation
   * parameter.
   */
  @Pointcut("@annotation(indexAnnotation)")
  public void indexableMethod(Index indexAnnotation) {
  }

  /**
   * Indexes the instance returned by an annotated method, if the annotation asks for it.
   */
  @AfterReturning(pointcut = "indexableMethod(indexAnnotation)",
                  returning = "object",
                  argNames = "indexAnnotation, object")
  public void indexReturnValue(JoinPoint joinPoint, Index indexAnnotation, ComplexInstance<? extends ComplexType> object) {
    // Returns early when the annotation targets the first argument instead, leaving that case to
    // indexArgs.
    if (!checkReturnValue(indexAnnotation, joinPoint, object)) {
      return;
    }
    startIndexing(indexAnnotation, object);
  }

  /**
   * Indexes the instances returned by an annotated method, if the annotation asks for it.
   */
  @AfterReturning(pointcut = "indexableMethod(indexAnnotation)",
                  returning = "objects",
                  argNames = "indexAnnotation, objects")
  public void indexReturnValue(JoinPoint joinPoint, Index indexAnnotation, Collection<? extends ComplexInstance<? extends ComplexType>> objects) {
    if (!checkReturnValue(indexAnnotation, joinPoint, objects)) {
      return;
    }
    startIndexing(indexAnnotation, objects);
  }

  /**
   * Matches only when the first argument is a ComplexInstance at run time. For example, an
   * annotated save(instance, flag) with default flags indexes instance after save returns.
   */
  @AfterReturning(pointcut = "indexableMethod(indexAnnotation) && args(object,..)",
                  argNames = "indexAnnotation, object")
  public void indexArgs(JoinPoint joinPoint, Index indexAnnotation, ComplexInstance<? extends ComplexType> object) {
    if (indexAnnotation.indexReturnValue()) {
      return;
    }
    startIndexing(indexAnnotation, object);
  }

  @AfterReturning(pointcut = "indexableMethod(indexAnnotation) && args(objects,..)",
                  argNames = "indexAnnotation, objects")
  public void indexArgs(JoinPoint joinPoint, Index indexAnnotation, Collection<? extends ComplexInstance<? extends ComplexType>> objects) {
    if (indexAnnotation.indexReturnValue()) {
      return;
    }
    startIndexing(indexAnnotation, objects);
  }

  /**
   * True only for a return-value request. A null return under that request throws
   * IllegalArgumentException naming the method, after the method itself has already run.
   */
  private boolean checkReturnValue(Index indexAnnotation, JoinPoint joinPoint, Object object) {
    if (indexAnnotation.indexReturnValue()) {
      if (object == null) {
        throw new IllegalArgumentException("An index request on the return value of the method \'" + joinPoint.getSignature().toLongString() + "\' was made, but the method returned null.");
      }
      return true;
    }
    return false;
  }

  /**
   * The asynch check comes first, so such a request throws before the indexer is touched.
   */
  private void startIndexing(Index indexAnnotation, ComplexInstance<? extends ComplexType> object) {
    if (indexAnnotation.asynch()) {
      throw new UnsupportedOperationException("Not supported yet.");
    }
    if (indexAnnotation.reindex()) {
      indexer.reindex(object);
    }
    else {
      indexer.index(object);
    }
  }

  /**
   * Same rules as the single-instance overload, but passes the whole collection to the indexer's
   * bulk methods.
   */
  private void startIndexing(Index indexAnnotation, Collection<? extends ComplexInstance<? extends ComplexType>> objects) {
    if (indexAnnotation.asynch()) {
      throw new UnsupportedOperationException("Not supported yet.");
    }
    if (indexAnnotation.reindex()) {
      indexer.reindexAll(objects);
    }
    else {
      indexer.indexAll(objects);
    }
  }
}
