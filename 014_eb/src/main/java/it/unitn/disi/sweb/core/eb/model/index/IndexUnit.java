/*
 * Collects terms and term-index records in memory, with each term keyed so it can be looked up
 * again. Concept terms are keyed by concept id, complex instance terms by instance id, and string
 * terms by vocabulary id and then text; an add replaces any earlier entry under the same key. Each
 * collection is locked on itself, and getTerms, getUpdatedTerms and getTermsIndex return copies.
 */
package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexUnit {
    private final Map<Long, ConceptTerm> conceptTerms = new HashMap<Long, ConceptTerm>();
    /**
     * The outer key is the vocabulary id, or null when no vocabulary is given, which HashMap
     * accepts. The inner key is the term text.
     */
    private final Map<Long, Map<String, StringTerm>> stringTerms = new HashMap<Long, Map<String, StringTerm>>();
    private final Map<Long, ComplexInstanceTerm> complexInstanceTerms =
            new HashMap<Long, ComplexInstanceTerm>();
    /**
     * The synchronized wrapper lets addTermIndex add without its own lock. Copying and clearing
     * still lock on the list, as iterating a synchronized list requires.
     */
    private final List<AbstractTermIndex<?>> termsIndex =
            Collections.synchronizedList(new ArrayList<AbstractTermIndex<?>>());
    // per term class, maps each updated term id to the number of times it was updated
    private final Map<Class<? extends AbstractTerm<?>>, Map<Long, Integer>> updatedTerms =
            new HashMap<Class<? extends AbstractTerm<?>>, Map<Long, Integer>>();

    /**
     * Records an update of an existing term by setting/increasing its update count.
     * 
     * @param type
     * @param termId
     */
    public void updateExistingTerm(Class<? extends AbstractTerm<?>> type, Long termId) {
        synchronized (updatedTerms) {
            Map<Long, Integer> frequencies = updatedTerms.get(type);
            // On the first update for a term class, its map is created with a count of 1. For
            // example, two calls with (ConceptTerm.class, 7) leave {7=2}.
            if (frequencies == null) {
                frequencies = new HashMap<Long, Integer>();
                frequencies.put(termId, 1);
                updatedTerms.put(type, frequencies);
            } else {
                Integer termFrequency = frequencies.get(termId);
                if (termFrequency == null) {
                    termFrequency = 1;
                } else {
                    termFrequency++;
                }
                frequencies.put(termId, termFrequency);
            }
        }
    }

    public void addConceptTerm(Long conceptId, ConceptTerm conceptTerm) {
        synchronized (conceptTerms) {
            conceptTerms.put(conceptId, conceptTerm);
        }
    }

    public ConceptTerm getConceptTerm(Long conceptId) {
        synchronized (conceptTerms) {
            return conceptTerms.get(conceptId);
        }
    }

    public void addStringTerm(Vocabulary vocabulary, String term, StringTerm stringTerm) {
        synchronized (stringTerms) {
            // All terms without a vocabulary share one inner map under the null key.
            Long key = (vocabulary == null ? null : vocabulary.getId());
            Map<String, StringTerm> map = stringTerms.get(key);
            if (map == null) {
                map = new HashMap<String, StringTerm>();
                stringTerms.put(key, map);
            }
            map.put(term, stringTerm);
        }
    }

    /**
     * The key is computed outside the lock because it reads only the argument. Returns null when
     * either the vocabulary or the text is unknown.
     */
    public StringTerm getStringTerm(Vocabulary vocabulary, String stringTerm) {
        Long key = (vocabulary == null ? null : vocabulary.getId());
        synchronized (stringTerms) {
            Map<String, StringTerm> map = stringTerms.get(key);
            if (map == null) {
                return null;
            } else {
                return map.get(stringTerm);
            }
        }
    }

    public void addComplexInstanceTerm(Long instanceId, ComplexInstanceTerm complexInstanceTerm) {
        synchronized (complexInstanceTerms) {
            complexInstanceTerms.put(instanceId, complexInstanceTerm);
        }
    }

    public ComplexInstanceTerm getComplexInstanceTerm(Long instanceId) {
        synchronized (complexInstanceTerms) {
            return complexInstanceTerms.get(instanceId);
        }
    }

    /**
     * Each map is copied under its own lock in turn, so the result is not one snapshot across all
     * three. Order is concept terms, then complex instance terms, then string terms; index records
     * are not included.
     */
    public List<AbstractTerm<?>> getTerms() {
        List<AbstractTerm<?>> terms = new ArrayList<AbstractTerm<?>>();
        synchronized (conceptTerms) {
            terms.addAll(conceptTerms.values());
        }
        synchronized (complexInstanceTerms) {
            terms.addAll(complexInstanceTerms.values());
        }
        synchronized (stringTerms) {
            for (Map<String, StringTerm> map : stringTerms.values()) {
                terms.addAll(map.values());
            }
        }
        return terms;
    }

    /**
     * Returns a copy of the update counts recorded for the given term class.
     * 
     * @return
     */
    public Map<Long, Integer> getUpdatedTerms(Class<? extends AbstractTerm<?>> type) {
        // An unknown class gives an immutable empty map.
        synchronized (updatedTerms) {
            if (updatedTerms.containsKey(type)) {
                return new HashMap<Long, Integer>(updatedTerms.get(type));
            }
            return Collections.emptyMap();
        }
    }

    public List<AbstractTermIndex<?>> getTermsIndex() {
        synchronized (termsIndex) {
            return new ArrayList<AbstractTermIndex<?>>(termsIndex);
        }
    }

    public void addTermIndex(AbstractTermIndex<? extends AbstractTerm<?>> term) {
        termsIndex.add(term);
    }

    public void clear() {
        synchronized (conceptTerms) {
            conceptTerms.clear();
        }
        synchronized (stringTerms) {
            stringTerms.clear();
        }
        synchronized (complexInstanceTerms) {
            complexInstanceTerms.clear();
        }
        synchronized (termsIndex) {
            termsIndex.clear();
        }
        synchronized (updatedTerms) {
            updatedTerms.clear();
        }
    }

    /**
     * Counts vocabulary groups rather than string terms, and leaves out updatedTerms. For example,
     * one concept term, three string terms under one vocabulary and two index records give 1 + 1 +
     * 0 + 2 = 4.
     */
    public int size() {
        return conceptTerms.size() + stringTerms.size() + complexInstanceTerms.size() + termsIndex.size();
    }
}
