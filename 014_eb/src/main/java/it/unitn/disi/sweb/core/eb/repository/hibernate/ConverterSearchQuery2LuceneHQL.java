/*
 * Turns a SearchQuery into a Lucene Query tree whose leaves carry HQL text instead of index terms.
 * buildQuery descends the metadata query through computeLuceneQuery, which either unwraps trivial
 * nodes or hands them to computeMixLuceneQuery, and each atomic condition reaches
 * computeAtomicLuceneQuery. Semantic-string conditions go through writeIIQuery, computePhraseQuery
 * and collectTermQueries, which ask a search extension from the inherited searchDao for per-term
 * HQL. Other conditions get their from/where text from the injected ConverterSearchQuery2HQL. At
 * every level null means "no constraint" and is dropped by the caller, and each filter adds one
 * more HQL leaf under MUST.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.ComplexConcept;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticTerm;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataAtomicQuery;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataQuery;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.QueryOperator;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilter;
import it.unitn.disi.sweb.core.eb.model.search.lucene.FakeAtomicQueryLucene;
import it.unitn.disi.sweb.core.eb.model.search.lucene.FakeComplexQueryLucene;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.eb.services.search.extensions.IndexTermQuery;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterSearchQuery2LuceneHQL extends AbstractConverterSearchQuery<Query> {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Supplies the from and where fragments for atomic conditions that are not semantic strings
     * and have a value, or only the from fragment when there is no value.
     */
    @Autowired
    private ConverterSearchQuery2HQL converterSearchQuery2HQL;

    /**
     * Combines the metadata query and every filter with MUST. For example, a metadata query plus
     * two filters gives a BooleanQuery of three MUST clauses, a lone filter is returned unwrapped,
     * and no parts at all gives null.
     */
    @Override
    public Query buildQuery(SearchQuery searchQuery) {
        List<Query> allQueries = new ArrayList<Query>();
        Query metadataQuery = computeLuceneQuery(
                searchQuery.getMetaDataQuery(),
                searchQuery.getVocabulary(),
                searchQuery.getMaxConceptDistance(),
                searchQuery.useComplexAttributeSearch());
        if (metadataQuery != null) {
            allQueries.add(metadataQuery);
        }

        // Each filter becomes a query selecting entity ids under the lucene_join_entity_id alias.
        // The id path passed to FakeAtomicQueryLucene names the same expression as that select.
        for (SearchQueryFilter filter : searchQuery.getFilters()) {
            String whereClause = filter.toHql();


            StringBuilder filterQuery = new StringBuilder("select ");
            filterQuery.append("__instance__");
            filterQuery.append(".id as lucene_join_entity_id ");
            filterQuery.append(" from Entity ");
            filterQuery.append("__instance__");
            filterQuery.append(" where ").append(whereClause);

            String hqlFilterQuery = filterQuery.toString();

            // The false flag matches queries that select no freq column; the single-term leaf in
            // computePhraseQuery selects sum(...) as freq and passes true.
            FakeAtomicQueryLucene luceneHqlQuery = new FakeAtomicQueryLucene(
                    searchDao,
                    hqlFilterQuery,
                    "__instance__.id",
                    false);

            allQueries.add(luceneHqlQuery);
        }
        Query query;
        if (allQueries.size() == 1) {
            query = allQueries.get(0);
        } else if (allQueries.size() > 1) {
            BooleanQuery bq = new BooleanQuery();
            for (Query q : allQueries) {
                bq.add(q, BooleanClause.Occur.MUST);
            }
            query = bq;
        } else {
            query = null;
        }
        return query;
    }

    /**
     * Returns null for a missing node or one with neither atomic nor child queries. A non-negated
     * node holding exactly one atom or exactly one child is replaced by that element's query, so
     * single-element nesting adds no BooleanQuery layers. Negated nodes always take the mixed
     * path, because only a parent turns a child's negated flag into MUST_NOT.
     */
    private Query computeLuceneQuery(
            final MetaDataQuery mdq,
            final Vocabulary vocabulary,
            final int maxACDist,
            final boolean useNsmForAttrNames) {

        if (mdq == null || (mdq.getMetaDataAtomicAndQueries().isEmpty() && mdq.getMetaDataQueries().isEmpty())) {
            return null;
        }

        if (mdq.getMetaDataAtomicAndQueries().size() == 1 && mdq.getMetaDataQueries().isEmpty() && !mdq.isNegated()) {
            MetaDataAtomicQuery<? extends IValue<?>> mdaq = mdq.getMetaDataAtomicAndQueries().get(0);
            return computeAtomicLuceneQuery(mdaq, vocabulary, maxACDist, useNsmForAttrNames);
        }

        // Recurses, so a chain of non-negated single-child nodes collapses to its innermost
        // content.
        if (mdq.getMetaDataAtomicAndQueries().isEmpty() && mdq.getMetaDataQueries().size() == 1 && !mdq.isNegated()) {
            MetaDataQuery mdqChild = mdq.getMetaDataQueries().get(0);
            return computeLuceneQuery(mdqChild, vocabulary, maxACDist, useNsmForAttrNames);
        }

        return computeMixLuceneQuery(mdq, vocabulary, maxACDist, useNsmForAttrNames);
    }

    /**
     * OR maps to SHOULD; AND and any other operator map to MUST. Atomic children always get that
     * occur, while a negated child node gets MUST_NOT. For example, an OR node with atoms a and b
     * and a negated child c gives SHOULD a, SHOULD b, MUST_NOT c.
     */
    private Query computeMixLuceneQuery(
            final MetaDataQuery mdq,
            final Vocabulary vocabulary,
            final int maxACDist,
            final boolean useNsmForAttrNames) {

        QueryOperator qop = mdq.getQueryOperator();

        BooleanQuery bq = new BooleanQuery();
        BooleanClause.Occur occur;
        switch (qop) {
            case OR:
                occur = BooleanClause.Occur.SHOULD;
                break;
            case AND:
            default:
                occur = BooleanClause.Occur.MUST;
                break;
        }

        for (int i = 0; i < mdq.getMetaDataAtomicAndQueries().size(); i++) {
            MetaDataAtomicQuery<? extends IValue<?>> mdaq = mdq.getMetaDataAtomicAndQueries().get(i);
            Query alq = computeAtomicLuceneQuery(mdaq, vocabulary, maxACDist, useNsmForAttrNames);
            if (alq != null) {
                bq.add(alq, occur);
            }
        }

        for (int i = 0; i < mdq.getMetaDataQueries().size(); i++) {
            MetaDataQuery mdqChild = mdq.getMetaDataQueries().get(i);
            Query lq = computeLuceneQuery(mdqChild, vocabulary, maxACDist, useNsmForAttrNames);
            if (lq != null) {
                if (mdqChild.isNegated()) {
                    bq.add(lq, BooleanClause.Occur.MUST_NOT);
                } else {
                    bq.add(lq, occur);
                }
            }
        }

        // Every child may have yielded null, for example semantic strings without usable terms,
        // and an empty BooleanQuery is not returned in that case.
        if (bq.clauses().size() > 0) {
            return bq;
        } else {
            return null;
        }
    }

    /**
     * Chooses one of three routes: a semantic-string value goes to writeIIQuery and returns at
     * once, another value fills both from and where through the HQL converter, and a null value
     * fills only from. The last two routes share the concept restriction and the select built
     * below.
     */
    private Query computeAtomicLuceneQuery(
            final MetaDataAtomicQuery<? extends IValue<?>> mdaq,
            final Vocabulary vocabulary,
            final int maxACDist,
            final boolean useNsmForAttrNames) {

        StringBuilder queryBuffFrom = new StringBuilder();
        StringBuilder queryBuffWhere = new StringBuilder();


        if (mdaq.getQueryValue().getValue() != null) {
            if (mdaq.getDataType() == DataType.SSTRING) {
                SemanticString semanticString = (SemanticString) mdaq.getQueryValue().getValue();
                return writeIIQuery(mdaq.getRelationConcept(), semanticString, mdaq.getOperator(), vocabulary, maxACDist, useNsmForAttrNames);
            } else {
                converterSearchQuery2HQL.writeDBQuery(mdaq, queryBuffFrom, queryBuffWhere, "");
            }
        } else {
            converterSearchQuery2HQL.writeDBQuery(mdaq, queryBuffFrom);
            // Gives the where clause a base so that the " and (...)" concept clause appended next
            // still forms valid HQL when there is no value condition.
            queryBuffWhere.append(" 1=1 ");
        }

        // With NSM enabled, the attribute's concept must lie inside the relation concept's
        // nested-set interval (child.left >= parent.left and child.right <= parent.right), at most
        // maxACDist levels below it. With maxACDist 2 and a parent at level 3, concepts at levels
        // 3 to 5 qualify, the parent itself included.
        if (mdaq.getRelationConcept() != null) {
            StringBuilder conceptQ = new StringBuilder(" and (");
            if (useNsmForAttrNames) {
                // Concept ids above the DAO's maximum NSM concept id get an explicit equality ORed
                // before the subselect.
                if (mdaq.getRelationConcept().getId() > searchDao.getMaxNSMConcept()) {
                    conceptQ.append("eavxxxxx.concept.id = ").append(mdaq.getRelationConcept().getId()).append(" OR ");
                }
                conceptQ.append("eavxxxxx.concept.id in (select ad.concept.id from AttributeDefinition ad, NSMNode child, NSMNode parent where ad.concept.id = child.concept and child.left>=parent.left and child.right<=parent.right and parent.concept=")
                        .append(mdaq.getRelationConcept().getId()).append(" and (child.level-parent.level)<=" + maxACDist + ")");
            } else {
                conceptQ.append("eavxxxxx.concept.id = " + mdaq.getRelationConcept().getId());
            }
            conceptQ.append(")");
            queryBuffWhere.append(conceptQ);
        }


        StringBuilder query = new StringBuilder(" from ");
        query.append(queryBuffFrom).append(" where ");
        query.append(queryBuffWhere);

        // Distinct complex-instance ids are selected, aliased to the join column the Lucene leaf
        // reads through the same id path.
        String hqlQuery = "select distinct eavxxxxx.complexInstance.id as lucene_join_entity_id " + query.toString();

        logger.debug("hql query (1): " + hqlQuery);

        return new FakeAtomicQueryLucene(
                searchDao,
                hqlQuery,
                "eavxxxxx.complexInstance.id",
                false);

    }

    /**
     * Picks the search extension by attribute concept id, which may be null, and by operator. Each
     * complex concept yields one phrase query, and all of them are required with MUST. Returns
     * null when no complex concept produced any term query.
     */
    private Query writeIIQuery(Concept attributeConcept, SemanticString semanticString, Operator operator, Vocabulary vocabulary, int maxACDist, boolean useNsmForAttrNames) {
        Long attrConceptId = (attributeConcept == null) ? null : attributeConcept.getId();
        ISearchExtension searchExtension = searchDao.getSearchExtension(attrConceptId, operator);
        List<Long> msadcids = computeMSAttributeConceptIds(attributeConcept, maxACDist, useNsmForAttrNames);

        List<Query> phraseQueryList = new ArrayList<Query>();
        String prefix = "";
        for (ComplexConcept complexConcept : semanticString.getComplexConcepts()) {
            Query phraseQuery = computePhraseQuery(searchExtension, msadcids, complexConcept, prefix, vocabulary, maxACDist);
            if (phraseQuery != null) {
                phraseQueryList.add(phraseQuery);
            }
        }

        BooleanQuery bphq = new BooleanQuery();
        if (!phraseQueryList.isEmpty()) {
            for (int i = 0; i < phraseQueryList.size(); i++) {
                Query query = phraseQueryList.get(i);
                bphq.add(query, BooleanClause.Occur.MUST);
            }
            return bphq;
        } else {
            return null;
        }
    }

    /**
     * Returns null when there is no attribute concept, which leaves attribute names unfiltered.
     * With NSM the DAO supplies the more specific concept ids within maxACDist; otherwise the list
     * holds only the concept's own id.
     */
    private List<Long> computeMSAttributeConceptIds(Concept attributeConcept, int maxACDist, boolean useNsmForAttrNames) {
        List<Long> msadcids = null;

        if (attributeConcept != null) {
            if (useNsmForAttrNames) {
                msadcids = searchDao.findMoreSpecificAttributeConcepts(attributeConcept.getId(), maxACDist);
            } else {
                msadcids = new ArrayList<Long>();
                msadcids.add(attributeConcept.getId());
            }
        }
        return msadcids;
    }

    /**
     * A single term gives one aggregated HQL leaf whose score is sum(termScore) per instance.
     * Several terms give a FakeComplexQueryLucene: each term's HQL, ordered by instance id and
     * then usageIndex position, is added as a Term in field "hql" at position 0.
     */
    private Query computePhraseQuery(ISearchExtension searchExtension, List<Long> msadcids, ComplexConcept complexConcept, String prefix, Vocabulary vocabulary, int maxACDist) {
        String attrNameConceptFilter = computeAttributeConceptFilter(msadcids);
        List<IndexTermQuery> hqlTermList = collectTermQueries(searchExtension, complexConcept, prefix, vocabulary, maxACDist);

        Query o = null;
        if (!hqlTermList.isEmpty()) {
            if (hqlTermList.size() == 1) {
                IndexTermQuery emti0 = hqlTermList.get(0);
                String emti0Str = emti0.getTermIndexVariable();
                // The filter template's first "emti" is replaced by this term's variable. With a
                // filter of " AND emti.attributeConcept.id = 7" and a variable v, the result is "
                // AND v.attributeConcept.id = 7".
                String term = " from " + emti0.getFrom() + " where " + emti0.getWhere() + attrNameConceptFilter.replaceFirst("emti", emti0Str);
                String termFreq = emti0.getTermScoreExpression();
                String hqlQuery = "select " + emti0Str + ".complexInstance.id as lucene_join_entity_id, sum(" + termFreq + ") as freq " + term;

                FakeAtomicQueryLucene luceneHqlQuery = new FakeAtomicQueryLucene(
                        searchDao,
                        hqlQuery,
                        emti0Str + ".complexInstance.id",
                        true);
                o = luceneHqlQuery;
            } else {
                PhraseQuery phq = new FakeComplexQueryLucene();
                for (int j = 0; j < hqlTermList.size(); j++) {
                    IndexTermQuery emti = hqlTermList.get(j);
                    String emtiStr = emti.getTermIndexVariable();
                    String term = " from " + emti.getFrom() + " where " + emti.getWhere() + attrNameConceptFilter.replaceFirst("emti", emtiStr);
                    String termFreq = emti.getTermScoreExpression();
                    String hql = "select " + emtiStr + ".complexInstance.id AS lucene_join_entity_id, " + emtiStr + ".usageIndex AS position, (" + termFreq + ") as freq ";
                    hql += term + " order by lucene_join_entity_id, position";

                    phq.add(new Term("hql", hql), 0);
                }
                o = phq;
            }
        }
        return o;
    }

    /**
     * Each semantic term contributes at most one term query, with concept terms taking priority
     * over instance terms and instance terms over string terms. A term whose three lists are all
     * null or empty is skipped and does not use up an index. Suffixes therefore stay consecutive:
     * with the empty prefix they run "_0", "_1", and so on, restarting for each complex concept.
     */
    private List<IndexTermQuery> collectTermQueries(ISearchExtension searchExtension, ComplexConcept complexConcept, String prefix, Vocabulary vocabulary, int maxACDist) {
        List<IndexTermQuery> hqlTermList = new ArrayList<IndexTermQuery>();
        int ind = 0;
        for (SemanticTerm semanticTerm : complexConcept.getSemanticTerms()) {
            List<WeightedTerm<Long>> conceptTerms = semanticTerm.getConceptTerms();
            List<WeightedTerm<Long>> instanceTerms = semanticTerm.getComplexInstanceTerms();
            List<WeightedTerm<String>> stringTerms = semanticTerm.getStringTerms();

            if (conceptTerms != null && !conceptTerms.isEmpty()) {
                IndexTermQuery conceptTermQuery = searchExtension.getConceptTermQuery(conceptTerms, prefix + "_" + ind++, maxACDist);
                hqlTermList.add(conceptTermQuery);
            } else if (instanceTerms != null && !instanceTerms.isEmpty()) {
                IndexTermQuery instanceTermQuery = searchExtension.getComplexInstanceTermQuery(instanceTerms, prefix + "_" + ind++);
                hqlTermList.add(instanceTermQuery);
            } else if (stringTerms != null && !stringTerms.isEmpty()) {
                IndexTermQuery stringTermQuery = searchExtension.getStringTermQuery(stringTerms, prefix + "_" + ind++, vocabulary);
                hqlTermList.add(stringTermQuery);
            }
        }
        return hqlTermList;
    }

    /**
     * Builds the attribute-concept clause with the placeholder alias emti. A null or empty list
     * gives an empty string, one id gives an equality, and several ids give an in-list. For
     * example, [4, 9] gives " AND emti.attributeConcept.id in (4,9)".
     */
    private String computeAttributeConceptFilter(List<Long> msadcids) {
        String msadcidsString = null;
        int ind = 0;
        if (msadcids != null) {
            StringBuilder q = new StringBuilder("(");
            for (Long msadcid : msadcids) {
                q.append(ind == 0 ? "" : ",").append(msadcid);
                ind++;
            }
            q.append(")");
            msadcidsString = q.toString();
        }

        String attrNameConceptFilter = "";
        if (msadcidsString != null) {
            if (msadcids.size() > 1) {
                attrNameConceptFilter = " AND " + "emti.attributeConcept.id in " + msadcidsString;
            } else if (msadcids.size() == 1) {
                attrNameConceptFilter = " AND " + "emti.attributeConcept.id = " + msadcids.get(0);
            }
        }
        return attrNameConceptFilter;
    }
}
