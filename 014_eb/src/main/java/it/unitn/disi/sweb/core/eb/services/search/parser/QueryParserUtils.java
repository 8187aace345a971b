/*
 * Turns parts of a search request into query model objects and fills in type information for
 * parsed EQL queries, using the vocabulary, complex-type and search services and the search DAO
 * that Spring injects. getTypeConcept and getWordConcept split a trailing "_<digits>" off a string
 * as a concept id, and the resolved words feed the attribute and type lookups in the rest of the
 * class. createQuery and the two public getMetaDataAtomicQuery methods build SearchQuery and
 * MetaDataAtomicQuery objects from text. computeTypes walks an EQL query and its nested queries,
 * resolves each identifier's complex types and each path's data type and concepts, and adds type
 * filters to embedded search queries, changing the EQL objects in place.
 */
package it.unitn.disi.sweb.core.eb.services.search.parser;

import it.unitn.disi.sweb.core.eb.IQueryParser;
import it.unitn.disi.sweb.core.eb.ISearchService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataAtomicQuery;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLConstants;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLCreateClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLCreateComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLFromClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLFromComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLGroupByClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLNormalizeClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLNormalizeComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLOrderByClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLPath;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLSelectClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLSelectComponent;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLType;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLWhereClause;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLWhereComponent;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilter;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterClass;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterEntityBase;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterOr;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterType;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryBooleanValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryDateValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryIntegerValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QuerySearchQueryValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QuerySemanticStringValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryStringValue;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryValue;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.eb.services.search.parser.eql.ParseException;
import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.core.kb.utils.types.ComplexTypesUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class QueryParserUtils {

	private Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private IQueryParser queryParser;

	@Autowired
	private IVocabularyService vocabularyService;

	@Autowired
	private IComplexTypeService complexTypeService;

	@Autowired
	private ISearchService searchService;

	/**
	 * Supplies the search extensions, the materialized-view check behind snapshot identifiers, and
	 * the lookups of more specific types and attribute concepts.
	 */
	@Autowired
	private ISearchDao searchDao;

	/**
	 * Pairs a DataType with the concept id parsed from a "_<digits>" suffix; the id is null when
	 * the string had no such suffix.
	 */
	public static class TypeConcept {
		private DataType type;
		private Long conceptId;

		public TypeConcept(DataType type, Long conceptId) {
			this.type = type;
			this.conceptId = conceptId;
		}

		public DataType getType() {
			return type;
		}

		public Long getConceptId() {
			return conceptId;
		}
	}

	/**
	 * Pairs a vocabulary Word with the concept id parsed from its suffix; the
	 * getMetaDataAtomicQuery methods also build one with both fields null when the word lookup
	 * fails, which makes getEtypeAttributes return an empty list.
	 */
	public static class WordConcept {
		private Word word;
		private Long conceptId;

		public WordConcept(Word word, Long conceptId) {
			this.word = word;
			this.conceptId = conceptId;
		}

		public Word getWord() {
			return word;
		}

		public Long getConceptId() {
			return conceptId;
		}
	}

	/**
	 * Find the {@link DataType} and Concept ID of the given type in the String
	 * format.
	 * 
	 * @param typeStrOriginal
	 *            the type in the String format
	 * @return The {@link TypeConcept} object representing the {@link DataType}
	 *         and Concept ID
	 * @throws ParseException
	 *             if the {@link DataType} can not be found
	 */
	public TypeConcept getTypeConcept(final String typeStrOriginal) throws ParseException {
		Long selectedConceptId = null;
		// matches() must fit the whole string, so the digits must end it and follow an underscore
		// with at least one character before that; "INTEGER_42" matches, while "INTEGER" and "_42"
		// do not.
		if (typeStrOriginal.matches("(.+?)_([0-9]+?)")) {
			String[] typeSenseArr = typeStrOriginal.split("_");
			// Only the last underscore-separated part becomes the id, so "A_B_7" yields 7; a digit
			// run too long for a long makes parseLong throw an unchecked NumberFormatException
			// that is not caught here.
			selectedConceptId = Long.parseLong(typeSenseArr[typeSenseArr.length - 1]);
		}
		// Removes the suffix to get the bare name: "INTEGER_42" becomes "INTEGER". With no suffix
		// the id stays null and the string is used as it is.
		String typeStr = typeStrOriginal.replace("_" + selectedConceptId, "");
		try {
			// valueOf is case-sensitive and needs an exact constant name; its
			// IllegalArgumentException is rethrown as a ParseException carrying the original
			// string.
			DataType dataType = DataType.valueOf(typeStr);
			return new TypeConcept(dataType, selectedConceptId);
		} catch (IllegalArgumentException ex) {
			throw new ParseException("There is no data type for string:[" + typeStrOriginal + "]");
		}
	}

	/**
	 * Find the Word and Concept ID of the given word in the String format.
	 * 
	 * @param wordStrOriginal
	 *            the word in the String format
	 * @param vocabulary
	 *            the {@link Vocabulary} that the word is in
	 * @return The {@link WordConcept} object representing the Word and Concept
	 *         ID
	 * @throws ParseException
	 *             if the {@link Word} can not be found
	 */
	public WordConcept getWordConcept(final String wordStrOriginal, final Vocabulary vocabulary) throws ParseException {
		Long selectedConceptId = null;
		if (wordStrOriginal.matches("(.+?)_([0-9]+?)")) {
			String[] wordSenseArr = wordStrOriginal.split("_");
			selectedConceptId = Long.parseLong(wordSenseArr[wordSenseArr.length - 1]);
		}
		String wordStr = wordStrOriginal.replace("_" + selectedConceptId, "");
		// After the suffix is removed, the remaining underscores become spaces and the text is
		// lowercased and trimmed, so "Date_Of_Birth_12" is looked up as "date of birth" with
		// concept id 12.
		wordStr = wordStr.replaceAll("_", " ").toLowerCase().trim();
		Word word = vocabularyService.readWord(vocabulary, wordStr);
		// A missing word is a parse error here; the callers that can do without the word catch
		// this ParseException.
		if (word == null) {
			throw new ParseException("There is no word for string:[" + wordStrOriginal + "] in KB");
		}
		return new WordConcept(word, selectedConceptId);
	}

	/**
	 * Returns null unless the text is wrapped in square brackets. An optional class name before
	 * the first '|' is resolved first, so "[X|rest]" uses class X and parses "rest". A blank
	 * remainder skips the parser and yields a query that only restricts to the entity base and, if
	 * one was given, the class.
	 */
	public SearchQuery createQuery(final String semQuery, final EntityBase eb, final Vocabulary vocabulary, final QueryParserSettings queryParserSettings) throws it.unitn.disi.sweb.core.eb.services.search.parser.sem.ParseException {
		SearchQuery searchQuery = null;
		if (semQuery.startsWith("[") && semQuery.endsWith("]")) {
			String q = semQuery.substring(1, semQuery.length() - 1);
			Concept concept = null;
			int pos = q.indexOf('|');
			if (pos > -1) {
				String className = q.substring(0, pos);
				// The class lookup follows the settings' UkIds flag; a null result aborts with the
				// sem parser's ParseException, not the EQL one used elsewhere in this class.
				concept = searchService.getEntityClass(className, queryParserSettings.isUseUkIds(), vocabulary);
				q = q.substring(pos + 1);
				if (concept == null) {
					throw new it.unitn.disi.sweb.core.eb.services.search.parser.sem.ParseException("There is no concept corresponding to: " + className);
				}
			}
			if (q.trim().equals("")) {
				searchQuery = new SearchQuery(null, eb.getKnowledgeBase(), vocabulary);
				searchQuery.addFilter(new SearchQueryFilterEntityBase(eb));
				if (concept != null) {
					searchQuery.addFilter(new SearchQueryFilterClass(concept, false));
				}
			} else {
				// The class filter is added after parsing, so it is combined with whatever filters
				// the parser already put on the query.
				searchQuery = queryParser.parse(q, queryParserSettings.isUseSemanticValues(), queryParserSettings.isUseUkIds(), eb, vocabulary);
				if (concept != null) {
					searchQuery.addFilter(new SearchQueryFilterClass(concept, false));
				}
			}
		}
		return searchQuery;
	}

	/**
	 * Create the {@link MetaDataAtomicQuery} object with the given arguments.
	 * 
	 * @param attrName
	 *            the meta data attribute string
	 * @param innerSearchQuery
	 *            the inner search query
	 * @param operator
	 *            the operator
	 * @param vocabulary
	 *            the {@link Vocabulary} in which the attribute is
	 * @return The {@link MetaDataAtomicQuery} object with the given parameters
	 */
	public MetaDataAtomicQuery<QuerySearchQueryValue> getMetaDataAtomicQuery(final String attrName, final SearchQuery innerSearchQuery, final Operator operator, final Vocabulary vocabulary) {
		AttributeDefinition attributeDefinition = null;
		ArrayList<Concept> allConcepts = new ArrayList<>();
		// A failed word lookup is logged and replaced by an empty WordConcept, so
		// getEtypeAttributes finds nothing and only the fallback concepts below can apply.
		if (attrName != null) {
			WordConcept wordConcept;
			try {
				wordConcept = getWordConcept(attrName, vocabulary);
			} catch (ParseException ex) {
				wordConcept = new WordConcept(null, null);
				logger.error("", ex);
			}
			List<AttributeDefinition> attributeDefinitions = getEtypeAttributes(wordConcept.word, wordConcept.conceptId, allConcepts);
			if (attributeDefinitions.size() > 0) {
				attributeDefinition = attributeDefinitions.get(0);
			}
		}

		// The concept is chosen in this order: the first matching attribute definition's concept,
		// then the first sense concept of the word, then a placeholder with id -1 and an empty
		// name; with a null attrName it stays null.
		Concept concept = null;
		if (attributeDefinition != null) {
			concept = attributeDefinition.getConcept();
		} else if (allConcepts.size() > 0) {
			concept = allConcepts.get(0);
		} else if (attrName != null) {
			concept = new Concept(vocabulary.getBase(), "");
			concept.setId(-1L);
		}
		// The inner query is wrapped as the value as it is, so this overload does no parsing by
		// data type.
		return new MetaDataAtomicQuery<>(concept, operator, new QuerySearchQueryValue(innerSearchQuery));
	}

	/**
	 * Create the {@link MetaDataAtomicQuery} object with the given arguments.
	 * 
	 * @param attrName
	 *            the meta data attribute string
	 * @param attrValue
	 *            the attribute value string
	 * @param operator
	 *            the operator
	 * @param useSemanticValues
	 *            tells if the entity base is a semantic entity base or not
	 * @param vocabulary
	 *            the {@link Vocabulary} in which the attribute is
	 * @return The {@link MetaDataAtomicQuery} object with the given parameters
	 */
	@Transactional(propagation = Propagation.SUPPORTS)
	public MetaDataAtomicQuery<QueryValue<?>> getMetaDataAtomicQuery(final String attrName, final String attrValue, final Operator operator, final boolean useSemanticValues, final Vocabulary vocabulary) {
		// The SUPPORTS propagation on this method joins a caller's transaction when there is one
		// and otherwise runs without one. Attribute and concept resolution below follows the same
		// steps as the inner-query overload.
		AttributeDefinition attributeDefinition = null;
		ArrayList<Concept> allConcepts = new ArrayList<>();
		if (attrName != null) {
			WordConcept wordConcept;
			try {
				wordConcept = getWordConcept(attrName, vocabulary);
			} catch (ParseException ex) {
				wordConcept = new WordConcept(null, null);
				logger.error("", ex);
			}
			List<AttributeDefinition> attributeDefinitions = getEtypeAttributes(wordConcept.word, wordConcept.conceptId, allConcepts);
			if (attributeDefinitions.size() > 0) {
				attributeDefinition = attributeDefinitions.get(0);
			}
		}

		Concept concept = null;
		if (attributeDefinition != null) {
			concept = attributeDefinition.getConcept();
		} else if (allConcepts.size() > 0) {
			concept = allConcepts.get(0);
		} else if (attrName != null) {
			concept = new Concept(vocabulary.getBase(), "");
			concept.setId(-1L);
		}

		MetaDataAtomicQuery<QueryValue<?>> mdaq = null;
		if (attributeDefinition != null) {
			// A typed value is tried only when an attribute definition was found; the private
			// overload returns null for data types other than INTEGER, BOOLEAN and DATE, which
			// sends them on to the string handling below.
			mdaq = getMetaDataAtomicQuery(attributeDefinition.getDataType(), concept, operator, attrValue);
		}

		if (mdaq == null) {
			Long attrConceptId = (concept == null ? null : concept.getId());
			// The extension is chosen by the concept id (null when there is no concept) and the
			// operator; only its converter is used, and only for FUZZY.
			ISearchExtension searchExtension = searchDao.getSearchExtension(attrConceptId, operator);
			if (operator == Operator.FUZZY) {
				ISemanticStringConverter semanticStringConverter = searchExtension.getSemanticStringConverter();
				SemanticString semanticString;
				// With semantic values on, the text is converted as SSTRING, otherwise as STRING;
				// either way FUZZY ends up with a QuerySemanticStringValue.
				if (useSemanticValues) {
					semanticString = semanticStringConverter.convert(vocabulary.getBase(), vocabulary, DataType.SSTRING, attrValue);
				} else {
					semanticString = semanticStringConverter.convert(vocabulary.getBase(), vocabulary, DataType.STRING, attrValue);
				}
				mdaq = new MetaDataAtomicQuery<>(concept, Operator.FUZZY, new QuerySemanticStringValue(semanticString));
			} else {
				// Every other operator keeps the raw text as a QueryStringValue.
				mdaq = new MetaDataAtomicQuery<>(concept, operator, new QueryStringValue(attrValue));
			}
		}
		return mdaq;
	}

	/**
	 * Builds a typed atomic query for INTEGER, BOOLEAN and DATE and returns null for every other
	 * data type. A parse failure is logged and a default value used instead, and for all three
	 * types FUZZY is replaced by EQUAL.
	 */
	private MetaDataAtomicQuery<QueryValue<?>> getMetaDataAtomicQuery(final DataType dataType, final Concept concept, final Operator operatorOriginal, final String attrValue) {
		MetaDataAtomicQuery<QueryValue<?>> mdaq = null;
		Operator operator = operatorOriginal;
		switch (dataType) {
		case INTEGER:
			// Text such as "abc" or "99999999999" fails Integer.parseInt, and the query then
			// compares with 0.
			int num = 0;
			try {
				num = Integer.parseInt(attrValue);
			} catch (Exception ex) {
				logger.warn("Coulnd't parse int " + attrValue + ": " + ex.getMessage());
			}
			if (operator == Operator.FUZZY) {
				operator = Operator.EQUAL;
			}
			mdaq = new MetaDataAtomicQuery<>(concept, operator, new QueryIntegerValue(num));
			break;
		case BOOLEAN:
			boolean bool = false;
			try {
				// parseBoolean does not throw; any text other than a case-insensitive "true" gives
				// false, so "yes" becomes false.
				bool = Boolean.parseBoolean(attrValue);
			} catch (Exception ex) {
				logger.warn("Coulnd't parse boolean " + attrValue + ": " + ex.getMessage());
			}
			if (operator == Operator.FUZZY) {
				operator = Operator.EQUAL;
			}
			mdaq = new MetaDataAtomicQuery<>(concept, operator, new QueryBooleanValue(bool));
			break;
		case DATE:
			// If parsing fails, the date stays at the moment this line ran.
			Date date = new Date();
			try {
				date = (Date) ComplexTypesUtils.parse(attrValue, dataType);
			} catch (Exception ex) {
				logger.warn("Coulnd't parse date " + attrValue + ": " + ex.getMessage());
			}
			if (operator == Operator.FUZZY) {
				operator = Operator.EQUAL;
			}
			mdaq = new MetaDataAtomicQuery<>(concept, operator, new QueryDateValue(date));
			break;
		default:
			break;
		}
		return mdaq;
	}

	/**
	 * Pushes the configured distance down to each from component, onto its embedded SearchQuery
	 * when it has one and otherwise onto the component through setMaxACDist. Only this query's own
	 * from clause is touched; computeTypes calls it once for each nested query.
	 */
	private static void setMaxConceptDistance(final EQLQuery eqlQuery, final int maxConceptDistance) {
		EQLFromClause fClause = eqlQuery.getFromClause();
		if (fClause != null) {
			for (EQLFromComponent sq : fClause.getComponents().values()) {
				SearchQuery query = sq.getQuery();
				if (query != null) {
					query.setMaxConceptDistance(maxConceptDistance);
				} else {
					sq.setMaxACDist(maxConceptDistance);
				}
			}
		}
	}

	/**
	 * Processes every query from collectEqlQueries, root first. Within one query the paths must be
	 * collected before the snapshot check, attribute names resolved before
	 * findAttributeDefinitions reads them, and types found before path types are chosen. Throws
	 * ParseException when a word is missing, when a non-snapshot from identifier has no complex
	 * types, or when a path fits none of them.
	 */
	public void computeTypes(final EQLQuery eqlQuery, final QueryParserSettings queryParserSettings) throws ParseException {
		List<EQLQuery> eqlQueries = collectEqlQueries(eqlQuery);
		for (EQLQuery iEqlQuery : eqlQueries) {
			setMaxConceptDistance(iEqlQuery, queryParserSettings.getMaxConceptDistance());
			List<String> identifiers = new ArrayList<>();
			Map<String, Set<EQLPath>> idPathMap = new HashMap<>();
			collectPaths(iEqlQuery, identifiers, idPathMap);
			for (Set<EQLPath> pathSet : idPathMap.values()) {
				for (EQLPath path : pathSet) {
					// Every collected path gets the same nullIfNoValue setting.
					path.setNullIfNoValue(queryParserSettings.getNullIfNoValue());
				}
			}
			// Identifiers whose from type has a materialized view are snapshot identifiers; their
			// paths skip all the resolution below and are only flagged.
			Set<String> ssIdentifiers = new HashSet<>();
			EQLFromClause fClause = iEqlQuery.getFromClause();
			if (fClause != null) {
				Map<String, EQLFromComponent> fromComponents = fClause.getComponents();
				for (String identifier : identifiers) {
					EQLFromComponent fromComponent = fromComponents.get(identifier);
					EQLType eqlType = fromComponent.getType();
					boolean isSnapshot = isSnapshot(eqlType);
					if (isSnapshot) {
						eqlType.setIsSnapshot(true);
						ssIdentifiers.add(identifier);
					}
				}
			}
			for (Entry<String, Set<EQLPath>> idPathMapEntry : idPathMap.entrySet()) {
				if (!ssIdentifiers.contains(idPathMapEntry.getKey())) {
					for (EQLPath path : idPathMapEntry.getValue()) {
						Word attrName = path.getAttrName();
						// Names in EQLConstants.getHCAttributeNames() are kept as written. Any
						// other name is looked up again so a suffix like "_12" is split off and 12
						// is added to the path's concepts, which findAttributeDefinitions later
						// reads.
						if (attrName != null && !EQLConstants.getHCAttributeNames().contains(attrName.getLemma())) {
							WordConcept wordConcept = getWordConcept(attrName.getLemma(), attrName.getVocabulary());
							path.setAttrName(wordConcept.getWord());
							if (wordConcept.getConceptId() != null) {
								path.getConcepts().add(wordConcept.getConceptId());
							}
						}
					}
				} else {
					for (EQLPath path : idPathMapEntry.getValue()) {
						path.setIsSnapshotAttribute(true);
					}
				}
			}
			if (fClause != null) {
				Map<String, EQLFromComponent> fromComponents = fClause.getComponents();
				for (String identifier : identifiers) {
					// Only non-snapshot identifiers get complex types, path types and filters.
					if (!ssIdentifiers.contains(identifier)) {
						EQLFromComponent fromComponent = fromComponents.get(identifier);
						EQLType eqlType = fromComponent.getType();
						SearchQuery sq = fromComponent.getQuery();
						List<ComplexType> cts = findComplexTypes(fromComponent, queryParserSettings.isUseTypesHierarchy());
						Map<ComplexType, Map<EQLPath, List<AttributeDefinition>>> ctPathAdsMap = null;
						// When the identifier has no paths, every found type is kept with an empty
						// path map, so none is dropped.
						if (cts != null && !cts.isEmpty()) {
							Set<EQLPath> pathSet = idPathMap.get(identifier);
							if (pathSet != null && !pathSet.isEmpty()) {
								// Types that define no attribute for any of the identifier's paths
								// are missing from the returned map, so they also drop out of the
								// type list and the filter below.
								ctPathAdsMap = findAttributeDefinitions(cts, pathSet, queryParserSettings.getMaxConceptDistance());
							} else {
								ctPathAdsMap = new HashMap<>();
								for (ComplexType ct : cts) {
									ctPathAdsMap.put(ct, new HashMap<EQLPath, List<AttributeDefinition>>());
								}
							}
							// Regroups the results per path, mapping each data type to the
							// distinct concept ids of its matching attribute definitions, merged
							// across all complex types.
							Map<EQLPath, Map<DataType, List<Long>>> pathDtCsMap = new HashMap<>();
							for (Entry<ComplexType, Map<EQLPath, List<AttributeDefinition>>> ctPathAdsEntry : ctPathAdsMap.entrySet()) {
								for (Entry<EQLPath, List<AttributeDefinition>> pathAdsEntry : ctPathAdsEntry.getValue().entrySet()) {
									EQLPath path = pathAdsEntry.getKey();
									Map<DataType, List<Long>> dtCsMap = pathDtCsMap.get(path);
									if (dtCsMap == null) {
										dtCsMap = new HashMap<>();
										pathDtCsMap.put(path, dtCsMap);
									}
									for (AttributeDefinition ad : pathAdsEntry.getValue()) {
										if (ad != null) {
											DataType type = ad.getDataType();
											List<Long> concepts = dtCsMap.get(type);
											if (concepts == null) {
												concepts = new ArrayList<>();
												dtCsMap.put(type, concepts);
											}
											long cId = ad.getConcept().getId();
											if (!concepts.contains(cId)) {
												concepts.add(cId);
											}
										}
									}
								}
							}

							for (Entry<EQLPath, Map<DataType, List<Long>>> pathDtCsEntry : pathDtCsMap.entrySet()) {
								EQLPath path = pathDtCsEntry.getKey();
								Map<DataType, List<Long>> dtCsMap = pathDtCsEntry.getValue();
								DataType type = null;
								int countConcepts = 0;
								for (Entry<DataType, List<Long>> dtCsEntry : dtCsMap.entrySet()) {
									// Picks the data type with the most distinct concepts; the
									// strict greater-than keeps the earlier type on a tie in map
									// iteration, and once COMPLEX_TYPE is chosen no other type
									// replaces it. Example: STRING with 3 then COMPLEX_TYPE with 1
									// keeps STRING, while COMPLEX_TYPE with 1 then STRING with 3
									// keeps COMPLEX_TYPE.
									if (dtCsEntry.getValue().size() > countConcepts && (type == null || !type.equals(DataType.COMPLEX_TYPE) || dtCsEntry.getKey().equals(DataType.COMPLEX_TYPE))) {
										type = dtCsEntry.getKey();
										countConcepts = dtCsEntry.getValue().size();
									}
								}
								// Paths whose definition lists are empty leave type null and are
								// not changed.
								if (type != null) {
									path.setType(type);
									for (long cId : dtCsMap.get(type)) {
										if (!path.getConcepts().contains(cId)) {
											path.getConcepts().add(cId);
										}
									}
								}
							}

							if (eqlType != null) {
								// The kept types are appended to the EQLType's list, not
								// substituted for it.
								eqlType.getTypes().addAll(ctPathAdsMap.keySet());
							}
							// The embedded query gets one OR filter over all kept types, so it
							// matches entities of any of them.
							if (sq != null) {
								List<SearchQueryFilter> filters = new ArrayList<>();
								for (ComplexType ct : ctPathAdsMap.keySet()) {
									filters.add(new SearchQueryFilterType(ct, false));
								}
								SearchQueryFilterOr searchQueryFilterOr = new SearchQueryFilterOr(filters);
								sq.addFilter(searchQueryFilterOr);
							}
						} else {
							// Also reached when findComplexTypes returned null because the
							// component has neither a type name nor an attribute path.
							throw new ParseException("Complex types can not be computed for string:[" + fromComponent.toString() + "]");
						}
					}
				}
			}
		}
	}

	/**
	 * Lists queries in pre-order: the given query, then, recursively, those nested in its
	 * normalize clause, its create clause and each where component, in that order. A root whose
	 * where subquery W has a normalize subquery N gives [root, W, N].
	 */
	private List<EQLQuery> collectEqlQueries(final EQLQuery eqlQuery) {
		List<EQLQuery> eqlQueries = new ArrayList<>();
		eqlQueries.add(eqlQuery);
		EQLNormalizeClause normalizeClause = eqlQuery.getNormalizeClause();
		if (normalizeClause != null) {
			EQLNormalizeComponent normalizeComponent = normalizeClause.getNormalizeComponent();
			EQLQuery innerEqlQuery = normalizeComponent.getEqlQuery();
			if (innerEqlQuery != null) {
				eqlQueries.addAll(collectEqlQueries(innerEqlQuery));
			}
		}
		EQLCreateClause createClause = eqlQuery.getCreateClause();
		if (createClause != null) {
			EQLCreateComponent createComponent = createClause.getCreateComponent();
			EQLQuery innerEqlQuery = createComponent.getEqlQuery();
			if (innerEqlQuery != null) {
				eqlQueries.addAll(collectEqlQueries(innerEqlQuery));
			}
		}
		EQLWhereClause whereClause = eqlQuery.getWhereClause();
		if (whereClause != null) {
			for (EQLWhereComponent whereComponent : whereClause.getComponents()) {
				EQLQuery innerEqlQuery = whereComponent.getEqlQuery();
				if (innerEqlQuery != null) {
					eqlQueries.addAll(collectEqlQueries(innerEqlQuery));
				}
			}
		}
		return eqlQueries;
	}

	/**
	 * A type is a snapshot when it has a name and the DAO reports a materialized view named by the
	 * lemma with the "ess_" prefix; a null type or name gives false.
	 */
	private boolean isSnapshot(final EQLType eqlType) {
		boolean mvExists = false;
		if (eqlType != null) {
			Word typeName = eqlType.getTypeName();
			if (typeName != null) {
				mvExists = searchDao.isMaterializedView("ess_" + typeName.getLemma());
			}
		}
		return mvExists;
	}

	/**
	 * Finds the attribute definitions of the given paths in the given complex
	 * types.
	 * 
	 * @param cts
	 *            the list of the complex types
	 * @param pathSet
	 *            the paths of one identifier in the query
	 * @param maxACDist
	 *            the maximum allowed conceptual distance
	 * 
	 * @return The attribute definitions in a map that relates the complex types
	 *         to the map that relates the individual paths to their attribute
	 *         definitions
	 * 
	 * @throws ParseException
	 *             if the attribute definition can not be found
	 */
	private Map<ComplexType, Map<EQLPath, List<AttributeDefinition>>> findAttributeDefinitions(final List<ComplexType> cts, final Set<EQLPath> pathSet, final int maxACDist) throws ParseException {
		// Each path is handled on its own, and the results are collected keyed first by complex
		// type, then by path.
		Set<Long> ctIds = new HashSet<>();
		for (ComplexType ct : cts) {
			ctIds.add(ct.getId());
		}
		Map<ComplexType, Map<EQLPath, List<AttributeDefinition>>> ctPathAdsMap = new HashMap<>();
		for (EQLPath path : pathSet) {
			Word attrName = path.getAttrName();
			DataType attrType = path.getType();
			Long selectedConceptId = null;
			// A concept counts as selected only when exactly one is stored; with two or more, the
			// name's senses are used instead.
			if (path.getConcepts().size() == 1) {
				selectedConceptId = path.getConcepts().get(0);
			}
			// Paths named in EQLConstants.getHCAttributeNames(), or with neither a name nor
			// exactly one concept, get an empty definition list in every type, so they never
			// exclude a type or raise an error.
			if ((attrName != null && EQLConstants.getHCAttributeNames().contains(attrName.getLemma())) || (attrName == null && selectedConceptId == null)) {
				for (ComplexType ct : cts) {
					Map<EQLPath, List<AttributeDefinition>> pathAdsMap = ctPathAdsMap.get(ct);
					if (pathAdsMap == null) {
						pathAdsMap = new HashMap<>();
						ctPathAdsMap.put(ct, pathAdsMap);
					}
					List<AttributeDefinition> ads = pathAdsMap.get(path);
					if (ads == null) {
						ads = new ArrayList<>();
						pathAdsMap.put(path, ads);
					}
				}
			} else {
				Set<Long> allConcepts = new HashSet<>();
				// The search set holds the selected concept plus the more specific attribute
				// concepts within maxACDist, or, without a selected concept, the same for every
				// sense of the name.
				if (selectedConceptId != null) {
					allConcepts.add(selectedConceptId);
					List<Long> msadcids = searchDao.findMoreSpecificAttributeConcepts(selectedConceptId, maxACDist);
					allConcepts.addAll(msadcids);
				} else if (attrName != null) {
					List<Sense> senses = attrName.getSenses();
					for (Sense sense : senses) {
						Concept c = sense.getSynset().getConcept();
						allConcepts.add(c.getId());
						List<Long> msadcids = searchDao.findMoreSpecificAttributeConcepts(c.getId(), maxACDist);
						allConcepts.addAll(msadcids);
					}
				}
				Map<ComplexType, List<AttributeDefinition>> ctAdsMap = new HashMap<>();
				for (ComplexType ct : cts) {
					List<AttributeDefinition> ads = new ArrayList<>();
					ctAdsMap.put(ct, ads);
					for (AttributeDefinition ad : complexTypeService.readAttributeDefinitions(ct)) {
						DataType t = ad.getDataType();
						Concept c = ad.getConcept();
						// A definition matches when its concept is in the set and, if the path
						// already has a data type, that type is equal.
						if (allConcepts.contains(c.getId()) && (attrType == null || attrType.equals(t))) {
							ads.add(ad);
						}
					}
				}
				// pathCtIds starts with every type id and loses each type without a match; the
				// path fails only when every type is lost. With types A and B where only A defines
				// the attribute, {A} remains and only A gets the path's definitions.
				Set<Long> pathCtIds = new HashSet<>();
				pathCtIds.addAll(ctIds);
				for (Entry<ComplexType, List<AttributeDefinition>> ctAdsEntry : ctAdsMap.entrySet()) {
					if (ctAdsEntry.getValue().isEmpty()) {
						pathCtIds.remove(ctAdsEntry.getKey().getId());
					} else {
						Map<EQLPath, List<AttributeDefinition>> pathAdsMap = ctPathAdsMap.get(ctAdsEntry.getKey());
						if (pathAdsMap == null) {
							pathAdsMap = new HashMap<>();
							ctPathAdsMap.put(ctAdsEntry.getKey(), pathAdsMap);
						}
						List<AttributeDefinition> ads = pathAdsMap.get(path);
						if (ads == null) {
							ads = new ArrayList<>();
							pathAdsMap.put(path, ads);
						}
						ads.addAll(ctAdsEntry.getValue());
					}
				}
				if (pathCtIds.isEmpty()) {
					throw new ParseException("Attribute definition can not be computed for path:[" + path.toString() + "]");
				}
			}
		}
		return ctPathAdsMap;
	}

	/**
	 * Gathers identifiers in first-seen order across the from, select, where, group by and order
	 * by clauses, and each identifier's paths into a set. From identifiers are recorded even when
	 * their component has no path.
	 */
	private void collectPaths(final EQLQuery eqlQuery, final List<String> identifiers, final Map<String, Set<EQLPath>> idPathMap) {
		EQLSelectClause sClause = eqlQuery.getSelectClause();
		EQLFromClause fClause = eqlQuery.getFromClause();
		EQLWhereClause wClause = eqlQuery.getWhereClause();
		EQLGroupByClause gClause = eqlQuery.getGroupByClause();
		EQLOrderByClause oClause = eqlQuery.getOrderByClause();
		if (fClause != null) {
			for (Entry<String, EQLFromComponent> component : fClause.getComponents().entrySet()) {
				EQLFromComponent fromComponent = component.getValue();
				String identifier = component.getKey();
				if (!identifiers.contains(identifier)) {
					identifiers.add(identifier);
				}
				EQLPath path = fromComponent.getPath();
				addPath(path, identifiers, idPathMap);
			}
		}
		if (sClause != null) {
			for (EQLSelectComponent selectComponent : sClause.getComponents()) {
				EQLPath path = selectComponent.getPath();
				addPath(path, identifiers, idPathMap);
			}
		}
		if (wClause != null) {
			for (EQLWhereComponent whereComponent : wClause.getComponents()) {
				EQLPath path = whereComponent.getPath();
				addPath(path, identifiers, idPathMap);
			}
		}
		if (gClause != null) {
			for (EQLPath path : gClause.getPaths()) {
				addPath(path, identifiers, idPathMap);
			}
		}
		if (oClause != null) {
			for (EQLSelectComponent selectComponent : oClause.getsProperties()) {
				EQLPath path = selectComponent.getPath();
				addPath(path, identifiers, idPathMap);
			}
		}
	}

	private void addPath(final EQLPath path, final List<String> identifiers, final Map<String, Set<EQLPath>> idPathMap) {
		if (path != null) {
			String identifier = path.getIdentifier();
			if (!identifiers.contains(identifier)) {
				identifiers.add(identifier);
			}
			Set<EQLPath> pathSet = idPathMap.get(identifier);
			if (pathSet == null) {
				pathSet = new HashSet<>();
				idPathMap.put(identifier, pathSet);
			}
			// A HashSet, so paths equal under EQLPath's equals collapse into one entry.
			pathSet.add(path);
		}
	}

	/**
	 * Find the complex types of the given from component in the query.
	 * 
	 * @param fromComponent
	 *            the from component of the query
	 * @param useTypesHierarchy
	 *            tells if the complex type hierarchy can be used or not
	 * 
	 * @return The list of the complex types
	 * 
	 * @throws ParseException
	 *             if the type name can not be found
	 */
	private List<ComplexType> findComplexTypes(final EQLFromComponent fromComponent, final Boolean useTypesHierarchy) throws ParseException {
		// Stays null when the component has neither a type name nor an attribute path, which
		// computeTypes turns into a ParseException.
		List<ComplexType> cts = null;
		EQLType eqlType = fromComponent.getType();
		if (eqlType != null) {
			Word typeName = eqlType.getTypeName();
			if (typeName != null) {
				// The lemma "anything" skips the word lookup and takes every complex type of the
				// word's base.
				if (!typeName.getLemma().equals("anything")) {
					// The type name is resolved again and written back with its concept id, so the
					// EQLType is changed as a side effect.
					WordConcept typeWordConcept = getWordConcept(typeName.getLemma(), typeName.getVocabulary());
					eqlType.setTypeName(typeWordConcept.getWord());
					eqlType.setSelectedConceptId(typeWordConcept.getConceptId());
					typeName = typeWordConcept.getWord();
					// The distance is 0 when the hierarchy is off; Integer.MAX_VALUE lifts the
					// limit when it is on.
					Integer maxACDist = 0;
					if (useTypesHierarchy) {
						maxACDist = Integer.MAX_VALUE;
					}
					Long selectedConceptId = eqlType.getSelectedConceptId();
					if (selectedConceptId != null) {
						cts = searchDao.findMoreSpecificTypes(selectedConceptId, maxACDist);
					} else {
						// Without a selected concept, the types found for every sense's concept
						// are concatenated; the list is not deduplicated here.
						List<Concept> allConcepts = new ArrayList<>();
						List<Sense> senses = typeName.getSenses();
						for (Sense sense : senses) {
							Concept c = sense.getSynset().getConcept();
							allConcepts.add(c);
						}
						cts = new ArrayList<>();
						for (Concept c : allConcepts) {
							List<ComplexType> ctsTmp = searchDao.findMoreSpecificTypes(c.getId(), maxACDist);
							cts.addAll(ctsTmp);
						}
					}
				} else {
					cts = complexTypeService.readComplexTypes(typeName.getBase(), null);
				}
			}
		}
		EQLPath eqlPath = fromComponent.getPath();
		if (eqlPath != null) {
			Word attrName = eqlPath.getAttrName();
			if (attrName != null) {
				// An attribute path on the from component overrides any types found above with all
				// complex types of the attribute's base.
				cts = complexTypeService.readComplexTypes(attrName.getBase(), null);
			}
		}
		return cts;
	}

	/**
	 * Returns a list of the attribute definitions for the given parameters. It
	 * will also add the concepts of the senses of the attribute name to the
	 * given allConcepts list.
	 * 
	 * @param attrName
	 *            the attribute name word
	 * @param selectedConceptId
	 *            the selected Concept ID
	 * @param allConcepts
	 *            the all concepts list
	 * @return a list of the attribute definitions
	 */
	public List<AttributeDefinition> getEtypeAttributes(final Word attrName, final Long selectedConceptId, final List<Concept> allConcepts) {
		// Appends the name's sense concepts to the caller's allConcepts list as an output, then
		// keeps the base's definitions whose concept is in that list (by Concept equality),
		// narrowed to selectedConceptId when one is given. Concepts the caller had already put in
		// the list count as matches too. A null name returns an empty list and leaves allConcepts
		// untouched.
		List<AttributeDefinition> attributeDefinitions = new ArrayList<>();
		if (attrName != null) {
			List<Sense> senses = attrName.getSenses();
			for (Sense sense : senses) {
				Concept c = sense.getSynset().getConcept();
				allConcepts.add(c);
			}
			for (AttributeDefinition ad : complexTypeService.readAttributeDefinitions(attrName.getBase(), null)) {
				Concept c = ad.getConcept();
				if (allConcepts.contains(c)) {
					if (selectedConceptId == null || selectedConceptId.equals(c.getId())) {
						attributeDefinitions.add(ad);
					}
				}
			}
		}
		return attributeDefinitions;
	}
}
