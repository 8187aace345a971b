/*
 * Reads and analyses a nested set model of a knowledge base's concept hierarchy, where each
 * NSMNode stores left and right bounds and a level, so a node whose interval lies inside another's
 * is its descendant. readAll loads every node of a concept, and the distance and path methods
 * compare those intervals in memory. computeGraph instead builds an in-memory Graph from relation
 * rows plus every concept id. The remaining methods run named queries for counts, maxima,
 * ancestors and descendants.
 */
package it.unitn.disi.sweb.core.kb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.model.concepts.Graph;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMNode;
import it.unitn.disi.sweb.core.kb.model.concepts.Node;
import it.unitn.disi.sweb.core.kb.repository.INestedSetModelDao;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.DistinctRootEntityResultTransformer;
import org.springframework.stereotype.Repository;

/**
 * Implementation of the {@link INestedSetModelDao} using {@link GenericDao},
 * HQL queries and {@link NSMNode}s.
 */
@Repository("NestedSetModelDao")
public class NestedSetModelDao extends GenericDao implements INestedSetModelDao {

    @Override
    @SuppressWarnings("unchecked")
    public List<NSMNode> readAll(final Long conceptId) {
        // A concept can hold several nodes in the nested set, so a list is returned; the result is
        // marked cacheable for repeated distance lookups.
        Query query = getNamedQuery("NSM.readNodes");
        query.setParameter("concept", conceptId);
        return query.setCacheable(true).list();
    }

    @Override
    public void deleteNSMNodes(final Long kbId) {
        getNamedQuery("NSM.deleteAll").setParameter("kb", kbId).executeUpdate();
    }

    @Override
    public Graph computeGraph(KnowledgeBase kb, ConceptRelationType... relationTypes) {
        Graph graph = new Graph(kb.getId());

        // Each row holds a source and a target concept id; a Node is created the first time an id
        // is seen, so each id maps to a single Node shared by all its edges.
        Iterator<?> relationIterator = getNamedQuery("ConceptRelation.readGraph")
                .setParameter("kb", kb).setParameterList("relationTypes", relationTypes).iterate();
        while (relationIterator.hasNext()) {
            Object[] row = (Object[]) relationIterator.next();

            Long sourceID = (Long) row[0];
            Node source = graph.getNode(sourceID);
            if (source == null) {
                source = new Node(sourceID);
                graph.addNode(source);
            }

            Long targetID = (Long) row[1];
            Node target = graph.getNode(targetID);
            if (target == null) {
                target = new Node(targetID);
                graph.addNode(target);
            }

            // The edge is recorded on both ends so the graph can be walked in either direction.
            source.getOutgoing().add(target);
            target.getIncoming().add(source);
        }

        // disconnected nodes
        Iterator<?> idIterator = getNamedQuery("Concept.readIds").setParameter("kb", kb).iterate();
        // Adds concepts that took part in no relation of the requested types, so isolated concepts
        // still appear in the graph.
        while (idIterator.hasNext()) {
            Long id = (Long) idIterator.next();
            Node node = graph.getNode(id);
            if (node == null) {
                node = new Node(id);
                graph.addNode(node);
            }
        }

        return graph;
    }

    @Override
    public Long computeNSMSize(KnowledgeBase kb) {
        // Counts NSMNode rows whose kb property equals the knowledge base id.
        return (count(NSMNode.class, "kb", kb.getId()));
    }

    @Override
    public Integer computeNSMMaxLevel(KnowledgeBase kb) {
        // The aggregate query is read through its iterator, taking only the first value.
        return (Integer) getNamedQuery("NSM.computeMaxLevel").setParameter("kb", kb.getId())
                .setCacheable(true).iterate().next();
    }

    @Override
    public Long computeNSMMaxConcept(KnowledgeBase kb) {
        return (Long) getNamedQuery("NSM.computeMaxConcept").setParameter("kb", kb.getId())
                .setCacheable(true).iterate().next();
    }

    @Override
    public Integer computeDistance(final Long sourceId, final Long targetId) {
        // Same concept short-circuits to 0 without loading any nodes.
        if (sourceId.equals(targetId)) {
            return 0;
        }

        List<NSMNode> source = readAll(sourceId);
        List<NSMNode> target = readAll(targetId);

        // Integer.MAX_VALUE marks that no descendant node was found and is turned into null at the
        // end.
        int distance = Integer.MAX_VALUE;
        NSMNode s = null;
        int lft;
        int rgt;
        int level;
        // only the first occurrence of the source concept is considered
        Iterator<NSMNode> iterator = source.iterator();
        if (iterator.hasNext()) {
            s = iterator.next();
            lft = s.getLeft();
            rgt = s.getRight();
            level = s.getLevel();
            for (NSMNode t : target) {
                // Containment of t's interval in s's means t is a descendant of s, so the level
                // difference is the number of steps down; for example s at left 2, right 9, level
                // 1 and t at left 4, right 5, level 3 give 2, and the smallest such difference
                // wins.
                if (t.getLeft() >= lft && t.getRight() <= rgt) {
                    int diff = t.getLevel() - level;
                    if (diff < distance) {
                        distance = diff;
                    }
                }
            }
        }

        return (distance == Integer.MAX_VALUE ? null : distance);
    }

