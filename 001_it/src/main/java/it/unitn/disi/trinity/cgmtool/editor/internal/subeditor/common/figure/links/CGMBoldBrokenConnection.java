package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import org.eclipse.swt.SWT;

public class CGMBoldBrokenConnection extends LabeledConnection {

	public CGMBoldBrokenConnection(String labelText) {
		super(labelText);
		// The dash pattern alternates long and short dashes.
		setLineStyle(SWT.LINE_DASHDOT);
		setLineWidth(2);
	}

}
