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
 * An implementation of the model object '<em><b>Lane</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.LaneImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.LaneImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.LaneImpl#getParticipantRef <em>Participant Ref</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.LaneImpl#getLanes <em>Lanes</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.LaneImpl#getFlowNodes <em>Flow Nodes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LaneImpl extends GMTNamedNodeImpl implements Lane {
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
	 * The cached value of the '{@link #getParticipantRef() <em>Participant Ref</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParticipantRef()
	 * @generated
	 * @ordered
	 */
	protected Participant participantRef;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LaneImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.LANE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.LANE__DOCUMENTATION, oldDocumentation, documentation));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.LANE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Participant getParticipantRef() {
		if (participantRef != null && participantRef.eIsProxy()) {
			InternalEObject oldParticipantRef = (InternalEObject)participantRef;
			participantRef = (Participant)eResolveProxy(oldParticipantRef);
			if (participantRef != oldParticipantRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SecBPMNPackage.LANE__PARTICIPANT_REF, oldParticipantRef, participantRef));
			}
		}
		return participantRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Participant basicGetParticipantRef() {
		return participantRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setParticipantRef(Participant newParticipantRef) {
		Participant oldParticipantRef = participantRef;
		participantRef = newParticipantRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.LANE__PARTICIPANT_REF, oldParticipantRef, participantRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Lane> getLanes() {
		if (lanes == null) {
			lanes = new EObjectContainmentEList<Lane>(Lane.class, this, SecBPMNPackage.LANE__LANES);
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
			flowNodes = new EObjectContainmentEList<FlowNode>(FlowNode.class, this, SecBPMNPackage.LANE__FLOW_NODES);
		}
		return flowNodes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.LANE__LANES:
				return ((InternalEList<?>)getLanes()).basicRemove(otherEnd, msgs);
			case SecBPMNPackage.LANE__FLOW_NODES:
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
			case SecBPMNPackage.LANE__DOCUMENTATION:
				return getDocumentation();
			case SecBPMNPackage.LANE__DESCRIPTION:
				return getDescription();
			case SecBPMNPackage.LANE__PARTICIPANT_REF:
				if (resolve) return getParticipantRef();
				return basicGetParticipantRef();
			case SecBPMNPackage.LANE__LANES:
				return getLanes();
			case SecBPMNPackage.LANE__FLOW_NODES:
				return getFlowNodes();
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
			case SecBPMNPackage.LANE__DOCUMENTATION:
				setDocumentation((String)newValue);
				return;
			case SecBPMNPackage.LANE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SecBPMNPackage.LANE__PARTICIPANT_REF:
				setParticipantRef((Participant)newValue);
				return;
			case SecBPMNPackage.LANE__LANES:
				getLanes().clear();
				getLanes().addAll((Collection<? extends Lane>)newValue);
				return;
			case SecBPMNPackage.LANE__FLOW_NODES:
				getFlowNodes().clear();
				getFlowNodes().addAll((Collection<? extends FlowNode>)newValue);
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
			case SecBPMNPackage.LANE__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case SecBPMNPackage.LANE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SecBPMNPackage.LANE__PARTICIPANT_REF:
				setParticipantRef((Participant)null);
				return;
			case SecBPMNPackage.LANE__LANES:
				getLanes().clear();
				return;
			case SecBPMNPackage.LANE__FLOW_NODES:
				getFlowNodes().clear();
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
			case SecBPMNPackage.LANE__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case SecBPMNPackage.LANE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SecBPMNPackage.LANE__PARTICIPANT_REF:
				return participantRef != null;
			case SecBPMNPackage.LANE__LANES:
				return lanes != null && !lanes.isEmpty();
			case SecBPMNPackage.LANE__FLOW_NODES:
				return flowNodes != null && !flowNodes.isEmpty();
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
				case SecBPMNPackage.LANE__DOCUMENTATION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION;
				case SecBPMNPackage.LANE__DESCRIPTION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION;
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
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION: return SecBPMNPackage.LANE__DOCUMENTATION;
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION: return SecBPMNPackage.LANE__DESCRIPTION;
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
		result.append(')');
		return result.toString();
	}

} //LaneImpl
