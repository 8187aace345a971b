package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.files.FilePath;

import java.util.List;

/**
 * The Interface IFilePathDao allows to manage the index of paths to files stored in the EB file system.
 */
public interface IFilePathDao extends IGenericDao {

    /**
     * Find files associated to an {@link EntityBase}.
     * 
     * @param eb the {@link EntityBase}
     * 
     * @return the list of {@link FilePath}s
     */
    List<FilePath> find(EntityBase eb);
}
