/*
 * Lets an item be identified by an id and list the ids it depends on.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

public interface Dependent {

   String getid();

   String[] getDependency();

}
