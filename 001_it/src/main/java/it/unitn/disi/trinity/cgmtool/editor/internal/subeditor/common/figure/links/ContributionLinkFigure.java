/*
 * Draws a contribution link as a two-pixel connection with a white, opaque text label pinned at
 * its midpoint. The label text comes from the contribution's name and desirability through
 * setLabelText, which can be called again to refresh it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;
import it.unitn.disi.trinity.cgmtool.model.DesirablityType;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class ContributionLinkFigure extends STSLinkFigure {

  private static final Font TEXT_FONT = SWTResourceManager.getFont("Arial", 10, SWT.NORMAL);
  protected Label middleDecoration;
  private ContributionLink contribution;

  public ContributionLinkFigure(ContributionLink contribution) {
    this.contribution = contribution;
    this.middleDecoration = new Label();

    middleDecoration = new Label();
    // Called only after contribution and middleDecoration are assigned, since setLabelText reads
    // both.
    setLabelText(contribution.getName());
    middleDecoration.setFont(TEXT_FONT);
    middleDecoration.setBackgroundColor(ColorConstants.white);
    middleDecoration.setForegroundColor(ColorConstants.black);
    middleDecoration.setOpaque(true);

    ConnectionLocator locator = new ConnectionLocator(this, ConnectionLocator.MIDDLE);
    add(middleDecoration, locator);

    setLineWidth(2);
  }

	public void setLabelText(String text) {
		if(text == null) {
			// A null name is treated as empty text.
			text = "";
		}
		if(middleDecoration.getText().equals(text)) {
			return;
		}
    // For either desirability value the label becomes the text plus a trailing space; any other
    // value leaves the label as it was, though repaint still runs.
    if (contribution.getDesirablity() == DesirablityType.DESIRED) {
      middleDecoration.setText(text + " ");
    }
    else if (contribution.getDesirablity() == DesirablityType.UNDESIRED) {
      middleDecoration.setText(text + " ");
    }
    System.out.println("repaint");
    repaint();
  }
}
