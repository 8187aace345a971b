/*
 * Note node drawn as a rectangle, with background and line colours taken from the preferences. It
 * holds one NonTruncatedLabel, centred with 6 px horizontal and 4 px vertical padding. The label
 * can be cut off without a truncation string, so the tooltip shows the full text. Markers are
 * ignored, so a note keeps its preference colours.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.NonTruncatedLabel;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Note figure.
 */
public class NoteNodeFigure extends STSRectangleFigure
    implements
      ISTSNamedNodeFigure {

  private NonTruncatedLabel nameLabel;

  public NoteNodeFigure() {
    super();
    // note background and line colours from the preferences
    setBackgroundColor(STSPreference
        .getColor(STSPreference.COLOR_NOTE_NODE_BACK));
    setForegroundColor(STSPreference
        .getColor(STSPreference.COLOR_NOTE_NODE_FORE));

    nameLabel = new NonTruncatedLabel();
    // The label text is always black, whatever line colour the preferences supply.
    nameLabel.setForegroundColor(ColorConstants.black);

    // The padding sits between the rectangle's client area and the label.
    setLayoutManager(new StackLayoutWithInsets(6, 4));
    add(nameLabel);
  }

  @Override
  public IFigure getToolTip() {
    // Returns null if it is called before the constructor assigns the label.
    if (nameLabel != null) {
      // A new Label is created on each call, holding the current full text.
      return new Label(nameLabel.getText());
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * @see it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure#setLabelText(java.lang.String)
   */
  public void setLabelText(String label) {
    nameLabel.setText(label);
  }

  /*
   * (non-Javadoc)
   * @see it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.ISTSNamedNodeFigure#getLabel()
   */
  public NonTruncatedLabel getLabel() {
    return nameLabel;
  }

  /*
   * (non-Javadoc)
   * @see it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.IMakrableFigure#setMarker(it.unitn.disi.trinity.cgmtool.model.IMarker)
   */
  public void setMarker(IMarker marker) {
    // DO NOT SUPPORT MARKERS.
  }
}
