/*
 * Runs the OptiMathSAT solver on the SMT-LIB encoding of the diagram open in the active editor and
 * writes its answer to a text file. The constructor captures the editor and its diagram.
 * runOptimathSat then derives input and output paths inside the project's Optimathsat folder,
 * locates a solver installation beside the tool, and launches the OS-specific executable with
 * stdin and stdout redirected to those files. Locating the solver scans subfolders of an
 * OptiMathSAT folder for a bin directory whose executable reports version 1.5 or later, and shows
 * NoOptimathSatDialog when none qualifies. Platform checks use the Eclipse runtime's OS string, so
 * only Windows, Linux and macOS are handled.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.Activator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class RunOptimathsatOverEncodedDiagram {

	/**
	 * Absolute path of the .smt2 file fed to the solver; runOptimathSat sets it before
	 * solverProcess reads it, so it must be assigned before any process is built.
	 */
	private String smtInputFileDirectory;
	private String  txtOutputFileDirectory;
	/**
	 * Static, so the most recently located installation is shared by every instance.
	 */
	private static String optimathsatDirectory;
	private CGMDiagram diagram;
	private IWorkbench workbench;
	private IEditorPart activeEditor;

	

	public RunOptimathsatOverEncodedDiagram(IWorkbench workbench) {
		this.workbench = workbench;
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The diagram's name determines both the input and the output file names.
		this.diagram = activeEditor.getAdapter(CGMDiagram.class);
	}

	/**
	 * compose the command needed to launch Optimathsat
	 * and execute the command 
	 * 
	 * @return true if the command has been executed
	 * @throws InterruptedException
	 */
	public boolean runOptimathSat() throws InterruptedException {
		boolean runSucceed = false;
		
		this.smtInputFileDirectory = getInputDirectory();
		this.txtOutputFileDirectory = getOutputDirectory();
		optimathsatDirectory = getOptimathSatDirectory();
		// Of the three, only getOptimathSatDirectory returns null; the two path getters always
		// build a string or throw.
		if(smtInputFileDirectory != null && 
				txtOutputFileDirectory != null && 
				optimathsatDirectory != null){
			
			// Only Windows sets the working directory to the bin folder; Linux and macOS keep the
			// inherited one.
			if(isWindows()){
				ProcessBuilder winCommand = solverProcess(
						new File(optimathsatDirectory, "optimathsat.exe"), new File(optimathsatDirectory));
				System.err.println("COMMAND: "+winCommand.command());
				try {
					Process p = winCommand.start();
					// Blocks until the solver exits, so the output file is complete on return;
					// runSucceed records that the process ran, not its exit code.
					p.waitFor();
					runSucceed = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}else if(isLinux()){
				ProcessBuilder linuxCommand = solverProcess(
						new File(optimathsatDirectory, "optimathsat"), null);
				
				try {
					Process p = linuxCommand.start(); 
					p.waitFor();
					runSucceed = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}else if(isMac()){
				ProcessBuilder macCommand = solverProcess(
						new File(optimathsatDirectory, "optimathsat"), null);
				try {
					Process p = macCommand.start(); 
					p.waitFor();
					runSucceed = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return runSucceed;
	}

	private ProcessBuilder solverProcess(File executable, File workingDirectory) {
		List<String> command = new ArrayList<String>();
		command.add(executable.getAbsolutePath());
		// The options are split on single spaces into separate arguments, so no option value may
		// contain a space.
		command.addAll(Arrays.asList(("-opt.print_objectives=True -opt.output_format=old -optimization.card_constr_encoding=2 -optimization.dpll.search_strategy=1 -preprocessor.toplevel_propagation=False -preprocessor.simplification=0").split(" ")));
		ProcessBuilder pb = new ProcessBuilder(command);
		if (workingDirectory != null) {
			pb.directory(workingDirectory);
		}
		// Stdin comes from the .smt2 file, and stdout and stderr both go to the .txt file, so
		// solver errors end up in the answer file.
		pb.redirectInput(new File(smtInputFileDirectory));
		pb.redirectOutput(new File(txtOutputFileDirectory));
		pb.redirectErrorStream(true);
		return pb;
	}

	/**
	 * this method return the directory of the encoded diagram
	 * 
	 * @return smtInputFileDirectory
	 */
	private String getInputDirectory() {
		String inputFileDirectory = null;
		IFile diagramFile = activeEditor.getAdapter(IFile.class);

		IProject currentProject = diagramFile.getProject();
		IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
		IFile inputFile = optimathsatFolder.getFile(diagram.getName().trim());
		
		// The .smt2 suffix is appended to the location string after trimming the name, e.g. a
		// diagram named "Plan " resolves to <project>/Optimathsat/Plan.smt2.
		inputFileDirectory = inputFile.getLocation().toString()+".smt2";
		
		return inputFileDirectory;
	}

	/**
	 * this method returns the directory where the reasoner's answer will be stored
	 * 
	 * @return outputFileDirectory
	 */
	private String getOutputDirectory() {
		String outputFileDirectory = null;
		/* get the file of the currently active CGM diagram in the workbench */
		IFile diagramFile = null;
		diagramFile = activeEditor.getAdapter(IFile.class);

		IProject currentProject = null;
		currentProject = diagramFile.getProject();
		IFolder optimathsatFolder = null;

		optimathsatFolder = currentProject.getFolder("Optimathsat");
		// Here the name is joined untrimmed, and trim only strips whitespace at the ends of the
		// full path.
		outputFileDirectory = optimathsatFolder.getLocation().toString()+ "/" + diagram.getName()+".txt";
		outputFileDirectory = outputFileDirectory.trim();
		return outputFileDirectory;
	}

	/**
	 * this method returns the installation directory of Optimathsat
	 * 
	 * @return the bin folder of a valid installation, or null if none is found
	 */
	private String getOptimathSatDirectory() {
		IFile diagramFile = activeEditor.getAdapter(IFile.class);
		IProject currentProjectFolder = diagramFile.getProject();
		// The project's parent is the workspace root, so this is the workspace folder on disk.
		File workspaceFolder = new File(currentProjectFolder.getParent()
				.getLocation().toString());
		File toolRootFolder = null;
		// On Windows and Linux the tool root is the folder directly above the workspace; on macOS
		// the workspace's parent is treated as a MacOS folder, and the Eclipse folder inside its
		// parent is the root.
		if (isWindows() || isLinux()) {
			/* if it is running in windows or linux */
			toolRootFolder = workspaceFolder.getParentFile();
		} else if (isMac()) {
			/* if it is running in Mac */
			File MacOSFolder = workspaceFolder.getParentFile();
			File contentsFolder = MacOSFolder.getParentFile();
			toolRootFolder = new File(contentsFolder, "Eclipse");
		} else {
			MessageDialog.openError(workbench.getActiveWorkbenchWindow()
					.getShell(), "Operating system not supported",
					"Reasoner cannot be launched on this operating system.");
			return null;
		}
		File mainOptiMathSATFolder = new File(toolRootFolder.getAbsolutePath()
				+ "/" + "OptiMathSAT");
		// Creating the folder when missing means the path shown in the dialog exists.
		if (!mainOptiMathSATFolder.exists()) {
			mainOptiMathSATFolder.mkdir();
		}
		File optimatsatInstalls[] = mainOptiMathSATFolder.listFiles();
		if (optimatsatInstalls != null && optimatsatInstalls.length > 0) {
			// The first subfolder, in listFiles order, whose bin folder holds a valid executable
			// wins; plain files are skipped.
			for (File f : optimatsatInstalls) {
				if (f.isDirectory()) {
					File binFolder = new File(f.getAbsoluteFile() + "/bin");
					if (binFolder.exists() && binFolder.isDirectory() && ivValidOptimatSatVersion(binFolder)) {
						return binFolder.getAbsolutePath().trim();
					}
				}
			}
		}
		// Reached when the folder is empty, unreadable or holds no qualifying installation.
		solverNotFoundDialog(mainOptiMathSATFolder);
		return null;
	}


	private boolean ivValidOptimatSatVersion(File binFolder) {
		String execName;
		if(isWindows()){
			execName = "optimathsat.exe";
		}else if(isLinux() || isMac()){
			execName = "optimathsat";
		}else{
			return false;
		}
		File execFile = new File(binFolder, execName);
		// A missing execute bit is set when possible; if that fails an error is shown, but the
		// version check below still runs.
		if(!execFile.canExecute()){
			boolean res = execFile.setExecutable(true);
			if(!res){
				MessageDialog.openError(workbench.getActiveWorkbenchWindow()
						.getShell(), "Error",
						"An optimathsat installation was found in folder \"" + binFolder + "\" but the file \"" + execName + "\" cannot be executed.\n" +
								"Please add the executable permissions to the file and try again.");
			}
		}
		try {
			Process p = Runtime.getRuntime().exec(new String[]{execFile.getAbsolutePath(),"-version"});
			p.waitFor();
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			// Only the first output line is parsed: the text after "version " up to the next
			// space, e.g. "... version 1.6.3 (...)" gives "1.6.3", so major 1 and minor 6.
			String v = br.readLine();
			if(v != null ){
				v = v.substring(v.indexOf("version ")+8);
				v = v.substring(0,v.indexOf(' '));
				String[] vs = v.split("\\.");
				// A major version above 1 is accepted at once; otherwise the minor decides, so 1.6
				// passes and 1.4 fails. Fewer than two parts or a non-numeric part throws, which
				// the catch below turns into false.
				for(int i=0;i<2;i++){
					int val = Integer.parseInt(vs[i]);
					if( i==0 ){
						if(val>1){
							return true;
						}
					}else if (i==1){
						if(val >= 5){
							return true;
						}else{
							return false;
						}
					}
				}
				return false;
			}else{
				return false;
			}
		} catch (Exception e) {
			// Any failure to run the executable or parse its output is written to the plug-in log
			// and counted as not valid.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR,"it.unitn.disi.trinity.cgmtool.reasoner","Exception evaluating optimathsat version",e));
		}
		return false;
	}

	private String resolveDirectoryPath(String outputFolderPath) {
		String resolvedPath = "";
		if(!isWindows()){
			List<String> resolvedPathList = new ArrayList<String>();
			for (char ch : outputFolderPath.toCharArray()) {
				if ((ch == ' ')) {
					resolvedPathList.add("\\" + Character.toString(ch));
				} else {
					resolvedPathList.add(Character.toString(ch));
				}
			}
			for (String part : resolvedPathList) {
				resolvedPath += part;
			}
		}else{
			/* in order to run Optimathsat in windows, we need to put the path of the folder that contains the input file on which optimathsat will run 
			 * between double quote to resolve problems of file names with spaces*/
			resolvedPath = "\"" + outputFolderPath + "\"";
		}
		return resolvedPath;
	}

	
	/**
	 * Compares against the Eclipse runtime's OS constants; any other value fails all three checks.
	 */
	private static boolean isWindows() {

		return ("win32".equals(Platform.getOS()));

	}

	private static boolean isMac() {

		return ("macosx".equals(Platform.getOS()));

	}
	private static boolean isLinux() {

		return ("linux".equals(Platform.getOS()));

	}
	
	private void solverNotFoundDialog(File optimathSatFolder) {
		NoOptimathSatDialog d = new NoOptimathSatDialog(workbench.getActiveWorkbenchWindow()
				.getShell(), optimathSatFolder);
		d.open();		
	}
}
