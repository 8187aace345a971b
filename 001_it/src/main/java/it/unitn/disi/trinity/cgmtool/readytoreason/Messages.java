/*
 * Declares an empty public class with no fields or methods.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason;

public class Messages  {
}
