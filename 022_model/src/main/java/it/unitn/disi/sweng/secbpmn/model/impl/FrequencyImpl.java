package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Frequency;
import it.unitn.disi.sweng.secbpmn.model.FrequencyPeriod;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Frequency</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.FrequencyImpl#getFrequencyValue
 * <em>Frequency Value</em>}</li>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.FrequencyImpl#getFrequencyPeriod
 * <em>Frequency Period</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class FrequencyImpl extends MinimalEObjectImpl.Container implements Frequency {
	/**
	 * The default value of the '{@link #getFrequencyValue()
	 * <em>Frequency Value</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFrequencyValue()
	 * @generated
	 * @ordered
	 */
	protected static final float FREQUENCY_VALUE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getFrequencyValue()
	 * <em>Frequency Value</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFrequencyValue()
	 * @generated
	 * @ordered
	 */
	protected float frequencyValue = FREQUENCY_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrequencyPeriod()
	 * <em>Frequency Period</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFrequencyPeriod()
	 * @generated
	 * @ordered
	 */
	protected static final FrequencyPeriod FREQUENCY_PERIOD_EDEFAULT = FrequencyPeriod.SECONDS;

	/**
	 * The cached value of the '{@link #getFrequencyPeriod()
	 * <em>Frequency Period</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFrequencyPeriod()
	 * @generated
	 * @ordered
	 */
	protected FrequencyPeriod frequencyPeriod = FREQUENCY_PERIOD_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected FrequencyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return {@link SecBPMNPackage.Literals#FREQUENCY}
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.FREQUENCY;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public float getFrequencyValue() {
		return frequencyValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFrequencyValue(float newFrequencyValue) {
		float oldFrequencyValue = frequencyValue;
		frequencyValue = newFrequencyValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.FREQUENCY__FREQUENCY_VALUE,
					oldFrequencyValue, frequencyValue));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FrequencyPeriod getFrequencyPeriod() {
		return frequencyPeriod;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFrequencyPeriod(FrequencyPeriod newFrequencyPeriod) {
		FrequencyPeriod oldFrequencyPeriod = frequencyPeriod;
		frequencyPeriod = newFrequencyPeriod == null ? FREQUENCY_PERIOD_EDEFAULT
				: newFrequencyPeriod;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.FREQUENCY__FREQUENCY_PERIOD,
					oldFrequencyPeriod, frequencyPeriod));
		}
	}

	/**
	 * <!-- begin-user-doc --> This method handle the get on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SecBPMNPackage.FREQUENCY__FREQUENCY_VALUE:
			return getFrequencyValue();
		case SecBPMNPackage.FREQUENCY__FREQUENCY_PERIOD:
			return getFrequencyPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> This method handle the set on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SecBPMNPackage.FREQUENCY__FREQUENCY_VALUE:
			setFrequencyValue((Float) newValue);
			return;
		case SecBPMNPackage.FREQUENCY__FREQUENCY_PERIOD:
			setFrequencyPeriod((FrequencyPeriod) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> This method handle the unset on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SecBPMNPackage.FREQUENCY__FREQUENCY_VALUE:
			setFrequencyValue(FREQUENCY_VALUE_EDEFAULT);
			return;
		case SecBPMNPackage.FREQUENCY__FREQUENCY_PERIOD:
			setFrequencyPeriod(FREQUENCY_PERIOD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> This method return True if the feature is set <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SecBPMNPackage.FREQUENCY__FREQUENCY_VALUE:
			return frequencyValue != FREQUENCY_VALUE_EDEFAULT;
		case SecBPMNPackage.FREQUENCY__FREQUENCY_PERIOD:
			return frequencyPeriod != FREQUENCY_PERIOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (frequencyValue: ");
		result.append(frequencyValue);
		result.append(", frequencyPeriod: ");
		result.append(frequencyPeriod);
		result.append(')');
		return result.toString();
	}

} // FrequencyImpl
