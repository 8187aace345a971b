package it.unitn.disi.sweb.core.eb.repository;

/**
 * The Enum EntityKind.
 */
public enum EntityKind {
    
    /** The complex instance. */
    COMPLEX_INSTANCE,
    
    /** The structure. */
    STRUCTURE,
    
    /** The entity. */
    ENTITY
}
