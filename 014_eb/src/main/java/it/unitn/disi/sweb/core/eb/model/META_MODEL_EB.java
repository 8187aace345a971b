/*
 * String constants that name model properties and associations, used to build column names and
 * similar identifiers. For example, AbstractTerm joins ENTITY_BASE and ID with an underscore to
 * get eb_id.
 */
package it.unitn.disi.sweb.core.eb.model;

public final class META_MODEL_EB {
    public static final String ID = "id";
    public static final String IDS = "ids";
    public static final String LABEL = "label";
    public static final String ENTITY_BASE = "eb";
    public static final String TYPES = "types";
    public static final String TYPE = "type";
    public static final String COMPLEX_INSTANCE = "complexInstance";
    public static final String VALUE = "value";
    public static final String ATTRIBUTE = "attribute";
    public static final String ATTR_CONCEPT = "concept";
    public static final String ATTR_DEFINITION = "attributeDefinition";
    public static final String INSTANCES = "instances";
    public static final String QUERY_NODE = "queryNode";
    public static final String QUERY_NODE_TREE = "queryNodeTree";
    public static final String PARENT = "parent";
    public static final String ROOT = "root";

    /**
     * The private constructor stops this constants holder from being instantiated.
     */
    private META_MODEL_EB() {

    }
}
