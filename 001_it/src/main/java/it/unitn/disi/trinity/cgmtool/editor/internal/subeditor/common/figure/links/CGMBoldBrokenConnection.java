package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

public class CGMBoldBrokenConnection extends LabeledConnection {

	public CGMBoldBrokenConnection(String labelText) {
		super(labelText);
		// The dash pattern alternates 30 on, 5 off, 5 on, 5 off, giving a long-short dash pattern.
		setLineDash(new float[]{30, 5, 5, 5});
		setLineWidth(2);
	}

}
