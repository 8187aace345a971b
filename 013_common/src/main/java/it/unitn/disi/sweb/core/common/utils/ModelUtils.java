package it.unitn.disi.sweb.core.common.utils;

import it.unitn.disi.sweb.core.common.model.IBaseEntity;
import it.unitn.disi.sweb.core.common.model.IGenericEntity;

public final class ModelUtils {

    public static final String MSG_KEY_BASE_NULL = "error.base.null";
    public static final String MSG_KEY_ENTITIES_NULL = "error.entities.null";
    public static final String MSG_KEY_SAME_BASE = "error.entities.samebase";
    public static final String MSG_KEY_DIFFERENT_BASE = "error.entities.differentbase";
    public static final String MSG_KEY_NULL = "error.null";

    private ModelUtils() {}

    /**
     * Returns true if all (IBaseEntity) objects have same base entity. Can be
     * used for example to check if all entities from given list belong to the
     * same base entities.
     * 
     * @param entities
     *            at least 2 entities
     * @return boolean
     */
    public static <T extends IGenericEntity<Long>> boolean isSameBase(IBaseEntity<T>... entities) {
        // For example, with one entity this throws, using "two" as the message parameter.
        if (entities.length < 2) {
            throwIllegalArgumentException(MSG_KEY_ENTITIES_NULL, "two");
        }

        // first check if all base entities are on same base object
        T base = null;
        for (IBaseEntity<T> e : entities) {
            if (e == null) {
                throwIllegalArgumentException(MSG_KEY_NULL, "entity");
            }
            T tmp = e.getBase();
            if (tmp == null) {
                throwIllegalArgumentException(MSG_KEY_BASE_NULL, e.toString());
            }
            // The first non-null base becomes the reference. Bases are compared with equals, not
            // identity.
            if (base == null) {
                base = tmp;
            } else if (!base.equals(tmp)) {
                // Returns at the first mismatch, so later entities are not checked for null.
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if all given objects (of IBaseEntity type) belong to base
     * given as the first argument. Otherwise returns false. Is used to pass
     * base and entity of base for checking if given object belongs to given
     * base. Exception is thrown if given arguments are null. This works only
     * for all base types that define equals.
     * 
     * @param base
     *            the base itself
     * @param entities
     *            at least one entity on this base
     * @return boolean
     */
    public static <T extends IGenericEntity<Long>> boolean isOfBase(T base, IBaseEntity<T>... entities) {
        // An empty varargs array throws here, before base is checked for null.
        if (entities.length < 1) {
            throwIllegalArgumentException(MSG_KEY_ENTITIES_NULL, "one");
        }
        if (base == null) {
            throwIllegalArgumentException(MSG_KEY_NULL, "base");
        }

        for (IBaseEntity<T> e : entities) {
            if (e == null) {
                throwIllegalArgumentException(MSG_KEY_NULL, "base entity");
            }
            T tmp = e.getBase();
            if (tmp == null) {
                throwIllegalArgumentException(MSG_KEY_BASE_NULL, e.toString());
            }

            if (!base.equals(tmp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws exception if the object is <code>null</code>.
     * 
     * @param value
     *            object to test
     */
    public static void assertNotNull(Object value) {
        if (value == null) {
            throwIllegalArgumentException(MSG_KEY_NULL, "parameter");
        }
    }

    /**
     * Throws exception if the object is <code>null</code>.
     * 
     * @param value
     *            object to test
     * @param name
     *            object's name
     */
    public static void assertNotNull(Object value, String name) {
        if (value == null) {
            throwIllegalArgumentException(MSG_KEY_NULL, name);
        }
    }

    /**
     * Checks if the given entities are in the given base entity.
     * 
     * @param name
     *            of entities
     * @param base
     *            entity
     * @param entities
     *            to be tested for being in base entity
     */
    public static <T extends IGenericEntity<Long>> void assertOfBase(String name, T base, IBaseEntity<T>... entities) {
        if (!isOfBase(base, entities)) {
            // The message parameter is "s" only when exactly one entity was passed.
            throwIllegalArgumentException(MSG_KEY_DIFFERENT_BASE, name, entities.length == 1 ? "s" : "");
        }
    }

    /**
     * Checks if the given entities are in the same base entity.
     * 
     * @param name
     *            of entities
     * @param entities
     *            to be tested for being under the same base
     */
    public static <T extends IGenericEntity<Long>> void assertSameBase(String name, IBaseEntity<T>... entities) {
        if (!isSameBase(entities)) {
            throwIllegalArgumentException(MSG_KEY_SAME_BASE, name);
        }
    }

    /**
     * Throws an {@link IllegalArgumentException} using the given params.
     * 
     * @param key
     *            key of the localized message
     * @param params
     *            parameters for the message
     */
    public static void throwIllegalArgumentException(String key, String... params) {
        // The message is localized with the current locale. Before the context is loaded, the
        // message is just the key.
        throw new IllegalArgumentException(LocalizedMessageHelper.getLocalisedMessage(key, params));
    }

}
