package it.unitn.disi.sweng.gmt.model.internal;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * This is the central singleton for the Gmt plugin.
 * 
 */
public final class Activator extends EMFPlugin implements BundleActivator {
  /**
   * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  public static final Activator INSTANCE = new Activator();
  /**
   * Keep track of the plugin. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  private static Implementation plugin;
  public static final String copyright = "Copyright © Sample Institute 2017. All Rights Reserved.";

  /**
   * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  public Activator() {
    // An empty array means there are no delegate locators, so resource lookups go only through
    // this plugin's own locator.
    super(new ResourceLocator[] {});
  }

  /**
   * Returns the plugin resource locator. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  public ResourceLocator getPluginResourceLocator() {
    // Stays null until an Implementation is constructed, so callers outside a running platform get
    // no resource locator here.
    return plugin;
  }

  /**
   * Returns the singleton plugin instance. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  public static Implementation getPlugin() {
    // Returns null before any Implementation has been created.
    return plugin;
  }

  /**
   * The actual implementation of the Eclipse <b>Plugin</b>. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  public static class Implementation extends EclipsePlugin {
    /**
     * Creates an instance. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    public Implementation() {
      // The constructor stores this instance in the static field, so each new Implementation
      // replaces the one getPlugin returns.
      super();

      // Remember the static instance.
      //
      plugin = this;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
   */
  @Override
  public void start(BundleContext context) throws Exception {
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.
   * BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {
  }

}
