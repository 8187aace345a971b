/*
 * Holds the ordered select components of an EQL query and a flag for whether duplicate rows are
 * removed.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.List;

public class EQLSelectClause {

    private List<EQLSelectComponent> sComponents;
    private boolean isDistinct;

    /**
     * The components list is stored as given, including null, and the distinct flag is set through
     * setDistinct, just as later changes are.
     */
    public EQLSelectClause(boolean isDistinct, List<EQLSelectComponent> sComponents) {
        setDistinct(isDistinct);
        this.sComponents = sComponents;
    }

    public void setComponents(List<EQLSelectComponent> sComponents) {
        this.sComponents = sComponents;
    }

    public List<EQLSelectComponent> getComponents() {
        return sComponents;
    }

    public boolean isDistinct() {
        return isDistinct;
    }

    public void setDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
    }

}
