package it.unitn.disi.sweng.gmt.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.gmt.model.util.GMTResourceImpl
 * @generated
 */
public class GMTResourceFactoryImpl extends ResourceFactoryImpl {
	public static final String copyright = "Copyright \u00a9 Example Lab 2017. All Rights Reserved.";

	/**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GMTResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Resource createResource(URI uri) {
		Resource result = new GMTResourceImpl(uri);
		return result;
	}

} //GMTResourceFactoryImpl
