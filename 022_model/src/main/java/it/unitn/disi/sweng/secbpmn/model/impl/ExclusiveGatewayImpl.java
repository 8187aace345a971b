package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.ExclusiveGateway;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Exclusive Gateway</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.ExclusiveGatewayImpl#getDescription
 * <em>Description</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ExclusiveGatewayImpl extends GatewayImpl implements ExclusiveGateway {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "A diverging Exclusive Gateway (Decision) is used to create alternative paths "
			+ "within a Process flow. This is basically the \"diversion point in the "
			+ "road\" for a Process. "
			+ "For a given instance of the Process, only one of the paths can be taken. "
			+ "A Decision can be thought of as a question that is asked at a particular "
			+ "point in the Process. The question has a defined set of alternative "
			+ "answers. Each answer is associated with a condition Expression that is "
			+ "associated with a Gateway's outgoing Sequence Flows.";

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ExclusiveGatewayImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return {@link SecBPMNPackage.Literals#EXCLUSIVE_GATEWAY}
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.EXCLUSIVE_GATEWAY;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

} // ExclusiveGatewayImpl
