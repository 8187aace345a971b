package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives#getModelOptimization <em>Model Optimization</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives#getPriority <em>Priority</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getModelOptimizationObjectives()
 */
public interface ModelOptimizationObjectives extends EObject {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Each objective pairs one ModelOptimizationValue with an int priority; CGMDiagram keeps them
	 * in getOptimizationObjectives.
	 */
	ModelOptimizationValue getModelOptimization();
	
	void setModelOptimization(ModelOptimizationValue value);
	
	int getPriority();
	
	void setPriority(int value);
	
}
