/*
 * Spring service that sits in front of the term DAO, the term-index DAO and an index-unit
 * processor. To compute an index unit, it reads the string values of instances through the entity
 * DAO and gives them to the processor, which fills a fresh IndexUnit. The persist method hands a
 * unit to that same processor. The processor is picked once, in init, from the
 * Index.asyncProcessor property, so init must finish before any compute or persist call. To remove
 * instances, it gathers their term-index entries and deletes them in a single DAO call.
 */
package it.unitn.disi.sweb.core.eb.services.index;

import it.unitn.disi.sweb.core.eb.IIndexService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.IndexUnit;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.repository.IEntityDao;
import it.unitn.disi.sweb.core.eb.repository.ITermDao;
import it.unitn.disi.sweb.core.eb.repository.ITermIndexDao;
import it.unitn.disi.sweb.core.eb.services.index.processors.IIndexUnitProcessor;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("IndexService")
public class IndexService implements IIndexService {

	private Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * When the property is missing it falls back to false, so the synchronous processor bean is
	 * used.
	 */
	@Value("${Index.asyncProcessor:false}")
	private boolean asyncProcessor;

	@Autowired
	private ITermIndexDao<AbstractTermIndex<?>> termIndexDao;
	@Autowired
	private ITermDao<AbstractTerm<?>> termDao;
	@Autowired
	private IEntityDao instanceDao;

	@Autowired
	private ApplicationContext applicationContext;

	/**
	 * Assigned only by init, so it stays null until post-construction has run.
	 */
	private IIndexUnitProcessor indexUnitProcessor;

	public IndexService() {
		super();
	}

	/**
	 * Spring runs this after field injection, so both asyncProcessor and applicationContext are
	 * already set here. getBean fails at startup if the chosen bean name is not defined.
	 */
	@PostConstruct
	private void init() {
		if (asyncProcessor) {
			logger.info("Async Processor Enabled");
			indexUnitProcessor = applicationContext.getBean("AsyncIndexUnitProcessor", IIndexUnitProcessor.class);
		}
		else
			indexUnitProcessor = applicationContext.getBean("IndexUnitProcessor", IIndexUnitProcessor.class);
	}

	@Override
	public IIndexUnitProcessor getIndexUnitProcessor() {
		return indexUnitProcessor;
	}

	/**
	 * rollbackFor Throwable also rolls back on checked exceptions; Spring's default rolls back
	 * only on unchecked ones.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void persist(IndexUnit indexUnit) {
		indexUnitProcessor.persist(indexUnit);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ConceptTerm findConceptTerm(EntityBase base, Long conceptID, String type) {
		return termDao.readConceptTerm(base, conceptID, type);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public StringTerm findStringTerm(EntityBase base, Vocabulary vocabulary, String term, String type) {
		return termDao.readStringTerm(base, vocabulary, term, type);
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED)
	public ComplexInstanceTerm findComplexInstanceTerm(EntityBase base, Long instanceId, String type) {
		return termDao.readComplexInstanceTerm(base, instanceId, type);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public List<AbstractTerm<?>> readTerms(EntityBase base) {
		return termDao.readAll(base);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void deleteTerm(AbstractTerm<?> term) {
		termDao.delete(term);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void deleteTerms(Collection<? extends AbstractTerm<?>> terms) {
		termDao.delete(terms);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void deleteTermIndex(AbstractTermIndex<? extends AbstractTerm<?>> termIndex) {
		termIndexDao.delete(termIndex);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void deleteTermsIndex(Collection<? extends AbstractTermIndex<? extends AbstractTerm<?>>> termsIndex) {
		termIndexDao.delete(termsIndex);
	}

	/**
	 * Calls from inside this class bypass the Spring proxy, so deleteTermsIndex and findTermsIndex
	 * run within this method's own transaction and not one of their own.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public <T extends ComplexInstance<? extends ComplexType>> void remove(Collection<T> instances) {
		deleteTermsIndex(findTermsIndex(instances));
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public <T extends ComplexInstance<? extends ComplexType>> void remove(T instance) {
		deleteTermsIndex(findTermsIndex(instance));
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(StringValue value) {
		return termIndexDao.find(value);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(Collection<? extends ComplexInstance<? extends ComplexType>> instances) {
		List<AbstractTermIndex<? extends AbstractTerm<?>>> termsIndex = new ArrayList<>();
		for (ComplexInstance<? extends ComplexType> instance : instances) {
			termsIndex.addAll(findTermsIndex(instance));
		}
		return termsIndex;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public List<AbstractTermIndex<? extends AbstractTerm<?>>> findTermsIndex(ComplexInstance<? extends ComplexType> instance) {
		return termIndexDao.find(instance);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public IndexUnit computeIndexUnit(Collection<? extends ComplexInstance<? extends ComplexType>> objects) {
		IndexUnit indexUnit = new IndexUnit();
		if (!objects.isEmpty())
			indexUnitProcessor.process(instanceDao.readStringValues(objects), indexUnit);
		return indexUnit;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public IndexUnit computeIndexUnit(ComplexInstance<? extends ComplexType> object) {
		IndexUnit indexUnit = new IndexUnit();
		if (object != null)
			indexUnitProcessor.process(instanceDao.readStringValues(object), indexUnit);
		return indexUnit;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public IndexUnit computeStringValueIndexUnit(Collection<StringValue> values) {
		IndexUnit indexUnit = new IndexUnit();
		if (!values.isEmpty())
			indexUnitProcessor.process(values, indexUnit);
		return indexUnit;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public IndexUnit computeStringValueIndexUnit(StringValue value) {
		IndexUnit indexUnit = new IndexUnit();
		indexUnitProcessor.process(value, indexUnit);
		return indexUnit;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public <T extends ComplexInstance<? extends ComplexType>> Set<T> computeIndexedSubset(Collection<T> instances) {
		return termIndexDao.computeIndexedSubset(instances);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long getStringTermIndexSize(EntityBase base) {
		return termIndexDao.getStringTermIndexSize(base);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long getConceptTermIndexSize(EntityBase base) {
		return termIndexDao.getConceptTermIndexSize(base);
	}
}
