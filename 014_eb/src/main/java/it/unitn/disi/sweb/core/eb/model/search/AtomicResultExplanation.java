/*
 * Holds one explanation record that pairs an atomic metadata query with the value it searched for,
 * the attribute id and the value found in a result. All four parts can be replaced through setters
 * after construction. isSemantic reports whether both compared values are TermConcept instances.
 */
package it.unitn.disi.sweb.core.eb.model.search;

import it.unitn.disi.sweb.core.eb.model.IValue;

public class AtomicResultExplanation {

    private MetaDataAtomicQuery<? extends IValue<?>> metaDataAtomicQuery;
    private Object queryValue;
    private Long attributeId;
    private Object resultValue;

    public AtomicResultExplanation(MetaDataAtomicQuery<? extends IValue<?>> metaDataAtomicQuery, Object queryValue, Long attributeId, Object resultValue) {
        this.metaDataAtomicQuery = metaDataAtomicQuery;
        this.queryValue = queryValue;
        this.attributeId = attributeId;
        this.resultValue = resultValue;
    }

    public MetaDataAtomicQuery<? extends IValue<?>> getMetaDataAtomicQuery() {
        return metaDataAtomicQuery;
    }

    public void setMetaDataAtomicQuery(MetaDataAtomicQuery<? extends IValue<?>> metaDataAtomicQuery) {
        this.metaDataAtomicQuery = metaDataAtomicQuery;
    }

    public Object getQueryValue() {
        return queryValue;
    }

    public void setQueryValue(Object queryValue) {
        this.queryValue = queryValue;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public Object getResultValue() {
        return resultValue;
    }

    public void setResultValue(Object resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * Returns true only when queryValue and resultValue are both TermConcept instances. A null in
     * either field gives false, because instanceof is false for null. A mix, such as a TermConcept
     * query value against a plain string result, also gives false.
     */
    public boolean isSemantic() {
        if ((queryValue instanceof TermConcept) && (resultValue instanceof TermConcept)) {
            return true;
        } else {
            return false;
        }
    }
}
