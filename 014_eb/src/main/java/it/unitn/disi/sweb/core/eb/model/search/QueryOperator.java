/*
 * The boolean connectives a MetaDataQuery node uses to join its conditions and children.
 */
package it.unitn.disi.sweb.core.eb.model.search;

public enum QueryOperator {
    AND, OR;

}
