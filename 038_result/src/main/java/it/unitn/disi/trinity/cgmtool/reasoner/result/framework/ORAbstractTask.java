/*
 * Base for tasks whose id, dependencies and timeout come from the Task annotation on the concrete
 * subclass, not from constructor arguments. The constructor reads that annotation once by
 * reflection and caches its values in final fields, which the getters return.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTask;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class ORAbstractTask implements IORTask{

	/**
	 * Runtime retention is what lets getAnnotation see it. timeout defaults to 0 and dependFrom to
	 * an empty array.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Task {

		/**
		 * The task ID.
		 */
		String id();

		/**
		 * Task's ID which are required by this task.
		 */
		String[] dependFrom() default {};
		
		int timeout() default 0;
		
	}

	private final String name;
	private final String ID;
	private final String[] DEPENDENCY;
	private final int TIMEOUT;
	
	public ORAbstractTask(String name) {
		// A null name is stored as the text "null", so getName never returns null.
		if(name == null)
			name = "null";
		this.name= name;
		// getClass() is the runtime subclass, so the annotation must sit on that concrete class.
		final Task annotation = this.getClass().getAnnotation(Task.class);
		// A subclass without the annotation fails at construction.
		if(annotation == null)
			throw new RuntimeException("Invalid task. Missing Task Annotation");
		ID = annotation.id();
		DEPENDENCY = annotation.dependFrom();
		TIMEOUT = annotation.timeout();
	}


	public String getid() {
		return ID;
	}

	public String[] getDependency() {
		return DEPENDENCY;
	}

	/**
	 * Tasks have no ordering; all compare as equal.
	 */
	@Override
	public int compareTo(IORTask o) {
		return 0;
	}

	public String getName() {
		return name;
	}

	public int getTimeOut() {
		return TIMEOUT;
	}
	

}
