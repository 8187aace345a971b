/*
 * Builds the single page of the image export wizard: a choice between the current project and a
 * directory, a base file name, a format combo and one check box per view, all seeded from a
 * WizardPageData snapshot. Once the controls exist, chekErrors validates them, and the
 * setErrorMessage override keeps page completion in step with whether an error is shown, so Finish
 * is enabled only when no error is set. Every listener runs chekErrors again, and the name and
 * format listeners also relabel the check boxes with the file each view would produce. getData
 * reads the controls back into a fresh snapshot.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ExportImageWizardPage extends WizardPage {
	private WizardPageData wpd;
	private Text text;
	private Text text_1;
	private Combo combo;
	private Label lblNewLabel_1;
	private Button btnRadioButton;
	private Button btnRadioButton_1;
	private Button btnNewButton;
	private Group grpViews;
	private String[] formats;
	private List<String> views;
	/**
	 * Maps each view check box to its view name; HashMap order, not display order, drives
	 * labelling and the order of selected views in getData.
	 */
	private Map<Button,String> viewsButtons=new HashMap<Button,String>();
	/**
	 * Create the wizard page.
	 */
	public ExportImageWizardPage(List<String> formats,List<String> views,WizardPageData wpd) {
		super("wizardPage");
		// An empty format list is rejected because the combo and the stored format index expect at
		// least one entry; an empty view list is allowed.
		if(formats==null||formats.size()==0||views==null){
			throw new RuntimeException("Invalid input parmaeter: Must not be null");
		}
		setTitle("Export");
		setDescription("Export STS Diagram to Image");
		this.formats= new String[formats.size()];
		this.views=views;
		for (int i = 0; i < this.formats.length; i++) {
			this.formats[i]=formats.get(i);
		}
		// Without remembered data the defaults apply: export to the project, empty name, first
		// format, no views.
		if(wpd!=null){		
			this.wpd=wpd;
		}else{			
			this.wpd=new WizardPageData();
		}
	}

	/**
	 * Create contents of the wizard page.
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);

		setControl(container);
		container.setLayout(new FormLayout());
		
		Group grpLocation = new Group(container, SWT.SHADOW_OUT);
		grpLocation.setText("Location :");
		GridLayout gl_grpLocation = new GridLayout(4, false);
		gl_grpLocation.marginBottom = 5;
		gl_grpLocation.marginTop = 3;
		gl_grpLocation.marginRight = 3;
		gl_grpLocation.marginLeft = 3;
		grpLocation.setLayout(gl_grpLocation);
		FormData fd_grpLocation = new FormData();
		fd_grpLocation.right = new FormAttachment(100, -10);
		fd_grpLocation.top = new FormAttachment(0, 10);
		fd_grpLocation.left = new FormAttachment(0, 10);
		grpLocation.setLayoutData(fd_grpLocation);
		
		btnRadioButton = new Button(grpLocation, SWT.RADIO);
		if(wpd.isWorkspace){
			btnRadioButton.setSelection(true);
		}
		
		Label lblNewLabel = new Label(grpLocation, SWT.NONE);
		lblNewLabel.setText("Current project");
		
		lblNewLabel_1 = new Label(grpLocation, SWT.NONE);
		lblNewLabel_1.setFont(SWTResourceManager.getFont("Segoe UI", 9, SWT.BOLD | SWT.ITALIC));
		lblNewLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// The label shows the remembered path only in project mode; getData reads it back as the
		// path when project mode is selected.
		if(wpd.isWorkspace){
			lblNewLabel_1.setText(wpd.path);
		}
		new Label(grpLocation, SWT.NONE);
		
		btnRadioButton_1 = new Button(grpLocation, SWT.RADIO);
		if(!wpd.isWorkspace){
			btnRadioButton_1.setSelection(true);
		}
		
		text = new Text(grpLocation, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		if(!wpd.isWorkspace){
			text.setText(wpd.path);
		}
		
		btnNewButton = new Button(grpLocation, SWT.NONE);
		btnNewButton.setText("Broswe");
		
		text_1 = new Text(container, SWT.BORDER);
		
		Label lblName = new Label(container, SWT.NONE);
		FormData fd_lblName = new FormData();
		fd_lblName.top = new FormAttachment(grpLocation, 10);
		fd_lblName.left = new FormAttachment(grpLocation, 0, SWT.LEFT);
		lblName.setLayoutData(fd_lblName);
		lblName.setText("Name:");
		
		Label lblFormat = new Label(container, SWT.NONE);
		FormData fd_lblFormat = new FormData();
		fd_lblFormat.top = new FormAttachment(lblName, 0, SWT.TOP);
		fd_lblFormat.left = new FormAttachment(text_1, 10, SWT.RIGHT);
		lblFormat.setLayoutData(fd_lblFormat);
		lblFormat.setText("Format:");
		
		FormData fd_text_1 = new FormData();
		fd_text_1.right = new FormAttachment(100, -394);
		fd_text_1.left = new FormAttachment(0, 10);
		fd_text_1.top = new FormAttachment(lblName, 6);
		text_1.setLayoutData(fd_text_1);
		text_1.setText(wpd.name);
		combo = new Combo(container, SWT.NONE);
		FormData fd_combo = new FormData();
		fd_combo.top = new FormAttachment(text_1, 0, SWT.TOP);
		fd_combo.left = new FormAttachment(lblFormat, 0, SWT.LEFT);
		combo.setLayoutData(fd_combo);
		combo.setItems(formats);
		// The remembered format is an index into formats, so it means the same format only if the
		// exporter offers the same list.
		combo.select(wpd.format);
		
		
		grpViews = new Group(container, SWT.NONE);
		grpViews.setText("Views:");
		RowLayout rl_grpViews = new RowLayout(SWT.VERTICAL);
		rl_grpViews.wrap = false;
		rl_grpViews.pack = false;
		rl_grpViews.center = true;
		rl_grpViews.justify = true;
		rl_grpViews.fill = true;
		rl_grpViews.spacing = 5;
		rl_grpViews.marginBottom = 8;
		rl_grpViews.marginTop = 8;
		rl_grpViews.marginRight = 10;
		rl_grpViews.marginLeft = 10;
		grpViews.setLayout(rl_grpViews);
		FormData fd_grpViews = new FormData();
		fd_grpViews.left = new FormAttachment(grpLocation, 0, SWT.LEFT);
		fd_grpViews.top = new FormAttachment(text_1, 6);
		grpViews.setLayoutData(fd_grpViews);
		for (String view : views) {
			Button btnCheckButton = new Button(grpViews, SWT.CHECK);
			viewsButtons.put(btnCheckButton, view);
			if(wpd.selectedViews.contains(view)){
				btnCheckButton.setSelection(true);
			}
		}
		// Sets the enabled state of the directory field and browse button to match the restored
		// radio choice.
		if(wpd.isWorkspace){
			selectWorkspace();
		}else{
			selectFile();
		}
		// Validation and labelling run once before the listeners are attached, so a restored state
		// that has an error starts the page incomplete.
		chekErrors();
		updateFilesName();
		addListener();

	}
	

	private  void addListener() {
		btnRadioButton_1.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectFile();
				chekErrors();
			}
		});
		btnRadioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectWorkspace();
				chekErrors();
			}
		});
		text.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				chekErrors();
				
			}
		});
		
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens at the typed directory; cancelling returns null and leaves the field
				// unchanged, while a chosen path fires the text listener and so a new check.
				DirectoryDialog dialog=new DirectoryDialog(getShell());
				if(text.getText()!=null){
					dialog.setFilterPath(text.getText().trim());
				}
				String result=dialog.open();
				if(result!=null){
					text.setText(result);
				}
			}
		});
		
		text_1.addModifyListener(	new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				updateFilesName();
				chekErrors();					
			}
		});


		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateFilesName();
				chekErrors();
			}
		});
				
		for (Button b : viewsButtons.keySet()) {
			b.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					chekErrors();
				}
			});			
		}
	}
	
	private void selectWorkspace(){
		text.setEnabled(false);
		btnNewButton.setEnabled(false);
	}
	private void selectFile(){
		text.setEnabled(true);
		btnNewButton.setEnabled(true);
	}
	/**
	 * Labels each box with its predicted file name; for example, name diagram, view 'Social View'
	 * and format PNG give 'Social View (diagram-Social_View.png)', and with no format selected the
	 * extension is '?'.
	 */
	private void updateFilesName(){
		String ext="?";
		if(combo.getSelectionIndex()!=-1){
			ext=formats[combo.getSelectionIndex()].toLowerCase();
		}
		for (Button b : viewsButtons.keySet()) {
			String viewName = viewsButtons.get(b);
			b.setText(viewName+" ("+text_1.getText().trim()+"-"+viewName.replace(" ", "_")+"."+ext+")" );
		}
		// Packing resizes the group to fit the longer labels.
		grpViews.pack();
	}

	
	/**
	 * The checks run in order and stop at the first failure, so only one message is shown: the
	 * directory (only when project mode is off), then the name, then the format, then at least one
	 * view. Passing every check clears the message.
	 */
	protected void chekErrors() {
		// Location check
		if(!btnRadioButton.getSelection()){
			if(text.getText().trim().length()<1){
				setErrorMessage("Location cannot be empty");
				return;
			}
			File f=new File(text.getText().trim());
			if(!f.exists()){
				setErrorMessage("Invalid Location. The specifyed path don't exist");
				return;
			}
			if(!f.isDirectory()){
				setErrorMessage("Invalid Location. The specifyed path must be a directory");
				return;
			}
			if(!f.canWrite()){
				setErrorMessage("Invalid Location. The specifyed path can't be written ");
				return;
			}
		}
		// The trim means a name made only of spaces counts as missing.
		if(text_1.getText()==null||text_1.getText().trim().length()==0){
			setErrorMessage("Insert a name");
			return;
		}
		
		if(combo.getSelectionIndex()==-1){
			setErrorMessage("Select an output Format");
			return;
		}
		boolean viewSelected=false;
		Iterator<Button> i = viewsButtons.keySet().iterator();
		// Stops at the first selected box.
		while(i.hasNext()&&!viewSelected){
			viewSelected=i.next().getSelection();
		}
		
		if(!viewSelected){
			setErrorMessage("Select at least one view");
			return;
		}	
		
		setErrorMessage(null);
	}
	
	@Override
	public void setErrorMessage(String newMessage) {
		super.setErrorMessage(newMessage);
		// Completion follows the message: null completes the page and any message makes it
		// incomplete; the isPageComplete tests skip updates that would change nothing.
		if(newMessage==null&&!isPageComplete()){
			setPageComplete(true);
			
		}else if(newMessage!=null&&isPageComplete()){
			setPageComplete(false);
		}
	}
	
	/**
	 * Returns a new snapshot read from the live controls, so the controls must already exist; the
	 * wizard keeps it for the next run.
	 */
	WizardPageData getData(){
		WizardPageData result=new WizardPageData();
		result.isWorkspace=btnRadioButton.getSelection();
		if(result.isWorkspace){
			result.path=lblNewLabel_1.getText().trim();
		}else{
			result.path=text.getText().trim();
		}
		result.name=text_1.getText().trim();
		result.format=combo.getSelectionIndex();
		for (Button b : viewsButtons.keySet()) {
			if(b.getSelection()){
				result.selectedViews.add(viewsButtons.get(b));
			}
		}
		return result;
	}
	/**
	 * Holds the page choices in package-visible fields; format is an index into the page's format
	 * list, and selectedViews holds display names.
	 */
	public class WizardPageData{
		boolean isWorkspace=true;
		String path="";
		String name="";
		int format=0;
		List<String> selectedViews=new  ArrayList<String>();
}

}
