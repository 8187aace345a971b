/*
 * A checked exception that carries only a text message and no cause.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

public class SearchException extends Exception {

   private static final long serialVersionUID = -341066278285667763L;

   public SearchException(String message) {
	super(message);
   }
}
