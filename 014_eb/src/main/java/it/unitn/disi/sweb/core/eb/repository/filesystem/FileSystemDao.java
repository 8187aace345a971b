/*
 * Stores file contents on local disk under a root folder chosen at startup, with one subfolder per
 * entity base. Every public method resolves a FilePath through getFile, which joins the base's
 * folder with the relative path and creates that folder on first use, so even exists or getSize
 * may create directories. Names for new files are generated and retried until an unused one is
 * created.
 */
package it.unitn.disi.sweb.core.eb.repository.filesystem;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.files.FilePath;
import it.unitn.disi.sweb.core.eb.repository.IFileSystemDao;
import it.unitn.disi.sweb.core.eb.utils.FileSystemUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Repository
public class FileSystemDao implements IFileSystemDao {

	/**
	 * With no value configured, init falls back to the basedir system property and then to the
	 * working directory.
	 */
	@Value("${FileRepository.path:}")
	private String repositoryPath;
	

	private static final String ROOT_FOLDER_NAME = "data";
	private static final String DOT = ".";
	private static final String EB_REPO_PREFIX = "eb_";
	private static final String FILES_FOLDER_NAME = DOT + "files";

	private File rootFolder;
	/**
	 * Incremented for each generated name, so that two names produced in the same millisecond
	 * still differ.
	 */
	private int current = 0;

	// Cache of entity base ids to their files folder.
	private Map<Long, File> ebMap = new HashMap<>();

	@PostConstruct
	protected void init() {
		String basedirPath;
		if (repositoryPath != null && !repositoryPath.isEmpty()) {
			// The resulting layout is <root>/data/eb_<id>/.files/<name>; for example, base 7
			// stores a file at repo/data/eb_7/.files/.1005.
			rootFolder = new File(new File(repositoryPath).getAbsolutePath() + File.separator + ROOT_FOLDER_NAME + File.separator);
		} else if ((basedirPath = System.getProperty("basedir")) != null) {
			rootFolder = new File(new File(basedirPath).getAbsolutePath() + File.separator + ROOT_FOLDER_NAME
					+ File.separator);
		} else {
			LoggerFactory.getLogger(FileSystemDao.class).info(
					"The basedir property is not defined, using the current directory");
			rootFolder = new File(new File(".").getAbsolutePath() + File.separator + ROOT_FOLDER_NAME + File.separator);
		}
		LoggerFactory.getLogger(FileSystemDao.class).info(
				"Setting the file repository root to " + rootFolder.getAbsolutePath());

		if (!rootFolder.exists()) {
			// mkdir creates only the last folder, so the parent of data must already exist,
			// otherwise startup fails here.
			if (!rootFolder.mkdir()) {
				throw new RuntimeException("The root folder couldn't be created (Folder path: "
						+ rootFolder.getAbsolutePath() + ")");
			}
		}
	}

	@Override
	public FilePath createOrUpdate(FilePath filePath, InputStream inputStream) {
		// generatePath also creates the empty file, so for a new FilePath the existence check
		// below is already satisfied.
		if (filePath.getPath() == null)
			generatePath(filePath);

		File file = getFile(filePath);
		if (!file.exists())
			try {
				file.createNewFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}

		FileSystemUtils.copy(inputStream, file);
		filePath.setModificationDate(new Date(System.currentTimeMillis()));

		return filePath;
	}

	@Override
	public FileInputStream open(FilePath filePath) {
		FileInputStream inputStream = null;
		try {
			// The caller owns the returned stream and must close it.
			inputStream = new FileInputStream(getFile(filePath));
		} catch (FileNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		return inputStream;
	}

	@Override
	public Long getSize(FilePath filePath) {
		// File.length returns 0 for a missing file, so a size of 0 does not prove the file exists.
		return getFile(filePath).length();
	}

	@Override
	public boolean exists(FilePath filePath) {
		return getFile(filePath).exists();
	}

	@Override
	public void delete(FilePath filePath) {
		if (!getFile(filePath).delete())
			throw new IllegalArgumentException("The file couldn't be deleted (File name: "
					+ getFile(filePath).getName() + ")");
	}

	@Override
	public void deleteAll(Collection<FilePath> filePaths) {
		// Stops at the first file that cannot be deleted; files deleted before it stay deleted.
		for (FilePath filePath : filePaths)
			delete(filePath);
	}

	@Override
	public String getFullPath(FilePath filePath) {
		// rootFolder is absolute, so this path is too, but it may keep "." segments from the
		// working-directory fallback; getAbsolutePath resolves them.
		return getFile(filePath).getPath();
	}

	@Override
	public String getAbsolutePath(FilePath filePath) {
		String path = null;
		try {
			path = getFile(filePath).getCanonicalPath();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return path;
	}

	private File getBaseFolder(EntityBase base) {
		File folder = ebMap.get(base.getId());
		if (folder == null) {
			// Create a base folder if needed.
			folder = new File(rootFolder, EB_REPO_PREFIX + base.getId());
			if (!folder.exists()) {
				if (!folder.mkdir())
					throw new RuntimeException(
							"The entity base root folder couldn't be created (Entity Base ID: " + base.getId() + ")");
			}
			folder = new File(folder, FILES_FOLDER_NAME);
			if (!folder.exists()) {
				if (!folder.mkdir())
					throw new RuntimeException(
							"The entity base file folder couldn't be created (Entity base ID: " + base.getId() + ")");
			}

			ebMap.put(base.getId(), folder);
		}
		return folder;
	}

	private void generatePath(FilePath filePath) {
		filePath.setPath(generatePath());
		// Retries until a new file with that name is created in the base folder.
		try {
			// createNewFile returns false when the name is taken, so new names are drawn until one
			// file is actually created.
			while (!getFile(filePath).createNewFile())
				filePath.setPath(generatePath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private synchronized String generatePath() {
		// For example, at time 1000 with the counter moving from 4 to 5 the name is ".1005";
		// synchronized keeps concurrent increments from colliding.
		return DOT + (System.currentTimeMillis() + ++current);
	}

	private File getFile(FilePath filePath) {
		return new File(getBaseFolder(filePath.getBase()), filePath.getPath());
	}

	@Override
	public FilePath createOrUpdate(FilePath filePath, byte[] bytes) {
		if (filePath.getPath() == null)
			generatePath(filePath);

		File file = getFile(filePath);
		if (!file.exists())
			try {
				file.createNewFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}

		FileSystemUtils.copy(bytes, file);

		return filePath;
	}
}
