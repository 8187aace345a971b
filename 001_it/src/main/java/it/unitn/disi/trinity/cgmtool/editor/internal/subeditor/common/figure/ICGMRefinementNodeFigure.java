package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

/**
 * Refinement figure node.
 */
public interface ICGMRefinementNodeFigure extends ISTSNodeFigure {

  /**
   * Sets label text.
   */
  public void setLabelText(String label);

  /**
   * Returns the wrapping label that shows the text set by setLabelText.
   */
  public WrappingLabel getLabel();
}
