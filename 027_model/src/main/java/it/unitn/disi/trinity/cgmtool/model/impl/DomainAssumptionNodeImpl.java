package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Domain Assumption Node</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class DomainAssumptionNodeImpl extends ElementNodeImpl implements DomainAssumptionNode {

	public static final String copyright = "Example Lab 2014";

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected DomainAssumptionNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.DOMAIN_ASSUMPTION_NODE;
	}

} //DomainAssumptionNodeImpl
