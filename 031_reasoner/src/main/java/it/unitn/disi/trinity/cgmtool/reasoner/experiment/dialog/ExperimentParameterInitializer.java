/*
 * Reads experiment setups from an exsetup.xlsx workbook and turns each usable row into an
 * ExperimentParameter. getExperimentResultDirectory goes from the active editor's file to its
 * workspace folder, then up an OS-dependent number of folders to a tool root. There it picks an
 * entry whose name contains ExpermentResult. readAndInitialize then opens the workbook in that
 * folder and reads columns 0 and 1 of the first sheet. Rows where either cell is absent or not
 * numeric are skipped.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class ExperimentParameterInitializer {

	private IEditorPart activeEditor;
	private IWorkbench workbench;
	/**
	 * Lowercased once at class load, so the OS checks below compare against lowercase text.
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();
	/**
	 * Set as a side effect of getExperimentResultDirectory to the folder it found, and null before
	 * that.
	 */
	private File experimentResultFolder = null;

	public ExperimentParameterInitializer(IEditorPart activeEditor, IWorkbench workbench) {
		super();
		this.activeEditor = activeEditor;
		this.workbench = workbench;
	}

	public List<ExperimentParameter> readAndInitialize() {
		List<ExperimentParameter> experimentParameterList = new ArrayList<ExperimentParameter>();
		int noOfReplia = 0;
		int noOfRandomRelation = 0;
		boolean addnoOfReplia = true;
		boolean addnoOfRandomRelation = true;
		// trim() is called on the result directly. If os.name matches none of the three OS checks,
		// the path is null and this line throws NullPointerException.
		String expermentResultFilePath = getExperimentResultDirectory().trim();
		//Get file from file system
		FileInputStream fip = null;
		XSSFWorkbook workbook = null;
		// A missing file and an unreadable workbook are both rethrown as RuntimeException naming
		// the path.
		try {
			fip = new FileInputStream(new File(expermentResultFilePath));
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Could not find the experiment setup " + expermentResultFilePath, e);
		}
		try {
			workbook = new XSSFWorkbook(fip);
		} catch (IOException e) {
			throw new RuntimeException("Could not read the experiment setup " + expermentResultFilePath, e);
		}

		//Get first/desired sheet from the workbook
		XSSFSheet spreadSheet = workbook.getSheetAt(0);

		//Iterate through each rows from first sheet
		Iterator<Row> rowIterator = spreadSheet.rowIterator();
		// rowIterator visits only rows that exist in the sheet, so rows that were never written
		// are not seen at all.
		while (rowIterator.hasNext()) {
			ExperimentParameter parameter = new ExperimentParameter();
			XSSFRow row = (XSSFRow) rowIterator.next();

			try {
				// getCell returns null for an absent cell, and getNumericCellValue throws on text
				// such as a header. Both cases land in the catch, so such a row is skipped. The
				// cast truncates toward zero: 2.9 becomes 2.
				noOfReplia = (int) row.getCell(0).getNumericCellValue();
				// The flag is reset on every row because noOfReplia keeps the previous row's
				// value. Without the flag, a bad cell would silently reuse the last good number.
				addnoOfReplia = true;
			} catch (Exception e) { //In case of a non numerical value is in the cell
				addnoOfReplia = false;
			}

			try {
				noOfRandomRelation = (int) row.getCell(1).getNumericCellValue();
				addnoOfRandomRelation = true;
			} catch (Exception e) { //In case of a non numerical value is in the cell
				addnoOfRandomRelation = false;
			}

			// Example: a row holding 5 and 10 adds replicas 5 and relations 10. A row holding 5
			// and n/a adds nothing.
			if (addnoOfReplia && addnoOfRandomRelation) {
				parameter.setNoOfRandomRelation(noOfRandomRelation);
				parameter.setNoOfReplica(noOfReplia);
				experimentParameterList.add(parameter);
			}
		}

		return experimentParameterList;
	}

	private String getExperimentResultDirectory() {

		String optimathsatDirectory = null;
		File mainExpermentResultFolder = null;

		//Locate the workspace from the file of the selected model

		IFile diagramFile = (IFile) activeEditor.getAdapter(IFile.class);

		IProject currentProjectFolder = diagramFile.getProject();

		// An IProject's parent is the workspace root, so this is the workspace directory on disk.
		File workspaceFolder = new File(currentProjectFolder.getParent().getLocation().toString());

		if (isWindows()) {

			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			// listFiles gives no fixed order, so if several entries contain ExpermentResult, which
			// one is chosen can vary. If none match, mainExpermentResultFolder stays null and
			// getAbsolutePath below throws.
			for (int i = 0; i < filesInToolRootFolder.length; i++) {

				if (filesInToolRootFolder[i].getName().contains("ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = filesInToolRootFolder[i];
					break;
				}
			}

			// resolveDirectoryPath wraps the path in quotes here and the next line strips them
			// again. The result is the absolute path plus a backslash and the file name.
			optimathsatDirectory = resolveDirectoryPath(mainExpermentResultFolder.getAbsolutePath());
			optimathsatDirectory = optimathsatDirectory.replace("\"", "");
			optimathsatDirectory = optimathsatDirectory.trim() + "\\exsetup.xlsx";

			return optimathsatDirectory;

		} else if (isLinux()) {

			File toolRootFolder = workspaceFolder.getParentFile();

			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			for (int i = 0; i < filesInToolRootFolder.length; i++) {

				if (filesInToolRootFolder[i].getName().contains("ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = mainExpermentResultFolder;
					break;
				}
			}

			// Unlike the Windows branch, the path is used as is, without resolveDirectoryPath.
			optimathsatDirectory = mainExpermentResultFolder.getAbsolutePath();
			optimathsatDirectory = optimathsatDirectory.trim() + "/exsetup.xlsx";

			return optimathsatDirectory;

		} else if (isMac()) {

			// the workspace lies inside the Eclipse app bundle: climb out to the tool root
			File MacOSFolder = workspaceFolder.getParentFile(); //0
			File contentsFolder = MacOSFolder.getParentFile(); //1
			File eclipseAppFolder = contentsFolder.getParentFile(); //2
			// toolRootFolder ends up four levels above the workspace, instead of one level as on
			// Windows and Linux.
			File toolRootFolder = eclipseAppFolder.getParentFile(); //3
			File[] filesInToolRootFolder = toolRootFolder.listFiles();

			for (int i = 0; i < filesInToolRootFolder.length; i++) {

				if (filesInToolRootFolder[i].getName().contains("ExpermentResult")) {
					mainExpermentResultFolder = filesInToolRootFolder[i];
					experimentResultFolder = filesInToolRootFolder[i];
					break;
				}
			}

			optimathsatDirectory = mainExpermentResultFolder.getAbsolutePath();
			optimathsatDirectory = optimathsatDirectory.trim() + "/exsetup.xlsx";

			return optimathsatDirectory;
		}


		// Reached only when os.name matches none of the three checks.
		return null;

	}

	private String resolveDirectoryPath(String path) {

		// escapes spaces on non-Windows systems, quotes the whole path on Windows
		String resolvedPath = "";

		if (!isWindows()) {

			List<String> resolvedPathList = new ArrayList<String>();

			char[] resolvedPathArray = path.toCharArray();

			// Example: /a b/c becomes /a\ b/c. Only spaces are escaped.
			for (char ch : resolvedPathArray) {
				if (ch == ' ') {
					resolvedPathList.add("\\" + Character.toString(ch));
				} else {
					resolvedPathList.add(Character.toString(ch));
				}
			}

			for (String str : resolvedPathList) {
				resolvedPath += str;
			}

			return resolvedPath;

		} else {

			resolvedPath = "\"" + path + "\"";
			return resolvedPath;
		}
	}

	private static boolean isWindows() {

		// The non-short-circuit | runs both indexOf calls but gives the same result as ||.
		return (OS.indexOf("win") >= 0 | OS.indexOf("Win") >= 0);

	}

	private static boolean isMac() {

		return (OS.indexOf("mac") >= 0 | OS.indexOf("Mac") >= 0);

	}

	private static boolean isLinux() {

		// True when os.name contains nix or nux anywhere, or aix after its first character.
		return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") > 0);

	}


}
