package it.unitn.disi.sweng.gmt.model.utils;

import it.unitn.disi.sweng.gmt.model.GMTNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

/**
 * Utility class to handle the loading of model resources, based on EMF.
 * <br>Loaders sharing the same URI are tracked together; the underlying
 * resource is unloaded only when the last of them is disposed.
 */
public abstract class AbstractModelLoader<T extends GMTNode> implements IMVGModelLoader<T> {

	/**
	 * Every loader built without a URI gets this same URI, so such loaders share one tracking list
	 * and one resource per resource set.
	 */
	private static final URI DEFAULT_URI = URI.createURI("default.ext");
    // Live loaders per resource URI
    private static final Map<URI, List<IMVGModelLoader<?>>> loadersCount = new HashMap<>();

	private final EPackage ePackage;
	private final ResourceSet resourceSet;
	private URI resourceUri;
	private Resource resource;
	private final Map<String, Object> optionsMap;

	/**
	 * Protected constructor.
	 * @param pack The EMF package underlying the resource set to use
	 *    (i.e. the model package this instance is for).
	 * @param uri The URI to load the resource set from. If {@code null}
	 *      a default URI will be used.
	 */
	protected AbstractModelLoader(EPackage pack, URI uri) {
		this(pack, uri, null);
	}

	/**
	 * Protected constructor.
	 * @param pack The EMF package underlying the resource set to use
	 *    (i.e. the model package this instance is for).
	 * @param uri The URI to load the resource set from. If {@code null}
	 *      a default URI will be used.
	 * @param resourceSet An existing resource set to use. If {@code null}
	 *      a new resource set will be instantiated.
	 */
	protected AbstractModelLoader(EPackage pack, URI uri, ResourceSet resourceSet) {
		this.ePackage = pack;
		// Touching the EClass forces the package to be initialized
		if(pack != null)
			pack.eClass();
		this.resourceSet
            = (resourceSet != null)
                ? resourceSet
                : new ResourceSetImpl();
		// The hook runs only for a set created here, so a caller's shared resource set is never
		// reconfigured.
		if(resourceSet == null)
			this.configureResourceSet(this.resourceSet);
		this.resourceUri
		    = (uri != null)
		        ? uri
		        : DEFAULT_URI;
        // The list is keyed by the current URI; setUri moves this loader to the list of the new URI.
        if (!loadersCount.containsKey(getURI())) {
            loadersCount.put(getURI(), new ArrayList<>());
        }
        List<IMVGModelLoader<?>> loaders = loadersCount.get(getURI());
        loaders.add(this);
        loadersCount.put(getURI(), loaders);
		this.optionsMap = new HashMap<>();
		// Options are filled in before the resource is created or loaded. This hook runs inside
		// the constructor, so subclass fields are not yet assigned when it is called.
		this.configureOptions(optionsMap);
		this.createResource();
	}

	/**
     * Optional hook to perform additional configuration on the
     * underlying {@link ResourceSet}.<br>
     * Only called when the resource set was created by this instance.
     * @param resourceSet The resourceSet that this instance wraps.
     */
    protected void configureResourceSet(ResourceSet resourceSet) {}


    @Override
	public void setUri(URI uri) {
		loadersCount.get(this.resourceUri).remove(this);
		loadersCount.computeIfAbsent(uri, u -> new ArrayList<>()).add(this);
		this.resourceUri = uri;
		if(resource != null)
			resource.setURI(uri);
	}

	/**
	 * The resource URI associated to this instance.
	 * @return The resource URI.
	 */
	protected URI getURI(){
		return this.resourceUri;
	}
	
	/**
	 * Optional hook to perform configuration on the map of options
	 * passed to {@link #load()} and {@link #save()}.
	 * @param optionsMap The map to add the options in.
	 */
	protected void configureOptions(Map<String, Object> optionsMap) {
		optionsMap.put("XML_MAP", new XMLMapImpl());
	}

	private void createResource(){
		if(this.resource == null){
			// Passing false looks up an existing resource without loading it, so loaders sharing a
			// resource set reuse one resource for the same URI.
			this.resource = this.resourceSet.getResource(this.resourceUri, false);
			if(this.resource == null)
				this.resource = this.resourceSet.createResource(this.resourceUri);
		}
	}

	@Override
	public void load() throws IOException {
		// Calling this repeatedly is harmless: an already loaded resource is not read again, so
		// in-memory changes are kept.
		if(this.resource != null && !resource.isLoaded())
			this.resource.load(optionsMap);
	}

	@Override
	public void load(InputStream is) throws IOException {
		if(resource != null){
			try {
				// The stream is always closed, even when loading throws; callers must not reuse it
				// afterwards.
				resource.load(is, this.optionsMap);
			} finally {
				is.close();
			}
		}
	}

	@Override
	public void setContent(T root) {
		if(root != null){
			// Clearing first keeps exactly one root in the resource, replacing any previous
			// content.
			resource.getContents().clear();
			resource.getContents().add(root);
		}else{
			throw new NullPointerException("Invalid root element: must not be null");
		}
	}

	@Override
	public void save(OutputStream os) throws IOException {
		if(this.resource != null)
			this.resource.save(os, this.optionsMap);
		
	}

	@Override
	public void save() throws IOException {
		if(this.resource != null)
			this.resource.save(this.optionsMap);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getContent() {
		// Only the first content element is treated as the root. The cast is unchecked, so a wrong
		// type fails at the caller's use site.
		if(this.resource != null && this.resource.getContents().size() > 0)
			return (T) this.resource.getContents().get(0);
		return null;
	}

	@Override
	public Resource getEMFResource() {
		return this.resource;
	}

	@Override
	public boolean isLoaded() {
		if(this.resource != null && this.resource.isLoaded())
			return true;
		return false;
	}

	@Override
	public void dispose() {
        List<IMVGModelLoader<?>> loaders = loadersCount.get(getURI());
        loaders.remove(this);
        // The resource is unloaded only when no loader remains for this URI. After that, resource
        // is null and load, save and getContent do nothing or return null.
        if (isLoaded() && loaders.size() == 0) {
            this.resource.unload();
            this.resource = null;
        }
	}
}
