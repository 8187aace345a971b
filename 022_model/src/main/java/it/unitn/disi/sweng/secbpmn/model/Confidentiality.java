/*
 * Security annotation that keeps Writer and Reader objects in two separate EMF lists.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Confidentiality extends SecurityAnnotation {

	EList<Writer> getWriters();

	EList<Reader> getReaders();

}
