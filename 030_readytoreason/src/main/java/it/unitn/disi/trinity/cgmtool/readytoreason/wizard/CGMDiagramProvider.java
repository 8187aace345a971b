package it.unitn.disi.trinity.cgmtool.readytoreason.wizard;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Provides support to load CGM diagrams from streams, save them into streams,
 * create new diagrams, and dispose loaded/created diagrams.
 * 
 */
public class CGMDiagramProvider implements IAdaptable {

	// Initialize CGM element package to enable resource serialization/deserialization
	static {
		// Touching the package registers the CGM model with EMF; without it loading cannot resolve
		// CGM types.
		CGMPackage.eINSTANCE.eClass();
	}

	private final Map<String, Object> optionsMap = new HashMap<String, Object>();
	/**
	 * Set to null by dispose, which is why every accessor checks for null.
	 */
	private Resource resource = new XMLResourceImpl();

	/**
	 * Construct CGM diagram provider from new, empty diagram
	 */
	public CGMDiagramProvider() {
		this(CGMFactory.eINSTANCE.createCGMDiagram());
	}

	
	
	public CGMDiagramProvider(CGMDiagram diagram) {

		// Must run before load or save so the URI and options are in place.
		configureResource();

		if (diagram != null) {
			resource.getContents().add(diagram);
		} else {
			// Null is rejected so getContent never sees an empty resource by mistake.
			throw new NullPointerException(
					"Invalid diagram: must not be null");
		}
	}
	
	/**
	 * Construct the provider by loading a diagram from an input stream
	 * 
	 * @param is The stream to load the diagram from
	 * @throws IOException
	 */
	public CGMDiagramProvider(InputStream is) throws IOException{
		configureResource();
		
		resource.load(is,optionsMap);
	}

	/**
	 * Configures the resource so that it is ready for loading and saving.
	 */
	protected void configureResource() {

		// An empty URI is enough because the resource is only read from and written to streams.
		resource.setURI(URI.createURI(""));
		configureOptions(optionsMap);
	}

	/**
	 * Configures the given options map for use in serialization and
	 * deserialization
	 * 
	 * @param optionsMap
	 */
	protected void configureOptions(Map<String, Object> optionsMap) {

		// The same map is used for both load and save, so both sides apply the same XML mapping.
		optionsMap.put(XMLResource.OPTION_XML_MAP, new XMLMapImpl());
	}

	/**
	 * Get the loaded CGM diagram content if there is any
	 * 
	 * @return The loaded diagram content. May be <code>null</code> if load has
	 *         not been called yet or if load was done when no CGM diagram
	 *         existed
	 */
	public CGMDiagram getContent() {
		// Only the first root object is checked; a non-diagram root yields null.
		if (resource != null && resource.isLoaded()
				&& resource.getContents().size() > 0
				&& resource.getContents().get(0) instanceof CGMDiagram) {
			return (CGMDiagram) resource.getContents().get(0);
		}
		return null;
	}

	
	/**
	 * Saves the loaded model into an {@link OutputStream}. Nothing is written if
	 * the model is not loaded.
	 * 
	 * @param os
	 * @throws IOException
	 */
	public void save(OutputStream os) throws IOException {
		if (resource != null && resource.isLoaded()) {
			resource.save(os,optionsMap);
		}
	}

	/*
	 * @see
	 * org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Class adapter) {
		if (Resource.class.equals(adapter)) {
			return resource;
		}
		return null;
	}

	/**
	 * Checks whether the model is loaded
	 * 
	 * @return <code>true</code> if the model is loaded, <code>false</code>
	 *         otherwise
	 */
	public boolean isLoaded() {
		if (resource != null && resource.isLoaded()) {
			return true;
		}
		return false;
	}

	/**
	 * Unloads the associated model and releases the resource
	 */
	public void dispose() {
		// After dispose the provider cannot be reused: save writes nothing and isLoaded returns
		// false.
		if (isLoaded()) {
			resource.unload();
			resource = null;
		}
	}
	
	
	/********************************************************** PRIVATE CLASSES **************************************************************/
	
	private static class Data implements Serializable {
		/**
		 * Must stay fixed or streams written earlier no longer deserialize.
		 */
		private static final long serialVersionUID = 93729759094410379L;
		
		private static volatile byte[] iv = {0, 1, 2, 3, 4, 5, 6, 7};
		private static volatile byte[] key = "KEY45678".getBytes();

		private byte[] xmlData;
		
		public Data(InputStream is) throws IOException{
			deSerialize(is);
		}
		
		public Data(byte[] xmlData){
			this.xmlData = xmlData;
		}
		
		public void serialize(OutputStream os) throws IOException {
			// Layer order on write is object, then gzip, then cipher; deSerialize must undo them
			// in reverse.
			CipherOutputStream cos = new CipherOutputStream(os, getEChiper());
			GZIPOutputStream gzos = new GZIPOutputStream(cos);
			ObjectOutputStream oos = null;
			try {
				oos = new ObjectOutputStream(gzos);
				oos.writeObject(this);
				oos.flush();
			} finally {
				if (oos != null)
					oos.close();
			}
		}

		private void deSerialize(InputStream is) throws IOException {
			ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(
					new CipherInputStream(is, getDChiper())));
			try {
				Object o = ois.readObject();
				// A stream holding another type leaves xmlData null without an error.
				if (o instanceof Data) {
					Data dr = (Data) o;
					xmlData = dr.xmlData;
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return;
			} finally {
				if (ois != null)
					ois.close();
			}
		}

		private Cipher getEChiper() {
			try {

				AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
				// CFB8 with NoPadding keeps the ciphertext the same length as the input, so stream
				// length needs no padding handling.
				Cipher cipher = Cipher.getInstance("DES/CFB8/NoPadding");
				cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"),
						paramSpec);
				return cipher;
			} catch (Exception e) {
				e.printStackTrace();
				// A null cipher here makes the stream constructors fail rather than write
				// plaintext.
				return null;
			}
		}

		private Cipher getDChiper() {
			try {

				AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
				Cipher cipher = Cipher.getInstance("DES/CFB8/NoPadding");
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"),
						paramSpec);
				return cipher;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
	}
}
