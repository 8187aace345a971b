package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Property</b></em>'. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGraphicalProperty()
 * @model
 * @generated
 */
public interface GraphicalProperty extends EObject {
	
	String copyright = "Sample Institute " + "2014";
	
	String getName();
	
	void setName(String value);
	
	String getValue();
	
	void setValue(String value);
	
} // GraphicalProperty
