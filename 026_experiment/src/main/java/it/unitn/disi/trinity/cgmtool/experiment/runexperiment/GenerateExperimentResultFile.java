package it.unitn.disi.trinity.cgmtool.experiment.runexperiment;

import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

/**
 * This class generate the experimental result xlsx file and copies the .smt2
 * file to another location
 * 
 */
public class GenerateExperimentResultFile {

	/**
	 * Selected activeEditor.
	 */
	private IEditorPart activeEditor;

	/**
	 * Lower-cased OS name
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();
	
	/**
	 * Selected CGM diagram
	 */
	private CGMDiagram diagram;
	
	/**
	 * Experimental result folder
	 */
	private File experimentResultFolder = null;
	
	/**
	 * Experiment number, derived from the number of nodes
	 */
	int expermentNumber;
	
	/**
	 * No of run within an experiment
	 */
	int runNumber;
	
	/**
	 * workbench.
	 */
	private IWorkbench workbench;

	/**
	 * The active editor must adapt to IFile, because both the result file and the .smt2 file are
	 * located from its project. The diagram name gives the .smt2 file name.
	 */
	public GenerateExperimentResultFile(IEditorPart activeEditor,
			IWorkbench workbench, CGMDiagram diagram) {
		this.activeEditor = activeEditor;
		this.diagram = diagram;
		this.workbench = workbench;
	}

	/**
	 * Appends the current experiment data to cgmtoolexperimentresult.xlsx, or
	 * creates the file with a header row if it does not exist yet.
	 */

