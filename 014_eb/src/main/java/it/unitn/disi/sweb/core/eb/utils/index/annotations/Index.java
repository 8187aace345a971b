package it.unitn.disi.sweb.core.eb.utils.index.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotations for flagging methods to be processed by the
 * {@link it.unitn.disi.sweb.core.eb.utils.index.IndexAnnotationManager}.
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Index {

  /**
   * Whether to reindex instead of index.
   */
  boolean reindex() default false;

  /**
   * Whether to index the method's return value instead of its first argument.
   */
  boolean indexReturnValue() default false;

  /**
   * Asynchronous indexing; not supported yet.
   */
  boolean asynch() default false;
}
