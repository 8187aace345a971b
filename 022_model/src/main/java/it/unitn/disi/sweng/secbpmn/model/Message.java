/*
 * Data item holding an EMF list of MessageRef entries, each of which is itself a Message.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Message extends DataItems {

	EList<MessageRef> getReferences();

}
