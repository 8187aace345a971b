/*
 * Saves a PDF report of a reasoning result into the workspace, in a Reports folder beside the
 * folder that holds the diagram open in the active editor. The constructor captures the active
 * editor once. reasoningReport has PDFCreator render the whole PDF into a memory buffer, then
 * turns those bytes into a new workspace file named Report.pdf, or a timestamped name if that file
 * exists.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report;

import com.itextpdf.text.DocumentException;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class GenerateReport {
	private IWorkbench workbench;
	private IEditorPart activeEditor;
	private ReasoningSATResult diagramSATResult;
	
	public GenerateReport(IWorkbench workbench,ReasoningSATResult diagramSATResult){
		this.workbench=workbench;
		// The editor is read here, so the report describes whichever editor was active at
		// construction, even if another is active when reasoningReport runs.
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		this.diagramSATResult=diagramSATResult;
	}
	
	public void reasoningReport() throws FileNotFoundException, DocumentException{
		PDFCreator generator = new PDFCreator(activeEditor,diagramSATResult);
        // Preallocates about 4 MB; larger reports still fit because the buffer grows.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(4096000);
        try {
        	// A failure here is printed and no report is saved, rather than an empty or partial
        	// stream; the reasoning result is still shown.
        	generator.createPDFReport(outputStream, new NullProgressMonitor());
        } catch (Exception e) {
                e.printStackTrace();
                return;
        }
 		// The finished bytes are wrapped as a stream because IFile.create reads its content from
 		// an InputStream.
 		ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());

 		// The diagram file is expected two folders deep: its folder's parent is the scenario
 		// folder that holds Reports.
 		IFile scenarioDiagramFile = activeEditor.getAdapter(IFile.class);
 		IFolder scenarioDiagramFolder = (IFolder)scenarioDiagramFile.getParent();
 		IFolder scenarioFolder = (IFolder)scenarioDiagramFolder.getParent();
        IFolder scenarioReportFolder = scenarioFolder.getFolder("Reports"); 
        IFile reportFile = scenarioReportFolder.getFile("Report.pdf");
        if (reportFile.exists()){
        	 // The suffix is day, month and two-digit year, then hours, minutes and seconds,
        	 // giving a name like Report_ddMMyy_HHmmss.pdf.
        	 reportFile = scenarioReportFolder.getFile("Report"+new SimpleDateFormat("_ddMMyy_HHmmss").format(new Date())+".pdf");        	
        }
        try {        	
        	// A CoreException, for example a missing Reports folder or a name that already exists,
        	// is printed; the reasoning result is still shown.
        	reportFile.create(inputStream, true, new NullProgressMonitor());        	
        } catch (CoreException e) {        	
        	e.printStackTrace();
        }     
	}
}
