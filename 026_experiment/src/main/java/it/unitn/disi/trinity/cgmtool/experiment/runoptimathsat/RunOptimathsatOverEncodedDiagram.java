package it.unitn.disi.trinity.cgmtool.experiment.runoptimathsat;

import com.google.common.util.concurrent.SimpleTimeLimiter;
import com.google.common.util.concurrent.TimeLimiter;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

/**
 * Runs OptiMathSAT on the .smt2 file generated for the diagram in the active editor, with a time
 * limit, writes the solver's output to a .txt file beside it, and reports whether the run finished
 * in time.
 */
public class RunOptimathsatOverEncodedDiagram {

	/** OptimathSAT variables */
	private long timeOut;
	private String smtInputFileDirectory;
	private String txtOutputFileDirectory;
	/**
	 * Static and shared by all instances. Each runOptimathSat call overwrites it before the
	 * Callable reads it.
	 */
	private static String optimathsatDirectory;
	private CGMDiagram diagram;
	private IWorkbench workbench;
	private IEditorPart activeEditor;

	/**
	 * Read once when the class loads and lowercased. The isWindows, isMac and isLinux checks match
	 * substrings of this value.
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();

	/**
	 * RunOptimathsatOverEncodedDiagram constructor: set attribute values
	 */
	public RunOptimathsatOverEncodedDiagram(IWorkbench workbench, long timeOut) {
		// The editor, diagram and file used by every later call are the ones active when this
		// object is built.
		this.workbench = workbench;

		/** Get access to the activated (open) diagram for reasoning */
		this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		/** Get the diagram model of the open editor */
		this.diagram = activeEditor.getAdapter(CGMDiagram.class);

		// Used as a number of seconds by callWithTimeout.
		this.timeOut = timeOut;
	}

