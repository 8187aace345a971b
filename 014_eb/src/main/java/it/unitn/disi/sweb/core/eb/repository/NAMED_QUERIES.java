/*
 * Declares the named HQL queries of the entity base repository, together with the string constants
 * that DAOs pass to getNamedQuery to run them. Each annotation takes its name from a constant
 * below, so changing a constant changes the name every caller uses. Several queries walk the
 * concept hierarchy stored as nested intervals in NSMNode: within one knowledge base, a node lies
 * under another when its left and right bounds fall inside the other's range. The class only
 * carries these declarations and cannot be instantiated.
 */
package it.unitn.disi.sweb.core.eb.repository;

import javax.persistence.MappedSuperclass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * This class holds all of the named queries used in the eb repository
 * 
 */
@NamedQueries({

	// Compares with the concept itself, so only attributes named by exactly that concept match.
	@NamedQuery(name = NAMED_QUERIES.ATTRIBUTE_READ_BY_CONCEPT, query = "SELECT DISTINCT ea FROM Attribute ea WHERE ea.complexInstance=:complexInstance "
			+ "AND ea.concept=:concept"),

	@NamedQuery(name = NAMED_QUERIES.ATTRIBUTE_READ_BY_MORE_GENERAL_CONCEPT, query = "SELECT DISTINCT ea FROM Attribute ea, NSMNode c, NSMNode p "
			+ "WHERE ea.complexInstance=:complexInstance AND ea.concept.id=c.concept "
			+ "AND c.kb=:kbId AND p.kb=:kbId AND c.left>=p.left AND c.right<=p.right AND p.concept=:conceptID"),

	@NamedQuery(name = NAMED_QUERIES.ATTRIBTUE_READ_BY_TYPE, query = "SELECT ea FROM Attribute ea WHERE ea.complexInstance=:complexInstance AND "
			+ "type IN (:types)"),

	@NamedQuery(name = NAMED_QUERIES.ATTRIBUTE_READ_SORTED, query = "SELECT ea FROM Attribute ea, AttributeDefinition ad WHERE ea.complexInstance=:complexInstance AND "
			+ "ea.attributeDefinition=ad ORDER BY ad.sortIndex"),

	@NamedQuery(name = NAMED_QUERIES.CONCEPT_TERMS_INDEX_INDEXED_SUBSET, query = "SELECT EMCTI.complexInstance FROM ConceptTermIndex EMCTI WHERE EMCTI.complexInstance IN (:instances)"),

	@NamedQuery(name = NAMED_QUERIES.INSTANCE_TERMS_INDEX_INDEXED_SUBSET, query = " SELECT EMETI.complexInstance FROM ComplexInstanceTermIndex EMETI "
			+ "WHERE EMETI.complexInstance IN (:instances)"),

	@NamedQuery(name = NAMED_QUERIES.STRING_TERMS_INDEX_INDEXED_SUBSET, query = "SELECT EMSTI.complexInstance FROM StringTermIndex EMSTI "
			+ "WHERE EMSTI.complexInstance IN (:instances)"),

	@NamedQuery(name = NAMED_QUERIES.CONCEPT_TERM_READ_MORE_GENERAL, query = "SELECT DISTINCT t.id FROM NSMNode p, NSMNode c, ConceptTerm t "
			+ "WHERE p.kb=:kb AND t.eb=:eb AND c.kb=:kb AND p.left < c.left AND p.right > c.right AND c.concept=:concept AND p.concept = t.value.id AND c.level-p.level<=:level"),

	@NamedQuery(name = NAMED_QUERIES.CONCEPT_TERMS_INDEX_READ_ENTITIES_BY_TERMS, query = "SELECT DISTINCT EMCTI.complexInstance FROM ConceptTermIndex EMCTI "
			+ "WHERE EMCTI.term.id IN (:terms)"),

	@NamedQuery(name = NAMED_QUERIES.CONCEPT_TERMS_INDEX_READ_ENTITIES_BY_ATTRIBUTE, query = "SELECT DISTINCT EMCTI.complexInstance FROM ConceptTermIndex EMCTI "
			+ "WHERE EMCTI.term.id IN (:terms) AND EMCTI.stringValue.attribute.attributeDefinition=:etAttr"),

	@NamedQuery(name = NAMED_QUERIES.TERM_READ_CONCEPT_TERMS, query = "SELECT ct FROM ConceptTerm ct WHERE ct.eb=:eb AND ct.type=:type "
			+ "AND ct.value.id=:value"),

	@NamedQuery(name = NAMED_QUERIES.TERM_READ_INSTANCE_TERMS, query = "SELECT ct FROM ComplexInstanceTerm ct WHERE "
			+ "ct.eb=:eb AND ct.type=:type AND ct.value.id=:value"),

	@NamedQuery(name = NAMED_QUERIES.TERM_READ_STRING_TERMS, query = "SELECT st FROM StringTerm st WHERE st.eb=:eb AND st.type=:type "
			+ "AND st.value=:value AND st.vocabulary=:vocabulary"),

	@NamedQuery(name = NAMED_QUERIES.TERM_READ_STRING_TERMS_NULL_VOCABULARY, query = "SELECT st FROM StringTerm st WHERE st.eb=:eb AND st.type=:type "
			+ "AND st.value=:value AND st.vocabulary is NULL"),

	@NamedQuery(name = NAMED_QUERIES.QUERY_NODE_COUNT_ROOTS, query = "SELECT count(node) FROM QueryNode node WHERE node.eb=:eb AND node.parent is NULL"),

	@NamedQuery(name = NAMED_QUERIES.QUERY_NODE_TREE_READ_BY_LABEL, query = "SELECT t FROM QueryNodeTree t WHERE t.eb=:eb AND t.label=:label")
})
@MappedSuperclass
public final class NAMED_QUERIES {

