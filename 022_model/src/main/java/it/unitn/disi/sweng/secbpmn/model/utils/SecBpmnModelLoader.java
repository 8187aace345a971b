package it.unitn.disi.sweng.secbpmn.model.utils;

import it.unitn.disi.sweng.secbpmn.model.Process;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNFactory;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Loader for plain Process models in the SecBPMN package.
 */
public class SecBpmnModelLoader extends AbstractSecBpmnModelLoader<Process> {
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
	public SecBpmnModelLoader(final URI uri, final ResourceSet resourceSet, final boolean load,
			final boolean createEmptyDiagram) throws IOException {
		// Plain and template loaders share SecBPMNPackage; they differ only in the empty root they
		// create.
		super(SecBPMNPackage.eINSTANCE, uri, resourceSet, load, createEmptyDiagram);
	}

	@Override
	protected Process createEmptyProcess() {
		Process process = SecBPMNFactory.eINSTANCE.createProcess();
		// Set here as well; getEmptyProcess would otherwise fill in the same default name.
		process.setName("Default_process");
		return process;
	}

}
