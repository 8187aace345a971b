/*
 * A modal dialog that asks the user for one value per supported property descriptor and hands back
 * the answers as strings keyed by property name. createDialogArea walks the descriptor list and
 * makes a titled group for each supported type. In each group a typed ResultComposite builds the
 * input widget, and listeners copy every edit into a plain field. getResults then collects those
 * fields through the shared resultCompositeMap. Because only fields are read, results can be
 * collected after the dialog has closed. Descriptor types outside the five handled ones get no
 * widget and no entry in the results.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.dialogs;

import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.BooleanPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.IElementNeedPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.IntegerPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.PercentPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.SingleChoicePropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor.StringPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.editor.Messages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

public class ElementNeedMultiChoicheDialog extends Dialog {

  private List<IElementNeedPropertyDescriptor> propertyDescriptor;
  /**
   * Maps descriptor name to the panel that holds its answer, and is filled in createDialogArea. It
   * is the only source that getResults reads.
   */
  private Map<String, ResultComposite> resultCompositeMap = new HashMap<String, ResultComposite>();
  
  public ElementNeedMultiChoicheDialog(Shell parentShell, List<IElementNeedPropertyDescriptor> propertyDescriptor) {
    super(parentShell);
    // PRIMARY_MODAL blocks input only to the parent shell. Without a RESIZE style the dialog keeps
    // the size that getInitialSize computes.
    this.setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.PRIMARY_MODAL);
    this.propertyDescriptor = propertyDescriptor;
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    // The base class returns a composite with the standard dialog margins. Its layout is replaced
    // here with one column, so the title label and each group stack vertically.
    Composite container = (Composite) super.createDialogArea(parent);
    GridLayout layout = new GridLayout(1, true);
    layout.marginTop = 3;
    layout.marginRight = 3;
    layout.marginLeft = 3;
    layout.verticalSpacing = 10;
    container.setLayout(layout);
    
    Label lblNewLabel = new Label(container, SWT.NONE);
    lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, true, false,
        1, 1));
    lblNewLabel.setText(Messages.getMessage(Messages.ElementNeedTitle));
    
    // Creating groups with property's entries to choose (one group per property).
    for (int i=0;i<propertyDescriptor.size();i++) {
      IElementNeedPropertyDescriptor desc = propertyDescriptor.get(i);
      // isDescriptorSupported checks the same five types that getPanelforDescriptor handles. This
      // skip is what keeps a null panel out of the map.
      if (!this.isDescriptorSupported(desc))
        continue;
      
      Group grp = new Group(container, SWT.SHADOW_ETCHED_OUT);
      grp.setText(desc.getDisplayName());
      FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
      fillLayout.marginWidth = 5;
      fillLayout.marginHeight = 5;
      grp.setLayout(fillLayout);
      grp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
      
      ResultComposite rc = this.getPanelforDescriptor(grp,desc);
      
      // Keys are descriptor names. If two descriptors share a name, the later panel replaces the
      // earlier one, and only its value is reported.
      resultCompositeMap.put(desc.getName(), rc);
    }
    
    return container;
  }
  
  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    newShell.setText(Messages.getMessage(Messages.ElementNeedDialogTitle));
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    // OK is created as the default button, so pressing Enter in the dialog confirms it.
    createButton(parent, OK, IDialogConstants.OK_LABEL, true);
    createButton(parent, CANCEL, IDialogConstants.CANCEL_LABEL, false);
  }
  
  protected void setButtonLayoutData(Button button) {
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    // 40 dialog units are converted using the dialog font. The button gets the larger of that
    // width and its natural width, so a long translated label is not clipped.
    int widthHint = convertHorizontalDLUsToPixels(40);
    Point minSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
    data.widthHint = Math.max(widthHint, minSize.x);
    button.setLayoutData(data);
  }

  @Override
  protected Point getInitialSize() {
    int minWidth = 300;
    // The contents' parent is the shell, so this is the preferred size of the whole dialog. For
    // example, a preferred width of 220 becomes 300 and a width of 450 is kept, while the height
    // is left as computed.
    Point p = this.getContents().getParent().computeSize(SWT.DEFAULT, SWT.DEFAULT);
    if (p.x < minWidth)
      p.x = minWidth;
    return p;
  }
  
  /**
   * Builds a fresh map on each call. A Boolean panel yields "true" or "false", number panels yield
   * digits, and a String panel yields trimmed text.
   */
  public Map<String, String> getResults() {
    Map<String, String> result = new HashMap<String, String>();
    
    for (Entry<String, ResultComposite> e : this.resultCompositeMap.entrySet()) {      
      result.put(e.getKey(), e.getValue().getSelectedResult());
    }
    
    return result;
  }
  
  /**
   * The instanceof checks go in a fixed order, so a descriptor matching several of these types
   * gets the first listed panel. It returns null for anything else, which callers avoid by
   * checking isDescriptorSupported first.
   */
  protected ResultComposite getPanelforDescriptor(Composite parent, IElementNeedPropertyDescriptor descriptor) {

    if (descriptor instanceof SingleChoicePropertyDescriptor) {
      return new SingleChoiceResultComposite(parent, SWT.NONE, (SingleChoicePropertyDescriptor) descriptor);
    } else if (descriptor instanceof BooleanPropertyDescriptor) {
      return new BooleanResultComposite(parent, SWT.NONE, (BooleanPropertyDescriptor) descriptor);
    } else if (descriptor instanceof IntegerPropertyDescriptor) {
      return new IntegerResultComposite(parent, SWT.NONE, (IntegerPropertyDescriptor) descriptor);
    } else if (descriptor instanceof StringPropertyDescriptor) {
      return new StringResultComposite(parent, SWT.NONE, (StringPropertyDescriptor) descriptor);
    } else if (descriptor instanceof PercentPropertyDescriptor) {
      return new PercentResultComposite(parent, SWT.NONE, (PercentPropertyDescriptor) descriptor);
    }
       
    return null;
  }
  
  protected boolean isDescriptorSupported(IElementNeedPropertyDescriptor descriptor) {
    
    if (descriptor instanceof SingleChoicePropertyDescriptor ||
        descriptor instanceof BooleanPropertyDescriptor ||
        descriptor instanceof IntegerPropertyDescriptor ||
        descriptor instanceof StringPropertyDescriptor ||
        descriptor instanceof PercentPropertyDescriptor) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Each subclass keeps its current answer in a field that its widget listeners update.
   * getSelectedResult reads only that field and not the widgets.
   */
  protected abstract class ResultComposite extends Composite {
    public ResultComposite(Composite parent, int style) {
      super(parent, style);
    }
    
    protected abstract String getSelectedResult();
  }
  
  protected class SingleChoiceResultComposite extends ResultComposite {
    /**
     * The combo's first value is selected at start, so the result is never empty unless that value
     * itself is empty.
     */
    private String selected = "";
    public SingleChoiceResultComposite(Composite parent, int style, SingleChoicePropertyDescriptor desc) {
      super(parent, style);
      RowLayout rl_composite = new RowLayout(SWT.HORIZONTAL);
      rl_composite.justify = true;
      this.setLayout(rl_composite);
      
      final Combo combo = new Combo(this, SWT.BORDER);
      //Fill the combo with the entries of values of the property descriptor
      String[] values = new String[desc.getValues().size()];
      for (int i=0;i<values.length;i++)
        values[i] = desc.getValues().get(i);
      combo.setItems(values);
      // The descriptor must offer at least one value, because the first item is selected and read
      // right away.
      combo.select(0);
      selected = combo.getItem(0);
      
      combo.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          // The combo is created with SWT.BORDER rather than READ_ONLY, yet only selection events
          // update the field. Text the user types without picking an item is not recorded.
          selected = combo.getItem(combo.getSelectionIndex());
        }
      });
    }
    
    protected String getSelectedResult() {
      return selected;
    }
  }
  
  protected class BooleanResultComposite extends ResultComposite {
    /**
     * True is the preselected answer, matching the radio button that starts out checked.
     */
    private boolean selected = true;
    public BooleanResultComposite(Composite parent, int style, BooleanPropertyDescriptor desc) {
      super(parent, style);
      RowLayout rl_composite_2 = new RowLayout(SWT.HORIZONTAL);
      rl_composite_2.justify = true;
      rl_composite_2.center = true;
      rl_composite_2.fill = true;
      this.setLayout(rl_composite_2);
      
      final Button trueBut = new Button(this, SWT.RADIO);
      trueBut.setText("True");
      trueBut.setSelection(true);
      final Button falseBut = new Button(this, SWT.RADIO);
      falseBut.setText("False");
      
      trueBut.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          // Both radio buttons report a selection event when the choice moves between them. The
          // two listeners agree: clicking False makes trueBut false and falseBut true, and both
          // set the field to false.
          selected = trueBut.getSelection();
        }
      });
      
      falseBut.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          selected = !falseBut.getSelection();
        }
      });
    }
    
    protected String getSelectedResult() {
      // Produces the string "true" or "false".
      return (new Boolean(selected)).toString();
    }
  }
  
  protected class IntegerResultComposite extends ResultComposite {
    /**
     * Holds the spinner value as a decimal string, starting at "0" to match the spinner's initial
     * selection.
     */
    private String selection = "0";
    public IntegerResultComposite(Composite parent, int style, IntegerPropertyDescriptor desc) {
      super(parent, style);
      RowLayout rl_composite = new RowLayout(SWT.HORIZONTAL);
      rl_composite.justify = true;
      this.setLayout(rl_composite);
      
      final Spinner spinner = new Spinner (this, SWT.BORDER);
      // No range is set, so the SWT Spinner defaults apply (minimum 0, maximum 100).
      spinner.setSelection(0);
      spinner.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          selection = (new Integer(spinner.getSelection())).toString();
        }
      });
    }
    
    protected String getSelectedResult() {
      return selection;
    }
  }
  
  protected class PercentResultComposite extends ResultComposite {
    private String selection = "0";
    public PercentResultComposite(Composite parent, int style, PercentPropertyDescriptor desc) {
      super(parent, style);
      RowLayout rl_composite = new RowLayout(SWT.HORIZONTAL);
      rl_composite.justify = true;
      this.setLayout(rl_composite);
      
      final Spinner spinner = new Spinner (this, SWT.BORDER);
      spinner.setSelection(0);
      // The bounds limit the percentage to whole numbers from 0 to 100; for example, 75 is
      // reported as "75".
      spinner.setMinimum(0);
      spinner.setMaximum(100);
      spinner.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          selection = (new Integer(spinner.getSelection())).toString();
        }
      });
    }
    
    protected String getSelectedResult() {
      return selection;
    }
  }
  
  protected class StringResultComposite extends ResultComposite {
    /**
     * Starts empty, so an untouched text field reports "".
     */
    private String selection = "";
    public StringResultComposite(Composite parent, int style, StringPropertyDescriptor desc) {
      super(parent, style);
      FillLayout rl_composite = new FillLayout(SWT.HORIZONTAL);
      this.setLayout(rl_composite);
      
      final Text text = new Text(this, SWT.BORDER);
      
      // Every keystroke copies the whole text into the field, so the last edit before closing is
      // what gets reported.
      text.addModifyListener(new ModifyListener() {
        @Override
        public void modifyText(ModifyEvent e) {
          selection = text.getText();
        }
      });
    }
    
    protected String getSelectedResult() {
      // Surrounding whitespace is dropped, so "  high " is reported as "high" and a field of only
      // spaces as "".
      return selection.trim();
    }
  }
}
