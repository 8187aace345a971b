/*
 * Builds the workbench preference page that shows the three boolean editor switches as checkboxes.
 * init() binds the page to the plugin's preference store, then createFieldEditors() adds one
 * checkbox per key. The page base class loads each checkbox from that store and writes it back
 * when the user applies.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences;

import it.unitn.disi.trinity.cgmtool.editor.Activator;
import it.unitn.disi.trinity.cgmtool.editor.Messages;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * 
 * Preference page for STS editor module. 
 *
 */
public class PreferencePage
  extends FieldEditorPreferencePage
  implements
    IWorkbenchPreferencePage, STSPreferenceConstraint {
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
   */
  public void createFieldEditors() {
    // Each key comes from STSPreferenceConstraint, which this class implements. These are the same
    // keys that PreferenceInitializer seeds, so a fresh workspace shows all three boxes ticked.
    addField(new BooleanFieldEditor(INIT_NODE_ALL_VIEWS,
      Messages.getMessage(Messages.PreferencePage_CreateAllView_Text),
      getFieldEditorParent()));
    
    addField(new BooleanFieldEditor(ENABLE_ANTIALIASING,
        Messages.getMessage(Messages.PreferencePage_EnableAntialiasing_Text),
        getFieldEditorParent()));
    
    addField(new BooleanFieldEditor(ENABLE_LINK_TOOLTIP,
        Messages.getMessage(Messages.Msg_Preference_Enable_LinkToolTip),
        getFieldEditorParent()));
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
   */
  public void init(IWorkbench workbench) {
    // The workbench calls init() before the page contents are built. The field editors added later
    // therefore read and write this store, not a page-local one.
    setPreferenceStore(Activator.getDefault().getPreferenceStore());
    setDescription(Messages.getMessage(Messages.PreferencePage_Desc));
  }
}
