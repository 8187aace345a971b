package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.eb.model.files.FilePath;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;

/**
 * The Interface IFileSystemDao is the interface used to interact with the EB file system.
 */
public interface IFileSystemDao {

    /**
     * Creates or updates a file at the specified {@link FilePath}.
     * 
     * @param filePath the {@link FilePath}
     * @param contents the file content as {@link InputStream}
     * 
     * @return the updated {@link FilePath}
     */
    FilePath createOrUpdate(FilePath filePath, InputStream contents);

    /**
     * Creates or updates a file at the specified {@link FilePath}.
     * 
     * @param filePath the {@link FilePath}
     * @param contents the file content as array of bytes
     * 
     * @return the updated {@link FilePath}
     */
    FilePath createOrUpdate(FilePath filePath, byte[] contents);

    /**
     * Opens a {@link FileInputStream}.
     * 
     * @param filePath the {@link FilePath}
     * 
     * @return the {@link FileInputStream}
     */
    FileInputStream open(FilePath filePath);

    /**
     * Returns the length of the file referenced by the given {@link FilePath}.
     * 
     * @param filePath the {@link FilePath}
     * 
     * @return the length
     */
    Long getSize(FilePath filePath);

    /**
     * Checks whether a file exists.
     * 
     * @param filePath the {@link FilePath}
     * 
     * @return true if the file exists
     */
    boolean exists(FilePath filePath);

    /**
     * Deletes a file referenced by its {@link FilePath}.
     * 
     * @param filePath the {@link FilePath}
     */
    void delete(FilePath filePath);

    /**
     * Deletes a collection of files referenced by their {@link FilePath}.
     * 
     * @param filePaths the collection of {@link FilePath}s
     */
    void deleteAll(Collection<FilePath> filePaths);

    /**
     * Returns the full path of a file on the disk.
     * 
     * @param filePath the {@link FilePath}
     * 
     * @return the full path
     */
    String getFullPath(FilePath filePath);

    /**
     * Returns the absolute path of a file on the disk.
     * 
     * @param filePath the {@link FilePath}
     * 
     * @return the absolute path
     */
    String getAbsolutePath(FilePath filePath);

}
