/*
 * Lets an enum-like type report an int identifier.
 */
package it.unitn.disi.sweb.core.common.model;

public interface IEnumWithId {
    int getId();
}
