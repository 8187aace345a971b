/*
 * Builds query fragments (a from clause, a where clause and a score expression) for concept,
 * complex-instance and string search terms, and returns them in an IndexTermQuery. Every fragment
 * names its index alias "emitq_" plus the caller's unique suffix, so fragments built with
 * different suffixes do not clash. Concept queries use one of three builders. If the distance is
 * within the DAO's max NSM level, the descendant ids are listed inline. Otherwise a nested-set
 * filter on NSMNode rows is used, in one of two variants chosen by a static version field. Concept
 * scores drop by a factor of ten for each level of distance.
 */
package it.unitn.disi.sweb.core.eb.services.search.extensions;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;
import it.unitn.disi.sweb.core.eb.services.search.parser.string.ISemanticStringConverter;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service(value = "SearchExtensionDefault")
public class SearchExtensionDefault implements ISearchExtension {

    /**
     * Only matters when maxACDist exceeds searchDao.getMaxNSMLevel(): 2 selects V2, and any other
     * value selects V3.
     */
    private static int conceptQueryVersion = 3;

    @Autowired
    @Qualifier("SemanticStringConverter")
    private ISemanticStringConverter semanticStringConverter;

    @Autowired
    private ISearchDao searchDao;

    @Override
    public String getType() {
        return "default";
    }

    @Override
    public ISemanticStringConverter getSemanticStringConverter() {
        return semanticStringConverter;
    }


    /**
     * Only the first term's id is used, because the loop breaks after one pass. An empty term list
     * leaves cids empty, and then every builder returns an empty where clause and a score of
     * "0.0".
     */
    @Override
    public IndexTermQuery getConceptTermQuery(List<WeightedTerm<Long>> terms, String unique, int maxACDist) {
        List<Long> cids = new ArrayList<>();
        for (WeightedTerm<Long> conceptTerm : terms) {
            cids.add(conceptTerm.getTerm());
            /**
             * TODO preliminary we allow semantic query on single concept term
             */
            break;
        }
        // For a distance of at most the DAO's max level, the matching concept ids are expanded in
        // Java (V1). Larger distances, such as the QueryParserSettings default of
        // Integer.MAX_VALUE, use NSMNode range conditions instead.
        if (maxACDist <= searchDao.getMaxNSMLevel()) {
            return getConceptTermQueryV1(cids, unique, maxACDist);
        }
        if (conceptQueryVersion == 2) {
            return getConceptTermQueryV2(cids, unique, maxACDist);
        }
        return getConceptTermQueryV3(cids, unique, maxACDist);
    }

    /**
     * The DAO returns more specific equivalent concepts grouped by level (the map key). The where
     * clause is one IN list of all of them. The score starts at 0.0 and adds 1.0 for level-0 ids
     * and 10^-level for deeper ids. For example, an id at level 2 scores 1.0/exp(ln(10)*2) = 0.01.
     */
    private IndexTermQuery getConceptTermQueryV1(List<Long> cids, String unique, int maxACDist) {
        String emtiVar = "emitq_" + unique;
        StringBuilder from = new StringBuilder("ConceptTermIndex " + emtiVar);
        StringBuilder where = new StringBuilder();
        StringBuilder termScore = new StringBuilder();
        termScore.append("0.0");

        int ind = 0;
        for (long cid : cids) {
            Map<Integer, Set<Long>> mscids = searchDao.findMoreSpecificEquivalentConceptTerms(cid, maxACDist);
            where.append(emtiVar).append(".term.id in (");
            // Writing -1 keeps the IN list syntactically non-empty when the DAO finds no concepts.
            if (mscids.isEmpty()) {
                where.append("-1");
            } else {
                for (Map.Entry<Integer, Set<Long>> lmEntry : mscids.entrySet()) {
                    Set<Long> mscid = lmEntry.getValue();
                    for (long msc : mscid) {
                        where.append(ind == 0 ? "" : ",");
                        where.append(msc);
                        // ind counts the ids written so far and only decides whether a comma comes
                        // before the next id.
                        ind++;
                    }
                }
            }
            where.append(")");

            // A second pass over the same map builds one case expression per level, so each row
            // scores according to the level its term id belongs to.
            for (Map.Entry<Integer, Set<Long>> lmEntry : mscids.entrySet()) {
                int level = lmEntry.getKey();
                StringBuilder levelConceptIds = new StringBuilder();
                Set<Long> msCids = lmEntry.getValue();
                for (long msCid : msCids) {
                    levelConceptIds.append(levelConceptIds.length() == 0 ? "" : ",");
                    levelConceptIds.append(msCid);
                }
                String inLevel = "(" + emtiVar + ".term.id in (" + levelConceptIds + "))";
                if (level == 0) {
                    termScore.append(" + (case when ").append(inLevel).append(" then 1.0 else 0.0 end)");
                } else {
                    // exp(ln(10) * level) is 10^level, so level 1 adds 0.1 and level 3 adds 0.001.
                    String hqlConceptDistance = "(case when " + inLevel + " then 1.0/(exp(ln(10) * " + level + ")) else 0.0 end)";
                    termScore.append(" + ").append(hqlConceptDistance);
                }
            }
        }

        IndexTermQuery emti = new IndexTermQuery();
        emti.setTermIndexVariable(emtiVar);
        emti.setFrom(from.toString());
        emti.setWhere(where.toString());
        emti.setTermScoreExpression(termScore.toString());
        return emti;
    }

