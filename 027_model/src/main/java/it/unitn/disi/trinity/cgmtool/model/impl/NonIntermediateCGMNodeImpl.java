/**
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Non Intermediate CGM Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NonIntermediateCGMNodeImpl extends ElementNodeImpl implements NonIntermediateCGMNode {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NonIntermediateCGMNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.NON_INTERMEDIATE_CGM_NODE;
	}

} //NonIntermediateCGMNodeImpl
