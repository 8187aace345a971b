package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

/**
 * it indicates that an experiment test uses randomly generated relation of a
 * specific type
 */
public class RandomRelationDI {

	private RelationTypes relationType;

	/**
	 * Plain int with no range check here; it stays 0 until set.
	 */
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
