/*
 * Describes one source in an EQL from clause, either an entity type or a path, paired with a
 * search query that restricts it. It also carries a maximum distance that defaults to
 * Integer.MAX_VALUE.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;

public class EQLFromComponent {

    private EQLType type = null;
    private EQLPath path = null;
    private SearchQuery query = null;
    private Integer maxACDist=Integer.MAX_VALUE;
    /**
     * Each constructor sets only one of type or path and leaves the other null; the setters can
     * later fill both.
     */
    public EQLFromComponent(EQLType type, SearchQuery query) {
        this.type = type;
        this.query = query;
    }

    public EQLFromComponent(EQLPath path, SearchQuery query) {
        this.path = path;
        this.query = query;
    }

    public EQLType getType() {
        return type;
    }

    public void setType(EQLType type) {
        this.type = type;
    }

    public SearchQuery getQuery() {
        return query;
    }

    public void setQuery(SearchQuery query) {
        this.query = query;
    }

    public void setPath(EQLPath path) {
        this.path = path;
    }

    public EQLPath getPath() {
        return path;
    }

    public void setMaxACDist(int maxACDist){
        this.maxACDist=maxACDist;
    }

    public Integer getMaxACDist() {
        return this.maxACDist;
    }

    /**
     * Prints the type when it is present, otherwise the path, otherwise Object's default
     * class-and-hash string.
     */
    @Override
    public String toString() {
        String str;
        if (type != null)
            str = type.toString();
        else
            if (path != null)
            str = path.toString();
        else
            str = super.toString();
        return str;
    }
    
}
