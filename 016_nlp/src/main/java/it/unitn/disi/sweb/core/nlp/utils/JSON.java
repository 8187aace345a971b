/*
 * Provides static helpers that turn objects into JSON and back with flexjson. It keeps two shared
 * serializers, one compact and one pretty-printing. It builds a new typed deserializer on each
 * request.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

public final class JSON
{

    private static final JSONSerializer SERIALIZER = new JSONSerializer();

    private static final JSONSerializer SERIALIZER_PRETTY = new JSONSerializer();
    /**
     * The pretty flag is set once at class load, so every later call reuses the configured
     * instance.
     */
    static
    {
        SERIALIZER_PRETTY.prettyPrint(true);
    }

    public static String toString(final Object object,
                                  final boolean prettyPrint)
    {
        final JSONSerializer serializer;

        if (prettyPrint)
            serializer = SERIALIZER_PRETTY;
        else
            serializer = SERIALIZER;

        return serializer.serialize(object);
    }

    public static <T> T toObject(final Class<T> type,
                                 final String json)
    {
        return getDeserializer(type).deserialize(json);
    }

    public static <T> JSONDeserializer<T> getDeserializer(final Class<T> type)
    {
        // Passing a null path to use() binds the given class to the JSON root, so the top-level
        // object is built as that type.
        return new JSONDeserializer<T>().use(null, type);
    }

    private JSON()
    {
    }
}
