package it.unitn.disi.sweng.gmt.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * XMI resource for the model.
 */
public class GMTResourceImpl extends XMIResourceImpl {
	public static final String copyright = "Copyright \u00a9 Example Lab 2017. All Rights Reserved.";

	/**
	 * Creates an instance of the resource with a specific URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public GMTResourceImpl(URI uri) {
		// Serialization format comes from XMIResourceImpl; the URI only names the resource and is
		// not opened here.
		super(uri);
	}

} //GMTResourceImpl
