package it.unitn.disi.sweng.secbpmn.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.secbpmn.model.util.SecBPMNResourceFactoryImpl
 * @generated
 */
public class SecBPMNResourceImpl extends XMIResourceImpl {
	/**
	 * Creates an instance of the resource. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public SecBPMNResourceImpl(URI uri) {
		super(uri);
	}

}
