package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Parses a solver model dump into ElementSATResult entries holding a name and a truth value, plus
 * the total time and cost.
 */
public class SATModelParser {

	private String outputFileAsString;
	private String totalCost;
	private String totalTime;

	//MathSat SAT result file: file Line START with 
	private static final String SAT = "sat";
	private static final String UNSAT = "unsat";
	private static final String FALSE = "false";
	private static final String SINGLE_SPACE = "\\s+";
	private static final String OPENING_BRAKET = "(";
	private static final String CLOSING_BRAKET = ")";
	private static final String COMMENT = "#";
	private static final String TOTAL_TIME = "# Total time:";
	private static final String COST  = "cost";
	
	
	//MathSat SAT result file: file Line CONTAIN 
	private static final String EXTRA_INFO_PRIVATE = ":private_";
	private static final String EXTRA_INFO_COST    = "cost_";
	private static final String EXTRA_INFO_AUTO = ".Auto";
	private static final String EXTRA_INFO_PROXY_VAR = "proxy_var";
	private static final String EXTRA_INFO_SUPPORT_VAR = "support_var";
	
	private static final String ERROR = "error";
	

	public SATModelParser(String outputFileAsString){
		this.outputFileAsString = outputFileAsString;
	}

	public ArrayList<ElementSATResult> parseFile(){

		ArrayList<String> extractedLineArray = new ArrayList<String>();
		ArrayList<ElementSATResult> result = new ArrayList<ElementSATResult>();

		// Splits on "\n\r" or "\n". A "\r\n" line keeps a trailing "\r", which the later trim
		// removes.
		String[] lines = this.outputFileAsString.split("\\n\\r|\\n");

		double totalTime = 0;
		
		for (String currentLine : lines) { 

			//Get total time which is mentioned in MathSAT output file e.g. # Total time: 0.252299 seconds
			if(currentLine.startsWith(COMMENT) && currentLine.contains(TOTAL_TIME)){
				// Every numeric token on a total-time line is summed. For "# Total time: 0.252299
				// seconds" only 0.252299 parses.
				String[] totalTimeArray = currentLine.split(SINGLE_SPACE);
				for (String subTotalTime : totalTimeArray) {
					try{
						totalTime = totalTime+Double.parseDouble(subTotalTime);
					}catch (Exception e) {
						// non-numeric token, skip it
					}
				}
			}
			
			//Ignore lines which are starting with Comment OR 
			//Ignore lines which contain extra information 
			if ( !currentLine.startsWith( COMMENT ) && isNotExtraInformation(currentLine)) {
				String currentLineWithoutBracket = currentLine.replace(OPENING_BRAKET,"").replace(CLOSING_BRAKET,"");
				if(!currentLineWithoutBracket.trim().isEmpty()){
					extractedLineArray.add(currentLineWithoutBracket.trim());
				}
			}
		}

		// A non-zero time is rounded to three decimals, giving "0.252 Seconds". Zero is printed by
		// Double.toString as "0.0 Seconds".
		if (totalTime != 0) {
			DecimalFormat decimalFormat = new DecimalFormat("0.000");
	        String roundedTotalime = decimalFormat.format(totalTime);
			setTotalTime (roundedTotalime	+ " Seconds");
		} else {
			setTotalTime (totalTime	+ " Seconds");
		}
			
		
		// Lines are processed after all of them are read, so the total time is set even when an
		// early unsat or error return happens.
		for (String extractedLine : extractedLineArray) {
			ElementSATResult r = new ElementSATResult();

			if ( extractedLine.trim().equals(SAT) ) {
				r.setElementName(DiagramSATValues.sat.toString());
				r.setTruthValue(FALSE);
				result.add(r);
				continue;	
			}

			if ( extractedLine.trim().equals(UNSAT) ) {
				r.setElementName(DiagramSATValues.unsat.toString());
				r.setTruthValue(FALSE);
				// The unsat or error marker is inserted at index 0 and parsing stops, so callers
				// can check the verdict from the first entry.
				result.add(0,r);
				return result;
			}
			
			if ( extractedLine.split(SINGLE_SPACE)[0].equals(ERROR) ) {
				r.setElementName(DiagramSATValues.error.toString());
				// the solver's error text, read by PrepareSATModelResult
				r.setTruthValue(extractedLine);
				result.add(0,r);
				return result;
			}
			
			// A remaining line starting with the name "cost" is the total cost, with the word
			// removed. Lines with "cost_" were already dropped by the extra-information filter.
			if(extractedLine.split(SINGLE_SPACE)[0].equals(COST)){
				String totalCost = extractedLine.replace(COST,"").trim();
				this.setTotalCost(totalCost);
				continue;	
			}

			
			// Expects "name value" once brackets are removed. A line with a single token, such as
			// an unknown verdict, is no model entry: it is reported as the error, with its text.
			String[] entrySeparatedBySpace = extractedLine.split(SINGLE_SPACE);
			if (entrySeparatedBySpace.length < 2) {
				r.setElementName(DiagramSATValues.error.toString());
				r.setTruthValue(extractedLine);
				result.add(0,r);
				return result;
			}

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
	
	
	/**
	 * @param currentLine
	 * @return TRUE if extracted result is NOT extra information otherwise false
	 */
	private boolean isNotExtraInformation(String currentLine) {
		
		// Substring checks, so any element name containing one of these markers is dropped as
		// well.
		if (currentLine.contains(EXTRA_INFO_PRIVATE) || currentLine.contains(EXTRA_INFO_AUTO) || 
				currentLine.contains(EXTRA_INFO_COST) || currentLine.contains(EXTRA_INFO_PROXY_VAR) ||
				currentLine.contains(EXTRA_INFO_SUPPORT_VAR))
			return false;
		
		return true;
	}
	
	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
}
