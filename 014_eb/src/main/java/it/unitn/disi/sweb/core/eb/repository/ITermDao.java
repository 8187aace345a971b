package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

/**
 * The Interface ITermDao.
 *
 * @param <T> the generic type
 */
public interface ITermDao<T extends AbstractTerm<?>> extends IGenericDao {

    /**
     * Reads all the terms.
     *
     * @param entityBase the entity base
     * 
     * @return the list
     */
    List<T> readAll(EntityBase entityBase);

    /**
     * Reads a concept term.
     *
     * @param entityBase the entity base
     * @param conceptId the concept id
     * @param label the label
     * 
     * @return the concept term
     */
    ConceptTerm readConceptTerm(EntityBase entityBase, Long conceptId, String label);

    /**
     * Reads a string term.
     *
     * @param entityBase the entity base
     * @param vocabulary the vocabulary
     * @param value the value
     * @param type the type
     * 
     * @return the string term
     */
    StringTerm readStringTerm(EntityBase entityBase, Vocabulary vocabulary, String value, String type);

    /**
     * Reads a complex instance term.
     *
     * @param entityBase the entity base
     * @param conceptId the concept id
     * @param label the label
     * 
     * @return the complex instance term
     */
    ComplexInstanceTerm readComplexInstanceTerm(EntityBase entityBase, Long conceptId, String label);

}
