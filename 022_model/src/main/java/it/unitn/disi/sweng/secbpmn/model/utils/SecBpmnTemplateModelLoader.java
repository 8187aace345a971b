package it.unitn.disi.sweng.secbpmn.model.utils;

import it.unitn.disi.sweng.secbpmn.model.TemplateProcess;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNFactory;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Loader whose root element is a TemplateProcess instead of a plain Process.
 */
public class SecBpmnTemplateModelLoader extends AbstractSecBpmnModelLoader<TemplateProcess> {
	/**
	 * Creates a model loader for a SecBPMN2 <code>package</code>;
	 * 
	 * @param uri
	 *            The <code>URI</code> for the model file.
	 * @param resourceSet
	 *            The resource set used for loading the model file.
	 * @param load
	 *            If <code>true</code> the model is loaded.
	 * @param createEmptyDiagram
	 *            If <code>true</code> and the model is not loaded, an empty default process is created.
	 * @throws IOException
	 */
	public SecBpmnTemplateModelLoader(final URI uri, final ResourceSet resourceSet, final boolean load,
			final boolean createEmptyDiagram) throws IOException {
		// The package is fixed, so callers supply only the location and the load flags.
		super(SecBPMNPackage.eINSTANCE, uri, resourceSet, load, createEmptyDiagram);
	}

	@Override
	protected TemplateProcess createEmptyProcess() {
		// The factory gives the empty model its template root type, so getContent can cast it to
		// TemplateProcess.
		TemplateProcess process = SecBPMNFactory.eINSTANCE.createTemplateProcess();
		process.setName("Default_process");
		return process;
	}

}