	public void fillExpermentData() {

		/* Get the main experimental result file path as a string. eg /Applications/ExpermentResult */
		String expermentResultFilePath = getExperimentResultDirectory().trim();
		
		/* Main experiment result file. eg /Applications/ExpermentResult/cgmtoolexperimentresult.xlsx. If it is exist open it else create new one */
		File file = new File(expermentResultFilePath);

		XSSFWorkbook workbook = null;
		FileInputStream fip = null;
		FileOutputStream out = null;
		
		/* counter is used to increment spreadSheet row, to write next experiment result in new line */
		int currentRow = 0;
		
		// If the file already exists, a data row is appended and the .smt2 file is copied. If not,
		// the header row is written first and the method runs again to add this run's row.
		boolean newFile = !file.exists();
		if (file.exists()) {

			try {
				fip = new FileInputStream(new File(
						expermentResultFilePath));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			try {
				workbook = new XSSFWorkbook(fip);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// get first sheet
			XSSFSheet spreadSheet = workbook.getSheetAt(0);
			
			
			Iterator<Row> rowIterator = spreadSheet.rowIterator();
			// The run number is 1 plus the count of earlier rows whose node count (column 3)
			// equals the current one. For example, two earlier 90-node rows give run 3.
			runNumber = 1;
			
			/**
			 * Get Run Number
			 */
			boolean textValue = true;
			// currentRow counts the rows read. With contiguous rows it ends at the first free
			// index, where the new row is created. Reading stops at the first row that has no
			// cells.
			while (rowIterator.hasNext()) {
				currentRow++;
				XSSFRow row = (XSSFRow) rowIterator.next();
				if(!row.cellIterator().hasNext()){
					break;
				}
				Iterator<Cell> cellIterator = row.cellIterator();
				while (cellIterator.hasNext()) {
					Cell cel = cellIterator.next();
					if(cel.getColumnIndex() == 3){
						// getStringCellValue throws on numeric cells. The exception is what
						// separates numeric node counts from text cells such as the header.
						try{
							cel.getStringCellValue();
							textValue = true;
						}
						catch(Exception e){
							textValue= false;
						}

						if (textValue == false){
							if(cel.getNumericCellValue() == ExperimentResult.getNoOfNodes()){
								runNumber++;
							}
						}
					}

				}
			}
			
			XSSFRow row = spreadSheet.createRow(currentRow);
			
			Cell experimentValue = row.createCell(0);
			// Experiment number from the node count: 44 gives 1. Otherwise it is (nodes - 2) / 44
			// with integer division, so 90 gives 2 and 134 gives 3.
			if (ExperimentResult.getNoOfNodes() == 44){
				expermentNumber = 1;
				experimentValue.setCellValue(expermentNumber);
			}
			else{
				expermentNumber = (ExperimentResult.getNoOfNodes() - 2) / 44;

				experimentValue.setCellValue(expermentNumber);
			}
			
			Cell runCellValue = row.createCell(1);
			runCellValue.setCellValue(runNumber);
			
			// Replicas are (nodes - 46) / 44, so 90 gives 1 and 134 gives 2. With 44 nodes this is
			// 0, because Java division truncates toward zero.
			int noOfReplica = (ExperimentResult.getNoOfNodes() - 46) / 44;
			Cell noOfReplicaCellValue = row.createCell(2);
			noOfReplicaCellValue.setCellValue(noOfReplica);
			
			Cell noOfNodeEntrycell = row.createCell(3);
			noOfNodeEntrycell.setCellValue(ExperimentResult.getNoOfNodes());
			
			Cell noOfRandomRelationEntrycell = row.createCell(4);
			// The stored random relation count is per replica, so the column is 0 when there are
			// no replicas.
			noOfRandomRelationEntrycell.setCellValue(ExperimentResult.getNoOfRandomRelation() * noOfReplica);
			
			Cell nonZeroVarcell = row.createCell(5);
			nonZeroVarcell.setCellValue(ExperimentResult.getNoOfNonZeroVariable());
			
			Cell encodingEntrycell = row.createCell(6);
			encodingEntrycell.setCellValue(ExperimentResult.getModelEncodingTime());
			
			Cell reasoningEntrycell = row.createCell(7);
			reasoningEntrycell.setCellValue(ExperimentResult.getReasoningTime());
			
			Cell parsingEntrycell = row.createCell(8);
			parsingEntrycell.setCellValue(ExperimentResult.getResultParsingTime());
			
			Cell displayingEntrycell = row.createCell(9);
			displayingEntrycell.setCellValue(ExperimentResult.getResultDisplayingTime());
			
			Cell remarkEntrycell = row.createCell(10);
			remarkEntrycell.setCellValue(ExperimentResult.getRemark());
			

			/**
			 * Copy the encoded .smt2 file into the folder of this experiment run
			 */

			collectEncodingFiles();

		} 
		else{
			workbook = new XSSFWorkbook();
			XSSFSheet spreadSheet = workbook
					.createSheet("CGMToolExperiment");
			XSSFRow row = spreadSheet.createRow(0);
			Cell experiment = row.createCell(0);
			experiment.setCellValue("Experiment");
			
			Cell run = row.createCell(1);
			run.setCellValue("Run");
			Cell noOfReplica = row.createCell(2);
			noOfReplica.setCellValue("No of Replcia");
			
			Cell noOfNodeCell = row.createCell(3);
			noOfNodeCell.setCellValue("# of nodes");
			Cell noOfRandomRelations = row.createCell(4);
			noOfRandomRelations
					.setCellValue("# of random relation");

			Cell noOfNonZeroVar = row.createCell(5);
			noOfNonZeroVar
					.setCellValue("# of non-zero smt variables");

			Cell encodingCell = row.createCell(6);
			encodingCell.setCellValue("Encoding Time");

			Cell reasoningCell = row.createCell(7);
			reasoningCell.setCellValue("Reasoning Time");

			Cell parsingCell = row.createCell(8);
			parsingCell.setCellValue("Parsing Time");
			
			Cell displayingCell = row.createCell(9);
			displayingCell.setCellValue("Displaying Time");
			
			Cell remarkCell = row.createCell(10);
			remarkCell.setCellValue("Remark");

		}
		// The input stream is closed before an output stream is opened on the same path. The
		// workbook constructor has already read the whole file.
		if(fip!= null){
			try {
				fip.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}

		/**
		 * Write in to the xlsx file
		 */
		try {
			// The whole workbook is rewritten each time, including the header and all earlier
			// rows.
			out = new FileOutputStream(new File(expermentResultFilePath));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			workbook.write(out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (newFile) {
			fillExpermentData();
		}
	}

	/**
	 * Copy the experimental .smt2 file inside the "Experiment_n/Run_n"
	 * directory.
	 * 
	 */
	
	public void collectEncodingFiles(){
		
		// Relies on state set earlier in fillExpermentData: expermentNumber, runNumber, and
		// experimentResultFolder from getExperimentResultDirectory.
		String experimentFolderName = "Experiment_" + expermentNumber;
		String runFolderName = "Run_" + runNumber;
		
		String experimentFolderPath = "";
		String runFolderPath = "";
		String runFilePath = "";
		
		if(isWindows()){
			experimentFolderPath = resolveDirectoryPath(experimentResultFolder.getAbsolutePath()) + "\\" + experimentFolderName;
			// resolveDirectoryPath quotes the whole path on Windows, so the quotes are stripped
			// before the path reaches File.
			experimentFolderPath = experimentFolderPath.replace("\"", "");
		}
		else if(isMac() || isLinux()){
			experimentFolderPath = experimentResultFolder.getAbsolutePath() + "/" + experimentFolderName;
		}
		
		File experimentFolder = new File(experimentFolderPath);
		if(!experimentFolder.exists()){
			// mkdir creates only the last level of the path, so the ExpermentResult folder must
			// already exist.
			experimentFolder.mkdir();
		}
		
		if(isWindows()){
			runFolderPath = experimentFolder.getAbsolutePath() + "\\" + runFolderName;
		}
		else if(isMac() || isLinux()){
			runFolderPath= experimentFolder.getAbsolutePath() + "/" + runFolderName;
		}
		
		File runFolder = new File(runFolderPath);
		if(!runFolder.exists()){
			runFolder.mkdir();
		}
		
		
		
		if(isWindows()){
			// Target is Experiment_n/Run_n/<trimmed diagram name>.smt2, for example
			// Experiment_2/Run_3/model.smt2.
			runFilePath = experimentFolder.getAbsolutePath() + "\\" + runFolderName + "\\" + diagram.getName().trim() + ".smt2";
		}
		else if(isMac() || isLinux()){
			runFilePath = experimentFolder.getAbsolutePath() + "/" + runFolderName + "/" + diagram.getName().trim() + ".smt2";
		}
		
		File smtFile = new File(getSMTFilePath());
		File runSMTFile = new File(runFilePath);
		
		// If no .smt2 file exists, nothing is copied and nothing is reported.
		if(smtFile.exists()){
			try {
				copyFile(smtFile, runSMTFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Copies a file to a new location.
	 * 
	 * @param sourceFile
	 *            The existing file to copy, cannot be <code>null</code>.
	 * @param destFile
	 *            The new file, cannot be <code>null</code>.
	 * @throws NullPointerException
	 *             if source or destination is <code>null</code>.
	 * @throws IOException
	 *             if source or destination is invalid, or if an IO error
	 *             occurs during copying.
	 */
	public static void copyFile(File sourceFile, File destFile)
			throws IOException {
		// FileOutputStream truncates an existing destination, so an earlier copy at the same path
		// is overwritten.
		if (!destFile.exists()) {
			destFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;
		try {
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			// Closing each channel also closes the stream it came from. finally runs even when the
			// transfer throws.
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	}
	
	
	/**
	 * Locates the "ExpermentResult" folder beside the tool and returns the
	 * path of the experimental result file inside it
	 */
	private String getExperimentResultDirectory() {

		// The tool root is found from the workspace folder. Inside it, the first entry whose name
		// contains "ExpermentResult" is used, and it is also stored in experimentResultFolder. If
		// no entry matches, getAbsolutePath is called on null. Returns null for systems other than
		// Windows, Linux and Mac.
		String optimathsatDirectory = null; // set as null and set again later
		File mainExpermentResultFolder = null; // initialize it

		/**
		 * Get current project information
		 */
		IFile diagramFile = this.activeEditor
				.getAdapter(IFile.class);
		IProject currentProjectFolder = diagramFile.getProject();

		File workspaceFolder = new File(currentProjectFolder.getParent()
				.getLocation().toString());

		if (isWindows()) {

			// this folder is depend on OS differnt OS will land inside different
			// folder
			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains(
						"ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = filesInToolRootFolder[i];
					break;
				}
			}

			optimathsatDirectory = resolveDirectoryPath(mainExpermentResultFolder
					.getAbsolutePath());
			optimathsatDirectory = optimathsatDirectory.replace("\"", "");
			optimathsatDirectory = optimathsatDirectory.trim() + "\\cgmtoolexperimentresult.xlsx";

		} else if (isLinux()) {
			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains(
						"ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = mainExpermentResultFolder;
					break;
				}
			}
			// A plain path: java.io.File needs no shell escaping of blanks.
			optimathsatDirectory = mainExpermentResultFolder.getAbsolutePath();
			optimathsatDirectory = optimathsatDirectory.trim()
					+ "/cgmtoolexperimentresult.xlsx";

		} else if (isMac()) {
			// On Mac the workspace's parent is the bundle's MacOS folder, so the tool root is
			// three further levels up: Contents, then the .app folder, then its parent.
			File MacOSFolder = workspaceFolder.getParentFile();
			File contentsFolder = MacOSFolder.getParentFile();
			File eclipseAppFolder = contentsFolder.getParentFile();
			File toolRootFolder = eclipseAppFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains(
						"ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = filesInToolRootFolder[i];
					break;
				}
			}

			// A plain path: java.io.File needs no shell escaping of blanks.
			optimathsatDirectory = mainExpermentResultFolder.getAbsolutePath();
			optimathsatDirectory = optimathsatDirectory.trim()
					+ "/cgmtoolexperimentresult.xlsx";

		} else {
			return null;
		}

		return optimathsatDirectory;
	}
	
	
	private void solverNotFoundDialog(String message) {
		final MessageBox errDialog = new MessageBox(this.workbench
				.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		errDialog.setText("Here ia ma");
		errDialog
				.setMessage(message);
		errDialog.open();
	}

	private static boolean isWindows() {
		// OS is lower-cased when the class loads, so all matching is on the lower-cased os.name.
		return (OS.indexOf("win") >= 0 | OS.indexOf("Win") >= 0);
	}

	private static boolean isMac() {
		return (OS.indexOf("mac") >= 0 | OS.indexOf("Mac") >= 0);

	}

	private static boolean isLinux() {
		return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS
				.indexOf("aix") > 0);
	}
	
	private String resolveDirectoryPath(String path)  {
		
		String resolvedPath = "";
		
		/**
		 * On Mac and Linux every blank space is escaped with "\". On Windows the whole path is wrapped in double quotes.
		 * Example :/Applications/TTT /cgmtool-1.0 i.e TTT be the part of the folder name then it will be resolved string will be /Applications/TTT\ /cgmtool-1.0
		 */
			
		if(!isWindows()){
			
			List<String>  resolvedPathList = new ArrayList<String>();
			
			char[] resolvedPathArray = path.toCharArray();
			
			for(char ch : resolvedPathArray){
				if(ch == ' '){
					resolvedPathList.add("\\" + Character.toString(ch));
				}
				else{
					resolvedPathList.add(Character.toString(ch));
				}
			}
			
			for(String part : resolvedPathList){
				resolvedPath += part;
			}
			
			return resolvedPath;
		}
		
		else{
			resolvedPath = "\"" + path + "\"";
			return resolvedPath;
		}
		
	}
	
	private String getSMTFilePath(){
		IFile diagramFile = this.activeEditor
				.getAdapter(IFile.class);
		IProject currentProject = diagramFile.getProject();
		
		IFolder optimathsatFolder = currentProject
				.getFolder("Optimathsat");
		
		IFile inputFile = optimathsatFolder.getFile(diagram.getName()
				.trim());
		
		// Gives <project>/Optimathsat/<trimmed diagram name>.smt2 in file-system form. For
		// example, diagram "model" maps to …/Optimathsat/model.smt2.
		return inputFile.getLocation().toOSString() + ".smt2";
	}
}
