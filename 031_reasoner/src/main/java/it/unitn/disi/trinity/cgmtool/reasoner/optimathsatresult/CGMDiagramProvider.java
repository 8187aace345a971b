/*
 * Wraps a CGMDiagram in an EMF XML resource with an empty URI, built either around a given diagram
 * (a fresh one by default) or by loading XML from an input stream. Loading and saving share one
 * options map, filled by configureOptions while the resource is configured. getContent returns the
 * first root object when it is a diagram, save writes the resource to a stream, and dispose
 * unloads it and drops the reference, after which the other methods report nothing loaded. A
 * nested Data class holds raw XML bytes and writes or reads itself as a Java-serialized object
 * passed through gzip and a DES/CFB8 cipher stream.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult;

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
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class CGMDiagramProvider implements IAdaptable {

	static {
		// Touching the package instance registers the CGM metamodel before any resource of this
		// class is loaded, so XML elements can be resolved to model types.
		CGMPackage.eINSTANCE.eClass();
	}

	private Resource resource;

	/**
	 * Same map is passed to load and save so both use the same XML map.
	 */
	private final Map<String, Object> optionsMap = new HashMap<String, Object>();

	public CGMDiagramProvider() {
		this(CGMFactory.eINSTANCE.createCGMDiagram());
	}

	/**
	 * The null check runs after the resource is created and configured, so a null diagram still
	 * throws NullPointerException with this message.
	 */
	public CGMDiagramProvider(CGMDiagram diagram) {
		resource = new XMLResourceImpl();
		configureResource();
		if (diagram != null)
			resource.getContents().add(diagram);
		else
			throw new NullPointerException("Invalid diagram: must not be null");
	}

	public CGMDiagramProvider(InputStream is) throws IOException {
		resource = new XMLResourceImpl();
		configureResource();
		resource.load(is, optionsMap);
	}

	/**
	 * Called from the constructors, so an override of configureOptions runs before a subclass's
	 * own field initializers.
	 */
	protected void configureResource() {
		resource.setURI(URI.createURI(""));
		configureOptions(optionsMap);
	}

	protected void configureOptions(Map<String, Object> optionsMap) {
		optionsMap.put("XML_MAP", new XMLMapImpl());
	}

	/**
	 * Returns null after dispose, before anything is loaded, when the resource is empty, or when
	 * its first root is not a diagram.
	 */
	public CGMDiagram getContent() {
		if (resource != null && resource.isLoaded()
				&& resource.getContents().size() > 0) {
			if (resource.getContents().get(0) instanceof CGMDiagram) {
				return ((CGMDiagram) resource.getContents().get(0));
			}
		}
		return null;
	}

	/**
	 * Writes nothing, without error, when the resource is not loaded or already disposed.
	 */
	public void save(OutputStream os) throws IOException {
		if (resource != null && resource.isLoaded()) {
			resource.save(os, optionsMap);
		}
	}

	public Object getAdapter(Class adapter) {
		if (Resource.class.equals(adapter)) {
			return resource;
		}
		return null;
	}

	public boolean isLoaded() {
		if (resource != null && resource.isLoaded()) {
			return true;
		}
		return false;
	}

	/**
	 * Only a loaded resource is unloaded and released; otherwise the reference stays.
	 */
	public void dispose() {
		if (isLoaded()) {
			resource.unload();
			resource = null;
		}
	}

	private static class Data implements Serializable {
		private static final long serialVersionUID = 93729759094410379L;

		private byte[] xmlData;

		private static volatile byte[] iv = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7 };

		private static volatile byte[] key = "KEY45678".getBytes();

		public Data(InputStream is) throws IOException {
			deSerialize(is);
		}

		public Data(byte[] xmlData) {
			this.xmlData = xmlData;
		}

		/**
		 * Stream chain is object stream, then gzip, then cipher, then the caller's stream, so data
		 * is compressed before it is encrypted; closing the outer stream also closes the caller's
		 * stream.
		 */
		public void serialize(OutputStream os) throws IOException {
			// a crypting outputstream
			CipherOutputStream cos = new CipherOutputStream(os, getEChiper());
			// a compressing outputstream
			GZIPOutputStream gzos = new GZIPOutputStream(cos);
			ObjectOutputStream oos = null;
			try {
				// the last element of the outputstream chain
				oos = new ObjectOutputStream(gzos);
				// write the object: first the outputstream will compress it,
				// then will encrypt it and after that it will write the bytes
				// into
				// the parameter outputstream
				oos.writeObject(this);
				oos.flush();
			} finally {
				if (oos != null)
					oos.close();
			}
		}

		/**
		 * Reverses the write chain: decrypt, decompress, then read the object; xmlData stays unset
		 * if the object read is not a Data or its class cannot be found.
		 */
		private void deSerialize(InputStream is) throws IOException {
			// a decrypting inputstream
			CipherInputStream cis = new CipherInputStream(is, getDChiper());
			// a decompressing inputstream
			GZIPInputStream gzis = new GZIPInputStream(cis);
			ObjectInputStream ois = new ObjectInputStream(gzis);
			try {
				// read the serialized one
				Object o = ois.readObject();
				if (o instanceof Data) {
					Data dr = (Data) o;
					this.xmlData = dr.xmlData;
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (ois != null)
					ois.close();
			}
		}

		/**
		 * Both cipher builders use the same transformation, key and IV so decryption mirrors
		 * encryption; CFB8 works a byte at a time, which is why no padding is needed. Any setup
		 * failure is printed and yields null.
		 */
		private Cipher getEChiper() {
			try {
				AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
				// an encrypting algorithm
				Cipher cipher = Cipher.getInstance("DES/CFB8/NoPadding");
				// init the encrypter with the given key and parameters
				cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"),
						paramSpec);
				return cipher;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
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
			}
			return null;
		}
	}
}
