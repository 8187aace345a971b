/*
 * Six relation kinds, matching the six ratio fields in DialogData.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

public enum RelationTypes {

	precedence, exclusion, increaseCost, decreaseCost, increaseCustomerValue, decreaseCustomerValue
}
