/*
 * GMT node and common base of the security annotation types here, holding lists of
 * SecurityAssociation and Enforcer objects.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNode;

import org.eclipse.emf.common.util.EList;

public interface SecurityAnnotation extends GMTNode, SecBpmnElement {

	EList<SecurityAssociation> getSecurityAssociation();

	EList<Enforcer> getEnforcedBy();

}
