package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult;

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

public class CGMDiagramProvider implements IAdaptable {

    /**
     * Shared by load and save, so a document written by save is read back by the InputStream
     * constructor with the same plain XML mapping.
     */
    private final Map<String,Object> optionsMap = new HashMap<String, Object>();

    private Resource resource = new XMLResourceImpl();

    // Here we register our CGM plugin package.
    static {
        // Touching the package instance registers the CGM package before any resource is loaded,
        // so the types in a stream can be resolved.
        CGMPackage.eINSTANCE.eClass();
    }

    /**
     * Constructor: creates a new empty Diagram.
     */
    public CGMDiagramProvider() {
        this(CGMFactory.eINSTANCE.createCGMDiagram());
    }

    public CGMDiagramProvider(CGMDiagram diagram) {
        // Options must be filled before anything is added or loaded, because load and save both
        // pass this map.
        configureResource();
        if (diagram != null) {
            resource.getContents().add(diagram);
        } else {
            // A provider with no root diagram would make getContent return null, so null input is
            // refused here.
            throw new NullPointerException("Invalid diagram: must not be null");
        }
    }

    public CGMDiagramProvider(InputStream is) throws IOException {
        configureResource();
        // Content is whatever the stream holds; getContent returns null if the first root is not a
        // CGMDiagram.
        resource.load(is, optionsMap);
    }

    protected void configureResource() {
        // The resource has an empty URI and is only read and written through streams.
        resource.setURI(URI.createURI(""));

        configureOptions(optionsMap);
    }

    /**
     * Subclasses may add options here; it runs from every constructor before any load.
     */
    protected void configureOptions(Map<String,Object> optionsMap) {
        // Use plain XML: map is necessary to map EMF features to XML attributes and elements
        optionsMap.put(XMLResource.OPTION_XML_MAP, new XMLMapImpl());
    }

    public CGMDiagram getContent() {
        // Only the first root object is returned; further roots are ignored.
        if (resource != null && resource.isLoaded() && resource.getContents().size() > 0) {
            if (resource.getContents().get(0) instanceof CGMDiagram) {
                return (CGMDiagram) resource.getContents().get(0); 
            }
        }
        return null;
    }

    public void save(OutputStream os) throws IOException {
        // After dispose the resource is null, so save quietly writes nothing.
        if (resource != null && resource.isLoaded()) {
            resource.save(os , optionsMap);
        }
    }

    /**
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object getAdapter(Class adapter) {
        // Only the Resource type is adapted; every other class yields null.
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
     * After this the provider cannot be reloaded; isLoaded, getContent and save all treat the null
     * resource as not loaded.
     */
    public void dispose() {
        if (isLoaded()) {
            resource.unload();
            resource = null;
        }
    }

    /*****************************************************************************************************************/

    private static class Data implements Serializable {

		private static final long serialVersionUID = 93729759094410379L;
		/**
		 * Both ciphers build from these same static bytes, so data written by serialize can only
		 * be read back with identical iv and key.
		 */
		private static volatile byte[] iv = { 0, 1, 2, 3, 4, 5, 6, 7 };
        private static volatile byte[] key = "KEY45678".getBytes();
        private byte[] xmlData;

        /**
         * Constructor for deserializing input stream
         * @param is The input stream that contains the serialized data
         * @throws IOException
         */
        public Data(InputStream is) throws IOException {
            deSerialize(is);
        }

        /**
         * Constructor for serializing the component fields
         * @param xmlData
         */
        public Data(byte[] xmlData) {
            this.xmlData = xmlData;
        }
        /**
         *
         * @param os The output stream that will be containing the serialized data
         */
        public void serialize(OutputStream os) throws IOException {

            // The chain is object -> gzip -> encryption -> output stream
            CipherOutputStream cos = new CipherOutputStream(os , getEChiper());
            GZIPOutputStream gzos = new GZIPOutputStream(cos);
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(gzos);
                // Writes the whole Data object, so deSerialize expects an instance of this same
                // class.
                oos.writeObject(this);
                oos.flush();
            } finally {
                if (oos != null) {
                    oos.close();
                }
            }
        }

        /**
         * Internal method that deserializes the content of the input stream
         * @param is The input stream to deserialize
         * @throws IOException Exception in case of IO is not successful.
         */
        private void deSerialize(InputStream is) throws IOException {

            // read from an Input stream and return an Object
            ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(new CipherInputStream(is, getDChiper())));
            try {
                Object o = ois.readObject();
                if (o instanceof Data) {
                    //optional check for a type
                    Data dr = (Data) o;
                    // If the stream holds some other type, or the class is not found, xmlData
                    // stays null.
                    this.xmlData = dr.xmlData ;
                    return;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (ois != null) {
                    ois.close();
                }
            }

        }

        /**
         * Internal method that creates an encryption cipher
         * @return Cipher Cipher object.
         */
        private Cipher getEChiper() {
          Cipher ecipher;
          try {
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
            // CFB8 works one byte at a time, so no padding is needed and any data length works.
            ecipher = Cipher.getInstance("DES/CFB8/NoPadding");
            ecipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), paramSpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ecipher;
        }

        /**
         * Internal method that creates a decryption cipher
         * @return Cipher The deecryption cipher
         */
        private Cipher getDChiper() {
          Cipher cipher;
          try {
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
            cipher = Cipher.getInstance("DES/CFB8/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"), paramSpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cipher;
        }
    }
}
