package it.unitn.disi.sweng.gmt.model.utils;

import it.unitn.disi.sweng.gmt.model.GMTNode;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * <em>MVG</em> model resource loading interface.<br>
 * Model resources are managed via EMF {@link Resource} objects.
 */
public interface IMVGModelLoader<T extends GMTNode> extends Closeable {

  /**
   * Set the resource URI.
   * @param uri The uri to set in string format.
   */
  default void setUri(String uri){
    // The string is parsed with URI.createURI and then passed to the URI overload, so
    // implementations only need that one.
    this.setUri(URI.createURI(uri));
  }
  
  /**
   * Set the resource URI.
   * @param uri The uri to set in URI object format.
   */
  void setUri(URI uri);
  
  /**
   * Access the current resource content.
   * @return The topmost model element if this resource contains a model,
   * or null otherwise or if no resource has been loaded.
   */
  T getContent();
  
  /**
   * Set the root element (topmost model element) of this resource.
   * @param root The root element of the resource to set.
   * @throws NullPointerException if {@code root} is {@code null}. 
   */
  void setContent(T root);
  
  /**
   * Load the resource content from the associated URI.
   * @throws IOException if the resource could not be loaded.
   */
  void load() throws IOException;
  
  /**
   * Load the resource content from an {@link InputStream}
   * corresponding to the associated URI.
   *
   * @param is The stream to load from.
   * @throws IOException if an error occurs.
   */
  void load(InputStream is) throws IOException;

  /**
   * Save the resource content via the associated URI.
   * @throws IOException if the resource could not be saved.
   */
  void save() throws IOException;
  
  /**
   * Save the resource content via an {@link OutputStream} corresponding to
   * the associated URI.
   *
   * @param os The stream to save to.
   * @throws IOException if an error occurs.
   */
  void save(OutputStream os) throws IOException;
  
  /**
   * Access the underlying EMF resource.
   * Methods {@code load()}, {@code save()}, {@code getContent()} and {@code isLoaded()}
   * interact with this resource.
   * @return The underlying {@code Resource}, or {@code null} if there is none.
   */
  Resource getEMFResource();
  
  /**
   * Check whether this loader has already loaded the underlying {@link Resource} instance.
   * @return {@code true} if the underlying resource exists and is loaded.
   */
  boolean isLoaded();

  /**
   * Release this loader, unloading the resource content from memory
   * when no other loader uses it.
   */
  void dispose();

  /**
   * Closing delegates to dispose and throws no IOException, so a loader can be used in
   * try-with-resources. Closing it there releases its share of the resource when the block ends.
   * Calling close and dispose both runs the release twice.
   */
  @Override
  default void close(){
    dispose();
  }
}
