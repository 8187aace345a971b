/*
 * Locates the CGM diagram in the workbench's active editor and runs unsat-core extraction on the
 * solver file stored for it in the project's Optimathsat folder, delegating the parsing to
 * PrepareUNSATModelResult. The constructor checks the workbench, editor and diagram up front and
 * throws if any is missing, so showResult can use them directly. showResult returns null whenever
 * a step throws.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.PrepareUNSATModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class UNSATCoreExtractionResult {
	private final IWorkbench workbench;
    private final IEditorPart activeEditor;
    private CGMDiagram diagram;
    private UNSATCoreExtractionSATResult diagramSATResult; 
		
	public UNSATCoreExtractionResult (IWorkbench workbench)

    {   
		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		
	    this.workbench = workbench;
        
        if (workbench.getActiveWorkbenchWindow() != null &&
        	workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null)
        {
        	activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();  
        	
            // The editor must adapt to CGMDiagram; otherwise construction fails.
            this.diagram= activeEditor.getAdapter(CGMDiagram.class);
            
            if (this.diagram == null)
    			throw new RuntimeException("Diagram can not be null: may be invalid active editor");          
        }
        else            
        {
        	throw new RuntimeException("Invalid workbench");
        }
    }

	public UNSATCoreExtractionSATResult showResult() {
	
		try {			
			diagramSATResult = new UNSATCoreExtractionSATResult();
			
			IFile diagramFile = activeEditor.getAdapter(IFile.class);
			IProject currentProject=diagramFile.getProject();
			IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
						
			IFile optimathsatInputFile = null;
			// The path is built from the trimmed diagram name plus .txt, so "Plan" gives
			// Optimathsat/Plan.txt. Any failure while resolving or parsing it ends in the catch
			// below and yields a null result.
			optimathsatInputFile = optimathsatFolder.getFile(diagram.getName().trim()+".txt");
			String outputFilePath = optimathsatInputFile.getLocation().toString(); 
		
			PrepareUNSATModelResult prepareResult = new PrepareUNSATModelResult(diagram, outputFilePath);
			diagramSATResult = prepareResult.extractionResult();
			
			return diagramSATResult;			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
