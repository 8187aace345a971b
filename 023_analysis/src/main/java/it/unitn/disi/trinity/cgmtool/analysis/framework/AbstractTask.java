/*
 * Base for analysis tasks whose identity comes from a runtime Task annotation on the concrete
 * subclass. The constructor reads the id, the ids of the tasks it depends on and the timeout, and
 * the ITask getters return those values. A subclass without the annotation cannot be constructed.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.ITask;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class AbstractTask implements ITask {

   /**
    * Kept at runtime and placed on types so the constructor can read it by reflection. dependFrom
    * defaults to no dependencies and timeout defaults to 0.
    */
   @Retention(RetentionPolicy.RUNTIME)
   @Target({ ElementType.TYPE })
   public @interface Task {
      /**
       * The task id
       * 
       * @return the ID
       */
      String id();

      /**
       * Ids of the depending tasks
       * 
       * @return the IDs
       */
      String[] dependFrom() default {};

      /**
       * TimeOut of the task
       * 
       * @return the timeout, 0 by default
       */
      int timeout() default 0;

   }

   private final String name;

   private final String ID;

   private final String[] DEPENDENCY;

   private final int TIMEOUT;

   public AbstractTask(String name) {
      if (name == null) {
         // A null name is stored as the text "null", so getName never returns null.
         name = "null";
      }
      this.name = name;
      // getClass gives the runtime subclass, and Task is not marked Inherited. So each concrete
      // class needs its own annotation: a subclass of an annotated task that lacks one fails here.
      Task annotation = this.getClass().getAnnotation(Task.class);
      if (annotation == null) {
         throw new RuntimeException("Invalid task. Missing Task Annotation");
      }
      this.ID = annotation.id();
      this.DEPENDENCY = annotation.dependFrom();
      this.TIMEOUT = annotation.timeout();
   }

   @Override
   public String getid() {
      return ID;
   }

   @Override
   public String[] getDependency() {
      return DEPENDENCY;
   }

   @Override
   public int compareTo(ITask o) {
      return 0;
   }

   @Override
   public String getName() {
      return name;
   }

   public int getTimeOut() {
      return TIMEOUT;
   }

}
