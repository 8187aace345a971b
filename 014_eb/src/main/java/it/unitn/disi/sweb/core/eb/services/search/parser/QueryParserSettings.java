/*
 * Holds parser options. By default semantic values, type hierarchy, uk ids and null-if-no-value
 * are all off, and the max concept distance is Integer.MAX_VALUE. The setters and the with...
 * methods both change this object in place. The with... methods also return this, so calls can be
 * chained after construction, as in new QueryParserSettings(true, 2).withUseUkIds(true).
 */
package it.unitn.disi.sweb.core.eb.services.search.parser;

public class QueryParserSettings {

    private boolean useSemanticValues = false;
    private int maxConceptDistance = Integer.MAX_VALUE;
    private boolean useTypesHierarchy = false;
    private boolean useUkIds = false;
    private boolean nullIfNoValue = false;

    public QueryParserSettings() {
    }

    /**
     * Sets only semantic-value use and the distance; the other three flags keep their false
     * defaults.
     */
    public QueryParserSettings(boolean useSemanticValues, int maxConceptDistance) {
        this.useSemanticValues = useSemanticValues;
        this.maxConceptDistance = maxConceptDistance;
    }

    public boolean isUseSemanticValues() {
        return useSemanticValues;
    }

    public void setUseSemanticValues(boolean useSemanticValues) {
        this.useSemanticValues = useSemanticValues;
    }

    public int getMaxConceptDistance() {
        return maxConceptDistance;
    }

    public void setMaxConceptDistance(int maxConceptDistance) {
        this.maxConceptDistance = maxConceptDistance;
    }

    public boolean isUseTypesHierarchy() {
        return useTypesHierarchy;
    }

    public void setUseTypesHierarchy(boolean useTypesHierarchy) {
        this.useTypesHierarchy = useTypesHierarchy;
    }

    public QueryParserSettings withUseTypesHierarchy(boolean useTypesHierarchy) {
        this.useTypesHierarchy = useTypesHierarchy;
        return this;
    }

    public boolean isUseUkIds() {
        return useUkIds;
    }

    public void setUseUkIds(boolean useUkIds) {
        this.useUkIds = useUkIds;
    }

    public QueryParserSettings withUseUkIds(boolean useUkIds) {
        this.useUkIds = useUkIds;
        return this;
    }

    public boolean getNullIfNoValue() {
        return nullIfNoValue;
    }

    public void setNullIfNoValue(boolean nullIfNoValue) {
        this.nullIfNoValue = nullIfNoValue;
    }

    public QueryParserSettings withNullIfNoValue(boolean nullIfNoValue) {
        this.nullIfNoValue = nullIfNoValue;
        return this;
    }
}
