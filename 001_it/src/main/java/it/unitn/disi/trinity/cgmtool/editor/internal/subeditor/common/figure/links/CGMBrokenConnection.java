package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

/**
 * This class represents connection in the diagram
 */

public class CGMBrokenConnection extends LabeledConnection {

	/** constructor
	 * 
	 * @param text annotation
	 */
	public CGMBrokenConnection(String text) {
		super(text);
		// Equal 5-unit dashes and gaps draw an evenly broken line.
		setLineDash(new float[] { 5, 5 });
	}
}
