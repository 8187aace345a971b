/*
 * Records one experiment run in two ways: it appends a row of size and timing figures to a shared
 * xlsx workbook, and it copies the run's SMT2 encoding into a per-experiment, per-run folder.
 * fillExpermentData is the entry point. It finds the workbook through
 * getExperimentResultDirectory, which also sets experimentResultFolder, and it sets
 * expermentNumber and runNumber before calling collectEncodingFiles, which reads all three fields,
 * so that order must hold. All figures come from the static getters of ExperimentResult and
 * DialogData, so those must be filled before a call. Paths are built per operating system from the
 * os.name value.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.run;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.DialogData;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;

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

public class GenerateExperimentResultFile {
	
private IEditorPart activeEditor;
    
    /**
     * Lowercased once when the class loads; isWindows, isMac and isLinux only search this string.
     */
    private static String OS = System.getProperty("os.name").toLowerCase();

    private CGMDiagram diagram;
    
    /**
     * First entry whose name contains ExpermentResult, as found by getExperimentResultDirectory;
     * it stays null until that method runs, and collectEncodingFiles reads it.
     */
    private File experimentResultFolder=null;
    
    /**
     * Set to the replica count divided by ten when a data row is appended; it names the
     * Experiment_ folder.
     */
    int expermentNumber;
    
    /**
     * Starts at 1 and rises once for each earlier row with the same node count; it names the Run_
     * folder.
     */
    int runNumber;

	private IWorkbench workbench;
	
	
    /**
     * Only stores references; the editor must later adapt to an IFile inside a project, or the
     * path lookups cannot work.
     */
    public GenerateExperimentResultFile(IEditorPart activeEditor, IWorkbench workbench, CGMDiagram diagram) {
	    this.activeEditor=activeEditor;       
	    this.diagram=diagram;
	    this.workbench=workbench;
    }
	
	
	/**
	 * If the workbook exists, this appends a data row after the rows read and copies the encoding.
	 * Otherwise it creates the workbook with only the header row and then runs again to add this
	 * run's row. In both cases the file is then rewritten whole at the same path.
	 */
	public void fillExpermentData(){
		
		
		String expermentResultFilePath = getExperimentResultDirectory().trim();
		
		File file  =  new  File (expermentResultFilePath);
		
		
		FileOutputStream out =  null;
		
		FileInputStream fip=null;
		
		XSSFWorkbook workbook=null;
		
		int currentRow=0;
		
		// Captured before any write, because the file exists once the write below runs, and this
		// flag decides whether a second pass follows.
		boolean newFile = !file.exists();
		if(file.exists()){
			
			try {
				 fip= new FileInputStream(new File(expermentResultFilePath));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			try {
				workbook = new XSSFWorkbook(fip);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			
			

			
			
	    // Only the first sheet is read; in a workbook created by this class, that is the
	    // CGMToolExperiment sheet.
	    XSSFSheet spreadSheet=workbook.getSheetAt(0);
	    
	    
	    Iterator<Row> rowIterator =spreadSheet.rowIterator();
	    // Run numbering restarts at 1 on every call, and matching rows are counted afresh each
	    // time.
	    runNumber = 1;
	    boolean textValue=true;
	    
	   while(rowIterator.hasNext()){
		   // currentRow counts the rows visited, so with a header and two data rows at indexes 0
		   // to 2 it ends at 3, and the new row is created at index 3.
		   currentRow++;
		   XSSFRow row = (XSSFRow) rowIterator.next();
		   
		   // A row with no cells ends the scan; that empty row has already been counted, so the
		   // new row lands just after it.
		   if(row.cellIterator().hasNext()==false){
			   break;
		   }
		   
		   Iterator<Cell> cellIterator = row.cellIterator();
	    	while(cellIterator.hasNext()){
	    		
	    		Cell cel = cellIterator.next();
	    		// Column 3 holds the node count. getStringCellValue throws on a numeric cell,
	    		// which marks the cell as a number, so the header text "# of nodes" is never
	    		// compared.
	    		if(cel.getColumnIndex()==3){ //number of node
	    		try{
	    			cel.getStringCellValue();
	    			textValue=true;
	    		}catch(Exception ex){
	    			textValue=false;
	    		}
	    		if(textValue==false){
	    			// Example: two earlier rows with 40 nodes and a current count of 40 give
	    			// runNumber 3; rows with other counts leave it unchanged.
	    			if(cel.getNumericCellValue()==ExperimentResult.getNoOfNodes()){
	    				runNumber++;
	    			}
	    		}
	    	
	    	}
	    		
	   }
	   
    }
	    
	    XSSFRow row = spreadSheet.createRow(currentRow);
	    
	    
	    Cell experimentValue = row.createCell(0);
	  
	    // Integer division: 25 replicas give experiment 2, and any count below 10 gives 0.
	    expermentNumber = DialogData.getNoOfRequiredReplica()/10;
	    	    
	    experimentValue.setCellValue(expermentNumber);
	    
	    Cell runCellValue = row.createCell(1);
	    runCellValue.setCellValue(runNumber);
	    
	    int noOfReplica = DialogData.getNoOfRequiredReplica();
	    Cell noOfReplicaCellValue = row.createCell(2);
	    noOfReplicaCellValue.setCellValue(noOfReplica);
	    
	    // Columns 3 to 9 follow the header order written for a new file: nodes, random relations,
	    // encoding, reasoning, parsing and displaying times, then the remark.
	    Cell noOfNodeEntrycell = row.createCell(3);
	    noOfNodeEntrycell.setCellValue(ExperimentResult.getNoOfNodes());
	    
	    Cell noOfRandomRelationEntrycell = row.createCell(4);
	    noOfRandomRelationEntrycell.setCellValue(ExperimentResult.getNoOfRandomRelation());
	    
	    Cell encodingEntrycell = row.createCell(5);
	    encodingEntrycell.setCellValue(ExperimentResult.getModelEncodingTime());
	    
	    Cell reasoningEntrycell = row.createCell(6);
	    reasoningEntrycell.setCellValue(ExperimentResult.getReasoningTime());
	    
	    Cell parsingEntrycell = row.createCell(7);
	    parsingEntrycell.setCellValue(ExperimentResult.getResultParsingTime());
	    
	    Cell displayingEntrycell = row.createCell(8);
	    displayingEntrycell.setCellValue(ExperimentResult.getResultDisplayingTime());
	    
	    Cell remarkEntrycell = row.createCell(9);
	    remarkEntrycell.setCellValue(ExperimentResult.getRemark());
	    
	    	// Called only after a data row is built, since it needs the experiment and run numbers
	    	// just set; the SMT2 copy happens before the workbook is saved.
	    	collectEncodingFiles();
		}
		
		
		else{
			 workbook = new XSSFWorkbook();
			 // These header labels fix what each column means, and the data row must match them;
			 // column 3 must stay the node count, because the run counter reads it.
			 XSSFSheet spreadSheet=workbook.createSheet("CGMToolExperiment");
			 XSSFRow row = spreadSheet.createRow(0);
			 Cell experiment= row.createCell(0);
			 experiment.setCellValue("Experiment");
			 Cell run= row.createCell(1);
			 run.setCellValue("Run");
			 Cell noOfReplica= row.createCell(2);
			 noOfReplica.setCellValue("No of Replcia");
			 Cell noOfNodeCell = row.createCell(3);
			 noOfNodeCell.setCellValue("# of nodes");
			 Cell noOfRandomRelations= row.createCell(4);
			 noOfRandomRelations.setCellValue("# of random relation");
			 Cell encodingCell = row.createCell(5);
			 encodingCell.setCellValue("Encoding Time");
			 Cell reasoningCell = row.createCell(6);
			 reasoningCell.setCellValue("Reasoning Time");
			 Cell parsingCell = row.createCell(7);
			 parsingCell.setCellValue("Parsing Time");
			 Cell displayingCell = row.createCell(8);
			 displayingCell.setCellValue("Displaying Time");
			 Cell remarkCell = row.createCell(9);
			 remarkCell.setCellValue("Remark");
		
		}
		
		
			// The input stream is closed before the same path is opened again for writing.
			if (fip != null) {
			    try {
			    	fip.close();
			    } catch (IOException e) {
			      e.printStackTrace();
			    }
			  }
		
			try {
				 // FileOutputStream truncates the file, so the whole workbook held in memory,
				 // including all earlier rows, is written back.
				 out =   new  FileOutputStream ( new  File (expermentResultFilePath));
			
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		
			// If the path cannot be opened, nothing is saved, and the second pass for a new file
			// is skipped as well.
			if (out == null) {
				return;
			}
			 try {
				workbook.write (out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	
			// On the second pass the file holds only the header, so the appended row gets run
			// number 1; newFile is then false, which ends the recursion.
			if (newFile) {
				fillExpermentData();
			}
	}
	
	
	
	
	/**
	 * Copies the diagram's SMT2 encoding from the project's Optimathsat folder to the result
	 * folder under Experiment_<n>/Run_<m>/<diagram name>.smt2, creating both folders if they are
	 * missing. It needs experimentResultFolder, expermentNumber and runNumber to be set by
	 * fillExpermentData first.
	 */
	public void collectEncodingFiles(){
		
		String experimentFolderName = "Experiment_"+expermentNumber;
		String runFolderName = "Run_"+runNumber;
		String experimentFolderPath = "";
		String runFolderPath = "";
		String runFilePath="";
		
		if(isWindows()){
			// On Windows, resolveDirectoryPath wraps the path in double quotes, and the replace
			// strips them again, leaving the plain absolute path with the folder name appended.
			experimentFolderPath=resolveDirectoryPath(experimentResultFolder.getAbsolutePath())+"\\"+experimentFolderName;
			experimentFolderPath = experimentFolderPath.replace("\"", "");
		}else if(isMac()||isLinux()){
			experimentFolderPath=experimentResultFolder.getAbsolutePath() + "/"+experimentFolderName;
		}
		
		File experimentFolder = new File(experimentFolderPath);
		
		
		if(!experimentFolder.exists()){
			// mkdir creates a single level, which is enough here because the result folder above
			// it was found by listing existing entries; the run folder below depends on this one
			// existing.
			experimentFolder.mkdir();
		}
		
		
		if(isWindows()){
			runFolderPath=experimentFolder.getAbsolutePath()+"\\"+runFolderName;
		}else if(isMac()||isLinux()){
			runFolderPath=experimentFolder.getAbsolutePath() + "/"+runFolderName;
		}
		
		
		File runFolder= new File(runFolderPath);
		
		if(!runFolder.exists()){
			runFolder.mkdir();
		}
		
		if(isWindows()){
			// The file name is the trimmed diagram name plus .smt2, the same name that
			// getSMTFilePath builds for the source.
			runFilePath=experimentFolder.getAbsolutePath()+"\\"+runFolderName+"\\"+diagram.getName().trim()+".smt2";
		}else if(isMac()||isLinux()){
			runFilePath=experimentFolder.getAbsolutePath() + "/"+runFolderName+"/"+diagram.getName().trim()+".smt2";
		}
		
		
		 File smtFile= new File(getSMTFilePath());
		 File runSMTFile =  new File(runFilePath);
		 // A missing source is skipped silently, and copy failures are only printed, so the
		 // spreadsheet is still saved afterwards.
		 if(smtFile.exists()){
			try {
				copyFile(smtFile,runSMTFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Replaces the contents of destFile with those of sourceFile through one transferFrom call
	 * asking for source.size() bytes. The destination is created first if it is absent, and both
	 * channels are closed in finally even when the transfer throws.
	 */
	public static void copyFile(File sourceFile, File destFile) throws IOException {
	    if(!destFile.exists()) {
	        destFile.createNewFile();
	    }

	    FileChannel source = null;
	    FileChannel destination = null;

	    try {
	        source = new FileInputStream(sourceFile).getChannel();
	        destination = new FileOutputStream(destFile).getChannel();
	        destination.transferFrom(source, 0, source.size());
	    }
	    finally {
	        if(source != null) {
	            source.close();
	        }
	        if(destination != null) {
	            destination.close();
	        }
	    }
	}
	
	
	 /**
	  * Resolves the workbook path from the active editor's diagram file. It takes the workspace
	  * directory, moves to its parent (four levels up on macOS), and picks the first entry in
	  * listFiles order whose name contains ExpermentResult, also storing that entry in
	  * experimentResultFolder. The path ends in nextreleasetoolexperimentresult.xlsx joined with
	  * the OS separator; an unrecognised OS gives null.
	  */
	 private String getExperimentResultDirectory() {
	        String optimathsatDirectory = null;
	        File mainExpermentResultFolder=null;
	        /*
	         * To locate the experiment result file from the diagram file
	         */
	        IFile diagramFile = (IFile) this.activeEditor.getAdapter(IFile.class);
	        IProject currentProjectFolder = diagramFile.getProject();
	        // The project's parent is the workspace root, so this is the workspace directory on
	        // disk.
	        File workspaceFolder=new File(currentProjectFolder.getParent().getLocation().toString());
	        
	        if(isWindows()){
	        	File toolRootFolder=workspaceFolder.getParentFile();
	        	  File[] filesInToolRootFolder = toolRootFolder.listFiles();
	        	  for(int i=0; i< filesInToolRootFolder.length; i++){
	        		  if(filesInToolRootFolder[i].getName().contains("ExpermentResult")){
	        			  mainExpermentResultFolder=filesInToolRootFolder[i];
	        			  experimentResultFolder=filesInToolRootFolder[i];
	        			  break;
	        		  }
	        	  }
	        	 
	        	 optimathsatDirectory=resolveDirectoryPath(mainExpermentResultFolder.getAbsolutePath());
	             // Strips the quotes that resolveDirectoryPath added on Windows, so the plain
	             // absolute path remains.
	             optimathsatDirectory=optimathsatDirectory.replace("\"", "");
	             optimathsatDirectory=optimathsatDirectory.trim()+"\\nextreleasetoolexperimentresult.xlsx";
	        	 return optimathsatDirectory;
	        }else if(isLinux()){
	        	File toolRootFolder=workspaceFolder.getParentFile();
	        	  File[] filesInToolRootFolder = toolRootFolder.listFiles();
	        	  for(int i=0; i< filesInToolRootFolder.length; i++){
	        		  if(filesInToolRootFolder[i].getName().contains("ExpermentResult")){
	        			  mainExpermentResultFolder=filesInToolRootFolder[i];
	        			  experimentResultFolder=mainExpermentResultFolder;
	        			  break;
	        		  }
	        	  }
	        	 optimathsatDirectory=mainExpermentResultFolder.getAbsolutePath();
	        	 optimathsatDirectory=optimathsatDirectory.trim()+"/nextreleasetoolexperimentresult.xlsx";
	        	 return optimathsatDirectory; 
	        }else if(isMac()){
	        	 File MacOSFolder=workspaceFolder.getParentFile();
	        	 File contentsFolder=MacOSFolder.getParentFile();
	        	 File eclipseAppFolder=contentsFolder.getParentFile();
	        	 File toolRootFolder=eclipseAppFolder.getParentFile();
	        	  File[] filesInToolRootFolder = toolRootFolder.listFiles();
	        	  for(int i=0; i< filesInToolRootFolder.length; i++){
	        		  if(filesInToolRootFolder[i].getName().contains("ExpermentResult")){
	        			  mainExpermentResultFolder=filesInToolRootFolder[i];
	        			  experimentResultFolder=filesInToolRootFolder[i];
	        			  break;
	        		  }
	        	  }
	        	 optimathsatDirectory=mainExpermentResultFolder.getAbsolutePath();
	        	 optimathsatDirectory=optimathsatDirectory.trim()+"/nextreleasetoolexperimentresult.xlsx";
	        	 return optimathsatDirectory;
	         }else return null;
	    }
	 
	 
	    private void solverNotFoundDialog(String message){
	    	MessageBox errDialog = new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
			
	    	errDialog.setText("Here ia ma");
	        errDialog.setMessage(message); 
	        errDialog.open();
	    }
	    
	    
	    /*
	     * To detect the OS
	     */
	    
	    private static boolean isWindows() {
	        return (OS.indexOf("win") >= 0 | OS.indexOf("Win") >= 0);
	    }
	    
	    private static boolean isMac() {
	        return (OS.indexOf("mac") >= 0 | OS.indexOf("Mac") >= 0);
	    }
	    
	    private static boolean isLinux() {
	        return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") > 0);
	    }
	    
	    /**
	     * Off Windows, each space gets a backslash in front, so /a b becomes /a\ b; on Windows the
	     * whole path is wrapped in double quotes instead. Both callers here use only the Windows
	     * branch and remove the quotes again.
	     */
	    private String resolveDirectoryPath(String path){
	    	
	    	String resolvedPath="";
	    	
	    	if(isWindows()==false){
	    	
	    	List<String> resolvedPathList=new ArrayList<String>();
	    	char[] resolvedPathArray=path.toCharArray();
	    	for (char ch : resolvedPathArray) {
	    		if(ch == ' '){
	    			resolvedPathList.add("\\"+Character.toString(ch));
	    		}else{
	    			resolvedPathList.add(Character.toString(ch));
	    		}
	        }
	    	
	    	for(String part: resolvedPathList){
	    		resolvedPath=resolvedPath+part;
	    	}
	    	return resolvedPath;
               
	    	}else{
	    		resolvedPath="\""+path+"\"";
	    		return resolvedPath;
	    	}
	    }
	    
	    /**
	     * Builds the filesystem path of <project>/Optimathsat/<trimmed diagram name>.smt2 in the
	     * platform's separator form; nothing checks that the file exists.
	     */
	    private String getSMTFilePath(){
	    	 IFile diagramFile = (IFile) this.activeEditor.getAdapter(IFile.class);
	         IProject currentProject = diagramFile.getProject();
	         IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
	         IFile inputFile = optimathsatFolder.getFile(diagram.getName().trim());
	       return  inputFile.getLocation().toOSString()+".smt2";
	    }
	
}
