/*
 * Ellipse drawn at the middle of a connection, holding one centred text label. Setting a label
 * text of "-" switches the label to a larger font; any other text uses the normal size.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.StackLayoutWithInsets;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.nodes.STSEllipse;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 * Connection middle decorator.
 */
public class CGMLinkMiddleDecorator extends STSEllipse {

  private Label label = new Label();

  /**
   * Two sizes of the same font, fetched from the shared resource manager.
   */
  private static final Font TEXT_FONT = SWTResourceManager.getFont("Arial", 12, SWT.NORMAL);
  private static final Font TEXT_FONT_CONFLICT = SWTResourceManager.getFont("Arial", 16, SWT.NORMAL);

  public CGMLinkMiddleDecorator() {
    super();

    label.setFont(TEXT_FONT);

    // Zero insets, so the label is centred over the whole client area.
    setLayoutManager(new StackLayoutWithInsets(0, 0));
    setBackgroundColor(ColorConstants.black);
    setForegroundColor(ColorConstants.red);
    add(label);
  }

  /**
   * Sets label text.
   */
  public void setLabelText(String text) {
    // Trimming means " - " also gets the larger font. A null text throws here, so callers must
    // pass a string.
    if (text.trim().equals("-")) {
      label.setFont(TEXT_FONT_CONFLICT);
    }
    else {
      label.setFont(TEXT_FONT);
    }
    label.setText(text);
  }

  /**
   * Returns label figure.
   */
  public Label getLabel() {
    return label;
  }
}
