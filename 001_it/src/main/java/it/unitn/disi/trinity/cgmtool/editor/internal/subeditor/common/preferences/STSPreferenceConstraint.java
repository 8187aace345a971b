/*
 * Shared integer codes for figure sizes and colors, plus the string keys of the editor's
 * preferences. STSPreference and the preference page implement this interface to use the names
 * unqualified.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences;

public interface STSPreferenceConstraint {
  
  /**
   * Dimension constraint.
   */
  public final static int SIZE_TASK_NODE = 0;
  /**
   * Node size codes step by 10. The corner goal size sits at 51, right after the goal size, in the
   * same way as the 0/1 back/fore pairs of the color codes.
   */
  public final static int SIZE_DAN_NODE = 10;
  public final static int SIZE_REQUIREMENT_NODE = 20;
  public final static int SIZE_NOTE_NODE = 30;
  public final static int SIZE_REFINEMENT_NODE = 40;
  public final static int SIZE_GOAL_NODE = 50;
  public final static int SIZE_CORNER_GOAL_NODE = 51;
  public final static int SIZE_TEST_NODE = 200;
  
  /**
   * Color constraint.
   */
  public final static int COLOR_TASK_NODE_BACK = 1000;
  /**
   * Color codes start at 1000 so they never clash with size codes. Each node kind owns a block of
   * 10, with background at the block's base and foreground at base+1; for example, notes use 1030
   * and 1031.
   */
  public final static int COLOR_TASK_NODE_FORE = 1001;
  public final static int COLOR_DAN_NODE_BACK = 1010;
  public final static int COLOR_DAN_NODE_FORE = 1011;
  public final static int COLOR_REQUIRIMENT_BACK_NODE = 1020;
  public final static int COLOR_REQUIRIMENT_NODE_FORE = 1021;
  public final static int COLOR_NOTE_NODE_BACK = 1030;
  public final static int COLOR_NOTE_NODE_FORE = 1031;
  public final static int COLOR_REFINEMENT_NODE_BACK = 1040;
  public final static int COLOR_REFINEMENT_NODE_FORE = 1041;
  public final static int COLOR_GOAL_NODE_BACK = 1050;
  public final static int COLOR_GOAL_NODE_FORE = 1051;
  
  /**
   * Preference key.
   */
  public static final String INIT_NODE_ALL_VIEWS    = "STS_Init_Node_All_Views";
  /**
   * Preference store keys. Changing a string orphans any value users have already saved under the
   * old key.
   */
  public static final String ENABLE_ANTIALIASING    = "STS_EnableAntialiasing";
  public static final String ENABLE_LINK_TOOLTIP = "STS_EnableLinkToolTip";
}
