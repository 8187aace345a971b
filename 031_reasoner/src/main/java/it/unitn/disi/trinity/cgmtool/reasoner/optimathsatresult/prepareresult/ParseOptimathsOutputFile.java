package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Turns raw OptimathSAT text into name/value pairs and records the reported cost and total time.
 */
public class ParseOptimathsOutputFile {

	private String      optimathsOutput;
	private String      totalCost;
	private String      totalTime;
	private static final String SATISFIABLE   = "sat";
	private static final String UNSATISFIABLE = "unsat";

	public ParseOptimathsOutputFile(String optimathsOutput) {
		this.optimathsOutput = optimathsOutput;
	}

	public ArrayList<ElementSATResult> parseFile() {
		ArrayList<ElementSATResult> result = new ArrayList<ElementSATResult>();
		ArrayList<String> linesWithOutCommentsAndBracket = new ArrayList<String>();
		// A "\r\n" ending leaves a trailing "\r" in the line, which the later trim() calls remove.
		String[]          lines                          = this.optimathsOutput.split("\\n\\r|\\n");
		double            totalTime                      = 0;
		for (String line : lines) {
			//Lets find the total time
			if(line.startsWith("#") && line.contains("# Total time:")){
				String[] totalTimeArray    = line.split(" ");
				for(String toParseTime : totalTimeArray){
					try {
						totalTime += Double.parseDouble(toParseTime);
					}catch(Exception e) {
						
					}
				}
			}
			if (!line.startsWith("#")) {
				// All brackets are stripped and blank lines are dropped, so a name and its value
				// must arrive on separate lines.
				String strWithoutOpeningBracket = line.replace("(", "").replace(")", "");
				if (!strWithoutOpeningBracket.trim().isEmpty()) {
					linesWithOutCommentsAndBracket.add(strWithoutOpeningBracket.trim());
				}
			}
		}
		//Lets set the total time
		if(totalTime != 0){
			DecimalFormat decimalFormat = new DecimalFormat("0.000");
			String roundedTotalTime = decimalFormat.format(totalTime);
			this.setTotalTime(roundedTotalTime + " Seconds");
		}
		int lineNumber = 0;
		while (lineNumber < linesWithOutCommentsAndBracket.size()) {
			ElementSATResult elementResult = new ElementSATResult();

			final String currentLine = linesWithOutCommentsAndBracket.get(lineNumber);
			String nextLine = "";
			// sat is appended and parsing goes on. unsat and error reports go to index 0 and end
			// parsing, so the first entry holds the verdict.
			if (currentLine.trim().equals(SATISFIABLE)) {
				elementResult.setElementName(DiagramSATValues.sat.toString());
				elementResult.setTruthValue("false");
				result.add(elementResult);
				lineNumber++;

			} else if (currentLine.trim().equals(UNSATISFIABLE)) {
				elementResult.setElementName(DiagramSATValues.unsat.toString());
				elementResult.setTruthValue("false");
				result.add(0, elementResult);
				//We cannot have anymore result, either the diagram id SAT or UNSAT
				return result;
			} else if (isErrorReport(currentLine)) {
				elementResult.setElementName(DiagramSATValues.error.toString());
				elementResult.setTruthValue(currentLine.trim());
				result.add(0, elementResult);
				//An error ends the parsing
				return result;
			} else if (isResultInformation(currentLine)) {
				//Only the cost is collected; support and proxy variables are skipped
				if (isCost(currentLine)) {
					currentLine.replace("cost_0", "").trim();
					this.setTotalCost(linesWithOutCommentsAndBracket.get(lineNumber + 1));
				}
				lineNumber++;
			} else {
				//Need to check if the next is error
				if (lineNumber + 1 < linesWithOutCommentsAndBracket.size()) {
					nextLine = linesWithOutCommentsAndBracket.get(lineNumber + 1);
				}
				if(!isErrorReport(nextLine) && !isResultInformation(nextLine)) {
					elementResult.setElementName(currentLine.trim());
					elementResult.setTruthValue(nextLine.trim());
					result.add(elementResult);
					lineNumber = lineNumber + 2;
				}else {
					lineNumber = lineNumber + 1;
				}
			}
		}
		return result;
	}

	 /**
	 * 
	 * Get the total cost from OptimathSAT
	 * 
	 * @return
	 * 			String
	 */
	public String getTotalCost() {
		return totalCost;
	}
	/**
	 * 
	 * Set the total cost from OptimathSAT
	 */

	public void setTotalCost(String totalCost) {
		this.totalCost = totalCost;
	}

	/**
	 * Utility method to verify if OptimathSAT return an error
	 *
	 * @param str the String which have to be verified
	 * @return True if an error was found from OptimathSAT
	 */
	private boolean isErrorReport(String str) {
		// A line is an error only if it contains "error", a double quote and a period.
		if (str.contains("error") && str.contains("\"") && str.contains(".")) {
			return true;
		}
		return false;
	}

	/**
	 * Utility method to verify if String contains an information about the problem.
	 *
	 * @param str the String which have to be verified
	 * @return True if contained information about the diagram
	 */
	private boolean isResultInformation(String str) {
		if (str.contains("cost_0") || str.contains("support_var") || str.contains("proxy_var1")) {
			return true;
		}
		return false;
	}

	/**
	 * Utility method to verify if String contains an information about the cost of the problem.
	 *
	 * @param str the String which have to be verified
	 * @return True if contains information about the cost of the diagram
	 */
	private boolean isCost(String str) {
		return str.contains("cost_0");
	}

	/**
	 * Get the total time spent by OptimathSAT to reason about the problem
	 *
	 * @return
	 * 			String
	 */
	public String getTotalTime() {
		return totalTime;
	}
	/**
	 * 
	 * Set the total time spent by OptimathSAT to reason about the problem
	 */
	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
}
