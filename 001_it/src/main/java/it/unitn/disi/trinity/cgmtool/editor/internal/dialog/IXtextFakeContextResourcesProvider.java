package it.unitn.disi.trinity.cgmtool.editor.internal.dialog;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.resource.XtextResource;

/**
 * Interface to provide context resources for a fake Xtext resource.
 */
public interface IXtextFakeContextResourcesProvider {
	/**
	 * Context provider that adds no resources
	 */
	public static final IXtextFakeContextResourcesProvider NULL_CONTEXT_PROVIDER = new IXtextFakeContextResourcesProvider() {

		// Adds nothing, so the fake resource is parsed without any other resources in its context.
		@Override
		public void populateFakeResourceSet(ResourceSet fakeResourceSet,
				XtextResource fakeResource) {
			// null body
			
		}
		
	};
	
	/**
	 * Populates provided fake resource set with resources that must be in context when parsing <code>fakeResource</code> content.
	 * 
	 * @param fakeResourceSet
	 * @param fakeResource
	 */
	public void populateFakeResourceSet(ResourceSet fakeResourceSet, XtextResource fakeResource);     
}
