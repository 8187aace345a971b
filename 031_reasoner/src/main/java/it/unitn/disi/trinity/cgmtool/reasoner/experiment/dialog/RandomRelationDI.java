/*
 * One relation kind paired with an expected ratio. DialogData keeps a list of these as the
 * selected random relations, and the values are not checked.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

public class RandomRelationDI {
	private RelationTypes relationType;
	private int expectedRatio;

	public RelationTypes getRelationType() {
		return relationType;
	}

	public void setRelationType(RelationTypes relationType) {
		this.relationType = relationType;
	}

	public int getExpectedRatio() {
		return expectedRatio;
	}

	public void setExpectedRatio(int expectedRatio) {
		this.expectedRatio = expectedRatio;
	}
}
