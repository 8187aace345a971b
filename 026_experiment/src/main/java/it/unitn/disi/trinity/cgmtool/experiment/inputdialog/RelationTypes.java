package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

/**
 * Relation kind carried by each RandomRelationDI entry.
 */
public enum RelationTypes {
	Refinement, Contribution, Conflict, RefinementBinding,
	// refer to a special type of contribution relation in which the
	// contribution is bidirectional
	BiContribution
}
