/*
 * Model object for the GOAL_CONTRIBUTION_TYPE metaclass. It holds no features of its own, so
 * reflective access falls through to EObjectImpl, which uses the EClass returned here.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GoalContributionType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GoalContributionTypeImpl extends EObjectImpl implements GoalContributionType {
	public static final String copyright = "Example Institute 2014";

	protected GoalContributionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.GOAL_CONTRIBUTION_TYPE;
	}

} // GoalContributionTypeImpl
