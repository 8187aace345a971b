package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getPriority <em>Priority</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getUpperBound <em>Upper Bound</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getLowerBound <em>Lower Bound</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getObjective <em>Objective</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getName <em>Name</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getNegativeValue <em>Negative Value</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getPositiveValue <em>Positive Value</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable#getCalculation <em>Calculation</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getSMTVariable()
 */
public interface SMTVariable extends EObject {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * The priority is an int, separate from the objective and from the bounds.
	 */
	int getPriority();
	
	void setPriority(int value);
	
	/**
	 * The bounds are doubles, while the positive and negative values are ints.
	 */
	double getUpperBound();
	
	void setUpperBound(double value);
	
	double getLowerBound();
	
	void setLowerBound(double value);
	
	ObjectiveValue getObjective();
	
	void setObjective(ObjectiveValue value);
	
	/**
	 * The name is the only identifier here. Variables sit either in
	 * CGMDiagram.getModelSMTVariables or in ElementNode.getElementNodesSMTVariables.
	 */
	String getName();
	
	void setName(String value);
	
	/**
	 * The negative and positive values are two separate ints, not a range.
	 */
	int getNegativeValue();
	
	void setNegativeValue(int value);
	
	int getPositiveValue();
	
	void setPositiveValue(int value);
	
	/**
	 * The calculation mode comes from SMTVariableCalculationValue, independently of the objective.
	 */
	SMTVariableCalculationValue getCalculation();
	
	void setCalculation(SMTVariableCalculationValue value);
	
} // SMTVariable