    @Override
    public Integer computeDistanceAny(final Long sourceId, final Long targetId) {
        if (sourceId.equals(targetId)) {
            return 0;
        }

        List<NSMNode> source = readAll(sourceId);
        List<NSMNode> target = readAll(targetId);

        int distance = Integer.MAX_VALUE;
        int lft;
        int rgt;
        int level;
        // Unlike computeDistance, every node of the source is tried and the target may be either
        // below or above it, so the result is the smallest level difference in either direction.
        for (NSMNode s : source) {
            lft = s.getLeft();
            rgt = s.getRight();
            level = s.getLevel();
            // diff is not reset per target, so an unrelated target reuses the previous pair's
            // value, which has already been compared against distance.
            int diff = Integer.MAX_VALUE;
            for (NSMNode t : target) {
                if (t.getLeft() >= lft && t.getRight() <= rgt) {
                    diff = t.getLevel() - level;
                } else if (t.getLeft() <= lft && t.getRight() >= rgt) {
                    diff = level - t.getLevel();
                }
                if (diff < distance) {
                    distance = diff;
                }
            }
        }

        return (distance == Integer.MAX_VALUE ? null : distance);
    }

    @Override
    public Integer computeLCADistance(final Long kbId, final Long concept1Id, final Long concept2Id) {
        // The knowledge base id is not used; the result depends only on the two concepts.
        return computeLCADistance(concept1Id, concept2Id);
    }

    @Override
    public Integer computeLCADistance(final Long concept1Id, final Long concept2Id) {
        if (concept1Id.equals(concept2Id)) {
            return 0;
        }

        /*
         * ancestorId	level	distance
         */
        List<Object[]> anc1 = getNamedQuery("NSM.readAncestorDistance").setLong("concept", concept1Id).setCacheable(true).list();
        List<Object[]> anc2 = getNamedQuery("NSM.readAncestorDistance").setLong("concept", concept2Id).setCacheable(true).list();
        // Each row is ancestor id, level, distance. When only one concept has ancestors, the other
        // may be one of them, so its distance is read from the matching row.
        if (anc1.isEmpty() && anc2.isEmpty()) {
            return null;
        } else if (anc1.isEmpty()) {
            return extractDistance(concept1Id, anc2);
        } else if (anc2.isEmpty()) {
            return extractDistance(concept2Id, anc1);
        }

        Integer distance = null;
        // If either concept appears among the other's ancestors, that row's distance is returned
        // at once.
        for (Object[] ancestor1 : anc1) {
            if (ancestor1[0].equals(concept2Id)) {
                return (Integer) ancestor1[2];
            }
            for (Object[] ancestor2 : anc2) {
                if (ancestor2[0].equals(concept1Id)) {
                    return (Integer) ancestor2[2];
                }

                // Otherwise an ancestor shared at the same id and level is a common ancestor, and
                // the two distances are summed; for example 2 and 3 give 5, and the smallest sum
                // is kept.
                if (ancestor1[0].equals(ancestor2[0]) && ancestor1[1].equals(ancestor2[1])) {
                    Integer distanceTmp = ((Integer) ancestor1[2]) + ((Integer) ancestor2[2]);
                    if ((distance == null) || (distanceTmp < distance)) {
                        distance = distanceTmp;
                    }
                }
            }
        }

        // Both no common ancestor and a smallest sum of zero or less yield null.
        return (distance == null ? distance : (distance > 0 ? distance : null));
    }

    /**
     * Returns the distance of the first row whose ancestor id equals the concept, or null if none
     * matches.
     */
    private Integer extractDistance(final Long concept, final List<Object[]> path) {
        for (Object[] ancestor : path) {
            if (ancestor[0].equals(concept)) {
                return (Integer) ancestor[2];
            }
        }

        return null;
    }

    @Override
    public boolean isPathExists(final Long sourceId, final Long targetId) {
        // Only the first source node is tested. With equal ids, that node lies in its own
        // interval, so the result is true whenever the concept has any node.
        List<NSMNode> source = readAll(sourceId);
        List<NSMNode> target = readAll(targetId);

        NSMNode s = null;
        int lft;
        int rgt;
        // only the first occurrence of the source concept is considered
        Iterator<NSMNode> iterator = source.iterator();
        if (iterator.hasNext()) {
            s = iterator.next();
            lft = s.getLeft();
            rgt = s.getRight();

            for (NSMNode t : target) {
                if (t.getLeft() >= lft && t.getRight() <= rgt) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public List<Concept> readAncestors(Concept concept) {
        org.hibernate.Query hQuery = getNamedQuery("NSM.readAncestors");
        hQuery.setLong("concept", concept.getId());
        // Collapses repeated rows of the same Concept entity into a single result.
        hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
        hQuery.setCacheable(true);

        return hQuery.list();
    }

    @Override
    public List<Concept> readDescendants(Concept concept) {
        org.hibernate.Query hQuery = getNamedQuery("NSM.readDescendants");
        hQuery.setLong("concept", concept.getId());
        // Same de-duplication as readAncestors, applied to the descendant rows.
        hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
        hQuery.setCacheable(true);

        return hQuery.list();
    }
}
