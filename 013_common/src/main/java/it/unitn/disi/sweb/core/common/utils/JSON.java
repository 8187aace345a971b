package it.unitn.disi.sweb.core.common.utils;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

/**
 * Helpers to export beans to JSON and to import them back.
 *
 */
public final class JSON {

    /**
     * Both serializers are shared by all callers, so any configuration added to them affects every
     * call.
     */
    private static final JSONSerializer SERIALIZER = new JSONSerializer();

    private static final JSONSerializer SERIALIZER_PRETTY = new JSONSerializer();

    static {
        // Set once in the static block, so only the pretty instance indents its output.
        SERIALIZER_PRETTY.prettyPrint(true);
    }

    /**
     * Serializes an object to a JSON string.
     * 
     * @param o
     *            the object to serialize
     * @param prettyPrint
     *            whether to pretty-print the JSON string
     * @return the JSON string
     */
    public static String toString(Object o, boolean prettyPrint) {
        JSONSerializer serializer;
        if (prettyPrint) {
            serializer = SERIALIZER_PRETTY;
        } else {
            serializer = SERIALIZER;
        }
        return serializer.serialize(o);
    }

    /**
     * Deserializes an object of the given type.
     * 
     * @param type
     *            the type to deserialize the object to
     * @param s
     *            the JSON string
     * @return the object
     */
    public static <T> T toObject(Class<T> type, String s) {
        return getDeserializer(type).deserialize(s);
    }

    /**
     * Returns a deserializer for the given type.
     * 
     * @param type
     *            the target type
     * @return the deserializer
     */
    public static <T> JSONDeserializer<T> getDeserializer(Class<T> type) {
        // A new deserializer is made per call. A null path binds the given type to the root of the
        // JSON.
        return new JSONDeserializer<T>().use(null, type);
    }

    private JSON() {}

}
