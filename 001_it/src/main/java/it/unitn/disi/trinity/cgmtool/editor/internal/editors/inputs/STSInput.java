/*
 * Wraps a diagram provider as the editor input, so content, existence and adapter lookups all go
 * to the one provider given at construction. Two inputs are equal when their providers are equal.
 * Name, tooltip, image and persistable are all null, so the input has no label of its own and the
 * workbench cannot persist it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.editors.inputs;

import it.unitn.disi.trinity.cgmtool.development.editor.inputs.ISTSInput;
import it.unitn.disi.trinity.cgmtool.editor.parts.STSDiagramProvider;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;

public class STSInput implements ISTSInput {
	private STSDiagramProvider documentProvider;

	public STSInput(STSDiagramProvider documentProvider) {
		this.documentProvider = documentProvider;
	}

	/**
	 * Returns the diagram held by the document provider.
	 * 
	 * @return CGMDiagram
	 */
	@Override
	public CGMDiagram getContent() {
		return documentProvider.getContent();
	}

	@Override
	public boolean exists() {
		// Existence is reported only once a provider is present and has loaded its content, so a
		// null provider counts as not existing rather than throwing.
		if (documentProvider != null && documentProvider.isLoaded()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof STSInput))
			return false;
		return ((STSInput) o).documentProvider.equals(documentProvider);
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Only a request for the provider type is answered; any other class, including null, gives
		// null.
		if (STSDiagramProvider.class.equals(adapter)) {
			return documentProvider;
		}
		return null;
	}
}
