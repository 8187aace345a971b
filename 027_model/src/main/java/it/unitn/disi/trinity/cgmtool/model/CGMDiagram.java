package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of a model; it holds every CGMElement, the diagram-level layout and the model-wide SMT
 * variables.
 */
public interface CGMDiagram extends EObject {

	String copyright = "Sample Institute " + "2014";

	// General getters and setters
	String getName();

	void setName(String value);

	String getAuthor();

	void setAuthor(String value);

	/**
	 * Revision is an int, while version is a String; the two are separate fields.
	 */
	int getRevision();

	void setRevision(int value);

	String getDescription();

	void setDescription(String value);

	GraphicalDiagramConstraint getGraphicalConstraint();

	void setGraphicalConstraint(GraphicalDiagramConstraint value);

	String getVersion();

	void setVersion(String value);

	String getCompany();

	void setCompany(String value);

	// Elements and constraints
	EList<CGMElement> getElements();
	/**
	 * Constraints are kept as raw strings, separate from the element list.
	 */
	EList<String> getConstraint();

	/**
	 * Returns true if the current model is a scenario, false if it is a goal
	 * model.
	 */
	boolean isScenario();

	/**
	 * Sets the scenario value.
	 */
	void setScenario(boolean value);

	/**
	 * Gets the total cost of the model.
	 */
	String getTotalCost();

	/**
	 * Sets the value of the total cost.
	 *
	 * @param value
	 */
	void setTotalCost(String value);

	/**
	 * Returns the SMT variables of the model.
	 *
	 * @return the SMT variables of the model
	 */
	EList<SMTVariable> getModelSMTVariables();

	PreferenceType getPerferenceType();

	void setPerferenceType(PreferenceType value);

	EList<ModelOptimizationObjectives> getOptimizationObjectives();

	/**
	 * No setter is declared, so the current view is read-only through this interface.
	 */
	String getCurrentView();

}
