/*
 * Runs the OptiMathSAT solver on the SMT-LIB encoding of the diagram open in the active editor.
 * The constructor captures that editor and its CGMDiagram, and runOptimathSat then derives three
 * paths from the editor's file and project: the .smt2 input and .txt output inside the project's
 * Optimathsat folder, and the solver's bin folder found by searching upward from the workspace.
 * Each path is escaped or quoted by resolveDirectoryPath before being spliced into a shell command
 * that feeds the input to the solver's standard input and sends both output streams to the text
 * file. The OS name picks the command form and the folder search.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class RunOptiMathSATOverEncodedModel {

	private String smtInputFileDirectory;
	private String txtOutputFileDirectory;
	
	/**
	 * Static, so the value written by the latest run on any instance is what all instances see.
	 */
	private static String optimathsatDirectory;
	private CGMDiagram diagram;
	private IWorkbench workbench;
	private IEditorPart activeEditor;
	/**
	 * Lowercased once when the class loads; isWindows, isMac and isLinux test substrings of it.
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();

	public RunOptiMathSATOverEncodedModel(IWorkbench workbench ){
		this.workbench = workbench;
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Captured once here; later path building uses this diagram's name and this editor's file,
		// so switching editors afterwards does not change the target.
		this.diagram = activeEditor.getAdapter(CGMDiagram.class);
	}
	
	
	/**
	 * The main task of the method runOptiMathSat is to run optiMathSAT. 
	 *   
	 */
	
	public void runOptimathSat() throws InterruptedException{ 
		
		this.smtInputFileDirectory = getInputDirectory();  
		this.txtOutputFileDirectory = getOutputDirectory();
		this.optimathsatDirectory =  getOptimathSatDirectory();
		
		if(isWindows()){
			// Changes into the bin folder and runs optimathsat.exe there; every path arrives
			// already wrapped in double quotes by resolveDirectoryPath.
			String winCommand = "cmd /c cd "+ this.optimathsatDirectory + " && optimathsat.exe < "+smtInputFileDirectory+" > "+txtOutputFileDirectory+" 2>& 1";
			System.out.println(winCommand);
			try {
			Process p = Runtime.getRuntime().exec(winCommand);
			// Blocks until the solver exits, so the output file is complete when this method
			// returns; an IOException from starting the process is only printed.
			p.waitFor();
			System.out.println("run completed");
			} catch (IOException e) {
				System.out.println("Exception");
				e.printStackTrace();
			}
		}
		else if(isLinux()){	
			// bash -c lets the shell perform the < and > redirection, and the paths were
			// backslash-escaped so spaces survive the shell's word splitting.
			String[] linuxCommand = {"bash","-c",optimathsatDirectory+"/optimathsat"+"< "+smtInputFileDirectory+">"+txtOutputFileDirectory+" 2>&1"};
			
			try {
				Process p = Runtime.getRuntime().exec(linuxCommand);
				p.waitFor();
			} catch (IOException e) {
					e.printStackTrace();
				}
		}

		else if(isMac()){	
			String[] macCommand = {"bash","-c",optimathsatDirectory+"/optimathsat"+"< "+smtInputFileDirectory+">"+txtOutputFileDirectory+" 2>&1"};
			try {
				Process p = Runtime.getRuntime().exec(macCommand);
				p.waitFor();
			} catch (IOException e) {
					e.printStackTrace();
				}
			}
	}
	
	private String getInputDirectory() {
		
		String inputFileDirectory = null;
		
		//first it resolves the name of the input file in property panel and adds .smt2 extension
		
		IFile diagramFile = this.activeEditor.getAdapter(IFile.class);
		IProject currentProject = diagramFile.getProject();
		IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
		// The trimmed diagram name is the file name; .smt2 is appended to the resolved location
		// string rather than to the IFile.
		IFile inputFile = optimathsatFolder.getFile(diagram.getName().trim());
		inputFileDirectory = inputFile.getLocation().toString() + ".smt2";
		inputFileDirectory = resolveDirectoryPath(inputFileDirectory);
		return inputFileDirectory;
	}

	
	private String getOutputDirectory()
	{
		//resolves the output file path from the diagram name and adds .txt extension
		String outputFileDirectory = null;
		IFile diagramFile = null;
		diagramFile = this.activeEditor.getAdapter(IFile.class);
		IProject currentProject = null;
		currentProject = diagramFile.getProject();
		IFolder optimathsatFolder = null;
		optimathsatFolder = currentProject.getFolder("Optimathsat");
		// Unlike the input path, the diagram name is used untrimmed here; the later trim only
		// strips the ends of the whole resolved string.
		outputFileDirectory  = optimathsatFolder.getLocation().toString() + "/" + diagram.getName() + ".txt";
		outputFileDirectory = resolveDirectoryPath(outputFileDirectory);
		outputFileDirectory = outputFileDirectory.trim();
		return outputFileDirectory;
	}

	
	private String getOptimathSatDirectory() 
	{
		//wherever the current instance of CGM SAT is, make asure that there is an optimathsat folder there
		String optimathsatDirectory = null;
		File mainOptiMathSATFolder = null; 		
		File optiMathSATFolder = null;
		File optimathsatBinFolder = null;
		IFile  diagramFile = this.activeEditor.getAdapter(IFile.class);
		IProject currentProjectFolder = diagramFile.getProject();
		File workspaceFolder = new File(currentProjectFolder.getParent().getLocation().toString());
		
		if(isWindows()){
			// On Windows and Linux the tool root is taken as the workspace's parent directory.
			File toolRootFolder = workspaceFolder.getParentFile();
			File[] filesInToolRootFolder = toolRootFolder.listFiles();
			for(int i=0;i<filesInToolRootFolder.length;i++){
				// The first entry, in listFiles order, whose name contains OptiMathSAT is taken.
				if(filesInToolRootFolder[i].getName().contains("OptiMathSAT")){
					mainOptiMathSATFolder = filesInToolRootFolder[i];
					break;
				}
			}
		}
		else if(isLinux()){
					File toolRootFolder = workspaceFolder.getParentFile();
					File[] filesInToolRootFolder = toolRootFolder.listFiles();
					for(int i=0;i<filesInToolRootFolder.length;i++){
						if(filesInToolRootFolder[i].getName().contains("OptiMathSAT")){
							mainOptiMathSATFolder = filesInToolRootFolder[i];
							break;
						}
					}
				}
		else if(isMac()){
			// On macOS the search climbs four levels above the workspace, through folders named
			// after an application bundle's layout, before listing the tool root.
			File MacOSFolder = workspaceFolder.getParentFile();
			File contentsFolder = MacOSFolder.getParentFile();
			File eclipseAppFolder = contentsFolder.getParentFile();
			File toolRootFolder = eclipseAppFolder.getParentFile();
			File[] filesInToolRootFolder = toolRootFolder.listFiles();
			for(int i=0;i<filesInToolRootFolder.length;i++){
				if(filesInToolRootFolder[i].getName().contains("OptiMathSAT")){
					mainOptiMathSATFolder = filesInToolRootFolder[i];
					break;
				}
			}
		}
		File[] filesInMainOptimathsatFolder = mainOptiMathSATFolder.listFiles();
		for(int i=0;i<filesInMainOptimathsatFolder.length;i++){
			// There is no break here, so when several directories contain optimathsat in their
			// names the last one listed is kept.
			if(filesInMainOptimathsatFolder[i].getName().contains("optimathsat") && filesInMainOptimathsatFolder[i].isDirectory()){
				 optiMathSATFolder = filesInMainOptimathsatFolder[i];
			}
		}
		File[] filesInOptimathsatFolder = optiMathSATFolder.listFiles();
		for(int i=0;i<filesInOptimathsatFolder.length;i++){
			if(filesInOptimathsatFolder[i].getName().equals("bin")){
				optimathsatBinFolder = filesInOptimathsatFolder[i];
				break;
			}
		}
		optimathsatDirectory = optimathsatBinFolder.getAbsolutePath();
		optimathsatDirectory = resolveDirectoryPath(optimathsatDirectory.trim());
		return optimathsatDirectory;
	}
	
	/**
	 * check whether path has unix specific characters(e.g space) then resolves it by adding necessary notation 
	 * ('\'), otherwise just returns the path enclosed with ""(quote) which is needed by windows.
	 */
	
	private String resolveDirectoryPath(String path){
		
		String resolvedPath = "";
		if(!isWindows())
		{
			List<String> resolvedPathList = new ArrayList<String>();
			char[] resolvedPathArray = path.toCharArray();
			for(char ch:resolvedPathArray){
				// Every character except letters, digits and / . _ - gets a backslash, so /home/my
				// tools/bin becomes /home/my\ tools/bin.
				if(!Character.isLetterOrDigit(ch) && "/._-".indexOf(ch) < 0){
					resolvedPathList.add("\\"+Character.toString(ch));
				}
				else{
					resolvedPathList.add(Character.toString(ch));
				}
			}
			for(String part : resolvedPathList){
				resolvedPath+=part;
			}
		}
		else{
				// On Windows the path is only enclosed in double quotes, so C:\my tools becomes
				// "C:\my tools" and keeps its spaces as one argument.
				resolvedPath ="\""+path+"\"";
		}
		
		return resolvedPath;
	}
	
	private static boolean isWindows(){
		 
		return (OS.indexOf("win") >= 0 | OS.indexOf("Win") >=0);
 
	}
 
	private static boolean isMac(){
		return (OS.indexOf("mac") >= 0 | OS.indexOf("Mac") >=0);
	 
	}
 
	private static boolean isLinux(){
		return (OS.indexOf("nix") >= 0 || OS.indexOf( "nux") >= 0 || OS.indexOf( "aix") > 0 );
	}
	
	
}
