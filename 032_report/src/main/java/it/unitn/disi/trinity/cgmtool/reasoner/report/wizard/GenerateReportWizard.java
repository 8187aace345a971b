/*
 * Runs a two-page wizard that collects report settings for the diagram in the active editor, then
 * renders a PDF report and saves it. Settings live in a WizardData object that the pages share and
 * that is cached per diagram, so reopening the wizard on the same diagram starts from the last
 * finished values. On finish, the pages copy their input into that object and the wizard runs
 * itself through the container. The run renders the PDF in memory, writes it to the workspace or
 * to a chosen file, and may open it.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.wizard;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.report.internal.extentionpointloader.ReportContributionLoader;
import it.unitn.disi.trinity.cgmtool.reasoner.report.internal.extentionpointloader.ReportContributionLoader.ReportContributionDescriptor;
import it.unitn.disi.trinity.cgmtool.reasoner.report.internal.extentionpointloader.ReportContributionLoader.ReportContributionPartDescriptor;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal.CGMReportBuildParameters;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal.CGMReportBuilder;
import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal.PDFCreator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.program.Program;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard for generation of the CGMPdfReport
 * 
 */
public class GenerateReportWizard extends Wizard implements IRunnableWithProgress {

    
    /**
     * Static cache shared by every wizard instance, keyed by diagram. A cached entry is reused as
     * is, including its selection tree, so choices made at the last finish reappear the next time.
     */
    private static final Map<CGMDiagram, WizardData> wizardDataMap = new HashMap<CGMDiagram, WizardData>();
    
	/**
	 * Fixed in the constructor. run and getBuildParameters rely on activeEditor still adapting to
	 * the same diagram and file.
	 */
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private final CGMDiagram diagram;
	
	
	private PageOne pageOne;
	private PageTwo pageTwo;
	
	private WizardData wizardData = null;
	

	/**
     * Generate report wizard
     * 
     * @param workbench The software's workbench
     */
    public GenerateReportWizard(IWorkbench workbench) {
    	
    	if(workbench == null){
			throw new RuntimeException("Workbench can't be null");
		}
		
    	this.workbench = workbench;
    	
    	// The window and page are checked before the active editor, so each null case gets its own
    	// message instead of a NullPointerException.
    	if(workbench.getActiveWorkbenchWindow() == null || workbench.getActiveWorkbenchWindow().getActivePage() == null){
    		throw new RuntimeException("Invalid workbench");
    	}
    	else if(workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null){
    		throw new RuntimeException("Active editor can not be null");
    	}
    	
    	activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		
		// The editor must adapt to CGMDiagram. Both the cache key and the report content come from
		// this object.
		diagram = (CGMDiagram)activeEditor.getAdapter(CGMDiagram.class);
		
		if(diagram == null){
    		throw new RuntimeException("Diagram can not be null: maybe invalid active editor");
    	}
		
		setNeedsProgressMonitor(true);
		
		
		// A hit skips all default setup below, including rebuilding the tree from contributions.
		wizardData = wizardDataMap.get(diagram);
		
		
		if(wizardData == null){
			// Create WizardData and set default values
			wizardData = new WizardData();
			
			
			// Null diagram metadata becomes an empty string, so the pages and the report
			// parameters never receive null text.
			String reportTitle = (diagram.getName() == null ? "" : diagram.getName());
			wizardData.setReportTitle(reportTitle);
	        
	        String author = (diagram.getAuthor() == null ? "" : diagram.getAuthor());
	        wizardData.setReportAuthor(author);
	        
	        String company = (diagram.getCompany() == null ? "" : diagram.getCompany());
	        wizardData.setReportInstitution(company);
			
	        
	        wizardData.setWorkspace(true);
	        
	        
	        // The root only holds the tree. Because it has no parent, setNodeSelection skips it
	        // and its empty id never reaches the parameters.
	        Node root = new Node("");
	        
	        // Load extentions
	        List<ReportContributionDescriptor> contributors = ReportContributionLoader.INSTANCE.getContributors();
	        // Parts from every contributor are merged into one tree under the single root, in
	        // loader order.
	        for (ReportContributionDescriptor rcd : contributors) {
	        	for (ReportContributionPartDescriptor rcpd : rcd.getParts()) {
	        	   buildNode(rcpd, root);
	        	}
	        }
	        
	        wizardData.setSelectionViewTree(root);
		}
		
		
		
		
		// Both pages receive the same WizardData instance, so the defaults or cached values set
		// above are what they show.
		pageOne = new PageOne(wizardData);
		pageTwo = new PageTwo(wizardData);
		
    }
    
    /**
     * Methode to build the node including subnodes from the descriptor
     * @param rcpd
     * @param root
     */
    private void buildNode(ReportContributionPartDescriptor rcpd, Node root){
    	
    	Node child = null;
    	// An existing child is reused when its id ends with this part's id. Two contributors that
    	// both declare part "x" therefore produce one node "x" holding the subparts of both. The
    	// name and default flags come from whichever part came first.
    	child = root.getChildrenByID(rcpd.getId());
    	
    	//if we have no child with this node jet we create one
    	if(child == null){
    		child = new Node(rcpd.getId(),rcpd.getName());
    		child.setChecked(rcpd.getDefaultselected());
    		child.setModifiable(rcpd.getSelectable());
    		
    		root.addChild(child);
    		
    	}
    	
    	for (ReportContributionPartDescriptor r : rcpd.getSubParts()) {
			buildNode(r,child);
		}
    	
    	
    }

    public void addPages() {
        super.addPages();
        addPage(pageOne);
        addPage(pageTwo);
    }