	/**
	 * Run OptiMathSAT
	 * 
	 * @throws InterruptedException
	 */
	public OptiMathSATCompletionResult runOptimathSat() throws InterruptedException {

		/** Result status of the OptiMathSAT run */
		OptiMathSATCompletionResult completionResult = OptiMathSATCompletionResult.SUCCESSFULLYCOMPLETED;

		/** Get the directory which keeps the generated optimathsat file */
		this.smtInputFileDirectory = getInputDirectory();

		/** Get the directory where the output of OptiMathSAT to be dumped */
		this.txtOutputFileDirectory = getOutputDirectory();

		/** Get the directory of OptiMathSAT */
		optimathsatDirectory = getOptimathSatDirectory();

		// Of the three paths, only the solver directory can be null here, and an error dialog has
		// already been shown by then. The solver is not run, and the method returns ERROR.
		if (smtInputFileDirectory == null || txtOutputFileDirectory == null || optimathsatDirectory == null) {
			return OptiMathSATCompletionResult.ERROR;
		}
		else {

			/** Running OptiMathSAT on Windows OS within time limit */
			if (isWindows()) {

				/** KILLING OPTIMATHSAT PROCESS */
				try {
					/** String command for windows OS */
					String winCommand = "taskkill /F /IM optimathsat.exe";

					// Ends any optimathsat.exe still running before a new run starts. Any failure
					// here is ignored.
					Process p = Runtime.getRuntime().exec(winCommand);
					p.waitFor();
				} catch (Exception ex) {

				}
				/** END OF KILLING OPTIMATHSAT PROCESS */

				/** Indicating if the Optimathsat file could be completed within the time limit */
				boolean completedWithinTimeLimit = false;
				// On timeout Guava throws, the exception is caught below, and the flag stays
				// false. Interrupting the worker's waitFor does not end the started process, which
				// is why the kill step follows.
				TimeLimiter limiter = new SimpleTimeLimiter();

				// Any exception from callWithTimeout leaves the flag false, so it is reported as
				// TIMEOUT, not only an expired limit.
				try {
					completedWithinTimeLimit = limiter.callWithTimeout(new Callable<Boolean>() {
						public Boolean call() throws Exception {

							/** String command for windows OS */
							String winCommand = new StringBuilder("cmd /c ").append("cd ").append(optimathsatDirectory)
									.append(" && ").append("optimathsat.exe").append(" < ")
									.append(smtInputFileDirectory).append(" ").append("> ").append(txtOutputFileDirectory)
									.append(" ").append("2>& 1").toString();

							// Runs from the solver's bin folder, with the .smt2 file as stdin and
							// both stdout and stderr going to the .txt file. All three paths are
							// already double-quoted by resolveDirectoryPath.
							try {
								Process p = Runtime.getRuntime().exec(winCommand);
								p.waitFor();
							} catch (IOException e) {

								e.printStackTrace();
							}

							// An IOException from starting the process is only printed, so this
							// still returns true and the run counts as completed.
							return true;
						}
					}, timeOut, TimeUnit.SECONDS, false);
				} catch (Exception e) {
				}

				if (completedWithinTimeLimit) {

					/**
					 * OptiMathSAT completed, then set the method return status to successfully
					 * completed
					 */
					completionResult = OptiMathSATCompletionResult.SUCCESSFULLYCOMPLETED;
				} else if (!completedWithinTimeLimit) {

					/**
					 * 1. Kill the OptimathSAT process over Windows 2. Indicate in the method
					 * return status that OptimathSAT was not successfully completed (time out
					 * issue)
					 */

					/** Destroy process over Windows */
					try {
						Runtime.getRuntime().exec("taskkill /F /IM optimathsat.exe");
					} catch (Exception ex) {

					}

					completionResult = OptiMathSATCompletionResult.TIMEOUT;
				}
			} else if (isLinux()) {

				/** KILLING OPTIMATHSAT PROCESS */
				try {
					/** String command for Linux OS */
					String winCommand = "kill -9  optimathsat.exe";

					Process p = Runtime.getRuntime().exec(winCommand);
					p.waitFor();

				} catch (Exception ex) {

				}
				/** END OF KILLING OPTIMATHSAT PROCESS */

				/** Indicating if the Optimathsat file could be completed within the time limit */
				boolean completedWithinTimeLimit = false;
				TimeLimiter limiter = new SimpleTimeLimiter();

				try {
					completedWithinTimeLimit = limiter.callWithTimeout(new Callable<Boolean>() {
						public Boolean call() throws Exception {

							/** String[] command for Linux OS */
							String[] linuxCommand = { "bash", "-c", new StringBuilder(optimathsatDirectory)
									.append("/optimathsat<").append(" ").append(smtInputFileDirectory)
									.append(">").append(txtOutputFileDirectory).append("").append(" ").append("2>&1")
									.toString() };

							// The whole pipeline is one bash -c string, so the pre-quoted paths
							// keep spaces intact. For example, '/t/bin'/optimathsat<
							// '/w/p/Optimathsat/d.smt2'>'/w/p/Optimathsat/d.txt' 2>&1, where the
							// shell joins the quoted directory with /optimathsat.
							try {
								Process p = Runtime.getRuntime().exec(linuxCommand);
								p.waitFor();
							} catch (IOException e) {

								e.printStackTrace();
							}

							return true;
						}
					}, this.timeOut, TimeUnit.SECONDS, false);
				} catch (Exception e) {
				}

				if (completedWithinTimeLimit) {

					/**
					 * OptiMathSAT completed, then set the method return status to successfully
					 * completed
					 */
					completionResult = OptiMathSATCompletionResult.SUCCESSFULLYCOMPLETED;
				} else if (!completedWithinTimeLimit) {

					/** Destroy process running on Linux OS */
					try {
						Process p = Runtime.getRuntime().exec("kill -9 optimathsat.exe");
						p.waitFor();
					} catch (Exception ex) {

					}

					completionResult = OptiMathSATCompletionResult.TIMEOUT;
				}
			} else if (isMac()) {

				/** KILLING OPTIMATHSAT PROCESS */
				try {
					/** String command for Mac OS */
					String winCommand = "kill -9  optimathsat.exe";

					Process p = Runtime.getRuntime().exec(winCommand);
					p.waitFor();

				} catch (Exception ex) {

				}
				/** END OF KILLING OPTIMATHSAT PROCESS */

				/** Indicating if the Optimathsat file could be completed within the time limit */
				boolean completedWithinTimeLimit = false;
				TimeLimiter limiter = new SimpleTimeLimiter();

				try {
					completedWithinTimeLimit = limiter.callWithTimeout(new Callable<Boolean>() {
						public Boolean call() throws Exception {

							/** String[] command for Mac OS */
							String[] macCommand = { "bash", "-c", new StringBuilder(optimathsatDirectory)
									.append("/optimathsat<").append(" ").append(smtInputFileDirectory)
									.append(">").append(txtOutputFileDirectory).append("").append(" ").append("2>&1")
									.toString() };

							try {
								Process p = Runtime.getRuntime().exec(macCommand);
								p.waitFor();
							} catch (IOException e) {

								e.printStackTrace();
							}

							return true;
						}
					}, this.timeOut, TimeUnit.SECONDS, false);
				} catch (Exception e) {
				}

				if (completedWithinTimeLimit) {

					/**
					 * OptiMathSAT completed, then set the method return status to successfully
					 * completed
					 */
					completionResult = OptiMathSATCompletionResult.SUCCESSFULLYCOMPLETED;
				} else if (!completedWithinTimeLimit) {

					/** Destroy process running on Mac OS */
					try {
						Process p = Runtime.getRuntime().exec("kill -9 optimathsat.exe");
						p.waitFor();
					} catch (Exception ex) {

					}

					completionResult = OptiMathSATCompletionResult.TIMEOUT;
				}
			}
		}

		return completionResult;
	}

