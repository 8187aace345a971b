package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.EndEvent;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>End Event</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class EndEventImpl extends ThrowEventImpl implements EndEvent {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "As the name implies, the End Event indicates where a Process will "
			+ "end. In terms of Sequence Flows, the End Event ends the flow of the "
			+ "Process, and thus, "
			+ "will not have any outgoing Sequence Flows and no Sequence Flow can "
			+ "connect from an End Event. "
			+ "An End Event may have one or more triggers (Event Definitions), which are "
			+ "passed back to an invoking or containing Process (if any).";

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EndEventImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return {@link SecBPMNPackage.Literals#END_EVENT}
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.END_EVENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

} // EndEventImpl
