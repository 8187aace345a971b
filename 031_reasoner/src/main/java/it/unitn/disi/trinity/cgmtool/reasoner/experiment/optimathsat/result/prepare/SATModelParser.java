/*
 * Parses solver output text into ElementSATResult entries. Lines starting with # are only scanned
 * for the total time. Other lines lose their brackets and are dropped if they hold auxiliary
 * variable markers. What remains is read as a sat or unsat verdict, an error, a cost, or a name
 * and value pair. An unsat or error entry goes to index 0 and ends parsing, which is how callers
 * read the verdict from the first entry. Total time and cost are kept as strings for the getters
 * after parseFile, and the time is also sent to ExperimentResult.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SATModelParser {
  private static final String SAT = "sat";
  private static final String UNSAT = "unsat";

  private static final String FALSE = "false";

  /**
   * A regex for one or more whitespace characters, used to split tokens; it is not a literal
   * single space.
   */
  private static final String SINGLE_SPACE = "\\s+";

  private static final String OPENING_BRAKET = "(";
  private static final String CLOSING_BRAKET = ")";

  private static final String COMMENT = "#";
  private static final String TOTAL_TIME = "# Total time:";
  private static final String COST = "cost";

  private static final String EXTRA_INFO_PRIVATE = ":private_";
  private static final String EXTRA_INFO_COST = "cost_";
  private static final String EXTRA_INFO_AUTO = ".Auto";
  private static final String EXTRA_INFO_PROXY_VAR = "proxy_var";
  private static final String EXTRA_INFO_SUPPORT_VAR = "support_var";



  private static final String ERROR = "error";


  private String outputFileAsString;
  private String totalCost;
  private String totalTime;

  public SATModelParser(String outputFileAsString) {

    this.outputFileAsString = outputFileAsString;
  }

  public ArrayList<ElementSATResult> parseFile() {
    ArrayList<String> extractedLineArray = new ArrayList<String>();
    ArrayList<ElementSATResult> result = new ArrayList<ElementSATResult>();


    String[] lines = outputFileAsString.split("\\n\\r|\\n");

    double totalTime = 0;


    for (String currentLine : lines) {


      if (currentLine.startsWith(COMMENT)) {

        // Sums every whitespace-separated token that parses as a number and skips the rest, so '#
        // Total time: 0.120 s' adds 0.12. Several such lines add up.
        if (currentLine.contains(TOTAL_TIME)) {

          String[] totalTimeArray = currentLine.split(SINGLE_SPACE);

          for (String subTotalTime : totalTimeArray) {

            try {

              totalTime = totalTime + Double.parseDouble(subTotalTime);

            } catch (Exception e) {

              continue;
            }

          }
        }

      }



      if (!currentLine.startsWith(COMMENT)) {



        // Markers are matched as substrings anywhere in the line, so an element whose name
        // contains one, such as cost_, is dropped too.
        if (isNotExtraInformation(currentLine)) {

          // Removes every bracket, so '(goal1 true)' becomes 'goal1 true'.
          String currentLineWithoutBracket =
              currentLine.replace(OPENING_BRAKET, "").replace(CLOSING_BRAKET, "");

          if (!currentLineWithoutBracket.trim().isEmpty()) {
            extractedLineArray.add(currentLineWithoutBracket.trim());
          }
        }

      }

    }

    // Non-zero times are rounded to three decimals, so 1.23456 becomes '1.235 Seconds'. Zero
    // prints as '0.0 Seconds'.
    if (totalTime != 0.0) {

      DecimalFormat decimalFormat = new DecimalFormat("0.000");
      String roundedTotalTime = decimalFormat.format(totalTime);

      setTotalTime(roundedTotalTime + " Seconds");


    } else {
      setTotalTime(totalTime + " Seconds");

    }

    ExperimentResult.setReasoningTime(totalTime);


    for (String extractedLine : extractedLineArray) {

      ElementSATResult r = new ElementSATResult();

      // The sat marker is appended in place with the value false and parsing goes on, so element
      // entries follow it.
      if (extractedLine.trim().equals(SAT)) {

        r.setElementName(DiagramSATValues.sat.toString());
        r.setTruthValue(FALSE);
        result.add(r);
        continue;
      }

      else if (extractedLine.trim().equals(UNSAT)) {

        r.setElementName(DiagramSATValues.unsat.toString());
        r.setTruthValue(FALSE);
        // Earlier entries stay behind the marker, and later lines are not read.
        result.add(0, r);
        return result;
      }

      else if (extractedLine.split(SINGLE_SPACE)[0].equals(ERROR)) {

        r.setElementName(DiagramSATValues.error.toString());
        r.setTruthValue(extractedLine);
        result.add(0, r);
        return result;
      }

      else if (extractedLine.split(SINGLE_SPACE)[0].equals(COST)) {

        // Removes every occurrence of cost, so 'cost 12' gives '12'.
        String totalCost = extractedLine.replace(COST, "").trim();

        setTotalCost(totalCost);
        continue;
      }

      // Expects name and value separated by whitespace; a single-token line, such as an unknown
      // verdict, is reported as the error, with its text.
      String[] entrySeparatedBySpace = extractedLine.split(SINGLE_SPACE);
      if (entrySeparatedBySpace.length < 2) {
        r.setElementName(DiagramSATValues.error.toString());
        r.setTruthValue(extractedLine);
        result.add(0, r);
        return result;
      }
      // Tokens after the second are ignored.
      r.setElementName(entrySeparatedBySpace[0].trim());
      r.setTruthValue(entrySeparatedBySpace[1].trim());

      result.add(r);

    }

    return result;
  }


  public String getTotalCost() {
    return totalCost;
  }

  public void setTotalCost(String totalCost) {
    this.totalCost = totalCost;
  }

  private boolean isNotExtraInformation(String currentLine) {

    if (currentLine.contains(EXTRA_INFO_PRIVATE) || currentLine.contains(EXTRA_INFO_AUTO)
        || currentLine.contains(EXTRA_INFO_COST) || currentLine.contains(EXTRA_INFO_PROXY_VAR)
        || currentLine.contains(EXTRA_INFO_SUPPORT_VAR)) {
      return false;
    } else {
      return true;
    }

  }


  /**
   * Null until parseFile has run.
   */
  public String getTotalTime() {
    return totalTime;
  }

  public void setTotalTime(String totalTime) {
    this.totalTime = totalTime;
  }

}
