package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.files.FilePath;
import it.unitn.disi.sweb.core.eb.repository.IFilePathDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * A DAO for {@link FilePath}.
 *
 */
@Repository
public class FilePathDao extends GenericDao implements IFilePathDao {

	@Override
	public List<FilePath> find(EntityBase base) {
		// Lists the file paths whose entity base (JPA property "eb") is the given base.
		return find(FilePath.class, "eb", base, null, new String[0]);
	}

}
