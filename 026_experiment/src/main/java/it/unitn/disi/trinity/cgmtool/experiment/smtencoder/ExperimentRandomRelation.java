package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

/**
 * Names a random relation as "<source>_to_<target>" and keeps a counter for it.
 */
public class ExperimentRandomRelation  {

	private String randomRelationName;
	private int counter;

	/**
	 * Get random relation name
	 * @return
	 */
	public String getRandomRelationName() {
		return randomRelationName;
	}

	/**
	 * Set random relation name
	 * @param randomRelationName
	 */
	public void setRandomRelationName(String randomRelationName) {
		this.randomRelationName = randomRelationName;
	}

	/**
	 * Get the relation counter
	 * @return
	 */
	public int getCounter() {
		return counter;
	}

	/**
	 * Set the relation counter
	 * @param counter
	 */
	public void setCounter(int counter) {
		this.counter = counter;
	}

	/**
	 * Two random relations are identical if they connect two identical elements on a different directions,
	 * e.g., E6_to_E7 and E7_to_E6 are identical because they connect E6, and E7 in a different direction. 
	 */
	@Override
	public boolean equals(Object obj) {
		// Ignores direction, so E6_to_E7 equals E7_to_E6. Only the first two parts count, so
		// A_to_B_to_C equals A_to_B. A name without "_to_" equals nothing, and a null name throws.
		// hashCode is not overridden, so hash-based sets and maps do not apply this equality.
		if (obj instanceof ExperimentRandomRelation) {
			ExperimentRandomRelation randomRelation = (ExperimentRandomRelation) obj;
			String[] relationElements = randomRelation.getRandomRelationName().split("_to_");
			String[] thisRelationElements = this.getRandomRelationName().split("_to_");
			if (relationElements.length >= 2 && thisRelationElements.length >= 2) {
				if (isEqual(relationElements, thisRelationElements)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Check if two random relation connect two identical element on a different directions
	 * @param sourceElement
	 * @param targetElement
	 * @return
	 */
	private boolean isEqual(String[] sourceElement, String[] targetElement) {
		// equals has already checked that both arrays hold at least two entries.
		String sourceFirstElement = sourceElement[0];
		String sourceLastElement = sourceElement[1];
		String targetFirstElement = targetElement[0];
		String targetLastElement = targetElement[1];

		if (sourceFirstElement.equals(targetFirstElement)) {
			if (sourceLastElement.equals(targetLastElement)) {
				return true;
			}
		}

		if (sourceFirstElement.equals(targetLastElement)) {
			if (sourceLastElement.equals(targetFirstElement)) {
				return true;
			}
		}
		return false;
	}

}
