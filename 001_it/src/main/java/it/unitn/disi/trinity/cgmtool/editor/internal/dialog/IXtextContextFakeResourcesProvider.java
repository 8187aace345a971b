package it.unitn.disi.trinity.cgmtool.editor.internal.dialog;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.resource.XtextResource;

/**
 * Interface to provide context resources for a fake Xtext resource.
 */
public interface IXtextContextFakeResourcesProvider {
	/**
	 * Context provider that adds no resources
	 */
	public static final IXtextContextFakeResourcesProvider NULL_CONTEXT_PROVIDER = new IXtextContextFakeResourcesProvider() {
		// Leaves the fake resource set as given, so parsing sees only the fake resource itself.
		@Override
		public void populateFakeResourceContextResourceSet(
				ResourceSet fakeResourceSet, 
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
	public void populateFakeResourceContextResourceSet(ResourceSet fakeResourceSet, XtextResource fakeResource);     
}
