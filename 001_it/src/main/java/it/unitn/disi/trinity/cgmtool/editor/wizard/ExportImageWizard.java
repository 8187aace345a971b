/*
 * Exports screenshots of the active editor's views as image files, one per selected view, into
 * either an Images folder of the editor file's project or a chosen directory. The constructor gets
 * the editor's ImageExporter adapter and reads its formats and its map from view ID to view name,
 * then builds the single page from them. performFinish reads the page's choices back and drives
 * the exporter once per view. The last choices are kept in a static field, so the next wizard
 * opened in the same JVM starts from them.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorPart;

public class ExportImageWizard extends Wizard{
	/**
	 * Shared by every instance; it stays null until the first finish, and in that case the page
	 * uses its own defaults.
	 */
	private static ExportImageWizardPage.WizardPageData wpd=null;
	private ExportImageWizardPage page;
	private IEditorPart activeeditor;
	private ImageExporter imgEx;
	
	private List<String> supportedFormats ;

	private Map<String,String> viewIDmap;
	
	public ExportImageWizard(IEditorPart activeeditor){
		this.activeeditor=activeeditor;
		// An editor without an ImageExporter adapter cannot be exported, so construction fails
		// instead of opening an empty wizard.
		imgEx=activeeditor.getAdapter(ImageExporter.class);
		if(imgEx==null){		
			throw new RuntimeException("Invalid active editor");
		}
		this.supportedFormats=new ArrayList<String>(imgEx.getAvailableFormats());
		//
		// Get All visible view IDS and corresponding names
		//
		this.viewIDmap=imgEx.getAvailableView();
		 page = new ExportImageWizardPage(supportedFormats,new ArrayList<String>(viewIDmap.values()),wpd);
		 addPage(page);
	}
	
	@Override
	public boolean performFinish() {
		wpd=page.getData();
		// The page stores the format as an index into the same list it was given, so this maps it
		// back; for example, index 1 of [PNG, JPG] gives files ending in .jpg.
		String format=supportedFormats.get(wpd.format);
		for (String view : wpd.selectedViews) {
			String fileName=wpd.name+"-"+view+"."+format.toLowerCase();
			String viewID=null;
			// Views are chosen by display name, so the ID is found by scanning the map, and a name
			// with no ID skips that view.
			for(Map.Entry<String, String> e:viewIDmap.entrySet()){
				if(e.getValue().equals(view)){
					viewID=e.getKey();
				}
			}
			if(viewID!=null){
				if(wpd.isWorkspace){
					try {
						IFile file=activeeditor.getAdapter(IFile.class);
						IFolder fold=file.getProject().getFolder("Images");
						if(!fold.exists()){
							fold.create(true, true, new NullProgressMonitor());				}						
						IFile imgFile=fold.getFile(fileName);
						if(imgFile.exists()){
							imgFile.delete(true, new NullProgressMonitor());
						}
						
						ByteArrayOutputStream bos=new ByteArrayOutputStream(5000000);						
						imgEx.getViewScreenshot(format, viewID, bos);
						imgFile.create(new ByteArrayInputStream(bos.toByteArray()), true,new NullProgressMonitor());
						
					} catch (Exception e) {
						MessageDialog.openError(getShell(), "Error Exporting image", "Error exporting image:\n"+e.getMessage());
						e.printStackTrace();
					}
				
				}else{
					try {
						File f=new File(wpd.path+File.separatorChar+fileName);
						if(f.exists()){
							f.delete();
						}
						// The output stream is passed to the exporter and never closed here;
						// errors are shown to the user and printed.
						imgEx.getViewScreenshot(format, viewID, new FileOutputStream(f));
					} catch (Exception e) {
						MessageDialog.openError(getShell(), "Error Exporting image", "Error exporting image:\n"+e.getMessage());
						e.printStackTrace();
					}

				}
			}
		}
		return true;
	}

}
