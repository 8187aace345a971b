/*
 * Label built from a FlowPage that holds one TextFlow, so text wraps onto new lines when the width
 * is constrained. Text is read and written through the inner TextFlow.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure;

import org.eclipse.draw2d.text.FlowPage;
import org.eclipse.draw2d.text.ParagraphTextLayout;
import org.eclipse.draw2d.text.TextFlow;

/**
 * Automatic wrapping label.
 */
public class WrappingLabel extends FlowPage {

  /**
   * Created when the field is declared, so it is ready before the constructor body builds the
   * layout around it.
   */
  private TextFlow label = new TextFlow();

  public WrappingLabel() {
    this(null);
  }

  /**
   * Constructor.
   * 
   * @param text Label text
   */
  public WrappingLabel(String text) {
    // Soft word wrap splits a word that is too long for the line.
    ParagraphTextLayout layout = new ParagraphTextLayout(label,
        ParagraphTextLayout.WORD_WRAP_SOFT);
        
    label.setLayoutManager(layout);
    
    // A null text leaves the TextFlow's initial text.
    if (text != null) {
      label.setText(text);
    }
    
    add(label);
  }
  
  /**
   * Sets label text.
   */
  public void setText(String text) {
    label.setText(text);
  }
  
  /**
   * Returns label text.
   */
  public String getText() {
    return label.getText();
  }
}
