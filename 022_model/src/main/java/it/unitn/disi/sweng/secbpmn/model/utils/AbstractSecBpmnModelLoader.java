package it.unitn.disi.sweng.secbpmn.model.utils;

import it.unitn.disi.sweng.gmt.model.utils.AbstractModelLoader;
import it.unitn.disi.sweng.secbpmn.model.Process;
import it.unitn.disi.sweng.secbpmn.model.util.SecBPMNResourceFactoryImpl;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A <code>ModelLoader</code> for a {@link Process} model.
 * 
 * @see AbstractModelLoader
 */
public abstract class AbstractSecBpmnModelLoader<T extends Process> extends AbstractModelLoader<T> {

	static {
		// Inside Eclipse plugin.xml maps the "secbpmn" extension to the resource factory; standalone it
		// is mapped here.
		if (!EMFPlugin.IS_ECLIPSE_RUNNING)
			Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("secbpmn", new SecBPMNResourceFactoryImpl());
	}

	/**
	 * Creates a model loader for a SecBPMN2 <code>package</code>;
	 * 
	 * @param pack
	 *            The EPackage for this model.
	 * @param uri
	 *            The <code>URI</code> for the model file.
	 * @param resourceSet
	 *            The resource set used for loading the model file.
	 * @param load
	 *            If <code>true</code> the model is loaded.
	 * @param createEmptyDiagram
	 *            If <code>true</code> and the model is not loaded, the model is created from scratch (an empty process)
	 * @throws IOException
	 */
	protected AbstractSecBpmnModelLoader(EPackage pack, URI uri, ResourceSet resourceSet, boolean load,
			boolean createEmptyDiagram) throws IOException {
		// The superclass is set up before load or setContent, since both act on the loader state
		// it creates.
		super(pack, uri, resourceSet);
		
		if (load) {
			load();
		
			// When loading succeeds, createEmptyDiagram has no effect on the content; only an
			// empty line goes to standard error.
			if(createEmptyDiagram){
				System.err.println();
			}
		} else if (createEmptyDiagram) {
			// With both flags false the loader starts with no content.
			setContent(getEmptyProcess());
		}
	}

	@Override
	protected void configureResourceSet(ResourceSet resourceSet) {
		// A resource set made by this loader holds secbpmn resources whatever the URI's extension.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new SecBPMNResourceFactoryImpl());
	}

	/**
	 * Wraps the subclass factory so the process always gets a name: null, empty or whitespace-only
	 * names become "Default_process".
	 */
	protected T getEmptyProcess() {
		T process = createEmptyProcess();
		if (process.getName() == null || process.getName().trim().length() == 0) {
			process.setName("Default_process");
		}
		
		return process;
	}
	
	/**
	 * @return The empty (new) Process, properly configured and ready to be used.
	 */
	protected abstract T createEmptyProcess();

	@Override
	public T getContent() {
		// Resolve all proxy references
		final T process = super.getContent();
		// Resolves every proxy in the whole loaded model, so callers can follow cross-file
		// references without separate loading; each call repeats the work. An empty resource
		// gives null.
		if (process != null)
			EcoreUtil.resolveAll(process);
		return process;
	}

	@Override
	protected void configureOptions(final Map<String, Object> optionsMap) {
		super.configureOptions(optionsMap);
		// Tells the EMF XML loader to drop references to missing elements instead of failing the
		// load.
		optionsMap.put("PROCESS_DANGLING_HREF", "DISCARD");
	}
}
