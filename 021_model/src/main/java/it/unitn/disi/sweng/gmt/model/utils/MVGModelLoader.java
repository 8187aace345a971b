package it.unitn.disi.sweng.gmt.model.utils;

import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;
import it.unitn.disi.sweng.gmt.model.util.GMTResourceFactoryImpl;

import org.eclipse.emf.common.EMFPlugin;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The default loader class to handle MVG models.
 */
public final class MVGModelLoader extends AbstractModelLoader<GMTNode> {

    /**
     * Reading eINSTANCE here registers and initializes the model package before any loader is
     * built.
     */
    private static final EPackage MODEL_PACKAGE = GMTPackage.eINSTANCE;

    static {
        // Inside Eclipse plugin.xml maps the "gmt" extension to the resource factory; standalone it is
        // mapped here.
        if (!EMFPlugin.IS_ECLIPSE_RUNNING)
            Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("gmt", new GMTResourceFactoryImpl());
    }

    /**
     * Create an MVG loader <em>without</em> fixing an URI.
     * @see MVGModelLoader#MVGModelLoader(URI)
     */
    public MVGModelLoader() {
        // A null URI makes the loader use the shared default URI.
        super(MODEL_PACKAGE, null);
    }

    /**
     * Create an MVG loader for the specified resource uri.
     * @param uri The resource URI.
     */
    public MVGModelLoader(URI uri) {
        super(MODEL_PACKAGE, uri);
    }

    /**
     * Create an MVG loader in the given resource set for the specified resource uri.
     * @param uri The resource URI.
     * @param resourceSet The resource set into which to load the resource (e.g.
     * to ensure cross-references between resource contents are correctly handled).
     */
    public MVGModelLoader(ResourceSet resourceSet, URI uri) {
        // Arguments are reordered for the superclass, which takes the URI before the resource set.
        super(MODEL_PACKAGE, uri, resourceSet);
    }

    @Override
    protected void configureResourceSet(ResourceSet resourceSet) {
        // A resource set made by this loader holds gmt resources whatever the URI's extension.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
                .put(Resource.Factory.Registry.DEFAULT_EXTENSION, new GMTResourceFactoryImpl());
    }



}
