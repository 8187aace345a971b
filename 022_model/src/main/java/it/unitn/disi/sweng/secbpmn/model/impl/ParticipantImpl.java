/**
 */
package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.gmt.model.impl.GMTNamedNodeImpl;

import it.unitn.disi.sweng.secbpmn.model.FlowNode;
import it.unitn.disi.sweng.secbpmn.model.Lane;
import it.unitn.disi.sweng.secbpmn.model.Participant;
import it.unitn.disi.sweng.secbpmn.model.SecBpmnElement;

import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Participant</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getHorizontal <em>Horizontal</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getLanes <em>Lanes</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getFlowNodes <em>Flow Nodes</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ParticipantImpl#getProcessRef <em>Process Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ParticipantImpl extends GMTNamedNodeImpl implements Participant {
	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getHorizontal() <em>Horizontal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontal()
	 * @generated
	 * @ordered
	 */
	protected static final Boolean HORIZONTAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHorizontal() <em>Horizontal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontal()
	 * @generated
	 * @ordered
	 */
	protected Boolean horizontal = HORIZONTAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLanes() <em>Lanes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanes()
	 * @generated
	 * @ordered
	 */
	protected EList<Lane> lanes;

	/**
	 * The cached value of the '{@link #getFlowNodes() <em>Flow Nodes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFlowNodes()
	 * @generated
	 * @ordered
	 */
	protected EList<FlowNode> flowNodes;

	/**
	 * The cached value of the '{@link #getProcessRef() <em>Process Ref</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcessRef()
	 * @generated
	 * @ordered
	 */
	protected it.unitn.disi.sweng.secbpmn.model.Process processRef;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ParticipantImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.PARTICIPANT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDocumentation() {
		return documentation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.PARTICIPANT__DOCUMENTATION, oldDocumentation, documentation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.PARTICIPANT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Boolean getHorizontal() {
		return horizontal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHorizontal(Boolean newHorizontal) {
		Boolean oldHorizontal = horizontal;
		horizontal = newHorizontal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.PARTICIPANT__HORIZONTAL, oldHorizontal, horizontal));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Lane> getLanes() {
		if (lanes == null) {
			lanes = new EObjectContainmentEList<Lane>(Lane.class, this, SecBPMNPackage.PARTICIPANT__LANES);
		}
		return lanes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<FlowNode> getFlowNodes() {
		if (flowNodes == null) {
			flowNodes = new EObjectContainmentEList<FlowNode>(FlowNode.class, this, SecBPMNPackage.PARTICIPANT__FLOW_NODES);
		}
		return flowNodes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public it.unitn.disi.sweng.secbpmn.model.Process getProcessRef() {
		if (processRef != null && processRef.eIsProxy()) {
			InternalEObject oldProcessRef = (InternalEObject)processRef;
			processRef = (it.unitn.disi.sweng.secbpmn.model.Process)eResolveProxy(oldProcessRef);
			if (processRef != oldProcessRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SecBPMNPackage.PARTICIPANT__PROCESS_REF, oldProcessRef, processRef));
			}
		}
		return processRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public it.unitn.disi.sweng.secbpmn.model.Process basicGetProcessRef() {
		return processRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setProcessRef(it.unitn.disi.sweng.secbpmn.model.Process newProcessRef) {
		it.unitn.disi.sweng.secbpmn.model.Process oldProcessRef = processRef;
		processRef = newProcessRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.PARTICIPANT__PROCESS_REF, oldProcessRef, processRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.PARTICIPANT__LANES:
				return ((InternalEList<?>)getLanes()).basicRemove(otherEnd, msgs);
			case SecBPMNPackage.PARTICIPANT__FLOW_NODES:
				return ((InternalEList<?>)getFlowNodes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SecBPMNPackage.PARTICIPANT__DOCUMENTATION:
				return getDocumentation();
			case SecBPMNPackage.PARTICIPANT__DESCRIPTION:
				return getDescription();
			case SecBPMNPackage.PARTICIPANT__HORIZONTAL:
				return getHorizontal();
			case SecBPMNPackage.PARTICIPANT__LANES:
				return getLanes();
			case SecBPMNPackage.PARTICIPANT__FLOW_NODES:
				return getFlowNodes();
			case SecBPMNPackage.PARTICIPANT__PROCESS_REF:
				if (resolve) return getProcessRef();
				return basicGetProcessRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SecBPMNPackage.PARTICIPANT__DOCUMENTATION:
				setDocumentation((String)newValue);
				return;
			case SecBPMNPackage.PARTICIPANT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SecBPMNPackage.PARTICIPANT__HORIZONTAL:
				setHorizontal((Boolean)newValue);
				return;
			case SecBPMNPackage.PARTICIPANT__LANES:
				getLanes().clear();
				getLanes().addAll((Collection<? extends Lane>)newValue);
				return;
			case SecBPMNPackage.PARTICIPANT__FLOW_NODES:
				getFlowNodes().clear();
				getFlowNodes().addAll((Collection<? extends FlowNode>)newValue);
				return;
			case SecBPMNPackage.PARTICIPANT__PROCESS_REF:
				setProcessRef((it.unitn.disi.sweng.secbpmn.model.Process)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SecBPMNPackage.PARTICIPANT__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case SecBPMNPackage.PARTICIPANT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SecBPMNPackage.PARTICIPANT__HORIZONTAL:
				setHorizontal(HORIZONTAL_EDEFAULT);
				return;
			case SecBPMNPackage.PARTICIPANT__LANES:
				getLanes().clear();
				return;
			case SecBPMNPackage.PARTICIPANT__FLOW_NODES:
				getFlowNodes().clear();
				return;
			case SecBPMNPackage.PARTICIPANT__PROCESS_REF:
				setProcessRef((it.unitn.disi.sweng.secbpmn.model.Process)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SecBPMNPackage.PARTICIPANT__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case SecBPMNPackage.PARTICIPANT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SecBPMNPackage.PARTICIPANT__HORIZONTAL:
				return HORIZONTAL_EDEFAULT == null ? horizontal != null : !HORIZONTAL_EDEFAULT.equals(horizontal);
			case SecBPMNPackage.PARTICIPANT__LANES:
				return lanes != null && !lanes.isEmpty();
			case SecBPMNPackage.PARTICIPANT__FLOW_NODES:
				return flowNodes != null && !flowNodes.isEmpty();
			case SecBPMNPackage.PARTICIPANT__PROCESS_REF:
				return processRef != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == SecBpmnElement.class) {
			switch (derivedFeatureID) {
				case SecBPMNPackage.PARTICIPANT__DOCUMENTATION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION;
				case SecBPMNPackage.PARTICIPANT__DESCRIPTION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == SecBpmnElement.class) {
			switch (baseFeatureID) {
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION: return SecBPMNPackage.PARTICIPANT__DOCUMENTATION;
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION: return SecBPMNPackage.PARTICIPANT__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (documentation: ");
		result.append(documentation);
		result.append(", description: ");
		result.append(description);
		result.append(", horizontal: ");
		result.append(horizontal);
		result.append(')');
		return result.toString();
	}

} //ParticipantImpl