    /**
     * Joins the index term to alias "ct"+unique and adds two NSMNode aliases per concept. The
     * parent is fixed to cid and the child must carry the term's concept. The child matches if it
     * is in the same kb, its left/right interval lies inside the parent's, and it is at most
     * maxACDist levels deeper. The score adds 10^-(child.level - parent.level), so the concept
     * itself adds 1.0.
     */
    private IndexTermQuery getConceptTermQueryV2(List<Long> cids, String unique, int maxACDist) {
        String emtiVar = "emitq_" + unique;
        StringBuilder from = new StringBuilder("ConceptTermIndex " + emtiVar);
        StringBuilder where = new StringBuilder();
        StringBuilder termScore = new StringBuilder();
        termScore.append("0.0");

        String conceptTermVar = "ct" + unique;
        from.append(" join ").append(emtiVar).append(".term ").append(conceptTermVar);

        int ind = 0;
        for (long cid : cids) {
            // The index suffix keeps the aliases of each concept distinct in the shared from
            // clause.
            String nsmChildVar = "child" + unique + "_" + ind;
            String nsmParentVar = "parent" + unique + "_" + ind;
            from.append(", NSMNode ").append(nsmChildVar).append(", NSMNode ").append(nsmParentVar).append("");

            where.append(ind == 0 ? " " : " AND ");
            where.append("(");
            where.append(conceptTermVar + ".value.id = " + nsmChildVar + ".concept");
            where.append(" and " + nsmChildVar + ".kb=" + nsmParentVar + ".kb");
            where.append(" and " + nsmChildVar + ".left>=" + nsmParentVar + ".left");
            where.append(" and " + nsmChildVar + ".right<=" + nsmParentVar + ".right");
            where.append(" and " + nsmParentVar + ".concept=" + cid);
            where.append(" and (" + nsmChildVar + ".level-" + nsmParentVar + ".level)<=" + maxACDist + "");
            where.append(")");

            String hqlConceptDistance = new StringBuilder().append("(").append(nsmChildVar).append(".level-").append(nsmParentVar).append(".level").append(")").toString();
            termScore.append(" + 1.0/(exp(ln(10) * ").append(hqlConceptDistance).append("))");

            ind++;
        }

        IndexTermQuery emti = new IndexTermQuery();
        emti.setTermIndexVariable(emtiVar);
        emti.setFrom(from.toString());
        emti.setWhere(where.toString());
        emti.setTermScoreExpression(termScore.toString());
        return emti;
    }

