package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Goal Contribution Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGoalContributionType()
 * @model
 * @generated
 */
public interface GoalContributionType extends EObject {

    String copyright = "Sample Institute " + "2014";
} // GoalContributionType