	/**
	 * Get the directory of the generated optimathsat file
	 */
	private String getInputDirectory() {

		String inputFileDirectory = null;

		/** Get the diagram file which is currently open */
		IFile diagramFile = activeEditor.getAdapter(IFile.class);

		/** Get the containing project of the open diagram file */
		IProject currentProject = diagramFile.getProject();

		/** OptiMathSAT folder of the project */
		IFolder optimathsatFolder = currentProject.getFolder("Optimathsat");
		// The diagram name is trimmed and .smt2 is appended after the location. For example, "
		// Goals " gives <project>/Optimathsat/Goals.smt2.
		IFile inputFile = optimathsatFolder.getFile(this.diagram.getName().trim());

		/** directory of the input file of OptiMathSAT */
		inputFileDirectory = resolveDirectoryPath(new StringBuilder(inputFile.getLocation().toString()).append(".smt2")
				.toString());

		return inputFileDirectory;
	}

	/**
	 * Get the directory for the generated output of OptiMathSAT
	 */
	private String getOutputDirectory() {

		// Output goes to <project>/Optimathsat/<diagram name>.txt, in the same folder as the
		// input.
		String outputFileDirectory = null;
		IFile diagramFile = null;

		/** Get the diagram file which is currently open */
		diagramFile = activeEditor.getAdapter(IFile.class);

		/** Get the containing project of the open diagram file */
		IProject currentProject = null;
		currentProject = diagramFile.getProject();

		/** OptiMathSAT folder of the project */
		IFolder optimathsatFolder = null;
		optimathsatFolder = currentProject.getFolder("Optimathsat");

		/** directory of the output file of OptiMathSAT */
		outputFileDirectory = resolveDirectoryPath(new StringBuilder(optimathsatFolder.getLocation().toString())
				.append("/").append(this.diagram.getName()).append(".txt").toString());

		outputFileDirectory = outputFileDirectory.trim();

		return outputFileDirectory;
	}

