/*
 * Finds the CGM diagram open in the workbench's active editor, locates the solver file stored for
 * it in the project's Optimathsat folder, and hands that path to PrepareSATModelResult to build a
 * reasoning result. The constructor captures the editor and diagram once and throws if either is
 * missing, so createAndDisplayReasonerResult can use both directly. That method returns null when
 * the file is absent or when any step throws.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult.PrepareSATModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class ShowReasonerResult {
	private final IWorkbench workbench;
    private final IEditorPart activeEditor;
    private CGMDiagram diagram;
    private ReasoningSATResult diagramSATResult; 
		
	public ShowReasonerResult (IWorkbench workbench)

    {   
		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		
	    this.workbench = workbench;
        
        // An active window and an active editor are both required, because the diagram is taken
        // from that editor; without them construction stops.
        if (workbench.getActiveWorkbenchWindow() != null &&
        	workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null)
        {
        	activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();  
        	
            // A null here means the active editor does not adapt to a CGM diagram.
            this.diagram= activeEditor.getAdapter(CGMDiagram.class);
            
            if (this.diagram == null)
    			throw new RuntimeException("Diagram can not be null: may be invalid active editor");          
        }
        else            
        {
        	throw new RuntimeException("Invalid workbench");
        }
    }

	public DiagramSATResult createAndDisplayReasonerResult() {
		
		try {			
			diagramSATResult = new ReasoningSATResult();
			IFile diagramFile = activeEditor.getAdapter(IFile.class);
			IProject currentProject=diagramFile.getProject();
			IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
			// Refreshing one level makes files written into the folder outside the workspace
			// visible to the exists() check below.
			optimathsatFolder.refreshLocal(IResource.DEPTH_ONE, null);			
			IFile optimathsatInputFile = null;
			// The trimmed diagram name plus .txt is used, so a diagram named " Plan " maps to
			// Optimathsat/Plan.txt.
			optimathsatInputFile = optimathsatFolder.getFile(diagram.getName().trim()+".txt");
			if (!optimathsatInputFile.exists())
				return null;
			String outputFilePath = optimathsatInputFile.getLocation().toString(); 
			PrepareSATModelResult prepareResult = new PrepareSATModelResult(diagram, outputFilePath);
			diagramSATResult = prepareResult.reasonerResult();
			
	
			return diagramSATResult;	
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
		return null;
		
	}
}