    @Override
    public boolean canFinish() {
        // Finish is enabled only when both pages report themselves complete.
        if (pageOne.isPageComplete() && pageTwo.isPageComplete()) 
            return true;
        else 
            return false;
    }

    
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        try {
            // The whole PDF is built in memory first, so a rendering failure throws before any
            // folder or file is created.
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            new PDFCreator(new CGMReportBuilder(getBuildParameters(wizardData))).createPdf(pdf, monitor);
            File file;
            if (wizardData.isWorkspace()) {
                // Scenarios/<diagram file>/Model/<scenario>.cgm: the report goes to Scenarios/<diagram file>/Reports
                IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);
                // The Reports folder is two levels above the diagram file. A diagram file without
                // a second ancestor would fail here with an exception.
                IFolder reports = diagramFile.getParent().getParent().getFolder(new Path("Reports"));
                if (!reports.exists()) {
                    // force and local are both true, and no progress monitor is passed for the
                    // creation.
                    reports.create(true, true, null);
                }
                IFile report = reports.getFile("CustomReport.pdf");
                if (report.exists()) {
                    // A name that is taken gets a suffix built from "_ddMMyy_HHmmss", that is six
                    // date digits, an underscore and six time digits. Names are therefore unique
                    // only down to the second.
                    report = reports.getFile("CustomReport" + new SimpleDateFormat("_ddMMyy_HHmmss").format(new Date()) + ".pdf");
                }
                report.create(new ByteArrayInputStream(pdf.toByteArray()), true, null);
                file = report.getLocation().toFile();
            } else {
                // getFilePath returns the stored path here because the workspace flag is false on
                // this branch.
                file = new File(wizardData.getFilePath());
                // try-with-resources closes the stream even if the write fails. An existing file
                // at that path is overwritten.
                try (OutputStream os = new FileOutputStream(file)) {
                    pdf.writeTo(os);
                }
            }
            if (wizardData.isOpenAfter()) {
                // Opens the saved file with whatever program the operating system associates with
                // PDF files.
                Program.launch(file.getAbsolutePath());
            }
        } catch (Exception e) {
            // Every failure is wrapped so the container rethrows it, and performFinish turns it
            // into an error dialog.
            throw new InvocationTargetException(e);
        }
    }

    /**
     * @return true if the report generation ran without errors, false otherwise
     */
    public boolean performFinish() {
        // The page values must be stored before run, because run reads only wizardData.
        this.pageOne.storeData(wizardData);
        this.pageTwo.storeData(wizardData);
        
        // The data is cached before generation, so settings are kept even if generation then
        // fails.
        wizardDataMap.put(diagram, wizardData);
        
        
        try {
            // With fork false, the run happens on the UI thread. With cancelable false, the user
            // cannot cancel it.
            getContainer().run(false, false, this);
            return true;
        } catch (Exception e) {
            MessageDialog.openError(getShell(), "Error", "The report generation encountred a problem");
            // Returning false keeps the wizard open so the user can change settings and retry.
            return false;
        }        
    }
    
    /**
     * Creates a CGMReportBuildParameters object with the data from the Wizard pages.
     * 
     * @return the parameters to create the report
     */
    private CGMReportBuildParameters getBuildParameters(WizardData data){
        CGMReportBuildParameters p = new CGMReportBuildParameters();
        // The document title is a fixed string; only the report title comes from the user.
        p.setParameter("docTitle", "Security Requirements Document");
        
        
        p.setParameter("reportTitle",this.wizardData.getReportTitle());
        p.setParameter("reportAuthor", this.wizardData.getReportAuthor());
        p.setParameter("reportIstitution", this.wizardData.getReportInstitution());
        // The pattern with the English locale yields an abbreviated month, an unpadded day and a
        // four-digit year, for example "Jan 5, " followed by the year.
        p.setParameter("date", new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(new Date()));

        
        // Live objects, not text, are passed as values: the diagram model and the editor's image
        // exporter, for the builder to use.
        p.setParameter("diagram", activeEditor.getAdapter(CGMDiagram.class));
        p.setParameter("imageExporter", activeEditor.getAdapter(ImageExporter.class));
        
        // also we have to travel trough the tree in order to determine which part to shwo or not
        setNodeSelection(p,data.getSelectionViewTree());
        
        return p;
    }
    
    /**
     * this method will travel trough the nodestructure to set up the group selection of the report generator.
     * 
     * @param param
     * @param node
     */
    private void setNodeSelection(CGMReportBuildParameters param , Node node){
    	
    	// Visits nodes in pre-order, each parent before its children, and records one checked flag
    	// per non-root id.
    	if(!node.isRoot()){
        	param.setPartSelection(node.getId(),node.isChecked());
        }
    	
    	
    	for (Node n : node.getChildren()) {
			setNodeSelection(param,n);
		}
    	
    	
    }
    
    /**
     * Editor input backed by a file on the file system.
     *
     */
    private class FileSystemEditorInput implements IEditorInput {
        
        /**
         * Editor input that exposes only a display name, a tooltip with the absolute path, and an
         * InputStream adapter over the file.
         */
        private File file;

        private FileSystemEditorInput(File file) {
            this.file = file;
        }

        public Object getAdapter(Class adapter) {
            if( InputStream.class.equals(adapter) ) {
                try {
                    // Each call opens a new stream that the caller must close. A missing file
                    // prints a stack trace and yields null.
                    return new FileInputStream(file);
                } catch( FileNotFoundException e ) {
                    e.printStackTrace();
                    return null;
                }
            }
            
            return null;
        }

        public boolean exists() {
            // Reports existence without checking the disk.
            return true;
        }

        public ImageDescriptor getImageDescriptor() {
            return null;
        }

        public String getName() {
            return file.getName();
        }

        public IPersistableElement getPersistable() {
            return null;
        }

        public String getToolTipText() {
            return file.getAbsolutePath();
        }
        
    }

}
