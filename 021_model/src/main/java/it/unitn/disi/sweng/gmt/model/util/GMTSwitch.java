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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.sweng.gmt.model.meta.GMTPackage
 * @generated
 */
public class GMTSwitch<T> extends Switch<T> {
	public static final String copyright = "Copyright \u00a9 Example Lab 2017. All Rights Reserved.";

	/**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected static GMTPackage modelPackage;

	/**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public GMTSwitch() {
		if (modelPackage == null) {
			modelPackage = GMTPackage.eINSTANCE;
		}
	}

	/**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case GMTPackage.GMT_ELEMENT: { // GMT Element
				GMTElement gmtElement = (GMTElement)theEObject;
				T result = caseGMTElement(gmtElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GMT_NODE: { // GMT Node
				GMTNode gmtNode = (GMTNode)theEObject;
				T result = caseGMTNode(gmtNode);
				if (result == null) result = caseGMTElement(gmtNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GMT_RELATION: { // GMT Relation
				GMTRelation gmtRelation = (GMTRelation)theEObject;
				T result = caseGMTRelation(gmtRelation);
				if (result == null) result = caseGMTElement(gmtRelation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.STRING_TO_GRAPHICAL_CONSTRAINT_MAP: { // String To Graphical Constraint Map
				@SuppressWarnings("unchecked") Map.Entry<String, GraphicalConstraint> stringToGraphicalConstraintMap = (Map.Entry<String, GraphicalConstraint>)theEObject;
				T result = caseStringToGraphicalConstraintMap(stringToGraphicalConstraintMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GRAPHICAL_CONSTRAINT: { // Graphical Constraint
				GraphicalConstraint graphicalConstraint = (GraphicalConstraint)theEObject;
				T result = caseGraphicalConstraint(graphicalConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GRAPHICAL_DECORATOR: { // Graphical Decorator
				GraphicalDecorator graphicalDecorator = (GraphicalDecorator)theEObject;
				T result = caseGraphicalDecorator(graphicalDecorator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GRAPHICAL_CONSTRAINT_PROPERTY: { // Graphical Constraint Property
				GraphicalConstraintProperty graphicalConstraintProperty = (GraphicalConstraintProperty)theEObject;
				T result = caseGraphicalConstraintProperty(graphicalConstraintProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.GMT_NAMED_NODE: { // GMT Named Node
				GMTNamedNode gmtNamedNode = (GMTNamedNode)theEObject;
				T result = caseGMTNamedNode(gmtNamedNode);
				if (result == null) result = caseGMTNode(gmtNamedNode);
				if (result == null) result = caseGMTElement(gmtNamedNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GMTPackage.NOTE: { // Note
				Note note = (Note)theEObject;
				T result = caseNote(note);
				if (result == null) result = caseGMTNode(note);
				if (result == null) result = caseGMTElement(note);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>GMT Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>GMT Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGMTElement(GMTElement object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>GMT Node</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>GMT Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGMTNode(GMTNode object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>GMT Relation</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>GMT Relation</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGMTRelation(GMTRelation object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>String To Graphical Constraint Map</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>String To Graphical Constraint Map</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseStringToGraphicalConstraintMap(Map.Entry<String, GraphicalConstraint> object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Graphical Constraint</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Graphical Constraint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGraphicalConstraint(GraphicalConstraint object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Graphical Decorator</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Graphical Decorator</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGraphicalDecorator(GraphicalDecorator object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Graphical Constraint Property</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Graphical Constraint Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGraphicalConstraintProperty(GraphicalConstraintProperty object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>GMT Named Node</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>GMT Named Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGMTNamedNode(GMTNamedNode object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Note</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Note</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseNote(Note object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //GMTSwitch
