package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Installs the complex type definitions. 
 *
 */
@Component
@Transactional
public class ComplexTypesInstaller {
		
	private  Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private IComplexTypeFactory etf;
	
	@Autowired
	private IKnowledgeBaseService kbs;
	
	/**
	 * Installs complex types in the specified KB.
	 */	
	public void install(KnowledgeBase kb) {
		
		logger.info("Installing the complex types in the " + kb.getLabel() + " KB...");
		// Every call populates again; nothing here checks whether the types are already installed.
		etf.populateDatabase(kb);		
	}

    /**
     * Installs complex types in the KB with the given name, creating the KB if it doesn't exist.
     */
    public void install(String kbName) {
        // Reads the KB and creates it only when the read returns null, so calling this again for
        // an existing name never makes a second KB.
        KnowledgeBase kb = kbs.readKnowledgeBase(kbName);
        if (kb == null) {
            kb = new KnowledgeBase(kbName);
            kbs.create(kb);
        }
        install(kb);
    }
	
}
