package it.unitn.disi.trinity.cgmtool.analysis.results.ui.internal;

/**
 * Dashed border of the description area: the reasoner result bundle's painter under the name this
 * package uses.
 */
public class DashedBorderPainter extends
		it.unitn.disi.trinity.cgmtool.reasoner.result.unsatcore.ui.internal.DashedBorderPainter {
}
