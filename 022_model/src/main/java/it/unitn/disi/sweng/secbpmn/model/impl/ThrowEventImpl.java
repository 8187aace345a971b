package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.ThrowEvent;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * ThrowEvent
 * 
 */
public class ThrowEventImpl extends EventImpl implements ThrowEvent {

	/**
	 * The property that holds the description string. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public static final String DESCRIPTION_EDEFAULT = "The Intermediate Throw Event is used to report "
			+ "some kind of condition (Event Definition) to an "
			+ "invoking or containing Process. "
			+ "The receiving Process "
			+ "should be designed so that it is prepared to handle "
			+ "the event with either a Start Event, Intermediate Catch "
			+ "Event or a Boundary Event.";

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ThrowEventImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.THROW_EVENT;
	}

	/**
	 * Returns the description of the element.
	 * 
	 */
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

} // ThrowEventImpl