    /**
     * Works like V2, but the parent's left, right and level are fetched once from searchDao and
     * written in as literals, so only a child NSMNode is joined. Example: left=10, right=50,
     * level=2 and maxACDist=3 give child.left>=10, child.right<=50 and child.level<=5. A child at
     * level 4 then adds 0.01.
     */
    private IndexTermQuery getConceptTermQueryV3(List<Long> cids, String unique, int maxACDist) {
        String emtiVar = "emitq_" + unique;
        StringBuilder from = new StringBuilder("ConceptTermIndex " + emtiVar);
        StringBuilder where = new StringBuilder();
        StringBuilder termScore = new StringBuilder();
        termScore.append("0.0");

        String conceptTermVar = "ct" + unique;
        from.append(" join ").append(emtiVar).append(".term ").append(conceptTermVar);

        int ind = 0;
        for (long cid : cids) {
            String nsmChildVar = "child" + unique + "_" + ind;

            // The array holds left, right and level, in that order, as read below.
            int[] leftRightLevel = searchDao.findLeftRightLevelForNSMConceptNode(cid);
            int left = leftRightLevel[0];
            int right = leftRightLevel[1];
            int level = leftRightLevel[2];
            // With maxACDist = Integer.MAX_VALUE and level 2, the sum wraps to a negative number,
            // so the check below falls back to maxACDist as the cap.
            int maxLevel = maxACDist + level;
            // guards against int overflow of maxACDist + level
            if (maxLevel < maxACDist) {
                maxLevel = maxACDist;
            }

            from.append(", NSMNode ").append(nsmChildVar).append(" ");

            where.append(ind == 0 ? " " : " AND ");
            where.append("(" + conceptTermVar + ".value.id = " + nsmChildVar + ".concept");
            where.append(" and " + nsmChildVar + ".left>=" + left);
            where.append(" and " + nsmChildVar + ".right<=" + right);
            where.append(" and " + nsmChildVar + ".level<=" + maxLevel);
            where.append(")");

            String hqlConceptDistance = "(" + nsmChildVar + ".level-" + level + ")";
            termScore.append(" + 1.0/(exp(ln(10) * ").append(hqlConceptDistance).append("))");

            ind++;
        }

        IndexTermQuery emti = new IndexTermQuery();
        emti.setTermIndexVariable(emtiVar);
        emti.setFrom(from.toString());
        emti.setWhere(where.toString());
        emti.setTermScoreExpression(termScore.toString());
        return emti;
    }

    /**
     * Only the first term's id is used. An empty list leaves entityID at -1 in the where clause.
     * Every matching row scores a flat 1.0.
     */
    @Override
    public IndexTermQuery getComplexInstanceTermQuery(List<WeightedTerm<Long>> terms, String unique) {
        String emtiVar = "emitq_" + unique;
        long entityID = -1L;
        for (WeightedTerm<Long> instanceTerm : terms) {
            entityID = instanceTerm.getTerm();
            /**
             * TODO preliminary we allow semantic query on single instance term
             */
            break;
        }

        String from = "ComplexInstanceTermIndex " + emtiVar;
        String where = emtiVar + ".term.value.id = " + entityID;
        String termScore = "1.0";

        IndexTermQuery emti = new IndexTermQuery();
        emti.setTermIndexVariable(emtiVar);
        emti.setFrom(from);
        emti.setWhere(where);
        emti.setTermScoreExpression(termScore);
        return emti;
    }

    /**
     * Each distinct term becomes an exact-equality test on term.value, and the tests are joined
     * with OR. When a vocabulary is given, the whole group is ANDed with a vocabulary id match.
     * Every match scores 1.0.
     */
    @Override
    public IndexTermQuery getStringTermQuery(List<WeightedTerm<String>> terms, String unique, Vocabulary vocabulary) {
        String emtiVar = "emitq_" + unique;
        // The HashSet removes duplicates before trimming and lower-casing, so "Cat" and "cat" both
        // survive and produce the same test twice. Its iteration order sets the order of the OR
        // terms.
        Set<String> stems = new HashSet<>();
        for (WeightedTerm<String> stringTerm : terms) {
            stems.add(stringTerm.getTerm());
        }
        String from = "StringTermIndex " + emtiVar;
        StringBuilder where = new StringBuilder();
        if (vocabulary != null) {
            where.append(emtiVar).append(".term.vocabulary.id = ").append(vocabulary.getId()).append(" AND (");
        } else {
            where.append(" (");
        }
        int ind = 0;
        for (String stem : stems) {
            stem = stem.trim().toLowerCase();
            // Single quotes are doubled so the value stays inside the quoted literal; for example,
            // o'neil becomes 'o''neil'.
            stem = stem.replaceAll("'", "''");
            where.append(ind++ == 0 ? " " : " OR ");
            where.append(emtiVar).append(".term.value = '").append(stem).append("'");
        }
        where.append(")");
        String termScore = "1.0";

        IndexTermQuery emti = new IndexTermQuery();
        emti.setTermIndexVariable(emtiVar);
        emti.setFrom(from);
        emti.setWhere(where.toString());
        emti.setTermScoreExpression(termScore);
        return emti;
    }

}
