package it.unitn.disi.sweng.secbpmn.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.secbpmn.model.util.SecBPMNResourceImpl
 * @generated
 */
public class SecBPMNResourceFactoryImpl extends ResourceFactoryImpl {
	/**
	 * Creates an instance of the resource factory. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SecBPMNResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the resource. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param uri the URI of the new resource.
	 * @return a new resource for the given URI.
	 * @generated
	 */
	public Resource createResource(URI uri) {
		Resource result = new SecBPMNResourceImpl(uri);
		return result;
	}

}
