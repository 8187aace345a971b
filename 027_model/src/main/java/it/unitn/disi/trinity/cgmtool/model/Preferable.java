/*
 * Gives each end of a Preference link its lists of outgoing and incoming preferences; ElementNode
 * and RefinementNode both extend it.
 */
package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getPreferable()
 */
public interface Preferable extends EObject {
	
	String copyright = "Sample Institute " + "2014";
	
	EList<Preference> getOutgoingPreference();
	
	EList<Preference> getIncomingPreference();
} // Preferable
