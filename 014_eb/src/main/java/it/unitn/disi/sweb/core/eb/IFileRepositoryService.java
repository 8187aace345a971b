package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.files.FilePath;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

/**
 * file repository interface
 */
public interface IFileRepositoryService {

    /**
     * create a file from given data
     *
     * @param entityBase
     * @param data
     * @param fileExtension
     * @param userId
     * @return
     */
    public FilePath create(EntityBase entityBase, byte[] data, String fileExtension, String userId);

    /**
     * create a file from given data stream
     *
     * @param entityBase
     * @param stream
     * @param fileExtension
     * @param userId
     * @return FilePath
     */
    public FilePath create(EntityBase entityBase, InputStream stream, String fileExtension, String userId);

    /**
     * open a file for reading
     * 
     * @param path
     * @return FileInputStream
     */
    public FileInputStream open(FilePath path);

    /**
     * delete a file
     * 
     * @param path
     *            the file path
     */
    public void delete(FilePath path);

    /**
     * delete files
     * 
     * @param paths
     *            the list of file paths
     */
    void deleteAll(Collection<FilePath> paths);

    /**
     * read a file path
     * 
     * @param fileId
     *            the file id
     * @return the file path given a file id
     */
    public FilePath read(Long fileId);

    /**
     * read all file paths
     * 
     * @return the list of all file paths
     */
    public List<FilePath> readAll(EntityBase instance);

    /**
     * read file size
     * 
     * @param path
     *            the file path
     * @return the size of the file
     */
    public Long getSize(FilePath path);

    /**
     * get a file's absolute path
     * 
     * @param path
     *            the file path
     * @return the absolute path of the file
     */
    public String getAbsolutePath(FilePath path);

    /**
     * get a file's full path
     * 
     * @param path
     *            the file path
     * @return the full path of the file
     */
    public String getFullPath(FilePath path);

    /**
     * update the content of a file from the given data stream
     * 
     * @param path
     * @param stream
     */
    public void update(FilePath path, InputStream stream);

    /**
     * Reads a list of files registered for a prescribed entity base
     * 
     * @return a list of files associated with the entity base
     */
    public List<FilePath> readFiles(EntityBase eb, Page pagination);
}
