package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getRevision <em>Revision</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getGraphicalConstraint <em>Graphical Constraint</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getCompany <em>Company</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getConstraint <em>Constraint</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#isScenario <em>Scenario</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getTotalCost <em>Total Cost</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getModelSMTVariables <em>Model SMT Variables</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getPerferenceType <em>Perference Type</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMDiagramImpl#getOptimizationObjectives <em>Optimization Objectives</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CGMDiagramImpl extends EObjectImpl implements CGMDiagram {
	/**
	 * @generated NOT
	 */
	public static final String copyright = "Example Institute 2014";
	
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthor()
	 * @generated
	 * @ordered
	 */
	protected static final String AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthor()
	 * @generated
	 * @ordered
	 */
	protected String author = AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRevision()
	 * @generated
	 * @ordered
	 */
	protected static final int REVISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRevision()
	 * @generated
	 * @ordered
	 */
	protected int revision = REVISION_EDEFAULT;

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
	 * The cached value of the '{@link #getGraphicalConstraint() <em>Graphical Constraint</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGraphicalConstraint()
	 * @generated
	 * @ordered
	 */
	protected GraphicalDiagramConstraint graphicalConstraint;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCompany() <em>Company</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompany()
	 * @generated
	 * @ordered
	 */
	protected static final String COMPANY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompany() <em>Company</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompany()
	 * @generated
	 * @ordered
	 */
	protected String company = COMPANY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElements()
	 * @generated
	 * @ordered
	 */
	protected EList<CGMElement> elements;

	/**
	 * The cached value of the '{@link #getConstraint() <em>Constraint</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstraint()
	 * @generated
	 * @ordered
	 */
	protected EList<String> constraint;

	/**
	 * The default value of the '{@link #isScenario() <em>Scenario</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScenario()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SCENARIO_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isScenario() <em>Scenario</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScenario()
	 * @generated
	 * @ordered
	 */
	protected boolean scenario = SCENARIO_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalCost() <em>Total Cost</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalCost()
	 * @generated
	 * @ordered
	 */
	protected static final String TOTAL_COST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalCost() <em>Total Cost</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalCost()
	 * @generated
	 * @ordered
	 */
	protected String totalCost = TOTAL_COST_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModelSMTVariables() <em>Model SMT Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelSMTVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<SMTVariable> modelSMTVariables;

	/**
	 * The default value of the '{@link #getPerferenceType() <em>Perference Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerferenceType()
	 * @generated
	 * @ordered
	 */
	protected static final PreferenceType PERFERENCE_TYPE_EDEFAULT = PreferenceType.DEFAULT;

	/**
	 * The cached value of the '{@link #getPerferenceType() <em>Perference Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerferenceType()
	 * @generated
	 * @ordered
	 */
	protected PreferenceType perferenceType = PERFERENCE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOptimizationObjectives() <em>Optimization Objectives</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptimizationObjectives()
	 * @generated
	 * @ordered
	 */
	protected EList<ModelOptimizationObjectives> optimizationObjectives;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CGMDiagramImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.CGM_DIAGRAM;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__AUTHOR, oldAuthor, author));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getRevision() {
		return revision;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRevision(int newRevision) {
		int oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__REVISION, oldRevision, revision));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GraphicalDiagramConstraint getGraphicalConstraint() {
		return graphicalConstraint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetGraphicalConstraint(GraphicalDiagramConstraint newGraphicalConstraint, NotificationChain msgs) {
		GraphicalDiagramConstraint oldGraphicalConstraint = graphicalConstraint;
		graphicalConstraint = newGraphicalConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT, oldGraphicalConstraint, newGraphicalConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGraphicalConstraint(GraphicalDiagramConstraint newGraphicalConstraint) {
		if (newGraphicalConstraint != graphicalConstraint) {
			NotificationChain msgs = null;
			if (graphicalConstraint != null)
				msgs = ((InternalEObject)graphicalConstraint).eInverseRemove(this, CGMPackage.GRAPHICAL_DIAGRAM_CONSTRAINT__OWNER, GraphicalDiagramConstraint.class, msgs);
			if (newGraphicalConstraint != null)
				msgs = ((InternalEObject)newGraphicalConstraint).eInverseAdd(this, CGMPackage.GRAPHICAL_DIAGRAM_CONSTRAINT__OWNER, GraphicalDiagramConstraint.class, msgs);
			msgs = basicSetGraphicalConstraint(newGraphicalConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT, newGraphicalConstraint, newGraphicalConstraint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__VERSION, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCompany(String newCompany) {
		String oldCompany = company;
		company = newCompany;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__COMPANY, oldCompany, company));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<CGMElement> getElements() {
		if (elements == null) {
			elements = new EObjectContainmentWithInverseEList<CGMElement>(CGMElement.class, this, CGMPackage.CGM_DIAGRAM__ELEMENTS, CGMPackage.CGM_ELEMENT__DIAGRAM);
		}
		return elements;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getConstraint() {
		if (constraint == null) {
			constraint = new EDataTypeUniqueEList<String>(String.class, this, CGMPackage.CGM_DIAGRAM__CONSTRAINT);
		}
		return constraint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isScenario() {
		return scenario;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setScenario(boolean newScenario) {
		boolean oldScenario = scenario;
		scenario = newScenario;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__SCENARIO, oldScenario, scenario));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTotalCost() {
		return totalCost;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTotalCost(String newTotalCost) {
		String oldTotalCost = totalCost;
		totalCost = newTotalCost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__TOTAL_COST, oldTotalCost, totalCost));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<SMTVariable> getModelSMTVariables() {
		if (modelSMTVariables == null) {
			modelSMTVariables = new EObjectContainmentEList<SMTVariable>(SMTVariable.class, this, CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES);
		}
		return modelSMTVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferenceType getPerferenceType() {
		return perferenceType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPerferenceType(PreferenceType newPerferenceType) {
		PreferenceType oldPerferenceType = perferenceType;
		perferenceType = newPerferenceType == null ? PERFERENCE_TYPE_EDEFAULT : newPerferenceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_DIAGRAM__PERFERENCE_TYPE, oldPerferenceType, perferenceType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ModelOptimizationObjectives> getOptimizationObjectives() {
		if (optimizationObjectives == null) {
			optimizationObjectives = new EObjectContainmentEList<ModelOptimizationObjectives>(ModelOptimizationObjectives.class, this, CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES);
		}
		return optimizationObjectives;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCurrentView() {
		return getGraphicalConstraint().getViewID();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				if (graphicalConstraint != null)
					msgs = ((InternalEObject)graphicalConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT, null, msgs);
				return basicSetGraphicalConstraint((GraphicalDiagramConstraint)otherEnd, msgs);
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getElements()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				return basicSetGraphicalConstraint(null, msgs);
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
			case CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES:
				return ((InternalEList<?>)getModelSMTVariables()).basicRemove(otherEnd, msgs);
			case CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES:
				return ((InternalEList<?>)getOptimizationObjectives()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__NAME:
				return getName();
			case CGMPackage.CGM_DIAGRAM__AUTHOR:
				return getAuthor();
			case CGMPackage.CGM_DIAGRAM__REVISION:
				return getRevision();
			case CGMPackage.CGM_DIAGRAM__DESCRIPTION:
				return getDescription();
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				return getGraphicalConstraint();
			case CGMPackage.CGM_DIAGRAM__VERSION:
				return getVersion();
			case CGMPackage.CGM_DIAGRAM__COMPANY:
				return getCompany();
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				return getElements();
			case CGMPackage.CGM_DIAGRAM__CONSTRAINT:
				return getConstraint();
			case CGMPackage.CGM_DIAGRAM__SCENARIO:
				return isScenario();
			case CGMPackage.CGM_DIAGRAM__TOTAL_COST:
				return getTotalCost();
			case CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES:
				return getModelSMTVariables();
			case CGMPackage.CGM_DIAGRAM__PERFERENCE_TYPE:
				return getPerferenceType();
			case CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES:
				return getOptimizationObjectives();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__NAME:
				setName((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__AUTHOR:
				setAuthor((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__REVISION:
				setRevision((Integer)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				setGraphicalConstraint((GraphicalDiagramConstraint)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__VERSION:
				setVersion((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__COMPANY:
				setCompany((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				getElements().clear();
				getElements().addAll((Collection<? extends CGMElement>)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__CONSTRAINT:
				getConstraint().clear();
				getConstraint().addAll((Collection<? extends String>)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__SCENARIO:
				setScenario((Boolean)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__TOTAL_COST:
				setTotalCost((String)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES:
				getModelSMTVariables().clear();
				getModelSMTVariables().addAll((Collection<? extends SMTVariable>)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__PERFERENCE_TYPE:
				setPerferenceType((PreferenceType)newValue);
				return;
			case CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES:
				getOptimizationObjectives().clear();
				getOptimizationObjectives().addAll((Collection<? extends ModelOptimizationObjectives>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__AUTHOR:
				setAuthor(AUTHOR_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				setGraphicalConstraint((GraphicalDiagramConstraint)null);
				return;
			case CGMPackage.CGM_DIAGRAM__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__COMPANY:
				setCompany(COMPANY_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				getElements().clear();
				return;
			case CGMPackage.CGM_DIAGRAM__CONSTRAINT:
				getConstraint().clear();
				return;
			case CGMPackage.CGM_DIAGRAM__SCENARIO:
				setScenario(SCENARIO_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__TOTAL_COST:
				setTotalCost(TOTAL_COST_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES:
				getModelSMTVariables().clear();
				return;
			case CGMPackage.CGM_DIAGRAM__PERFERENCE_TYPE:
				setPerferenceType(PERFERENCE_TYPE_EDEFAULT);
				return;
			case CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES:
				getOptimizationObjectives().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CGMPackage.CGM_DIAGRAM__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CGMPackage.CGM_DIAGRAM__AUTHOR:
				return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
			case CGMPackage.CGM_DIAGRAM__REVISION:
				return revision != REVISION_EDEFAULT;
			case CGMPackage.CGM_DIAGRAM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case CGMPackage.CGM_DIAGRAM__GRAPHICAL_CONSTRAINT:
				return graphicalConstraint != null;
			case CGMPackage.CGM_DIAGRAM__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case CGMPackage.CGM_DIAGRAM__COMPANY:
				return COMPANY_EDEFAULT == null ? company != null : !COMPANY_EDEFAULT.equals(company);
			case CGMPackage.CGM_DIAGRAM__ELEMENTS:
				return elements != null && !elements.isEmpty();
			case CGMPackage.CGM_DIAGRAM__CONSTRAINT:
				return constraint != null && !constraint.isEmpty();
			case CGMPackage.CGM_DIAGRAM__SCENARIO:
				return scenario != SCENARIO_EDEFAULT;
			case CGMPackage.CGM_DIAGRAM__TOTAL_COST:
				return TOTAL_COST_EDEFAULT == null ? totalCost != null : !TOTAL_COST_EDEFAULT.equals(totalCost);
			case CGMPackage.CGM_DIAGRAM__MODEL_SMT_VARIABLES:
				return modelSMTVariables != null && !modelSMTVariables.isEmpty();
			case CGMPackage.CGM_DIAGRAM__PERFERENCE_TYPE:
				return perferenceType != PERFERENCE_TYPE_EDEFAULT;
			case CGMPackage.CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES:
				return optimizationObjectives != null && !optimizationObjectives.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", author: ");
		result.append(author);
		result.append(", revision: ");
		result.append(revision);
		result.append(", description: ");
		result.append(description);
		result.append(", version: ");
		result.append(version);
		result.append(", company: ");
		result.append(company);
		result.append(", constraint: ");
		result.append(constraint);
		result.append(", scenario: ");
		result.append(scenario);
		result.append(", totalCost: ");
		result.append(totalCost);
		result.append(", perferenceType: ");
		result.append(perferenceType);
		result.append(')');
		return result.toString();
	}

} //CGMDiagramImpl
