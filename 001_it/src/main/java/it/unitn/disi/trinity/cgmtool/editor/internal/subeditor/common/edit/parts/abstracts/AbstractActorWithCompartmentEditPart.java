/*
 * Empty abstract subclass of the named-node edit part; adds no behaviour.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts;

public abstract class AbstractActorWithCompartmentEditPart extends
		STSAbstractNamedNodeEditPart {
}
