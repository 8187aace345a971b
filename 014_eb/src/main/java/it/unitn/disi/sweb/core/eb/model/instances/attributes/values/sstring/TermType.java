package it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring;

/**
 * Type of the term.
 */
public enum TermType {

  /**
   * Whether a term is a bare string, a reference to an instance or a reference to a concept.
   */
  STRING,
  INSTANCE,
  CONCEPT;
}
