/*
 * Describes a need attached to a CGMElement, which lists its needs through getElementNeeds; each
 * need has an id, a resolved flag and a list of named string properties.
 */
package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ElementNeed extends EObject {

    String copyright = "Sample Institute " + "2014";


    String getElementNeedID();

    void setElementNeedID(String value);

    CGMElement getElementOwner();

    void setElementOwner(CGMElement value);


    boolean isResolved();

    void setResolved(boolean value);


    EList<ElementNeedProperty> getProperties();


    /**
     * Looks up an entry of getProperties by its name.
     */
    ElementNeedProperty getProperty(String name);

    void setProperty(String name, String value);

    String getPropertyValue(String name);
}
