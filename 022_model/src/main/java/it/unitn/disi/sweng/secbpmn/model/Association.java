/*
 * Relation that is both a GMT relation and a SecBPMN element, so it carries documentation and
 * description.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTRelation;

public interface Association extends GMTRelation, SecBpmnElement {

}
