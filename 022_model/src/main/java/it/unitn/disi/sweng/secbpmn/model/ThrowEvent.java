package it.unitn.disi.sweng.secbpmn.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Throw Event</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage#getThrowEvent()
 * @model
 * @generated
 */
public interface ThrowEvent extends Event {
} // ThrowEvent
