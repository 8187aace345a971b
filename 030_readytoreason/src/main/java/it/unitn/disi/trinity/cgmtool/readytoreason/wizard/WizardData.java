/*
 * Carries the wizard's input from Page to ReadyToReasonWizard: the diagram title, empty until
 * Page.storeData sets it, and a diagram reference starting as null.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.wizard;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

public class WizardData {
	private String cgmDiagramTitle = "";
	private CGMDiagram diagram = null;

	public String getCgmDiagramTitle() {
		return cgmDiagramTitle;
	}

	public void setCgmDiagramTitle(String cgmDiagramTitle) {
		this.cgmDiagramTitle = cgmDiagramTitle;
	}

	public CGMDiagram getDiagram() {
		return diagram;
	}

	public void setDiagram(CGMDiagram diagram) {
		this.diagram = diagram;
	}
	
	
}
