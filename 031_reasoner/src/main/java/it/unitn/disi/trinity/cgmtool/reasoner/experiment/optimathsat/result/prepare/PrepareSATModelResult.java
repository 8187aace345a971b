/*
 * Turns a solver output file into a ReasoningSATResult for the given diagram. reasonerResult first
 * resets every element to unsatisfied, reads the file and hands the text to SATModelParser. It
 * then decides the verdict from the first parsed entry: unsat and error keep the diagram as it is,
 * and anything else marks the matching named nodes as satisfied. Resetting and marking change the
 * passed diagram in place, since no copy is made. Parse time and marking time are written to
 * ExperimentResult as side effects.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrepareSATModelResult {

  private CGMDiagram diagram;
  private String optimathOutputFilePath;
  private String totalTime;

  public PrepareSATModelResult(CGMDiagram diagram, String filePath) {
    this.diagram = diagram;
    this.optimathOutputFilePath = filePath;

  }

  public ReasoningSATResult reasonerResult() {

    ReasoningSATResult diagramSATResult = new ReasoningSATResult();
    String fileContent;
    // This runs before the file is read, so the diagram's elements are already reset even when the
    // method later returns null.
    CGMDiagram resultDiagram = initializeDiagramElementsToUNSAT(diagram);


    long parseStartingTime = System.nanoTime();

    try {
      fileContent = readFile(optimathOutputFilePath);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }


    SATModelParser poof = new SATModelParser(fileContent);
    List<ElementSATResult> satifiedCGMElementList = poof.parseFile();

    long parseEndingTime = System.nanoTime();
    // Converts nanoseconds to seconds, so 2,500,000 ns gives 0.0025. The measured span includes
    // reading the file, not only parsing.
    double parseTotalTime = (parseEndingTime - parseStartingTime) * 0.000000001;
    ExperimentResult.setResultParsingTime(parseTotalTime);

    long resultDisplayingStartTime = System.nanoTime();
    totalTime = poof.getTotalTime();

    // SATModelParser puts an unsat or error marker at index 0, so the first entry decides the
    // verdict. An empty list makes get(0) throw IndexOutOfBoundsException.
    if (satifiedCGMElementList.get(0).getElementName()
        .equals(DiagramSATValues.unsat.toString())) {

      diagramSATResult.setDiagram(diagram);

      diagramSATResult.setSatValue(DiagramSATValues.unsat);

    } else if (satifiedCGMElementList.get(0).getElementName()
        .equals(DiagramSATValues.error.toString())) {

      diagramSATResult.setDiagram(diagram);

      diagramSATResult.setSatValue(DiagramSATValues.error);

      diagramSATResult.setOptimathsatReturnedCurrentError(satifiedCGMElementList.get(0)
          .getTruthValue());

    } else {


      // Reached when the first entry is the sat marker or an ordinary element entry.
      resultDiagram = coloredResultCGMDiagram(satifiedCGMElementList, resultDiagram);

      diagramSATResult.setDiagram(resultDiagram);

      diagramSATResult.setSatValue(DiagramSATValues.sat);

    }

    long resultDisplayingEndTime = System.nanoTime();


    double resultDisplayingSubTotalTime = (resultDisplayingEndTime - resultDisplayingStartTime)
        * 0.000000001;
    ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);

    return diagramSATResult;

  }


  private CGMDiagram initializeDiagramElementsToUNSAT(CGMDiagram diagram) {

    CGMDiagram diag = diagram;
    for (CGMElement element : diag.getElements()) {
      element.setSatified(false);
    }

    return diag;

  }

  private String readFile(String path) {
    FileReader fileReader;
    String result = null;
    try {
      fileReader = new FileReader(path);


      BufferedReader bufferReader = new BufferedReader(fileReader);

      String line;
      StringBuffer stringBuffer = new StringBuffer();

      // readLine drops line terminators, so the text is rebuilt with a single newline after every
      // line.
      while ((line = bufferReader.readLine()) != null) {
        stringBuffer.append(line);
        stringBuffer.append("\n");
      }
      fileReader.close();

      result = stringBuffer.toString();
      return result;

    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;

  }

  private CGMDiagram coloredResultCGMDiagram(List<ElementSATResult> satfiedElements,
      CGMDiagram diagram) {

    List<CGMElement> satifiedNodes = new ArrayList<CGMElement>();

    CGMDiagram coloredDiagram = diagram;

    for (CGMElement element : coloredDiagram.getElements()) {

      if (element instanceof CGMNamedNode) {

        CGMNamedNode node = (CGMNamedNode) element;

        for (ElementSATResult r : satfiedElements) {

          // Names match only after trimming, and exactly, including case. Only the value text true
          // counts, so false or numeric values leave the node unsatisfied. Elements that are not
          // named nodes keep the false set by the reset.
          if (r.getElementName().trim().equals(node.getName().trim())
              && (r.getTruthValue().trim().equals("true"))) {

            satifiedNodes.add(node);
            node.setSatified(true);

          }

        }

      }
    }

    return diagram;
  }

}
