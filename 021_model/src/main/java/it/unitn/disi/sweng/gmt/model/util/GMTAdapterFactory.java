package it.unitn.disi.sweng.gmt.model.util;

import it.unitn.disi.sweng.gmt.model.GMTElement;
import it.unitn.disi.sweng.gmt.model.GMTNamedNode;
import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty;
import it.unitn.disi.sweng.gmt.model.GraphicalDecorator;
import it.unitn.disi.sweng.gmt.model.Note;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.gmt.model.meta.GMTPackage
 * @generated
 */
public class GMTAdapterFactory extends AdapterFactoryImpl {
	public static final String copyright = "Copyright \u00a9 Example Lab 2017. All Rights Reserved.";

	/**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected static GMTPackage modelPackage;

	/**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public GMTAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = GMTPackage.eINSTANCE;
		}
	}

	/**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if( ((EObject)object).eClass().getEPackage() == modelPackage ) {
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	/**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected GMTSwitch<Adapter> modelSwitch = new GMTSwitch<Adapter>() {
		@Override
		public Adapter caseGMTElement(GMTElement object) {
			return createGMTElementAdapter();
		}

		@Override
		public Adapter caseGMTNode(GMTNode object) {
			return createGMTNodeAdapter();
		}

		@Override
		public Adapter caseGMTRelation(GMTRelation object) {
			return createGMTRelationAdapter();
		}

		@Override
		public Adapter caseStringToGraphicalConstraintMap(Map.Entry<String, GraphicalConstraint> object) {
			return createStringToGraphicalConstraintMapAdapter();
		}

		@Override
		public Adapter caseGraphicalConstraint(GraphicalConstraint object) {
			return createGraphicalConstraintAdapter();
		}

		@Override
		public Adapter caseGraphicalDecorator(GraphicalDecorator object) {
			return createGraphicalDecoratorAdapter();
		}

		@Override
		public Adapter caseGraphicalConstraintProperty(GraphicalConstraintProperty object) {
			return createGraphicalConstraintPropertyAdapter();
		}

		@Override
		public Adapter caseGMTNamedNode(GMTNamedNode object) {
			return createGMTNamedNodeAdapter();
		}

		@Override
		public Adapter caseNote(Note object) {
			return createNoteAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTElement <em>GMT Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GMTElement
     * @generated
     */
	public Adapter createGMTElementAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTNode <em>GMT Node</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GMTNode
     * @generated
     */
	public Adapter createGMTNodeAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTRelation <em>GMT Relation</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GMTRelation
     * @generated
     */
	public Adapter createGMTRelationAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>String To Graphical Constraint Map</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see java.util.Map.Entry
     * @generated
     */
	public Adapter createStringToGraphicalConstraintMapAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint <em>Graphical Constraint</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint
     * @generated
     */
	public Adapter createGraphicalConstraintAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator <em>Graphical Decorator</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator
     * @generated
     */
	public Adapter createGraphicalDecoratorAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty <em>Graphical Constraint Property</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty
     * @generated
     */
	public Adapter createGraphicalConstraintPropertyAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named Node</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
     * @generated
     */
	public Adapter createGMTNamedNodeAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see it.unitn.disi.sweng.gmt.model.Note
     * @generated
     */
	public Adapter createNoteAdapter() {
		return null;
	}

	/**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //GMTAdapterFactory
