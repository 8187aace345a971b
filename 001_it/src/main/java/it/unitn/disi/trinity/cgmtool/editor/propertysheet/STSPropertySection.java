/*
 * Empty class with no fields or methods, so it has no behavior.
 */
package it.unitn.disi.trinity.cgmtool.editor.propertysheet;

public class STSPropertySection {
}