	// Named query names share one namespace across the persistence unit, so each value must be
	// unique there.
	public static final String CONCEPT_TERMS_INDEX_READ_ENTITIES_BY_ATTRIBUTE = "ConceptTermsIndex.selectEntitiesByTermsWithEtypeAttribute";
	public static final String CONCEPT_TERMS_INDEX_READ_ENTITIES_BY_TERMS = "ConceptTermsIndex.selectEntitiesByTerms";
	public static final String CONCEPT_TERM_READ_MORE_GENERAL = "ConceptTerm.getMoreGeneralIdsByLevel";
	public static final String STRING_TERMS_INDEX_INDEXED_SUBSET = "StringTermsIndex.indexedSubset";
	public static final String INSTANCE_TERMS_INDEX_INDEXED_SUBSET = "ComplexInstanceTermsIndex.indexedSubset";
	public static final String CONCEPT_TERMS_INDEX_INDEXED_SUBSET = "ConceptTermsIndex.indexedSubset";
	public static final String ATTRIBUTE_READ_BY_CONCEPT = "Attribute.readAttributeConcept";
	public static final String ATTRIBUTE_READ_BY_MORE_GENERAL_CONCEPT = "Attribute.readByMoreGeneralConcept";
	public static final String ATTRIBTUE_READ_BY_TYPE = "Attribute.readByType";
	public static final String ATTRIBUTE_READ_SORTED = "Attribute.readSorted";
	public static final String SENSE_GET_SENSE_TOKEN_OBJECTS = "Sense.getSenseTokenObjects";
	public static final String TERM_READ_CONCEPT_TERMS = "Term.readConceptTerms";
	public static final String TERM_READ_INSTANCE_TERMS = "Term.readInstanceTerms";
	public static final String TERM_READ_STRING_TERMS = "Term.readStringTerms";
	public static final String TERM_READ_STRING_TERMS_NULL_VOCABULARY = "Term.readStringTermsNoVocabulary";
	public static final String QUERY_NODE_COUNT_ROOTS = "QueryNode.countRoots";
	public static final String QUERY_NODE_TREE_READ_BY_LABEL = "QueryNodeTree.readByLabel";

	// Private by default, since this class is just a collection of constants.
	private NAMED_QUERIES() {
	}
}
