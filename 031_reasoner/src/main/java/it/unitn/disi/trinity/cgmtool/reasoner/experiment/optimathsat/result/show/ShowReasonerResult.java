package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.show;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.PrepareSATModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

/**
 * An object of the class represents the result of the experiment in the form of the diagram having
 * information about which elements are satisfied and which are not based on the reasoning.
 */
public class ShowReasonerResult {

  /**
   * The workbench.
   */
  private final IWorkbench workbench;

  /**
   * The active editor part.
   */
  private final IEditorPart activeEditor;

  /**
   * The CGMDiagram under test.
   */
  private CGMDiagram diagram;

  private ReasoningSATResult diagramSATResult;



  /**
   * Constructs an object of ShowReasonerResult.
   * 
   * @param workbench the workbench
   */
  public ShowReasonerResult(IWorkbench workbench) {
    // All three checks fail fast so later methods can assume an editor and a diagram exist.
    if (workbench == null) {
      throw new RuntimeException("workbench can not be null");
    }
    this.workbench = workbench;

    if (workbench.getActiveWorkbenchWindow() == null
        || workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null) {
      throw new RuntimeException("Invalid workbench");
    }

    this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

    this.diagram = ((CGMDiagram) (activeEditor.getAdapter(CGMDiagram.class)));
    if (diagram == null) {
      throw new RuntimeException("Diagram can not be null: may be invalid active editor");
    }

  }

  /**
   * Reads the OptiMathSAT output file of the active diagram and returns the reasoning result, or
   * null if the file does not exist or an error occurs.
   * 
   */
  public DiagramSATResult createAndDisplayReasonerResult() {

    try {

      diagramSATResult = new ReasoningSATResult();



      // The solver output is looked up as Optimathsat/<trimmed diagram name>.txt in the editor
      // file's project.
      IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);

      IProject currentProject = diagramFile.getProject();


      IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");

      // Refresh so files written outside the workspace are seen by exists().
      optimathsatFolder.refreshLocal(IResource.DEPTH_ONE, null);

      IFile optimathsatInputFile = null;

      optimathsatInputFile =
          optimathsatFolder.getFile(diagram.getName().trim() + ".txt");


      if (!optimathsatInputFile.exists()) {

        return null;

      }



      String outputFilePath = optimathsatInputFile.getLocation().toString();



      PrepareSATModelResult prepareResult = new PrepareSATModelResult(diagram, outputFilePath);

      diagramSATResult = prepareResult.reasonerResult();

      return diagramSATResult;


    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

  }
}
