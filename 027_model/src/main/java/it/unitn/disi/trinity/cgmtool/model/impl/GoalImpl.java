/*
 * Goal type with no state of its own. Overriding eStaticClass makes reflection report the GOAL
 * metaclass, while the features inherited from GoalNodeImpl keep working.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import org.eclipse.emf.ecore.EClass;

public class GoalImpl extends GoalNodeImpl implements Goal {
	public static final String copyright = "Example Institute 2014";

	protected GoalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.GOAL;
	}

} // GoalImpl
