/*
 * Lists the comparison operators for atomic conditions, each with a fixed numeric id exposed
 * through IEnumWithId. toString maps them to query symbols rather than enum names.
 */
package it.unitn.disi.sweb.core.eb.model.search;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;
import it.unitn.disi.sweb.core.common.utils.LocalizedMessageHelper;

public enum Operator implements IEnumWithId {
    MORE(0),
    LESS(1),
    EQUAL(2),
    NOT_EQUAL(3),
    FUZZY(4),
    LIKE(5),
    ILIKE(6);

    private int id;

    private Operator(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * FUZZY prints the same "=" as EQUAL, and LIKE is padded with spaces on both sides. ILIKE
     * throws IllegalArgumentException, so even string concatenation with ILIKE fails. The default
     * branch is reached only if a constant is added without a matching case.
     */
    @Override
    public String toString() {
        switch (this) {
            case EQUAL:
                return "=";
            case LESS:
                return "<";
            case MORE:
                return ">";
            case NOT_EQUAL:
                return "<>";
            case FUZZY:
                return "=";
            case LIKE:
                return " like ";
            case ILIKE:
                throw new IllegalArgumentException("toString() should not be used for ILIKE operator");
            default:
                String key = "error.queryNode.operator";
                String error = LocalizedMessageHelper.getLocalisedMessage(key, new String[0]);
                throw new IllegalArgumentException(error);
        }
    }

}
