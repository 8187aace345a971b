package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

/**
 * Named node figure.
 * 
 * @see ISTSNodeFigure
 */
public interface ISTSNamedNodeFigure extends ISTSNodeFigure {

  /**
   * Sets label text.
   * 
   * @param label Label text
   */
  public void setLabelText(String label);

  /**
   * Returns label figure.
   */
  public NonTruncatedLabel getLabel();

}