	/**
	 * Get OptiMathSAT directory
	 */
	private String getOptimathSatDirectory() {

		String optimathsatDirectory = null;
		File mainOptiMathSATFolder = null;
		File optiMathSATFolder = null;
		File optimathsatBinFolder = null;

		/** Get the diagram file which is currently open */
		IFile diagramFile = activeEditor.getAdapter(IFile.class);

		/** Get the containing project of the open diagram file */
		IProject currentProjectFolder = diagramFile.getProject();

		boolean foundOptimathsat = false;
		// The workspace is taken as the folder that contains the project.
		File workspaceFolder = new File(currentProjectFolder.getParent().getLocation().toString());

		/** On Windows OS */
		if (isWindows()) {

			// On Windows and Linux, the tool root is the folder that contains the workspace.
			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();
			// Takes the first entry whose name contains "OptiMathSAT". The match is
			// case-sensitive, and listFiles gives no fixed order.
			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains("OptiMathSAT")) {

					mainOptiMathSATFolder = filesInToolRootFolder[i];
					break;
				}
			}

		}

		/** On Linux OS */
		else if (isLinux()) {

			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();
			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains("OptiMathSAT")) {

					mainOptiMathSATFolder = filesInToolRootFolder[i];
					break;
				}
			}
		}

		/** On Mac OS */
		else if (isMac()) {

			// On Mac the tool root is three more levels up than on Windows and Linux.
			File MacOSFolder = workspaceFolder.getParentFile();
			File contentsFolder = MacOSFolder.getParentFile();
			File eclipseAppFolder = contentsFolder.getParentFile();

			File toolRootFolder = eclipseAppFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();
			for (int i = 0; i < filesInToolRootFolder.length; i++) {
				if (filesInToolRootFolder[i].getName().contains("OptiMathSAT")) {
					mainOptiMathSATFolder = filesInToolRootFolder[i];
					break;
				}
			}
		}

		/** Get the directory for the optimathsat solver */
		if (mainOptiMathSATFolder == null) {
			solverNotFoundDialog();
			return null;
		}
		File[] filesInMainOptimathsatFolder = mainOptiMathSATFolder.listFiles();
		if (filesInMainOptimathsatFolder.length > 0) {
			// There is no break, so the last matching entry wins. Names containing "zip" are
			// skipped so an archive is not chosen.
			for (int i = 0; i < filesInMainOptimathsatFolder.length; i++) {
				if (filesInMainOptimathsatFolder[i].getName().contains("optimathsat")
						&& !filesInMainOptimathsatFolder[i].getName().contains("zip")
						&& filesInMainOptimathsatFolder[i].isDirectory()) {

					optiMathSATFolder = filesInMainOptimathsatFolder[i];
					foundOptimathsat = true;
				}
			}
		} else {
			solverNotFoundDialog();
			return null;
		}

		// Reached when entries exist but none matches.
		if (!foundOptimathsat) {
			solverNotFoundDialog();
			return null;
		}

		/**
		 * Get the directory of the OptiMathSAT binary, which subsequently is used to get
		 * the complete directory of OptiMathSAT solver
		 */
		try {

			File[] filesInOptimathsatFolder = optiMathSATFolder.listFiles();
			if (filesInOptimathsatFolder.length > 0) {

				for (int j = 0; j < filesInOptimathsatFolder.length; j++) {
					// The child folder must be named exactly "bin".
					if (filesInOptimathsatFolder[j].getName().equals("bin")) {

						optimathsatBinFolder = filesInOptimathsatFolder[j];
						break;
					}
				}

				if (optimathsatBinFolder != null) { // Ok: optimathsat solver,
													// ok: optimathsatbin

					optimathsatDirectory = optimathsatBinFolder.getAbsolutePath();
					// The returned string includes the shell quotes, so callers must not quote it
					// again.
					optimathsatDirectory = resolveDirectoryPath(optimathsatDirectory.trim());

					return optimathsatDirectory;
				} else { // Ok: optimathsat solver, Not ok: optimathsatbin

					missingFileOrDirectoryDialog();
					return null;
				}
			} else { // Not Ok: optimathsat solver

				invalidSolverDialog();
				return null;
			}
		} catch (Exception ex) {

			ex.printStackTrace();

			solverNotFoundDialog();
			return null;
		}
	}

	/**
	 * Make a path usable in a shell command: single-quote the whole path for the
	 * POSIX shell, or double-quote the whole path on Windows
	 */
	private String resolveDirectoryPath(String directory) {

		String directoryString = "";

		// For example, /a/it's becomes '/a/it'\''s', and C:\My Dir becomes "C:\My Dir".
		if (!isWindows()) {
			/* close the quote, emit an escaped quote, reopen the quote */
			directoryString = new StringBuilder("'").append(directory.replace("'", "'\\''")).append("'")
					.toString();
		} else {
			/* double quotes cannot occur in Windows paths */
			directoryString = new StringBuilder("\"").append(directory.replace("\"", "")).append("\"").toString();
		}

		return directoryString;
	}

	// Method are implemented because of multi-platform
	private static boolean isWindows() {

		return (OS.indexOf("win") >= 0 | OS.indexOf("Win") >= 0);
	}

	private static boolean isMac() {

		return (OS.indexOf("mac") >= 0 | OS.indexOf("Mac") >= 0);
	}

	private static boolean isLinux() {

		return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") > 0);
	}

	private void solverNotFoundDialog() {
		// SWT dialogs must be created on the UI thread, so any path that can show one, including
		// the solver lookup, has to run there.
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		errDialog.setText("SMT Solver not found");
		errDialog.setMessage("Please download and extract OptiMathsat inside OptiMathSAT folder of the tool.");
		errDialog.open();
	}

	private void invalidSolverDialog() {
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		errDialog.setText("Invalid OptiMathSAT");
		errDialog.setMessage("Please make sure you have a valid OptiMathSAT solver");
		errDialog.open();
	}

	private void reasoningTimeOutDialog1() {
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		errDialog.setText("Time out");
		errDialog.setMessage("Reasong time out");
		errDialog.open();
	}

	private void missingFileOrDirectoryDialog() {
		MessageBox errDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		errDialog.setText("Missing file or Directory OptiMathSAT");
		errDialog.setMessage(
				"Your Optimathsat solver misses some files or directory, please download and extract it again");
		errDialog.open();
	}
}
