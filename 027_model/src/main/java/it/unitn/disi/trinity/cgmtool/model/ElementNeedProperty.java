/*
 * One name and string value pair, kept in the property list of an ElementNeed.
 */
package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.ecore.EObject;

public interface ElementNeedProperty extends EObject {

    String copyright = "Sample Institute " + "2014";


    String getName();

    void setName(String value);


    String getValue();

    void setValue(String value);
}
