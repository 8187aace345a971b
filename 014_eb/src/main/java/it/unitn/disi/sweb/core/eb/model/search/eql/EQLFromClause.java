/*
 * Holds the from part of an EQL query as a list of identifiers together with a map from each
 * identifier to its component.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;
import java.util.Map;

public class EQLFromClause {

    //identifier, component
    private List<String> identifiers;
    /**
     * The list keeps the identifiers in order, which a map need not do; both are stored as given,
     * without checking that their keys agree.
     */
    private Map<String, EQLFromComponent> components;

    public EQLFromClause(List<String> identifiers, Map<String, EQLFromComponent> components) {
        this.identifiers = identifiers;
        this.components = components;
    }

    public void setComponents(Map<String, EQLFromComponent> components) {
        this.components = components;
    }

    public Map<String, EQLFromComponent> getComponents() {
        return components;
    }

    public void setIdentifiers(List<String> identifiers) {
        this.identifiers = identifiers;
    }

    public List<String> getIdentifiers() {
        return identifiers;
    }
}
