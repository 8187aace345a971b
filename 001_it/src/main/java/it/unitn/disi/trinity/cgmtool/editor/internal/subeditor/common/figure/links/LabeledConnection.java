/*
 * Connection with text at its midpoint, in one of two forms. The one-argument and no-argument
 * constructors add a dashed line with a CGMLinkMiddleDecorator, which setLabelText updates. The
 * two-argument constructor adds a plain opaque Label, which setMiddleLabelText updates. Each
 * setter works only on the form its constructor built.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 * Connection which support middle label.
 */
public class LabeledConnection extends STSLinkFigure {

  private static final Font TEXT_FONT = SWTResourceManager.getFont("Arial", 10, SWT.NORMAL);

  /**
   * Middle decoration.
   */
  private CGMLinkMiddleDecorator middleDecoration;
  /**
   * Set only by the two-argument constructor; null otherwise.
   */
  private Label middleLabel;

  public LabeledConnection() {
    this("");
  }

  public LabeledConnection(String label) {
    super();

    middleDecoration = new CGMLinkMiddleDecorator();
    // The decorator's label starts empty, so an empty label returns early in setLabelText and
    // keeps the decorator's default font.
    setLabelText(label);
    middleDecoration.setFont(TEXT_FONT);
    middleDecoration.setBackgroundColor(ColorConstants.white);
    middleDecoration.setForegroundColor(ColorConstants.black);
    middleDecoration.setOpaque(true);

    // Links built with this constructor are dashed.
    setLineStyle(SWT.LINE_DASH);

    // Keeps the decorator centred on the midpoint of the polyline as the connection moves.
    ConnectionLocator locator = new ConnectionLocator(this,
          ConnectionLocator.MIDDLE);

    add(middleDecoration, locator);
  }
  
  public LabeledConnection(String label, boolean middleDecorator) {
    super();
    middleLabel = new Label();
    setMiddleLabelText(label);
    middleLabel.setFont(TEXT_FONT);
    middleLabel.setBackgroundColor(ColorConstants.white);
    middleLabel.setForegroundColor(ColorConstants.black);
    middleLabel.setOpaque(true);
    ConnectionLocator locator = new ConnectionLocator(this,
        ConnectionLocator.MIDDLE);

    add(middleLabel, locator);
  }

  /**
   * Sets label text.
   */
  public void setLabelText(String text) {
    // Null is treated as empty text, so the equality check below cannot throw.
    if (text == null) {
      text = ""; //$NON-NLS-1$
    }
    // Returns without a repaint when the text is unchanged.
    if (middleDecoration.getLabel().getText().equals(text)) {
      return;
    }
    middleDecoration.setLabelText(text);
    this.repaint();
  }
  
  /**
   * Sets label text.
   */
  public void setMiddleLabelText(String text) {
    if (text == null) {
      text = ""; //$NON-NLS-1$
    }
    if (middleLabel.getText().equals(text)) {
      return;
    }
    middleLabel.setText(text);
    this.repaint();
  }

  /**
   * @return Returns the middleDecoration.
   */
  public CGMLinkMiddleDecorator getMiddleDecoration() {
    return middleDecoration;
  }

  /**
   * Sets middle decoration.
   */
  public void setMiddleDecoration(CGMLinkMiddleDecorator middleDecoration) {
    // Only replaces the field: the decorator added as a child in the constructor stays on the
    // connection, while later setLabelText calls update the new one.
    this.middleDecoration = middleDecoration;
  }
}
