package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import org.eclipse.swt.SWT;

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
		// Equal dashes and gaps draw an evenly broken line.
		setLineStyle(SWT.LINE_DASH);
	}
}
