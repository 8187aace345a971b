/*
 * Seeds the plugin preference store with true for the three editor switches (open all views for a
 * new node, antialiasing and link tooltips), but only for keys that the store does not already
 * hold.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences;

import it.unitn.disi.trinity.cgmtool.editor.Activator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

  /*
   * (non-Javadoc)
   * 
   * @see
   * org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#
   * initializeDefaultPreferences()
   */
  public void initializeDefaultPreferences() {
    IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    // contains() is true once the key has either a default or a set value. A choice the user saved
    // earlier is therefore not overwritten. Both the default and the current value are set, so the
    // key reads true now and also after the user restores defaults.
    if (!store.contains(STSPreferenceConstraint.INIT_NODE_ALL_VIEWS)) {
      store.setDefault(STSPreferenceConstraint.INIT_NODE_ALL_VIEWS, true);
      store.setValue(STSPreferenceConstraint.INIT_NODE_ALL_VIEWS, true);
    }
    
    if (!store.contains(STSPreferenceConstraint.ENABLE_ANTIALIASING)) {
      store.setDefault(STSPreferenceConstraint.ENABLE_ANTIALIASING, true);
      store.setValue(STSPreferenceConstraint.ENABLE_ANTIALIASING, true);
    }
    
    if (!store.contains(STSPreferenceConstraint.ENABLE_LINK_TOOLTIP)) {
      store.setDefault(STSPreferenceConstraint.ENABLE_LINK_TOOLTIP, true);
      store.setValue(STSPreferenceConstraint.ENABLE_LINK_TOOLTIP, true);
    }
  }
}
