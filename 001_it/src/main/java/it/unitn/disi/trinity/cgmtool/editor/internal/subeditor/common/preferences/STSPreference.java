/*
 * Static lookup tables for the editor's figure sizes and colors, keyed by the integer codes in
 * STSPreferenceConstraint. It also offers a live read of the "open all views for a new node"
 * preference. Sizes and colors are fixed in code; only the views switch comes from the preference
 * store.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.Activator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;

public class STSPreference implements STSPreferenceConstraint {

  /**
   * Width by height in pixels. Task, actor, requirement and goal nodes share 100x50, notes are
   * 100x100 and refinement markers are a 23x23 square.
   */
  private final static Dimension S_TASK_NODE       = new Dimension(100, 50);
  private final static Dimension S_DAN_NODE        = new Dimension(100, 50);
  private final static Dimension S_REQUIREMENT_NODE= new Dimension(100, 50); 
  private final static Dimension S_NOTE_NODE       = new Dimension(100, 100);
  private final static Dimension S_REFINEMENT_NODE = new Dimension(23, 23);
  private final static Dimension S_GOAL_NODE       = new Dimension(100, 50);
  private final static Dimension S_CORNER_GOAL_NODE= new Dimension(50, 30);
  
  /**
   * The argument must be one of the SIZE_ codes; a color code such as COLOR_TASK_NODE_BACK (1000)
   * falls to the default branch and throws.
   */
  public final static Dimension getDimension(int type) {
	  switch (type) {
	    case SIZE_TASK_NODE:
	      // A copy is handed out, so a caller that resizes the returned Dimension leaves the
	      // shared constant untouched.
	      return S_TASK_NODE.getCopy();
	    case SIZE_DAN_NODE:
	      return S_DAN_NODE.getCopy();
      case SIZE_REQUIREMENT_NODE:
        return S_REQUIREMENT_NODE.getCopy();
	    case SIZE_NOTE_NODE:
	      return S_NOTE_NODE.getCopy();
	    case SIZE_REFINEMENT_NODE:
	      return S_REFINEMENT_NODE.getCopy();
      case SIZE_GOAL_NODE:
        return S_GOAL_NODE.getCopy();
      case SIZE_CORNER_GOAL_NODE:
        return S_CORNER_GOAL_NODE;
	    // SIZE_TEST_NODE (200) is declared in the interface but has no case here, so asking for it
	    // throws this RuntimeException.
	    default:
	      throw new RuntimeException("Invalid type in STSPreference.getDimension()");
	  }
  }
  
  /**
   * These colors are built when the class is first loaded, so the SWT display must exist before
   * any member of this class is touched.
   */
  private final static Color C_TASK_NODE_BACK = SWTResourceManager.getColor(255, 255, 255);
  private final static Color C_TASK_NODE_FORE = ColorConstants.black;
  private final static Color C_DAN_NODE_BACK = SWTResourceManager.getColor(255, 255, 255);
  private final static Color C_DAN_NODE_FORE = ColorConstants.black;
  private final static Color C_REQUIRMENT_NODE_BACK = SWTResourceManager.getColor(255, 255, 255);
  private final static Color C_REQUIRMENT_NODE_FORE = ColorConstants.black;
  private final static Color C_NOTE_NODE_BACK = SWTResourceManager.getColor(250, 250, 200);
  private final static Color C_NOTE_NODE_FORE = ColorConstants.orange;
  private final static Color C_REFINEMENT_NODE_BACK = ColorConstants.black;
  private final static Color C_REFINEMENT_NODE_FORE = ColorConstants.black;
  private final static Color C_GOAL_NODE_BACK = ColorConstants.white;
  private final static Color C_GOAL_NODE_FORE = ColorConstants.black;
  
  /**
   * Returns the stored Color objects themselves, so every caller gets the same instance for a
   * given code. Size codes such as SIZE_GOAL_NODE (50) are not mapped and throw.
   */
  public final static Color getColor(int type) {
	  switch (type) {
      case COLOR_TASK_NODE_BACK:
        return C_TASK_NODE_BACK;      
      case COLOR_TASK_NODE_FORE:
        return C_TASK_NODE_FORE;
      case COLOR_DAN_NODE_BACK:
        return C_DAN_NODE_BACK;      
      case COLOR_DAN_NODE_FORE:
        return C_DAN_NODE_FORE;
      case COLOR_REQUIRIMENT_BACK_NODE:
        return C_REQUIRMENT_NODE_BACK;      
      case COLOR_REQUIRIMENT_NODE_FORE:
        return C_REQUIRMENT_NODE_FORE;
      case COLOR_NOTE_NODE_BACK:
        return C_NOTE_NODE_BACK;      
      case COLOR_NOTE_NODE_FORE:
        return C_NOTE_NODE_FORE;
      case COLOR_REFINEMENT_NODE_BACK:
        return C_REFINEMENT_NODE_BACK;
	  case COLOR_REFINEMENT_NODE_FORE:
        return C_REFINEMENT_NODE_FORE;
	  case COLOR_GOAL_NODE_BACK:
        return C_GOAL_NODE_BACK;      
      case COLOR_GOAL_NODE_FORE:
        return C_GOAL_NODE_FORE;
      default:
        throw new RuntimeException("Invalid type in STSPreference.getColor()");
	  }
  }
  
  /**
   * Reads the stored value on every call, so a change applied on the preference page is seen the
   * next time it is called. The key defaults to true through PreferenceInitializer.
   */
  public static boolean getInitNodeAllView() {
    return Activator.getDefault().getPreferenceStore().getBoolean(INIT_NODE_ALL_VIEWS);
  }
}
