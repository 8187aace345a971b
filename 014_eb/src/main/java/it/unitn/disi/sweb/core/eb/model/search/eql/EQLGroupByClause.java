/*
 * Holds the list of paths an EQL query groups by; the list is stored as given and may be null.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;

public class EQLGroupByClause {

    private List<EQLPath> paths=null;

    public EQLGroupByClause(List<EQLPath> paths) {
        this.paths = paths;
    }

    public List<EQLPath> getPaths() {
        return this.paths;
    }

    public void setPaths(List<EQLPath> paths) {
        this.paths = paths;
    }

}
