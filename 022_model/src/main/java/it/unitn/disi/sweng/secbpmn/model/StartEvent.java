package it.unitn.disi.sweng.secbpmn.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Start Event</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getStartEvent()
 * @model
 * @generated
 */
public interface StartEvent extends CatchEvent {
} // StartEvent
