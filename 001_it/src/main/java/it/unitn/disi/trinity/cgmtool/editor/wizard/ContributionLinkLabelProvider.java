/*
 * Supplies the table's row labels by casting each element to DiagramContributionLinks and showing
 * its name, with no image.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.model.DiagramContributionLinks;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ContributionLinkLabelProvider extends LabelProvider {

	 public Image getImage(Object element) {
		    return null;
		  }

		  @Override
		  public String getText(Object element) {
		    // An element of any other type throws ClassCastException here.
		    DiagramContributionLinks udcl = (DiagramContributionLinks) element;
		    return udcl.getName();
		  }
}
