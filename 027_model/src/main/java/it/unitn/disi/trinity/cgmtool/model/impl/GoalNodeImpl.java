/*
 * Goal level between ElementNodeImpl and Goal that adds no fields. It only reports the GOAL_NODE
 * metaclass, so its link lists and SMT variables all come from ElementNodeImpl.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;

import org.eclipse.emf.ecore.EClass;

public class GoalNodeImpl extends ElementNodeImpl implements GoalNode {
	public static final String copyright = "Example Institute 2014";

	protected GoalNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.GOAL_NODE;
	}

} // GoalNodeImpl
